/*
 * Builds a signed Volley request that expects a JSON object reply, configured through a fluent
 * Builder that forwards most settings to an ApiRequest2.Builder and keeps two JSON listeners of
 * its own. build() hands the builder to the constructor, which passes the config to the superclass
 * and installs a success listener that fans each reply out to the secondary listener and then the
 * primary one. createRequest later turns the inherited method, url, headers and signature into a
 * SignedRequest whose callbacks go through onSuccess and onError. Each of those logs the exchange
 * before calling the installed listener. Listeners must be set before build(), since the
 * constructor copies them once.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final subclass of ApiRequest2; method, url, retries, retryPolicy, extraParams, jsonArrayBody,
 * successListener and errorListener are inherited fields read or written here directly.
 */
public final class ApiJsonRequest2 extends ApiRequest2 {

    /**
     * Every setter returns this so calls can chain. The two success listeners stay on this
     * builder, and every other setting is written straight into config.
     */
    public static class Builder {
        /**
         * Created once from the context in the constructor; build() hands this same reference to
         * the superclass constructor through getConfig.
         */
        private final ApiRequest2.Builder config;
        /**
         * Both listeners are typed for JSONObject replies and are read only when the
         * ApiJsonRequest2 constructor copies them; either may stay null.
         */
        private Response.Listener<JSONObject> primaryListener;
        private Response.Listener<JSONObject> secondaryListener;

