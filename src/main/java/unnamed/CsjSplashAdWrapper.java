/*
 * Wraps the CSJ splash SDK as one bid ad source. onLoadFinished builds an ad slot and requests a
 * splash ad; on render success it stores the ad, forwards lifecycle events to adListener and wires
 * close handling. showAd only places the ad once splashAd is set, and when useIcon is on it also
 * installs SplashClickEyeHelper and fills the shared SplashAdAnimator singleton with the ad, view,
 * screen position and start and target sizes. The hasShown flag on that singleton is read and
 * written by the helper, the close callback and handleSplashClose, which use it to decide whether
 * to reset the animator or warn.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告wrapper
 */
public class CsjSplashAdWrapper extends CsjBidAdSource {

    /**
     * Created in showAd only when useIcon is on and the SDK returned a splash view; null
     * otherwise.
     */
    public SplashClickEyeHelper clickEyeHelper;
    /**
     * Set only in onSplashRenderSuccess, so showAd, getAdData and createTarget see null until
     * rendering succeeded.
     */
    public CSJSplashAd splashAd;
    /**
     * Holds the SplashAdAnimator singleton once showAd has prepared the corner window;
     * handleSplashClose treats null as "no corner window was set up".
     */
    public SplashAdAnimator clickEyeManager;

    /**
     * Fixed at construction from the position config; it selects the custom slot size in
     * buildAdSlot and the corner-window setup in showAd and on close.
     */
    public final boolean useIcon;

