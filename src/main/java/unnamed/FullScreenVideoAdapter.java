/*
 * Loads and shows a full-screen video ad through the TTAdSdk ad SDK, as a bidding ad source built
 * on CsjBidAdSource. onLoadFinished builds an AdSlot with buildAdSlot2 and requests the ad. On
 * success it stores the returned ad and a new interaction listener in the two public fields, which
 * showAd later reattaches before display. On error it calls loadNext and then notifyLoadFailed.
 * The SDK callbacks pass show, click, close, completion and skip events to the shared adListener
 * only when it is non-null, reaching the adapter's inherited state through the static accessors.
 * getBiddingToken builds the same slot to get a token, and createTarget reads the loaded ad's JSON
 * by reflection, so it needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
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

/**
 * Adapter for a single full-screen video placement; it keeps the loaded ad in its own fields and
 * reads everything else from the inherited state set up by the constructor.
 */
public class FullScreenVideoAdapter extends CsjBidAdSource {

    /**
     * Null until onFullScreenVideoAdLoad runs; showAd does nothing while it is null, and
     * createTarget reflects on it, so both depend on a successful load having happened.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and kept so that showAd can attach the same callbacks again
     * right before display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the base class, including codeId; this class adds no
     * setup of its own.
     */
    public FullScreenVideoAdapter(Context appContext, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener listener, AdDisplayState adDisplayState, String codeId) {
        super(appContext, loader, positionConfigItem, listener, adDisplayState, codeId);
    }

