/*
 * Wraps the SDK's RewardVideoAd behind the AbstractAdLoader contract used by the rest of the ad
 * code. loadAd creates and configures the ad object, registers a listener that turns SDK callbacks
 * into NetworkAdListener calls, then starts the request. On load in bidding mode the parsed ECPM
 * is stored; on show the SDK is told the bid succeeded; handleWinner tells it the bid failed
 * against another loader. Both load failure and video download failure go through notifyLoadFailed
 * and then loadNext. The ad object is created only in loadAd, so showAd, handleWinner and
 * createTarget depend on loadAd having run first.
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

public class BaiduRewardVideoLoader extends AbstractAdLoader {
   /**
    * Null until loadAd assigns it, and replaced each time loadAd runs. The listener callbacks,
    * showAd, handleWinner and createTarget all act on whatever instance is stored here at the time
    * they run.
    */
   private RewardVideoAd rewardVideoAd;

    /**
     * Hands every argument to AbstractAdLoader unchanged; no SDK object is created here, so a
     * freshly built loader cannot be shown until loadAd has run.
     */
    public BaiduRewardVideoLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener networkAdListener, AdDisplayState adDisplayState, String str) {
    super(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
    }

    @Override
    public void loadAd() {
        // Measures only the synchronous part of this method: building the ad object, the setters
        // and the load() call. Work done later in the listener callbacks is not included.
        long start = System.currentTimeMillis();
        // The anonymous listener reaches the loader's fields through the static helpers below,
        // using the helper's single parameter as the receiver. The final false argument is passed
        // through to the SDK constructor unchanged.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.placementId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // Each callback declares its own start, which is separate from the start local to
                // loadAd, so every callback times only its own body.
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getShowLogTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so every notification to it is guarded; without a
                // listener the callback still logs and, here, still reports the bid result.
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onAdShowed();
                }
                // The bid-success report is sent when the ad is shown, not when it loads, and it
                // passes the ad's own ECPM level back as the winning price. The null check skips
                // the log and the report if no ad object is stored.
                if (BaiduRewardVideoLoader.this.rewardVideoAd != null) {
                    LogUtil.debugChunked(BaiduRewardVideoLoader.getShowTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardVideoLoader.this.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardVideoLoader.this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduRewardVideoLoader.this.rewardVideoAd.getECPMLevel());
                    BaiduRewardVideoLoader.this.rewardVideoAd.biddingSuccess(BaiduRewardVideoLoader.this.rewardVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getClickTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A click only forwards onAdClicked; there is no bidding or state change on this
                // path.
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float f) {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getCloseTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onPageDismissed();
                    BaiduRewardVideoLoader.this.adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long start = System.currentTimeMillis();
                LogUtil.error(BaiduRewardVideoLoader.getFailTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                // Failure is recorded through notifyLoadFailed before loadNext is called, so the
                // next attempt starts only after this failure has been reported.
                BaiduRewardVideoLoader.reportLoadFailure(BaiduRewardVideoLoader.this, str);
                BaiduRewardVideoLoader.retryAfterLoadFailure(BaiduRewardVideoLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getLoadedTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardVideoLoader.this.isBidding()) {
                    BaiduRewardVideoLoader baiduRewardVideoLoader = BaiduRewardVideoLoader.this;
                    // getECPMLevel returns the SDK's price value, and parseRatio converts it to a
                    // number, which is boxed as a Double and handed to setEcpm through reportEcpm.
                    BaiduRewardVideoLoader.reportEcpm(BaiduRewardVideoLoader.this, Double.valueOf(baiduRewardVideoLoader.parseRatio(baiduRewardVideoLoader.rewardVideoAd.getECPMLevel())));
                }
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getDownloadSuccessTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getCompletionTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float f) {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getSkipTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    BaiduRewardVideoLoader.this.adListener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean z) {
                long start = System.currentTimeMillis();
                LogUtil.info(BaiduRewardVideoLoader.getRewardTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + z);
                if (BaiduRewardVideoLoader.this.adListener != null) {
                    if (z) {
                        LogUtil.info(BaiduRewardVideoLoader.getRewardGrantTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        BaiduRewardVideoLoader.this.adListener.onRewardFinish();
                    } else {
                        ((AdPositionListener) BaiduRewardVideoLoader.this.adListener).onAdErrorDetail(new NamedEntry(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                LogUtil.error(BaiduRewardVideoLoader.getDownloadFailTag(BaiduRewardVideoLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                BaiduRewardVideoLoader.reportDownloadFailure(BaiduRewardVideoLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                BaiduRewardVideoLoader.retryAfterDownloadFailure(BaiduRewardVideoLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265604L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // All setters run before load() so the request is built with them in place. The app SID is
        // taken from the shared SdkFacade configuration through getExpireTime().
        this.rewardVideoAd.setAppSid(SdkFacade.getConfig().getExpireTime());
        // The policy value 3 is passed to the SDK unchanged.
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // getUserId and getCustomData come from the base loader; their values go to the SDK as the
        // user id and extra info for this request.
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(getCustomData());
        // buildRequestParameters returns a builder from the base loader, and build() is called
        // here so the finished parameters are attached before loading.
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Starts the request. The results come back through the listener above, as onAdLoaded or
        // onAdFailed, not as a return value from this call.
        this.rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.handleWinner(adLoader);
        if (this.rewardVideoAd != null) {
            // The ratio label and the report map built from the winning loader are computed once
            // and used in both the log line and biddingFail, so the logged values match what the
            // SDK receives.
            String ratioLabel = getRatioLabel();
            HashMap buildReportMap = buildReportMap(adLoader);
            LogUtil.debugChunked(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ratioLabel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            // Reports the loss to the SDK with the label and the map of details about the winning
            // loader.
            this.rewardVideoAd.biddingFail(ratioLabel, buildReportMap);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long start = System.currentTimeMillis();
        Object target = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Always returns true, whatever the load state or configuration.
     */
    public boolean supportsPreload() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Static bridge used by onAdFailed so the listener can call the loader's notifyLoadFailed with
     * the SDK's reason string.
     */
    public static void reportLoadFailure(BaiduRewardVideoLoader baiduRewardVideoLoader, String str) {
        long start = System.currentTimeMillis();
        baiduRewardVideoLoader.notifyLoadFailed(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body as reportLoadFailure: both call notifyLoadFailed with the given message. This one
     * is called from onVideoDownloadFailed.
     */
    public static void reportDownloadFailure(BaiduRewardVideoLoader baiduRewardVideoLoader, String str) {
        long start = System.currentTimeMillis();
        baiduRewardVideoLoader.notifyLoadFailed(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the parsed ECPM through setEcpm. It is called only from onAdLoaded and only when
     * isBidding() is true.
     */
    public static void reportEcpm(BaiduRewardVideoLoader baiduRewardVideoLoader, Double d) {
        long start = System.currentTimeMillis();
        baiduRewardVideoLoader.setEcpm(d);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves on through loadNext after a load failure; onAdFailed calls it after reportLoadFailure.
     */
    public static void retryAfterLoadFailure(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        baiduRewardVideoLoader.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body as retryAfterLoadFailure, called from onVideoDownloadFailed after
     * reportDownloadFailure.
     */
    public static void retryAfterDownloadFailure(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        baiduRewardVideoLoader.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the onAdLoaded log line. Like the other tag getters below, it reads the
     * same field, so every callback logs under a single tag.
     */
    public static String getLoadedTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, which may be null; callers must check it, as the callbacks
     * in loadAd do.
     */
    public static NetworkAdListener getLoadListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the onAdShow info log.
     */
    public static String getShowLogTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getShowListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored ad object, which is null before loadAd has run.
     */
    public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = baiduRewardVideoLoader.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * Returns logTag for the bid-success debug log in onAdShow.
     */
    public static String getShowTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns placementId, the id passed to the RewardVideoAd constructor and included in the
     * bidding log lines.
     */
    public static String getPlacementId(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String placementId = baiduRewardVideoLoader.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns logTag for the onAdClick log.
     */
    public static String getClickTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getClickListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the onAdClose log.
     */
    public static String getCloseTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getCloseListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getCloseNotifyListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the error log in onAdFailed.
     */
    public static String getFailTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag for the onVideoDownloadSuccess log.
     */
    public static String getDownloadSuccessTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag for the onAdSkip log.
     */
    public static String getSkipTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getSkipListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the first log line in onRewardVerify, the one that includes the
     * verification flag.
     */
    public static String getRewardTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getRewardListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null. Any caller that casts it to
     * AdPositionListener, as onRewardVerify does, needs that type.
     */
    public static NetworkAdListener getRewardErrorListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the playCompletion log.
     */
    public static String getCompletionTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getCompletionListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the error log in onVideoDownloadFailed.
     */
    public static String getDownloadFailTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getLoadCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getShowCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the extra log line written when onRewardVerify receives true.
     */
    public static String getRewardGrantTag(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        String logTag = baiduRewardVideoLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getRewardCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getSkipCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getClickCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null.
     */
    public static NetworkAdListener getCloseCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current adListener, possibly null; like the other listener getters, it reads the
     * same field.
     */
    public static NetworkAdListener getCompletionCheckListener(BaiduRewardVideoLoader baiduRewardVideoLoader) {
        long start = System.currentTimeMillis();
        NetworkAdListener listener = baiduRewardVideoLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265589L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
