/*
 * Wraps the Baidu reward-video SDK object as an ad loader of the full-video source type. loadAd
 * builds and configures one RewardVideoAd. Its listener turns SDK events into calls on the shared
 * adListener; on any failure it calls notifyLoadFailed and then loadNext. The rewardVideoAd field
 * is the state every other method shares, and only loadAd assigns it, so showAd and createTarget
 * rely on loadAd having run first. Bidding runs through setEcpm when the video finishes
 * downloading, biddingSuccess when the ad is shown, and biddingFail from handleWinner. Each method
 * except the constructor times itself and prints the span only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Loader for one placement. The listener created in loadAd reaches the loader's fields through the
 * static accessors below, always passing BaiduRewardFullVideoLoader.this.
 */
public class BaiduRewardFullVideoLoader extends AbstractAdLoader {

    /**
     * 激励广告
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes all six arguments to the superclass unchanged and creates no SDK object, so the
     * loader holds no ad until loadAd runs.
     */
    public BaiduRewardFullVideoLoader(Context context,
                                BaseLoader baseLoader,
                                PositionConfigBean.PositionConfigItem positionConfigItem,
                                NetworkAdListener adListener,
                                AdDisplayState displayState,
                                String adUnitKey) {
        super(context, baseLoader, positionConfigItem, adListener, displayState, adUnitKey);
    }

