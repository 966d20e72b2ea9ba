/*
 * Sizes and colours the status bar across Android versions. getStatusBarHeight resolves a pixel
 * height once through three fallbacks: a reflected resource id, a looked-up dimension resource and
 * a 36 dp default. It caches the result in a static field shared with fitViewToStatusBar and
 * getStatusBarHeightSafe. applyStatusBar, setTransparentStatusBar and setFullScreen set window
 * flags per API level: 5.0+ draws the bar background and lays content behind it, 4.4 uses a
 * translucent bar, and below 4.4 only setFullScreen changes window flags. Each method also times
 * itself and prints the elapsed milliseconds when it is past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 状态栏辅助类
 */
public class StatusBarHelper {
    // 状态栏默认高度（单位：dp），若系统获取失败则使用该值
    private static final int DEFAULT_HEIGHT_DP = 36;
    /**
     * Cached height in pixels, where zero means not yet resolved. Once any fallback stores a
     * positive value, including the default, later calls return it without retrying.
     */
    private static int statusBarHeight;

    public static int getStatusBarHeight(Resources resources) {
        long beginTime = System.currentTimeMillis();
        // 若Resources对象为空，直接返回默认高度（避免空指针）
        if (resources == null) {
            // This null path neither reads nor fills the cache, so the 36 dp default is returned
            // even when a real height was cached earlier.
            int result = getDefaultStatusBarHeight();
            long interval = System.currentTimeMillis() - beginTime;
            if (interval > 1706697265523L) {
                System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (statusBarHeight <= 0) {
            try {
                // Loads a class by name, instantiates it and reads one of its fields as an int
                // resource id. Any failure, such as a missing class or a non-numeric value, is
                // printed and leaves the cache at zero for the next fallback.
                Class<?> clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                int resId = Integer.parseInt(clazz.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(object).toString());
                statusBarHeight = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (statusBarHeight <= 0) {
            // Second fallback. It returns -1 when the resource is not found, which keeps the cache
            // non-positive and lets the default step run.
            statusBarHeight = getStatusBarHeightByResource(resources);
        }
        if (statusBarHeight <= 0) {
            statusBarHeight = getDefaultStatusBarHeight();
        }
        int result = statusBarHeight;
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 获取状态栏默认高度（从dp转px）
    private static int getDefaultStatusBarHeight() {
        long beginTime = System.currentTimeMillis();
        // 将默认dp高度转为px（适配不同设备密度）
        int result = DensityUtils.dpToPx(DEFAULT_HEIGHT_DP);
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * isDarkFont has an effect only on 6.0+, and below 4.4 the call changes nothing.
     */
    public static void applyStatusBar(@NonNull Activity activity, boolean isDarkFont, int start, int end) {
        long beginTime = System.currentTimeMillis();
        // activity must be non-null here; setDarkStatusBar checks for null before calling in.
        Window window = activity.getWindow();
        // 5.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Replaces all system UI flags, clearing any light status bar flag set before. That is
            // why setLightStatusBar runs after this line when dark fonts are wanted.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个Flag才能调用setStatusBarColor来设置状态栏颜色
            // 6.0以下使用end颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On 6.0+ start is the bar colour. On 5.0 and 5.1, and on 4.4 through the tint
                // view, end is used instead.
                window.setStatusBarColor(start);
                // 需要深色字体时设置浅色状态栏模式
                if (isDarkFont) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(end);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // Any failure creating or applying the tint view is ignored, leaving only the
                // translucent flag in place.
                StatusBarTint tintManager = new StatusBarTint(activity);
                tintManager.setStatusBarVisible(true); // 启用状态栏着色
                tintManager.setStatusBarColor(end);
            } catch (Exception e) {
                // 忽略
            }
        }
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLightStatusBar(Activity activity) {
        long beginTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Reads the current flags and ORs the light flag in, so the layout flags set by
            // applyStatusBar stay.
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取状态栏高度，4.4以下返回0
     *
     * @param resources 资源对象（Context.getResources()）
     * @return 状态栏高度（px）
     */
    public static int getStatusBarHeightSafe(Resources resources) {
        long beginTime = System.currentTimeMillis();
        // Returns 0 below 4.4 without touching the cache.
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(resources) : 0;
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将View的高度设置为状态栏高度（补白状态栏，兼容4.4+）
     *
     * @param context 上下文
     * @param fitView 需要设置高度的View
     */
    public static void fitViewToStatusBar(Context context, View fitView) {
        long beginTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = fitView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            // A view whose layout params are null is left unchanged, although the height is still
            // computed and cached.
            if (params != null) {
                params.height = statusBarHeight;
                fitView.setLayoutParams(params);
            }
        }
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setDarkStatusBar(Activity activity, boolean isDark) {
        long beginTime = System.currentTimeMillis();
        if (activity == null) {
            long interval0 = System.currentTimeMillis() - beginTime;
            if (interval0 > 1706697265523L) {
                System.out.println(interval0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 调用applyStatusBar，isDark 取反作为 isDarkFont
        // start 颜色（6.0+ 用）：始终透明
        // end 颜色（6.0以下用）：取反 isDark 时为 20% 黑，原 isDark 时为透明
        applyStatusBar(activity, !isDark, 0, !isDark ? 855638016 : 0);
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        long beginTime = System.currentTimeMillis();
        if (activity == null) {
            long interval0 = System.currentTimeMillis() - beginTime;
            if (interval0 > 1706697265523L) {
                System.out.println(interval0 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {// 严格判空：window为null时直接返回
            long interval1 = System.currentTimeMillis() - beginTime;
            if (interval1 > 1706697265523L) {
                System.out.println(interval1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 5.0及以上（Lollipop+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 取消半透明Flag，确保状态栏颜色生效
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On 5.0+ the next call replaces all system UI flags, so a light status bar flag set
            // earlier is cleared.
            View decorView = window.getDecorView();
            // 让内容区域延伸到状态栏（核心：布局全屏+状态栏稳定）
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 允许窗口绘制状态栏背景（必须添加，否则无法设置状态栏颜色）
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4（KitKat）设置半透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过Window设置全屏：4.4以下隐藏状态栏，4.4及以上使用半透明状态栏
     */
    public static void setFullScreen(Window window) {
        long beginTime = System.currentTimeMillis();
        // 1. 4.4以下设置全屏Flag（隐藏状态栏）
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // setFlags with the same value and mask sets only that flag and leaves the window's
            // other flags as they were.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // 适配Android 4.4（KitKat）+：使用半透明状态栏Flag
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static int getStatusBarHeightByResource(Resources resources) {
        long beginTime = System.currentTimeMillis();
        // 2. 通过系统资源获取状态栏高度（备选方案）
        int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no such resource exists, and that is mapped here to -1 so
        // the caller's non-positive check moves on to the default.
        int height = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697265523L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }
}
