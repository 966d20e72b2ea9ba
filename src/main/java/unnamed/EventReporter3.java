/*
 * Sends two kinds of analytics reports as JSON POST requests. Each request URL comes from
 * encryptWithBaseKey, which passes three values to AppInfoJson.buildSignature: the endpoint that
 * resolveEndpoint picks from the configured mode, the key from getBaseKey, and a fixed path.
 * postEvent and postStatus each build a small JSON body, give it and that URL to a JsonApiRequest
 * builder, and call send; their success and error callbacks do not use the reply. Every method
 * wraps its body in the same elapsed-time check, which prints only when the measured milliseconds
 * exceed a fixed threshold and leaves the method's result unchanged.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds its requests with the context field it inherits, so the constructor must hand a Context
 * to BaseApi2 before either post method runs.
 */
public class EventReporter3 extends BaseApi2 {

    public EventReporter3(Context context) {
        super(context);
    }

    /**
     * Supplies the key that encryptWithBaseKey passes as the second argument to buildSignature.
     */
    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String serviceName = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return serviceName;
    }

    // Picks the base address by the configured environment
    private String resolveEndpoint() {
        long startTime = System.currentTimeMillis();
        // Mode 0 selects the first address. Any other value, such as 1, -1 or an unknown mode,
        // falls through to the second return.
        int environment = ModuleRegistry.getModule(AppConfig.class).getMode();
        if (environment == 0) {
            String endpoint = StringDecoder2.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266041l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return endpoint;
        }
        String endpoint = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return endpoint;
    }

    /**
     * Both post methods use the returned string directly as the request URL. resolveEndpoint and
     * getBaseKey run on every call, so a mode change in AppConfig applies from the next request
     * onward.
     */
    @Override
    public String encryptWithBaseKey(String path) {
        long startTime = System.currentTimeMillis();
        String signature = AppInfoJson.buildSignature(resolveEndpoint(), getBaseKey(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return signature;
    }

    /**
     * stateType is not sent raw: AnalyticsReporter3.pickLabel turns it into the value stored under
     * the first key, and eventName goes under the second key.
     */
    public void postEvent(String eventName, int stateType) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), AnalyticsReporter3.pickLabel(stateType));
            body.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = encryptWithBaseKey(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // The result and any VolleyError are not passed back to the caller, because the listeners
        // below only run the timing check.
        JsonApiRequest request = JsonApiRequest.newBuilder(context)
                .url(url)
                .params(body)
                .method(Request.Method.POST)
                .successCallback(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        long startTime = System.currentTimeMillis();
                        handleSuccess(result);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266041l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    // Takes the parsed reply but reads nothing from it.
                    public void handleSuccess(JSONObject json) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266041l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                })
                .errorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266041l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                })
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Unlike postEvent, the first field holds the fixed integer 2 rather than a label from
     * pickLabel, and reportType fills the second field.
     */
    public void postStatus(String reportType) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 2);
            body.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), reportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path is decoded separately from postEvent's, but the URL is built the same way from
        // the current endpoint and key.
        String url = encryptWithBaseKey(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        JsonApiRequest request = JsonApiRequest.newBuilder(context)
                .url(url)
                .params(body)
                .method(Request.Method.POST)
                .successCallback(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        long startTime = System.currentTimeMillis();
                        handleSuccess(result);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266041l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    public void handleSuccess(JSONObject json) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266041l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                })
                .errorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266040l) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                })
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
