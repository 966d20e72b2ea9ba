/*
 * Client built on BaseApi2 that sends Volley requests; it holds a decoded endpoint field.
 * requestWithJson builds a URL through encryptWithKey from two decoded strings and sends the JSON
 * body with the given success and error listeners, and getBaseKey supplies a decoded base key.
 * Each method apart from the constructor times its own body and prints the elapsed milliseconds
 * with a decoded suffix when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class RequestTask extends BaseApi2 {
    private final String endpoint = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public RequestTask(Context context) {
        super(context);
    }

    public void sendRequest(int i, String str, String str2, String str3, String str4, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265501L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String name = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265501L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public void requestWithJson(@NonNull JSONObject jSONObject, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The URL is whatever encryptWithKey from BaseApi2 returns for the two decoded inputs.
        String requestUrl = encryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The builder chain must end with build() before request(); method(1) passes the numeric
        // method code to the client, and results come back through successCallback or
        // errorListener.
        createHttpClient().url(requestUrl).json(jSONObject).success(successCallback).fail(errorListener).method(1).build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        // The measured span covers building the URL and calling request().
        if (elapsed > 1706697265501L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
