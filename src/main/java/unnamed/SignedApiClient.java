/*
 * Holds one shared client bound to the SDK application and sends two kinds of signed requests.
 * postRequest joins the device id, the app key and optional data into a URL, signs it, and sends
 * it with JsonStringRequest. Its success listener receives only one nested JSON object from the
 * response. reportEvent posts a JSON body of event, optional label and value through the inherited
 * HTTP client unless config disables reporting. Both methods sign through encryptWithBaseKey,
 * which mixes the app channel and getBaseKey into AppInfoJson.buildSignature.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedApiClient extends BaseApi2 {
    /**
     * The JVM creates instance only when InstanceHolder is first initialized, and class
     * initialization makes this thread-safe without locks. The constructor therefore runs on the
     * first getInstance call, and SdkFacade.getApplication must be ready by then.
     */
    public static class InstanceHolder {
        private static final SignedApiClient instance = new SignedApiClient();

        private InstanceHolder() {}

        public static SignedApiClient getInstance() {
            long startTime =  System.currentTimeMillis();
            SignedApiClient holderInstance =  InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266039L) {
                System.out.println( elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holderInstance;
        }
    }

    /**
     * The constructor is public, so other instances can exist beside the shared one. Each instance
     * takes the application from SdkFacade when it is constructed.
     */
    public SignedApiClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * Delegates to the holder, so the first call here triggers construction.
     */
    public static SignedApiClient getInstance() {
        long startTime = System.currentTimeMillis();
        SignedApiClient signedApiClient = InstanceHolder.getInstance();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266039L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signedApiClient;
    }

    /**
     * 发送signed请求
     * 使用JsonStringRequest，成功时回调响应中的JSON对象
     */
    public void postRequest(String data, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime =  System.currentTimeMillis();
        // A null or empty stored app key falls back to the default key, because TextUtils.isEmpty
        // treats both cases alike.
        String appKey = TextUtils.isEmpty(SdkFacade.getAppKey()) ? SdkFacade.getDefaultAppKey() : SdkFacade.getAppKey();
        String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + SdkFacade.getConfig().getDeviceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appKey;
        // data and its decoded separator are appended only when data is non-empty, so null leaves
        // the URL unchanged.
        if (!TextUtils.isEmpty(data)) {
            url = url + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data;
        }
        // Signing takes the fully joined URL, so anything appended after this line would not be
        // part of the buildSignature input.
        String signedUrl = encryptWithBaseKey(url);
        // The request is built with the SdkFacade application, not the base-class context. The
        // response arrives as a raw string.
        JsonStringRequest.newBuilder(SdkFacade.getApplication()).url(signedUrl)
                .listener(response -> {
                    long responseStart =  System.currentTimeMillis();

                    try {
                        JSONObject data1 = new JSONObject(response);
                        // Only the object under a decoded key is passed on, not the whole
                        // response.
                        JSONObject respData = data1.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // A missing key, or a value that is not an object, becomes an error
                        // callback, so success never receives null.
                        if (respData != null) {
                            success.onResponse(respData);
                        } else {
                            error.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException ex) {
                        error.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapsed = System.currentTimeMillis() - responseStart;
                    if (elapsed > 1706697266040L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).errorListener(volleyError -> {
                    long errorStart =  System.currentTimeMillis();
                    error.onErrorResponse(volleyError);
                    long elapsed = System.currentTimeMillis() - errorStart;
                    if (elapsed > 1706697266040L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266039L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nothing. The outcome of the request is only logged through LogUtil.d.
     */
    public void reportEvent(String event, String label, String value) {
        long startTime =  System.currentTimeMillis();
        // When config disables reporting, the method returns before building a URL or a body.
        if (SdkFacade.getConfig().isReportDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266040L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The URL is a signed decoded constant, and the event data travels in the JSON body.
        String url = encryptWithBaseKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject data2 = new JSONObject();
            data2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
            // label is added only when it is non-empty. event and value are always put, and
            // org.json removes a key when it is put with a null value.
            if (!TextUtils.isEmpty(label)) {
                data2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), label);
            }

            data2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            this.createHttpClient().setUrl(url).jsonBody(data2)
                    .successListener(response -> {
                        long responseStart =  System.currentTimeMillis();
                        LogUtil.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - responseStart;
                        if (elapsed > 1706697266040L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }).errorListener(error -> {
                        long errorStart =  System.currentTimeMillis();
                        LogUtil.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long elapsed = System.currentTimeMillis() - errorStart;
                        if (elapsed > 1706697266040L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }).requestMethod(1).create().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every URL signed here combines the app channel, getBaseKey and the given text. Both
     * postRequest and reportEvent rely on this override.
     */
    @Override
    public String encryptWithBaseKey(String part) {
        long startTime =  System.currentTimeMillis();
        String signed = AppInfoJson.buildSignature(AppInfoJson.getAppChannel(), getBaseKey(), part);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266039L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signed;
    }

    /**
     * Decodes a fresh key on every call. encryptWithBaseKey reads it each time it signs.
     */
    @Override
    public String getBaseKey() {
        long startTime =  System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266040L) {
            System.out.println( elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
