/*
 * Wraps a Baidu FullScreenVideoAd in the AbstractAdLoader lifecycle. loadAd builds the SDK ad with
 * an event listener, sets its request parameters and app sid, and starts loading. showAd plays the
 * ad, and handleWinner reports a bidding result back to the SDK. The SDK callbacks forward events
 * to the inherited adListener after a null check; on failure they record an error message and call
 * loadNext, and in bidding mode they store the ad's eCPM before announcing the load. Every method
 * wraps its work in the same elapsed-time print check, and showAd and createTarget dereference
 * videoAd, so loadAd must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度全屏视频广告包装
 *
 */
public class FullVideoAdLoader extends AbstractAdLoader {

    /**
     * Hands every argument unchanged to AbstractAdLoader; no SDK object exists yet, because
     * videoAd stays null until loadAd creates it.
     */
    public FullVideoAdLoader(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener listener, AdDisplayState displayState, String slotId) {
        super(context, loaderInfo, positionConfigItem, listener, displayState, slotId);
    }

    /**
     * Moves the loader on by calling loadNext; onAdFailed calls this after recording the SDK's
     * error. retryLoad has the same body and serves the download-failure path instead.
     */
    public static void reloadAd(FullVideoAdLoader loader) {
        // Timing pattern shared by every method here: take the wall-clock time, do the single
        // action, take it again, and print the difference in milliseconds with a decoded suffix
        // only when it is strictly greater than timeoutMillis.
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        // Threshold compared against delTime in milliseconds; the print branch below runs only
        // when the measured duration exceeds it.
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited logTag. Every *Tag helper in this class reads that same field, so all
     * callback logs share one tag even though the helper names differ.
     */
    public static String getCloseTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same body as reloadAd: a single loadNext call. It is reached from onVideoDownloadFailed
     * after recordDownloadError has stored the message.
     */
    public static void retryLoad(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which is used for the debug line written just before biddingSuccess in
     * onAdShow.
     */
    public static String getShowBiddingTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited adListener. The callbacks test a *Ref or *Check getter for null and
     * then call through a second getter, but both read this one field, so the check and the call
     * see the same listener unless it is reassigned in between.
     */
    public static NetworkAdListener getCloseCallbackRef(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getSkipTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener for onAdClick, which calls onAdClicked on it only after
     * getClickCallbackCheck has returned non-null.
     */
    public static NetworkAdListener getClickCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the loader's FullScreenVideoAd. This is null before the first loadAd call, which is
     * why onAdShow checks it before reporting a bid.
     */
    public static FullScreenVideoAd getVideoAd(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        FullScreenVideoAd ad = loader.videoAd;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns adListener; playCompletion uses it only as the null check before calling
     * onVideoFinish.
     */
    public static NetworkAdListener getCompletionCallbackRef(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getShowTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getShowCallbackCheck(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onVideoDownloadSuccess checks it here so that onAdLoaded is skipped when
     * no listener is attached.
     */
    public static NetworkAdListener getLoadCallbackCheck(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag for the info log written when the video file has downloaded.
     */
    public static String getDownloadSuccessTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener so that onAdSkip can call onSkippedVideo after its null check.
     */
    public static NetworkAdListener getSkipCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getDownloadFailTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the SDK's failure text through setErrorMessage before onAdFailed moves to the next
     * source. The text is passed through as given, including null.
     */
    public static void recordLoadError(FullVideoAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setErrorMessage(message);
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getCloseCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Same as recordLoadError, but it is called from onVideoDownloadFailed with a decoded fixed
     * message, because that callback carries no reason from the SDK.
     */
    public static void recordDownloadError(FullVideoAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setErrorMessage(message);
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdShowed call, after getShowCallbackCheck has returned
     * non-null.
     */
    public static NetworkAdListener getShowCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static NetworkAdListener getClickCallbackCheck(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static NetworkAdListener getSkipCallbackCheck(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag for the info log in playCompletion.
     */
    public static String getCompletionTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns placementId, the slot id given to the constructor. loadAd passes it to the SDK, and
     * onAdShow includes it in the bidding debug line.
     */
    public static String getSlotId(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = loader.placementId;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns adListener; this is the reference onAdLoaded is invoked on once the video is cached.
     */
    public static NetworkAdListener getLoadCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getClickTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener for the onVideoFinish call in playCompletion.
     */
    public static NetworkAdListener getCompletionCallback(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener callback = loader.adListener;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag for the error log in onAdFailed, which appends the SDK's reason string.
     */
    public static String getFailTag(FullVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Passes the price to setEcpm. The double from parseRatio is autoboxed to Double at the call
     * site in onVideoDownloadSuccess.
     */
    public static void applyEcpm(FullVideoAdLoader loader, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265592L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The live SDK ad. Each loadAd call replaces it; showAd, handleWinner, createTarget and the
     * listener callbacks all read it.
     */
    private FullScreenVideoAd videoAd;

    /**
     * Creates a new SDK ad bound to context and placementId, configures it and starts an
     * asynchronous load. The outcome arrives only through the listener methods below, not through
     * a return value.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The anonymous listener reaches the loader's state through FullVideoAdLoader.this and the
        // static helpers. The final false argument is passed to the SDK constructor as given.
        videoAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            // Runs when the ad is displayed: it logs, notifies onAdShowed, and then, if the ad
            // object exists, reports a bidding success priced at the ad's own ECPM level.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告曝光成功时调用
                LogUtil.info(getShowTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getShowCallbackCheck(FullVideoAdLoader.this) != null) {

                    getShowCallback(FullVideoAdLoader.this).onAdShowed();
                }
                // Guards the bidding report, since getVideoAd returns null before loadAd has
                // assigned the field.
                if (getVideoAd(FullVideoAdLoader.this) != null) {
                    // Debug line combining the display state's listener, the slot id and the ad's
                    // ECPM level, written just before biddingSuccess.
                    LogUtil.debugChunked(getShowBiddingTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullVideoAdLoader.this.getDisplayState().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlotId(FullVideoAdLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getVideoAd(FullVideoAdLoader.this).getECPMLevel());
                    // Reports the win to the SDK using the same ECPM level the ad reported, read
                    // once more from the ad.
                    getVideoAd(FullVideoAdLoader.this).biddingSuccess(getVideoAd(FullVideoAdLoader.this).getECPMLevel());
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Click callback: logs and forwards onAdClicked when a listener is attached. It has no
            // bidding or error side effects.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告点击后调用
                LogUtil.info(getClickTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickCallbackCheck(FullVideoAdLoader.this) != null) {

                    getClickCallback(FullVideoAdLoader.this).onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs once the video file is cached. Only this path calls the listener's onAdLoaded,
            // so the listener is told the ad is ready only after the video has downloaded, not
            // when the ad data arrives.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                //视频文件下载成功,全屏视频广告加载完毕,即将开始播放前调用
                LogUtil.info(getDownloadSuccessTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // In bidding mode the price must be stored before onAdLoaded fires, so that a
                // listener comparing bids reads the current ecpm. parseRatio turns the SDK's ECPM
                // level string into a double.
                if (isBidding()) {
                    double ratio = parseRatio(getVideoAd(FullVideoAdLoader.this).getECPMLevel());
                    applyEcpm(FullVideoAdLoader.this, ratio);
                }

                if (getLoadCallbackCheck(FullVideoAdLoader.this) != null) {

                    getLoadCallback(FullVideoAdLoader.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache failure path: logs the error, records a fixed decoded message as the error,
            // and then calls loadNext. The message is stored before the move so that it is already
            // in place when the next source starts.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                //视频缓存失败,即全屏视频广告加载失败时调用
                LogUtil.error(getDownloadFailTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                recordDownloadError(FullVideoAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                retryLoad(FullVideoAdLoader.this);
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Playback finished: logs and forwards onVideoFinish to the listener if one is set.
            // The callback has no other effects.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                //播放完成后调用
                LogUtil.info(getCompletionTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getCompletionCallbackRef(FullVideoAdLoader.this) != null) {

                    getCompletionCallback(FullVideoAdLoader.this).onVideoFinish();
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Close callback: logs and forwards onAdClosed. The playScale value supplied by the
            // SDK is not read.
            @Override
            public void onAdClose(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                //用户关闭全屏广告或剪切结束时广告关闭时调用
                LogUtil.info(getCloseTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getCloseCallbackRef(FullVideoAdLoader.this) != null) {

                    getCloseCallback(FullVideoAdLoader.this).onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Skip callback: logs and forwards onSkippedVideo when a listener exists. Like
            // onAdClose, it does not read playScale.
            @Override
            public void onAdSkip(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                //用户跳过视频时调用
                LogUtil.info(getSkipTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getSkipCallbackCheck(FullVideoAdLoader.this) != null) {

                    getSkipCallback(FullVideoAdLoader.this).onSkippedVideo();
                }
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Material load failure: logs the SDK reason appended to a decoded prefix, where Java
            // string concatenation renders a null reason as "null". It then stores the reason and
            // calls loadNext through reloadAd.
            @Override
            public void onAdFailed(String arg0) {
                long currentTimeMillis = System.currentTimeMillis();
                //广告物料加载失败时调用
                LogUtil.error(getFailTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + arg0);

                // Saves the reason first so that the failure message is already recorded when
                // reloadAd moves to the next source.
                recordLoadError(FullVideoAdLoader.this, arg0);
                reloadAd(FullVideoAdLoader.this);
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Ad data arrived, but this only logs. Readiness is signalled later, from
            // onVideoDownloadSuccess, once the video is cached.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告数据加载成功时调用
                LogUtil.info(getLoadTag(FullVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long delTime = endTime - currentTimeMillis;
                long timeoutMillis = 1706697265599L;
                if (delTime > timeoutMillis) {
                    System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // Request parameters built by the inherited buildRequestParameters are attached before
        // load, so the request carries them.
        videoAd.setRequestParameters(buildRequestParameters().build());
        // The app sid given to the SDK is the value returned by getExpireTime on the SdkFacade
        // config.
        videoAd.setAppSid(SdkFacade.getConfig().getExpireTime());
        // Starts the asynchronous request. All results come back through the listener created
        // above.
        videoAd.load();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plays the ad loaded by loadAd through the SDK's show call. The activity argument is not
     * passed on, and videoAd must already be set, or the call throws a NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        videoAd.show();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the parent's handling first. Then, if an SDK ad exists, it reports biddingFail to it
     * with the label from getRatioLabel and the map built from the loser argument by
     * buildReportMap, after writing both to the debug log.
     */
    @Override
    public void handleWinner(AdLoader loser) {
        long currentTimeMillis = System.currentTimeMillis();
        super.handleWinner(loser);
        // Skips the SDK report when loadAd never ran, because there is no ad object to notify.
        if (videoAd != null) {
            // The price label sent to the SDK comes from the loader's own getRatioLabel, not from
            // the ad's ECPM level.
            String ecpmlevel = getRatioLabel();
            HashMap reason = buildReportMap(loser);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDisplayState().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmlevel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason.toString());
            videoAd.biddingFail(ecpmlevel, reason);
        }
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates entirely to AbstractAdLoader.isSupported; this subclass adds no conditions of its
     * own.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean var = super.isSupported();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    /**
     * Returns an object stored inside the SDK ad. It reads a named field of videoAd by reflection,
     * then a named field of that result. Any reflection failure propagates to the caller, and the
     * result depends on the SDK's internal field layout.
     */
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from the current videoAd, so the result belongs to the most recent loadAd call.
        ReflectUtils videoAdRef = ReflectUtils.reflect(videoAd);
        ReflectUtils fieldRef = videoAdRef.field(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object obj = fieldRef.get();
        // The second hop replaces obj with the value of a field on the first field's object, and
        // that inner value is what the method returns.
        obj = ReflectUtils.reflect(obj).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Identifies this loader as the full-screen video source by returning the fixed
     * AdSourceType.FULL_VIDEO constant.
     */
    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        long delTime = endTime - currentTimeMillis;
        long timeoutMillis = 1706697265593L;
        if (delTime > timeoutMillis) {
            System.out.println(delTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

}
