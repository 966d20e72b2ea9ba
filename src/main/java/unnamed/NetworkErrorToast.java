/*
 * Turns a request failure into a short toast and reports whether that failure was a Volley error.
 * showNetworkError and showError both call showErrorMessage. showErrorMessage picks a message from
 * the exception type and falls back to a generic network-error string. It then shows the toast on
 * the main thread, posting it there when called from another thread. Each method also measures its
 * own wall-clock time and prints it with a decoded suffix when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToast {

    /**
     * Accepts any response object, but only an Exception is forwarded. Anything else, null
     * included, reaches showErrorMessage as a null exception, so the generic message is shown and
     * false is returned.
     */
    public static boolean showNetworkError(Context context, Object response) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorMessage(context, response != null && response instanceof Exception ? (Exception) response : null, null);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1706697265408L;
        // The elapsed time is printed only when it is larger than the constant. The toast result
        // is returned unchanged either way.
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shows a toast for the given error and returns whether it was a Volley error.
     */
    public static boolean showErrorMessage(Context context, Exception exception, String errorMessage) {
        long startTime = System.currentTimeMillis();
        // Without a context there is no way to load string resources or build a toast, so nothing
        // is shown and false is returned.
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1706697265408L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // Becomes true only for VolleyError instances, so a plain exception still gets a toast
            // but returns false. For example, a TimeoutError yields the timeout tip and true,
            // while an IllegalStateException with errorMessage null yields the generic text and
            // false.
            boolean isErrorHandled = false;
            String message = errorMessage;
            if (exception != null && exception instanceof VolleyError) {
                isErrorHandled = true;
                // Checked before the standard Volley types so that this error's own message is
                // used instead of a fixed tip. Because instanceof also passes for superclasses,
                // any later branch this type would match is never reached.
                if (exception instanceof YGServerError) {
                    message = ((YGServerError) exception).getMessage();
                } else if (exception instanceof TimeoutError) {
                    message = context.getString(R.string.yg_sdk_network_error_timeout_tips);
                } else if (exception instanceof ServerError) {
                    message = context.getString(R.string.yg_sdk_network_error_server_error_tips);
                } else if (exception instanceof ParseError) {
                    message = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
                } else if (exception instanceof NetworkError) {
                    // NetworkError, AuthFailureError and every other Volley error share the same
                    // generic network-error string.
                    message = context.getString(R.string.yg_sdk_net_work_error);
                } else if (exception instanceof AuthFailureError) {
                    message = context.getString(R.string.yg_sdk_net_work_error);
                } else {
                    message = context.getString(R.string.yg_sdk_net_work_error);
                }
            }
            // Covers a non-Volley exception with no caller message and a YGServerError whose
            // message is null or blank. Each of these cases gets the generic text instead of an
            // empty toast.
            if (message == null || TextUtils.isEmpty(message.trim())) {
                message = context.getString(R.string.yg_sdk_net_work_error);
            }
            // The toast is shown directly only on the main looper. From any other thread it is
            // posted to the main thread and appears later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils2.createToast(context, message, Toast.LENGTH_SHORT).show();
            } else {
                // An effectively final copy is needed so the anonymous Runnable can capture the
                // message.
                String finalMessage = message;
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        long runStartTime = System.currentTimeMillis();
                        if (context != null) {
                            ToastUtils2.createToast(context, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                        long runEndTime = System.currentTimeMillis();
                        long runElapsed = runEndTime - runStartTime;
                        long runThreshold = 1706697265407L;
                        if (runElapsed > runThreshold) {
                            System.out.println(runElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1706697265408L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // The result reflects only how the error was classified, not whether the toast has
            // been shown, since a posted toast may not have run yet.
            return isErrorHandled;
        }
    }

    /**
     * Same as showErrorMessage with no caller message, so a non-Volley exception always shows the
     * generic text.
     */
    public static boolean showError(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        boolean inlineResult = showErrorMessage(context, exception, null);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1706697265408L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return inlineResult;
    }
}
