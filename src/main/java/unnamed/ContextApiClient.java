/*
 * Issues two requests through the HTTP client builder inherited from BaseApi2 and passes the
 * caller's listeners straight through. Each fetch method signs its own decoded string with
 * encryptWithStaticKey and uses the result as the URL. The two methods differ only in that input
 * and in the request method code. getBaseKey overrides the base-class hook with a decoded
 * constant.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class ContextApiClient extends BaseApi2 {

    private final String endpoint = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public ContextApiClient(Context context) {
        super(context);
    }

    /**
     * Sends request method code 0 to the signed URL. The outcome reaches the caller only through
     * success or error and is never returned.
     */
    public void fetchPrimary(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime =  System.currentTimeMillis();
        String sign = this.encryptWithStaticKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The signed string becomes the whole URL, so any parameters must already be in the
        // decoded input before signing.
        this.createHttpClient().setUrl(sign).successListener(success).errorListener(error).requestMethod(0).create().execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265711L) {
            System.out.println( elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the key again on every call instead of caching it.
     */
    @Override
    public String getBaseKey() {
        long startTime =  System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265711L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Works like fetchPrimary but signs a different decoded input and uses request method code 1.
     * No body is set on the builder.
     */
    public void fetchSecondary(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime =  System.currentTimeMillis();
        String sign = this.encryptWithStaticKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.createHttpClient().setUrl(sign).successListener(success).errorListener(error).requestMethod(1).create().execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265711L) {
            System.out.println( elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
