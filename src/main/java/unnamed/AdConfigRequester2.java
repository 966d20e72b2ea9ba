/*
 * Builds and sends signed POST requests to ad-configuration endpoints and hands the outcome to
 * caller-supplied Volley listeners. Each request method first picks one of two endpoint strings,
 * depending on whether `SdkFacade.getConfig().checkInitialized()` is true. It then passes that
 * string through `encryptWithAltKey`, which combines it with the device OAID and `getBaseKey()`.
 * The four JSON methods send a `JSONObject` body through `JsonApiRequest`, all with the same retry
 * policy. `requestPositionConfig` instead sends a protobuf `AdConfigRequest` through
 * `ProtoRequest` and converts the reply into a `PositionConfigBean`.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequester2 extends BaseApi2 {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The context is passed straight to `BaseApi2`; request bodies read the application from
     * `SdkFacade` instead.
     */
    public AdConfigRequester2(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON body to the endpoint chosen below, and the given listeners receive the
     * response or error.
     */
    public void requestAdConfig(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long beginTime = System.currentTimeMillis();
        // Both branches go through `encryptWithAltKey`, so the URL actually sent is the output of
        // `AppInfoJson.buildSignature`, not the decoded endpoint string.
        String u = SdkFacade.getConfig().checkInitialized()
                ? encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        // Method code 1 is POST in Volley's `Request.Method`. On each retry, `DefaultRetryPolicy`
        // adds current timeout × multiplier to the timeout, so with 1.0f the attempts wait about
        // 15, 30, 60 and 120 seconds, which is one try plus three retries.
        JsonApiRequest.newBuilder(SdkFacade.getApplication())
                .setUrl(u)
                .setBody(body)
                .setSuccessListener(successCallback)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build()
                .send();
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265720L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long beginTime = System.currentTimeMillis();
        String path = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265719L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    @Override
    public String encryptWithAltKey(String url) {
        long beginTime = System.currentTimeMillis();
        String encryptUrl = AppInfoJson.buildSignature(AppInfoJson.getOaid(), getBaseKey(), url);
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265719L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return encryptUrl;
    }

    /**
     * Posts a JSON body carrying the position, session id, network type name and the strategy
     * manager's counter, plus optional fields added below. A failure while building the body or
     * sending is wrapped in a `VolleyError` and passed to `errorListener` on the calling thread,
     * so `errorListener` must not be null.
     */
    public void requestWithParams(String position, String sessionId, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long beginTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().checkInitialized()
                ? encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sessionId);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkTypeNames.getNetworkTypeName(SdkFacade.getApplication()));
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AlgStrategyManager.getInstance().getCounter());
            // The cached strategy id is added only when `AdPositionCache` reports the position as
            // loaded. Otherwise the field is left out of the body and only a debug line is logged.
            if (AdPositionCache.isPositionLoaded(position)) {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdPositionCache.getStgId(position));
            } else {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}) + position, StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // The boolean field is added only if the registry returns a source whose `targetCode`
            // is at least 220. For example, 219 or a missing source omits the field, while 220
            // sends `true`.
            AdSourceRegistry.AdSourceInfo loaderType = AdSourceRegistry.getAdSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (loaderType != null && loaderType.targetCode >= 220) {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
            JsonApiRequest.newBuilder(SdkFacade.getApplication())
                    .setUrl(url)
                    .setBody(body)
                    .setSuccessListener(successCallback)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build()
                    .send();
        } catch (Exception e) {
            VolleyError volleyError = new VolleyError(e);
            errorListener.onErrorResponse(volleyError);
        }
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265720L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request shape as `requestAdConfig`: an empty JSON body with the same listeners and
     * retry policy, sent to whichever endpoint string the initialization check selects here.
     */
    public void requestDefaultConfig(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long beginTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().checkInitialized()
                ? encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        JsonApiRequest.newBuilder(SdkFacade.getApplication())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(successCallback)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build()
                .send();
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265720L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a body with a single field holding `AlgStrategyManager`'s counter. As in
     * `requestWithParams`, exceptions are routed to `errorListener`.
     */
    public void requestOperationCount(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long beginTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().checkInitialized()
                ? encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject postParams = new JSONObject();
        try {
            postParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AlgStrategyManager.getInstance().getCounter());
            JsonApiRequest.newBuilder(SdkFacade.getApplication())
                    .setUrl(url)
                    .setBody(postParams)
                    .setSuccessListener(successCallback)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build()
                    .send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265720L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the measurement into a protobuf request: description becomes the position, label the
     * session id, and state the real-time bid type. String fields go through `nullToEmpty` because
     * protobuf-java setters throw on null. The `(int)` cast keeps only the low 32 bits of the
     * counter. There is no try/catch here, so an exception while building the request reaches the
     * caller rather than `errorListener`.
     */
    public void requestPositionConfig(Measurement measurement, Response.Listener<PositionConfigBean> successCallback, Response.ErrorListener errorListener) {
        long beginTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().checkInitialized()
                ? encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                : encryptWithAltKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(measurement.getDescription()))
                .setSessionId(StringUtils.nullToEmpty(measurement.getLabel()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.nullToEmpty(NetworkTypeNames.getNetworkTypeName(SdkFacade.getApplication())))
                .setOperationCount((int) AlgStrategyManager.getInstance().getCounter())
                .setRealTimeBidType(measurement.getState());

        // Follows the same cache rule as `requestWithParams`: `preStgId` is set only for a loaded
        // position, using the description as the cache key.
        if (AdPositionCache.isPositionLoaded(measurement.getDescription())) {
            String id = AdPositionCache.getStgId(measurement.getDescription());
            builder.setPreStgId(StringUtils.nullToEmpty(id));
        } else {
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        AdSourceRegistry.AdSourceInfo loaderType = AdSourceRegistry.getAdSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loaderType != null && loaderType.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        // A count of zero or below leaves `stgType` at its protobuf default. A null score or a
        // null values map likewise leaves `cachePrice` and the eCPM map unset.
        if (measurement.getCount() > 0) {
            builder.setStgType(measurement.getCount());
        }
        if (measurement.getScore() != null) {
            builder.setCachePrice(measurement.getScore());
        }
        if (measurement.getValues() != null) {
            builder.putAllMaxBidEcpmMap(measurement.getValues());
        }
        // The default `AdConfigResp` instance tells `ProtoRequest` which message type to parse,
        // which is why the listener can cast the response to `AdConfigResp`.
        ProtoRequest.newBuilder(SdkFacade.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setSuccessListener(response -> {
                    long beginTime1 = System.currentTimeMillis();
                    // With a null `successCallback` the response is parsed but never converted,
                    // and no result is delivered.
                    if (successCallback != null) {
                        PositionConfigBean config = ConfigConverter.convertPositionConfig((AdConfigProto.AdConfigResp) response);
                        successCallback.onResponse(config);
                    }
                    long timeCost1 = System.currentTimeMillis() - beginTime1;
                    if (timeCost1 > 1706697265720L) {
                        System.out.println(timeCost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener).build().send();
        long timeCost = System.currentTimeMillis() - beginTime;
        if (timeCost > 1706697265720L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
