package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter3 extends CsjBidAdSource {

    public FullScreenVideoAdapter3(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   NetworkAdListener adListener, AdDisplayState displayState, String str) {
        super(context, baseLoader, positionConfigItem, adListener, displayState, str);
    }

    public TTFullScreenVideoAd fullScreenVideoAd;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public void onLoadFinished() {
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.error(getSlotIdForError(FullScreenVideoAdapter3.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + getAdUnitNameForError(FullScreenVideoAdapter3.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForError(FullScreenVideoAdapter3.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed(FullScreenVideoAdapter3.this);
                reportLoadError(FullScreenVideoAdapter3.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtil.info(getSlotIdForLoad(FullScreenVideoAdapter3.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + getAdUnitNameForLoad(FullScreenVideoAdapter3.this) +StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForLoad(FullScreenVideoAdapter3.this));
                fullScreenVideoAd = ttFullScreenVideoAd;
                handleExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtil.info(getSlotIdForShow(FullScreenVideoAdapter3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdUnitNameForShow(FullScreenVideoAdapter3.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForShow(FullScreenVideoAdapter3.this));
                        if (getShowCheckListener(FullScreenVideoAdapter3.this) != null) {
                            getShowCallbackListener(FullScreenVideoAdapter3.this).onAdShowed();
                        }
                        DeprecatedAdManager.getInstance(getApplicationForShow(FullScreenVideoAdapter3.this)).onEvent(getCallbackForCheck(FullScreenVideoAdapter3.this) != null ? getCallbackForShow(FullScreenVideoAdapter3.this).getPlacementId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.info(getSlotIdForClick(FullScreenVideoAdapter3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getClickCheckListener(FullScreenVideoAdapter3.this) != null) {
                            getClickCallbackListener(FullScreenVideoAdapter3.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.info(getSlotIdForClose(FullScreenVideoAdapter3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCheckListener(FullScreenVideoAdapter3.this) != null) {
                            getCloseActionListener(FullScreenVideoAdapter3.this).onRewardFinish();
                            getCloseNotifyListener(FullScreenVideoAdapter3.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.info(getSlotIdForComplete(FullScreenVideoAdapter3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getCompleteCheckListener(FullScreenVideoAdapter3.this) != null) {
                            getCompleteCallbackListener(FullScreenVideoAdapter3.this).onVideoFinish();
                        }
                        DeprecatedAdManager.getInstance(getApplicationForComplete(FullScreenVideoAdapter3.this)).prepare();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtil.info(getSlotIdForSkip(FullScreenVideoAdapter3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getSkipCheckListener(FullScreenVideoAdapter3.this) != null) {
                            getSkipCallbackListener(FullScreenVideoAdapter3.this).onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getLoadCheckListener(FullScreenVideoAdapter3.this) != null) {
                    getLoadCallbackListener(FullScreenVideoAdapter3.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtil.info(getSlotIdForCache(FullScreenVideoAdapter3.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public Object createTarget() throws Throwable {
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }


    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
                fullScreenVideoAd
                        .setFullScreenVideoAdInteractionListener(interactionListener);
                // 展示广告
                fullScreenVideoAd
                        .showFullScreenVideoAd(
                                activity,
                                TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBiddingType() {
        return false;
    }


    public static void reportLoadError(final FullScreenVideoAdapter3 fullScreenVideoAdapter3, final String s) {
        fullScreenVideoAdapter3.notifyLoadFailed(s);
    }

    public static void notifyLoadFailed(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        fullScreenVideoAdapter3.loadNext();
    }

    public static String getSlotIdForComplete(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static String getPlacementForError(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static String getSlotIdForClose(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static NetworkAdListener getCompleteCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static String getSlotIdForCache(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static String getAdUnitNameForError(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.positionName;
    }

    public static String getSlotIdForShow(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static String getSlotIdForError(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static NetworkAdListener getLoadCallbackListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static String getSlotIdForSkip(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static NetworkAdListener getCompleteCallbackListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static NetworkAdListener getSkipCallbackListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static String getPlacementForShow(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static NetworkAdListener getCloseCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static Application getApplicationForComplete(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return (Application) fullScreenVideoAdapter3.context.getApplicationContext();
    }

    public static Application getApplicationForShow(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return (Application) fullScreenVideoAdapter3.context.getApplicationContext();
    }

    public static NetworkAdListener getCloseActionListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static NetworkAdListener getLoadCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static AdDisplayState getCallbackForCheck(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.displayState;
    }

    public static NetworkAdListener getShowCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static NetworkAdListener getShowCallbackListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static AdDisplayState getCallbackForShow(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.displayState;
    }

    public static String getAdUnitNameForShow(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.positionName;
    }

    public static String getPlacementForLoad(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static NetworkAdListener getCloseNotifyListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static String getSlotIdForLoad(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

    public static String getAdUnitNameForLoad(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.positionName;
    }

    public static NetworkAdListener getSkipCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static NetworkAdListener getClickCheckListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static NetworkAdListener getClickCallbackListener(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.adListener;
    }

    public static String getSlotIdForClick(final FullScreenVideoAdapter3 fullScreenVideoAdapter3) {
        return fullScreenVideoAdapter3.placementId;
    }

}
