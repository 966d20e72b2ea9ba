/*
 * Reads window traits from an Activity or View, and system sizes from the platform's resources.
 * Immersive state comes from the window flags and the system UI flags, bar sizes come from
 * dimension resources looked up by name, and notch presence comes from the root window insets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Window and screen traits that the display helpers read (immersive mode, bars, notch). */
public class DeviceFlags {

    public static boolean isImmersiveMode(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Either the full-screen window flag or a hidden navigation bar counts as immersive.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || isImmersiveMode(activity.getWindow().getDecorView());
    }

    public static boolean isImmersiveMode(View view) {
        return (view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }

    /** Width and height of the navigation bar, from the system's dimensions. */
    public static int[] getNavBarSize(Context context) {
        return new int[]{systemDimen(context, "navigation_bar_width"), systemDimen(context, "navigation_bar_height")};
    }

    public static int getStatusBarHeight(Activity activity) {
        return systemDimen(activity, "status_bar_height");
    }

    public static boolean hasNotch(Activity activity) {
        // Display cutout insets exist only from Android 9 (API 28), so earlier versions report no
        // notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null before the decor view is attached, which also reads as no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Display cutouts can be laid out around from Android 9 on. */
    public static boolean isCutoutAdaptEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        // An unknown resource name gives id 0, so the size falls back to 0 pixels.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
