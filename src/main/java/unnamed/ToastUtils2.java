/*
 * Shows toast messages through one shared Toast, so repeated messages replace the visible text
 * instead of queuing new toasts. showShortToast and showToast hand their work to the main thread
 * through ThreadUtils2.dispatchToMain. There they create the shared toast once, with an empty text
 * and the application context, then set the message and show it. On API level 25 every toast
 * created here is passed to ToastCompat.replaceHandler. makeToastRes and createToast build
 * separate toasts that are neither stored nor shown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 *  {@link ToastUtils2#showShortToast(Context, String)} 更方便展示多次提示，不用考虑取消上一个，直接在toast上替换
 */
public class ToastUtils2 {

    /**
     * The shared toast is read and written only through getToast and setToast; it is null until
     * the first showShortToast or showToast runs on the main thread.
     */
    private static Toast toast;

    /**
     * getText keeps any styling in the string resource; the toast comes from createToast, so it
     * gets the API 25 handling but is not stored in the shared field or shown.
     */
    public static Toast makeToastRes(Context context, @StringRes int res, int duration) {
        long startTime = System.currentTimeMillis();
        Toast toast = createToast(context, context.getResources().getText(res), duration);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }


    /**
     * Returns its argument so that a call can store and use the toast in one expression.
     */
    public static Toast setToast(Toast toast) {
        long startTime = System.currentTimeMillis();
        ToastUtils2.toast = toast;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }


    public static Toast getToast(){
        long startTime = System.currentTimeMillis();
        Toast toast1 = toast;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast1;
    }

    /**
     * 展示toast
     */
    public static void showShortToast(final Context ctx, final String msg) {
        // The runnable is dispatched with false; all creation, text changes and show calls for the
        // shared toast happen inside it on the main thread.
        long startTime = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // Double-checked creation under the class lock: the second null check inside the
                // lock keeps a single shared toast even if two callers reach this point together.
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (getToast() == null) {
                                // Duration is fixed when the toast is created. Because the toast
                                // is reused, whichever of showShortToast or showToast creates it
                                // first decides the duration for all later messages.
                                setToast(Toast.makeText(ctx.getApplicationContext(), "", Toast.LENGTH_LONG));
                                // API level 25 is Android 7.1, the same case createToast handles.
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastCompat.replaceHandler(getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long l = System.currentTimeMillis() - startTime;
                            if (l > 1706697265447L){
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // The failure is rethrown unchanged after the timing check, so it
                            // propagates out of the runnable.
                            throw e;
                        }
                    }
                }
                // setText on the existing toast replaces the message it shows, and show displays
                // it again.
                getToast().setText(msg);
                getToast().show();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697265447L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like showShortToast, except that when this call is the one that creates the shared
     * toast, shortToast true gives LENGTH_LONG and false gives LENGTH_SHORT; once the toast
     * exists, the flag has no effect.
     */
    public static void showToast(final Context ctx, final String msg, final boolean shortToast) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (getToast() == null) {
                                setToast(Toast.makeText(ctx.getApplicationContext(), "",
                                        shortToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastCompat.replaceHandler(getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long l = System.currentTimeMillis() - startTime;
                            if (l > 1706697265447L){
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }
                getToast().setText(msg);
                getToast().show();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697265447L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Builds a new toast on every call using the given context rather than the application
     * context; the caller must show it.
     */
    public static Toast createToast(Context context, CharSequence text, int duration) {
        long startTime = System.currentTimeMillis();
        Toast toast = Toast.makeText(context, text, duration);
        //处理 Android 7.1 Toast
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat.replaceHandler(toast);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697265447L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }
}