    public CsjSplashAdWrapper(Context context, BaseLoader loader,
            PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener networkAdListener,
            AdDisplayState displayState, String codeId) {
        super(context, loader, positionConfigItem, networkAdListener, displayState, codeId);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    /**
     * Static so the close callback can pass the outer wrapper. With useIcon it logs the animator's
     * hasShown flag, and without useIcon it only logs. With useIcon but no animator it does
     * nothing.
     */
    public static void handleSplashClose(CsjSplashAdWrapper wrapper) {
        boolean useIcon = wrapper.useIcon;
        SplashAdAnimator animator;
        if (useIcon && (animator = wrapper.clickEyeManager) != null) {
            boolean shown = animator.hasShown;
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + shown;
            LogUtil.warn(null, message);
            // The toast appears only in debug builds and only when the corner animation never
            // reached its ready-to-show callback, which is what sets hasShown.
            if (SdkFacade.isDebug() && !shown) {
                Toast.makeText(wrapper.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadFinished() {
        // The slot is built before the request, so container size and bid markup are read at this
        // moment.
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative2();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            /**
             * 请求广告失败时出现此回调
             */
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // The next source is started before the failure is reported; the error text joins
                // the numeric SDK code and the SDK message around a decoded string.
                CsjSplashAdWrapper.this.loadNext();
                notifyLoadFailed(csjAdError.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 广告加载成功出现该回调
             */
            @Override
            public void onSplashLoadSuccess() {
            }

            /**
             * 渲染失败出现该回调
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Render failure is handled exactly like load failure, so a loaded but
                // unrenderable ad still falls through to the next source.
                CsjSplashAdWrapper.this.loadNext();
                notifyLoadFailed(csjAdError.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 渲染成功出现该回调
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Success is reported from render success rather than load success, whose callback
                // is empty, so adListener sees onAdLoaded only for an ad that can be shown.
                splashAd = ad;
                // Media extra info is handed to the base class before listeners are told the ad
                // loaded.
                CsjSplashAdWrapper.this.handleExtraParams(ad.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // 4: download interaction type
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AppDownloadCallback());
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // handleSplashClose runs before the listener callbacks so its hasShown
                        // check sees the flag before any reset.
                        LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);

                        //处理开屏界面关闭逻辑
                        CsjSplashAdWrapper.handleSplashClose(CsjSplashAdWrapper.this);

                        // Every close type calls onAdClosed when a listener is present; only types
                        // 2 and 4 call onRewardFinish first.
                        if (i == 1) {
                            LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (i != 2 && i != 4) {
                            if (i == 3) {
                                LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            } else if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onRewardFinish();
                                adListener.onAdClosed();
                            }
                        }

                        // Reads the singleton directly rather than clickEyeManager. If the corner
                        // animation never became ready, the shared state is cleared so the next
                        // splash starts fresh.
                        boolean shown = SplashAdAnimator.getInstance().hasShown;
                        if (useIcon && !shown) {
                            SplashAdAnimator.getInstance().reset();
                        }
                    }
                });
            }
        }, 5000);
    }

    public final AdSlot buildAdSlot() {
        AdSlot adSlot;
        // Only the icon flow computes its own size; otherwise the base class builds the slot.
        if (useIcon) {
            AdSlot.Builder builder =
                new AdSlot.Builder().setCodeId(placementId).setImageAcceptedSize(1080, 1920);

            // Size picks: 1080x1920 by default, the container's measured size if both sides are
            // positive, or the app screen size if the container exists but is not yet laid out
            // (width or height 0). A null container keeps 1080x1920.
            ViewGroup container = displayState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // Bid markup is attached only when present, so a non-bidding request carries no empty
            // bid.
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }

            applyRitParams(builder);

            adSlot = builder.build();
        } else {
            adSlot = super.buildAdSlot();
        }

        return adSlot;
    }

    @Override
    public Object createTarget() throws Throwable {
        // Walks two reflected fields down from splashAd and calls a reflected no-arg method on the
        // inner object, returning its result as a JSONObject; any reflection failure propagates to
        // the caller.
        Object wrappedAd = ReflectUtils.reflect(splashAd).field(
                StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        Object innerObject = ReflectUtils.reflect(wrappedAd).field(
                StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mediaInfo = ReflectUtils.reflect(innerObject).method(StringDecoder2.decode(
                new byte[]{}, new byte[]{})).get();
        return mediaInfo;
    }

    @Override
    public Object getAdData() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a rendered ad and a container nothing is shown and no listener is called.
        if (splashAd != null && displayState != null && displayState.getContainer() != null) {
            splashAd.showSplashView(displayState.getContainer());
            if (useIcon) {
                LogUtil.warn(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                View splashView = splashAd.getSplashView();
                // The helper gets displayState.isLoaded() as its useClickEye flag, which later
                // gates the corner animation.
                if (splashView != null) {
                    //设置SplashView的点睛监听
                    clickEyeHelper = new SplashClickEyeHelper(activity, splashAd, displayState.getContainer(), splashView,
                            displayState.isLoaded());
                    splashAd.setSplashClickEyeListener(clickEyeHelper);

                    //初始化点睛窗口分享数据
                    clickEyeManager = SplashAdAnimator.getInstance();
                    View decorView = activity.getWindow().getDecorView();
                    // A soft reference lets the shared singleton hold the ad without keeping it
                    // reachable on its own.
                    clickEyeManager.adRef = new SoftReference<>(splashAd);
                    clickEyeManager.splashView = splashView;
                    // The view's on-screen position and the decor view's size are the animation's
                    // starting frame.
                    splashView.getLocationOnScreen(clickEyeManager.location);
                    clickEyeManager.defaultWidth = decorView.getWidth();
                    clickEyeManager.defaultHeight = decorView.getHeight();
                    Context context = SdkFacade.getContext();
                    int min = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = clickEyeManager.adRef;
                    // Prefers the SDK-supplied corner size in dp; otherwise the width is 30% of
                    // the shorter display side and the height keeps 9:16.
                    if (reference != null && reference.get() != null
                            && clickEyeManager.adRef.get().getSplashClickEyeSizeToDp() != null) {
                        clickEyeManager.targetWidth = ViewUtils.dp2px(context,
                                clickEyeManager.adRef.get().getSplashClickEyeSizeToDp()[0]);
                        clickEyeManager.targetHeight = ViewUtils.dp2px(context,
                                clickEyeManager.adRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // Example: shorter side 1080 gives width round(324.0) = 324 and height
                        // 324*16/9 = 576.
                        clickEyeManager.targetWidth = Math.round(min * 0.3F);
                        clickEyeManager.targetHeight = Math.round(clickEyeManager.targetWidth * 16 / 9.0F);
                    }
                }
            } else {
                LogUtil.info(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBiddingToken() {
        // Uses the same slot builder as loading, so the token reflects the container size at the
        // moment it is requested.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * Receives the SDK's corner-window callbacks for one shown splash and drives SplashAdAnimator
     * from them.
     */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        public boolean useClickEye = false;
        /**
         * The activity is held softly; a collected activity makes the ready callback skip the
         * animation.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public SplashClickEyeHelper(Activity context, CSJSplashAd splashAd, ViewGroup container, View splashView,
                boolean useClickEye) {
            this.activityRef = new SoftReference<>(context);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.useClickEye = useClickEye;
        }

        /*SplashView点睛动画已经结束，可以显示点睛View*/
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The flag is set before the guard, so it stays true even when the animation is
            // skipped, which suppresses the reset and debug toast on close.
            SplashAdAnimator.getInstance().hasShown = true;
            if (activityRef.get() == null || splashAd == null || container == null
                    || !useClickEye) {
                return;
            }
            // The binder receives this helper and the callback's ad, linking the animated view
            // back to the SDK.
            SplashAdAnimator.getInstance()
                    .animateToCorner(splashView, container,
                            new SplashClickEyeBinder(this, csjSplashAd));
        }

        /*点睛View关闭*/
        @Override
        public void onSplashClickEyeClose() {
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator instance = SplashAdAnimator.getInstance();
            boolean shown = instance.hasShown;
            // Closing the corner window always clears the shared animator state, whatever hasShown
            // was.
            instance.reset();
        }

        /*点睛View点击*/
        @Override
        public void onSplashClickEyeClick() {
            // Clicks are only logged; click reporting to adListener comes from onSplashAdClick.
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