    /**
     * Asks the loader to move on with loadNext. onAdFailed calls this only after
     * onAdFailedHandled, so the failure is reported before the next attempt starts.
     */
    public static void refreshTiming(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        loader.loadNext();
        long endTimeInMs = System.currentTimeMillis();
        // The span between the two clock reads is printed only when it is larger than this fixed
        // constant. The same pattern, with slightly different constants, closes every method in
        // this class.
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. Every String accessor here except getExtraInfo returns the same field. This
     * one supplies the tag for the close-event log in onAdClose.
     */
    public static String getCloseId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same body as refreshTiming: it calls loadNext. onVideoDownloadFailed calls it after
     * onVideoFailedHandled has already reported the failure.
     */
    public static void notifyVideoDownloadFailed(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        loader.loadNext();
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, used as the tag of the bidding-success debug log in onAdShow.
     */
    public static String getAdUnitId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener. onAdClose null-checks with it and then calls through getCloseCallback,
     * which reads the same field, so the check really guards the call.
     */
    public static NetworkAdListener getListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the skip log in onAdSkip.
     */
    public static String getSkipId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener. onAdClick calls onAdClicked through it after checking getClickCallback,
     * which returns the same field.
     */
    public static NetworkAdListener getCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the rewardVideoAd field as it stands, which is null until loadAd assigns it.
     * onAdShow checks for null before using it.
     */
    public static RewardVideoAd getRewardAd(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns adListener, used by playCompletion for its null check before calling through
     * getCompleteListener.
     */
    public static NetworkAdListener getVideoListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the exposure log in onAdShow.
     */
    public static String getShowId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265594L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, used by onAdShow only for its null check. The call itself goes through
     * getClickListener, which reads the same field.
     */
    public static NetworkAdListener getShowCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265594L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, null-checked in onVideoDownloadSuccess before the loaded notice is sent
     * through getLoadCallback.
     */
    public static NetworkAdListener getLoadedListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the download-success log.
     */
    public static String getDownloadId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, the target of onSkippedVideo in onAdSkip.
     */
    public static NetworkAdListener getSkipCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the error log written when the video download fails.
     */
    public static String getFailedId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the SDK's failure text s unchanged to notifyLoadFailed. onAdFailed calls it before
     * refreshTiming, so the failure is recorded before loadNext runs.
     */
    public static void onAdFailedHandled(BaiduRewardFullVideoLoader loader, String s) {
        long startTimeInMs = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the log in onAdLoaded.
     */
    public static String getLoadId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, the target of onAdClosed in onAdClose.
     */
    public static NetworkAdListener getCloseCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same body as onAdFailedHandled. The difference is the caller: onVideoDownloadFailed passes a
     * fixed decoded message, because that callback carries no SDK text.
     */
    public static void onVideoFailedHandled(BaiduRewardFullVideoLoader loader, String s) {
        long startTimeInMs = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. Despite the name, onAdShow uses it to call onAdShowed.
     */
    public static NetworkAdListener getClickListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, used only for the null check in onAdClick.
     */
    public static NetworkAdListener getClickCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, used only for the null check in onAdSkip.
     */
    public static NetworkAdListener getSkipListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the play-completion log.
     */
    public static String getPlayId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Unlike the other String accessors, this returns placementId, not logTag. onAdShow writes it
     * into the bidding-success log next to the source name and eCPM level.
     */
    public static String getExtraInfo(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String id = loader.placementId;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Returns adListener, the target of onAdLoaded in onVideoDownloadSuccess.
     */
    public static NetworkAdListener getLoadCallback(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the click log in onAdClick.
     */
    public static String getAdId2(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, the target of onVideoFinish in playCompletion.
     */
    public static NetworkAdListener getCompleteListener(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the error log in onAdFailed, which appends the SDK message to a decoded
     * prefix.
     */
    public static String getFailId(BaiduRewardFullVideoLoader loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Static form of the instance setEcpm. The listener inside loadAd calls it with the double
     * parsed in onVideoDownloadSuccess, which is boxed to Double here.
     */
    public static void setEcpm(BaiduRewardFullVideoLoader loader, Double ecpm) {
        long startTimeInMs = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a fresh RewardVideoAd and overwrites the field. A second load therefore
     * replaces the object that showAd, handleWinner and createTarget act on, and the listener
     * bound to the old object still reports to this same loader.
     */
    @Override
    public void loadAd() {
        long startTimeInMs = System.currentTimeMillis();

        (rewardVideoAd = new RewardVideoAd(context, placementId, new RewardVideoAd.RewardVideoAdListener() {

            // 视频广告曝光
            @Override
            public void onAdShow() {
                // On exposure, the listener is told the ad was shown first; then the SDK is told
                // the bid succeeded.
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getShowId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // The check and the call use different accessors, but both read adListener, so a
                // null listener skips the notice.
                if (getShowCallback(BaiduRewardFullVideoLoader.this) != null) {
                    getClickListener(BaiduRewardFullVideoLoader.this).onAdShowed();
                }
                // Only runs when loadAd has assigned the field. The ad's own eCPM level is read
                // three times: once for the log and twice for biddingSuccess, which reports that
                // same level back as the winning price.
                if (getRewardAd(BaiduRewardFullVideoLoader.this) != null) {
                    LogUtil.debugChunked(getAdUnitId(BaiduRewardFullVideoLoader.this),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExtraInfo(BaiduRewardFullVideoLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRewardAd(BaiduRewardFullVideoLoader.this).getECPMLevel()
                    );
                    getRewardAd(BaiduRewardFullVideoLoader.this).biddingSuccess(getRewardAd(BaiduRewardFullVideoLoader.this).getECPMLevel());
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Success is reported here, once the video has downloaded, not in onAdLoaded,
                // which only logs. Callers therefore see "loaded" only when the video is playable.
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getDownloadId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                // In bidding mode the SDK's eCPM level is converted by parseRatio and stored with
                // setEcpm before onAdLoaded fires, so the listener sees the price as soon as it is
                // notified. Outside bidding mode no price is stored here.
                if (isBidding()) {
                    double ecpm = parseRatio(getRewardAd(BaiduRewardFullVideoLoader.this).getECPMLevel());
                    setEcpm(BaiduRewardFullVideoLoader.this, ecpm);
                }
                if (getLoadedListener(BaiduRewardFullVideoLoader.this) != null) {
                    getLoadCallback(BaiduRewardFullVideoLoader.this).onAdLoaded();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A download failure counts as a load failure: it is logged, reported with a fixed
                // message, and then loadNext moves on. The order matters so that the failure is
                // recorded before another load starts.
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.error(getFailedId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                onVideoFailedHandled(BaiduRewardFullVideoLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                notifyVideoDownloadFailed(BaiduRewardFullVideoLoader.this);

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                // Forwards a skip to onSkippedVideo when a listener is set. The float argument is
                // not read.
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getSkipId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getSkipListener(BaiduRewardFullVideoLoader.this) != null) {
                    getSkipCallback(BaiduRewardFullVideoLoader.this).onSkippedVideo();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 视频广告点击
            @Override
            public void onAdClick() {
                // Forwards a click to onAdClicked. The null check and the call both go through
                // accessors that return adListener.
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getAdId2(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getClickCallback(BaiduRewardFullVideoLoader.this) != null) {
                    getCallback(BaiduRewardFullVideoLoader.this).onAdClicked();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 视频播放完成
            @Override
            public void playCompletion() {
                // Forwards playback completion to onVideoFinish when a listener is set.
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getPlayId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                if (getVideoListener(BaiduRewardFullVideoLoader.this) != null) {
                    getCompleteListener(BaiduRewardFullVideoLoader.this).onVideoFinish();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                // Forwards the close event to onAdClosed. The float argument is not read.
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getCloseId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                if (getListener(BaiduRewardFullVideoLoader.this) != null) {
                    getCloseCallback(BaiduRewardFullVideoLoader.this).onAdClosed();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                // The SDK's message s is appended to the error log and passed to notifyLoadFailed.
                // refreshTiming then calls loadNext, so one failed request moves the chain on
                // exactly once.
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.error(getFailId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + s);
                onAdFailedHandled(BaiduRewardFullVideoLoader.this, s);
                refreshTiming(BaiduRewardFullVideoLoader.this);

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs. The loaded notice waits for onVideoDownloadSuccess.
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getLoadId(BaiduRewardFullVideoLoader.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                // Does nothing beyond the timing check, so reward verification produces no
                // listener call here.
                long startTimeInMs = System.currentTimeMillis();
                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false)).setAppSid(SdkFacade.getConfig().getExpireTime());
        // Settings are applied after construction and before load(), so the request carries the
        // user id, the custom data from getCustomData and the built request parameters. The app
        // sid is set first, in the chained call above.
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getCustomData());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Starts the request without blocking. Every outcome arrives later through the listener
        // callbacks, never as a return value.
        rewardVideoAd.load();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad held in rewardVideoAd. Only loadAd assigns that field, so this requires loadAd
     * to have run. The exposure itself is reported later in onAdShow.
     */
    @Override
    public void showAd(Activity activity) {
        long startTimeInMs = System.currentTimeMillis();
        rewardVideoAd.show();
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the superclass handling first. Then, if an ad was created, it reports to the SDK
     * through biddingFail: the label from getRatioLabel plus a map that buildReportMap derives
     * from the winning adLoader. The same values are logged just before.
     */
    @Override
    public void handleWinner(AdLoader adLoader) {
        long startTimeInMs = System.currentTimeMillis();
        super.handleWinner(adLoader);
        // Without this null check, a loader that never ran loadAd would have nothing to report, so
        // the step is skipped.
        if (rewardVideoAd != null) {
            String reason = getRatioLabel();
            HashMap reportMap = buildReportMap(adLoader);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            rewardVideoAd.biddingFail(reason, reportMap);
        }

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the superclass answer except the timing check.
     */
    @Override
    public boolean isSupported() {
        long startTimeInMs = System.currentTimeMillis();

        boolean isSupported = super.isSupported();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    /**
     * Reads a field of rewardVideoAd by reflection, then a field of the object it holds, naming
     * both with decoded strings. Any reflection failure propagates to the caller, as the Throwable
     * in the signature allows.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTimeInMs = System.currentTimeMillis();
        ReflectUtils reflectedAd = ReflectUtils.reflect(rewardVideoAd);
        Object target = ReflectUtils.reflect((Object) reflectedAd.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Always answers FULL_VIDEO, the slot type other code uses to classify this loader.
     */
    @Override
    public AdSourceType getSourceType() {
        long startTimeInMs = System.currentTimeMillis();

        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
