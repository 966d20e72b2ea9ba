/*
 * Loads a single native express ad through the ad SDK, renders it and, when asked to show,
 * attaches the rendered view inside the display container. onLoadFinished builds an AdSlot,
 * requests ads, keeps the first one, registers the interaction listener and calls render. A
 * successful render stores the view and its size and reports the ad as loaded, while a load or
 * render error reports failure and calls loadNext. showAd registers the listeners again, adds a
 * dislike callback and wraps the view in a centered FrameLayout. getBiddingToken reuses
 * createAdSlot, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class PangleExpressAd extends CsjBidAdSource {

    /**
     * Set only in onRenderSuccess; showAd attaches it only while it is non-null and has no parent.
     */
    public View adView;
    /**
     * Kept so showAd can register the same listener again before display.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public TTNativeExpressAd expressAd;

    /**
     * Both stay 0 until a render succeeds; showAd then falls back to default layout params unless
     * both are positive.
     */
    public int adWidth;
    public int adHeight;

    public PangleExpressAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                           NetworkAdListener adListener, AdDisplayState displayState,
                           String positionId) {
        super(context, loader, positionConfigItem, adListener, displayState, positionId);
    }

    @Override
    public void onLoadFinished() {
        // 创建 AdSlot 对象
        AdSlot adSlot = createAdSlot();

        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The failure is reported before loadNext so the listener hears of it before the
                // next source is tried.
                notifyLoadFailed(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                LogUtil.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list moves on to the next source without calling
                // notifyLoadFailed, unlike onError.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is kept, which matches setAdCount(1) in createAdSlot.
                expressAd = ads.get(0);
                // 拿到扩展字段
                handleExtraParams(expressAd.getMediaExtraInfo());

                //设置下载监听
                expressAd.setDownloadListener(new AppDownloadCallback());
                //设置广告互动监听回调
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtil.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + msg);
                        notifyLoadFailed(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // onAdLoaded fires only here, not when the ad list arrives, so a loaded
                        // callback means a rendered view exists.
                        adView = view;
                        // The render size arrives in pixels and is stored in dp through
                        // DensityHelper.pxToDp.
                        adWidth = DensityHelper.pxToDp(width);
                        adHeight = DensityHelper.pxToDp(height);
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                };
                expressAd.setExpressInteractionListener(interactionListener);
                // 需要手动调用 render 才能触发广告渲染
                expressAd.render();
            }
        });
    }

    @Override
    public Object createTarget() throws Throwable {
        // Returns null when no ad has loaded; otherwise reads a field of expressAd, then a field
        // of that object, and calls a method on the result, with any reflection failure thrown to
        // the caller.
        JSONObject extraJson = expressAd == null ? null : ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        return extraJson;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run more than once, and clearing the field makes the dislike
        // callback skip view removal afterwards.
        if (expressAd != null) {
            // 销毁广告
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Without an activity nothing is attached and no callback fires.
        if (activity == null) {
            LogUtil.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            //设置下载监听
            expressAd.setDownloadListener(new AppDownloadCallback());
            //设置广告互动监听回调
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    // expressAd may already be null if destroy ran before the user dismissed the
                    // ad.
                    if (expressAd != null) {
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The parent check stops a second showAd call from adding a view that is already attached,
        // which Android rejects with an IllegalStateException.
        if (adView != null && adView.getParent() == null && displayState != null
                && displayState.getContainer() != null) {
            ViewGroup container = displayState.getContainer();
            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout subAdContainer = new FrameLayout(activity);
            adLayoutParams.gravity = Gravity.CENTER;
            // The wrapper fills the container width and wraps its content height, centered, so the
            // ad sits in its own frame.
            container.addView(subAdContainer, adLayoutParams);

            // If the render size is unknown (either dimension not positive), the view is added
            // with the wrapper's default layout params.
            if (adWidth > 0 && adHeight > 0) {
                FrameLayout.LayoutParams subAdLayoutParams = new FrameLayout.LayoutParams(
                        adWidth, adHeight
                );
                subAdLayoutParams.gravity = Gravity.CENTER;
                subAdContainer.addView(adView, subAdLayoutParams);
            } else {
                subAdContainer.addView(adView);
            }
        }
    }

    /**
     * 创建广告配置参数 AdSlot
     *
     * @return AdSlot
     */
    public final AdSlot createAdSlot() {
        // 展示广告的宽度，容器不可用时默认 320
        int viewWidth = 320;
        // Width is the container's inner width: a 1080 px container with 40 px padding on each
        // side gives 1000 px, which is then converted to dp. A container not yet laid out reports
        // width 0, so 320 is kept.
        if (displayState != null && displayState.getContainer() != null) {
            ViewGroup container = displayState.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                viewWidth = DensityHelper.pxToDp(containerWidth);
            }
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewWidth, 0)
                .setImageAcceptedSize(640, 320);

        // With bid markup, the slot carries the bidding response; without it, an ordinary request
        // is made.
        if (!TextUtils.isEmpty(adMarkup)) {
            // 竞价广告
            adSlotBuilder.withBid(adMarkup);
        }
        // The base class's extra parameters are applied last, just before build.
        applyRitParams(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public String getBiddingToken() {
        // The token request uses the same slot as a load, so it reflects the current container
        // width and any bid markup already set.
        AdSlot adSlot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }
}
