/*
 * Sends a match record to the server through one lazily created shared client. fetch builds a
 * signed HTTPS URL from the base URL and takes the full device info JSON. It adds the match flag,
 * owner and test name, wraps the payload and dispatches the request. It then returns the result of
 * executing the request, while the Volley listeners receive the response or the error.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiClient2 extends BaseApi {

    private static volatile ApiClient2 instance;

    public ApiClient2() {
        super(AppUtils3.getApplication());
    }

    /**
     * The volatile field plus the second null check inside the lock lets only one client be
     * created, and other threads see it fully built.
     */
    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    @Override
    public String getEndpoint() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public ApiResult fetch(MatchInfo matchData, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        String urlString = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject payload = DeviceInfoBuilder.getFullDeviceInfo(context);
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), matchData.isMatch);
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), matchData.owner);
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), matchData.testName);
        ServerJsonRequest request = new ServerJsonRequest(urlString, DeviceInfoBuilder.wrapJson(payload, DebugConfig.isDebug()), successCallback, errorListener);
        request.setUseHttps(true);
        AdConfig3.dispatch(request);
        return ApiResult.execute(request);
    }
}
