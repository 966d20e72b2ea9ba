/*
 * Records and sends event data for one reporter, with subclasses supplying the target URL through
 * getPositionId. recordEvent and flush forward to one BatchingEventSink that is created with this
 * reporter. reportEvent sends a JSON body to getPositionId's URL and only logs the reply or the
 * error. Requests come from newRequestBuilder, which attaches a secondary listener that adds each
 * JSON response to the same sink. Requests built here therefore feed their responses back into the
 * sink that recordEvent and flush use.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AbstractStatsReporter extends BaseApi2 implements EventConfig, AdListener {

    /**
     * The sink is built as a field initializer, so it exists once BaseApi2's constructor has
     * returned, and it holds this reporter from then on.
     */
    private final BatchingEventSink eventReporter = new BatchingEventSink(this);

    public AbstractStatsReporter(Context context) {
        super(context);
    }

    /**
     * Static accessor for a given reporter's sink; the anonymous listener in newRequestBuilder
     * uses it to reach the outer instance's sink.
     */
    public static BatchingEventSink getEventReporter(AbstractStatsReporter al) {
        long t1 = System.currentTimeMillis();
        BatchingEventSink ret = al.eventReporter;
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void reportEvent(JSONObject body) {
        long t1 = System.currentTimeMillis();
        // The builder from newRequestBuilder already carries the secondary listener that adds
        // responses to the sink, so the primary listener here only logs; the timeout value passed
        // is 1.
        ApiJsonRequest2 request = newRequestBuilder()
                .setUrl(getPositionId())
                .setBody(body)
                .setTimeout(1)
                .setPrimaryListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long t1 = System.currentTimeMillis();
                        handleResponse(response);
                        long t2 = System.currentTimeMillis();
                        t2 -= t1;
                        if (t2 > 1706697265494L) {
                            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long t1 = System.currentTimeMillis();
                        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long t2 = System.currentTimeMillis();
                        t2 -= t1;
                        if (t2 > 1706697265494L) {
                            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long t1 = System.currentTimeMillis();
                        // A failed send is logged with the Volley error message appended; nothing
                        // here retries it or records it in the sink.
                        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long t2 = System.currentTimeMillis();
                        t2 -= t1;
                        if (t2 > 1706697265493L) {
                            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        request.send();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the URL that reportEvent passes to setUrl.
     */
    public abstract String getPositionId();

    @Override
    public void flush() {
        long t1 = System.currentTimeMillis();
        this.eventReporter.flush();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void recordEvent(String reqId, JSONObject eventData) {
        long t1 = System.currentTimeMillis();
        this.eventReporter.recordEvent(reqId, eventData);
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final String getBaseKey() {
        long t1 = System.currentTimeMillis();
        String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns a builder bound to this reporter's context with only the secondary listener set;
     * callers still add the URL, body, timeout and primary listener, then build and send.
     */
    public final ApiJsonRequest2.Builder newRequestBuilder() {
        long t1 = System.currentTimeMillis();
        ApiJsonRequest2.Builder ret = new ApiJsonRequest2.Builder(this.context).setSecondaryListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long t1 = System.currentTimeMillis();
                handleResponse(response);
                long t2 = System.currentTimeMillis();
                t2 -= t1;
                if (t2 > 1706697265494L) {
                    System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long t1 = System.currentTimeMillis();
                // Inside the anonymous listener, AbstractStatsReporter.this names the outer
                // reporter, so each response reaches the sink of the reporter that built the
                // request.
                getEventReporter(AbstractStatsReporter.this).addEvent(response);
                long t2 = System.currentTimeMillis();
                t2 -= t1;
                if (t2 > 1706697265494L) {
                    System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265494L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
