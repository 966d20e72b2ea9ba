/*
 * Static helpers that measure the screen and system bars, convert between px, dp and sp, toggle
 * full-screen window flags, and read navigation-bar settings, locale, package, storage and network
 * state. The usable width and height overloads for Activity or View get immersive mode from
 * DeviceFlags, then call the Context overloads. Those start from readRealScreenSize and subtract
 * status-bar or navigation-bar sizes based on orientation, RomDetector brand checks and SDK level.
 * Two pieces of static state are shared: density, read once from system resources, and
 * cachedNavBarFeature, filled on first use. Settings keys, resource names and reflected class and
 * method names all come from StringDecoder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class DisplayUtils {
    /**
     * Settings keys used by the navigation-bar queries, decoded once when the class initializes.
     */
    private static final String secureNavShowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalNavShowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureNavHideKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalNavHideKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * System density, taken once at class load from Resources.getSystem(). The context-free dpToPx
     * and pxToDp use it, so a density override on a particular Context does not affect them.
     */
    public static final float density = Resources
            .getSystem()
            .getDisplayMetrics().density;
    private static final String reservedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null means hasNavBarFeature has not run yet. Access is not synchronized, so concurrent first
     * calls may each compute the value.
     */
    private static Boolean cachedNavBarFeature = null;


    /**
     * 是否存在相同包名的包
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true：存在；false：不存在
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // 判断是否有该应用
        final PackageManager packageManager = context.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which is swallowed so the method
            // falls through to false.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null)
                return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * 获取屏幕物理尺寸，包括虚拟键盘高度和状态栏高度
     *
     * @param context 上下文
     * @return 屏幕物理尺寸(px), index 0 is width and index 1 is height
     */
    public static int[] getScreenSize(Context context) {
        return readRealScreenSize(context);
    }

    /**
     * 获取屏幕物理高度，包括虚拟键盘高度和状态栏高度
     *
     * @param context 上下文
     * @return 高度像素
     */
    public static int getRealScreenHeight(Context context) {
        int heightPx = getDisplayMetrics2(context).heightPixels;
        // getNavigationBarHeight returns -1 when the dimension resource is absent. In that case
        // the sum is one pixel below the metrics height instead of adding a bar.
        if (RomDetector.isManufacturerMatch() && isGlobalNavBarHidden(context)) {//部分机型需要加上虚拟按键高度
            heightPx = heightPx + getNavigationBarHeight(context);
        }
        return heightPx;
    }

    /**
     * @param context 上下文
     * @param pxValue 像素
     * @return dp
     */
    public static int pxToDp(Context context, int pxValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before truncation rounds positive values to the nearest integer. At density
        // 2.0, 300 px gives 150.5 and becomes 150, while 301 px gives 151.
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 获取尺寸
     */
    private static int[] readRealScreenSize(Context context) {
        int[] screenSize = new int[2];
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics supplies fallback values, which are used when the later reflective and
        // API-level paths fail.
        display.getMetrics(metrics);
        int realWidth = metrics.widthPixels;
        int realHeight = metrics.heightPixels;
        try {
            // The two reflective calls share one try block. If the width call succeeds and the
            // height call throws, the width is updated while the height keeps the metrics value.
            realWidth = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
            realHeight = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception ignored) {
        }
        // Display.getRealSize exists from API 17, so older devices keep the values from the
        // earlier stages.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point size = new Point();
                display.getRealSize(size);
                // The fresh size is copied only if this reflective call also succeeds. If it
                // throws, the earlier width and height are kept.
                Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Point.class).invoke(display, size);
                realWidth = size.x;
                realHeight = size.y;
            } catch (Exception ignored) {
            }
        }
        screenSize[0] = realWidth;
        screenSize[1] = realHeight;

        return screenSize;
    }

    //获取虚拟按键的高度
    private static int getNavigationBarHeight(Context context) {
        int resourceId = 0;
        int rid = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A height of -1 signals a missing resource. getSoftNavBarHeight checks for this with
        // vnbHeight >= 0 before falling back to a computed difference.
        if (rid > 0) {
            resourceId = context.getResources().getDimensionPixelSize(rid);
        } else {
            resourceId = -1;
        }
        return resourceId;
    }

    /**
     * 判断Android版本是否大于等于5.0
     *
     * @return isLollipopOrLater
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取的是可用的显示区域的宽度
     *
     * @param activity 实例
     * @return width (px)
     */
    public static int getUsableWidth(Activity activity) {
        return getUsableWidth(activity, DeviceFlags.isImmersiveMode(activity));
    }

    /**
     * 是否有显示物理或虚拟Menu键盘
     */
    public static boolean hasMenuKey(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Devices below API 11 are assumed to have a menu key. API 14 and up ask
        // ViewConfiguration, and API 11 to 13 report false.
        if (sdkInt < 11)
            return true;

        if (sdkInt >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        return false;
    }


    /**
     * 通过反射获取一个实例并读取其布尔值
     */
    private static boolean checkReflectedFlag() {
        try {
            // Calls a static no-argument method with a null receiver, then calls a no-argument
            // boolean method on the returned object. Any failure is logged and yields false,
            // including a missing class or method, a null instance, or a non-Boolean result.
            final Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instanceMethod.setAccessible(true);
            final Object instance = instanceMethod.invoke(null);
            final Method flagMethod = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod.setAccessible(true);
            return (Boolean) flagMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNavBarEnabled(Context context) {
        // A missing setting defaults to 0, so an absent key counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(), secureNavShowKey, 0) == 0;
    }


    /**
     * 获取屏幕可用的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取当前系统语言或地区
     *
     * @param context 上下文
     * @return 语言与地区组成的字符串
     */
    public static String getLocaleString(Context context) {
        Configuration config = context.getResources().getConfiguration();

        Locale locale;
        // getLocales is available from API N. Older releases read the deprecated single locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = config.getLocales().get(0);
        else
            //noinspection deprecation
            locale = config.locale;

        String language = locale.getLanguage();
        String country = locale.getCountry();
        // When the country is empty, the result is the language followed by the separator alone.
        return language + StringDecoder.decode(new byte[]{}, new byte[]{}) + country;
    }

    public static int getUsableWidth(Context context, boolean immersiveMode) {
        int[] size = getScreenSize(context);
        int w = size[0];
        boolean isLandScape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Outside immersive mode, only landscape BrandD devices below O are adjusted, by twice the
        // status-bar height. For example, a width of 2340 with an 80 px bar becomes 2180.
        if (!immersiveMode) {
            if (isLandScape && RomDetector.isBrandD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                w -= 2 * getStatusBarHeight(context);
            return w;
        }
        // In immersive mode, landscape BrandB devices with the secure setting nonzero lose the
        // second element of DeviceFlags.getNavBarSize.
        if (isLandScape && RomDetector.isBrandB() && !isNavBarEnabled(context))
            w -= DeviceFlags.getNavBarSize(context)[1];
        return w;
    }

    public static boolean isGlobalNavBarHidden(Context context) {
        // Any nonzero value means hidden. An absent setting reads as 0, meaning not hidden.
        return Settings.Global.getInt(context.getContentResolver(), globalNavHideKey, 0) != 0;
    }

    public static int getSoftNavBarHeight(Context context) {
        // A device with a physical menu or back key is treated as having no soft bar, so it
        // returns 0.
        if (!hasNoHardwareKeys(context))
            return 0;

        int vnbHeight = getNavigationBarHeight(context);
        if (vnbHeight >= 0)
            return vnbHeight;

        // Used only when the resource lookup returned -1. For example, a real height of 2340 and a
        // metrics height of 2200 give 140.
        return getScreenSize(context)[1] - getRealScreenHeight(context);
    }

    //判断是否既没有实体Menu键也没有Back键
    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !(hasMenuKey || hasBackKey);
    }

    public static boolean isExternalStorageMounted() {
        // Calling equals on the decoded constant, not on the state, avoids a NullPointerException
        // if the state is null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }


    public static boolean isWindowNotFullScreen(Context context) {
        // A Context that is not an Activity has no window to inspect, so it is reported as not
        // full screen.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        return true;
    }


    /**
     * 清除全屏模式
     *
     * @param activity 活动
     */
    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Clears the same two flags that setFullScreen adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 将dp转换成px
     *
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(int dpValue) {
        // Uses the static system density. For example, 16 dp at 2.75 gives 44.5, which truncates
        // to 44.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 获取默认的标题栏的高度
     *
     * @return 默认的标题栏的高度
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // Passing true resolves theme references. A theme without actionBarSize yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return 0;
    }

    public static int getUsableWidth(View view) {
        return getUsableWidth(view.getContext(), DeviceFlags.isImmersiveMode(view));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics metrics = context
                .getResources()
                .getDisplayMetrics();
        return metrics;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Any active network counts, whether or not it is actually connected yet.
        return info != null;
    }

    public static int getUsableHeight(Activity activity) {
        return getUsableHeight(activity, DeviceFlags.isImmersiveMode(activity));
    }

    public static final boolean hasNavBarFeature(Context context) {
        // The feature check runs once. Later calls return the cached value and ignore their
        // context.
        if (cachedNavBarFeature == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasOtherFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedNavBarFeature = hasFeature || hasOtherFeature;
        }
        return cachedNavBarFeature;
    }

    public static int getStatusBarHeight(Context context) {

        // Matching manufacturers read the dimension resource directly. Others instantiate a class
        // by reflection and read a public int field as the resource id.
        if (RomDetector.isManufacturerMatch()) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            } else {
                return 0;
            }
        } else {
            Class<?> c = null;
            Object obj = null;
            java.lang.reflect.Field field = null;
            int x = 0, sbar = 0;
            try {
                c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj = c.newInstance();
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field value is parsed through toString. An id of 0 or less leaves the result
                // at 0, and any exception logs and returns 0.
                x = Integer.parseInt(field.get(obj).toString());
                if (x > 0) {
                    sbar = context.getResources().getDimensionPixelSize(x);
                }
                return sbar;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return 0;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalNavBarShown(Context context) {
        // A missing setting defaults to 0, so an absent key counts as shown.
        return Settings.Global.getInt(context.getContentResolver(), globalNavShowKey, 0) == 0;
    }

    public static boolean isSecureNavBarHidden(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureNavHideKey, 0) != 0;
    }


    public static float getDensity(Context context) {
        return context
                .getResources()
                .getDisplayMetrics().density;
    }

    public static boolean isSpecificCountry(Context context) {
        Configuration config = context.getResources().getConfiguration();

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = config.getLocales().get(0);
        else
            //noinspection deprecation
            locale = config.locale;

        String country = locale.getCountry();
        // The comparison ignores case, so lowercase and uppercase country codes both match.
        return country.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getUsableHeight(View view) {
        return getUsableHeight(view.getContext(), DeviceFlags.isImmersiveMode(view));
    }


    public static boolean shouldShowNavBar(Context context) {
        // The reflected flag gates the result. BrandA devices then defer to the secure hide
        // setting, and every other brand returns true.
        if (!checkReflectedFlag())
            return false;
        if (RomDetector.isBrandA()) {
            return isSecureNavBarHidden(context);
        }
        return true;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     *
     * @param context 上下文
     * @param pxValue 像素
     * @return sp
     */
    public static int pxToSp(Context context, int pxValue) {
        final float scale = getScaledDensity(context);
        // scaledDensity includes the user's font scale, so with a larger font setting the same px
        // gives fewer sp.
        return (int) (pxValue / scale + 0.5);
    }


    /**
     * @param context 上下文
     * @param spValue sp
     * @return px
     */
    public static int spToPx(Context context, int spValue) {
        final float scale = getScaledDensity(context);
        return (int) (spValue * scale + 0.5);
    }

    public static boolean isFullScreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 设置全屏模式
     *
     * @param activity 活动
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 根据手机的分辨率从 px（像素） 的单位 转成为 dp
     *
     * @param pxValue px
     * @return dp
     */
    public static int pxToDp(float pxValue) {
        // Rounds like dpToPx, using the class-load density rather than a context's.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * Mirrors getUsableWidth but adjusts only portrait BrandD devices below O. In immersive mode
     * the full screen height is returned unchanged.
     */
    private static int getUsableHeight(Context context, boolean immersiveMode) {
        int[] size = getScreenSize(context);
        int h = size[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!immersiveMode) {
            if (isPortrait && RomDetector.isBrandD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                h -= 2 * getStatusBarHeight(context);
            return h;
        }

        return h;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dpToPx(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses this context's density, unlike the single-argument dpToPx that relies on the static
        // system value.
        return (int) (dpValue * scale + 0.5);
    }
}
