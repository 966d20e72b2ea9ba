/*
 * Shows an error as a short toast and reports whether it was a Volley network error. showError and
 * showException pass no message into showToast, which picks text by VolleyError subtype, falls
 * back to a default when the text is null or blank, and shows the toast directly on the main
 * thread or posts it there from any other thread.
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
import com.syvetor.basis.net.StarbabaServerError;

/**
 * 错误Toast处理
 */
public class ErrorToaster {


    /**
     * @param errorObj VolleyError/Exception
     */
    public static boolean showError(Context context, Object errorObj) {
        // Non-Exception objects and null both become null here, so they get the fallback text and
        // return false.
        Exception ex = null;
        if(errorObj != null && (errorObj instanceof Exception)) {
            ex = (Exception)errorObj;
        }
        return showToast(context, ex, (String)null);
    }

    public static boolean showToast(Context context, Exception ex, String message) {
        // With no context nothing is shown and false is returned, even for a VolleyError.
        if(context == null) {
            return false;
        }
        boolean isNetworkError = false;
        // For any VolleyError a caller-supplied message is replaced; only StarbabaServerError
        // keeps its own getMessage text, and unmatched subtypes get a generic string.
        if(ex != null && (ex instanceof VolleyError)) {
            isNetworkError = true;
            if(ex instanceof StarbabaServerError) {
                message = ((StarbabaServerError)ex).getMessage();
            }
            //超时
            else if(ex instanceof TimeoutError) {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            //服务器处理请求异常
            else if(ex instanceof ServerError) {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            //服务器格式错误
            else if(ex instanceof ParseError) {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            //没网络
            else if(ex instanceof NetworkError) {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            //未登录
            else if(ex instanceof AuthFailureError) {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            else {
                message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        // This also catches a StarbabaServerError whose message is null or only whitespace.
        if(message == null || TextUtils.isEmpty(message.trim())) {
            message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        if(Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // message is reassigned above, so a final copy is needed for the anonymous Runnable to
            // capture.
            final String text = message;
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if(context != null) {
                        ToastUtil.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return isNetworkError;
    }

    public static boolean showException(Context context, Exception ex) {
        return showToast(context, ex, null);
    }

}
