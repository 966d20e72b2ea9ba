/*
 * Loads one Baidu feed ad for a placement, wraps it for display, and reports bidding results back
 * to the Baidu response. loadAd sends the request, and the SDK then answers through the
 * FeedAdListener callbacks. A successful load stores the first NativeResponse, wraps it in a
 * NativeAdAdapter as presenter, and signals onAdLoaded. Every failure path records an error and
 * calls loadNext instead. showAd, handleWinner and createTarget all depend on nativeResponse
 * having been set by a successful load; before that it is null. Most methods also time themselves
 * and print the elapsed time only when it passes a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：百度信息流广告
 */
public class BaiduFeedAd extends AbstractAdLoader {

    /**
     * Built once per loader and bound to the inherited placementId, so every call to loadAd reuses
     * the same manager and placement.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Holds the one ad kept from the last successful load. It is null until onNativeLoad receives
     * a non-empty list, and showAd and handleWinner check for null before using it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                       NetworkAdListener adListener, AdDisplayState adDisplayState, String positionId) {
        super(context, baseLoader, positionConfigItem, adListener, adDisplayState, positionId);
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request parameters come from the inherited builder, and the manager is configured
        // just before each request.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        // The request is asynchronous, so loadAd returns before any callback runs. The outcome
        // arrives only through the listener below.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The code and message are joined into a single string and stored before loadNext
                // is called, so the recorded error describes this failure when the next step runs.
                setErrorMessage(error);
                loadNext();
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled the same way as a failed request, with an error
                // message and loadNext, rather than being treated as a successful load.
                if (list == null || list.size() == 0) {
                    setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long invokeTime = System.currentTimeMillis() - startTime;
                    if (invokeTime > 1706697265600L) {
                        System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept, and any other ads in the list are ignored.
                nativeResponse = list.get(0);
                // In bidding mode, the response's ECPM level string is turned into a number by
                // parseRatio and stored with setEcpm, so this loader can be compared with other
                // sources.
                if (isBidding()) {
                    double ratio = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ratio);
                }
                // The presenter must exist before onAdLoaded fires, because showAd only sets up
                // the listener when presenter is non-null.
                presenter = new NativeAdAdapter(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                setErrorMessage(error);
                loadNext();
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video download success and failure are only logged. They change neither the loaded
            // state nor the fallback chain.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long invokeTime = System.currentTimeMillis() - startTime;
                if (invokeTime > 1706697265600L) {
                    System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If no ad has loaded, presenter is null and the listener wrapping is skipped, but
        // dispatchShow is still called.
        if (presenter != null) {
            if (presenter instanceof NativeAdAdapter) {
                ((NativeAdAdapter) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    // A win is reported only when the ad is really shown in bidding mode. The
                    // response's own ECPM level is passed back as the winning price.
                    if (BaiduFeedAd.this.isBidding() && nativeResponse != null) {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long invokeTime = System.currentTimeMillis() - startTime;
                    if (invokeTime > 1706697265588L) {
                        System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        dispatchShow();
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader winAdLoader) {
        long startTime = System.currentTimeMillis();
        // The parent's handling runs first, and then this source reports its loss to Baidu, if it
        // had loaded an ad.
        super.handleWinner(winAdLoader);
        if (nativeResponse != null) {
            String winRatio = getRatioLabel();
            HashMap resultMap = buildReportMap(winAdLoader);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultMap.toString());
            // The loss report sends the ratio label from getRatioLabel together with the map that
            // buildReportMap built from the winning loader.
            nativeResponse.biddingFail(winRatio, resultMap);
        }
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Support is decided entirely by the parent class, and this override adds only the timing
        // check.
        boolean supported = super.isSupported();
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads an inner field of the stored response by reflection. It needs a successful load
        // first, and any reflection error is thrown to the caller through the declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports the same constant source type, whatever ad was loaded.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long invokeTime = System.currentTimeMillis() - startTime;
        if (invokeTime > 1706697265587L) {
            System.out.println(invokeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
