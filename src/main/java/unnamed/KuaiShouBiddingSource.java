/*
 * Fetches server-side bids for one ad position and hands the parsed result to a ResultCallback as
 * a KuaiShouS2SBiddingBean.Resp. loadBid is the entry point, and a GlobalConfigManager flag picks
 * one of two transports. One is a signed protobuf request. The other is a JSON POST through
 * Volley, whose reply is copied field by field into the same protobuf types. Both calls return at
 * once and report later through onSuccess or onError. One shared instance is reached through
 * getInstance.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBiddingSource extends BaseApi2 {

    @Override
    public String getBaseKey() {
        // Each method here is wrapped in the same timer: it takes the elapsed milliseconds and
        // prints them with a decoded suffix only when they exceed the fixed threshold.
        long __start = System.currentTimeMillis();
        String __ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1706697266139L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __ret;
    }

    public KuaiShouBiddingSource() {
        // The application object from SdkFacade goes to BaseApi2; the context used when building
        // the protobuf request is the field this class inherits from there.
        super(SdkFacade.getApplication());
    }

    /**
     * posId goes through Long.parseLong before anything is sent, so a null or non-numeric id
     * throws NumberFormatException to the caller rather than reaching the callback.
     */
    private void requestBidding(String sdkToken, String posId, final ResultCallback<KuaiShouS2SBiddingBean.Resp> callback){
        long __start = System.currentTimeMillis();
        // The request carries the token, or an empty string if it is null, and one position entry.
        // It is signed with the auth token and two decoded constants, and it is retried once.
        final ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.nullToEmpty(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build())
                        .build())
                .setSignature(AppInfoJson.buildSignature(AppInfoJson.getAuthToken(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setRetryTimes(1)
                .setSuccessListener((Response.Listener<KuaiShouS2SBiddingBean.Resp>) response -> {
                    long __callbackStart = System.currentTimeMillis();
                    // The response is converted to JSON text only when logging is enabled, so that
                    // formatting cost is skipped otherwise.
                    if (LogUtil.isEnabled()) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+new JsonFormat().printToString(response));
                    }
                    callback.onSuccess(response);
                    long __elapsed = System.currentTimeMillis() - __callbackStart;
                    if (__elapsed > 1706697266139L) {
                        System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(error -> {
                    long __callbackStart = System.currentTimeMillis();
                    // The Volley error message is passed as is and may be null.
                    callback.onError(error.getMessage());
                    long __elapsed = System.currentTimeMillis() - __callbackStart;
                    if (__elapsed > 1706697266139L) {
                        System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();

        // send only dispatches the request; the result arrives later through one of the two
        // listeners above.
        request.send();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1706697266138L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static KuaiShouBiddingSource getInstance() {
        long __start = System.currentTimeMillis();
        // The shared instance is built when Holder is first initialised, which the JVM does once
        // and safely across threads on this first call.
        KuaiShouBiddingSource __ret = Holder.getInstance();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1706697266138L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __ret;
    }

    // Lazily initialised singleton holder.
    public static class Holder {
        private static final KuaiShouBiddingSource INSTANCE = new KuaiShouBiddingSource();

        public static KuaiShouBiddingSource getInstance() {
            long __start = System.currentTimeMillis();
            KuaiShouBiddingSource __ret = INSTANCE;
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1706697266138L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __ret;
        }

        /**
         * The private constructor keeps Holder a plain container for the static instance.
         */
        private Holder() { }
    }

    /**
     * Builds a JSON body with the channel code, bid price and token, plus an array holding one
     * position object. In that object posId stays a string and the second field is set to 1.
     */
    private final void requestBiddingWithJson(String sdkToken, String posId, String channelCode, String bidPrice, final ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Any exception raised while building the body or queueing the request is caught below and
        // sent to callback.onError.
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidPrice);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray impArray = new JSONArray();
            JSONObject impInfo = new JSONObject();
            impInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            impInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Index 0 in a new array gives exactly one element.
            impArray.put(0, impInfo);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), impArray);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+body.toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // In Volley, method 1 is POST, so the body is sent as the JSON payload to the decoded
            // URL.
            VolleyManager.getDefaultQueue(SdkFacade.getApplication()).add(new JsonObjectRequest(1, url, body, response -> {
                long callbackStart = System.currentTimeMillis();
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+response.toString());
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing numeric fields fall back to -1 and missing strings to an empty
                    // string, so a sparse reply still builds a complete KsOriginResponse.
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder bidBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                    JSONArray bidArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing or empty bid array leaves the response with no AdBids. Entries
                    // that are not objects are skipped, so an array of three with a number in the
                    // middle yields two bids.
                    if (bidArray != null && bidArray.length() > 0) {
                        for (int i = 0; i < bidArray.length(); i++) {
                            JSONObject bidObject = bidArray.optJSONObject(i);
                            if (bidObject != null) {
                                bidBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(bidObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                        .setEcpm(bidObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setBidEcpm(bidObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setWinNoticeUrl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }
                    callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId(llsid +"")
                            .setKsOriginResponse(bidBuilder.build())
                            .build());
                } catch (Exception e) {
                    // Any failure while mapping the reply turns the success into onError with the
                    // exception message.
                    callback.onError(e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266139L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, volleyError -> {
                long callbackStart = System.currentTimeMillis();
                // The decoded default message is kept only when volleyError is null; otherwise its
                // message, which may itself be null, replaces it.
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (volleyError != null) {
                    errorMessage = volleyError.getMessage();
                }
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+url);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+errorMessage);
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The error is logged first, then reported, so a callback that throws still leaves
                // the log.
                callback.onError(errorMessage);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706697266139L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266139L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the global flag is on, the JSON path is used with the configured channel code and
     * bidPrice. Otherwise the protobuf path runs, and bidPrice is not sent. In both cases
     * authToken becomes the request's token.
     */
    public final void loadBid(String authToken, String posId, String bidPrice, final ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long __start = System.currentTimeMillis();
        if(GlobalConfigManager.getInstance().isEnabled()){
           requestBiddingWithJson(authToken, posId, GlobalConfigManager.getInstance().getChannelCode(), bidPrice, callback);
        }else {
            requestBidding(authToken, posId, callback);
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1706697266138L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSecretKey() {
        long __start = System.currentTimeMillis();
        // This returns the same auth token that requestBidding uses to sign its requests.
        String __ret = AppInfoJson.getAuthToken();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1706697266139L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __ret;
    }
}
