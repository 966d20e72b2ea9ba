/*
 * Loads one native template ad through the com.qq.e SDK and places it in a container supplied by
 * the display state. onLoadFinished builds a listener and requests a single ad sized to the
 * container width. A successful load stores the first view in adView, reports its price and
 * extras, marks loaded and notifies adListener; failure or an empty list moves on through
 * loadNext. showAd, onBiddingReady, startLoad and parseAdJson all depend on that stored adView,
 * and removing the inserted wrapper destroys it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdAdapter extends AbstractRewardVideoAd {
    public NativeExpressAdAdapter(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem loadBean, NetworkAdListener listener, AdDisplayState displayState, String positionId) {
        super(context, loader, loadBean, listener, displayState, positionId);
    }

    /**
     * 原生模板广告的 view
     */
    private NativeExpressADView adView;

    /**
     * 执行加载
     */
    @Override
    public void onLoadFinished() {
        // The SDK drives the adapter state through these callbacks. Only the no-ad, loaded,
        // exposure, click and close callbacks do more than log.
        NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                fetchPage("", 0, 3);
                // A no-ad result hands control to the next source through loadNext before the
                // error code and message are joined and recorded with setErrorMessage.
                handleLoadFailure();
                // 上报错误信息
                reportError(error.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the first view is kept, since the request asks for one. A null or empty
                // list is treated like a failure and also falls through to loadNext.
                if (!(list == null || list.isEmpty())) {
                    adView = list.get(0);
                    AdData refAd = adView.getBoundData();
                    if (refAd != null) {
                        // Price is reported only when the view carries bound AdData; the eCPM and
                        // its level are taken straight from it.
                        reportPrice(refAd.getECPM(), refAd.getECPMLevel());
                    }
                    applyExtras(adView.getExtraInfo());
                    // loaded is set before adListener is told, so a listener that reads the flag
                    // inside onAdLoaded sees true.
                    loaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    handleEmptyLoad();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    getExposureCallback().onAdShowed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickCallback() != null) {
                    getClickListener().onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClosedCallback() != null) {
                    getCloseListener().onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        };

        // The hosting activity is preferred as the SDK context, with the adapter's own context as
        // the fallback when none is found.
        ContextWrapper activity = getActivity();
        Context realContext = activity != null ? activity : context;
        // Width defaults to 320 dp. Once the container is laid out, its inner width in pixels is
        // converted to dp. For example, a 1080 px container with 30 px padding per side gives 1020
        // px, about 340 dp at density 3. An unmeasured container reports 0, so the default stays.
        int width = 320;
        if (displayState != null && displayState.getContainer() != null) {
            ViewGroup container = displayState.getContainer();
            int containerW = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerW > 0) {
                width = SizeUtils.px2dp(containerW);
            }
        }

        NativeExpressAD expressAD;
        // With a bid token the request goes through the token constructor; otherwise a plain
        // placement request is made. Height is WRAP_CONTENT, so the SDK decides it.
        if (TextUtils.isEmpty(bidToken)) {
            expressAD = new NativeExpressAD(realContext, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), placementId, expressListener);
        } else {
            expressAD = new NativeExpressAD(realContext, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), placementId, expressListener, bidToken);
        }
        // Video creatives are set to play muted, and loadAD asks for exactly one ad.
        expressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        expressAD.loadAD(1);
    }

    @Override
    public Object createTarget() throws Throwable {
        return parseAdJson();
    }

    @Override
    public void onBiddingReady() {
        // The win notice carries biddingPrice and is skipped when no view was loaded.
        if (adView != null) {
            adView.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The view is inserted only once, because a view that already has a parent is not added
        // again. Nothing happens when there is no container.
        if (adView != null && adView.getParent() == null && displayState != null) {
            ViewGroup rootView = displayState.getContainer();
            if (rootView != null) {
                // render is called before attaching. The render callbacks only log, so the view is
                // added without waiting for them.
                this.adView.render();

                FrameLayout.LayoutParams rootViewLay = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A wrapper FrameLayout spans the container width and centres the ad. Its removal
                // is what triggers destroyAdView.
                FrameLayout adContainer = new FrameLayout(activity);
                rootViewLay.gravity = Gravity.CENTER;
                rootView.addView(adContainer, rootViewLay);

                FrameLayout.LayoutParams layParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layParams.gravity = Gravity.CENTER;
                adContainer.addView(this.adView, layParams);
                // 监听广告的移除
                ViewRemoveUtil.attachRemoveListener(adContainer, this.adView, () -> {
                    // 移除原生的
                    destroyAdView();
                });

            }
        }

    }

    /**
     * Reads four private fields in a chain by reflection, ending in a JSONObject. The first two
     * are looked up on each holder's own class and the last two on its superclass. A null link
     * fails at getClass, and the throw reaches createTarget's caller.
     */
    public JSONObject parseAdJson() throws Throwable {
        // 逐层反射读取内部字段，最终得到广告 JSON
        Object delegate = ReflectUtil.getFieldValue(adView, adView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object innerData = ReflectUtil.getFieldValue(delegate, delegate.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object baseData = ReflectUtil.getFieldValue(innerData, innerData.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtil.getFieldValue(baseData, baseData.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isValid() {
        // Validity is not checked here; the adapter always reports itself usable.
        return true;
    }

    @Override
    public void startLoad(String adnId, int price) {
        // The loss notice passes the winning price, a fixed reason code 1 and the winning network
        // id, after logging the source id and placement. It is skipped when no view exists.
        if (adView != null) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adnId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
            adView.sendLossNotification(price, 1, adnId);
        }
    }

    /**
     * Releases the SDK view once its wrapper leaves the view hierarchy.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Failure and an empty load both defer to loadNext, so the loader can try the next source.
     */
    private void handleLoadFailure() {
        loadNext();
    }

    /**
     * Every callback getter returns the same adListener, so each null check before a call guards
     * that one field.
     */
    private NetworkAdListener getClosedCallback() {
        return adListener;
    }

    private void handleEmptyLoad() {
        loadNext();
    }

    private NetworkAdListener getClickCallback() {
        return adListener;
    }

    private NetworkAdListener getExposureCallback() {
        return adListener;
    }

    private NetworkAdListener getCloseListener() {
        return adListener;
    }

    /**
     * This only records the text for the base class; it does not notify adListener.
     */
    private void reportError(String  message) {
        setErrorMessage(message);
    }

    private NetworkAdListener getClickListener() {
        return adListener;
    }
}
