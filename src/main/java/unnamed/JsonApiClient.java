/*
 * API client built on BaseApi2 that posts small JSON bodies through JsonApiRequest. getBaseKey
 * overrides the base key with a decoded constant, and getSecretKey overrides the secret key with
 * the app channel. Both post methods build their endpoint by passing a decoded path to
 * encryptWithBaseKey. They then put the caller's strings into a JSONObject under decoded field
 * names and send it with slot ID 1 and a fixed retry policy. If building the body throws a
 * JSONException, the error reaches the caller's error listener as a VolleyError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiClient extends BaseApi2
{
    // Constructor Method ---------------------------------------------------------------------------------------------

    public JsonApiClient(Context context)
    {
        super(context);
    }



    // Override Method ------------------------------------------------------------------------------------------------

    @Override
    public String getBaseKey()
    {
        long nanos = System.currentTimeMillis();

        String apiPrefix = SdkModule.decode(new byte[]{}, new byte[]{});
        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266048L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return apiPrefix ;
    }

    @Override
    public String getSecretKey()
    {
        long nanos = System.currentTimeMillis();

        // The secret key is whatever AppInfoJson reports as the app channel, not a fixed constant.
        String key = AppInfoJson.getAppChannel();
        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266048L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return key;
    }



    /* 封装Json请求KV键值对 */
    public void postJsonPair(
            String key, String value,
            Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener)
    {
        long nanos = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        // The URL is computed before the try block, so encryptWithBaseKey runs even when building
        // the body later fails.
        String api = encryptWithBaseKey(SdkModule.decode(new byte[]{}, new byte[]{}));
        try {
            String keyField = SdkModule.decode(new byte[]{}, new byte[]{});
            object.put(keyField, key);
            String valueField = SdkModule.decode(new byte[]{}, new byte[]{});
            object.put(valueField, value);
            // DefaultRetryPolicy(15000, 1, 1f) means a 15 s initial timeout and one retry; with
            // multiplier 1 the retry's timeout grows to 15000 + 15000 × 1 = 30000 ms.
            JsonApiRequest.newBuilder(SdkFacade.getApplication())
                    .url(api)
                    .body(object)
                    .successListener(successListener)
                    .errorListener(errorListener)
                    .slotId(1)
                    .retryPolicy(new DefaultRetryPolicy(15000, 1, 1f))
                    .build()
                    .send();
        } catch (JSONException e) {
            // Callers may pass a null error listener, and then a body-building failure is dropped
            // without any report.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266048L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }

    /* 封装Json请求 */
    public void postJson(
            String json,
            Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener)
    {
        long nanos = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        // Same flow as postJsonPair, except the caller's json string is stored whole as one field
        // value rather than parsed into the body.
        String api = encryptWithBaseKey(SdkModule.decode(new byte[]{}, new byte[]{}));
        try {
            String jsonField = SdkModule.decode(new byte[]{}, new byte[]{});
            object.put(jsonField, json);
            JsonApiRequest.newBuilder(SdkFacade.getApplication())
                    .url(api)
                    .body(object)
                    .successListener(successListener)
                    .errorListener(errorListener)
                    .slotId(1)
                    .retryPolicy(new DefaultRetryPolicy(15000, 1, 1f))
                    .build()
                    .send();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266048L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }
}
