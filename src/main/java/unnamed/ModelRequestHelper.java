/*
 * Sends a request through the supplied api object and turns the JSON reply into a model object of
 * the caller's class. The outcome is reported through a single result callback. The caller can
 * fill request parameters through an optional callback that receives an empty JSON object, and the
 * path goes through the api's base-key encryption before it becomes the URL. A successful reply is
 * parsed with Gson. A server error of the app's own error type becomes an empty model carrying the
 * error code, and everything else becomes a failure result.
 */
package unnamed;

import com.android.volley.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ModelRequestHelper {

    /**
     * baseRequestTag is not read; only tag is attached to the built request.
     */
    public static <T extends BaseModel> void requestModel(BaseApi2 api, Object baseRequestTag, int tag, String path, final Class<T> tClass, @Nullable Callback2<JSONObject> paramsCallback, @NonNull final Callback2<ModelResult<T>> resultCallback) {
        long nowTs = System.currentTimeMillis();
        // The request is issued at the end of this builder chain. The outcome reaches
        // resultCallback only through the success or error listener below.
        api.createHttpClient().setUrl(api.encryptWithBaseKey(path)).setParams(buildJsonParams(paramsCallback)).setSuccessListener(new Response.Listener() {
            @Override
            public void onResponse(Object inResult) {
                long nowTs = System.currentTimeMillis();
                parseResponse((JSONObject)inResult);
                long nowTs2 = System.currentTimeMillis();
                long spendTime = nowTs2 - nowTs;
                if (spendTime > 1706697265413L) {
                    System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            }

            public void parseResponse(JSONObject response){
                long nowTs = System.currentTimeMillis();
                try {
                    // Any parsing problem, including a JSON shape that does not match tClass,
                    // lands in the catch and is reported as a failure instead of propagating to
                    // the network layer.
                    T result = new GsonBuilder().create().fromJson(response.toString(), tClass);
                    // The parsed model is marked successful explicitly, so the flag does not
                    // depend on any field in the reply.
                    result.setSuccess(true);
                    resultCallback.onResult(ModelResult.success(tClass.cast(result)));
                } catch (Exception var3) {
                    var3.printStackTrace();
                    // An exception thrown by resultCallback inside the try also lands here, so in
                    // that case the callback is invoked a second time, with a failure.
                    resultCallback.onResult(ModelResult.failure());
                }

                long nowTs2 = System.currentTimeMillis();
                long spendTime = nowTs2 - nowTs;
                if (spendTime > 1706697265413L) {
                    System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError){
                long nowTs = System.currentTimeMillis();
                // Only the app's server error type is mapped to a model. That case still yields
                // ModelResult.success, with the success flag false and the error code set, so
                // callers must check the model's flag and not just the result type.
                if (volleyError instanceof YGServerError) {
                    try {
                        YGServerError error = (YGServerError)volleyError;
                        // newInstance needs an accessible no-argument constructor on tClass. If
                        // there is none, the exception is printed and control falls through to the
                        // failure result.
                        T t = tClass.newInstance();
                        t.setCode(error.getErrorCode());
                        t.setSuccess(false);
                        resultCallback.onResult(ModelResult.success(tClass.cast(t)));
                        return;
                    } catch (InstantiationException var3) {
                        var3.printStackTrace();
                    } catch (IllegalAccessException var4) {
                        var4.printStackTrace();
                    }
                }

                // Reached for network errors of any other type and when the model could not be
                // instantiated.
                resultCallback.onResult(ModelResult.failure());
                long nowTs2 = System.currentTimeMillis();
                long spendTime = nowTs2 - nowTs;
                if (spendTime > 1706697265413L) {
                    System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            }
        }).setTag(tag).build().request();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265413L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static <T> void requestData(Object baseRequestTag, String path, final Class<T> tClass, Callback2<JSONObject> paramsCallback, final Callback2<ModelResult<T>> callback) {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265413L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Always returns a non-null object. It is empty when no callback is given; otherwise it holds
     * whatever the callback put in, up to any exception the callback threw.
     */
    private static JSONObject buildJsonParams(@Nullable Callback2<JSONObject> paramsCallback) {
        long nowTs = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        if (paramsCallback == null) {
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265413L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return jsonObject;
        }

        try {
            // The callback fills the object in place.
            paramsCallback.onResult(jsonObject);
        } catch (Exception var3) {
            var3.printStackTrace();
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265413L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return jsonObject;
    }
}
