/*
 * Sets the status bar color and whether its text and icons are drawn dark. A static block looks up
 * four members by reflection: an Activity method taking an int, an Activity method taking a
 * boolean, a WindowManager.LayoutParams field, and a static View constant. A failed lookup leaves
 * its slot null or zero and is only logged, and the public methods choose their path by which
 * lookups succeeded. applyStatusBarColor calls the color method when it exists. Otherwise it
 * derives darkness from the color's luminance and applies it through the dark-mode method, the
 * reflected window attribute field, or the system UI visibility flags.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Activity method taking an int, used by applyStatusBarColor; it stays null when the lookup
     * fails.
     */
    private static Method colorSetterMethod;
    /**
     * Activity method taking a boolean; when present, invokeDarkModeOrFallback calls it instead of
     * touching any window flags.
     */
    private static Method darkModeSetterMethod;
    /**
     * Public int field of WindowManager.LayoutParams; whether it is null also decides which branch
     * applyStatusBarColor takes.
     */
    private static Field layoutFlagField;
    /**
     * Bit read from a static View field; it stays 0 if the lookup fails, and then setSystemUiFlag
     * changes nothing, because OR and AND-NOT with 0 leave the flags as they are.
     */
    private static int systemUiFlag;

    static {
        try {
            Method method = Activity.class.getMethod(
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}), int.class);
            colorSetterMethod = method;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            Method method = Activity.class.getMethod(
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}), boolean.class);
            darkModeSetterMethod = method;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            Field field = WindowManager.LayoutParams.class.getField(
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            layoutFlagField = field;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            Field field = View.class.getField(
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            // getInt(null) reads a static field; the value is read once here and reused by every
            // later call.
            systemUiFlag = field.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射取得的窗口属性字段与给定值不同时，写入该值并更新窗口属性
     *
     * @param window 需要设置的窗口
     * @param dark   要写入的值
     */
    private static void setLayoutFlag(Window window, int dark) {
        // The field is written on lp, and lp is passed back through setAttributes only when the
        // value actually changes, so an equal value costs no window update.
        WindowManager.LayoutParams lp = window.getAttributes();
        if (layoutFlagField != null) {
            try {
                int value = layoutFlagField.getInt(lp);
                if (value != dark) {
                    layoutFlagField.set(lp, dark);
                    window.setAttributes(lp);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 亮度低于阈值时返回true
     */
    public static boolean isLuminanceBelow(int color, int alpha) {
        // Example: 0x808080 has luminance 128, which is not below 50, so the result is false.
        return calculateLuminance(color) < alpha;
    }

    private static void setSystemUiFlag(View view, boolean dark) {
        int flags = view.getSystemUiVisibility();
        // When dark is true the cached bit is ORed in, otherwise it is cleared;
        // setSystemUiVisibility is skipped when the flags come out unchanged.
        int finalFlags = dark ? (flags | systemUiFlag) :
                (flags & ~systemUiFlag);
        if (finalFlags != flags) {
            view.setSystemUiVisibility(finalFlags);
        }
    }

    /**
     * 读取名为code的字段作为标志位，在另一个标志字段中设置或清除该位
     *
     * @return 标志有变化时返回true
     */
    private static boolean setDeclaredFlag(WindowManager.LayoutParams attrs, String code, boolean dark) {
        boolean result = false;
        try {
            // getDeclaredField sees only fields declared on the runtime class of attrs, not
            // inherited ones; a miss is logged and the method returns false.
            Field field = attrs.getClass().getDeclaredField(code);
            field.setAccessible(true);
            int bit = field.getInt(attrs);
            Field targetFlagField = attrs.getClass().getDeclaredField(
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            targetFlagField.setAccessible(true);
            int curFlags = targetFlagField.getInt(attrs);
            // Example: curFlags 0x10 and bit 0x4 give 0x14 when dark is true and stay 0x10 when it
            // is false, so only the dark case writes and returns true.
            int newFlags = dark ? (curFlags | bit) : (curFlags & ~bit);
            if (curFlags != newFlags) {
                targetFlagField.setInt(attrs, newFlags);
                result = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 把状态栏字体及图标颜色设置为深色
     */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        invokeDarkModeOrFallback(activity, dark, true);
    }

    /**
     * bright matters only on the fallback path: with no dark-mode method the window changes only
     * when bright is true. setStatusBarDark always passes true, while applyStatusBarColor passes
     * dark, so a light color does nothing here.
     */
    private static void invokeDarkModeOrFallback(Activity activity, boolean dark, boolean bright) {
        if (darkModeSetterMethod != null) {
            try {
                // Exceptions thrown by the invoked method arrive wrapped in
                // InvocationTargetException and are only logged.
                darkModeSetterMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            if (bright) {
                setDarkStatusBar(activity.getWindow(), dark);
            }
        }
    }


    /**
     * 把状态栏字体及图标颜色设置为深色
     *
     * @param dark true为深色
     */
    public static void setDarkStatusBar(Window window, boolean dark) {
        // Below API 23, a bit named by a decoded string is toggled in a declared field of the
        // window attributes; from API 23 on, the decor view's system UI flags are used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setDeclaredFlag(window.getAttributes(),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}), dark);
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiFlag(decorView, dark);
                // On API 23 and above the reflected layout field is also reset to 0 after the
                // visibility flag is updated.
                setLayoutFlag(window, 0);
            }
        }
    }

    /**
     * 写入窗口属性标志，Android M及以上同时设置系统UI标志
     *
     * @param window 状态栏所属的window
     * @param dark   要写入的窗口属性值
     */
    public static void setWindowDarkFlags(Window window, int dark) {
        try {
            setLayoutFlag(window, dark);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The system UI bit is always set here, whatever int value was written to the
                // layout field.
                setSystemUiFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void applyStatusBarColor(Activity activity, int color) {
        if (colorSetterMethod != null) {
            try {
                colorSetterMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // The threshold 50 is compared with calculateLuminance, so black (0) counts as dark
            // and mid-grey 0x808080 (128) does not.
            boolean dark = isLuminanceBelow(color, 50);
            if (layoutFlagField != null) {
                invokeDarkModeOrFallback(activity, dark, dark);
                // The color value itself is written as the int value of the reflected layout
                // field.
                setWindowDarkFlags(activity.getWindow(), color);
            } else {
                setStatusBarDark(activity, dark);
            }
        }
    }


    /**
     * 给RGB颜色赋予一个权重，快速计算一个亮度值 范围在 0-255
     */
    public static int calculateLuminance(int color) {
        // Masking drops the alpha byte, so only the RGB channels contribute.
        int red = (color & 0xff0000) >> 16;
        int green = (color & 0x00ff00) >> 8;
        int blue = (color & 0x0000ff);
        // The weights 38, 75 and 15 sum to 128, so white 0xFFFFFF gives (255*128)>>7 = 255 and
        // black gives 0.
        return (red * 38 + green * 75 + blue * 15) >> 7; // 右移7位即除以128
    }

}
