/*
 * Wraps the Baidu express interstitial ad in the shared loader framework, so the framework can
 * load it, show it, settle bids and hand the SDK object back. loadAd creates the SDK ad, attaches
 * one listener and starts the request. The listener then turns SDK events into calls on
 * adListener, or into setErrorMessage plus loadNext on failure. Load success reaches adListener
 * only from the video-download callback, which also records the bidding eCPM first. showAd,
 * handleWinner and createTarget all read the interstitialAd field that loadAd sets, so they depend
 * on loadAd having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Interstitial adapter whose ad lifecycle runs through the SDK listener registered in loadAd, with
 * results reported through the AbstractAdLoader helpers.
 */
public class BaiduInterstitialAdapter extends AbstractAdLoader {
    /**
     * Null until loadAd runs, and replaced on every later loadAd call; showAd, handleWinner and
     * createTarget all read whichever instance is current.
     */
    private ExpressInterstitialAd interstitialAd;

    /**
     * Passes everything to AbstractAdLoader; placementId is the ad slot later handed to the SDK
     * constructor in loadAd.
     */
    public BaiduInterstitialAdapter(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem item, NetworkAdListener listener, AdDisplayState displayState, String placementId) {
        super(context, baseLoader, item, listener, displayState, placementId);
    }

    @Override
    public void loadAd() {
        long bdA = System.currentTimeMillis();
        // Each call builds a fresh SDK object, so a listener or ready state from an earlier load
        // is dropped along with the old instance.
        interstitialAd = new ExpressInterstitialAd(context, placementId);
        // The app id comes from the global SDK config, so that config must be set up before any
        // load.
        interstitialAd.setAppSid(SdkFacade.getConfig().getAppSid());
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            // Reports a request with no fill: it stores the error code joined to the SDK message,
            // then calls loadNext so the caller is not left waiting.
            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                setErrorMessage(errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                loadNext();
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; caching alone does not tell adListener the ad is loaded.
            @Override
            public void onAdCacheSuccess() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is the point at which the framework counts the ad as shown; adListener may
            // be null, so it is checked first.
            @Override
            public void onADExposed() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed exposure is reported through notifyListener with code -100, the same code
            // showAd uses when no ready ad exists.
            @Override
            public void onADExposureFailed() {
                long bdA = System.currentTimeMillis();
                notifyListener(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards clicks to adListener when one is set.
            @Override
            public void onAdClick() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; adListener.onAdLoaded is held back until onVideoDownloadSuccess.
            @Override
            public void onADLoaded() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close to adListener so the framework can finish this display.
            @Override
            public void onAdClose() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Landing-page close is only logged and does not reach adListener.
            @Override
            public void onLpClosed() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This is where success is reported. In bidding mode, the eCPM level read from the SDK
            // is parsed by parseRatio and stored with setEcpm before onAdLoaded fires, so
            // listeners that compare prices already see the value.
            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long bdA = System.currentTimeMillis();
                if (isBidding()) {
                    double param = parseRatio(interstitialAd.getECPMLevel());
                    setEcpm(param);
                }

                // Without an adListener, the load finishes silently, with no log and no callback.
                if (adListener != null) {
                    LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adListener.onAdLoaded();
                }
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download is only logged; it does not call loadNext or store an error.
            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handled the same way as onNoAd: the error code is joined to the message and loadNext
            // is called.
            @Override
            public void onAdFailed(int errorCode, String errorMessage) {
                long bdA = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                setErrorMessage(errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                loadNext();
                long bdB = System.currentTimeMillis();
                long bdC = bdB - bdA;
                if (bdC > 1706697265593L) {
                    System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Request parameters must be set before load so the request carries them.
        interstitialAd.setRequestParameters(buildRequestParameters().build());
        // Returns right away; the outcome arrives later through the listener above.
        interstitialAd.load();
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows only when an ad exists and the SDK reports it ready. This covers loadAd never being
     * called and a load that has not finished. Otherwise it reports -100 through notifyListener
     * instead of showing.
     */
    @Override
    public void showAd(Activity activity) {
        long bdA = System.currentTimeMillis();
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(activity);
        } else {
            notifyListener(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base winner handling first, then passes the winning ratio label and the report map
     * built from currentLoader to the SDK's biddingFail.
     */
    @Override
    public void handleWinner(AdLoader currentLoader) {
        long bdA = System.currentTimeMillis();
        super.handleWinner(currentLoader);
        // Skipped when loadAd never ran, so there is no SDK object to notify.
        if (interstitialAd != null) {
            String winEcpmStr = getRatioLabel();
            HashMap extras = buildReportMap(currentLoader);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + winEcpmStr + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extras.toString());
            interstitialAd.biddingFail(winEcpmStr, extras);
        }
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no condition of its own beyond the base check.
     */
    @Override
    public boolean isSupported() {
        long bdA = System.currentTimeMillis();
        boolean returnBool = super.isSupported();
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnBool;
    }

    /**
     * Walks two levels of private fields, whose names come from StringDecoder2, inside
     * interstitialAd. It throws if loadAd has not run or if either field is missing, and the
     * caller must handle that.
     */
    @Override
    public Object createTarget() throws Throwable {
        long bdA = System.currentTimeMillis();
        // Reads a nested field of the SDK ad object through two levels of reflection
        Object returnObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(interstitialAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObject;
    }

    /**
     * Always reports INTERACTION, the source type the framework uses for this adapter's
     * interstitial slot.
     */
    @Override
    public AdSourceType getSourceType() {
        long bdA = System.currentTimeMillis();
        AdSourceType returnAds = AdSourceType.INTERACTION;
        long bdB = System.currentTimeMillis();
        long bdC = bdB - bdA;
        if (bdC > 1706697265590L) {
            System.out.println(bdC + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnAds;
    }
}
