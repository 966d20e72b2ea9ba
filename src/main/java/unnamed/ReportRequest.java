package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * UserSessionManager's session requests on the same service as ReportRequest2: the user-info fetch (sendRequest), and
 * the status and error codes that it reports. The service's paths and keys are not known (its siblings' are hidden
 * strings): they stay empty, so the requests go to the service's base URL.
 */
public class ReportRequest extends BaseApi2 {
    private static final String PATH = "";
    private static final String KEY_CODE = "";
    private static final String KEY_MESSAGE = "";

    public ReportRequest(Context context) {
        super(context);
    }

    public void sendRequest(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        post(PATH, new JSONObject(), successCallback, errorListener);
    }

    public void reportStatus(int code) {
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_CODE, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(PATH, params, null, null);
    }

    public void reportCode(int code, String message) {
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_CODE, code);
            params.put(KEY_MESSAGE, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(PATH, params, null, null);
    }

    private void post(String path, JSONObject params, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        try {
            createHttpClient().url(encryptWithBaseKey(path)).params(params).onSuccess(successCallback).onError(errorListener).method(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getBaseKey() {
        return new ReportRequest2(context).getBaseKey();
    }

    @Override
    public String getSecretKey() {
        return new ReportRequest2(context).getSecretKey();
    }
}
