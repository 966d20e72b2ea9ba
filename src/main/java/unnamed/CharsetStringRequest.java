/*
 * Volley string request that decodes the body with a charset name produced by DecodeUtils, not one
 * read from the response headers. If that name is not supported, it falls back to the platform
 * default charset.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class CharsetStringRequest extends StringRequest {

    public CharsetStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public CharsetStringRequest(String url, Response.Listener<String> listener,
                                Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        String parsed;
        try {
            // An unsupported charset name throws UnsupportedEncodingException, which selects the
            // default-charset fallback below.
            parsed = new String(response.data, DecodeUtils.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
         // The cache entry is still built from the response headers, even though the charset was
         // chosen here.
         Response<String> result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697265415L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
