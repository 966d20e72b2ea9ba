/*
 * Sends server-to-server bid requests as protobuf over Volley POST and reports the outcome only
 * through a ResultCallback. requestBid posts a custom BidRequest and converts the BidResponse it
 * gets back into the shared CSJS2SBiddingBean.Resp shape. requestBidByToken posts the simpler Req
 * and hands the Resp it receives to the caller unchanged. Both build the single ad slot string the
 * same way, joining SdkFacade.getAgreementUrl(), adPosition and adType with decoded separators.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * 穿山甲 S2S 竞价请求
 */
public final class CsjBidClient extends BaseApi2 {

    /**
     * Holder idiom: INSTANCE is constructed the first time InstanceHolder is touched, and JVM
     * class initialization makes that one construction thread-safe; the public constructor still
     * lets callers create other instances.
     */
    public static class InstanceHolder {
        public static final CsjBidClient INSTANCE = new CsjBidClient();
    }

    public CsjBidClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * Builds and sends one bid request; resultCallback must be non-null, since both listeners call
     * it without a check.
     */
    public final void requestBid(String sdkToken, String adPosition, String adType, String ip,
                                 ResultCallback<CSJS2SBiddingBean.Resp> resultCallback) {
        long startMillis = System.currentTimeMillis();
        // Protobuf builder setters reject null, so the cached id, sdkToken and ip pass through
        // StringUtils.nullToEmpty and a missing value is sent as an empty string instead of
        // throwing while the request is built.
        ProtoRequest<CSJS2SBiddingCustomBean.BidResponse> request = (ProtoRequest<CSJS2SBiddingCustomBean.BidResponse>) ProtoRequest.newBuilder(context,
                CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).configure().setRequest(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId(StringUtils.nullToEmpty(IdCache.getCachedId()))
                                .setAdxName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .setIp(StringUtils.nullToEmpty(ip))
                                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder2.decode(new byte[]{},
                                                new byte[]{}) + SdkFacade.getAgreementUrl()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType)
                                        .build())
                                .setSdkToken(StringUtils.nullToEmpty(sdkToken))
                                .build())
                        .setUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setMethod(Request.Method.POST)
                        .setSuccessListener((Response.Listener<CSJS2SBiddingCustomBean.BidResponse>) response -> {
                            long startMillis2 = System.currentTimeMillis();
                            // The whole response is formatted as JSON text on every success,
                            // because this path has no LogUtil.isEnabled() guard, unlike
                            // requestBidByToken.
                            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response);
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
                            // Status code, reason and desc are always copied, so a response with
                            // no ads still yields a Resp that carries the server's status.
                            CSJS2SBiddingBean.Resp.Builder newBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                                    .setStatusCode(response.getStatusCode())
                                    .setReason(response.getReason())
                                    .setDesc(response.getDesc());
                            if (response.getAdsCount() > 0) {
                                // Only the first ad is read and any later ads are ignored; its
                                // price is divided by 100.0, so a price of 1234 becomes 12.34.
                                newBuilder.setPrice(response.getAds(0).getPrice() / 100.0d);
                                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0)
                                        .getCreative();
                                // adm and the notice URLs are copied only when the creative has at
                                // least one win or loss notice URL; if both lists are empty, the
                                // Resp carries a price but no adm.
                                if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                                    newBuilder.setAdm(creative.getAdm());
                                    for (String str3 : creative.getWinNoticeUrlList()) {
                                        newBuilder.addWinNoticeUrl(str3);
                                    }
                                    for (String str4 : creative.getLossNoticeUrlList()) {
                                        newBuilder.addLossNoticeUrl(str4);
                                    }
                                }
                            }
                            resultCallback.onSuccess(newBuilder.build());
                            long cost2 = System.currentTimeMillis() - startMillis2;
                            if (cost2 > 1706697265662L) {
                                System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }).setErrorListener(volleyError -> {
                    long startMillis3 = System.currentTimeMillis();
                    // Only the error message is forwarded, and Throwable.getMessage() can be null,
                    // so onError may receive null; the VolleyError itself is not passed on.
                    resultCallback.onError(volleyError.getMessage());
                    long cost3 = System.currentTimeMillis() - startMillis3;
                    if (cost3 > 1706697265662L) {
                        System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();
        request.send();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265662L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts a Req holding the token and one ad slot string to a URL that
     * AppInfoJson.buildSignature builds from the OAID and two decoded strings; a null sdkToken is
     * sent as empty.
     */
    public final void requestBidByToken(String sdkToken, String adPosition, String adType,
                                        ResultCallback<CSJS2SBiddingBean.Resp> resultCallback) {
        long startMillis = System.currentTimeMillis();
        ProtoRequest<CSJS2SBiddingBean.Resp> protoRequest = (ProtoRequest<CSJS2SBiddingBean.Resp>) ProtoRequest.newBuilder(context, CSJS2SBiddingBean.Resp
                .getDefaultInstance()).setRequest(CSJS2SBiddingBean.Req.newBuilder().setToken(StringUtils.nullToEmpty(sdkToken))
                .addAdsLots(StringDecoder2.decode(new byte[]{}, new byte[]{}) + SdkFacade.getAgreementUrl()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType).build())
                .setUrl(AppInfoJson.buildSignature(AppInfoJson.getOaid(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setSuccessListener((Response.Listener<CSJS2SBiddingBean.Resp>) resp -> {
                    long startMillis2 = System.currentTimeMillis();
                    // The JSON formatting runs only when logging is enabled, so it costs nothing
                    // otherwise.
                    if (LogUtil.isEnabled()) {
                        String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp);
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
                    }
                    // The server's Resp is passed through as is, so its price is not divided by
                    // 100 as it is in requestBid.
                    resultCallback.onSuccess(resp);
                    long cost2 = System.currentTimeMillis() - startMillis2;
                    if (cost2 > 1706697265662L) {
                        System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(volleyError -> {
                    long startMillis3 = System.currentTimeMillis();
                    resultCallback.onError(volleyError.getMessage());
                    long cost3 = System.currentTimeMillis() - startMillis3;
                    if (cost3 > 1706697265662L) {
                        System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).build();
        protoRequest.send();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265662L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String getBaseKey() {
        long startMillis = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697265662L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
