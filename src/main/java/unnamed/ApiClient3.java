/*
 * Sends three kinds of request to one backend through the request builder inherited from BaseApi2.
 * Each request method builds its URL with AppInfoJson.buildSignature from the app channel, a fixed
 * string and its own path constant. It then configures createHttpClient() with the URL, body,
 * listeners and method 1 before calling request(). sendEvent and sendLog carry a JSON body with
 * the same two fields, while fetchConfig sends no body. getBaseKey supplies the base value the
 * parent class asks for.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络接口请求。
 */
public class ApiClient3 extends BaseApi2 {

    private static final String logKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Path constants choose the endpoint: fetchConfig uses fetchPath, sendEvent uses sendPath and
     * sendLog uses reportPath.
     */
    private static final String fetchPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String sendPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String reportPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The context is handed straight to BaseApi2; this class keeps no state of its own besides
     * static constants.
     */
    public ApiClient3(Context context) {
        super(context);
    }

    /**
     * 携带两个参数发起请求，结果交给传入的回调。
     *
     * @param traceId         第一个参数
     * @param logData         第二个参数
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void sendEvent(String traceId, String logData,
                          Response.Listener<JSONObject> successListener,
                          Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        // If filling the body throws, the trace is printed and the request is still sent with
        // whatever fields were already set.
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), traceId);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), logData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first argument comes from AppInfoJson.getAppChannel() at call time, so the signed
        // URL follows the current channel.
        String url = AppInfoJson.buildSignature(
                AppInfoJson.getAppChannel(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                sendPath);
        // The caller's listeners are passed through unchanged, so the result or VolleyError
        // reaches the caller only through them; sendEvent itself returns nothing. Method 1 is the
        // value Volley's Request.Method uses for POST.
        createHttpClient()
                .url(url)
                .body(params)
                .success(successListener)
                .error(errorListener)
                .method(1)
                .build()
                .request();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265473L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String domain = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265473L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return domain;
    }

    /**
     * 携带两个参数发起请求，不关心结果。
     *
     * @param traceId 第一个参数
     * @param logData 第二个参数
     */
    public void sendLog(String traceId, String logData) {
        long startTime = System.currentTimeMillis();
        // The URL is built before the body here, the reverse of sendEvent; the two steps are
        // independent, so their order has no effect.
        String url = AppInfoJson.buildSignature(
                AppInfoJson.getAppChannel(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                reportPath);
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), traceId);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), logData);
        } catch (JSONException ignored) {
        }
        createHttpClient()
                .url(url)
                .body(params)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
    
                        handleResponse(response);
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1706697265473L)
                            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
    
                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
    
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1706697265473L)
                            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .error(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1706697265473L)
                            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .method(1)
                .build()
                .request();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265473L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 不带参数发起请求，结果交给传入的回调。
     *
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void fetchConfig(Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = AppInfoJson.buildSignature(
                AppInfoJson.getAppChannel(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                fetchPath);
        // A null body sends no JSON parameters, so the signed URL is the only per-call input.
        createHttpClient()
                .url(url)
                .body(null)
                .success(successListener)
                .error(errorListener)
                .method(1)
                .build()
                .request();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265473L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
