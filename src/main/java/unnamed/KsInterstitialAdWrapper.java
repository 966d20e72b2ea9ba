/*
 * Loads one interstitial ad through the KsAdSDK load manager for a configured ad position, keeps
 * it and shows it on an Activity, passing SDK callbacks on to the shared adListener held by the
 * base class. onLoadFinished queues loadInterstitialAd through runWhenSdkReady. The load callback
 * then goes one of two ways. On an error or an empty result it calls loadNext and records an error
 * message. On success it stores the first ad, passes its media extra info to setExtraParams,
 * builds interactionListener and fires onAdLoaded. showAd needs that stored ad, attaches the
 * listener again and applies soundMode before showing. createTarget reads the ad's AdInfo by
 * reflection, and the static helpers read or write the wrapper's fields for the anonymous
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Interstitial variant of KsBiddingAdBase. Its state is one loaded ad and the interaction listener
 * built for it; the listener, log tag, sound mode and error message come from the base class.
 */
public class KsInterstitialAdWrapper extends KsBiddingAdBase {
    /**
     * Set from the first element of a non-empty load result, or through setInterstitialAd. It
     * stays null until then, and showAd returns early while it is null.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built fresh on each successful load and attached to the ad both at load time and again in
     * each showAd call. It is null before the first successful load.
     */
    private AdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to KsBiddingAdBase. No ad is requested here; a request
     * starts only when onLoadFinished runs.
     */
    public KsInterstitialAdWrapper(Context context,
                                   BaseLoader loader,
                                   PositionConfigBean.PositionConfigItem configItem,
                                   NetworkAdListener adListener,
                                   AdDisplayState adDisplayState,
                                   String channelLog) {
        super(context, loader, configItem, adListener, adDisplayState, channelLog);
    }

