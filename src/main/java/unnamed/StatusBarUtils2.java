/*
 * Sets status bar color, translucency, light or dark icons and cutout layout, and measures the
 * status bar height. A vendor-specific path is used when one works and the standard View flags
 * otherwise. setLightStatusBar probes the vendor paths in order and caches the first that succeeds
 * in the static mode field. clearLightStatusBar and later setLightStatusBar calls then reuse that
 * path without probing again. The status bar and cutout heights are computed once and cached in
 * static fields, with a dp-based fallback for the status bar. All state is static and shared by
 * every caller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2 {
    /**
     * -1 means unset; once set, computeStatusBarHeight multiplies it by TOOLBAR_HEIGHT_DP instead
     * of calling DisplayUtils.dpToPx.
     */
    public static float toolbarHeightScale = -1.0f;
    private final static int TOOLBAR_HEIGHT_DP = 25;
    private static final int MODE_NONE = 0;
    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_MARSHMALLOW = 3;
    /**
     * -1 means not yet measured; getStatusBarHeight computes it only while it still holds this
     * value.
     */
    private static int statusBarHeight = -1;
    public static float statusBarAlpha = -1f;
    /**
     * Null means not found yet; only a successful lookup is cached, so a failed lookup runs again
     * on the next call.
     */
    private static Integer cutoutHeight;
    /**
     * Stays MODE_NONE until setLightStatusBar finds a path that works; afterwards it picks the
     * path for both setting and clearing.
     */
    private static int mode;

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutMode(Window window, View decorView) {
        // Root insets are null until the view is attached, and the cutout is null on a display
        // without one; either case leaves the window unchanged.
        if (decorView.getRootWindowInsets() == null || decorView.getRootWindowInsets().getDisplayCutout() == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        // SHORT_EDGES lets the window lay out into the cutout area along the short edges of the
        // screen.
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attrs);
    }

    public static void applyCutout(Window window, View decorView) {
        applyCutoutMode(window, decorView);
    }

    public static boolean clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }

        // With MODE_NONE no light mode was ever applied, so there is nothing to undo and the call
        // reports success.
        if (mode == MODE_NONE) {
            return true;
        }

        if (mode == MODE_MIUI) {
            return setMiuiLightStatusBar(activity.getWindow(), false);
        }

        if (mode == MODE_FLYME) {
            return setFlymeLightStatusBar(activity.getWindow(), false);
        }

        if (mode == MODE_MARSHMALLOW) {
            return setMarshmallowLightStatusBar(activity.getWindow(), false);
        }

        return true;
    }

    public static boolean setMiuiLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Reflection reads a flag constant from a decoded class and calls a decoded
                // two-int method on the window, passing value and mask. Passing (flag, flag) sets
                // the bit and (0, flag) clears it. Any failure, such as a missing class or method,
                // leaves result false.
                Class layoutParams = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                int darkModeFlag = layoutParams.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Copies a bit into flags only if the decor view already has it. For example, if the current
     * visibility includes SYSTEM_UI_FLAG_FULLSCREEN, that bit is added to flags, so a later
     * setSystemUiVisibility does not drop it.
     */
    public static int addVisibilityFlag(Window window, int flags, int visibility) {
        if ((window.getDecorView().getSystemUiVisibility() & visibility) == visibility) {
            flags |= visibility;
        }
        return flags;
    }

    private static boolean canUseStatusBarApi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        // Devices matched by isBrandD are refused below Android O, as is every device below
        // KitKat.
        if (RomDetector.isBrandD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int statusBarColor) {
        if (!canUseStatusBarApi()) {
            return;
        }
        if (DeviceFlags.isCutoutAdaptEnabled()) {
            applyCutoutWhenAttached(window);
        }
        // On these ROMs the translucent-status flag is used alone and the requested color is
        // ignored.
        if (RomDetector.isOldEmuiVersion() || (RomDetector.hasRomType() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // On M and later, when isColorFallbackNeeded holds, the bar is made fully transparent
            // instead of the requested color, and content shows through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isColorFallbackNeeded()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0x00000000);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
            }

        }
    }

    /**
     * The standard light-status flags are applied first, whatever happens next. The reflective
     * part then sets or clears one bit in a decoded int field of the layout params. For example,
     * value 0b0100 with bit 0b0001 becomes 0b0101 when dark and stays 0b0100 when not. The result
     * is true only if the reflective part succeeds.
     */
    public static boolean setFlymeLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            setMarshmallowLightStatusBar(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static boolean setLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Devices matched by isModelMatch never get light status bar icons.
        if (RomDetector.isModelMatch()) {
            return false;
        }
        // A path is already known, so no probing is needed.
        if (mode != MODE_NONE) {
            return applyLightMode(activity, mode);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        // Probing order is the reflective MODE_MIUI path (only on ROMs accepted by
        // isAnyLightModeSupported), then MODE_FLYME, then the standard flags. The first success is
        // cached in mode.
        if (isAnyLightModeSupported() && setMiuiLightStatusBar(activity.getWindow(), true)) {
            mode = MODE_MIUI;
            return true;
        }
        if (setFlymeLightStatusBar(activity.getWindow(), true)) {
            mode = MODE_FLYME;
            return true;
        }
        // The standard path always reports success here, so on M and later mode ends as
        // MODE_MARSHMALLOW if the earlier probes fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setMarshmallowLightStatusBar(activity.getWindow(), true);
            mode = MODE_MARSHMALLOW;
            return true;
        }
        return false;
    }

    /**
     * The first call measures and caches the height; later calls return the cached pixels, even if
     * the context differs.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            computeStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static void setActivityTranslucent(Activity activity) {
        setWindowTranslucent(activity.getWindow());
    }

    public static void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
    }

    private static boolean isAnyLightModeSupported() {
        // True for the RomDetector types A, B, C and E on any version, and for type D only below
        // M.
        return (RomDetector.isRomTypeD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                RomDetector.isRomTypeE() ||
                RomDetector.isRomTypeA() ||
                RomDetector.isRomTypeC() || RomDetector.isRomTypeB();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setMarshmallowLightStatusBar(Window window, boolean dark) {
        // When not dark, the base is LAYOUT_STABLE without LIGHT_STATUS_BAR, which clears light
        // icons. buildLightStatusBarFlags then keeps the fullscreen and navigation bits already
        // set.
        int newFlags = dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        newFlags = buildLightStatusBarFlags(window, newFlags);
        window.getDecorView().setSystemUiVisibility(newFlags);

        // On type-D ROMs the reflective call is also made, so both mechanisms agree.
        if (RomDetector.isRomTypeD()) {
            setMiuiLightStatusBar(window, dark);
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static int buildLightStatusBarFlags(Window window, int flags) {
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return flags;
    }

    public static Integer getCutoutHeight(Context context) {
        if (cutoutHeight != null) {
            return cutoutHeight;
        }
        // The loop does not break, so when several shared library names match, the last match
        // decides which View field is read.
        String dimenName = null;
        String[] packageNameArr = context.getPackageManager().getSystemSharedLibraryNames();
        for (String name : packageNameArr) {
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
                dimenName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (name.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                dimenName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        if (dimenName != null) {
            try {
                // Reads a public static int field of View by reflection. A missing field or one of
                // another type leaves cutoutHeight null.
                Field field = View.class.getField(dimenName);
                if (field != null && field.getType() == int.class) {
                    cutoutHeight = field.getInt(null);
                }
            } catch (Exception ignored) {
            }

        }
        return cutoutHeight;
    }

    public static void setActivityStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        setStatusBarColor(activity.getWindow(), statusBarColor);
    }

    /**
     * A decoded class is instantiated by reflection, and one of its fields gives a resource id,
     * which is resolved to pixels. If isBoardOrVersion holds, an alternate field is tried first.
     * The default field is used when that attempt fails or is skipped.
     */
    private static void computeStatusBarHeight(Context context) {
        Object obj = null;
        Class<?> clazz = null;
        Field field = null;

        try {
            clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            obj = clazz.newInstance();

            if (RomDetector.isBoardOrVersion()) {
                try {
                    field = clazz.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = clazz.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            try {
                // The field value is converted through its string form into an int resource id.
                // Any failure leaves statusBarHeight at -1, which the fallback below catches.
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        // On large screens, a measured height taller than 25 dp is replaced by 0. Otherwise a
        // missing or non-positive height falls back. For example, with toolbarHeightScale 3.0 the
        // fallback is (int)(3.0 × 25 + 0.5) = 75 pixels.
        if (RomDetector.isLargeScreenCached(context) && statusBarHeight > DisplayUtils.dpToPx(context, TOOLBAR_HEIGHT_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (toolbarHeightScale != -1.0f) {
                statusBarHeight = (int) (toolbarHeightScale * TOOLBAR_HEIGHT_DP + 0.5f);
            } else {
                statusBarHeight = DisplayUtils.dpToPx(context, TOOLBAR_HEIGHT_DP);
            }
        }
    }

    public static void setToolbarHeightScale(float scale) {
        toolbarHeightScale = scale;
    }

    public static void setWindowTranslucent(Window window) {
        // 0x40000000 is ARGB black with alpha 0x40 (64 of 255, about 25%), so the content shows
        // through a dim bar.
        setStatusBarColor(window, 0x40000000);
    }

    /**
     * Replays the cached path without probing. Any other mode value returns false.
     */
    private static boolean applyLightMode(Activity activity, int mode) {
        if (mode == MODE_MIUI) {
            return setMiuiLightStatusBar(activity.getWindow(), true);
        }
        if (mode == MODE_FLYME) {
            return setFlymeLightStatusBar(activity.getWindow(), true);
        }
        if (mode == MODE_MARSHMALLOW) {
            return setMarshmallowLightStatusBar(activity.getWindow(), true);
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutWhenAttached(Window window) {
        View decorView = window.getDecorView();
        if (decorView != null) {
            if (ViewCompat.isAttachedToWindow(decorView)) {
                applyCutoutMode(window, decorView);
            } else {
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The listener removes itself first, so the cutout is applied once even if
                        // the view is attached again later.
                        v.removeOnAttachStateChangeListener(this);
                        applyCutout(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }

    public static boolean isColorFallbackNeeded() {
        // Fallback to a transparent bar applies to every device except those matched by isModelB
        // or isModelMatch.
        return !RomDetector.isModelB() && !RomDetector.isModelMatch();
    }

    public static boolean isFullScreen(Activity activity) {
        boolean fullscreen = false;
        // Any exception, for example from a null activity, is printed and treated as not
        // fullscreen.
        try {
            fullscreen = (activity.getWindow()
                    .getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullscreen;
    }
}
