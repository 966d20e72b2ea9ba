/*
 * Sends JSON POST requests through the HTTP client builder inherited from BaseApi2, each to an
 * endpoint string passed through encryptWithStaticKey. Each post method wraps its argument in a
 * new JSONObject under keys from StringDecryptor. It then logs the body and fires an asynchronous
 * Volley request, and the result reaches the caller's success and error listeners. postWithData
 * alone encrypts the payload with CipherUtil and logs only in debug builds. getBaseKey overrides
 * the base class with a string from StringDecryptor.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestClient extends BaseApi2 {

    /**
     * Log tag passed to LogUtil.debugChunked.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public JsonRequestClient(Context context) {
        super(context);
    }

    /**
     * Each method times itself and prints the elapsed milliseconds only when they exceed the fixed
     * constant it is compared against.
     */
    @Override
    public String getBaseKey() {
        long time = System.currentTimeMillis();
        String v = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697266044L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Nests the payload under a single key. A JSONException from put is only printed, so the
     * request still goes out, and the body is logged in every build.
     */
    public void postJson(JSONObject payload, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String dataEndpoint = encryptWithStaticKey(
            StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        JSONObject request = new JSONObject();
        try {
            request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.debugChunked(TAG, JsonUtils2.formatJson(request.toString()));
        // The initial timeout is 15000 ms with one retry. Volley grows the timeout by timeout
        // times the multiplier, so with 1.0 the retry waits 30000 ms.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        // Method 1 is Volley's POST. execute queues the request and returns, so the measured cost
        // covers only building it.
        createHttpClient().setUrl(dataEndpoint).setBody(request).setRetryPolicy(retryPolicy).setSuccessCallback(success).setErrorListener(error).setMethod(1).build().execute();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697266044L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * subMethod is always sent. A non-null payload is sent as a CipherUtil-encrypted string plus a
     * true flag. If any step throws, for example the encryption, the plain payload is put under a
     * key instead. A null payload sends only subMethod.
     */
    public void postWithData(String subMethod, JSONObject payload, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String endpoint = encryptWithStaticKey(StringDecryptor.decrypt(new byte[]{},
            new byte[]{})
        );

        JSONObject requestWrapper = new JSONObject();
        try {
            requestWrapper.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), subMethod);

            if (payload != null) {
                String encryptedData = CipherUtil.encrypt(payload.toString());
                requestWrapper.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encryptedData);
                requestWrapper.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                requestWrapper.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // Only the plain payload is logged, never the encrypted wrapper, and exceptions are
        // swallowed so logging cannot stop the request.
        if (SdkFacade.isDebug() && payload != null) {
            try {
                JSONObject logInfo = new JSONObject();
                logInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), subMethod);
                logInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
                LogUtil.debugChunked(TAG, JsonUtils2.formatJson(logInfo.toString()));
            } catch (Exception e) {
            }
        }

        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        createHttpClient()
            .setUrl(endpoint)
            .setBody(requestWrapper)
            .setRetryPolicy(retryPolicy)
            .setSuccessCallback(success)
            .setErrorListener(error)
            .setMethod(1)
            .build()
            .execute();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697266044L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a true flag with the data nested beside it, without encryption.
     */
    public void postBody(JSONObject data, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long time = System.currentTimeMillis();
        String targetUrl = encryptWithStaticKey(
            StringDecryptor.decrypt(new byte[]{},
                new byte[]{})
        );

        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.debugChunked(TAG, JsonUtils2.formatJson(payload.toString()));
        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        createHttpClient()
            .setUrl(targetUrl)
            .setBody(payload)
            .setRetryPolicy(retryPolicy)
            .setSuccessCallback(success)
            .setErrorListener(error)
            .setMethod(1)
            .build()
            .execute();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697266044L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
