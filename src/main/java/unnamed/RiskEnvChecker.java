/*
 * Classifies the running build by its distribution channel and the device manufacturer through
 * static yes/no checks that compare a channel string against constants from StringDecoder2.decode.
 * Two channel sources are used: ApkChannelUtil.getChannel(context), read anew on each call, and
 * the static AdConfigConstants.channel field. isKnownRiskSource tries the blocked list and then
 * five match methods, stopping at the first hit, while isFullyCompliant requires a channel
 * whitelist, a preference flag, one match method and the manufacturer check to all hold. The only
 * state is the constants decoded at class load, so the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class RiskEnvChecker {
    /**
     * Decoded once when the class loads. The three "Installed" methods compare the APK channel
     * against these values and do not query installed packages.
     */
    public static final String primaryPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondaryPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryPackage = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Filled only by the static block below with twelve decoded entries. isKnownRiskSource tests
     * membership with List.contains, a linear equals scan, so a duplicate entry changes nothing.
     */
    private static final List<String> blockedPackages = new ArrayList<>();

    static {
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks the ComponentManager singleton's provider whether it is ready; no channel value is
     * involved.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getProvider().isReady();
    }

    /**
     * Returns true when the APK channel equals any of eight decoded constants, and the || chain
     * stops at the first match. Because equals is called on the channel itself, a null from
     * getChannel would throw NullPointerException here.
     */
    public static boolean matchesSourceAlpha(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Maps the static config channel to a label through seven equality tests taken in order, with
     * a decoded fallback when none matches. Each test calls equals on the constant, so a null
     * channel falls through to the fallback and does not throw.
     */
    public static String getChannelLabel() {
        String ch = AdConfigConstants.channel;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ch)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The flag is read once. The summary string calls isChannelWhitelisted and matchesSourceDelta
     * a first time, and the return expression calls them again with short-circuit &&. For example,
     * with the channel whitelisted and the flag false, the return yields false without calling
     * matchesSourceDelta or isManufacturerMatch a second time.
     */
    public static boolean isFullyCompliant(Context context) {
        boolean result = AppPrefs.getInstance().isFlagEnabled();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String summary = StringDecoder2.decode(new byte[]{}, new byte[]{}) + isChannelWhitelisted() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + result + StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchesSourceDelta(context) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isManufacturerMatch();
        return (isChannelWhitelisted() && result && matchesSourceDelta(context) && isManufacturerMatch()) ;
    }

    /**
     * Has the same shape as getChannelLabel but its own table of constants, and it ignores the
     * context argument, reading only AdConfigConstants.channel. getPackageCandidates puts this
     * result first in its list.
     */
    public static String resolveChannelKey(Context context) {
        String channel = AdConfigConstants.channel;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same logic as matchesSourceAlpha over a separate set of eight constants, so a channel can
     * match more than one of these methods.
     */
    public static boolean matchesSourceBeta(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Reads the static config channel, not the APK channel, and accepts four constants. The
     * constant is the receiver of equals, so a null channel returns false.
     */
    public static boolean isChannelWhitelisted() {
        String channel = AdConfigConstants.channel;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel) ||
            StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel) ||
            StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel) ||
            StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    /**
     * Compares the APK channel with primaryPackage. Here the channel is the receiver of equals, so
     * a null channel throws, unlike the secondary and tertiary checks.
     */
    public static boolean isPrimaryPackageInstalled(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        return channel.equals(primaryPackage);
    }

    /**
     * Builds a new two-element list on each call, the resolved channel key first and
     * primaryPackage second. It passes the application from AppUtils3, although resolveChannelKey
     * ignores that argument.
     */
    public static List<String> getPackageCandidates() {
        List<String> list = new ArrayList<>();
        list.add(resolveChannelKey(AppUtils3.getApplication()));
        list.add(primaryPackage);
        return list;
    }

    /**
     * Another eight-constant channel match. isKnownRiskSource calls it before any other match
     * method.
     */
    public static boolean matchesSourceGamma(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * The checks run in order: blocked list, then Gamma, Delta, Alpha, Beta and Epsilon. The first
     * true returns at once and the later checks are not called. Each check reads getChannel again,
     * so a call that ends in false reads the channel six times.
     */
    public static boolean isKnownRiskSource(Context context) {
        if (blockedPackages.contains(ApkChannelUtil.getChannel(context))) {
            return true;
        }
        if (matchesSourceGamma(context)) {
            return true;
        }
        if (matchesSourceDelta(context)) {
            return true;
        }
        if (matchesSourceAlpha(context)) {
            return true;
        }
        if (matchesSourceBeta(context)) {
            return true;
        }
        if (matchesSourceEpsilon(context)) {
            return true;
        }
        return false;
    }

    /**
     * isKnownRiskSource and isFullyCompliant both call this, so editing its constants changes both
     * results: a matching channel counts as a risk source and also meets this part of compliance.
     */
    public static boolean matchesSourceDelta(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * The last check in isKnownRiskSource, reached only when the blocked list and the four other
     * match methods have all returned false.
     */
    public static boolean matchesSourceEpsilon(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
            channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive equality with Build.MANUFACTURER, so a value that differs only in
     * letter case returns false. The constant is the receiver of equals, so a null manufacturer
     * also gives false.
     */
    public static boolean isManufacturerMatch() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER) ;
    }

    /**
     * Puts the constant first, so a null APK channel returns false instead of throwing.
     */
    public static boolean isTertiaryPackageInstalled(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        return tertiaryPackage.equals(channel);
    }

    /**
     * Same null-tolerant comparison as isTertiaryPackageInstalled, made against secondaryPackage.
     */
    public static boolean isSecondaryPackageInstalled(Context context) {
        String channel = ApkChannelUtil.getChannel(context);
        return secondaryPackage.equals(channel);
    }
}
