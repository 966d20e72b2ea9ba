/*
 * Static wrappers that forward to StatusBarHelper, except getNavigationBarHeight, which reads the
 * system dimension itself; several wrappers call helper methods whose names differ from their own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarFacade {

    public static int getStatusBarHeight(Resources res) {
        return StatusBarHelper.getStatusBarHeightSafe(res);
    }

    public static int getNavigationBarHeight(Resources res) {
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // An identifier of 0 means the resource is missing, and the height is then 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setLightStatusBar(Activity activity, boolean isLight) {
        // isLight is passed unchanged to setDarkStatusBar.
        StatusBarHelper.setDarkStatusBar(activity, isLight);
    }

    public static void setFullScreen(Activity activity) {
        // Forwards to StatusBarHelper.setLightStatusBar, not to a full-screen method.
        StatusBarHelper.setLightStatusBar(activity);
    }

    public static void setStatusBarStyle(@NonNull Activity activity, boolean isLightStatus, int selectedColor, int bgColor) {
        StatusBarHelper.applyStatusBar(activity, isLightStatus, selectedColor, bgColor);
    }

    public static void setTranslucentStatus(Activity activity) {
        StatusBarHelper.setTransparentStatusBar(activity);
    }

    public static void setWindowTranslucent(Window window) {
        // Forwards the window to StatusBarHelper.setFullScreen.
        StatusBarHelper.setFullScreen(window);
    }

    public static void adjustViewPadding(Context context, View view) {
        StatusBarHelper.fitViewToStatusBar(context, view);
    }
}