        /**
         * The context is used only to create the underlying config builder; nothing else keeps it
         * here.
         */
        public Builder(Context context) {
            this.config = ApiRequest2.createBuilder(context);
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long begin = System.currentTimeMillis();
            this.config.setRetryPolicy(retryPolicy);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setJsonArray(JSONArray jsonArray) {
            long begin = System.currentTimeMillis();
            this.config.setJsonArray(jsonArray);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The object body is stored through setParams rather than a separate body setter, so in
         * the config the body and the params are one value.
         */
        public Builder setBody(JSONObject body) {
            long begin = System.currentTimeMillis();
            this.config.setParams(body);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMethod(int method) {
            long begin = System.currentTimeMillis();
            this.config.setMethod(method);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long begin = System.currentTimeMillis();
            this.config.setUrl(url);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The error listener lives in config, unlike the two success listeners, which are held on
         * this builder until build().
         */
        public Builder setErrorListener(Response.ErrorListener listener) {
            long begin = System.currentTimeMillis();
            this.config.setErrorListener(listener);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * On a reply this listener runs after the secondary one; leaving it null just skips it. A
         * second call replaces the earlier listener.
         */
        public Builder setPrimaryListener(Response.Listener<JSONObject> listener) {
            long begin = System.currentTimeMillis();
            this.primaryListener = listener;
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Runs first on each reply, before the primary listener, with the same JSONObject; null
         * means it is skipped.
         */
        public Builder setSecondaryListener(Response.Listener<JSONObject> listener) {
            long begin = System.currentTimeMillis();
            this.secondaryListener = listener;
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTimeout(int timeout) {
            long begin = System.currentTimeMillis();
            this.config.setRetryCount(timeout);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new request from the builder's current state. Listeners are copied
         * into final fields at that moment, so setting a listener afterwards does not reach
         * requests already built.
         */
        public ApiJsonRequest2 build() {
            long begin = System.currentTimeMillis();
            ApiJsonRequest2 apiJsonRequest = new ApiJsonRequest2(this);
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiJsonRequest;
        }

        /**
         * Static accessors let the outer constructor read this builder's private fields; each
         * returns the stored reference as is, or null if the matching setter was never called.
         */
        public static ApiRequest2.Builder getConfig(Builder builder) {
            long begin = System.currentTimeMillis();
            ApiRequest2.Builder result = builder.config;
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Response.Listener getPrimaryListener(Builder builder) {
            long begin = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.primaryListener;
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Response.Listener getSecondaryListener(Builder builder) {
            long begin = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.secondaryListener;
            long end = System.currentTimeMillis();
            if(end - begin > 1706697265495L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Final copies taken from the builder; the success listener below reads them through the
     * static getters each time a reply arrives.
     */
    private final Response.Listener<JSONObject> primaryListener;
    private final Response.Listener<JSONObject> secondaryListener;
    /**
     * Holds whatever getParams last returned; null until getParams is first called, and read back
     * only through getResponse.
     */
    private JSONObject response;

    /**
     * super must run first so the config is applied before successListener, an inherited field, is
     * replaced below. Assigning successListener here means the callback set by the base
     * constructor, if any, is overwritten.
     */
    public ApiJsonRequest2(Builder builder) {
        super(Builder.getConfig(builder));
        this.primaryListener = Builder.getPrimaryListener(builder);
        this.secondaryListener = Builder.getSecondaryListener(builder);
        // A raw Listener, so each reply is cast to JSONObject in onResponse; a reply of any other
        // type would fail there with a ClassCastException before any listener runs.
        this.successListener = new Response.Listener() {
            @Override
            public void onResponse(Object data) {
                long begin = System.currentTimeMillis();
                notifyListeners((JSONObject) data);
                long end = System.currentTimeMillis();
                if(end - begin > 1706697265495L) {
                    System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Secondary first, then primary, both given the same object. If the secondary listener
            // throws, the primary one is never called for that reply.
            public void notifyListeners(JSONObject data) {
                long begin = System.currentTimeMillis();
                if(ApiJsonRequest2.getSecondaryListener(ApiJsonRequest2.this) != null) {
                    ApiJsonRequest2.getSecondaryListener(ApiJsonRequest2.this).onResponse(data);
                }
                if(ApiJsonRequest2.getPrimaryListener(ApiJsonRequest2.this) != null) {
                    ApiJsonRequest2.getPrimaryListener(ApiJsonRequest2.this).onResponse(data);
                }
                long end = System.currentTimeMillis();
                if(end - begin > 1706697265495L) {
                    System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Returns the params stored by the last getParams call on this request, not a value received
     * from the server.
     */
    public static JSONObject getResponse(ApiJsonRequest2 request) {
        long begin = System.currentTimeMillis();
        JSONObject result = request.response;
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static form of a plain getter, used by the anonymous success listener to reach the outer
     * instance's field.
     */
    public static Response.Listener getPrimaryListener(ApiJsonRequest2 request) {
        long begin = System.currentTimeMillis();
        Response.Listener<JSONObject> result = request.primaryListener;
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static Response.Listener getSecondaryListener(ApiJsonRequest2 request) {
        long begin = System.currentTimeMillis();
        Response.Listener<JSONObject> result = request.secondaryListener;
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Both callbacks capture the signature, so the logs written on success or error carry the same
     * signature used to sign this call. The request is built and returned here without being added
     * to any queue.
     */
    @Override
    public Request<?> createRequest(String signature, JSONObject extraHeaders) {
        long begin = System.currentTimeMillis();
        final Request<JSONObject> request = new SignedRequest(
                method,
                url,
                extraHeaders,
                signature,
                object -> onSuccess(signature, object),
                error -> onError(signature, error), retries
        );
        // A retryPolicy set on the request is applied as is. Otherwise Volley's DefaultRetryPolicy
        // gets a 30000 ms timeout, 0 retries and a 1.0 multiplier, so exactly one attempt is made
        // and a silent server fails after about 30 seconds with no resend.
        if(retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Default retry policy
            request.setRetryPolicy(new DefaultRetryPolicy(
                    30000, // 30 seconds
                    0,
                    1.0F
            ));
        }

        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

        // Logs the array body when present, else the object params, else an empty string, so
        // toString is never called on a null value.
        if(jsonArrayBody != null) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArrayBody.toString());
        } else {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (extraParams != null ? extraParams.toString() : ""));
        }

        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + signature);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    // HANDLE SUCCESS
    private void onSuccess(String signature, JSONObject data) {
        // Called by SignedRequest on success. Logs method, url, params, signature and the reply,
        // then hands the reply to successListener, which the constructor set so that the secondary
        // and primary listeners both receive it. A null reply is logged as empty but is still
        // passed on.
        long begin = System.currentTimeMillis();

        // Logging untuk debugging
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.extraParams != null ? this.extraParams.toString() : ""));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + signature);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (data != null ? data.toString() : ""));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The check only guards the call; successListener is assigned a non-null listener in the
        // constructor.
        if (this.successListener != null) {
            this.successListener.onResponse(data);
        }
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // HANDLE ERROR
    private void onError(String signature, VolleyError error) {
        // Same log layout as onSuccess, with error.getMessage() in place of the reply, or an empty
        // string for a null error. The error then goes to errorListener; when none is set, a
        // failure is only logged and no caller is told.
        long begin = System.currentTimeMillis();

        // Logging untuk debugging
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.extraParams != null ? this.extraParams.toString() : ""));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + signature);
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the superclass params unchanged while also storing them in response, so getResponse
     * afterwards returns exactly the object this call returned, or null if the superclass gave
     * null.
     */
    @Override
    public JSONObject getParams(){
        long begin = System.currentTimeMillis();

        JSONObject params = response = super.getParams();
        long end = System.currentTimeMillis();
        if(end - begin > 1706697265495L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }
}
