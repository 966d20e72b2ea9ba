/*
 * Sends four kinds of requests through the request builder from createHttpClient, with results and
 * failures handed to the Volley listeners the caller passes in. Every request URL comes from
 * encryptWithAltKey, which combines the app channel, getBaseKey and one of the stored paths into a
 * signature through AppInfoJson.buildSignature. reportEvent sends one JSON object, uploadBatch
 * sends a JSON array, and fetchConfig and fetchStatus send no body. Each method times its own work
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseApi2 {

    /**
     * Request paths are decoded once at class load and are never used raw: each one goes through
     * encryptWithAltKey to become the request URL.
     */
    private static final String reportPath = StringDecoder.decode(new byte[]{},new byte[]{});

    private static final String configPath = StringDecoder.decode(new byte[]{},new byte[]{});

    private static final String statusPath = StringDecoder.decode(new byte[]{},new byte[]{});

    private static final String batchPath = StringDecoder.decode(new byte[]{},new byte[]{});

    public ApiRequester(Context context) {
        super(context);
    }



    /**
     * The four arguments go into one JSON object under four decoded keys, in the order given.
     */
    public void reportEvent(String firstValue, String secondValue, String thirdValue, String fourthValue, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), firstValue);
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), secondValue);
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), thirdValue);
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), fourthValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent as soon as it is built; the outcome reaches the caller only through
        // successCallback or errorListener.
        createHttpClient().url(encryptWithAltKey(reportPath)).body(json).onSuccess(successCallback).onError(errorListener).setMethod(1).build().execute();

        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        // Nothing is printed unless the elapsed time exceeds this threshold; the same check closes
        // every method here.
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Supplies the key that encryptWithAltKey passes to the signature builder, so changing it
     * changes every request URL.
     */
    @Override
    public String getBaseKey() {
        long start = System.currentTimeMillis();
        String serviceName = StringDecoder.decode(new byte[]{},new byte[]{});
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return serviceName;
    }

    /**
     * The result depends on three inputs: the app channel, the base key and the given path. Any of
     * them changing gives a different URL.
     */
    @Override
    public String encryptWithAltKey(String str) {
        long start = System.currentTimeMillis();
        String signature = AppInfoJson.buildSignature(AppInfoJson.getAppChannel(), getBaseKey(), str);
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return signature;
    }

    /**
     * Same request as fetchStatus but for configPath; a null body means no JSON is attached.
     */
    public void fetchConfig(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        createHttpClient().url(encryptWithAltKey(configPath)).body(null).onSuccess(successCallback).onError(errorListener).setMethod(1).build().execute();
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void fetchStatus(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        createHttpClient().url(encryptWithAltKey(statusPath)).body(null).onSuccess(successCallback).onError(errorListener).setMethod(1).build().execute();
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Each map entry becomes its own two-field object, and the objects are appended in the map's
     * iteration order; an empty map still sends an empty array.
     */
    public void uploadBatch(Map<String, String> map, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject j = new JSONObject();
            try {
                j.put(StringDecoder.decode(new byte[]{},new byte[]{}), entry.getKey());
                j.put(StringDecoder.decode(new byte[]{},new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(j);
        }
        // bodyArray is used instead of body because the payload is a JSON array, not a single
        // object.
        createHttpClient().url(encryptWithAltKey(batchPath)).bodyArray(jsonArray).onSuccess(successCallback).onError(errorListener).setMethod(1).build().execute();

        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266053L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
