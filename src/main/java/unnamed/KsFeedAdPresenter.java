/*
 * Loads a single feed ad through the KsAdSDK and shows it inside the container held by the
 * inherited display state. onLoadFinished builds a scene and defers loadFeedAd until
 * runWhenSdkReady lets it run. The SDK then calls back asynchronously. On failure the presenter is
 * destroyed and an error message is recorded. On success the first ad is stored, muted, given an
 * interaction listener that forwards clicks, shows and dislikes to the shared adListener, and
 * onAdLoaded is signalled. After that, showAd can attach the ad's view and createTarget can pull
 * its AdInfo, since both read the feedAd field that only a successful load sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Every method times its own body and prints the elapsed time when it exceeds a fixed threshold.
 */
public class KsFeedAdPresenter extends KsBiddingAdBase {

    /**
     * Null until onFeedAdLoad receives a usable list. showAd checks it for null, but createTarget
     * dereferences it directly, so createTarget must only run after a successful load.
     */
    private KsFeedAd feedAd;
    /**
     * Set together with feedAd in onFeedAdLoad and attached to the ad at once. showAd attaches it
     * again before adding the view, so the ad's callbacks keep reaching this presenter.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * Holds no state of its own beyond the two fields above. Every argument goes to
     * KsBiddingAdBase, including the display state whose container later sizes and hosts the ad.
     */
    public KsFeedAdPresenter(
            Context context,
            BaseLoader baseLoader,
            PositionConfigBean.PositionConfigItem configItem,
            NetworkAdListener listener,
            AdDisplayState adDisplayState,
            String str) {
        super(context, baseLoader, configItem, listener, adDisplayState, str);
    }

