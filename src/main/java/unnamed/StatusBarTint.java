/*
 * Draws tinted scrim views behind a translucent status bar and navigation bar by adding plain
 * views to the activity's decor view. The constructor works out which bars are translucent from
 * the theme and the window flags, measures the screen and the bars into a StatusBarConfig, and
 * adds a view for a bar only when that bar is translucent, and for navigation only when a bar is
 * also present. The setters then change the color, drawable, alpha or visibility of those views.
 * StatusBarConfig derives every size once, at construction, from system resources, the theme and
 * display metrics, and a system property read by reflection can override whether a navigation bar
 * is shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class StatusBarTint {
    /**
     * ARGB color with alpha 0x99, a semi-transparent black, used as the first background of both
     * scrims.
     */
    public static final int STATUS_BAR_SCRIM_COLOR = 0x99000000;
    private View statusBarView;
    private View navBarView;
    private boolean translucentStatus;
    private boolean translucentNavigation;
    private boolean statusBarVisible;
    private boolean navBarVisible;
    private final StatusBarConfig config;
    /**
     * Stays null below API 19, or when any step of the reflective read fails.
     */
    private static String systemProperty = null;

    static {
        if (Build.VERSION.SDK_INT >= 19) {
            // Reads a system property through reflection; consulted when deciding whether a navigation bar is shown
            try {
                // Any failure in the lookup, the access or the call is caught below and leaves the
                // property null.
                Class clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Method getter = clazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class);
                getter.setAccessible(true);
                systemProperty = (String) getter.invoke(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable throwable) {
                systemProperty = null;
            }
        }
    }

    public static String getSystemProperty() {
        return systemProperty;
    }

    /**
     * Views are created only for bars found translucent here, and they start hidden until
     * setStatusBarVisible or setNavBarVisible is called.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public StatusBarTint(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        if (Build.VERSION.SDK_INT >= 19) {
            // Theme attributes are read first; the window flags below can only turn a flag on,
            // never off.
            TypedArray typedArray = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation});
            try {
                translucentStatus = typedArray.getBoolean(0, false);
                translucentNavigation = typedArray.getBoolean(1, false);
            } finally {
                typedArray.recycle();
            }

            WindowManager.LayoutParams attrs = window.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((attrs.flags & bits) != 0) {
                translucentStatus = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((attrs.flags & bits) != 0) {
                translucentNavigation = true;
            }
        }
        // The config has to exist before the views are added, because their sizes come from it.
        // Translucent navigation is then dropped when no navigation bar was measured, so no nav
        // view is added.
        config = new StatusBarConfig(activity, translucentStatus, translucentNavigation);
        if (!config.isNavBarPresent()) {
            translucentNavigation = false;
        }
        if (translucentStatus) {
            addStatusBarView(activity, decorViewGroup);
        }
        if (translucentNavigation) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // When the nav bar sits on the right (isTablet false), the status scrim keeps a right
        // margin of the nav bar width, so the two views do not overlap in the corner.
        if (translucentNavigation && !config.isTablet()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(STATUS_BAR_SCRIM_COLOR);
        statusBarView.setVisibility(View.GONE);
        decorViewGroup.addView(statusBarView);
    }

    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        // In the tablet case the nav scrim runs along the bottom at nav bar height; otherwise it
        // runs full height on the right at nav bar width.
        if (config.isTablet()) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(STATUS_BAR_SCRIM_COLOR);
        navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarView);
    }

    /**
     * Every setter checks the matching translucent flag, because that bar's view is created only
     * when the flag is set and is null otherwise.
     */
    public void setStatusBarDrawable(Drawable drawable) {
        if (translucentStatus) {
            statusBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setStatusBarResource(int resid) {
        if (translucentStatus) {
            statusBarView.setBackgroundResource(resid);
        }
    }

    public boolean isNavBarVisible() {
        return navBarVisible;
    }

    /**
     * The flag is stored even when no view exists, so isStatusBarVisible reports what was
     * requested, not what is drawn.
     */
    public void setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
        if (translucentStatus) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public StatusBarConfig getConfig() {
        return config;
    }

    /**
     * Applies the same alpha to both scrims; each one is skipped if its bar is not translucent.
     */
    public void setNavBarAlphaAll(float alpha) {
        setStatusBarAlpha(alpha);
        setNavBarAlpha(alpha);
    }

    public void setNavBarDrawable(Drawable drawable) {
        if (translucentNavigation) {
            navBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setStatusBarColor(int color) {
        if (translucentStatus) {
            statusBarView.setBackgroundColor(color);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavBarAlpha(float alpha) {
        // View.setAlpha needs API 11, hence the extra version check.
        if (translucentNavigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            navBarView.setAlpha(alpha);
        }
    }

    public void setNavBarColor(int color) {
        if (translucentNavigation) {
            navBarView.setBackgroundColor(color);
        }
    }

    public void setNavBarResource(int resid) {
        if (translucentNavigation) {
            navBarView.setBackgroundResource(resid);
        }
    }

    public void setDrawable(Drawable drawable) {
        setStatusBarDrawable(drawable);
        setNavBarDrawable(drawable);
    }

    public void setColor(int color) {
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    public void setNavBarVisible(boolean visible) {
        this.navBarVisible = visible;
        if (translucentNavigation) {
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setResource(int resid) {
        setStatusBarResource(resid);
        setNavBarResource(resid);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        if (translucentStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            statusBarView.setAlpha(alpha);
        }
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }


    public static class StatusBarConfig {

        private final boolean isPortrait;
        private final float smallestWidthDp;
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean navBarPresent;
        private final boolean translucentStatus;
        private final boolean translucentNav;

        /**
         * Resource names that are looked up at runtime through getIdentifier.
         */
        private static final String SPARE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_HEIGHT_RES_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_WIDTH_RES_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        private static final String SHOW_NAV_BAR_RES_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

        /**
         * getIdentifier returns 0 for an unknown name, and then 0 px is returned instead of
         * failing.
         */
        private int readDimension(Resources resources, String resName) {
            int height = 0;
            int resId = resources.getIdentifier(resName, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (resId > 0) {
                height = resources.getDimensionPixelSize(resId);
            }
            return height;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean hasNavigationBar(Context context) {
            int id;
            Resources resources = context.getResources();
            // If the boolean resource exists, its value is used, but the system property can force
            // it either way. If the resource does not exist, a device without a permanent menu key
            // is taken to have a navigation bar.
            id = resources.getIdentifier(SHOW_NAV_BAR_RES_NAME, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (id != 0) {
                boolean hasNav = resources.getBoolean(id);
                // The system property can override the resource value
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(getSystemProperty())) {
                    hasNav = false;
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(getSystemProperty())) {
                    hasNav = true;
                }
                return hasNav;
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                TypedValue tv = new TypedValue();
                // Resolves the theme's action bar size and converts that complex dimension to
                // pixels with the current display metrics; below API 14 the result is 0.
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readStatusBarHeight(Context context) {
            Resources resources = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                // Measured only when a navigation bar is detected, otherwise 0. The dimension read
                // is the one named by NAV_BAR_WIDTH_RES_NAME, and the constructor stores it as
                // navBarWidth.
                if (hasNavigationBar(context)) {
                    result = readDimension(resources, NAV_BAR_WIDTH_RES_NAME);
                }
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float readSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Real metrics give the full display size; the other branch falls back to
                // getMetrics.
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            // Converts both sides to dp and keeps the shorter one, e.g. 1080x1920 px at density 3
            // gives 360 x 640 dp, so the result is 360.
            float widthDp = (float) metrics.widthPixels / metrics.density;
            float heightDp = (float) metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readNavBarHeight(Context context) {
            Resources resources = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                if (hasNavigationBar(context)) {
                    // Depends on isPortrait, so the constructor must set isPortrait before calling
                    // this.
                    result = readDimension(resources, isPortrait ? NAV_BAR_HEIGHT_RES_NAME : NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME);
                }
            }
            return result;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public boolean isNavBarPresent() {
            return navBarPresent;
        }

        public boolean isTablet() {
            // True for a smallest width of at least 600 dp or for any portrait screen. For
            // example, a 360 dp device counts as a tablet in portrait but not in landscape, which
            // moves the nav scrim from the bottom to the right.
            return smallestWidthDp >= 600 || isPortrait;
        }

        public int getActionBarHeight() {
            return actionBarHeight;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }

        /**
         * For any one config, at most one of this and getTabletNavBarHeight is non-zero.
         */
        public int getPhoneNavBarWidth() {
            return (translucentNav && !isTablet()) ? navBarWidth : 0;
        }

        public int getTabletNavBarHeight() {
            return (translucentNav && isTablet()) ? navBarHeight : 0;
        }

        /**
         * The status bar height is added only when that bar is translucent. For example, a 72 px
         * status bar plus a 168 px action bar gives 240 when fitsActionBar is true, or 168 when
         * the status bar is opaque.
         */
        public int getTopPadding(boolean fitsActionBar) {
            return (translucentStatus ? statusBarHeight : 0) + (fitsActionBar ? actionBarHeight : 0);
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }

        private StatusBarConfig(Activity activity, boolean translucentStatus, boolean translucentNav) {
            Resources res = activity.getResources();
            // isPortrait is assigned first because readNavBarHeight picks the portrait or
            // landscape resource from it.
            isPortrait = res.getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = readSmallestWidthDp(activity);
            // Status bar height from a system dimension resource, or 0 if the resource is not
            // found.
            statusBarHeight = readDimension(res,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            actionBarHeight = readActionBarHeight(activity);
            navBarHeight = readNavBarHeight(activity);
            navBarWidth = readStatusBarHeight(activity);
            // A navigation bar counts as present only if its height measured for the current
            // orientation is positive, so a missing resource and an undetected bar both mean
            // absent.
            navBarPresent = navBarHeight > 0;
            this.translucentStatus = translucentStatus;
            this.translucentNav = translucentNav;
        }
    }
}
