/*
 * Sends a JSON object to the server encoded with GZEncodeUtils.aEn3, then turns the reply back
 * into JSON and decides whether it counts as success. Volley calls parseNetworkResponse, which
 * decompresses and decodes the body, then deliverResponse, which checks two code fields inside a
 * nested object. On success the raw string goes to an inner listener that re-parses it and hands a
 * JSONObject to the caller's callback. Every failure path ends as a CommonServerError or
 * ParseError delivered to the error listener.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口请求的基础类
 */
public class ServerJsonRequest extends BaseRequest<String> {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Compared with the server's code field in deliverResponse; any other value is treated as a
     * server error.
     */
    public static final int CODE_OK = 1;

    private String url;
    private String requestJson;
    private boolean useHttps = true;

    /**
     * Passes -1, Volley's DEPRECATED_GET_OR_POST method value, to the full constructor.
     */
    public ServerJsonRequest(String url, JSONObject data, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        this(-1, url, data, callback, errorListener);
    }

    /**
     * data must not be null, since its toString() is used both for the encoded body and for
     * requestJson. If the reply string does not parse as JSON, the JSONException reaches
     * errorListener wrapped in a VolleyError instead of the callback.
     */
    public ServerJsonRequest(int method, String url, JSONObject data, final Response.Listener<JSONObject> callback, final Response.ErrorListener errorListener) {
        super(method, url, GZEncodeUtils.aEn3(data.toString()), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (callback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                callback.onResponse(json);
                            } catch (JSONException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }
                    }
                }
                , errorListener);

        this.url = url;
        // Keeps the plain, unencoded JSON text for log messages and buildServerError.
        requestJson = data.toString();
        setRetryPolicy();
    }

    /**
     * The status is set to the caller's errorCode, while the error code and message come from data
     * through optInt and optString, so missing fields give 0 and an empty string. Each call also
     * sends a LogReporter message.
     */
    public static CommonServerError buildServerError(String url, String requestJson, JSONObject data, String response, int errorCode) {
        int retCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String retMessage = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        error.setStatus(errorCode);
        error.setErrorCode(retCode);
        error.setMessage(retMessage);
        error.setResponse(response);
        LogReporter.getInstance().logMessage(url, requestJson, data);
        return error;
    }

    private void setRetryPolicy() {
        // 10 second timeout, zero retries and a zero backoff multiplier, so each request is
        // attempted only once.
        setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 0F));
    }

    @Override
    public String getUrl() {
        // useHttps defaults to true and selects which of two prefixes is joined to url().
        if (useHttps) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + url();
    }

    @Override
    public void deliverResponse(String response) {
        try {
            if (response == null) {
                // Calls this class's deliverError, so even a null reply is repackaged as a
                // CommonServerError.
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            JSONObject resp = new JSONObject(response);
            if (DebugConfig.isEnabled()) {
                String msg = "\n" + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestJson, resp.toString());
            }
            // getJSONObject throws if the nested object is missing, which ends in a ParseError
            // below.
            JSONObject data = resp.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The default of 0 means a missing field counts as no error, e.g. code 1 with the
            // field absent succeeds, while code 1 with the field set to 5 fails.
            int uinfoErr = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (errorCode == CODE_OK && uinfoErr == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError error = buildServerError(url, requestJson, data, response, errorCode);
                super.deliverError(error);
            }

            // Runs after both the success and the error branch, but is skipped when parsing threw.
            LogReporter.getInstance().logIfOverThreshold(url, requestJson, data);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {
        }
        // The server body is attached only when it parses as JSON; the bytes are decoded with the
        // platform default charset.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject response = new JSONObject(new String(error.networkResponse.data));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
            } catch (Exception e) {
            }
        }

        // The original VolleyError is not forwarded; listeners only see this JSON response text.
        CommonServerError commonError = new CommonServerError();
        commonError.setResponse(data.toString());
        super.deliverError(commonError);

        if (DebugConfig.isEnabled()) {
            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestJson, error.toString());
            String logText = "\n" + msg;
            LogReporter.getInstance().logMessage(url, msg);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Reverses the request encoding: first decompress, then aDe3. Any failure in either
            // step becomes a ParseError.
            String jsonString = GZEncodeUtils.aDe3(FileUtils2.decompressToString(response.data));
            return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
    }
}
