/*
 * Posts event JSON through the request builder inherited from BaseApi2 and hands events to the
 * per-context FilteredEventReporter for local recording. Each method times its own work and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 extends BaseApi2 {
    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public EventReporter2(Context context) {
        super(context);
    }

    /**
     * The URL is a decoded constant passed through encryptWithThirdKey, and the event is nested
     * under one decoded key in a fresh body object instead of being sent as the top-level body.
     */
    public void postReport(JSONObject event, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = encryptWithThirdKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), event);
            // Method code 1 is the value Volley uses for POST; results reach the caller only
            // through successCallback or errorListener.
            createHttpClient().url(url).setBody(body).onSuccess(successCallback).onError(errorListener).setMethod(1).build().execute();
        } catch (JSONException e) {
            LogUtil.exception(this.tag, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void cacheEvent(String eventType, JSONObject event) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing goes over the network here; eventType and event are forwarded unchanged.
        FilteredEventReporter.getInstance(this.context).recordEvent(eventType, event);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Overrides BaseApi2's key hook and returns the same decoded constant on every call.
     */
    @Override // unnamed.BaseApi2
    public String getBaseKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return decode;
    }
}
