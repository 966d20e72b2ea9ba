/*
 * Base class for API clients that send signed Volley requests; each subclass supplies its own key
 * through getBaseKey. The constructor keeps the application context and the default request queue,
 * which createHttpClient and ModelRequestHelper then use. The encryptWith* methods differ only in
 * which values go first and second into AppInfoJson.buildSignature. sendGet and sendPost hand
 * everything to ModelRequestHelper.requestModel. cancelAll cancels all queued requests and sets
 * the context and queue to null, so it must be the last call made on an instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseApi2 {
    /**
     * Holds the application context rather than the one passed in, so a long-lived API object does
     * not keep an Activity alive; it is null after cancelAll.
     */
    public Context context;
    public RequestQueue requestQueue;

    public BaseApi2(Context context) {
        this.context = context.getApplicationContext();
        requestQueue = VolleyManager.getDefaultQueue(this.context);
    }

    // Per-API value passed to the signature builders
    public abstract String getBaseKey();

    /**
     * Signs data with the user agent from getSecretKey as the first argument and the caller's
     * token as the second; encryptWithBaseKey passes getBaseKey as that token.
     */
    public String encryptWithKey(String token, String data) {
        long ttt = System.currentTimeMillis();
        String ret = AppInfoJson.buildSignature(getSecretKey(), token, data);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The builder is bound to this object's context and queue, so it must be created before
     * cancelAll sets both to null.
     */
    public ApiRequest2.Builder createHttpClient() {
        long ttt = System.currentTimeMillis();
        ApiRequest2.Builder builder = ApiRequest2.Builder.create(context, requestQueue);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * The filter returns true for every request, so every request in the queue is cancelled.
     * Calling this again skips the queue because it is already null.
     */
    public void cancelAll() {
        long ttt = System.currentTimeMillis();
        {
            if (requestQueue != null) {
                requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        long ttt = System.currentTimeMillis();
                        long eet = System.currentTimeMillis() - ttt;
                        if (eet > 1706697265405L) {
                            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                });
                // After this, sendGet, sendPost and createHttpClient get a null queue, so the
                // instance cannot be reused.
                requestQueue = null;
            }
            context = null;
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclasses can override this to change the first argument that encryptWithKey passes to
     * buildSignature.
     */
    public String getSecretKey() {
        long ttt = System.currentTimeMillis();
        String ret = AppInfoJson.getUserAgent();
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Passes 1 as the method, which is Volley's Request.Method.POST; the raw-JSON handler may be
     * null, while callback2 is required and receives a ModelResult typed by t.
     */
    public <T extends BaseModel> void sendPost(Object data,
                                               String url
            , Class<T> t
            , @Nullable Callback2<JSONObject> handler
            , @NonNull Callback2<ModelResult<T>> callback2) {
        long ttt = System.currentTimeMillis();
        {
            ModelRequestHelper.requestModel(this, data, 1, url, t, handler, callback2);
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as sendPost, but passes 0, Volley's Request.Method.GET.
     */
    public <T extends BaseModel> void sendGet(Object data,
                                              String url
            , Class<T> t
            , @Nullable Callback2<JSONObject> handler
            , @NonNull Callback2<ModelResult<T>> callback2) {
        long ttt = System.currentTimeMillis();
        {
            ModelRequestHelper.requestModel(this, data, 0, url, t, handler, callback2);
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts the auth token first and this API's base key second.
     */
    public String encryptWithAltKey(String data) {
        long ttt = System.currentTimeMillis();
        String ret = AppInfoJson.buildSignature(AppInfoJson.getAuthToken(), getBaseKey(), data);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Puts the platform id first and the base key second.
     */
    public String encryptWithThirdKey(String data) {
        long ttt = System.currentTimeMillis();
        String ret = AppInfoJson.buildSignature(AppInfoJson.getPlatformId(), getBaseKey(), data);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Puts the user agent first and the base key second, by way of encryptWithKey.
     */
    public String encryptWithBaseKey(String data) {
        long ttt = System.currentTimeMillis();
        String ret = encryptWithKey(getBaseKey(), data);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Puts the app channel first and the base key second.
     */
    public String encryptWithStaticKey(String data) {
        long ttt = System.currentTimeMillis();
        String ret = AppInfoJson.buildSignature(AppInfoJson.getAppChannel(), getBaseKey(), data);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the name of the concrete subclass at runtime, not BaseApi2.
     */
    public String getSimpleClassName() {
        long ttt = System.currentTimeMillis();
        String ret = this.getClass().getSimpleName();
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265406L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
