/*
 * Loads, shows and bids on full-screen video ads through the ad SDK for one placement.
 * onLoadFinished builds a slot with buildAdSlot and sends the load request. On success, the SDK
 * callback stores the ad and its interaction listener in fields. showAd later uses both fields to
 * display the ad. Lifecycle events are forwarded to adListener when it is non-null.
 * getBiddingToken reuses the same slot settings, so bid tokens and loads describe the same
 * request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoLoader extends CsjBidAdSource {

    /**
     * Created in the load callback at the same time fullScreenAd is stored, and kept so showAd can
     * attach it again before each display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Stays null until a load succeeds, so showAd does nothing before then.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoLoader(Context context, BaseLoader infoConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
           NetworkAdListener listener, AdDisplayState displayState, String adId) {
        super(context, infoConfig, positionConfigItem, listener, displayState, adId);
    }

    @Override
    public void onLoadFinished() {
        // 创建广告请求参数AdSlot
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Failure path: loadNext runs before the code and message are recorded with
                // setErrorMessage.
                LogUtil.error(logTag, this +
                       StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                loadNext();
                setErrorMessage(i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtil.info(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + positionId);
                // The ad is stored, extra info is passed to handleExtraParams, and listeners are
                // attached before onAdLoaded fires, so a caller reacting to that event can show
                // the ad straight away.
                fullScreenAd = ttFullScreenVideoAd;
                handleExtraParams(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AppDownloadCallback());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        // Closing reports onRewardFinish and then onAdClosed, so listeners get a
                        // reward-finish signal even though no separate reward callback is handled
                        // here.
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // When displayState is null, an empty placement id is passed instead of
                        // throwing.
                        DeprecatedAdManager.getInstance(context).onEvent(displayState != null ?
                                displayState.getPlacementId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // After a full playback, the manager is asked to prepare.
                        DeprecatedAdManager.getInstance(context).prepare();
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {

                // This overload only logs; the overload that takes the ad does nothing.
                LogUtil.info(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Final and shared by loading and getBiddingToken: portrait, deep links allowed, 500 by 500 dp
     * expected template size.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL); //设置广告的横竖屏
        // The bid markup is attached only when non-empty, so a plain request goes out when there
        // is no bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup); //bidding 接入必要参数
        }
        // Placement-specific parameters are applied last, after the base settings and the bid.
        applyRitParams(adSlotBuilder);

        return adSlotBuilder.build();

    }

    // 通过反射读取广告对象内部的 JSON 数据
    @Override
    public Object createTarget() throws Throwable {
        // Reads a field of the ad, then a field of that object, then calls a method on the result
        // and casts it to JSONObject; a lookup failure or a wrong result type surfaces as the
        // declared Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // Needs both a loaded ad and an activity; otherwise the call is silently ignored.
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setDownloadListener(new AppDownloadCallback());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shown with the GAME_GIFT_BONUS scene and no custom scene name.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBiddingToken() {
        // Builds a fresh slot each call, so any adMarkup present at that moment is included in the
        // token request.
        AdSlot slotRequest = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slotRequest, true, 8);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isValid() {
        // Always reports valid, without checking whether fullScreenAd has loaded.
        return true;
    }
}
