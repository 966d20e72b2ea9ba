/*
 * Sends event and config reports to server endpoints, with one method per endpoint. Each method
 * encrypts its endpoint path with BaseApi2's encryptWithBaseKey, builds a JSON body, and hands the
 * URL, body and both callbacks to a JsonApiRequest builder. Method 1 is Volley's POST, so every
 * request is a POST. The endpoint paths and JSON keys are decoded by StringDecoder2, the paths
 * once when the class initializes and the keys on each call. getBaseKey and getSecretKey override
 * BaseApi2 hooks, and each method times itself in the same way as the converter.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigRequester extends BaseApi2 {

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Static initializers run when the class is initialized, so every endpoint path below is
     * decoded before any instance method can use it.
     */
    private static final String URL_AD_CONFIG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param configJson 配置json
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postAdConfig(String configJson, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_AD_CONFIG);
        // 请求参数，为空时不带参数
        JSONObject data = null;
        if (!TextUtils.isEmpty(configJson)) {
            data = new JSONObject();
            try {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), configJson);
            } catch (JSONException ignored) { }
        }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed time with a decoded suffix only when it exceeds a fixed constant;
        // sending is not affected.
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_APP_EVENT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param eventName 事件名
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postAppEvent(String eventName, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_APP_EVENT);
        // 请求参数
        JSONObject data = new JSONObject();
        try {
            // The body is always created; Android's JSONObject.put with a null value removes the
            // key, so a null eventName gives an empty object.
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException ignored) { }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_WITHOUT_PARAMS = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postWithoutParams(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_WITHOUT_PARAMS);
        // 空的请求参数
        JSONObject data = new JSONObject();

        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_OPTIONAL_TOKEN = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postOptionalToken(String optionalToken, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_OPTIONAL_TOKEN);
        // 请求参数，为空时不带参数
        JSONObject data = null;
        // Follows the same rule as postAdConfig: a null or empty token means a null body.
        if (!TextUtils.isEmpty(optionalToken)) {
            data = new JSONObject();
            try {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), optionalToken);
            } catch (JSONException ignored) { }
        }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_OPTIONAL_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postOptionalKey(String optionalKey, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_OPTIONAL_KEY);
        // 请求参数
        JSONObject data = new JSONObject();
        try {
            if (!TextUtils.isEmpty(optionalKey)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), optionalKey);
            }
        } catch (JSONException ignored) { }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_EVENT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param packageNameOrTitle 包名或广告标题
     * @param eventName 事件名
     * @param eventType 事件类型
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postEvent(String packageNameOrTitle, String eventName, int eventType, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_EVENT);
        // 请求参数
        JSONObject data = new JSONObject();
        try {
            // The package name or title is added only when non-empty, while the event name, int
            // event type and a fixed value of 1 are always added.
            if (!TextUtils.isEmpty(packageNameOrTitle)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageNameOrTitle);
            }
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventType);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException ignored) { }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String URL_DETAILED_EVENT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * @param packageNameOrTitle 包名或广告标题
     * @param eventName 事件名
     * @param source 来源
     * @param scene 场景
     * @param scheme 可选，为空时不上传
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    public void postDetailedEvent(String packageNameOrTitle, String eventName, int source, int scene, String scheme, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        // 加密URL
        String encodeUrl = encryptWithBaseKey(URL_DETAILED_EVENT);
        // 请求参数
        JSONObject data = new JSONObject();
        try {
            // Only the package name or title and the scheme are optional; eventName, source and
            // scene are always put.
            if (!TextUtils.isEmpty(packageNameOrTitle)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageNameOrTitle);
            }
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), scene);
            if (!TextUtils.isEmpty(scheme)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), scheme);
            }
        } catch (JSONException ignored) { }
        JsonApiRequest.newBuilder(context)
                .setUrl(encodeUrl)
                .setParams(data)
                .setSuccessCallback(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        // Returns a value decoded again on every call.
        String servicePath = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return servicePath;
    }

    /**
     * @return 应用渠道
     */
    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        // Returns the app channel from AppInfoJson as the secret key value given to BaseApi2.
        String channelCode = AppInfoJson.getAppChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return channelCode;
    }
}
