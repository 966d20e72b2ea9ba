/*
 * Builds and sends JSON requests through a Volley RequestQueue. A nested Builder collects the URL,
 * method, JSON object or array payload, listeners, retry settings and queue, and build() checks
 * the URL before copying those values into a new ApiRequest2. Sending runs sendPlain or
 * sendEncrypted, then buildBody and getParams, then createRequest, then queue.add. The request's
 * callbacks go through onSuccess or onError, which log the request and its outcome before handing
 * it to the caller's listener. A JSONException while preparing the body keeps the request from
 * being queued.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one configured request. Its fields are public and createRequest reads them at send time,
 * so changing a field after build() changes what the next send uses.
 */
public class ApiRequest2 {
    /**
     * Tag used by every LogUtil.verbose call in this class.
     */
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * JSON object payload. build() replaces a null with an empty object, and getParams uses this
     * when jsonArrayBody is null or empty.
     */
    public JSONObject extraParams;
    @NonNull
    public String url;
    /**
     * Handed straight to YGJsonObjectRequest, apart from any retry count held inside retryPolicy.
     */
    public int retries;
    public Context context;
    /**
     * Volley method code. Builder defaults it to 1, which Volley's Request.Method defines as POST.
     */
    public int method;
    /**
     * When non-empty, this replaces extraParams as the payload chosen by getParams.
     */
    public JSONArray jsonArrayBody;
    /**
     * Queue that sendPlain and sendEncrypted add the built request to. createBuilder fills it with
     * the default queue.
     */
    public RequestQueue requestQueue;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    /**
     * Optional. When it is null, createRequest falls back to a fixed default policy.
     */
    public RetryPolicy retryPolicy;

    /**
     * Reads each Builder field through its static getter. References are assigned, not copied, so
     * the JSON payloads and listeners are the same objects the builder holds.
     */
    public ApiRequest2(Builder builder) {
        this.extraParams = Builder.getParams(builder);
        this.jsonArrayBody = Builder.getJsonArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.retries = Builder.getRetryCount(builder);
    }

