/*
 * Request type that adds one fixed header to its parent's headers and gzip-compresses the parent's
 * body before sending. Each override times its own work and prints the elapsed milliseconds only
 * when that passes a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class SignedRequest extends YGJsonObjectRequest {
    public SignedRequest(int method, String url, JSONObject data, String tag, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        super(method, url, data, tag, successCallback, errorListener);
    }

    public SignedRequest(int method, String url, JSONObject data, String tag, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener, int timeoutMs) {
        super(method, url, data, tag, successCallback, errorListener, timeoutMs);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // The parent's header map is changed in place and then returned, so it must accept put.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265416L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        byte[] body = super.getBody();
        // Compression runs on every getBody call, so the parent's body is compressed afresh each
        // time rather than cached.
        byte[] compressedBody = FileUtils3.gzipCompress(body);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265416L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return compressedBody;
    }
}
