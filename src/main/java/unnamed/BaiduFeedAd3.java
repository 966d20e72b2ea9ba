/*
 * Loads a Baidu feed ad for one placement, wraps the first returned response in a presenter, and
 * shows it and reports its bidding outcome. loadAd sets the app SID and requests feed ads. On
 * success its callback keeps the first response, records its eCPM when bidding and builds a video
 * or plain presenter before signalling onAdLoaded. showAd, handleWinner and createTarget all read
 * the stored response, so they only act once a load has succeeded. Failures record an error
 * message and destroy the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd3 extends AbstractAdLoader {

    /**
     * First response from the last successful load; null before then, and null-checked by the show
     * and auction paths.
     */
    private NativeResponse nativeResponse;

    private BaiduNativeManager nativeManager;


    public BaiduFeedAd3(Context context,
                        BaseLoader loader,
                        PositionConfigBean.PositionConfigItem positionConfig,
                        NetworkAdListener listener,
                        AdDisplayState adDisplayState,
                        String placementId) {
        super(context, loader, positionConfig, listener, adDisplayState, placementId);
        // Uses this.placementId, which the superclass constructor sets, so it has to come after
        // the super call.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();

        // The app SID comes from the global config and is applied again on every load.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int reason, String message) {
                // Error text is the numeric reason, a separator and the SDK message, e.g. reason 3
                // with message m gives "3" + separator + "m".
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                setErrorMessage(errorMsg);
                destroy();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a no-ad result: an error is recorded and
                // the loader is destroyed without calling onAdLoaded.
                if (list == null || list.size() == 0) {
                    // 没有广告
                    setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    destroy();
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                nativeResponse = list.get(0);
                if (isBidding()) {
                    // In bidding mode the SDK's eCPM level string goes through parseRatio to give
                    // the numeric eCPM this loader bids with.
                    double ecpmValue = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ecpmValue);
                }
                // Style type 37 takes the video path; the cast assumes the SDK's concrete
                // XAdNativeResponse so that video material can start preloading before show.
                if (nativeResponse.getStyleType() == 37) {
                    LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    presenter = new BaiduNativeVideoAd(context,
                            nativeResponse,
                            adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    presenter = new BaiduNativeAd(nativeResponse, adListener);
                }

                // Fired only after presenter is assigned, so a listener that calls showAd straight
                // away finds it ready.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                setErrorMessage(errorMsg);
                destroy();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // With no presenter, nothing is rendered, but the state still becomes shown and the show
        // is dispatched.
        if (presenter != null) {
            if (presenter instanceof BaiduNativeVideoAd) {
                ((BaiduNativeVideoAd) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAd3.this.isBidding()) {
                        if (nativeResponse != null) {
                            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + BaiduFeedAd3.this.getAdSource().getId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel()
                            );
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                }
            });
        }
        loadState = STATE_SHOWN;
        dispatchShow();
    }

    @Override
    public void handleWinner(AdLoader loser) {
        // After the superclass handling, calls biddingFail on the response with this loader's
        // ratio label as price and a report map built from the given loader.
        super.handleWinner(loser);
        if (nativeResponse != null) {
            String auctionPrice = getRatioLabel();
            HashMap extra = buildReportMap(loser);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString()
            );
            nativeResponse.biddingFail(auctionPrice, extra);
        }
    }

    @Override
    public boolean isSupported() {
        // Adds nothing to the superclass check.
        return super.isSupported();
    }

    @Override
    public Object createTarget() throws Throwable {
        // Reads a field from the stored response by reflection; any reflection failure propagates
        // as the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getSourceType() {
        // Marks this loader as a feed ad source.
        return AdSourceType.FEED;
    }
}
