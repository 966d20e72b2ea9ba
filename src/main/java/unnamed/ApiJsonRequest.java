/*
 * Sends JSON requests through Volley and turns each server reply into either a success callback or
 * a CommonServerError. parseNetworkResponse decompresses and parses the reply body.
 * deliverResponse then reads a status and a code from a nested object and picks the listener.
 * Failures go through buildServerError, which may toast the server message and always reports the
 * request and reply to LogReporter. requestUrl and requestBody are captured at construction and
 * reused for cache keys and logging; requests default to no caching, a 10 second timeout and no
 * retries.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过统一的 CommonServerError 来处理业务错误
 * 处理错误提示和错误日志上报
 */
public class ApiJsonRequest extends JsonObjectRequest {
    /**
     * Reply status meaning success; deliverResponse also requires a server code of 0 before
     * calling the success listener.
     */
    public static final int STATUS_SUCCESS = 1;

    private String requestUrl;
    private String requestBody;

    /**
     * Caching is switched on after construction because both constructors switch it off, so this
     * order is what keeps it on.
     */
    public static ApiJsonRequest createCached(String url, JSONObject object, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        ApiJsonRequest jsonRequest = new ApiJsonRequest(url, object, successCallback, errorListener);
        jsonRequest.setShouldCache(true);
        return jsonRequest;
    }

    /**
     * Builds the error handed to the error listener; only code 4 shows the server message as a
     * toast, while the LogReporter report happens on every call.
     */
    public static CommonServerError buildServerError(final String url, final String requestBody, JSONObject wrapResonse, final JSONObject data, final int status) {
        // optInt and optString fall back to 0 and an empty message when the keys are absent, so a
        // reply with neither still yields an error with code 0.
        final int serverCode = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String serverMessage = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (serverCode == 4) {
            ToastUtil.show(AppUtils3.getApplication(), serverMessage);
        }

        CommonServerError serverError = new CommonServerError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + (data.toString()));

        serverError.setStatus(status);
        serverError.setErrorCode(serverCode);
        serverError.setMessage(serverMessage);
        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + serverCode + "   " + serverMessage + "   " + url);
        }
        LogReporter.getInstance()
                .logMessage(url, requestBody, wrapResonse);
        return serverError;

    }

    public ApiJsonRequest(String url, JSONObject request, Response.Listener<JSONObject>
            successCallback, Response.ErrorListener errorListener) {
        super(url, request, successCallback, errorListener);
        requestUrl = url;
        // A null body is replaced by an empty object only for the stored string used in logging
        // and the cache key; the superclass already received the original argument.
        if (request == null) {
            request = new JSONObject();
        }
        requestBody = request.toString();
        DebugLog.log(requestBody);
        setShouldCache(false);
        setRetryPolicy();
    }


    /**
     * Ten second timeout, zero retries and no backoff multiplier, so a slow request fails once
     * instead of being resent.
     */
    private void setRetryPolicy() {
        //默认超时时间为10s
        setRetryPolicy(new DefaultRetryPolicy(10_000, 0, 0.0F));
    }

    public ApiJsonRequest(int method, String url, JSONObject requestBody, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        super(method, url, requestBody, successCallback, errorListener);
        requestUrl = url;
        this.requestBody = requestBody.toString();
        setShouldCache(false);
        setRetryPolicy();
    }

    @Override
    public String getCacheKey() {
        // Appending URL and body means two calls to the same URL with different bodies get
        // separate cache entries.
        return shouldCache() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBodyKey() : StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBodyKey();
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog.log(response.toString());
            if (DebugConfig.isDebug()) {
                String resWithParam = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody, response.toString());
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String logText = "\n" + resWithParam;
            }

            // getJSONObject throws when the nested object is missing or is not an object, which
            // lands in the catch and is delivered as a ParseError.
            JSONObject data = response.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final int status = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int serverCode = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

            // Example: status 1 with code 0 reaches the success listener; status 1 with code 4
            // goes to buildServerError and shows a toast.
            if (status == STATUS_SUCCESS
                    && serverCode == 0) {
                super.deliverResponse(response);
            } else {
                // Calling super.deliverError skips this class's own deliverError override, so its
                // debug report is not added for server errors.
                super.deliverError(buildServerError(requestUrl, requestBody, response, data, status));
            }
            if (DebugConfig.isDebug()) {
                int time = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (time > 500) {
                    Log.i(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + time + "   " + getUrl());
                }
            }


            // Runs for successful and failed replies alike, after the listener has been called.
            LogReporter.getInstance()
                    .logIfOverThreshold(requestUrl, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener is notified before any debug reporting.
        super.deliverError(error);
        if (DebugConfig.isDebug()) {
            String resWithParam = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody, error.toString());
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logText = "\n" + resWithParam;
            LogReporter.getInstance().logMessage(requestUrl, resWithParam);
        }
    }


    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Any failure while decompressing the raw bytes or parsing the JSON becomes a ParseError,
        // which is why the catch takes every Exception.
        try {
            //解压
            String jsonString = FileUtils2.decompressToString(response.data);
            // Cache headers from the response decide how long a cached reply stays fresh when
            // caching is on.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            return Response.error(new ParseError(je));
        }
    }

    /** The key of this request's reply in the cache: its URL and body. */
    private String getBodyKey() {
        return requestUrl + requestBody;
    }
}
