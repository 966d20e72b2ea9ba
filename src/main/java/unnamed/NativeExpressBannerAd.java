/*
 * Loads one template banner ad from the TTAdSdk and places its view into the container held by
 * displayState. onLoadFinished builds the request with createAdSlot, keeps the first returned ad,
 * attaches download and interaction listeners, and starts rendering. A render success reports the
 * ad as loaded, while a load error or render failure hands over to the next source through
 * loadNext. showAd then attaches the rendered view once, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板 Banner 广告
 */
public class NativeExpressBannerAd extends CsjBidAdSource {

    /**
     * Passed unchanged as the accepted view height in createAdSlot; nothing in this class assigns
     * it beyond its default of 0.
     */
    public int expressHeight = 0;
    // 展示状态：广告展示一次后重置
    public boolean visibleFlag;
    /**
     * Both flags are only cleared here, in onAdShow, and neither is read in this class.
     */
    public boolean pendingFlag;
    // 接收穿山甲sdk返回的广告，仅使用数据集的第一个元素
    public TTNativeExpressAd expressAd;
    // 穿山甲广告交互回调，包括点击，展示，渲染成功，渲染失败四种类型
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;

    public NativeExpressBannerAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem data,
                                 NetworkAdListener loadCallback, AdDisplayState displayState, String positionCode) {
        super(context, loader, data, loadCallback, displayState, positionCode);
    }

    @Override
    public void onLoadFinished() {

        // The slot is built at load time, so its width follows the container's size at that
        // moment.
        AdSlot mADSlot = createAdSlot();
        // 执行加载
        createAdNative2().loadBannerExpressAd(mADSlot, new TTAdNative.NativeExpressAdListener() {

            // The failure text is the error code, then a decrypted separator, then the SDK
            // message; loadNext then moves on to the next ad source.
            @Override
            public void onError(int i, String s) {
                // 统一广告服务错误回调
                notifyLoadFailed(i + StringCipher.decrypt(new byte[]{}, new byte[]{}) + s);
                // 广告错误时，刷新下一个广告源
                loadNext();
            }

            // 穿山甲广告请求成功回调，获取模版广告数据集
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 若广告数据集为空，结束
                if (list == null || list.size() == 0) {
                    // Neither a failure nor the next source is triggered on this path.
                    return;
                }

                // 仅接收一个广告返回值，与创建广告时预设的广告数量（setAdCount）相对应
                expressAd = list.get(0);
                // 解析sdk返回额外参数
                handleExtraParams(expressAd.getMediaExtraInfo());
                // 设置下载回调
                expressAd.setDownloadListener(new AppDownloadCallback());
                // 设置广告交互回调
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // 广告点击回调
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        LogUtil.info(positionId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // 已经触发过一次显示，重置下状态
                        visibleFlag = false;
                        // These flags are reset only when the SDK reports that the ad was shown.
                        pendingFlag = false;
                        // 广告展示回调
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        LogUtil.info(positionId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // 渲染失败，刷新下一个广告源并记录日志
                        loadNext();
                        // Rendering failed after a successful load, so the next source is tried
                        // before the error is logged.
                        LogUtil.error(positionId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // 广告已填充回调
                        if (adListener != null) {
                            // Loaded is reported only after a successful render, not when the ad
                            // data first arrives.
                            adListener.onAdLoaded();
                        }
                        LogUtil.info(positionId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                };
                // The listener is kept in a field so that showAd can attach it again before adding
                // the view.
                expressAd.setExpressInteractionListener(expressInteractionListener);
                // 渲染广告视图
                expressAd.render();
            }
        });
    }

    /**
     * 通过反射逐层读取广告内部对象，最终调用其方法取得 JSON 数据
     */
    @Override
    public Object createTarget() throws Throwable {
        // Reads a field of expressAd, then a field of that object, then calls a no-argument method
        // whose result is returned as a JSONObject; any reflection failure propagates to the
        // caller.
        Object innerObject = ReflectUtils.reflect(expressAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        Object nestedObject = ReflectUtils.reflect(innerObject)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();

        JSONObject object = ReflectUtils.reflect(nestedObject)
                .method(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .get();
        return object;
    }

    /**
     * Does nothing if no ad is loaded, if displayState is null, or if the view already has a
     * parent.
     */
    @Override
    public void showAd(Activity activity) {
        // 广告视图已添加到容器时不再重复添加
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (displayState != null) {
                // 没有展示容器时不添加视图
                if (displayState.getContainer() == null) {
                    return;
                }
                expressAd.setDownloadListener(new AppDownloadCallback());
                expressAd.setExpressInteractionListener(expressInteractionListener);
                // Picking a dislike reason removes the view and reports the ad as closed.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        if (expressAd != null) {
                            // Once the view is detached its parent is null again, so a later
                            // showAd can add it back.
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
                displayState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    // 穿山甲广告请求参数设置，宽度取容器可用宽度，取不到时使用 320
    public final AdSlot createAdSlot() {
        // Fallback width used when there is no container or its width is not yet known, for
        // example 0 before layout.
        int targetWidthDp = 320;
        if (displayState != null && displayState.getContainer() != null) {
            ViewGroup container = displayState.getContainer();
            // Example: a 1080 px container with 24 px of padding on each side gives 1032 px, which
            // pxToDp then converts.
            int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (containerWidth > 0) {
                targetWidthDp = DensityHelper.pxToDp(containerWidth);
            }
        }
        // An ad count of 1 matches onNativeExpressAdLoad, which only uses the first element of the
        // list.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(targetWidthDp, expressHeight)
                .setImageAcceptedSize(640, 320);

        // 有竞价数据时携带
        if (!TextUtils.isEmpty(adMarkup)) {
            // Bid data is attached only when adMarkup is not empty.
            builder.withBid(adMarkup);
        }
        applyRitParams(builder);
        return builder.build();
    }

    /**
     * 广告销毁
     */
    @Override
    public void destroy() {
        // The superclass is cleaned up first; the field is then nulled so that showAd and the
        // dislike callback skip the released ad.
        super.destroy();
        if (null != expressAd) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getBiddingToken() {
        // The token is built from the same slot settings, including width and height, as the load
        // request.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
    }
}
