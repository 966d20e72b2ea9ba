/*
 * Implements an abstract server-to-server bidding ad source built on TTAdSdk. requestBid checks
 * that bidding is on and that a token exists, then asks the CsjBidClient singleton for a bid. On
 * the main thread, the callback either passes the returned markup, price and win/loss notice URL
 * lists to init through reportBidResult, or sends the failure through requestAdOnThread to
 * requestAd. requestAd loads the next source, records an error message and calls notifyWinner. The
 * adMarkup field is shared: handleResponse writes it, loadAndReport may fill a price placeholder
 * in it, and buildAdSlot attaches it with withBid. After the auction, markSelected, notifyWinner
 * and notifyCompetitor parse JSON arrays of URLs from reportKey or sourceTag, fire one request per
 * URL, and only log the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply getBiddingToken; everything else about the bid round trip and slot
 * building is shared here.
 */
public abstract class CsjBidAdSource extends AbstractPriceAdLoader {

    /**
     * Bid markup. handleResponse overwrites it with each response, even a failed one.
     * loadAndReport may substitute the price into it. buildAdSlot attaches it only when it is
     * non-empty.
     */
    public String adMarkup;
    /**
     * Read only by buildAdSlot, which calls supportRenderControl when it is true; nothing in this
     * class sets it.
     */
    public boolean renderControl;

    public CsjBidAdSource(Context context,
                          BaseLoader loader,
                          PositionConfigBean.PositionConfigItem config,
                          NetworkAdListener listener,
                          AdDisplayState displayState,
                          String adUnitId) {
        super(context, loader, config, listener, displayState, adUnitId);
    }

