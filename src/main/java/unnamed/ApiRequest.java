/*
 * Holds the settings for one JSON network request, collected through a chained Builder, and turns
 * them into a Volley request placed on a RequestQueue. A concrete subclass supplies build(), which
 * hands the builder to this constructor, and createRequest(), which turns the payload string and
 * the body object into a Request. send() runs the steps in a fixed order: buildPayload(false)
 * assembles device info and signs it, buildBody() wraps the parameters, createRequest() combines
 * the two, and the queue receives the result. Many setters and steps also time themselves with
 * System.currentTimeMillis and print the elapsed milliseconds only when they exceed a fixed limit.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete subclass, so Builder<T, U>.build() can return it with its own type; U is the
 * response type handed to the success listener.
 */
public abstract class ApiRequest<T extends ApiRequest<T, U>, U> {
    public static final String TAG = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    public JSONObject params;
    public JSONArray arrayParams;
    @NonNull
    public String slotId;
    public Response.Listener<U> callback;
    public Response.ErrorListener adType;
    public Context context;
    public RetryPolicy loader;
    public RequestQueue requestQueue;
    public int timeout;
    public int priority;
    public boolean cacheEnabled;
    public boolean encrypted;

    /**
     * Reads all twelve builder fields once, so later builder calls do not reach a request that is
     * already built; the JSON objects, listeners and queue are shared references, not copies.
     */
    public ApiRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.arrayParams = builder.arrayParams;
        this.slotId = builder.slotId;
        this.callback = builder.callback;
        this.adType = builder.adType;
        this.context = builder.context;
        this.loader = builder.loader;
        this.requestQueue = builder.requestQueue;
        this.timeout = builder.maxRetries;
        this.priority = builder.timeout;
        this.cacheEnabled = builder.cacheEnabled;
        this.encrypted = builder.encrypted;
    }

    /**
     * Collects settings through setters that each return this for chaining; fields left unset stay
     * null or zero, apart from maxRetries, which starts at 1, and encrypted and cacheEnabled,
     * which start true.
     */
    public static abstract class Builder<T extends ApiRequest<T, U>, U> {
        public String slotId;
        public Response.ErrorListener adType;
        public boolean cacheEnabled;
        public Response.Listener<U> callback;
        public Context context;
        public JSONObject params;
        public JSONArray arrayParams;
        public int timeout;
        public RetryPolicy loader;
        public RequestQueue requestQueue;
        public int maxRetries = 1;
        public boolean encrypted = true;

        /**
         * send() adds directly to the queue given here, so a null requestQueue fails with a
         * NullPointerException only when the request is sent, not when it is built.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.cacheEnabled = true;
        }

        /**
         * Returns the concrete request; because ApiRequest's constructor takes a Builder, the
         * subclass gets every setting from this object.
         */
        public abstract T build();

        /**
         * A non-empty array stored here later takes precedence over params in buildBody(). The
         * timing around the assignment measures only this store and prints only when the elapsed
         * milliseconds exceed the fixed limit.
         */
        public Builder<T, U> setArrayParams(JSONArray arrayParams) {
            long startTime = System.currentTimeMillis();
            this.arrayParams = arrayParams;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Used by buildBody() only when no non-empty array is set; for example, setParams(obj)
         * together with an empty JSONArray still sends obj.
         */
        public Builder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();
            this.timeout = timeout;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setAdType(Response.ErrorListener adType) {
            long startTime = System.currentTimeMillis();
            this.adType = adType;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setCacheEnabled(boolean cacheEnabled) {
            long startTime = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setCallback(Response.Listener<U> callback) {
            long startTime = System.currentTimeMillis();
            this.callback = callback;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Every String URL alias below routes here, so the last call among setSlotId, setUrl, url
         * and setSignature decides the value.
         */
        public Builder<T, U> setSlotId(String slotId) {
            long startTime = System.currentTimeMillis();
            this.slotId = slotId;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setLoader(RetryPolicy loader) {
            long startTime = System.currentTimeMillis();
            this.loader = loader;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // The callers' dialects: the URL is slotId, the method is maxRetries, the error listener is adType,
        // the retry policy is loader.
        public Builder<T, U> setUrl(String url) { return setSlotId(url); }
        public Builder<T, U> url(String url) { return setSlotId(url); }
        public Builder<T, U> setSignature(String url) { return setSlotId(url); }
        public Builder<T, U> setMethod(int method) { return setMaxRetries(method); }
        public Builder<T, U> method(int method) { return setMaxRetries(method); }
        public Builder<T, U> requestMethod(int method) { return setMaxRetries(method); }
        public Builder<T, U> slotId(int method) { return setMaxRetries(method); }
        /**
         * Overload resolution picks this version for an int argument and the String version for
         * text, so setSlotId(5) changes maxRetries and leaves slotId alone.
         */
        public Builder<T, U> setSlotId(int method) { return setMaxRetries(method); }
        public Builder<T, U> setRetryTimes(int method) { return setMaxRetries(method); }
        public Builder<T, U> setBody(JSONObject params) { return setParams(params); }
        public Builder<T, U> body(JSONObject params) { return setParams(params); }
        public Builder<T, U> params(JSONObject params) { return setParams(params); }
        public Builder<T, U> content(JSONObject params) { return setParams(params); }
        public Builder<T, U> requestData(JSONObject params) { return setParams(params); }
        public Builder<T, U> setRequestJson(JSONObject params) { return setParams(params); }
        public Builder<T, U> setSuccessListener(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> successListener(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> setSuccessCallback(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> successCallback(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> success(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> onSuccess(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> listener(Response.Listener<U> listener) { return setCallback(listener); }
        public Builder<T, U> setErrorListener(Response.ErrorListener listener) { return setAdType(listener); }
        public Builder<T, U> errorListener(Response.ErrorListener listener) { return setAdType(listener); }
        public Builder<T, U> fail(Response.ErrorListener listener) { return setAdType(listener); }
        public Builder<T, U> onError(Response.ErrorListener listener) { return setAdType(listener); }
        public Builder<T, U> setRetryPolicy(RetryPolicy policy) { return setLoader(policy); }
        public Builder<T, U> retryPolicy(RetryPolicy policy) { return setLoader(policy); }

        /**
         * Unlike the other setters it is not timed; encrypted already defaults to true, so only
         * passing false changes anything.
         */
        public Builder<T, U> setEncryptEnabled(boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        /**
         * Receives every int alias above, so a later setMethod call overwrites an earlier
         * setRetryTimes value, and the reverse.
         */
        public Builder<T, U> setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            this.maxRetries = maxRetries;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265404L) {
                System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Starts from AppInfoJson.buildInfoJson(context) and adds the server time before computing the
     * signature. useAlternate picks Convert.encodeAlternate over Convert.encode, and send() always
     * passes false. RequestSigner.attachSignature gets the object after both keys are set and
     * before it is serialized. A JSONException from put propagates to the caller.
     */
    public String buildPayload(boolean useAlternate) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject info = AppInfoJson.buildInfoJson(context);
        info.put(KeyedStringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.getServerTimeMillis());
        // Computed before the next put, so the encoded object contains the server time but not the
        // signature key itself.
        String signature = useAlternate ? Convert.encodeAlternate(info) : Convert.encode(info);
        info.put(KeyedStringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        RequestSigner.attachSignature(info);
        String result = info.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265405L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Receives the string from buildPayload(false) and the object from buildBody(); the Request it
     * returns goes straight into requestQueue with no further checks.
     */
    public abstract Request<?> createRequest(String payload, JSONObject body);

    /**
     * Final, so subclasses cannot reorder the steps. A JSONException stops the sequence: the stack
     * trace is printed, nothing is queued, and neither callback nor adType is told. Other
     * exceptions propagate out unchanged.
     */
    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(false);
            JSONObject body = buildBody();
            Request<?> request = createRequest(payload, body);
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265405L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Another name for send(), running exactly the same sequence.
     */
    public final void request() {
        send();
    }

    /**
     * For example, an arrayParams holding three elements goes through wrapArray and params is
     * ignored. A null or empty array falls back to wrapInObject(params), which receives null if
     * setParams was never called.
     */
    public JSONObject buildBody() {
        long startTime = System.currentTimeMillis();
        // non-empty array parameters take precedence over object parameters
        JSONObject wrapped = (this.arrayParams == null || this.arrayParams.length() <= 0)
                ? AppInfoJson.wrapInObject(this.params)
                : AppInfoJson.wrapArray(this.arrayParams);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265405L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }
}
