/*
 * Lazily created singleton client that reports one event to a server. It builds a signed URL from
 * the app key and the debug flag, adds the event name, value and type to a JSON object of full
 * device info, and wraps that JSON. It then sends it as an HTTPS request through the dispatcher
 * and returns a result built from the request.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiClient4 extends BaseApi {
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ApiClient4 instance;

    private ApiClient4() {
        super(AppUtils3.getApplication());
    }

    public static ApiClient4 getInstance() {
        if (instance == null) {
            synchronized (ApiClient4.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating an instance.
                    instance = new ApiClient4();
                }
            }
        }
        return instance;
    }

    public ApiResult request(String eventName,
                             String eventValue,
                             int eventType,
                             Response.Listener<JSONObject> success,
                             Response.ErrorListener error) throws Exception {
        // 构造URL
        String url = DeviceInfoBuilder.buildSignedParam(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getAppKey(),
                DebugConfig.isDebugMode()
        );

        // 构造请求参数
        JSONObject params = DeviceInfoBuilder.getFullDeviceInfo(context);
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventValue);
        // eventType goes in as a JSON number, while the name and value go in as strings.
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventType);

        ServerJsonRequest request = new ServerJsonRequest(
                url,
                DeviceInfoBuilder.wrapJson(params, DebugConfig.isDebugMode()),
                success,
                error
        );
        request.setUseHttps(true);
        AdConfig3.dispatch(request);
        return ApiResult.fromRequest(request);
    }

    @Override
    public String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
