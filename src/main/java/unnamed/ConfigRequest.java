/*
 * Sends two signed POST requests for configuration (Volley method 1 is POST), and both follow the
 * same path. A decoded route goes through encryptWithAltKey, which builds a signature from the
 * OAID, the getBaseKey string and the route, and the result becomes the request URL. requestConfig
 * sends a JSON body and passes the raw JSONObject reply to the caller. requestGlobalConfig sends a
 * protobuf Req and converts the protobuf Resp through ConfigConverter first. Both bodies carry the
 * group-package support flag from SdkFacade's config and the AlgStrategyManager counter.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApi2 {

    private static final String configText;

    static {
        configText = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * The response JSONObject goes straight to listener with no conversion and no null check on
     * the listener.
     */
    public void requestConfig(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        String route = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signUrl = encryptWithAltKey(route);
        JSONObject params = null;
        // A JSONException from put is swallowed, so the request still goes out with whichever
        // fields were added before the failure.
        try {
            params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().isSupportGroupPackages());
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AlgStrategyManager.getInstance().getCounter());
        } catch (JSONException ignored) {
        }
        // DefaultRetryPolicy(10000, 1, 1.0F) gives a 10000 ms first timeout and one retry; send()
        // is called at once and results arrive only through listener or errorListener.
        JsonApiRequest jsonPost = JsonApiRequest.newBuilder(SdkFacade.getApplication())
                .url(signUrl)
                .requestData(params)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(5000 * 2, 1, 1.0F))
                .build();
        jsonPost.send();
        l = System.currentTimeMillis() - l;
        if (l > 1706697265718L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The key is decoded again on every call rather than cached, and it feeds the signature built
     * in encryptWithAltKey.
     */
    @Override
    public String getBaseKey() {
        long l = System.currentTimeMillis();
        String string = StringDecoder2.decode(new byte[]{}, new byte[]{});
        l = System.currentTimeMillis() - l;
        if (l > 1706697265718L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * The returned string is whatever AppInfoJson.buildSignature makes of the OAID, the base key
     * and the given route, and both request methods use it as the URL.
     */
    @Override
    public String encryptWithAltKey(String url) {
        long l = System.currentTimeMillis();
        String instance = AppInfoJson.buildSignature(AppInfoJson.getOaid(), getBaseKey(), url);
        l = System.currentTimeMillis() - l;
        if (l > 1706697265718L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void requestGlobalConfig(final Response.Listener<GlobalAdConfig> listener, Response.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        String route = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signUrl = encryptWithAltKey(route);
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder();
        // The cast narrows the counter to int for the protobuf field, while requestConfig puts the
        // same counter into JSON without the cast.
        builder.setOperationCount((int) (AlgStrategyManager.getInstance().getCounter()));
        builder.setSupportGroupPackages(SdkFacade.getConfig().isSupportGroupPackages());

        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .requestBody(builder.build())
                .url(signUrl)
                .method(1)
                .success(resp -> {
                            long l2 = System.currentTimeMillis();
                            // With a null listener the response is never converted, so
                            // ConfigConverter runs only when someone will receive the result.
                            if (listener != null) {
                                listener.onResponse(ConfigConverter.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp));
                            }
                            l2 = System.currentTimeMillis() - l2;
                            if (l2 > 1706697265718L) {
                                System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .fail(errorListener)
                .retryPolicy(new DefaultRetryPolicy(5000 * 2, 1, 1.0F))
                .build();
        request.send();
        l = System.currentTimeMillis() - l;
        if (l > 1706697265718L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
