/*
 * Wraps a full-screen video ad from the TTAdSdk network as a loader for this ad core.
 * onLoadFinished requests the ad. On success it keeps the ad and an interaction listener that
 * forwards show, click, close, completion and skip events to the shared NetworkAdListener. On
 * error it moves on to the next source and reports the failure. showAd later attaches that
 * listener again and plays the ad, destroy drops the ad, and the static helpers read the
 * instance's fields for the anonymous callbacks.
 */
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

public class CsjFullScreenInterstitialAd extends CsjBidAdSource {

    /**
     * All arguments go straight to CsjBidAdSource; the ad itself is set only once a load succeeds.
     */
    public CsjFullScreenInterstitialAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   NetworkAdListener adListener, AdDisplayState displayState, String str) {
        super(context, baseLoader, positionConfigItem, adListener, displayState, str);
    }

    /**
     * Set on a successful load and cleared by destroy; showAd does nothing while it is null.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept so that showAd can attach the same listener again right before playing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public void onLoadFinished() {
        // Builds the slot with buildAdSlot and the native loader with createAdNative2; the result
        // arrives through one of the callbacks below.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.error(getSlotIdForError(CsjFullScreenInterstitialAd.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + getAdUnitNameForError(CsjFullScreenInterstitialAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForError(CsjFullScreenInterstitialAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                // On error the next source is asked first (loadNext). Then the code and the
                // message, joined into one string, are reported as the load failure.
                notifyLoadFailed(CsjFullScreenInterstitialAd.this);
                reportLoadError(CsjFullScreenInterstitialAd.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtil.info(getSlotIdForLoad(CsjFullScreenInterstitialAd.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + getAdUnitNameForLoad(CsjFullScreenInterstitialAd.this) +StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForLoad(CsjFullScreenInterstitialAd.this));
                // The ad must be stored before its extras are read and its listeners attached, and
                // showAd relies on this field.
                fullScreenVideoAd = ttFullScreenVideoAd;
                handleExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                // A fresh AppDownloadCallback follows app downloads started from the ad; showAd
                // sets another one before playing.
                fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtil.info(getSlotIdForShow(CsjFullScreenInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdUnitNameForShow(CsjFullScreenInterstitialAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementForShow(CsjFullScreenInterstitialAd.this));
                        // Every callback checks adListener for null before forwarding, so a slot
                        // without a listener still plays but forwards no events.
                        if (getShowCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                            getShowCallbackListener(CsjFullScreenInterstitialAd.this).onAdShowed();
                        }
                        // The show event goes to DeprecatedAdManager under the display state's
                        // placement id, or under an empty id when there is no display state.
                        DeprecatedAdManager.getInstance(getApplicationForShow(CsjFullScreenInterstitialAd.this)).onEvent(getCallbackForCheck(CsjFullScreenInterstitialAd.this) != null ? getCallbackForShow(CsjFullScreenInterstitialAd.this).getPlacementId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.info(getSlotIdForClick(CsjFullScreenInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getClickCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                            getClickCallbackListener(CsjFullScreenInterstitialAd.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.info(getSlotIdForClose(CsjFullScreenInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                            // Closing fires onRewardFinish before onAdClosed, both on the same
                            // listener.
                            getCloseActionListener(CsjFullScreenInterstitialAd.this).onRewardFinish();
                            getCloseNotifyListener(CsjFullScreenInterstitialAd.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.info(getSlotIdForComplete(CsjFullScreenInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getCompleteCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                            getCompleteCallbackListener(CsjFullScreenInterstitialAd.this).onVideoFinish();
                        }
                        // After completion DeprecatedAdManager is asked to prepare, whether or not
                        // a listener is set.
                        DeprecatedAdManager.getInstance(getApplicationForComplete(CsjFullScreenInterstitialAd.this)).prepare();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtil.info(getSlotIdForSkip(CsjFullScreenInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getSkipCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                            getSkipCallbackListener(CsjFullScreenInterstitialAd.this).onSkippedVideo();
                        }
                    }
                };
                // Attached now, so the ad has the listener from load time; showAd attaches the
                // same object again.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Loaded is reported only after the ad and its listeners are in place, so a
                // listener that calls showAd at once finds them ready.
                if (getLoadCheckListener(CsjFullScreenInterstitialAd.this) != null) {
                    getLoadCallbackListener(CsjFullScreenInterstitialAd.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // The cached-video signal is only logged; nothing in this class waits for it
                // before showAd.
                LogUtil.info(getSlotIdForCache(CsjFullScreenInterstitialAd.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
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
        // The base clean-up runs first; then the ad reference is dropped, after which showAd does
        // nothing.
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }


    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity the call does nothing, and no failure is reported.
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                // The download and interaction listeners are set again right before showing,
                // replacing whatever was attached before.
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

    /**
     * The token is made for the slot built by buildAdSlot, the same slot a load would request.
     */
    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public AdSourceType getSourceType() {
        // The ad core classes this source as INTERACTION.
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBiddingType() {
        // Returns false, so the ad core treats this source as non-bidding.
        return false;
    }


    /**
     * Each static helper from here on reads one field of the given instance, or its application
     * context, so the anonymous callbacks above can reach it. This one passes the error text to
     * the instance's notifyLoadFailed(String).
     */
    public static void reportLoadError(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd, final String s) {
        csjFullScreenInterstitialAd.notifyLoadFailed(s);
    }

    /**
     * Only calls loadNext, which passes control to the next source; reportLoadError reports the
     * failure itself.
     */
    public static void notifyLoadFailed(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        csjFullScreenInterstitialAd.loadNext();
    }

    public static String getSlotIdForComplete(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static String getPlacementForError(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static String getSlotIdForClose(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    /**
     * Every listener getter returns the same adListener field; the callbacks use one getter to
     * test for null and another to make the call.
     */
    public static NetworkAdListener getCompleteCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static String getSlotIdForCache(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static String getAdUnitNameForError(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.positionName;
    }

    public static String getSlotIdForShow(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static String getSlotIdForError(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static NetworkAdListener getLoadCallbackListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static String getSlotIdForSkip(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static NetworkAdListener getCompleteCallbackListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static NetworkAdListener getSkipCallbackListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static String getPlacementForShow(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static NetworkAdListener getCloseCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    /**
     * Casts the context's application context to Application; an application context of any other
     * type would throw ClassCastException here.
     */
    public static Application getApplicationForComplete(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return (Application) csjFullScreenInterstitialAd.context.getApplicationContext();
    }

    public static Application getApplicationForShow(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return (Application) csjFullScreenInterstitialAd.context.getApplicationContext();
    }

    public static NetworkAdListener getCloseActionListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static NetworkAdListener getLoadCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    /**
     * Both display-state getters return displayState, which onAdShow tests for null before it
     * reads the placement id.
     */
    public static AdDisplayState getCallbackForCheck(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.displayState;
    }

    public static NetworkAdListener getShowCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static NetworkAdListener getShowCallbackListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static AdDisplayState getCallbackForShow(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.displayState;
    }

    /**
     * The position-name getters return positionName, which the callbacks use only in log lines.
     */
    public static String getAdUnitNameForShow(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.positionName;
    }

    public static String getPlacementForLoad(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static NetworkAdListener getCloseNotifyListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    /**
     * The slot-id and placement getters all return placementId, which serves both as the log tag
     * and as part of the message.
     */
    public static String getSlotIdForLoad(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

    public static String getAdUnitNameForLoad(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.positionName;
    }

    public static NetworkAdListener getSkipCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static NetworkAdListener getClickCheckListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static NetworkAdListener getClickCallbackListener(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.adListener;
    }

    public static String getSlotIdForClick(final CsjFullScreenInterstitialAd csjFullScreenInterstitialAd) {
        return csjFullScreenInterstitialAd.placementId;
    }

}
