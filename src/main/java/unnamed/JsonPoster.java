/*
 * Posts an empty JSON object to a URL made by BaseApi2's encryptWithBaseKey and reports the result
 * through the caller's Volley listeners. getBaseKey and getSecretKey override BaseApi2, and the
 * secret key is the app channel from AppInfoJson.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonPoster extends BaseApi2 {
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public JsonPoster(Context context) {
        super(context);
    }

    public void postJson(Response.Listener<JSONObject> successListener, Response.ErrorListener errListener) {
        long startMillis = System.currentTimeMillis();
        // This call sits outside the try, so an exception here reaches the caller and not
        // errListener.
        String encryptUrl = encryptWithBaseKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            // The body is always an empty object; no fields are added.
            JSONObject json = new JSONObject();

            JsonApiRequest client = JsonApiRequest.newBuilder(SdkFacade.getApplication())
                    .setUrl(encryptUrl)
                    .setBody(json)
                    .setSuccessListener(successListener)
                    .setErrorListener(errListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f))
                    .build();
            client.send();
        } catch (Exception e) {
            LogUtil.exception(LOG_TAG, e);
            e.printStackTrace();
            // A failure while building or sending becomes a VolleyError for errListener, so
            // callers handle one error path; with a null errListener it is only logged.
            if (errListener != null) {
                errListener.onErrorResponse(new VolleyError(e));
            }
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265477L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startMillis = System.currentTimeMillis();
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265477L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String getSecretKey() {
        long startMillis = System.currentTimeMillis();
        // The app channel serves as the secret key, so its value depends on the channel the app
        // reports.
        String str = AppInfoJson.getAppChannel();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265477L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
