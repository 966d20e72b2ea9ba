/*
 * A Volley JSON request that gunzips and parses the reply, then unwraps a server envelope. A code
 * field equal to successCode sends either an empty object or the nested data object to the
 * listener; any other code sends a YGServerError with the server message to the error listener.
 * The constructor's request string, with one field removed, is sent as a single header in place of
 * the default headers. Failures in parsing or in delivery reach the error listener as ParseError.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YGJsonObjectRequest extends JsonObjectRequest {

    public static final int CODE_DEFAULT = -1;

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_PARSE_FAILED = -2;

    public static final int CODE_AUTH_FAILED = -3;

    public static final int CODE_TIMEOUT = -4;

    /**
     * Compared with the envelope's code; it is CODE_SUCCESS (0) unless the seven-argument
     * constructor supplies another value.
     */
    private int successCode = CODE_SUCCESS;

    /**
     * Header value; after construction it is the input without the removed field, or the original
     * string when that field was absent or parsing failed.
     */
    private String requestBody;

    public YGJsonObjectRequest(int method, String url, JSONObject jsonRequest, String requestBody, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, requestBody, listener, errorListener, CODE_SUCCESS);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long currentMillis = System.currentTimeMillis();
        // A non-empty requestBody replaces the superclass headers with a new one-entry map; the
        // defaults are used only when it is null or empty.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);

            long duration = System.currentTimeMillis() - currentMillis;
            if (duration > 1706697265416L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
        Map<String, String> headers = super.getHeaders();
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265416L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        long currentMillis = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265416L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decides whether the listener or the error listener fires for each parsed reply.
     */
    public void handleResponseJson(JSONObject response) {
        long currentMillis = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + response);
        try {
            // optInt returns 0 for a missing or non-numeric field, so with the default successCode
            // a reply without a code counts as success.
            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A message equal to the decoded value or an empty one gives the listener a new
                // empty object; otherwise the nested object is passed, which is null if it is
                // absent or not an object.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message) || "".equals(message)) {
                    // super.deliverResponse is required, because the overridden deliverResponse
                    // calls back into this method and would recurse.
                    super.deliverResponse(new JSONObject());
                } else {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(data);
                }
            } else {
                String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError errorResponse = new YGServerError();
                errorResponse.setErrorCode(code);
                errorResponse.setMessage(message);
                // Example: with the default successCode, a reply with code 30002 reaches the error
                // listener as a YGServerError carrying 30002 and the server message.
                deliverError(errorResponse);
            }
        } catch (Exception e) {
            if (LogUtil.isEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            // Copies the original stack so the ParseError points at the real failure site.
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265416L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long currentMillis = System.currentTimeMillis();
        // Volley calls this with the parsed object, and routing it through handleResponseJson
        // applies the envelope check before any listener sees it.
        handleResponseJson(response);
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265416L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long currentMillis = System.currentTimeMillis();

        try {
            // The raw bytes go through FileUtils3.gunzipToString before JSON parsing, and an
            // exception from either step returns a ParseError response.
            String jsonString = FileUtils3.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(jsonString);
            Response<JSONObject> result = Response.success(jsonObject,
                    HttpHeaderParser.parseCacheHeaders(response));
            long duration = System.currentTimeMillis() - currentMillis;
            if (duration > 1706697265416L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception je) {
            Response<JSONObject> error = Response.error(new ParseError(je));
            long duration = System.currentTimeMillis() - currentMillis;
            if (duration > 1706697265416L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return error;
        }
    }

    @Override
    public byte[] getBody() {
        long currentMillis = System.currentTimeMillis();
        byte[] body = super.getBody();
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265416L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * Stores requestBody before parsing it; a null requestBody parses as an empty object, so
     * nothing is removed.
     */
    public YGJsonObjectRequest(int method, String url, JSONObject jsonRequest, String requestBody, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener,
                               int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = requestBody;
        // Strip one field from the request body before it is sent as a header
        try {
            // A requestBody that is not JSON throws JSONException, which is only logged, leaving
            // the header value as given.
            JSONObject jsonObject = requestBody != null ? new JSONObject(requestBody) : new JSONObject();
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.requestBody = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }
}