    /**
     * Returns the inherited logTag unchanged; onError uses it as the tag for its error log.
     */
    public static String getErrorLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; used as the log tag in onSkippedVideo.
     */
    public static String getSkipLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited adListener; onAdClose calls onAdClosed on it after
     * getCloseListenerCheck has confirmed it is non-null.
     */
    public static NetworkAdListener getCloseListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdVideoBarClick uses it only as the null check before getClickListener
     * is called.
     */
    public static NetworkAdListener getClickListenerCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; reads the same field as getClickListenerCheck, so the click callback
     * calls onAdClicked on the listener it just checked.
     */
    public static NetworkAdListener getClickListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag; used as the log tag in onVideoComplete.
     */
    public static String getVideoCompleteLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; the load callback calls onAdLoaded on it only after the ad and
     * interaction listener are stored.
     */
    public static NetworkAdListener getLoadedListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards the message to the inherited notifyLoadFailed; onError passes the SDK error code
     * and message joined into one string, for example code 20001 with message m gives "20001", a
     * separator, then m.
     */
    public static void reportLoadFailure(FullScreenVideoAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited positionId; used in the onError log text.
     */
    public static String getErrorDetail(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adPositionId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionId;
    }

    /**
     * Returns positionId, not a separate code id field; appended last in the load log line.
     */
    public static String getCodeId(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String codeId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Casts the application context of the inherited context to Application; a null context throws
     * NullPointerException, and a context whose application context is not an Application throws
     * ClassCastException.
     */
    public static Application getApplicationContext(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) adapter.context.getApplicationContext();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener; onVideoComplete uses it only as the null check.
     */
    public static NetworkAdListener getVideoCompleteListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onSkippedVideo uses it only as the null check.
     */
    public static NetworkAdListener getSkipListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId; used in the onAdShow log line.
     */
    public static String getAdShowDetail(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adPositionId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionId;
    }

    /**
     * Returns adListener; onSkippedVideo calls onSkippedVideo on it after the null check.
     */
    public static NetworkAdListener getSkipVideoListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag; used as the log tag in onAdClose.
     */
    public static String getCloseLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; used as the log tag in onAdShow.
     */
    public static String getShowLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; onVideoComplete calls onVideoFinish on it after the null check.
     */
    public static NetworkAdListener getCompleteListener(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited displayState; onAdShow reads its placement id only after
     * getBidResultCheck has confirmed it is non-null.
     */
    public static AdDisplayState getBidResult(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdDisplayState adDisplayState = adapter.displayState;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDisplayState;
    }

    /**
     * Returns adListener; onAdShow uses it only as the null check before getShowCallback.
     */
    public static NetworkAdListener getShowListenerCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId; appended to the onError log after getErrorDetail, so the same value
     * appears twice in that message.
     */
    public static String getCodeIdForError(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String codeId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns adListener; onAdClose uses it as the single null check that guards both close
     * notifications.
     */
    public static NetworkAdListener getCloseListenerCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; the load callback uses it only as the null check.
     */
    public static NetworkAdListener getLoadedListenerCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns displayState; the null check in onAdShow that chooses between its placement id and
     * the empty literal.
     */
    public static AdDisplayState getBidResultCheck(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdDisplayState adDisplayState = adapter.displayState;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDisplayState;
    }

    /**
     * Returns positionId; appended last in the onAdShow log line.
     */
    public static String getCodeIdForShow(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String codeId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns positionId; used in the load-success log line.
     */
    public static String getErrorDetailForLoad(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adPositionId = adapter.positionId;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionId;
    }

    /**
     * Returns adListener; onAdClose calls onPageDismissed on it before onAdClosed.
     */
    public static NetworkAdListener getCloseListenerForCall(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag; used as the log tag for the cached callback.
     */
    public static String getCachedLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; used as the log tag when the ad loads.
     */
    public static String getLoadLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Calls the inherited loadNext; onError runs it before reportLoadFailure, so the next step is
     * started before the failure is reported.
     */
    public static void retryLoad(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag; used as the log tag in the click callback.
     */
    public static String getAdLogKey(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; onAdShow calls onAdShowed on it after getShowListenerCheck.
     */
    public static NetworkAdListener getShowCallback(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same cast as getApplicationContext, so it carries the same null and cast failure cases;
     * onAdShow uses it to get the DeprecatedAdManager instance.
     */
    public static Application getAppContextForReward(FullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) adapter.context.getApplicationContext();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Starts one asynchronous request with a freshly built slot. All results arrive through the
     * anonymous listener, whose methods reach this adapter as FullScreenVideoAdapter.this because
     * inside the listener this means the listener itself.
     */
    @Override
    public void onLoadFinished() {

        long startTime = System.currentTimeMillis();
        // Built again on every call, so changes to adMarkup or placementId made before this call
        // are picked up.
        AdSlot adSlot2 = buildAdSlot2();
        createAdNative2().loadFullScreenVideoAd(adSlot2, new TTAdNative.FullScreenVideoAdListener() {
            // The error path logs, starts the next load and reports the failure; it leaves
            // fullScreenVideoAd and interactionListener as they were.
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The unqualified toString() here belongs to the anonymous listener object, not to
                // the adapter, so the log shows the listener's default identity string.
                LogUtil.error(getErrorLogKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorDetail(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Order matters for callers: loadNext runs before notifyLoadFailed.
                retryLoad(FullScreenVideoAdapter.this);
                reportLoadFailure(FullScreenVideoAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1706697265634L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path: the ad, its download callback and its interaction listener are all set
            // before adLoaded is reported.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLoadLogKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorDetailForLoad(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdapter.this));
                // Stored first because every later step in this callback, and showAd and
                // createTarget afterwards, read the field rather than the parameter.
                fullScreenVideoAd = videoAd;
                // Hands the SDK's media extra info map to the inherited handleExtraParams before
                // any listener sees the load.
                handleExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
                // Each callback below logs, then forwards to adListener only when it is non-null,
                // so an adapter without a listener still plays the ad without failing.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Reports the impression, then records an event with DeprecatedAdManager
                    // whether or not a listener exists.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(getShowLogKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdShowDetail(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdapter.this));
                        if (getShowListenerCheck(FullScreenVideoAdapter.this) != null) {
                            getShowCallback(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        // Uses the displayState placement id when displayState is set, otherwise
                        // the empty string literal, so a missing bid result never throws here.
                        DeprecatedAdManager.getInstance(getAppContextForReward(FullScreenVideoAdapter.this)).onEvent(getBidResultCheck(FullScreenVideoAdapter.this) != null ? getBidResult(FullScreenVideoAdapter.this).getPlacementId() : "");
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1706697265664L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A click on the video bar becomes onAdClicked on the listener.
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(getAdLogKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerCheck(FullScreenVideoAdapter.this) != null) {
                            getClickListener(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1706697265664L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Close is reported as two calls in fixed order: onPageDismissed, then
                    // onAdClosed, both under one null check.
                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(getCloseLogKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseListenerCheck(FullScreenVideoAdapter.this) != null) {
                            getCloseListenerForCall(FullScreenVideoAdapter.this).onPageDismissed();
                            getCloseListener(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1706697265664L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completion notifies the listener and then calls prepare on
                    // DeprecatedAdManager; prepare runs even when no listener is set.
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(getVideoCompleteLogKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getVideoCompleteListener(FullScreenVideoAdapter.this) != null) {
                            getCompleteListener(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        DeprecatedAdManager.getInstance(getApplicationContext(FullScreenVideoAdapter.this)).prepare();
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1706697265664L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A skip is passed through under the same name, onSkippedVideo, on the
                    // listener.
                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(getSkipLogKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListener(FullScreenVideoAdapter.this) != null) {
                            getSkipVideoListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1706697265664L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached here as well as in showAd, so callbacks work even if the ad is shown by
                // other code that uses the stored ad directly.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Reported last, so a showAd called from within onAdLoaded already finds
                // fullScreenVideoAd and interactionListener set.
                if (getLoadedListenerCheck(FullScreenVideoAdapter.this) != null) {
                    getLoadedListener(FullScreenVideoAdapter.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1706697265634L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The no-argument cached callback only logs; it changes no state and notifies no
            // listener.
            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getCachedLogKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1706697265634L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The overload that receives the ad does nothing, so the stored ad is not replaced
            // when caching finishes.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd videoAd) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1706697265634L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by onLoadFinished and getBiddingToken, so the token and the load request describe the
     * same slot: placementId as the code id, a 500 by 500 express size, deep links enabled and
     * vertical orientation.
     */
    public final AdSlot buildAdSlot2() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(placementId).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
        // withBid is added only when adMarkup is non-null and non-empty, since TextUtils.isEmpty
        // is true for both; with no markup the slot is a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs after the bid markup is set and before build, so the inherited applyRitParams can
        // still change any builder setting.
        applyRitParams(builder);
        AdSlot build = builder.build();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Reaches two levels into the loaded ad and calls a method on the inner object. Any missing
     * field or method, or a null fullScreenVideoAd before a load, makes ReflectUtils throw, and
     * the declared Throwable passes that to the caller.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads the ad's JSON data through two internal fields of the SDK object
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Does nothing unless an ad has loaded and an Activity is given.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // A new download callback and the stored interaction listener are set again just
            // before display, so the ad shows with this adapter's callbacks in place.
            fullScreenVideoAd.setDownloadListener(new AppDownloadCallback());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows with the GAME_GIFT_BONUS scene and passes null for the custom scene argument.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the same slot as a load, including adMarkup if already set, and passes it with the
     * arguments true and 8 as given to the SDK's getBiddingToken.
     */
    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        AdSlot build = buildAdSlot2();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(build, true, 8);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always reports AdSourceType.REWARD_VIDEO for this adapter.
     */
    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Always true; no state is consulted.
     */
    @Override
    public boolean isBiddingType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265652L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
