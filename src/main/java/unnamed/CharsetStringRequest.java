package unnamed;

import java.io.UnsupportedEncodingException;

public class CharsetStringRequest extends BaseRequest2 {

    public CharsetStringRequest(int method, String url, Callbacks.SuccessCallback<String> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public CharsetStringRequest(String url, Callbacks.SuccessCallback<String> listener,
                                Callbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, DecodeUtils.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
         Callbacks<String> result = Callbacks.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697265415L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
