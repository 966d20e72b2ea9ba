/*
 * Loads one express draw-feed ad for a placement, renders it, and adds its view to the display
 * container when shown. onLoadFinished builds the AdSlot with buildAdSlot4, requests the ad, keeps
 * the first result in expressAd, wires the interaction and download callbacks, then calls render.
 * Load and render failures are reported through notifyLoadFailed and move on with loadNext.
 * showAd, createTarget and destroy all act on the expressAd set by a successful load.
 * getBiddingToken reuses the same slot builder, so the token request matches the real load
 * request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAd extends CsjBidAdSource {

    /**
     * Set only in onNativeExpressAdLoad and cleared by destroy; it is null before a load succeeds
     * and after destruction, which showAd and destroy check.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, NetworkAdListener listener, AdDisplayState displayState, String key) {
        super(context, loader, item, listener, displayState, key);
    }

    @Override
    public void onLoadFinished() {
        // The slot is built when loading starts, so it picks up the container's measured size at
        // that moment.
        AdSlot adSlot = buildAdSlot4();
        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A missing or empty list is treated as no fill: the next source is tried without
                // calling notifyLoadFailed.
                if (list == null || list.size() == 0) {
                    loadNext();
                    return;
                }
                // 仅第一条用作展示
                expressAd = list.get(0);
                // 解析额外参数
                handleExtraParams(expressAd.getMediaExtraInfo());

                // 穿山甲相关，如果有视频播放，划走页面是否应该暂停
                expressAd.setCanInterruptVideoPlay(true);
                // 注册下载事件回调
                expressAd.setDownloadListener(new AppDownloadCallback());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // Unlike onError, this path calls loadNext before notifyLoadFailed.
                        loadNext();
                        notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // onAdLoaded fires only after rendering succeeds, not when the ad data
                        // arrives, so listeners are told once a view is ready.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                // The outcome arrives through onRenderSuccess or onRenderFail, which is why the
                // interaction listener is registered before this call.
                expressAd.render();
            }
        });
    }

    @Override
    public Object createTarget() throws Throwable {
        // Walks two levels of fields inside expressAd by reflection and invokes a method on the
        // innermost object, returning the JSONObject it yields. expressAd must already be loaded,
        // and a missing field or null intermediate surfaces as a Throwable to the caller.
        ReflectUtils reflect = ReflectUtils.reflect(expressAd);
        Object mImpl = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        ReflectUtils mImplUtil = ReflectUtils.reflect(mImpl);
        Object mMaterial = mImplUtil.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        ReflectUtils mMaterialUtil = ReflectUtils.reflect(mMaterial);
        JSONObject mMediaExtra = mMaterialUtil.method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return mMediaExtra;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run again, or before any load, without error; clearing the
        // field stops showAd from using a destroyed ad.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd == null) {
            return;
        }
        // 添加到容器
        if (expressAd.getExpressAdView().getParent() == null && displayState != null && displayState.getContainer() != null) {
            displayState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    /**
     * 构建请求参数
     */
    public final AdSlot buildAdSlot4() {
        // Starts from the app screen size and switches to the container size only when both sides
        // are positive; for example, a container not yet laid out reports 0x0 and the screen size
        // is kept.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (displayState != null) {
            ViewGroup container = displayState.getContainer();
            if (container != null) {
                int w1 = container.getWidth();
                int h1 = container.getHeight();
                if (w1 > 0 && h1 > 0) {
                    width = w1;
                    height = h1;
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位id
                .setCodeId(placementId)
                // 支持DeepLink的返回
                .setSupportDeepLink(true)
                // 请求广告数量
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityHelper.pxToDp(width), DensityHelper.pxToDp(height))
                .setImageAcceptedSize(width, height)
                // 竖屏1
                .setOrientation(TTAdConstant.VERTICAL);

        // A non-empty adMarkup makes this a load of an already won bid; otherwise the slot is a
        // plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyRitParams(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        // A fresh slot is built on every call, so the token reflects the container size at the
        // time it is requested.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 9);
    }
}
