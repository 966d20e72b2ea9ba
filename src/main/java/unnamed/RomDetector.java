/*
 * Answers device and ROM questions from two values read once at class load: romType and
 * romVersion, both lowercased. On releases before O it first loads a properties file from the
 * system root directory, and a reflectively found lookup method fills in any key the file lacks.
 * The public checks compare those values, or Build.BRAND, MODEL, BOARD and MANUFACTURER, against
 * decoded constants, and the two version-range checks also require isBoardOrVersion. Screen size
 * is computed from the first Context passed and then cached, while the app-op and flag checks
 * query the given Context on every call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomDetector {

    private static final String versionMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String modelKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String brandKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Lowercased once at class load, and the brand checks use contains, so a constant matches
     * anywhere inside the brand name.
     */
    private static final String brand = Build.BRAND.toLowerCase();
    private static final String[] boardList = {
    };
    private static final String versionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String propKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String appOpKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String unusedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null when neither source has the key or the reflective setup throws. isOldVersionRange
     * counts null as in range, while the type and version checks count it as no match.
     */
    private static String romType;
    private static String romVersion;
    /**
     * Guards screenLarge; once set, the cached answer is returned without looking at the Context
     * again.
     */
    private static boolean screenCached = false;
    private static boolean screenLarge = false;

    static {
        Properties prop = new Properties();
        // On O and later the file is not read, so prop stays empty and every readProp call falls
        // through to the reflective method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                prop.load(fileInputStream);
            } catch (Exception e) {
                Logger.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs whether or not load succeeded, so the stream is released even after a parse
                // error.
                NumberTextUtils.closeQuietly(fileInputStream);
            }
        }

        // If the class lookup or getDeclaredMethod throws, neither field is assigned and both keep
        // their null default.
        try {
            Method get = Class.forName(StringDecoder2.decode(new byte[]{80, 90, 86, 68, 88, 90, 93, 31, 89, 71, 31, 103, 75, 69, 67, 86, 84, 97, 68, 91, 65, 81, 64, 66, 94, 86, 74}, new byte[]{}))
                    .getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class);
            romType = readProp(prop, get, StringDecoder2.decode(new byte[]{67, 91, 28, 91, 94, 70, 80, 31, 67, 93, 31, 66, 87, 68, 68, 90, 86, 95, 24, 90, 80, 89, 87}, new byte[]{}));
            romVersion = readProp(prop, get, StringDecoder2.decode(new byte[]{67, 91, 28, 84, 66, 90, 85, 85, 24, 80, 88, 71, 66, 90, 86, 74, 23, 88, 82}, new byte[]{}));
        } catch (Exception e) {
            Logger.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isManufacturerMatch() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBoardOrVersion() {
        // Either condition alone is enough; the board list is checked first.
        return isBoardInList(boardList) || isVersionMatch();
    }

    private static boolean isBoardInList(String[] boardList) {
        String board = Build.BOARD;
        if (board == null) {
            return false;
        }
        for (String it : boardList) {
            if (board.equals(it)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVersionMatch() {
        // romVersion is lowercased in readProp, so versionKey only matches if it is lowercase
        // itself.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(versionKey);
    }

    public static boolean isModelMatch() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(modelKey);
    }

    public static boolean isRomTypeA() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romType);
    }

    public static boolean isRomTypeB() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romType);
    }

    public static boolean isRomTypeC() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romType);
    }

    public static boolean isRomTypeD() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romType);
    }

    public static boolean isRomTypeE() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(romType);
    }

    public static boolean isModelB() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(versionMarker);
    }

    public static boolean isBrandA() {
        String brand = RomDetector.brand;
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandB() {
        String brand = RomDetector.brand;
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandD() {
        return brand.contains(brandKey);
    }

    public static boolean isBrandC() {
        String brand = RomDetector.brand;
        return brand.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOldEmuiVersion() {
        boolean versionCheck = false;
        // Example: if the pattern finds text whose first separated part is 7, the version counts
        // as old; with 8 or higher it does not.
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .matcher(RomDetector.romVersion);
            if (matcher.find()) {
                String modeString = matcher.group();
                if (modeString != null && !modeString.equals("")) {
                    String[] emuiArr = modeString.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    int len = 1;
                    if (emuiArr.length >= len) {
                        // A non-numeric first part makes parseInt throw NumberFormatException,
                        // which is not caught here and reaches the caller.
                        if (Integer.parseInt(emuiArr[0]) < 8) {
                            versionCheck = true;
                        }
                    }
                }
            }
        }

        // The board-or-version condition is required as well, so an old number alone on another
        // ROM gives false.
        return isBoardOrVersion() && versionCheck;
    }

    public static boolean isOldVersionRange() {
        boolean versionCheck = false;
        // A missing version counts as in range, which is the opposite of isOldEmuiVersion, where
        // it gives false.
        if (romVersion == null
                || romVersion.equals("")) {
            versionCheck = true;

        } else {
            Matcher matcher = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .matcher(RomDetector.romVersion);
            if (matcher.find()) {
                String versionText = matcher.group();
                if (versionText == null
                        || versionText.equals("")) {
                    versionCheck = true;
                } else {
                    String[] versionArr = versionText.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Only versions that split into exactly three parts are compared; any other
                    // part count passes.
                    if (versionArr.length == 3) {
                        int majorVersion = Integer.parseInt(versionArr[0]);
                        // Worked cases: parts 4,9,9 give false; 6,0,0 give true; with major 5,
                        // parts 5,1,9 give false, 5,2,3 give false, 5,2,4 give true and 5,3,0 give
                        // true.
                        if (majorVersion >= 5) {
                            if (majorVersion != 5) {
                                versionCheck = true;
                            } else {
                                int minorVersion = Integer.parseInt(versionArr[1]);
                                // at least x.2.4 when the major version is 5
                                versionCheck = minorVersion >= 2
                                        && (minorVersion != 2 || Integer.parseInt(versionArr[2]) >= 4);
                            }
                        }
                    } else {
                        versionCheck = true;
                    }
                }
            } else {
                versionCheck = true;
            }
        }
        return isBoardOrVersion() && versionCheck;
    }

    public static boolean hasRomType() {
        return !TextUtils.isEmpty(romType);
    }

    private static boolean isLargeScreen(Context context) {
        int i = context.getResources().getConfiguration().screenLayout;
        // The low four bits of screenLayout hold the Android screen size class, and values of 3 or
        // more are the large and xlarge sizes.
        return (i & 0xf) >= 3;
    }

    /**
     * Whichever Context is passed first decides the cached answer, so later configuration changes
     * are not reflected.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (screenCached) {
            return screenLarge;
        } else {
            screenLarge = isLargeScreen(context);
            screenCached = true;
            return screenLarge;
        }
    }

    @Nullable
    private static String readProp(Properties prop, Method get, String key) {
        // A value from the properties file wins; the reflective lookup is tried only when the file
        // lacks the key or was never loaded.
        String value = prop.getProperty(key);
        if (value == null) {
            try {
                // Invoked with a null target, so the looked-up method is treated as static; any
                // failure leaves value null.
                value = (String) get.invoke(null, key);
            } catch (Exception ignored) {
            }
        }

        if (value != null) {
            value = value.toLowerCase();
        }
        return value;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isOpAllowed(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                Method method = appOpsManager.getClass().getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                // Outside of a binder call getCallingUid returns this process's own uid, so the op
                // is checked for this app's package.
                int invoke = (int) method.invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName());
                // Any mode other than MODE_ALLOWED, and any reflection failure below, yields
                // false.
                return invoke == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean isLargeHeap(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on the answer comes from the app-op check with the fixed op number
            // shown, not from the application flags.
            return isOpAllowed(context, 24);
        } else {
            try {
                // Below KitKat the answer is whether one fixed bit is set in the application's
                // flags, with any exception treated as false.
                return (context.getApplicationInfo().flags & 0x8000000) == 0x8000000;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
