/*
 * Builds and sends JSON API calls over Volley: a Builder checks its settings and creates a
 * JsonApiRequest, whose createRequest wraps them in a JsonStringRequest with a retry policy. On
 * the network thread that request reads the raw body, decoding it with Convert when encrypted. It
 * then parses the text as an envelope with a status code. A code equal to successCode delivers a
 * data string that the success listener turns into a JSONObject. Any other code, or any parse
 * failure, goes to the error listener; both outcomes end in the outer class's deliverSuccess or
 * deliverError.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonApiRequest extends ApiRequest<JsonApiRequest, JSONObject> {

    /**
     * Status code that marks a successful envelope; the constructor sets it to 0, and
     * createRequest passes it to each JsonStringRequest.
     */
    private int successCode;

    /**
     * 构造器
     */
    public JsonApiRequest(ApiRequest.Builder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        successCode = 0;
    }

    /**
     * 获取 Builder
     */
    public static ApiRequest.Builder<JsonApiRequest, JSONObject> newBuilder(Context context) {
        // The Builder is bound to the queue returned by VolleyManager.getDefaultQueue for this
        // context.
        return new Builder(context, VolleyManager.getDefaultQueue(context));
    }

    /**
     * Both listeners capture requestBody, so the success and error traces can show which request a
     * result belongs to.
     */
    @Override
    public Request<?> createRequest(final String requestBody, JSONObject rawParams) {
        // 创建请求
        Response.Listener successCallback = (Response.Listener<JSONObject>) jsonObject -> deliverSuccess(requestBody, jsonObject);
        Response.ErrorListener errorCallback = error -> deliverError(requestBody, error);
        Request<String> request = new JsonStringRequest(
            timeout,
            slotId,
            rawParams,
            requestBody,
            encrypted,
            successCallback,
            errorCallback,
            successCode);
        // A retry policy set in loader takes precedence over the default.
        RetryPolicy retryPolicy = this.loader;
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Volley's DefaultRetryPolicy here means a 10000 ms timeout, one retry, and a backoff
            // multiplier of 1.0, so the retry also waits 10000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        // The verbose trace runs only while LogUtil is enabled, so none of these strings are built
        // otherwise; when arrayParams is set it is logged instead of params.
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotId);
            if (arrayParams != null) {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + arrayParams.toString());
            } else {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            }
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestBody);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    private void deliverSuccess(String requestBody, JSONObject jsonObject) {
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotId);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestBody);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (jsonObject != null ? jsonObject.toString() : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A null callback means the parsed result is dropped after logging.
        if (callback != null) {
            callback.onResponse(jsonObject);
        }
    }

    private void deliverError(String requestBody, VolleyError volleyError) {
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotId);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestBody);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Errors go to adType rather than callback; with adType null the error is only logged.
        if (adType != null) {
            adType.onErrorResponse(volleyError);
        }

    }

    public static class JsonStringRequest extends BaseRequest<String> {

        /**
         * json 请求成功返回码
         */
        public static final int SUCCESS_CODE = 0;

        /**
         * 请求成功状态码
         */
        private int successCode = 0;

        private boolean encrypted;

        private String requestBody;

        public JsonStringRequest(int method,
                                 String url,
                                 JSONObject rawParams,
                                 String requestBody,
                                 boolean encrypted,
                                 final Response.Listener<JSONObject> callback,
                                 Response.ErrorListener errorListener,
                                 int successCode) {
            // rawParams must not be null, because its toString() is encoded with Convert to form
            // the request body; the success listener re-parses the delivered string, and text that
            // is not a JSON object becomes a VolleyError wrapping the JSONException, sent to
            // errorListener.
            super(method, url, Convert.encode(rawParams.toString()), response -> {
                if (callback != null) {
                    try {
                        callback.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
            }, errorListener);
            this.encrypted = encrypted;

            if (LogUtil.isEnabled()) {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + Convert.encode(rawParams.toString()));
            }

            this.successCode = successCode;
            this.requestBody = requestBody;
            // When requestBody is JSON containing the key read below, that key is removed and the
            // object is re-serialized; text that is not a JSON object is kept unchanged because
            // the JSONException is ignored.
            try {
                JSONObject json = new JSONObject(requestBody);
                if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    json.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    this.requestBody = json.toString();
                }
            } catch (JSONException e) {
                // 什么都不做
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // TextUtils.isEmpty covers both null and "", so the base headers are used unless a
            // non-empty requestBody exists, in which case it is sent as a single header instead of
            // the base ones.
            if (!TextUtils.isEmpty(this.requestBody)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.requestBody);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Runs when a parsed string is delivered: unwraps the status envelope and forwards either
         * the data field or an error.
         */
        public void onStringResponse(String response) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
            // A null response skips parsing and delivers a fixed string in place of data.
            if (response == null) {
                super.deliverResponse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                // optInt returns 0 when the key is missing or not numeric, so with the default
                // successCode of 0 an envelope without a code is treated as success.
                int code = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (code == successCode) {
                    // org.json's optString returns "" for a missing key, so an absent data field
                    // takes the same branch as an empty one.
                    String data = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // For example, with code 0 and data holding object text, that text is
                    // delivered and the listener parses it; an empty or placeholder data value is
                    // replaced by a fixed string.
                    if (data == null || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                        super.deliverResponse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    // A code of 5, for example, differs from successCode 0, so a YGServerError
                    // carrying 5 and the server's message goes to the error path.
                    String message = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    deliverError(error);
                }
            } catch (Exception e) {
                if(LogUtil.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError err = new ParseError(e);
                err.setStackTrace(e.getStackTrace());
                deliverError(err);
            }
        }

        @Override
        public void deliverResponse(String object) {
            // Every delivered string passes through the envelope check before reaching the base
            // delivery.
            this.onStringResponse(object);
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            Response<String> parsed;
            try {
                // new String(byte[]) uses the platform default charset; when encrypted is set, the
                // text is decoded with Convert before it becomes the result.
                String value = encrypted ? Convert.decode(new String(response.data)) : new String(response.data);
                // The cache entry comes from the response headers through
                // HttpHeaderParser.parseCacheHeaders.
                parsed = Response.success(value, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Failures while reading or decoding the body become a ParseError, which Volley
                // routes to the error listener.
                return Response.error(new ParseError(e));
            }
            return parsed;
        }

    }

    /**
     * 构造器
     */
    public static class Builder extends ApiRequest.Builder {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public JsonApiRequest create() {
            // A missing params value defaults to an empty JSON object, so later code never sees it
            // null.
            if (params == null) {
                params = new JSONObject();
            }
            if (slotId == null) {
                // slotId is required; building without it throws IllegalArgumentException before
                // any request object exists.
                throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return new JsonApiRequest(this);
        }

        @Override
        public JsonApiRequest build() {
            // build() and create() share one validation path.
            return create();
        }

    }

}
