/*
 * Static toast entry over ToastUtils2: show and showToast both show a short toast, and makeText
 * passes the given text and duration to createToast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 入口，转交 {@link ToastUtils2}。
 */
public final class ToastUtil {

    /**
     * Private, so the class serves only through its static methods.
     */
    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        ToastUtils2.showShortToast(context, msg);
    }

    public static void showToast(Context context, String msg) {
        ToastUtils2.showShortToast(context, msg);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return ToastUtils2.createToast(context, text, duration);
    }
}
