/*
 * Reads the app's version name from the package manager once and caches it, along with its numeric
 * parts, in static fields so later calls skip the lookup and parsing. getMajor, getMinor and
 * getBuild each split the name on the same decoded delimiter and parse the part at index 0, 1 or
 * 2. getFullVersion joins major and minor with a separator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {
    /**
     * -1 marks a part that has not been parsed yet. It stays -1 when the version name has too few
     * parts, so the split is tried again on the next call.
     */
    private static int major = -1;
    private static int minor = -1;
    private static int build = -1;
    private static String fullVersion;
    private static String versionName;

    public static String getFullVersion(Context context) {
        // Once built, the string is kept even if major or minor was still -1 at the time.
        if (null == fullVersion || fullVersion.equals("")) {
            fullVersion = getMajor(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinor(context);
        }

        return fullVersion;
    }


    public static int getBuild(Context context) {
        if (build == -1) {
            String[] subTitle = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (subTitle.length >= 3) {
                // Integer.parseInt throws NumberFormatException on a non-numeric part, and nothing
                // here catches it.
                build = Integer.parseInt(subTitle[2]);
            }
        }

        return build;
    }


    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();

            try {
                // If the lookup throws, versionName stays null, so the next call retries it.
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns an empty string instead of null so that callers can split the result directly.
        return null == versionName ? "" : versionName;
    }

    private static int getMinor(Context context) {
        if (minor == -1) {
            String[] subTitle = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (subTitle.length >= 2) {
                minor = Integer.parseInt(subTitle[1]);
            }
        }

        return minor;
    }

    private static int getMajor(Context context) {
        if (major == -1)
        {
            String[] subTitle = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (subTitle.length != 0) {
                major = Integer.parseInt(subTitle[0]);
            }
        }

        return major;
    }
}
