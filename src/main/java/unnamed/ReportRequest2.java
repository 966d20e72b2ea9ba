/*
 * Sends a JSON report through the HTTP client that BaseApi2 provides, wrapping the caller's string
 * under one key and posting it to a URL derived with encryptWithBaseKey. getBaseKey and
 * getSecretKey supply the base endpoint and a key that BaseApi2 uses, and the key depends on
 * SdkFacade's privacy status.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class ReportRequest2 extends BaseApi2 {
    public ReportRequest2(Context context) {
        super(context);
    }

    /**
     * Any exception while building or sending is only printed, and neither callback is called from
     * this method in that case.
     */
    public void sendJsonRequest(String jsonData,
                                Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The request path comes from encryptWithBaseKey rather than from getBaseKey directly.
        String urlPath = encryptWithBaseKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonData);
            createHttpClient().url(urlPath).params(params).onSuccess(successCallback).onError(errorListener).method(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long l = 1706697265975L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String endpoint = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long l = 1706697265975L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return endpoint;
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String key;
        // A privacy status of 0 selects the first key; any other value selects the second.
        if (SdkFacade.getPrivacyStatus() == 0) {
            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long l = 1706697265975L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