    @Override
    public void onLoadFinished() {
        long time = System.currentTimeMillis();
        // Loading is handed to the base class's runWhenSdkReady rather than called directly, so
        // the request goes through that readiness step before loadInterstitialAd builds its scene.
        runWhenSdkReady(this::loadInterstitialAd);
        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadInterstitialAd() {
        long time = System.currentTimeMillis();
        // The scene comes from the base class builder, so position settings applied there reach
        // this request. A new scene is built for every load.
        KsScene scene = buildScene().build();
        // The request is asynchronous: this method returns once the request is issued. Results
        // arrive later through the anonymous listener, whose callbacks reach the wrapper's fields
        // through the static helpers further down.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long time = System.currentTimeMillis();
                LogUtil.error(getErrorLogTag(KsInterstitialAdWrapper.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})+ code
                                +StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);

                notifyLoadFailed(KsInterstitialAdWrapper.this);
                // The stored text is the numeric code, then the StringDecoder2 result, then the
                // SDK message, joined in that order by string concatenation.
                reportLoadError(KsInterstitialAdWrapper.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                long times = System.currentTimeMillis() - time;
                if (times > 1706697266137L) {
                    System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                long time = System.currentTimeMillis();
                LogUtil.info(getLoadLogTag(KsInterstitialAdWrapper.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + adList);
                // With no fill the wrapper moves on with loadNext, records a message and returns.
                // interstitialAd and interactionListener keep whatever values they held before.
                if (adList == null || adList.size() == 0) {
                    notifyNoAdLoaded(KsInterstitialAdWrapper.this);
                    reportNoAdError(KsInterstitialAdWrapper.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long times = System.currentTimeMillis() - time;
                    if (times > 1706697266137L) {
                        System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // 加载成功
                interstitialAd = adList.get(0);
                // Only adList.get(0) is kept: with three ads, indices 1 and 2 are dropped. The
                // kept ad's media extra info goes to the base class's setExtraParams right after
                // it is stored.
                setExtraParams(getInterstitialAd(KsInterstitialAdWrapper.this).getMediaExtraInfo());
                // This replaces any listener from an earlier load. Each callback logs with the
                // wrapper's logTag, and the ones that pass an event on do so to the shared
                // adListener.
                interactionListener = new AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long time = System.currentTimeMillis();
                        LogUtil.info(getClickLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // getAdClickGuard and getAdClickListener both return adListener. The check
                        // is therefore a null test on the same object that then receives
                        // onAdClicked.
                        if (getAdClickGuard(KsInterstitialAdWrapper.this) != null) {
                            getAdClickListener(KsInterstitialAdWrapper.this).onAdClicked();
                        }
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logs. Nothing is sent to adListener here; the close notification
                        // comes from onPageDismiss instead.
                        long time = System.currentTimeMillis();
                        LogUtil.info(getClosedLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long time = System.currentTimeMillis();
                        LogUtil.info(getShowLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Same pattern as clicks: both helpers return adListener, and a non-null
                        // listener is told onAdShowed.
                        if (getAdShowGuard(KsInterstitialAdWrapper.this) != null) {
                            getAdShowListener(KsInterstitialAdWrapper.this).onAdShowed();
                        }
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long time = System.currentTimeMillis();
                        LogUtil.info(getDismissLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Page dismissal reaches adListener as onAdClosed, after a non-null check
                        // on the same object.
                        if (getAdCloseListener(KsInterstitialAdWrapper.this) != null) {
                            getAdDismissListener(KsInterstitialAdWrapper.this).onAdClosed();
                        }
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long time = System.currentTimeMillis();
                        LogUtil.info(getSkipLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // A skip reaches adListener as onSkippedVideo, after a non-null check on
                        // the same object, since both helpers return adListener.
                        if (getAdSkipListener(KsInterstitialAdWrapper.this) != null) {
                            getAdSkipGuard(KsInterstitialAdWrapper.this).onSkippedVideo();
                        }
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        // Video end is only logged; no listener is told.
                        long time = System.currentTimeMillis();
                        LogUtil.info(getVideoEndLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        // Only logs, appending the player's what and extra codes to the message.
                        // Nothing is sent to adListener, so a playback error does not count as a
                        // failed load.
                        long time = System.currentTimeMillis();
                        LogUtil.info(getVideoErrorLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + what
                                        +StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // Video start is only logged.
                        long time = System.currentTimeMillis();
                        LogUtil.info(getVideoStartLogTag(KsInterstitialAdWrapper.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long times = System.currentTimeMillis() - time;
                        if (times > 1706697266137L) {
                            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener right after it is built, reading it back through
                // getAdInteractionListener. showAd attaches the stored listener again before each
                // show.
                getInterstitialAd(KsInterstitialAdWrapper.this).setAdInteractionListener(getAdInteractionListener(KsInterstitialAdWrapper.this));
                // onAdLoaded is sent only after the ad, its extra params and its listener are all
                // in place. A caller that reacts by calling showAd at once therefore finds
                // interstitialAd set.
                if (getAdLoadGuard(KsInterstitialAdWrapper.this) != null) {
                    getAdLoadedListener(KsInterstitialAdWrapper.this).onAdLoaded();
                }
                long times = System.currentTimeMillis() - time;
                if (times > 1706697266137L) {
                    System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long time = System.currentTimeMillis();
                LogUtil.info(getRequestLogTag(KsInterstitialAdWrapper.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + adNumber);


                long times = System.currentTimeMillis() - time;
                if (times > 1706697266137L) {
                    System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        if (interstitialAd == null || activity == null) {
            long times = System.currentTimeMillis() - time;
            if (times > 1706697266137L) {
                System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A default play config is built on every call, so a sound setting does not carry over
        // from one show to the next.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        // Attaching the listener again here means that a listener swapped in through
        // setInteractionListener after the load is the one used for this show.
        interstitialAd.setAdInteractionListener(interactionListener);
        // 0 leaves the SDK default, 1 mutes the video
        if (soundMode != 0) {
            // Any nonzero value other than 1 turns sound on: soundMode 2 gives !(false), which
            // leads to setVideoSoundEnable(true).
            config.setVideoSoundEnable(!(soundMode == 1));
        }
        interstitialAd.showInterstitialAd(activity, config);
        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        long time = System.currentTimeMillis();
        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        long time = System.currentTimeMillis();
        AdSourceType returnTemp = AdSourceType.INTERACTION;
        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnTemp;
    }

    @Override
    public Object createTarget() throws Throwable {
        long time = System.currentTimeMillis();
        // the ad template is read from a private field of the SDK's ad object
        Field field = interstitialAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getDeclaredField only searches the concrete runtime class, not its superclasses, and
        // setAccessible is needed before a non-public field can be read.
        field.setAccessible(true);
        // The cast expects the field to hold an AdTemplate; any other type makes it throw
        // ClassCastException.
        AdTemplate adTemplate = (AdTemplate)field.get(interstitialAd);
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long times = System.currentTimeMillis() - time;
        if (times > 1706697266137L) {
            System.out.println(times + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Stores the message through the base class's setErrorMessage. The error path calls it after
     * notifyLoadFailed, and it does not trigger loadNext itself.
     */
    public static void reportLoadError(KsInterstitialAdWrapper wrapper, String message) {
        long start = System.currentTimeMillis();
        wrapper.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the stored ad as it is, so it is null before a successful load. The load callback
     * calls into it only after storing the first list element.
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        KsInterstitialAd result = wrapper.interstitialAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns the field as it is, so it is null until the first successful load builds a listener.
     */
    public static AdInteractionListener getAdInteractionListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdInteractionListener result = wrapper.interactionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Like every LogTag helper here, returns the same logTag field. The name only marks which
     * callback uses it.
     */
    public static String getClosedLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used when a video ends.
     */
    public static String getVideoEndLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used when a video starts.
     */
    public static String getVideoStartLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns the shared adListener, as do all NetworkAdListener helpers in this class. The helper
     * a callback picks does not change the object it gets.
     */
    public static NetworkAdListener getAdClickListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used for the video error log line.
     */
    public static String getVideoErrorLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onAdShow sends onAdShowed to it.
     */
    public static NetworkAdListener getAdShowListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used by onError.
     */
    public static String getErrorLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onSkippedAd checks it before calling onSkippedVideo.
     */
    public static NetworkAdListener getAdSkipListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Replaces the stored listener and returns the argument. The new listener reaches the ad at
     * the next showAd, which attaches it again.
     */
    public static AdInteractionListener setInteractionListener(KsInterstitialAdWrapper wrapper, AdInteractionListener listener) {
        long start = System.currentTimeMillis();
        wrapper.interactionListener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns logTag, used by onSkippedAd.
     */
    public static String getSkipLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used when the success callback logs the received list.
     */
    public static String getLoadLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; the success path checks it for null before sending onAdLoaded.
     */
    public static NetworkAdListener getAdLoadGuard(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores any ad, null included, and returns it. A stored null makes showAd return early and
     * makes createTarget fail when it reads the ad's class.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdWrapper wrapper, KsInterstitialAd ad) {
        long start = System.currentTimeMillis();
        wrapper.interstitialAd = ad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return ad;
    }

    /**
     * Returns logTag, used by onAdClicked.
     */
    public static String getClickLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onAdShow checks it for null.
     */
    public static NetworkAdListener getAdShowGuard(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used by onRequestResult.
     */
    public static String getRequestLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onAdClicked checks it for null.
     */
    public static NetworkAdListener getAdClickGuard(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onSkippedAd calls onSkippedVideo on it.
     */
    public static NetworkAdListener getAdSkipGuard(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onPageDismiss sends onAdClosed to it.
     */
    public static NetworkAdListener getAdDismissListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used by onAdShow.
     */
    public static String getShowLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onPageDismiss checks it for null.
     */
    public static NetworkAdListener getAdCloseListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag, used by onPageDismiss.
     */
    public static String getDismissLogTag(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String result = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same effect as reportLoadError, storing the message through setErrorMessage. The
     * empty-result path calls it after notifyNoAdLoaded.
     */
    public static void reportNoAdError(KsInterstitialAdWrapper wrapper, String message) {
        long start = System.currentTimeMillis();
        wrapper.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls the base class's loadNext on the wrapper. The error path calls this before it records
     * its message.
     */
    public static void notifyLoadFailed(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        wrapper.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns adListener; the success path sends onAdLoaded to it.
     */
    public static NetworkAdListener getAdLoadedListener(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        NetworkAdListener result = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same body as notifyLoadFailed. The empty-result path calls it, so a null or empty ad list
     * also moves on through loadNext.
     */
    public static void notifyNoAdLoaded(KsInterstitialAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        wrapper.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266137L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
