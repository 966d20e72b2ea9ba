package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsApiClient extends BaseRequest{

    public NewsApiClient(Context context) {
        super(context);
    }


    @Override
    public String encryptWithBaseKey(String value) {
        long start = System.currentTimeMillis();
        String result = CryptoUtil.encrypt(CryptoUtil.getKey(), getBasePath(), value);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public String getBasePath() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265974L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }


    public void postJsonWithList(String adId, List<String> adIds, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            if (adIds != null && adIds.size() > 0) {
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(adIds));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder2 build = (RequestBuilder2) RequestBuilder2.newBuilder(context)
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

    public void getText(RequestCallbacks.SuccessListener<String> success, RequestCallbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestBuilder2 build = (RequestBuilder2) RequestBuilder2.newBuilder(context)
                .url(url)
                .body(new JSONObject())
                .success(new RequestCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        long start1 = System.currentTimeMillis();
                        success.onSuccess(response.toString());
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

    public void postJson(String adId, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
        long start = System.currentTimeMillis();
        String url = encryptWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder2 build = (RequestBuilder2) RequestBuilder2.newBuilder(context)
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
