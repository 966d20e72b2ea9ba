/*
 * Wraps a Volley StringRequest so that an HTTP GET's text response or error is logged and then
 * handed to listeners held by the ApiRequest base class. A caller gets a Builder from newBuilder,
 * sets the target through setBody, then calls build, which fails while slotId is null.
 * createRequest produces the StringRequest, whose callbacks route through deliverResponse or
 * deliverError with the URL captured. Each method also times itself with System.currentTimeMillis
 * and prints only when elapsed time exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * An {@link ApiRequest} that sends a GET request and delivers the response as a string.
 * The underlying {@link com.android.volley.Request} is a {@link StringRequest}.
 *
 * @see ApiRequest
 */
public final class JsonStringRequest extends ApiRequest<JsonStringRequest, String> {

    /**
     * State such as slotId, timeout, params, callback and adType reaches this object through the
     * builder passed to the ApiRequest constructor; this class declares no fields of its own.
     */
    public JsonStringRequest(ApiRequest.Builder<JsonStringRequest, String> builder) {
        super(builder);
    }

    public static ApiRequest.Builder<JsonStringRequest, String> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();

        // The builder is bound to the queue that VolleyManager.getDefaultQueue returns for this
        // context.
        JsonStringRequest.Builder builder = new JsonStringRequest.Builder(context, VolleyManager.getDefaultQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when elapsed exceeds the fixed threshold; otherwise the builder is
        // returned with nothing written.
        if (elapsed > 1706697265407L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    private void deliverResponse(String url, String response) {
        long startTime = System.currentTimeMillis();
        // When LogUtil is enabled, the timeout, slotId, params, url and response text are written
        // at verbose level, with a null params or response logged as an empty string.
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The success listener is the inherited callback field; when it is null, the response is
        // logged but delivered to no one, and no exception is raised.
        Response.Listener<String> successListener = callback;
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265407L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void deliverError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // The log layout matches deliverResponse except that the last value is the error's
        // message, or empty when error is null.
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The error listener comes from the inherited adType field; when it is null, the error
        // ends here after logging.
        Response.ErrorListener errorListener = adType;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265407L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Request<?> createRequest(final String url, JSONObject params) {
        long startTime = System.currentTimeMillis();

        // Both lambdas capture url so the delivery methods can log which address a result belongs
        // to.
        Response.Listener<String> successListener = response2 -> deliverResponse(url, response2);

        Response.ErrorListener errorListener = error2 -> deliverError(url, error2);

        // The GET targets this.slotId and sends no body; the url argument is used only in the
        // delivery logs.
        StringRequest request = new StringRequest(Request.Method.GET, this.slotId, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265407L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    public static class Builder extends ApiRequest.Builder {
        public Builder(Context context, RequestQueue defaultQueue) {
            super(context, defaultQueue);
        }

        @Override
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            // build delegates to buildChecked, so it carries the same null check and exception.
            JsonStringRequest request = buildChecked();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265406L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /** The URL of the GET. */
        public Builder setBody(String url) {
            // Stores the given URL as slotId, which createRequest later uses as the GET address;
            // returning this allows chained setter calls.
            setSlotId(url);
            return this;
        }

        public JsonStringRequest buildChecked() {
            long startTime = System.currentTimeMillis();
            // Rejecting a null slotId here makes a missing URL surface as an
            // IllegalArgumentException at build time rather than inside the Volley request; the
            // timing check still runs before the throw.
            if (this.slotId == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265406L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }

            // The builder itself is handed to the constructor, which passes it on to ApiRequest.
            JsonStringRequest request = new JsonStringRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265406L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
}