    /**
     * Prepares the load request but does not load anything itself. The built scene is handed to
     * runWhenSdkReady, so the network request starts only when that callback fires, and this
     * method returns before any result exists.
     */
    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder buildScene = buildScene();
        // Only one ad is requested, which matches onFeedAdLoad, where list.get(0) is the only
        // entry ever used.
        buildScene.adNum(1);
        AdDisplayState adDisplayState = this.displayState;
        // The width is applied only when both the display state and its container exist. Otherwise
        // the scene keeps whatever width buildScene gave it.
        if (adDisplayState != null && adDisplayState.getContainer() != null) {
            int width = this.displayState.getContainer().getWidth();
            // A container that has not been laid out yet reports width 0. Sending 0 is skipped
            // rather than passed on. A container measuring 1080 pixels gives width(1080).
            if (width != 0) {
                buildScene.width(width);
            }
        }
        // The lambda captures the builder, so builder.build() in loadFeedAd runs only when the SDK
        // is ready, after the width above has already been set.
        runWhenSdkReady(() -> loadFeedAd(buildScene));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the request and returns at once. Results arrive later through exactly one of the two
     * FeedAdListener methods below, each of which ends with the presenter either destroyed with an
     * error message or holding a loaded ad.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager()
                .loadConfigFeedAd(
                        builder.build(),
                        new KsLoadManager.FeedAdListener() {
                            // Failure path. It logs the SDK's error code and message, then tears
                            // down and records the error in that order.
                            @Override
                            public void onError(int i, String str) {
                                long startTime = System.currentTimeMillis();
                                LogUtil.error(
                                        getLogTagForError(KsFeedAdPresenter.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + i
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + str);
                                // destroy runs before setErrorMessage. Anything that reads the
                                // error message therefore sees a presenter that has already been
                                // destroyed.
                                releaseAdOnError(KsFeedAdPresenter.this);
                                // The stored message is the numeric code followed by a separator
                                // and the SDK's text. For example, code 40003 with text "no fill"
                                // yields "40003", the decoded separator, and "no fill" joined
                                // together.
                                reportLoadError(
                                        KsFeedAdPresenter.this,
                                        i
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + str);
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1706697266134L) {
                                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Success path from the SDK. A list may still arrive with nothing
                            // usable in it, so emptiness is checked before anything is stored.
                            @Override
                            public void onFeedAdLoad(
                                    @Nullable List<KsFeedAd> list) {
                                long startTime = System.currentTimeMillis();
                                LogUtil.error(
                                        getLogTag(KsFeedAdPresenter.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                // A null list, an empty list and a list whose first entry is null
                                // are all treated as no fill. They take the same
                                // destroy-then-record path as onError, but with a fixed message
                                // instead of an SDK code.
                                if (list == null || list.size() <= 0 || list.get(0) == null) {
                                    releaseAdOnEmpty(KsFeedAdPresenter.this);
                                    reportNoAdError(
                                            KsFeedAdPresenter.this,
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    // Only the first ad is kept. With adNum(1) the list should
                                    // hold one entry, and any further entries are ignored.
                                    setFeedAd(KsFeedAdPresenter.this, list.get(0));
                                    // Passes the ad's media extra info to the inherited
                                    // setExtraParams before listeners are attached or onAdLoaded
                                    // is signalled.
                                    setExtraParams(getFeedAd(KsFeedAdPresenter.this).getMediaExtraInfo());
                                    // Video sound is switched off on every loaded ad before it can
                                    // be shown.
                                    getFeedAd(KsFeedAdPresenter.this).setVideoSoundEnable(false);
                                    // The listener is stored in the field first, then read back
                                    // through getInteractionListener and attached below. The same
                                    // object is what showAd re-attaches later.
                                    setInteractionListener(
                                            KsFeedAdPresenter.this, new KsFeedAd.AdInteractionListener() {
                                                // Logs the click, then forwards it to adListener.
                                                // Nothing is forwarded when adListener is null.
                                                @Override
                                                public void onAdClicked() {
                                                    long startTime = System.currentTimeMillis();
                                                    LogUtil.info(
                                                            getLogTagForClick(KsFeedAdPresenter.this),
                                                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    // The null check and the forwarding call read
                                                    // adListener through two separate accessors. Both
                                                    // return the same field.
                                                    if (getAdListenerForClickCheck(KsFeedAdPresenter.this)
                                                            != null) {
                                                        getAdListenerOnClickCall(KsFeedAdPresenter.this)
                                                                .onAdClicked();
                                                    }
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1706697266134L) {
                                                        System.out.println(elapsed
                                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }

                                                // Mirrors onAdClicked for impressions. It logs, then
                                                // calls onAdShowed on adListener only if adListener
                                                // is non-null.
                                                @Override
                                                public void onAdShow() {
                                                    long startTime = System.currentTimeMillis();
                                                    LogUtil.info(
                                                            getLogTagForShow(KsFeedAdPresenter.this),
                                                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    if (getAdListenerOnShowCheck(KsFeedAdPresenter.this)
                                                            != null) {
                                                        getAdListenerOnShow(KsFeedAdPresenter.this)
                                                                .onAdShowed();
                                                    }
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1706697266134L) {
                                                        System.out.println(elapsed
                                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }

                                                // A dislike is reported to adListener as onAdClosed.
                                                // No separate dislike event exists on
                                                // NetworkAdListener here.
                                                @Override
                                                public void onDislikeClicked() {
                                                    long startTime = System.currentTimeMillis();
                                                    LogUtil.info(
                                                            getLogTagForDislike(KsFeedAdPresenter.this),
                                                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    // Checked through one accessor and called through
                                                    // another. Both return the same adListener field.
                                                    if (getAdListenerOnDislike(KsFeedAdPresenter.this)
                                                            != null) {
                                                        getAdListenerOnClose(KsFeedAdPresenter.this).onAdClosed();
                                                    }
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1706697266134L) {
                                                        System.out.println(elapsed
                                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }

                                                // The download-tips dialog events only run the
                                                // timing check. Nothing is logged or forwarded to
                                                // adListener for them.
                                                @Override
                                                public void onDownloadTipsDialogDismiss() {
                                                    long startTime = System.currentTimeMillis();
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1706697266134L) {
                                                        System.out.println(elapsed
                                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }

                                                @Override
                                                public void onDownloadTipsDialogShow() {
                                                    long startTime = System.currentTimeMillis();
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1706697266134L) {
                                                        System.out.println(elapsed
                                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                }
                                            });
                                    // The listener is attached right after loading, so impressions
                                    // and clicks are reported even if the view is shown without
                                    // going through showAd.
                                    getFeedAd(KsFeedAdPresenter.this)
                                            .setAdInteractionListener(getInteractionListener(KsFeedAdPresenter.this));
                                    // onAdLoaded fires only after feedAd, the extras and the
                                    // listener are all in place. A consumer reacting to it can
                                    // call showAd or createTarget straight away.
                                    if (getAdListenerOnLoad(KsFeedAdPresenter.this) != null) {
                                        getAdListenerOnLoaded(KsFeedAdPresenter.this).onAdLoaded();
                                    }
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1706697266134L) {
                                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the AdInfo held inside the loaded ad. It throws if feedAd is still null, if the
     * runtime class has no declared field with the decoded name, or if that field holds something
     * that is not an AdInfo.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The AdInfo is read by reflection from a private field of the SDK's feed ad.
        Field declaredField = feedAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The field is not public, so without setAccessible the get below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        // Reads the field value from the same feedAd instance. A value of another type fails the
        // cast with ClassCastException.
        AdInfo adInfo = (AdInfo) declaredField.get(feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Attaches the ad's view to the container. It does nothing when there is no ad, no activity,
     * no display state or container, or when the view already has a parent.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ksFeedAd = feedAd;
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent.
        // Checking getParent() first makes a repeated showAd call a no-op instead of a crash.
        if (ksFeedAd != null && activity != null && ksFeedAd.getFeedView(activity).getParent() == null) {
            AdDisplayState adDisplayState = this.displayState;
            if (adDisplayState != null && adDisplayState.getContainer() != null) {
                // Re-attaches the listener saved in onFeedAdLoad just before the view is added, so
                // show and click events route through this presenter.
                feedAd.setAdInteractionListener(interactionListener);
                this.displayState.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true. The body only runs the timing check before answering.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Records the fixed no-fill message through setErrorMessage. It is used only by the empty-list
     * branch of onFeedAdLoad.
     */
    public static void reportNoAdError(KsFeedAdPresenter ksFeedAdPresenter, String str) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroys the presenter when the SDK returns no usable ad. It runs before reportNoAdError.
     */
    public static void releaseAdOnEmpty(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the combined code-and-message string built in onError.
     */
    public static void reportLoadError(KsFeedAdPresenter ksFeedAdPresenter, String str) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroys the presenter on an SDK error, before reportLoadError records the message.
     */
    public static void releaseAdOnError(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener, which may be null. onFeedAdLoad checks it before signalling
     * onAdLoaded.
     */
    public static NetworkAdListener getAdListenerOnLoad(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag used for the success log in onFeedAdLoad.
     */
    public static String getLogTag(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        String logTag = ksFeedAdPresenter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Writes feedAd and returns the same ad, so a caller could chain on the result. onFeedAdLoad
     * ignores the return value.
     */
    public static KsFeedAd setFeedAd(KsFeedAdPresenter ksFeedAdPresenter, KsFeedAd ksFeedAd) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.feedAd = ksFeedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksFeedAd;
    }

    /**
     * Stores the listener in the field and returns it unchanged.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(
            KsFeedAdPresenter ksFeedAdPresenter, KsFeedAd.AdInteractionListener adInteractionListener) {
        long startTime = System.currentTimeMillis();
        ksFeedAdPresenter.interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns the same adListener field that the other listener accessors below also return.
     */
    public static NetworkAdListener getAdListenerOnShow(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getAdListenerOnClose(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the onAdLoaded call. It is read again after the null check by
     * getAdListenerOnLoad.
     */
    public static NetworkAdListener getAdListenerOnLoaded(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns feedAd as it is. onFeedAdLoad calls it only after setFeedAd, so it is non-null
     * there.
     */
    public static KsFeedAd getFeedAd(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ksFeedAd = ksFeedAdPresenter.feedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksFeedAd;
    }

    /**
     * Used only for the null check in onAdClicked. The call itself goes through
     * getAdListenerOnClickCall.
     */
    public static NetworkAdListener getAdListenerForClickCheck(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only for the null check in onAdShow, before getAdListenerOnShow is called.
     */
    public static NetworkAdListener getAdListenerOnShowCheck(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only for the null check in onDislikeClicked, before getAdListenerOnClose delivers
     * onAdClosed.
     */
    public static NetworkAdListener getAdListenerOnDislike(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getAdListenerOnClickCall(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = ksFeedAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the stored listener. It is null until onFeedAdLoad has set it.
     */
    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener adInteractionListener = ksFeedAdPresenter.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * The four log-tag accessors from here on all return the same inherited logTag. Separate names
     * exist only for their call sites in onError, onAdClicked, onAdShow and onDislikeClicked.
     */
    public static String getLogTagForError(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        String logTag = ksFeedAdPresenter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForClick(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        String logTag = ksFeedAdPresenter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForShow(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        String logTag = ksFeedAdPresenter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForDislike(KsFeedAdPresenter ksFeedAdPresenter) {
        long startTime = System.currentTimeMillis();
        String logTag = ksFeedAdPresenter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }
}
