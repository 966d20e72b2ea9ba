/*
 * Builds and sends signed ad-related requests through the inherited HTTP client builder. Each
 * request method takes a decoded path string and runs it through encryptWithBaseKey to get the
 * URL. It then fills a JSON body, attaches the caller's listeners and calls send, so results
 * arrive only through those listeners. encryptWithBaseKey combines getSecretKey with getBaseKey,
 * so overriding either one changes every URL produced here.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsApiClient extends BaseApi2 {

    public NewsApiClient(Context context) {
        super(context);
    }


    /**
     * Returns whatever AppInfoJson.buildSignature yields for the secret key, the base key and the
     * given value. The request methods below use that result directly as their URL.
     */
    @Override
    public String encryptWithBaseKey(String value) {
        long start = System.currentTimeMillis();
        String result = AppInfoJson.buildSignature(getSecretKey(), getBaseKey(), value);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    /**
     * Supplies the base key fed into every encryptWithBaseKey call, so changing it alters every
     * URL this client requests.
     */
    @Override
    public String getBaseKey() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }


    /**
     * Sends adId, and sends the adIds list as a JSON array only when it is non-null and non-empty.
     * An empty list leaves that field out instead of sending an empty array.
     */
    public void postJsonWithList(String adId, List<String> adIds, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            if (adIds != null && adIds.size() > 0) {
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(adIds));
            }

        } catch (JSONException e) {
            // A JSONException is only printed, so the request still goes out with whichever fields
            // were put before the failure.
            e.printStackTrace();
        }
        // Method value 1 matches Volley's POST constant. The caller's success and error listeners
        // are passed straight through to the request.
        ApiRequest2 build = createHttpClient()
                .url(url)
                .body(postData)
                .setMethod(1)
                .success(success)
                .error(error)
                .build();
        build.send();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
    }

    /**
     * Sends an empty JSON object as the body. The JSON reply is adapted for a String listener by
     * passing response.toString() to success, while errors go straight to the caller's error
     * listener.
     */
    public void getText(Response.Listener<String> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiRequest2 build = createHttpClient()
                .url(url)
                .body(new JSONObject())
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long start1 = System.currentTimeMillis();
                        success.onResponse(response.toString());
                        long duration = System.currentTimeMillis() - start1;
                        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
                    }
                })
                .error(error)
                .setMethod(1)
                .build();
        build.send();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;

    }

    /**
     * Same flow as postJsonWithList, but the body carries only the adId field.
     */
    public void reportBlackBox(String adId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest2 build = createHttpClient()
                .url(url)
                .body(postData)
                .setMethod(1)
                .success(success)
                .error(error)
                .build();
        build.send();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
    }
}
