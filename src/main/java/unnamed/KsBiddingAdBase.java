/*
 * Adapts the KsAdSDK ad library to the bidding flow of AbstractPriceAdLoader. requestBid asks the
 * SDK load manager for a bid token, sends it through KuaiShouBiddingSource, and turns the reply
 * into either notifyBidSuccess, which stores the JSON bid response and price, or notifyBidFailure,
 * which posts handleFailure to the main thread. The stored bidResponse is read back by buildScene,
 * so later scenes built for this placement carry the won bid. notifyWinner and notifyCompetitor
 * fill placeholders in the reportKey and sourceTag URL templates and send them with
 * JsonStringRequest, and the callbacks of those requests only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAdBase extends AbstractPriceAdLoader {
    /**
     * Value placed in the reportKey URL by notifyWinner: MODE_PRIMARY when the winning loader's
     * source id equals one fixed id, otherwise MODE_ALTERNATE, which also selects a winInfo
     * string.
     */
    private static final int MODE_ALTERNATE = 2;
    private static final int MODE_PRIMARY = 1;
    /**
     * JSON form of the won response, written by the bid callback before notifyBidSuccess runs and
     * read by buildScene. It stays null until a bid succeeds, so a scene built before that, such
     * as the one used for the bid token, carries no bid response.
     */
    public String bidResponse;

    public KsBiddingAdBase(
            Context context,
            BaseLoader baseLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            NetworkAdListener adInfoListener,
            AdDisplayState adDisplayState,
            String reportKey
    ) {
        super(context, baseLoader, positionConfigItem, adInfoListener, adDisplayState, reportKey);
    }

    /**
     * Success callback of the report request sent by notifyWinner; it only writes a debug log.
     */
    private void logEvent(String resp) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for bid failures from the network callbacks; it goes through postFailure, so
     * handleFailure runs on the main thread whichever thread the callback arrived on.
     */
    public static void notifyBidFailure(KsBiddingAdBase ad, String code, String msg) {
        long startTime = System.currentTimeMillis();
        ad.postFailure(code, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the serialized response, the price already divided by 100 in the callback, and the win
     * and loss notice URLs to the inherited init.
     */
    public static void notifyBidSuccess(KsBiddingAdBase ad, String bidResponse, Double price, String winNoticeUrl, String lossNoticeUrl) {
        long startTime = System.currentTimeMillis();
        ad.init(bidResponse, price, winNoticeUrl, lossNoticeUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postFailure(final String code, final String msg) {
        long startTime = System.currentTimeMillis();
        // handleFailure is posted rather than called directly so the loader state it changes is
        // touched only from the main thread; code and msg are captured as finals for the Runnable.
        ThreadUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                handleFailure(code, msg);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadResponse(String s) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when KsAdSDK has no load manager; requestBid treats that the same as an empty
     * token and reports failure code 504.
     */
    private String getBidToken() {
        long startTime = System.currentTimeMillis();
        String bidToken = null;
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266129L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The token request uses a full scene from buildScene, so placementId must parse as a long
        // here too.
        bidToken = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

    /**
     * Once loadFinished is set, a late failure is dropped, so a slow error cannot undo a load that
     * already ended.
     */
    private void handleFailure(String code, String msg) {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266129L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The failure moves the chain on to the next loader, records the error as the code, a
        // fixed separator and the message, and then sends the notifyWinner report.
        loadNext();
        setErrorMessage(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
        notifyWinner();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadError(VolleyError msg) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleReportError(VolleyError msg) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long startTime = System.currentTimeMillis();
        // Any Throwable from createTarget or from the cast to AdInfo is logged and leaves adInfo
        // null, so nothing is recorded in AdInfoHelper.
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) createTarget();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null) {
            AdInfo.AdBaseInfo info = adInfo.adBaseInfo;
            if (info != null) {
                // With a non-empty appName the app name, corporation and package name are
                // recorded. Otherwise productName stands in as the app name and the other two are
                // left as they were. The description is recorded whenever adBaseInfo exists.
                if (!TextUtils.isEmpty(info.appName)) {
                    AdInfoHelper.setAppName(adInfo.adBaseInfo.appName);
                    AdInfoHelper.setCorporationName(adInfo.adBaseInfo.corporationName);
                    AdInfoHelper.setAppPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    AdInfoHelper.setAppName(adInfo.adBaseInfo.productName);
                }
                AdInfoHelper.setAdDescription(adInfo.adBaseInfo.adDescription);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        final String bidToken;
        // With bidding disabled the load is finished at once and no token or network request is
        // made.
        if (!isBidEnabled()) {
            onLoadFinished();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266129L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bidToken = getBidToken();
        if (TextUtils.isEmpty(bidToken)) {
            postFailure(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266129L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final KuaiShouBiddingSource source = KuaiShouBiddingSource.getInstance();
        // The bid is requested with the token, the placement id and the IP from the position
        // config; the reply comes back through this ResultCallback.
        source.loadBid(bidToken, placementId, configItem.getIp(), new ResultCallback() {
            public void handleBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                long startTime = System.currentTimeMillis();
                KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                String result = String.valueOf(originResponse.getResult());
                String errorMsg = originResponse.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResponse.getAdBidsList();
                // A bid counts only when the result equals 1 and the bid list is non-empty, and
                // only the first bid is used. Anything else falls through to the failure path
                // below with the server's result and message.
                if (originResponse.getResult() == 1L && !adBidsList.isEmpty()) {
                    KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                    if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                        // success
                        String winNoticeUrl = adBids.getWinNoticeUrl();
                        long bidEcpm = adBids.getEcpm();
                        if (!TextUtils.isEmpty(winNoticeUrl)) {
                            // Puts the ecpm value into a placeholder of the win notice URL. For
                            // example, with an ecpm of 1234 that text is "1234", and the price
                            // passed on below is 1234 / 100.0 = 12.34.
                            winNoticeUrl = winNoticeUrl.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(bidEcpm));
                        }
                        try {
                            // Rebuilds the response with the first bid's bidEcpm set to its ecpm
                            // and its edited win notice URL, so the JSON kept in bidResponse
                            // matches the values reported.
                            KuaiShouS2SBiddingBean.KsOriginResponse response = originResponse.toBuilder().setAdBids(0, originResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                            // JsonFormat from protobuf-java-format turns the protobuf message into
                            // JSON text for later use by buildScene.
                            KsBiddingAdBase.this.bidResponse = new JsonFormat().printToString(response);
                            Double price = adBids.getEcpm() / 100.0;
                            KsBiddingAdBase ad = KsBiddingAdBase.this;
                            KsBiddingAdBase.notifyBidSuccess(ad, ad.bidResponse, price, winNoticeUrl, adBids.getLossNoticeUrl());
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706697266128L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } catch (Exception e) {
                            result = String.valueOf(512);
                            errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    }
                }

                if (TextUtils.isEmpty(result)) {
                    result = String.valueOf(512);
                }
                // An empty server error message, or none at all, is replaced by a fixed message,
                // so the failure always carries a reason.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                KsBiddingAdBase.notifyBidFailure(KsBiddingAdBase.this, result, errorMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266128L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {
                long startTime = System.currentTimeMillis();
                // Transport errors from the bid source are reported as code 510 along with the
                // source's message.
                KsBiddingAdBase.notifyBidFailure(KsBiddingAdBase.this, String.valueOf(510), errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266128L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                // The source is expected to deliver a KuaiShouS2SBiddingBean.Resp; any other type
                // would throw ClassCastException here.
                handleBidResponse((KuaiShouS2SBiddingBean.Resp) o);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266128L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWinner() {
        long startTime = System.currentTimeMillis();
        // reportKey is used as a URL template; when it is null, no report is sent.
        final String reportUrl = reportKey;
        if (reportUrl != null) {
            //竞败lurl宏替换（胜出者的出价与平台）
            final AdLoader adnLoader = this.winnerLoader;
            // With no winnerLoader the competitor id is empty. That id then fails the MODE_PRIMARY
            // check and ends in the final else branch below.
            String competitorPriceId = adnLoader != null ? adnLoader.getAdSource().getId() : "";
            int id = competitorPriceId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? MODE_PRIMARY : MODE_ALTERNATE;
            String winInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // For MODE_ALTERNATE, winInfo is chosen by matching the competitor id against fixed
            // ids, with a default for unknown ids. For MODE_PRIMARY it keeps its initial value.
            if (id == MODE_ALTERNATE) {
                if (competitorPriceId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    winInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (competitorPriceId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    winInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (competitorPriceId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    winInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    winInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // Three placeholder replacements fill in finalPrice, the mode number and winInfo.
            // String.replace changes every occurrence, and a placeholder absent from the template
            // leaves the URL unchanged.
            String url = reportUrl
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(finalPrice))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(id))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), winInfo);
            // Both the raw template and the filled URL are logged, so a placeholder that did not
            // match can be seen.
            LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportUrl);
            LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);

            JsonStringRequest request = JsonStringRequest.newBuilder(SdkFacade.getApplication())
                    .setUrl(url)
                    .onSuccess(resp -> logEvent(resp))
                    .onError(err -> handleReportError(err))
                    .build();
            request.send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyCompetitor() {
        long startTime = System.currentTimeMillis();
        // sourceTag serves as the URL template here; when it is null, no request is sent.
        String reportUrl = sourceTag;
        if (reportUrl != null) {
            LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + biddingPrice);
            //竞胜nurl宏替换
            reportUrl = reportUrl.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(biddingPrice));
            reportUrl = reportUrl.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(biddingPrice));
            LogUtil.debugChunked(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportUrl);
            JsonStringRequest request = JsonStringRequest.newBuilder(SdkFacade.getApplication())
                    .setUrl(reportUrl)
                    .onSuccess(resp -> handleLoadResponse(resp))
                    .onError(err -> handleLoadError(err))
                    .build();
            request.send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public KsScene.Builder buildScene() {
        long startTime = System.currentTimeMillis();
        // Long.parseLong throws NumberFormatException when placementId is not a number, and the
        // exception propagates to the caller.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(placementId));
        // Passes the user id and custom data to the SDK as reward callback extras under two fixed
        // keys, even when either value is null.
        Map<String, String> rewardCallbackExtra = new HashMap<>();
        rewardCallbackExtra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUserId());
        rewardCallbackExtra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getCustomData());
        sceneBuilder.rewardCallbackExtraData(rewardCallbackExtra);
        // Attaches the won bid only when one has been stored, so the SDK loads the ad tied to that
        // bid.
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sceneBuilder;
    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        // Bidding support follows the same isBidEnabled switch that requestBid checks.
        boolean ready = isBidEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Reports the loader as valid unconditionally, with no check of ad state.
        return true;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        // A null map or a missing key leaves AdInfoHelper unchanged; otherwise the value's
        // toString is recorded as the extras.
        if (extraParams != null) {
            Object extras = extraParams.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (extras != null) {
                AdInfoHelper.setExtras(extras.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runWhenSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // Without a load manager, the runnable is never run: the chain moves to the next loader
        // and a fixed error is recorded. Otherwise the runnable runs at once on the calling
        // thread.
        if (KsAdSDK.getLoadManager() == null) {
            loadNext();
            setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266129L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
