/*
 * Adapts a full-screen video ad from KsAdSDK to the bidding base class KsBiddingAdBase.
 * onLoadFinished hands loadFullScreenAd to runWhenSdkReady, which requests an ad for the scene
 * from buildScene. The first non-null ad returned is stored in fullScreenAd, and its media extra
 * info goes to setExtraParams before the shared network listener hears onAdLoaded. An SDK error or
 * an empty result calls loadNext and then notifyLoadFailed. showAd later plays the stored ad in
 * portrait and forwards play, skip, click and dismiss events to the same listener. The public
 * static helpers let the anonymous callbacks read and write the adapter's inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class FullScreenVideoAdAdapter extends KsBiddingAdBase {

    // 快手SDK 实例
    private KsFullScreenVideoAd fullScreenAd;
    // 广告交互监听器
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdAdapter(@NonNull Context context, @NonNull BaseLoader baseLoader,
            @NonNull PositionConfigBean.PositionConfigItem positionConfigItem,
            @NonNull NetworkAdListener networkAdListener,
            @Nullable AdDisplayState adDisplayState, @Nullable String appKey) {
        // Every argument goes unchanged to KsBiddingAdBase. The nullable display state and app key
        // are not checked here, so how a null is handled depends on the base class.
        super(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, appKey);
    }

    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is handed to runWhenSdkReady rather than sent directly, so the base class
        // decides when loadFullScreenAd actually runs. This method returns before any ad has
        // loaded, and the result arrives later through the listener below.
        runWhenSdkReady(this::loadFullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    private void loadFullScreenAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The scene comes from the base class builder and is built fresh for each request. The
        // anonymous listener reaches the adapter's fields only through the static helpers, each
        // passed FullScreenVideoAdAdapter.this.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // The log tag is the adapter's positionId, taken through getScene. The message
                // joins the SDK error code and message with decoded text.
                LogUtil.error(getScene(FullScreenVideoAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // loadNext runs before the failure is reported. The reason is the code, a decoded
                // separator and the message joined in that order; code 40003 with message "x"
                // gives "40003", the separator, then "x".
                releaseAd(FullScreenVideoAdAdapter.this);
                failLoad(FullScreenVideoAdAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697266132L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // This callback stores no ad and notifies no listener. Only
                // onFullScreenVideoAdLoad changes the adapter's state.
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697266132L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // The load is logged under positionId, read through getSlotId, before the result
                // list is checked.
                LogUtil.error(getSlotId(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as failure. When
                // there is more than one ad, only the element at index 0 is kept and the rest are
                // ignored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setFullScreenAd(FullScreenVideoAdAdapter.this, list.get(0));
                    // Extra params come from the ad just stored and are set before onAdLoaded, so
                    // the listener already sees them when it is called.
                    setExtraParams(getFullScreenAd(FullScreenVideoAdAdapter.this).getMediaExtraInfo());
                    // getLoadListener and getAdLoadedListener both return adapter.adListener, so
                    // the null check and the call address the same object. When it is null, the ad
                    // is still stored, but nobody is told it loaded.
                    if (getLoadListener(FullScreenVideoAdAdapter.this) != null) {
                        getAdLoadedListener(FullScreenVideoAdAdapter.this).onAdLoaded();
                    }
                } else {
                    // This follows the same order as onError: loadNext first, then
                    // notifyLoadFailed. Here the reason is a fixed decoded message rather than an
                    // SDK code.
                    resetAd(FullScreenVideoAdAdapter.this);
                    reportLoadError(FullScreenVideoAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697266132L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // getDeclaredField looks only at fields declared on the ad's concrete class, not on its
        // superclasses. The field name comes from StringDecoder. A null fullScreenAd throws
        // NullPointerException, a missing field throws NoSuchFieldException, and a value that is
        // not an AdInfo throws ClassCastException. The declared Throwable passes all of these to
        // the caller.
        Field field = this.fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without setAccessible, field.get would throw IllegalAccessException when the field is
        // not accessible from this class.
        field.setAccessible(true);
        // The value is read from the current fullScreenAd, so createTarget only gives a result
        // after onFullScreenVideoAdLoad has stored an ad.
        AdInfo adInfo = (AdInfo) field.get(fullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(@Nullable Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad is shown only when three things hold: an ad is stored, isAdEnable reports it
        // usable, and an activity is given. Otherwise the method returns without showing anything
        // or notifying any listener.
        KsFullScreenVideoAd ad = fullScreenAd;
        if (ad != null && ad.isAdEnable() && activity != null) {
            // showLandscape(false) builds a portrait play config, the only orientation this
            // adapter asks for.
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // The interaction listener is attached before showFullScreenVideoAd so that events
            // raised during playback reach it. Each call to showAd sets a new listener on the
            // stored ad.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The play start is logged with positionId as the tag, read through getAdId.
                    LogUtil.info(getAdId(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getPlayStartListener and getPlayListener return the same adListener field,
                    // so a null listener skips the onVideoStart call.
                    if (getPlayStartListener(FullScreenVideoAdAdapter.this) != null) {
                        getPlayListener(FullScreenVideoAdAdapter.this).onVideoStart();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int errorCode, int errorStatus) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A play error is only logged, with the error code and status joined by
                    // decoded text. No listener is notified and no retry is made.
                    LogUtil.info(getPageId(FullScreenVideoAdAdapter.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorStatus);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The play end is logged with positionId as the tag, read through
                    // getPositionKey.
                    LogUtil.info(getPositionKey(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getVideoListener and getPlayEndListener read the same field, so
                    // onVideoFinish is called only when adListener is not null.
                    if (getVideoListener(FullScreenVideoAdAdapter.this) != null) {
                        getPlayEndListener(FullScreenVideoAdAdapter.this).onVideoFinish();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getUnitId(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A skip is forwarded as onSkippedVideo. The check and the call both use
                    // adListener, read through two different helpers.
                    if (getSkipCheckListener(FullScreenVideoAdAdapter.this) != null) {
                        getSkipListener(FullScreenVideoAdAdapter.this).onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getTagId(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A click is forwarded as onAdClicked when adListener is set. The log before
                    // it uses positionId, read through getTagId.
                    if (getClickListener(FullScreenVideoAdAdapter.this) != null) {
                        getAdListener(FullScreenVideoAdAdapter.this).onAdClicked();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getRequestId(FullScreenVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A dismissal makes two calls on the same listener, in this order:
                    // onPageDismissed, then onAdClosed. When adListener is null, neither is made.
                    if (getCloseListener(FullScreenVideoAdAdapter.this) != null) {
                        getDismissListener(FullScreenVideoAdAdapter.this).onPageDismissed();
                        getCloseAdListener(FullScreenVideoAdAdapter.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697266132L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback starts here in the given activity. Events then reach the listener attached
            // above.
            fullScreenAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This returns true whether or not an ad has been loaded, shown or enabled. Callers must
        // not read it as proof that fullScreenAd is set.
        return true;
    }

    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Bidding is reported as supported for every instance, with no condition checked.
        return true;
    }

    // 广告加载相关 getter
    public static String getScene(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This returns the inherited positionId, which the error log uses as its tag.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static KsFullScreenVideoAd getFullScreenAd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This returns the stored ad, or null when no load has succeeded yet.
        KsFullScreenVideoAd ad = adapter.fullScreenAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static KsFullScreenVideoAd setFullScreenAd(FullScreenVideoAdAdapter adapter, KsFullScreenVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // This overwrites any ad stored earlier and returns the same ad it was given, so callers
        // can chain on the result.
        adapter.fullScreenAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    // 加载失败处理
    public static void failLoad(FullScreenVideoAdAdapter adapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // This passes the reason to notifyLoadFailed and is used after an SDK error. Its body
        // matches reportLoadError.
        adapter.notifyLoadFailed(reason);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(FullScreenVideoAdAdapter adapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // This has the same body as failLoad and is used when a load returns no usable ad.
        adapter.notifyLoadFailed(reason);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseAd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This only calls loadNext. It does not clear fullScreenAd, so an ad from an earlier load
        // stays stored.
        adapter.loadNext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetAd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This has the same body as releaseAd: loadNext is called and fullScreenAd is left as it
        // was.
        adapter.loadNext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 监听器 getter
    public static NetworkAdListener getSkipCheckListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each listener getter from here down returns the same inherited adListener field. They
        // differ only in which callback uses them, so any one of them can stand in for another.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getAdLoadedListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onAdLoaded once getLoadListener has confirmed the field is not
        // null.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getLoadListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the null check paired with getAdLoadedListener in the load callback.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getVideoListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the null check paired with getPlayEndListener when a video ends.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getCloseListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the null check before both dismissal callbacks.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getPlayListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onVideoStart after getPlayStartListener has checked the field.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getPlayEndListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onVideoFinish at play end.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getPlayStartListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the null check for the play start event.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getSkipListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onSkippedVideo after getSkipCheckListener has checked the field.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getCloseAdListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onAdClosed, after onPageDismissed, on the same listener.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getClickListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the null check for the click event.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getDismissListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onPageDismissed before onAdClosed.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getAdListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is used to call onAdClicked.
        NetworkAdListener adListener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 广告位 getter
    public static String getPositionKey(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each position getter from here down returns the inherited positionId unchanged. They
        // serve only as log tags in the callbacks.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getSlotId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for a successful load result.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getPageId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for play errors.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getUnitId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for skips.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getTagId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for clicks.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getRequestId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for page dismissal.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getAdId(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // This gives the log tag for play start.
        String positionId = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266133L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }
}
