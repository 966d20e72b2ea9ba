/*
 * Builds HTTPS JSON requests to the app's server, each carrying the device information from
 * DeviceInfoBuilder.getFullDeviceInfo plus a few call-specific fields. Every request method
 * follows the same path: decode a path, turn it into a signed endpoint, fill the body, wrap it
 * with DeviceInfoBuilder.wrapJson, create a ServerJsonRequest with HTTPS on, hand it to
 * AdConfig3.addToQueue and return an ApiResult built from that request. The response itself goes
 * to the listeners the caller passes in. The shared instance is constructed with
 * AppUtils3.getApplication(), and this.context is what every body builder reads.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends BaseApi {
    /**
     * Created lazily by getInstance; nothing here resets it.
     */
    private static ServerApi instance;

    public ServerApi() {
        super(AppUtils3.getApplication());
    }

    /**
     * Synchronized on the class so two threads calling it at once cannot each create an instance.
     */
    public static synchronized ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }

    /**
     * Returns a decoded constant as BaseApi's base URL; getEndpoint below returns a second decoded
     * constant, the base for every buildSignedParam endpoint.
     */
    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    public String getEndpoint() {
        return StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    /**
     * Sends only the device-information body to a buildSignedParam endpoint built from
     * getEndpoint(). Exceptions from the builders or from JSON calls are thrown before anything is
     * queued.
     */
    public ApiResult requestSimple(Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedParam(path, getEndpoint(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Built the same way as requestSimple; only its decoded path literal is its own.
     */
    public ApiResult requestNoParams(Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedParam(path, getEndpoint(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Uses the buildSignedQuery form, keyed by the process tag and getId(), and adds session
     * fields to the body before sending.
     */
    public ApiResult requestWithSessionInfo(Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        // Computed once and reused both for the endpoint and for tagging the response, so both see
        // the same value.
        String category = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedQuery(category, path, getId(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        // Only positive stored values are sent: 0 or a negative value leaves the key out, while 5
        // is sent as 5.
        int sessionValue = AppPrefs.getInstance().getStoredIntValue();
        if (sessionValue > 0) {
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionValue);
        }
        // TextUtils.isEmpty covers both null and an empty string, so an account with no refresh
        // token omits the field.
        String refreshToken = ComponentManager.Companion.getInstance().getAccountProvider().getRefreshToken();
        if (!TextUtils.isEmpty(refreshToken)) {
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), refreshToken);
        }
        // Unlike the two fields above, the flag is always sent, true or false.
        boolean flagValue = AppPrefs.getInstance().isFlagEnabled();
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), flagValue);
        // Wraps onSuccess so each successful response carries the same process tag used to build
        // the endpoint; errors go straight to errorListener unchanged.
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), response -> {
            try {
                response.put(StringDecoder.decode(new byte[] {}, new byte[] {}), category);
            } catch (JSONException ex) {
                // ignored; the response is delivered without the tag
            }
            onSuccess.onResponse(response);
        }, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Same as requestWithIntParam without the extra integer field: the bare device body sent to a
     * buildSignedQuery endpoint.
     */
    public ApiResult requestSigned(Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String category = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
        String firstToken = StringDecoder.decode(new byte[] {}, new byte[] {});
        String secondToken = getId();
        String endpoint = DeviceInfoBuilder.buildSignedQuery(category, firstToken, secondToken, DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    public ApiResult requestWithIntParam(int value, Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String category = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedQuery(category, path, getId(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        // The value is put as given, so 0 and negative numbers are sent too.
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Reads only appKey from the AuthResult; a null response throws NullPointerException before
     * anything is queued.
     */
    public ApiResult requestWithId(AuthResult response, Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedParam(path, getEndpoint(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        // With org.json, putting a null value removes the key, so a null appKey leaves the field
        // out of the body.
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), response.appKey);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Adds the Alipay open id and user id from the auth bean; auth must be non-null.
     */
    public ApiResult requestAlipayLogin(com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean auth, Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedParam(path, getEndpoint(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), auth.aliOpenId);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), auth.aliUserId);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }

    /**
     * Copies seven AuthResult fields (uid, token, nonce, appKey, sign, timestamp, extra) into the
     * body, each under its own decoded key.
     */
    public ApiResult requestWithFields(AuthResult authResult, Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) throws Exception {
        String path = StringDecoder.decode(new byte[] {}, new byte[] {});
        String endpoint = DeviceInfoBuilder.buildSignedParam(path, getEndpoint(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getFullDeviceInfo(this.context);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.uid);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.token);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.nonce);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.appKey);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.sign);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.timestamp);
        body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), authResult.extra);
        ServerJsonRequest request = new ServerJsonRequest(endpoint, DeviceInfoBuilder.wrapJson(body, DebugConfig.isDebug()), onSuccess, errorListener);
        request.setUseHttps(true);
        AdConfig3.addToQueue(request);
        return ApiResult.fromRequest(request);
    }
}
