/*
 * Adapts a GDT unified interstitial ad, loaded in full-screen mode, to the framework's
 * reward-video ad base class. onLoadFinished needs an Activity; without one it logs, passes the
 * load on through loadNext and records an error. With one, it builds a listener that forwards SDK
 * clicks, exposure and close events to adListener, then creates the ad and starts loading. On a
 * successful receive, the listener reports eCPM, applies extra info, marks the ad loaded and
 * attaches a video media listener. Later bidding calls (onBiddingReady, startLoad), showAd and
 * destroy all act on the same interstitialAD field that onLoadFinished sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * interstitialAD is assigned only in onLoadFinished; showAd, onBiddingReady, startLoad and destroy
 * check it for null, so before a load they do nothing.
 */
public class GdtFullScreenVideoAd extends AbstractRewardVideoAd {


    /**
     * 广点通插屏广告 Ad
     */
    private UnifiedInterstitialAD interstitialAD;

    public GdtFullScreenVideoAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem adController, NetworkAdListener adListener, AdDisplayState adWrapper, String adTag) {
        super(context, loader, adController, adListener, adWrapper, adTag);
    }

    @Override
    public void onLoadFinished() {
        // The SDK ad is built from an Activity, so without one the load fails over to the next
        // loader at once, and the error message is stored after loadNext is called; the toast
        // appears only in debug mode.
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(logTag, msg);
            loadNext();
            setErrorMessage(msg);
            if (SdkFacade.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // These callbacks run later, on SDK events; interstitialAD is assigned below before
        // loadFullScreenAD is called, so it is set by the time onADReceive uses it.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {

            /**
             * 广告点击时回调
             */
            @Override
            public void onADClicked() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cast requires adListener to also be an AdPositionListener; onAdHidden is
                // delivered before onAdClosed.
                if (adListener != null) {
                    ((AdPositionListener) adListener).onAdHidden();
                    adListener.onAdClosed();
                }
            }

            /**
             * 广告曝光时调用
             */
            @Override
            public void onADExposure() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onADReceive() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and extra info are passed on before loaded is set and onAdLoaded fires, so
                // listeners are notified only after both calls have run.
                reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                applyExtras(interstitialAD.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive; of its
                // callbacks, only onVideoComplete reaches adListener, and the rest only log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // The error's message and code are appended only when adError is non-null,
                        // so a null error still logs the base text.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()) : ""));
                    }

                    @Override
                    public void onVideoInit() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

            /**
             * 广告加载失败回调
             *
             * @param adError 广告加载失败的错误码与错误信息
             */
            @Override
            public void onNoAD(AdError adError) {
                // A failed load calls fetchPage("", 0, 3), then fails over through loadNext and
                // stores the error as the code followed by the message.
                fetchPage("", 0, 3);
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                setErrorMessage(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            /**
             * 广告渲染失败回调
             */
            @Override
            public void onRenderFail() {
            }

            /**
             * 广告渲染成功回调
             */
            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onVideoCached() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        Activity activity = getActivity();
        // A null or empty bidToken selects the plain constructor; otherwise the bidding
        // constructor receives the token, with null as its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialListener, null, bidToken);
        }
        interstitialAD.loadFullScreenAD();
    }

    /**
     * 竞价胜出通知
     */
    @Override
    public void onBiddingReady() {
        if (interstitialAD != null) {
            // The win notice carries the biddingPrice held by the base class.
            interstitialAD.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        // The target object is the JSON that readExtraJson pulls out of the loaded ad.
        return readExtraJson();
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    /**
     * 通过反射逐层读取 SDK 内部对象中的 JSON 数据
     */
    public JSONObject readExtraJson() throws Throwable {
        // Walks five private fields in turn. The first is read from the ad's grandparent class,
        // the next three from each value's runtime class, and the last from the superclass of the
        // fourth value. A field that is absent or null at any step ends the walk with a Throwable,
        // which propagates to the caller.
        Object outer = ReflectUtil.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object middle = ReflectUtil.getFieldValue(outer, outer.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object inner = ReflectUtil.getFieldValue(middle, middle.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innermost = ReflectUtil.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtil.getFieldValue(innermost, innermost.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示全屏广告
     *
     * @param activity Activity
     */
    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isValid() {
        // Reports valid in every state, whether or not a load has finished.
        return true;
    }

    @Override
    public void startLoad(String adTag, int price) {
        if (interstitialAD != null) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // The loss notice sends the winning price, reason code 1 and the adTag that won.
            interstitialAD.sendLossNotification(price, 1, adTag);
        }
    }

    @Override
    public boolean isBiddingSupported() {
        // Bidding is always enabled, which is what lets onBiddingReady and startLoad send their
        // win and loss notices.
        return true;
    }
}
