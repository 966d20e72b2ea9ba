/*
 * Answers two yes/no checks from static state: whether the configured package name is absent from
 * a blacklist, and whether a demote path applies. For the demote path, a non-null flag from the
 * component provider decides first, and only then is the install channel compared with four
 * decoded strings. getKnownValues hands back four decoded strings in a new list.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckUtils {
    /**
     * The blacklist is built on each call; while it has no entries, contains is false and the
     * method returns true.
     */
    public static boolean isPackageAllowed() {
        String packageName = AdConfigConstants.PACKAGE_NAME;
        // 禁止的包名列表
        List<String> blacklist = Arrays.asList(new String[]{});

        // 检查包名是否在黑名单中
        if (blacklist.contains(packageName)) {
            str.decode(new byte[]{}, new byte[]{});
            String message = str.decode(new byte[]{}, new byte[]{}) + packageName + str.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 包名未被禁止
        str.decode(new byte[]{}, new byte[]{});
        String message = str.decode(new byte[]{}, new byte[]{}) + packageName + str.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isHashMatched() {
        // A non-null provider flag wins and is returned as is; only a null flag falls through to
        // the channel comparisons.
        Boolean needDemote = ComponentManager.Companion.getInstance().getProvider().getNeedDemote();
        if (needDemote != null) {
            return needDemote;
        }

        String channel = ApkChannelUtil.getChannel(AppUtils3.getApplication());
        // equals is called on the decoded value with channel as the argument, so a null channel
        // matches none of the four and ends in false.
        if (str.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (str.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (str.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (str.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    public static List<String> getKnownValues() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<String> values = new ArrayList<>();
        values.add(str.decode(new byte[]{}, new byte[]{}));
        values.add(str.decode(new byte[]{}, new byte[]{}));
        values.add(str.decode(new byte[]{}, new byte[]{}));
        values.add(str.decode(new byte[]{}, new byte[]{}));
        return values;
    }
}
