/*
 * Sends a caller's JSON request to a server as a queued HTTPS request. The request gets a config
 * value, a device identifier and the current time added to it. It is then serialised, run through
 * ByteTransform with argument 3, Base64-encoded, and stored as one field of the full device-info
 * object, which is wrapped and posted to a signed URL. One lazily created instance holds the
 * application context from BaseApi. sendSequenced differs from sendRequest in two ways: it first
 * adds a stored integer from AppPrefs, and it sets no retry policy of its own.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class AdRequestClient2 extends BaseApi {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-constructed
     * instance to another thread.
     */
    private static volatile AdRequestClient2 instance;

    private AdRequestClient2() {
        super(AppUtils3.getApplication());
    }

    /**
     * Adds fields to the caller's own JSONObject, so the same object passed twice has those fields
     * overwritten with fresh values.
     */
    private String encodePayload(JSONObject request) {
        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigConstants.configValue44);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoBuilder.getDeviceIdentifier(context));
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
            return new String(Base64.encode(ByteTransform.apply(request.toString().getBytes(), 3), 2), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the plain JSON string on failure.
            return request.toString();
        }
    }

    public static AdRequestClient2 getInstance() {
        if (instance == null) {
            synchronized (AdRequestClient2.class) {
                if (instance == null) {
                    instance = new AdRequestClient2();
                }
            }
        }
        return instance;
    }

    public ApiResult sendRequest(JSONObject request, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String signedUrl = DeviceInfoBuilder.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoBuilder.getFullDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodePayload(request));
        ServerJsonRequest req = new ServerJsonRequest(signedUrl,
                DeviceInfoBuilder.wrapJson(deviceInfo, DebugConfig.isDebug()),
                successListener, errorListener);
        req.setUseHttps(true);
        // Timeout of 5000 ms, zero retries and a backoff multiplier of 0, so a slow or failed call
        // ends after a single attempt.
        req.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0f));
        AdConfig3.enqueue(req);
        // Returns as soon as the request is queued; the response or error arrives later through
        // the listeners.
        return ApiResult.of(req);
    }

    public ApiResult sendSequenced(JSONObject request, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String signedUrl = DeviceInfoBuilder.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoBuilder.getFullDeviceInfo(context);
        int count = AppPrefs.getInstance().getStoredIntValue();
        // Put into the request before encodePayload so the count travels inside the encoded
        // payload, not as a plain device-info field.
        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodePayload(request));
        ServerJsonRequest req = new ServerJsonRequest(signedUrl,
                DeviceInfoBuilder.wrapJson(deviceInfo, DebugConfig.isDebug()),
                successListener, errorListener);
        req.setUseHttps(true);
        AdConfig3.enqueue(req);
        return ApiResult.of(req);
    }

    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
