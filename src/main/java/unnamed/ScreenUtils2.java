package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Screen utility class for handling display-related operations.
 * This utility class provides methods for managing window flags, cutout modes,
 * status bar height, and notch detection.
 */
public class ScreenUtils2 {
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_512 = 512;
    public static final int FLAG_256 = 256;

    /** Cached status bar height value */
    private static int statusBarHeight = -1;

    /**
     * Sets the cutout mode for a window to allow content to render in the cutout area.
     * This is only applied on Android P and above.
     *
     * @param window The window to set the cutout mode for
     */
    public static void setCutoutMode(Window window) {
        // Apply cutout mode only on Android P and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Get window attributes
            WindowManager.LayoutParams attr = window.getAttributes();
            // Set cutout mode to allow content in shortEdges area
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Apply the updated attributes
            window.setAttributes(attr);
        }
    }

    /**
     * Sets the cutout mode for an activity's window.
     * This is a convenience method that gets the window from the activity.
     *
     * @param activity The activity to set the cutout mode for
     */
    public static void setActivityCutoutMode(Activity activity) {
        setCutoutMode(activity.getWindow());
    }

    /**
     * Looks up a string value through a reflectively invoked static method.
     *
     * @param key The key to look up
     * @param defaultValue The default value to return if the lookup fails
     * @return The looked-up value or the default value if the lookup fails
     */
    private static String getReflectedValue(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            // Load the class by reflection
            Class<?> c = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Find the (String, String) method
            Method get = c.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // Invoke the method to get the value
            ret = (String) get.invoke(c, key, defaultValue);
        } catch (Exception e) {
            // Print stack trace if an error occurs
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sets up fullscreen mode for an activity.
     * This method:
     * 1. Sets the cutout mode for the activity
     * 2. Applies device-specific fixes
     *
     * @param activity The activity to set up fullscreen mode for
     */
    public static void setupFullScreen(Activity activity) {
        // Set cutout mode for the activity
        setActivityCutoutMode(activity);
        // Apply device-specific fixes
        applyBrandFix(activity);
    }

    /**
     * Applies device-specific fixes.
     * This method delegates to applyBrandFix.
     *
     * @param window The window to apply fixes to
     */
    public static void applyFix(Window window) {
        applyBrandFix(window);
    }

    /**
     * Applies a device-specific fix on Android 8.0 and 8.1
     * when the device brand and a looked-up value match.
     *
     * @param window The window to apply the fix to
     */
    public static void applyBrandFix(Window window) {
        // Check if Android version is 8.0 or 8.1
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // Check the device brand and the looked-up value
            if (Build.BRAND.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && getReflectedValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // Find the Window method taking an int
                    Method method = Window.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int.class);
                    // Invoke the method with FLAG_256 | FLAG_512
                    method.invoke(window, ScreenUtils2.FLAG_256 | ScreenUtils2.FLAG_512);
                } catch (Exception e) {
                    // Print stack trace if an error occurs
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets the height of the status bar.
     * Uses caching to avoid repeated calculations.
     *
     * @param activity The activity to get the status bar height from
     * @return The height of the status bar in pixels
     */
    public static int getStatusBarHeight(Activity activity) {
        // Return 0 if activity is null
        if (activity == null) {
            return 0;
        }

        // Calculate and cache the value on first use
        if (statusBarHeight == -1) {
            statusBarHeight = DeviceFlags.getStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * Checks if the device has a display notch.
     *
     * @param activity The activity to check for notch
     * @return true if the device has a notch, false otherwise
     */
    public static boolean hasNotch(Activity activity) {
        return DeviceFlags.hasNotch(activity);
    }

    /**
     * Applies the device-specific fix to an activity's window.
     * This is a convenience method that gets the window from the activity.
     *
     * @param activity The activity to apply fixes to
     */
    public static void applyBrandFix(Activity activity) {
        applyBrandFix(activity.getWindow());
    }
}