    /**
     * Success listener for the per-URL requests sent by notifyWinner; it ignores the response body
     * and logs fixed text.
     */
    private void logLoadSuccess(String s) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Error listener for the per-URL requests sent by markSelected; the error object is not
     * inspected.
     */
    private void logLoadError(VolleyError volleyError) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the per-URL requests sent by notifyWinner; the error is only logged,
     * never retried.
     */
    private void logBidError(VolleyError volleyError) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the loss-notice requests sent by notifyCompetitor.
     */
    private void logLoadCallback(String s) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the per-URL requests sent by markSelected.
     */
    private void logBidCallback(String s) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static so the anonymous bid callback can forward its parsed result with CsjBidAdSource.this.
     * The two URL arguments arrive as JSON array strings produced by fastjson, not as lists.
     */
    public static void reportBidResult(CsjBidAdSource client, String ad_markup, Double price, String win_notice_urls, String loss_notice_urls) {
        long start = System.currentTimeMillis();
        client.init(ad_markup, price, win_notice_urls, loss_notice_urls);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path of a bid, always reached through requestAdOnThread so it runs on the main
     * thread. If loadFinished is already set, a late failure does nothing, which prevents a second
     * loadNext after loading has ended.
     */
    private void requestAd(String statusCode, String desc) {
        long start = System.currentTimeMillis();

        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265644L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loadNext();

        // The stored message is the status code, a fixed separator and the description, e.g. code
        // 510 with description d gives 510, separator, then d.
        this.setErrorMessage(statusCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
        this.notifyWinner();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the loss-notice requests sent by notifyCompetitor.
     */
    private void logLoadFailure(VolleyError volleyError) {
        long start = System.currentTimeMillis();

        LogUtil.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies tracking fields from the object returned by createTarget into AdInfoHelper. That
     * object must be a JSONObject; any other type throws ClassCastException, which the Throwable
     * catch absorbs.
     */
    @Override
    public void reportLoadResult() {
        long start = System.currentTimeMillis();

        JSONObject trackData = null;

        try {
            java.lang.Object ad_data = createTarget();
            if (ad_data != null && ((JSONObject) ad_data).has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                // The value under the checked key must itself be valid JSON text, otherwise the
                // constructor throws and control jumps to the catch with trackData still null.
                trackData = new JSONObject(((JSONObject) ad_data).optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

                // optString defaults to null here, and org.json's put removes the key when given
                // null, so a missing top-level value clears that field rather than storing an
                // empty one.
                trackData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ((JSONObject) ad_data).optString(StringDecoder.decode(
                        new byte[]{}, new byte[]{})
                        , null));

                trackData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ((JSONObject) ad_data).optString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), null));

            }

        } catch (Throwable e) {
            LogUtil.e(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getAdData in this class returns null, so the class name is recorded only when a
            // subclass overrides it.
            if (getAdData() != null) {
                AdInfoHelper.setAdClassName(getAdData().getClass().getName());
            }

        } finally {

            // Runs even after an exception. If the failure happened after trackData was created,
            // the partially filled object is still copied; when trackData is null, nothing is set.
            if (trackData != null) {

                AdInfoHelper.setTrackId(trackData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

                AdInfoHelper.setTrackToken(trackData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

                AdInfoHelper.setTrackPosition(trackData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

                AdInfoHelper.setTrackRequestId(trackData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

                AdInfoHelper.setTrackExtra(trackData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265644L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Fills the price into the markup when traffic is disabled, logs the source, placement and
     * price, then defers to the parent.
     */
    @Override
    public void loadAndReport() {
        long start = System.currentTimeMillis();

        // The cast to double comes before both divisions, so no integer truncation occurs. The net
        // divisor is 100000, e.g. a biddingPrice of 250000 gives 2.5 and 123456 gives 1.23456.
        double processedBiddingPrice = ((double) biddingPrice) / 1000 / 100;

        if (!GlobalConfigManager.getInstance().isTrafficEnabled()) {
            // adMarkup must be non-null on this branch, since replace is called on it directly.
            adMarkup = this.adMarkup.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(processedBiddingPrice));
            LogUtil.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + processedBiddingPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        super.loadAndReport();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Each call asks the TTAdSdk manager for a new TTAdNative bound to this source's context.
     */
    public TTAdNative createAdNative2() {
        long start = System.currentTimeMillis();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Starts one bid request. The disabled and missing-token cases end before any network call,
     * and every other outcome returns through the callback below.
     */
    @Override
    public void requestBid() {
        long start = System.currentTimeMillis();

            // With bidding disabled, the load is reported as finished at once and no bid request
            // or failure path runs.
            if (!isBidEnabled()) {
                onLoadFinished();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265644L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A null or empty token fails immediately with status 504 on the main thread.
            if (TextUtils.isEmpty(getBiddingToken())) {
                requestAdOnThread(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265644L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            CsjBidClient bidClient = CsjBidClient.InstanceHolder.INSTANCE;
            // This local shadows the positionId field. It holds the bidding token, while
            // this.positionId below is the field.
            String positionId = getBiddingToken();

            ResultCallback resultCallback = new ResultCallback() {

                // Runs on the main thread via dispatchResponse. Success needs both the expected
                // status code and non-empty markup.
                private void handleResponse(CSJS2SBiddingBean.Resp response) {
                    long start = System.currentTimeMillis();

                    String statusCode = String.valueOf(response.getStatusCode());
                    // An empty status string falls back to 512 so the failure message always
                    // carries a code.
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }

                    // Assigned before validation, so a rejected response still replaces any
                    // earlier markup.
                    adMarkup = response.getAdm();

                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode) || TextUtils.isEmpty(adMarkup)) {
                        String message = response.getDesc();
                        // A blank description is replaced by a fixed default, so requestAd always
                        // gets text.
                        requestAdOnThread(statusCode, TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706697265609L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    try {
                        // The price goes through String.valueOf and then parseDouble. A parse
                        // failure, or an exception thrown inside init, lands in the catch and is
                        // reported as 512.
                        Double price = Double.parseDouble(String.valueOf(response.getPrice()));
                        ProtocolStringList wnUrlList = response.getWinNoticeUrlList();
                        ProtocolStringList lnUrlList = response.getLossNoticeUrlList();

                        // Both notice URL lists are serialized to JSON array strings here, which
                        // is the form that reportKey and sourceTag are parsed from later.
                        CsjBidAdSource.reportBidResult(CsjBidAdSource.this,
                                adMarkup,
                                price,
                                JSON.toJSONString(wnUrlList),
                                JSON.toJSONString(lnUrlList));

                    } catch (Exception e) {
                        statusCode = String.valueOf(512);
                        String message = response.getDesc();
                        requestAdOnThread(statusCode, TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265609L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Called by the bid client. The payload must be a CSJS2SBiddingBean.Resp,
                // otherwise the cast throws on the caller's thread before anything is posted.
                @Override
                public void onSuccess(Object o) {
                    long start = System.currentTimeMillis();
                    CSJS2SBiddingBean.Resp response = (CSJS2SBiddingBean.Resp) o;
                    dispatchResponse(response);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265609L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Transport-level failure: reported with status 510, and a blank message is
                // replaced by a default.
                @Override
                public void onError(String message) {
                    long start = System.currentTimeMillis();
                    String statusCode = String.valueOf(510);
                    if (TextUtils.isEmpty(message)) {
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    requestAdOnThread(statusCode, message);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265609L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Hops to the main thread so adMarkup writes and init happen there rather than on
                // the network callback thread.
                public void dispatchResponse(CSJS2SBiddingBean.Resp response) {
                    long start = System.currentTimeMillis();

                    ThreadUtils2.postToMain(() -> handleResponse(response));

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265609L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };

            // When the global flag is on, the request also carries the configured IP; otherwise
            // only the token, placement and position are sent.
            if (GlobalConfigManager.getInstance().isEnabled()) {
                bidClient.requestBid(positionId, placementId, this.positionId, configItem.getIp(), resultCallback);
            } else {
                bidClient.requestBidByToken(positionId, placementId, this.positionId, resultCallback);
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265644L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    /**
     * After the parent marks this source selected, each URL in the reportKey JSON array gets one
     * placeholder replaced and is requested once. A null parse result skips the loop.
     */
    @Override
    public void markSelected() {
        long start = System.currentTimeMillis();

        super.markSelected();

        List<String> reportKeyUrl_List = JSON.parseArray(reportKey, String.class);
        if (reportKeyUrl_List != null) {
            for (String reportKeyUrl : reportKeyUrl_List) {

                String reportKeyUrl_Replace = reportKeyUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reportKeyUrl_Replace);

                JsonStringRequest.newBuilder(SdkFacade.getApplication()).setUrl(reportKeyUrl_Replace)
                        .setSuccessListener((s) -> logBidCallback(s))
                        .setErrorListener((e) -> logLoadError(e))
                        .build().request();
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends win or loss notices to each URL in reportKey, filling in the final price and a code
     * for the winning source. Nothing is sent when reportKey is null or bidding is disabled.
     */
    @Override
    public void notifyWinner() {
        long start = System.currentTimeMillis();

        if (reportKey == null || !isBidEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265644L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader winner = winnerLoader;

        String fromAdSource = "";

        // Maps the winner's source name to a code through an equals chain. A null winner or an
        // unmatched name leaves fromAdSource empty. getSourceName must not return null here, since
        // equals is called on it.
        if (winner != null) {

            String sourceName = winner.getSourceName();

            if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fromAdSource = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fromAdSource = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fromAdSource = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fromAdSource = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fromAdSource = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        }

        List<String> reportKeyUrl_List = JSON.parseArray(reportKey, String.class);
        if (reportKeyUrl_List != null) {
            for (String reportKeyUrl : reportKeyUrl_List) {


                // Three placeholders are replaced in order: a fixed token, then the price, then
                // the source code.
                String reportKeyUrl_Replace = reportKeyUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));


                // String.valueOf renders finalPrice in Java's default form, and that exact text is
                // placed in the URL.
                String adNetworkPlatformIdCode = String.valueOf(finalPrice);

                reportKeyUrl_Replace = reportKeyUrl_Replace.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), adNetworkPlatformIdCode)
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), fromAdSource);

                LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(finalPrice) + StringDecoder.decode(new byte[]{}, new byte[]{}) + fromAdSource);

                JsonStringRequest.newBuilder(SdkFacade.getApplication()).setUrl(reportKeyUrl_Replace)
                        .setSuccessListener((s) -> logLoadSuccess(s))
                        .setErrorListener((e) -> logBidError(e))
                        .build().request();
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Fires each URL from the sourceTag JSON array as is, with no placeholder substitution, when
     * sourceTag is set and bidding is enabled.
     */
    @Override
    public void notifyCompetitor() {
        long start = System.currentTimeMillis();

        if (sourceTag != null && isBidEnabled()) {

            List<String> sourceTag_List = JSON.parseArray(sourceTag, String.class);
            if (sourceTag_List != null) {
                // The loop variable shadows the sourceTag field; inside the loop it is one URL.
                for (String sourceTag : sourceTag_List) {

                    JsonStringRequest.newBuilder(SdkFacade.getApplication()).setUrl(sourceTag)
                            .setSuccessListener((s) -> logLoadCallback(s))
                            .setErrorListener((e) -> logLoadFailure(e))
                            .build().request();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once. The loadFinished check in requestAd is made later, when the posted task
     * runs on the main thread, not at the time of this call.
     */
    public final void requestAdOnThread(String statusCode, String desc) {
        long start = System.currentTimeMillis();
        ThreadUtils2.postToMain(() -> requestAd(statusCode, desc));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty return makes requestBid fail with 504 without contacting the bid client.
     */
    public abstract String getBiddingToken();

    /**
     * Builds a single-ad, vertical slot sized to the app screen, with pixels for images and dp for
     * express views. It then applies the extra slot parameters, render control, bid markup and a
     * splash container size.
     */
    public AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();

        final int mWidth = ScreenUtils.getAppScreenWidth();
        final int mHeight = ScreenUtils.getAppScreenHeight();

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(mWidth, mHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(mWidth), SizeUtils.px2dp(mHeight))
                .setUserID(getUserId())
                .setMediaExtra(getCustomData())
                .setOrientation(TTAdConstant.VERTICAL);

        applyRitParams(adSlotBuilder);

        if (renderControl) {
            adSlotBuilder.supportRenderControl();
        }

        // Without markup, the slot is built without withBid.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup);
        }

        // Only splash sources with a non-null displayState and container override the screen size.
        if (getSourceType() == AdSourceType.SPLASH && displayState != null) {
            ViewGroup container = displayState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();

                // A container not yet laid out reports 0 and falls back to the screen size. At
                // density 3, a 1080x1920 px container gives an express size of 360x640 dp.
                if (width > 0 && height > 0) {
                    adSlotBuilder.setImageAcceptedSize(width, height);
                    adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    adSlotBuilder.setImageAcceptedSize(mWidth, mHeight);
                    adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(mWidth), SizeUtils.px2dp(mHeight));
                }
            }
        }

        AdSlot adSlot = adSlotBuilder.build();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Reads two entries from the map, logs both, and stores each only when it is a String; a null
     * map is ignored.
     */
    public void handleExtraParams(Map<String, Object> extraParams) {
        long start = System.currentTimeMillis();
        if (extraParams != null) {

            java.lang.Object oaid = extraParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            java.lang.Object imei = extraParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            LogUtil.i(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);

            if (oaid instanceof String) {
                AdInfoHelper.setOaid((String) oaid);
            }

            if (imei instanceof String) {
                AdInfoHelper.setImei((String) imei);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the fallback flag is on, the slot is tagged with placementId as the prime id and
     * tryCount as the load sequence; otherwise only a log line is written.
     */
    public void applyRitParams(AdSlot.Builder adSlotBuilder) {
        long start = System.currentTimeMillis();

        if (GlobalConfigManager.getInstance().isFallbackEnabled()) {
            LogUtil.v(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tryCount);
            adSlotBuilder.setPrimeRit(placementId).setAdloadSeq(tryCount);
        } else {
            LogUtil.v(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true; nothing here varies it.
     */
    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true for every instance of this class.
     */
    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns null here, so reportLoadResult's catch never records a class name unless a subclass
     * overrides this.
     */
    public Object getAdData() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
