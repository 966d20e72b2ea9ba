/*
 * Adapts a Tencent GDT unified interstitial ad to the loader's ad lifecycle. onLoadFinished builds
 * the SDK object for the current activity and starts its load. The SDK listener forwards receive,
 * exposure, click and close events to adListener, while failures pass the loader on to the next
 * source. The interstitialAD field is shared by every later call, so showAd, the win and loss
 * notifications, the reflective JSON read and destroy all need onLoadFinished to have created it
 * first. Most of them do nothing while it is null. The soundMode setting is applied both before
 * loading and again before showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Interstitial ad backed by the GDT (Tencent) SDK.
 */
public class GdtInterstitialAd extends AbstractRewardVideoAd {

    /**
     * Assigned only in onLoadFinished, and it stays null when no activity was available.
     */
    private UnifiedInterstitialAD interstitialAD;

    public GdtInterstitialAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState adDisplayState, String opportunityId) {
        super(context, loader, configItem, listener, adDisplayState, opportunityId);
    }

    @Override
    public void onLoadFinished() {
        // The SDK object needs an activity, so without one the load fails at once. The loader
        // moves on to the next source, the listener gets the failure, and in debug mode a toast
        // also shows the position id.
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(logTag, msg);
            loadNext();
            notifyLoadFailed(msg);
            if (SdkFacade.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM and its level go to reportPrice and the extras are applied before
                // loaded is set and onAdLoaded fires.
                reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                applyExtras(interstitialAD.getExtraInfo());
                // This is the only place loaded becomes true.
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                fetchPage("", 0, 3);
                // As in the missing-activity path, loadNext runs before the failure is reported.
                loadNext();
                // The failure text joins the SDK error code and the error message.
                notifyLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADClosed() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity activity = getActivity();
        // A null or empty bidToken selects the plain constructor. Otherwise the bidding
        // constructor is used, with the token and null for the parameter before it.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialListener, null, bidToken);
        }
        // Video options are set after construction but before loadAD, so they apply to the load.
        applyVideoOption();
        interstitialAD.loadAD();
    }

    private void applyVideoOption() {
        // Mode 0 keeps the SDK default, 1 plays muted, any other mode plays with sound
        if (interstitialAD != null && soundMode != 0) {
            // For example, soundMode 1 gives muted true for both autoplay and the detail page,
            // soundMode 2 gives false for both, and 0 never reaches this line.
            boolean muted = soundMode == 1;
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAD.setVideoOption(option);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            // Applying the options again means show uses the soundMode in effect at display time.
            applyVideoOption();
            interstitialAD.show(activity);
        }
    }

    @Override
    public void onBiddingReady() {
        // 调用再平台竞胜函数
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public void startLoad(String winId, int maxPrice) {
        if (interstitialAD != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winId + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice);
            // Sends a loss notice to the SDK with maxPrice as the winning price, reason code 1 and
            // the winner's id.
            interstitialAD.sendLossNotification(maxPrice, 1, winId);
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        // Any throwable from the reflective read reaches the caller unchanged.
        return reflectExtraJson();
    }

    /**
     * Reads the ad's JSON data out of the SDK's private fields by reflection.
     */
    public JSONObject reflectExtraJson() throws Throwable {
        // Walks a chain of eight private fields. The first is read on the class two levels above
        // the ad object's class, the next five on each value's own class, and the last two on the
        // superclass of the value's class. interstitialAD must be non-null, and a null link or a
        // missing field ends the walk with a throwable.
        Object firstLevel = ReflectUtil.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object secondLevel = ReflectUtil.getFieldValue(firstLevel, firstLevel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object thirdLevel = ReflectUtil.getFieldValue(secondLevel, secondLevel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fourthLevel = ReflectUtil.getFieldValue(thirdLevel, thirdLevel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fifthLevel = ReflectUtil.getFieldValue(fourthLevel, fourthLevel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object sixthLevel = ReflectUtil.getFieldValue(fifthLevel, fifthLevel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object seventhLevel = ReflectUtil.getFieldValue(sixthLevel, sixthLevel.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtil.getFieldValue(seventhLevel, seventhLevel.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK object is released if it was created.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }
}