    /**
     * Runs as the Volley success callback wired in createRequest. body is the request body
     * captured by that callback, so the log pairs each response with the payload that produced it.
     */
    private void onSuccess(String body, JSONObject response) {
        long time = System.currentTimeMillis();
        String tag = LOG_TAG;
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        StringBuilder builder = (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject params = this.extraParams;
        // A null params object logs as an empty string instead of throwing.
        LogUtil.verbose(tag, builder.append(params != null ? params.toString() : "").toString());
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + body);
        LogUtil.verbose(tag, (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The listener is optional. Without one, the response is only logged.
        Response.Listener<JSONObject> listener = this.successListener;
        if(listener != null) {
            listener.onResponse(response);
        }

        time = System.currentTimeMillis() - time;
        if(time > 1706697265410L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs a new Builder with the queue from VolleyManager.getDefaultQueue, so callers only need
     * to set the URL, payload and listeners.
     */
    public static Builder createBuilder(Context context) {
        long time = System.currentTimeMillis();
        Builder builder = Builder.create(context, VolleyManager.getDefaultQueue(context));
        time = System.currentTimeMillis() - time;
        if(time > 1706697265410L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return builder;
    }

    /**
     * Error counterpart of onSuccess. It uses the same log layout, but the last detail line shows
     * the error's message instead of a response.
     */
    private void onError(String body, VolleyError error) {
        long time = System.currentTimeMillis();
        String tag = LOG_TAG;
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        StringBuilder builder = (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject params = this.extraParams;
        LogUtil.verbose(tag, builder.append(params != null ? params.toString() : "").toString());
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + body);
        // Only getMessage() is logged and no stack trace is printed. A null error logs as an empty
        // string.
        LogUtil.verbose(tag, (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // As on success, a missing listener means the error is only logged.
        Response.ErrorListener listener = this.errorListener;
        if(listener != null) {
            listener.onErrorResponse(error);
        }

        time = System.currentTimeMillis() - time;
        if(time > 1706697265410L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the current fields into a YGJsonObjectRequest without queuing it; the caller adds it
     * to requestQueue. Both callbacks capture body, which is why it is passed in here and not
     * rebuilt later.
     */
    public Request<?> createRequest(String body, JSONObject params) {
        long time = System.currentTimeMillis();
        Request<JSONObject> request = new YGJsonObjectRequest(this.method, this.url, params, body, (response) -> {
            this.onSuccess(body, response);
        }, (error) -> {
            this.onError(body, error);
        }, this.retries);
        // A policy set on the builder wins. Otherwise DefaultRetryPolicy(10000, 1, 1.0F) gives a
        // 10 000 ms timeout with one retry. Volley adds timeout × multiplier before retrying, so
        // that retry waits 20 000 ms.
        RetryPolicy policy = this.retryPolicy;
        if(policy != null) {
            request.setRetryPolicy(policy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        String tag = LOG_TAG;
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        // Logs the array whenever it is non-null, even when empty. getParams needs it non-empty
        // before it replaces extraParams, so for [] the log shows the array while the sent params
        // come from extraParams.
        if(this.jsonArrayBody != null) {
            LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.jsonArrayBody.toString());
        } else {
            StringBuilder builder = (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject extra = this.extraParams;
            LogUtil.verbose(tag, builder.append(extra != null ? extra.toString() : "").toString());
        }

        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + body);
        LogUtil.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        time = System.currentTimeMillis() - time;
        if(time > 1706697265409L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    /**
     * Sends with the payload encoded by Convert.encodePlain. Java evaluates arguments left to
     * right, so buildBody runs before getParams.
     */
    public final void sendPlain() {
        long time = System.currentTimeMillis();

        try {
            Request<?> request = this.createRequest(this.buildBody(false), this.getParams());
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        time = System.currentTimeMillis() - time;
        if(time > 1706697265409L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Adds the current time and the converted payload to the app info, then signs it
    public String buildBody(boolean encrypted) throws JSONException {
        long time = System.currentTimeMillis();
        // info is filled in three stages: timestamp, then encoded value, then signature. Each
        // stage sees what the previous ones added, so their order matters.
        JSONObject info = AppInfoJson.buildInfoJson(this.context);
        // The timestamp goes in before encoding, so it is present in info when Convert encodes it.
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String result;
        // sendEncrypted passes true and sendPlain passes false. Only the encoder differs between
        // them.
        if(encrypted) {
            result = Convert.encodeEncrypted(info);
        } else {
            result = Convert.encodePlain(info);
        }

        // The encoded string is stored back into the same object it was made from, next to the
        // plain fields.
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
        // Runs after the encoded value is stored, so the signer sees it. Any return value is
        // ignored, and the body string is read from info afterwards.
        RequestSigner.attachSignature(info);
        // Serialized after signing. This string becomes the request body handed to createRequest
        // and captured by its callbacks.
        result = info.toString();
        time = System.currentTimeMillis() - time;
        if(time > 1706697265409L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same path as sendPlain, except that buildBody(true) selects Convert.encodeEncrypted.
     */
    public final void sendEncrypted() {
        long time = System.currentTimeMillis();

        try {
            Request<?> request = this.createRequest(this.buildBody(true), this.getParams());
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        time = System.currentTimeMillis() - time;
        if(time > 1706697265409L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * execute, request and send are interchangeable. Each sends plain, never encrypted.
     */
    public final void execute() {
        sendPlain();
    }

    public final void request() {
        sendPlain();
    }

    public final void send() {
        sendPlain();
    }

    /**
     * Chooses the JSON params handed to YGJsonObjectRequest, separately from the string body. With
     * jsonArrayBody [1,2] the array is wrapped; with null or [] the extraParams object is wrapped,
     * and for a builder-made request that is at least an empty object.
     */
    public JSONObject getParams() {
        long time = System.currentTimeMillis();
        JSONObject params;
        JSONArray array = this.jsonArrayBody;
        if(array != null && array.length() > 0) {
            params = AppInfoJson.wrapArray(this.jsonArrayBody);
        } else {
            params = AppInfoJson.wrapInObject(this.extraParams);
        }

        time = System.currentTimeMillis() - time;
        if(time > 1706697265409L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return params;
    }

    /**
     * Fluent, mutable builder. Each setter stores one value and returns this. build() can be
     * called more than once, each time making a new request from the current values.
     */
    public static class Builder {
        private String url;
        /**
         * The defaults are Volley's POST and zero retries.
         */
        private int method = 1;
        private int retryCount = 0;
        private JSONObject params;
        private JSONArray jsonArray;
        private Context context;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private RequestQueue requestQueue;
        private RetryPolicy retryPolicy;

        /**
         * Private, so builders come only from create, which also sets the queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * These static getters feed the ApiRequest2 constructor, and each returns its field
         * unchanged.
         */
        public static Response.ErrorListener getErrorListener(Builder builder) {
            long time = System.currentTimeMillis();
            Response.ErrorListener listener = builder.errorListener;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return listener;
        }

        public static RetryPolicy getRetryPolicy(Builder builder) {
            long time = System.currentTimeMillis();
            RetryPolicy policy = builder.retryPolicy;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return policy;
        }

        public static Context getContext(Builder builder) {
            long time = System.currentTimeMillis();
            Context context = builder.context;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return context;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long time = System.currentTimeMillis();
            RequestQueue queue = builder.requestQueue;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return queue;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            long time = System.currentTimeMillis();
            Response.Listener<JSONObject> listener = builder.successListener;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return listener;
        }

        public static JSONArray getJsonArray(Builder builder) {
            long time = System.currentTimeMillis();
            JSONArray array = builder.jsonArray;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return array;
        }

        public static int getRetryCount(Builder builder) {
            long time = System.currentTimeMillis();
            int count = builder.retryCount;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265409L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return count;
        }

        public static int getMethod(Builder builder) {
            long time = System.currentTimeMillis();
            int method = builder.method;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return method;
        }

        public static JSONObject getParams(Builder builder) {
            long time = System.currentTimeMillis();
            JSONObject params = builder.params;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return params;
        }

        /**
         * Stores the queue that a request built from this builder will be added to.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long time = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static String getUrl(Builder builder) {
            long time = System.currentTimeMillis();
            String url = builder.url;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return url;
        }

        /**
         * Replaces any earlier array. A non-empty array takes precedence over params in getParams.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            long time = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Leaving this unset, or setting null, makes createRequest use the default policy.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long time = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Null is allowed here; build() swaps it for an empty object.
         */
        public Builder setParams(JSONObject params) {
            long time = System.currentTimeMillis();
            this.params = params;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Required, because build() throws IllegalArgumentException when the URL is null. An empty
         * string passes that check.
         */
        public Builder setUrl(String url) {
            long time = System.currentTimeMillis();
            this.url = url;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long time = System.currentTimeMillis();
            this.errorListener = errorListener;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            long time = System.currentTimeMillis();
            this.successListener = successListener;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Passed to the request as retries, not into the retry policy.
         */
        public Builder setRetryCount(int retryCount) {
            long time = System.currentTimeMillis();
            this.retryCount = retryCount;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * params is defaulted before the URL check, so even a build that throws leaves params
         * non-null on the builder.
         */
        public ApiRequest2 build() {
            long time = System.currentTimeMillis();
            if(this.params == null) {
                this.params = new JSONObject();
            }

            if(this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                time = System.currentTimeMillis() - time;
                if(time > 1706697265408L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                throw exception;
            } else {
                // The constructor pulls each field through the static getters above.
                ApiRequest2 request = new ApiRequest2(this);
                time = System.currentTimeMillis() - time;
                if(time > 1706697265408L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return request;
            }
        }

        // The callers' dialects.
        public Builder url(String url) { return setUrl(url); }
        /**
         * setBody, body, json, jsonBody and params all go to setParams, so whichever is called
         * last wins.
         */
        public Builder setBody(JSONObject params) { return setParams(params); }
        public Builder body(JSONObject params) { return setParams(params); }
        public Builder json(JSONObject params) { return setParams(params); }
        public Builder jsonBody(JSONObject params) { return setParams(params); }
        public Builder params(JSONObject params) { return setParams(params); }
        /**
         * Goes to setJsonArray. When non-empty, this array overrides the object payload at send
         * time.
         */
        public Builder bodyArray(JSONArray jsonArray) { return setJsonArray(jsonArray); }
        /**
         * method, requestMethod and setTag all store the Volley method code through setMethod.
         */
        public Builder method(int method) { return setMethod(method); }
        public Builder requestMethod(int method) { return setMethod(method); }
        public Builder setTag(int method) { return setMethod(method); }
        /**
         * Same as setRetryCount: it sets the retries value passed to the request.
         */
        public Builder setRetry(int retryCount) { return setRetryCount(retryCount); }
        /**
         * onSuccess, success, successListener and setSuccessCallback all replace the single
         * success listener.
         */
        public Builder onSuccess(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        public Builder success(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        public Builder successListener(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        public Builder setSuccessCallback(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        /**
         * onError, error, fail and errorListener all replace the single error listener.
         */
        public Builder onError(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder error(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder fail(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder errorListener(Response.ErrorListener listener) { return setErrorListener(listener); }
        /**
         * Same as build(), including the null-URL check.
         */
        public ApiRequest2 create() { return build(); }

        /**
         * Stores the raw int with no check that it is a method code Volley knows.
         */
        public Builder setMethod(int method) {
            long time = System.currentTimeMillis();
            this.method = method;
            time = System.currentTimeMillis() - time;
            if(time > 1706697265408L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }
    }
}
