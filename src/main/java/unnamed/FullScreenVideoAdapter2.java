/*
 * Loads one full-screen video ad through the ByteDance ad SDK, keeps it, and plays it in an
 * Activity on request, passing SDK events on to a NetworkAdListener. onLoadFinished sends a
 * request built from buildAdSlot(). On success the callback stores the ad in fullScreenVideoAd,
 * hands its media extra info to handleExtraParams, attaches a download listener and a freshly
 * built interaction listener, then reports onAdLoaded. On error it calls loadNext and then
 * notifyLoadFailed. showAd and createTarget both need that successful load first, and the
 * anonymous listeners read inherited state (placementId, logTag, requestId, adListener,
 * displayState, context) through the static helpers at the end.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Adds two fields of its own. Every other field read below (placementId, logTag, requestId,
 * adListener, displayState, context) is declared higher in the class chain and reached through
 * static helpers that take the instance as a parameter.
 */
public class FullScreenVideoAdapter2 extends CsjBidAdSource {
    /**
     * Stays null until onFullScreenVideoAdLoad assigns it, and each later successful load replaces
     * it. showAd checks it for null, but createTarget uses it without a check. It is public, so
     * outside code can read or overwrite it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on each successful load and attached to the ad twice: right after it is built,
     * and again in showAd just before playback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener;

    /**
     * Passes every argument to the superclass and sets nothing itself, so both fields above start
     * as null.
     */
    public FullScreenVideoAdapter2(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener listener, AdDisplayState adDisplayState, String requestId) {
        super(context, baseLoader, positionConfigItem, listener, adDisplayState, requestId);
    }

