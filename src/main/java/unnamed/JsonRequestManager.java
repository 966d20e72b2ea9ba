/*
 * Holds one lazily created, process-wide manager that forwards JSON POST requests to a
 * JsonRequestClient built from the application returned by SdkFacade.getApplication(). Callers
 * obtain it through getInstance, then use requestJson, which calls the client's postBody,
 * requestJsonOrDefault, which calls postJson, or postRequest, which calls postWithData with a
 * caller-given URL. The first two take optional Volley listeners and put no-op ones in place of
 * null, so the client gets non-null callbacks from them. postRequest takes no listeners and
 * supplies its own.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestManager {
    
    /**
     * volatile makes the fully constructed instance visible to threads that read this field
     * outside the lock in getInstance.
     */
    private static volatile JsonRequestManager instance;
    /**
     * Created together with the manager, so the application object is read at the first
     * getInstance call and kept for the life of the singleton.
     */
    private JsonRequestClient requester = new JsonRequestClient(SdkFacade.getApplication());

    private JsonRequestManager() {
    }

    public static JsonRequestManager getInstance() {
        long startTime = System.currentTimeMillis();

        final JsonRequestManager method_result;
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating a manager.
        if (instance == null){
            synchronized (JsonRequestManager.class){
                if (instance == null){
                    instance = new JsonRequestManager();
                }
            }
        }
        method_result = instance;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266043L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    public void requestJson(JSONObject jsonObject, Response.Listener<JSONObject> jsonObjectSuccessCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // Null listeners become empty lambdas, so a caller that does not care about the outcome
        // may pass null.
        if (jsonObjectSuccessCallback == null) {
           jsonObjectSuccessCallback = jsonObject1 -> {
           };
        }
        if (errorListener == null){
            errorListener = volleyError -> {
            };

        }
        requester.postBody(jsonObject, jsonObjectSuccessCallback, errorListener);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266043L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestJsonOrDefault(JSONObject jsonObject, Response.Listener<JSONObject> jsonObjectSuccessCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        if (jsonObjectSuccessCallback == null) {
            jsonObjectSuccessCallback = jsonObject1 -> {
            };
        }
        if (errorListener == null){
            errorListener = volleyError -> {
            };

        }
        // Null handling is the same as in requestJson; only the client method differs, postJson
        // here instead of postBody.
        requester.postJson(jsonObject, jsonObjectSuccessCallback, errorListener);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266043L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postRequest(String url, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();

        // The response and any VolleyError go to the anonymous listeners created here, so the
        // caller of postRequest receives neither.
        requester.postWithData(url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();

                handleSuccess(jsonObject);

                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1706697266043L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();


                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1706697266043L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long startTime = System.currentTimeMillis();

                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1706697266043L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266043L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


}