    /**
     * Starts a load request. The result never comes back from this method; it arrives only through
     * the FullScreenVideoAdListener callbacks below.
     */
    @Override
    public void onLoadFinished() {
        // Start time for the elapsed-time check at the end of the method. The same pattern (read
        // currentTimeMillis, subtract, print only when the difference passes a fixed threshold)
        // wraps every method and callback in this class and has no effect on the data that flows
        // through it.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // createAdNative2() and buildAdSlot() come from the superclass. getBiddingToken calls
        // buildAdSlot() too, so the token request and the load describe the slot the same way.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            // The ad argument is ignored, and this overload changes no state. fullScreenVideoAd is
            // set only in onFullScreenVideoAdLoad.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1706697265659L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs under the placement id. It does not notify adListener, so caching is
            // invisible to the listener.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // The unqualified toString() inside this anonymous class resolves to the anonymous
                // listener's own Object.toString(), not the adapter's, so the log shows the
                // listener object's identity.
                LogUtil.info(FullScreenVideoAdapter2.getSlotIdForCache(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1706697265659L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the placement id, log tag, request id, error code and message. It then starts
            // the next load before telling the listener about the failure.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                LogUtil.error(FullScreenVideoAdapter2.getSlotIdForLoad(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getAdTypeTag(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getRequestId(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                // releaseTimed only calls loadNext(), so the next load starts here, before
                // notifyLoadFailed runs on the next line. Swapping the two lines would report the
                // failure before the next load begins.
                FullScreenVideoAdapter2.releaseTimed(FullScreenVideoAdapter2.this);
                // The failure reason joins the int code, a string from StringDecoder2 and the SDK
                // message into one String. Because decode returns a String, the int is converted
                // by string concatenation and not added numerically.
                FullScreenVideoAdapter2.reportLoadError(FullScreenVideoAdapter2.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1706697265659L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Order matters in this callback. The ad is stored first, because the download and
            // interaction listeners are attached through the field. onAdLoaded runs last, so a
            // listener that calls showAd from inside onAdLoaded finds a non-null, fully wired ad.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(FullScreenVideoAdapter2.getSlotIdForLoadedLog(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getAdTypeTagForLoad(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getRequestIdForLoad(FullScreenVideoAdapter2.this));
                FullScreenVideoAdapter2.this.fullScreenVideoAd = ad;
                // getMediaExtraInfo() is passed straight to the superclass's handleExtraParams.
                // This class does not read that map itself.
                FullScreenVideoAdapter2.this.handleExtraParams(ad.getMediaExtraInfo());
                // A new AppDownloadCallback is attached on each load, so each loaded ad object
                // gets its own download listener.
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
                // Each callback below forwards one SDK event to adListener, but only when
                // adListener is non-null. Each one reads adListener twice through two helpers, one
                // for the null check and one for the call, and both helpers return the same field.
                FullScreenVideoAdapter2.this.fullScreenInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdShow() {
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(FullScreenVideoAdapter2.getSlotIdForShow(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getAdTypeTagForShow(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getRequestIdForShow(FullScreenVideoAdapter2.this));
                        if (FullScreenVideoAdapter2.getListenerForShowCheck(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getListenerForShowCall(FullScreenVideoAdapter2.this).onAdShowed();
                        }
                        // Uses displayState's placement id when displayState is non-null, and an
                        // empty string otherwise. getReporterForShow and getReporter both return
                        // the same displayState field, so the check and the read see the same
                        // object unless the field changes in between.
                        DeprecatedAdManager.getInstance(FullScreenVideoAdapter2.getContextForShow(FullScreenVideoAdapter2.this)).onEvent(FullScreenVideoAdapter2.getReporterForShow(FullScreenVideoAdapter2.this) != null ? FullScreenVideoAdapter2.getReporter(FullScreenVideoAdapter2.this).getPlacementId() : "");
                        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                        if (jCurrentTimeMillis4 > 1706697265634L) {
                            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdVideoBarClick() {
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(FullScreenVideoAdapter2.getSlotId(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getListenerForClickCheck(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getListenerForClick(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                        if (jCurrentTimeMillis4 > 1706697265634L) {
                            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdClose() {
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(FullScreenVideoAdapter2.getSlotIdForClose(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getListenerForCloseCheck(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getListenerForClose(FullScreenVideoAdapter2.this).onPageDismissed();
                            FullScreenVideoAdapter2.getListenerForCloseCall(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                        if (jCurrentTimeMillis4 > 1706697265634L) {
                            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onVideoComplete() {
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(FullScreenVideoAdapter2.getSlotIdForComplete(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getListenerForVideo(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getListenerForComplete(FullScreenVideoAdapter2.this).onVideoFinish();
                        }
                        // getContextForComplete casts getApplicationContext() to Application. A
                        // context whose application context is not an Application instance would
                        // throw ClassCastException here.
                        DeprecatedAdManager.getInstance(FullScreenVideoAdapter2.getContextForComplete(FullScreenVideoAdapter2.this)).prepare();
                        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                        if (jCurrentTimeMillis4 > 1706697265634L) {
                            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onSkippedVideo() {
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        LogUtil.info(FullScreenVideoAdapter2.getSlotIdForSkip(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getListenerForSkipCheck(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getListenerForSkip(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                        if (jCurrentTimeMillis4 > 1706697265634L) {
                            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener as soon as the ad is loaded. showAd attaches it again
                // before playing, so a listener rebuilt by a newer load is the one in force at
                // show time.
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter2.this.fullScreenInteractionListener);
                // The loaded notification is sent only after the field, the extra params and both
                // listeners are set up. With a null adListener the load finishes silently.
                if (FullScreenVideoAdapter2.getListenerForLoaded(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getListenerForLoad(FullScreenVideoAdapter2.this).onAdLoaded();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1706697265659L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // This measures only the call that sent the request, not the time until any callback
        // fires.
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSONObject produced by the reflective chain into the loaded ad. Any failure in
     * that chain, or a result that is not a JSONObject (failing the cast), reaches the caller
     * through the throws Throwable clause. It needs a loaded fullScreenVideoAd, because it
     * reflects on that field without checking it.
     */
    @Override
    public Object createTarget() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Walks two fields of the SDK ad object by reflection, then calls a method on the result
        JSONObject eCPMLevel = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eCPMLevel;
    }

    /**
     * Plays the stored ad in the given Activity. When nothing is loaded yet, or the activity is
     * null, it returns without playing and without telling the listener.
     */
    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenVideoAd != null && activity != null) {
            // Re-attaches the current interaction listener just before playback, so the callbacks
            // follow whatever fullScreenInteractionListener holds at this moment.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.fullScreenInteractionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper used by the error callback; it passes the combined code-and-message text to
     * the inherited notifyLoadFailed.
     */
    public static void reportLoadError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdapter2.notifyLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId. It is used in the loaded-ad log line. Seven more helpers below return
     * the same field for other logs: skip, bar click, cache, complete, show, load error and close.
     */
    public static String getSlotIdForLoadedLog(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Despite its name, this only calls the inherited loadNext(). It is called from onError before
     * the failure is reported.
     */
    public static void releaseTimed(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdapter2.loadNext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns displayState for the null check in onAdShow. getReporter returns the same field for
     * the read that follows.
     */
    public static AdDisplayState getReporterForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdDisplayState adDisplayState = fullScreenVideoAdapter2.displayState;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adDisplayState;
    }

    /**
     * Returns adListener for the null check in onAdClose. getListenerForClose and
     * getListenerForCloseCall return the same field for the two calls made after that check.
     */
    public static NetworkAdListener getListenerForCloseCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns placementId for the skip log line.
     */
    public static String getSlotIdForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the context's application context cast to Application, for the DeprecatedAdManager
     * lookup in onAdShow. It throws ClassCastException if the application context is not an
     * Application.
     */
    public static Application getContextForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Application application = (Application) fullScreenVideoAdapter2.context.getApplicationContext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener for the onAdClosed call, which comes second in onAdClose.
     */
    public static NetworkAdListener getListenerForCloseCall(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener for the onPageDismissed call, which comes first in onAdClose.
     */
    public static NetworkAdListener getListenerForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns placementId for the bar-click log line.
     */
    public static String getSlotId(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId for the log line in the no-argument cached callback.
     */
    public static String getSlotIdForCache(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onAdShow.
     */
    public static NetworkAdListener getListenerForShowCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener for the onAdShowed call in onAdShow.
     */
    public static NetworkAdListener getListenerForShowCall(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag for the error log line. getAdTypeTagForLoad and getAdTypeTagForShow return
     * the same field for the load and show logs.
     */
    public static String getAdTypeTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns requestId for the show log. getRequestId and getRequestIdForLoad return the same
     * field for the error and load logs.
     */
    public static String getRequestIdForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.requestId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns requestId for the error log line in onError.
     */
    public static String getRequestId(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.requestId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onSkippedVideo; getListenerForSkip returns it for
     * the call.
     */
    public static NetworkAdListener getListenerForSkipCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns requestId for the log line written when an ad is loaded.
     */
    public static String getRequestIdForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.requestId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the onVideoFinish call. getListenerForVideo returns the same field
     * for the null check before it.
     */
    public static NetworkAdListener getListenerForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns displayState so onAdShow can read its placement id once getReporterForShow has found
     * it non-null.
     */
    public static AdDisplayState getReporter(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdDisplayState adDisplayState = fullScreenVideoAdapter2.displayState;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adDisplayState;
    }

    /**
     * Returns placementId for the video-complete log line.
     */
    public static String getSlotIdForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onVideoComplete.
     */
    public static NetworkAdListener getListenerForVideo(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Same cast as getContextForShow, used for the prepare() call in onVideoComplete, so the same
     * ClassCastException rule applies.
     */
    public static Application getContextForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Application application = (Application) fullScreenVideoAdapter2.context.getApplicationContext();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag for the log line written when an ad is loaded.
     */
    public static String getAdTypeTagForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the onAdLoaded call; getListenerForLoaded returns it for the null
     * check.
     */
    public static NetworkAdListener getListenerForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag for the show log line in onAdShow.
     */
    public static String getAdTypeTagForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the onSkippedVideo call made after the null check.
     */
    public static NetworkAdListener getListenerForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener for the null check that guards onAdLoaded.
     */
    public static NetworkAdListener getListenerForLoaded(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns placementId for the show log line in onAdShow.
     */
    public static String getSlotIdForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId for the error log line in onError.
     */
    public static String getSlotIdForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onAdVideoBarClick; getListenerForClick returns it
     * for the call.
     */
    public static NetworkAdListener getListenerForClickCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener for the onAdClicked call.
     */
    public static NetworkAdListener getListenerForClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = fullScreenVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns placementId for the close log line in onAdClose.
     */
    public static String getSlotIdForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Asks the SDK's ad manager for a bidding token for the same slot that onLoadFinished would
     * load. The boolean and int arguments are fixed here and are not derived from any field. It
     * needs no loaded ad.
     */
    @Override
    public String getBiddingToken() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Returns true in every state, including before any load and after a load error. The null
     * check in showAd is the only guard against playing when nothing is loaded.
     */
    @Override
    public boolean isValid() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706697265661L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
