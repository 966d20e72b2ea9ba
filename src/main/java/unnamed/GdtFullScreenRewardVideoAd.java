/*
 * Loads and shows a GDT full-screen unified interstitial as a reward video ad. onLoadFinished
 * creates the SDK ad, with the bid token when one is set, applies the sound option and starts
 * loading; the SDK listener then reports price and extras, marks the ad loaded and forwards
 * clicks, exposure, close and video completion to the NetworkAdListener. Bidding outcomes go back
 * to the SDK through onBiddingReady and startLoad, while showAd and destroy act on the same
 * unifiedAd. The static helpers give the anonymous callbacks the listener and internals, and most
 * methods print their own run time only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class GdtFullScreenRewardVideoAd extends AbstractRewardVideoAd {
    /**
     * The SDK ad, null until onLoadFinished finds an activity; showAd, onBiddingReady, startLoad
     * and destroy skip their work while it is null, but getRawJson needs it set.
     */
    private UnifiedInterstitialAD unifiedAd;

    /**
     * Only forwards to the base; the SDK ad itself is created later, in onLoadFinished.
     */
    public GdtFullScreenRewardVideoAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem adUnit, NetworkAdListener listener, AdDisplayState currentAd, String positionId) {
        super(context, loader, adUnit, listener, currentAd, positionId);
    }

    /**
     * Returns the current adListener; each callback calls one such helper to null-check it and
     * another to use it, so the field is read twice.
     */
    public static NetworkAdListener getListenerBeforeLoaded(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerBeforeClose(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerForLoaded(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerBeforeVideoComplete(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Moves on to the next source through loadNext; onNoAD calls it before the failure is
     * reported.
     */
    public static void accessReleaseState(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the flag and returns it unchanged, so a caller can chain on the value.
     */
    public static boolean setLoaded(GdtFullScreenRewardVideoAd ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static NetworkAdListener getListenerForClick(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerBeforeExposure(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerForVideoComplete(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * soundMode 0 keeps the SDK's default video option; 1 mutes both autoplay and the detail page;
     * any other value, such as 2, sets both unmuted.
     */
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        if (this.unifiedAd != null) {
            int videoMuteMode = this.soundMode;
            if (videoMuteMode != 0) {
                boolean z = true;
                if (videoMuteMode != 1) {
                    z = false;
                }
                VideoOption option = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
                this.unifiedAd.setVideoOption(option);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getListenerBeforeClick(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerForExposure(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Gives the callbacks the SDK ad; null before onLoadFinished created it.
     */
    public static UnifiedInterstitialAD getUnifiedAd(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedAd = ad.unifiedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedAd;
    }

    /**
     * Passes the failure message to the base class's load-failed report.
     */
    public static void accessMarkFailed(GdtFullScreenRewardVideoAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getListenerForCloseNotice(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getListenerForClose(GdtFullScreenRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // Without an activity the SDK ad cannot be built: loading moves to the next source, the
        // failure is reported, and in debug mode a toast names the position and the message.
        if (getActivity() == null) {
            String heleniumduckeggKqZqjOUn = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtil.logDebug(this.logTag, heleniumduckeggKqZqjOUn);
            loadNext();
            notifyLoadFailed(heleniumduckeggKqZqjOUn);
            if (SdkFacade.getInstance().isDebug()) {
                Toast.makeText(this.context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionId + " " + heleniumduckeggKqZqjOUn, 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266172L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A click is forwarded only when a listener is set.
                if (GdtFullScreenRewardVideoAd.getListenerBeforeClick(GdtFullScreenRewardVideoAd.this) != null) {
                    GdtFullScreenRewardVideoAd.getListenerForClick(GdtFullScreenRewardVideoAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Close sends onPageDismissed before onAdClosed, and both only when a listener is
                // set.
                if (GdtFullScreenRewardVideoAd.getListenerBeforeClose(GdtFullScreenRewardVideoAd.this) != null) {
                    GdtFullScreenRewardVideoAd.getListenerForCloseNotice(GdtFullScreenRewardVideoAd.this).onPageDismissed();
                    GdtFullScreenRewardVideoAd.getListenerForClose(GdtFullScreenRewardVideoAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The SDK's exposure is reported as onAdShowed.
                if (GdtFullScreenRewardVideoAd.getListenerBeforeExposure(GdtFullScreenRewardVideoAd.this) != null) {
                    GdtFullScreenRewardVideoAd.getListenerForExposure(GdtFullScreenRewardVideoAd.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the app is received but nothing is forwarded or logged.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long receiveStartTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                GdtFullScreenRewardVideoAd gdtFullScreenRewardVideoAd = GdtFullScreenRewardVideoAd.this;
                // The price comes from the SDK ad's eCPM and eCPM level; price and extras are
                // applied and the loaded flag set before onAdLoaded fires, so the listener finds
                // them in place.
                gdtFullScreenRewardVideoAd.reportPrice(GdtFullScreenRewardVideoAd.getUnifiedAd(gdtFullScreenRewardVideoAd).getECPM(), GdtFullScreenRewardVideoAd.getUnifiedAd(GdtFullScreenRewardVideoAd.this).getECPMLevel());
                GdtFullScreenRewardVideoAd gdtFullScreenRewardVideoAd2 = GdtFullScreenRewardVideoAd.this;
                gdtFullScreenRewardVideoAd2.applyExtras(GdtFullScreenRewardVideoAd.getUnifiedAd(gdtFullScreenRewardVideoAd2).getExtraInfo());
                GdtFullScreenRewardVideoAd.setLoaded(GdtFullScreenRewardVideoAd.this, true);
                if (GdtFullScreenRewardVideoAd.getListenerBeforeLoaded(GdtFullScreenRewardVideoAd.this) != null) {
                    GdtFullScreenRewardVideoAd.getListenerForLoaded(GdtFullScreenRewardVideoAd.this).onAdLoaded();
                }
                // Video callbacks are attached only once the ad has arrived; only completion is
                // forwarded, as onVideoFinish, and the others are just logged.
                GdtFullScreenRewardVideoAd.getUnifiedAd(GdtFullScreenRewardVideoAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (GdtFullScreenRewardVideoAd.getListenerBeforeVideoComplete(GdtFullScreenRewardVideoAd.this) != null) {
                            GdtFullScreenRewardVideoAd.getListenerForVideoComplete(GdtFullScreenRewardVideoAd.this).onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // The error text and code are added only when the SDK passes an error
                        // object.
                        LogUtil.logDebug(null, new StringBuilder()
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(adError != null
                                        ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : "").toString());
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697266171L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long receiveElapsed = System.currentTimeMillis() - receiveStartTime;
                if (receiveElapsed > 1706697266171L) {
                    System.out.println(receiveElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // No fill: calls fetchPage with an empty string, 0 and 3, moves to the next
                // source, then reports a failure made of the error code, a separator and the SDK
                // message.
                GdtFullScreenRewardVideoAd.this.fetchPage("", 0, 3);
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                GdtFullScreenRewardVideoAd.accessReleaseState(GdtFullScreenRewardVideoAd.this);
                GdtFullScreenRewardVideoAd.accessMarkFailed(GdtFullScreenRewardVideoAd.this,
                        adError.getErrorCode()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                // Render success and render failure are received but not forwarded.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtil.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266171L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // An empty bid token builds a plain ad; otherwise the token goes to the bidding
        // constructor, with null for the argument before it.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.unifiedAd = new UnifiedInterstitialAD(activity, this.placementId, adListener);
        } else {
            this.unifiedAd = new UnifiedInterstitialAD(activity, this.placementId, adListener, null, this.bidToken);
        }
        // The sound option is applied after the SDK ad exists and before the full-screen load
        // starts.
        applyVideoOption();
        this.unifiedAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingReady() {
        long startTime = System.currentTimeMillis();
        // Typed as the SDK's LiteAbstractAD base, which offers the win notice.
        LiteAbstractAD liteAbstractAD = this.unifiedAd;
        if (liteAbstractAD != null) {
            // Win notice carrying this ad's bidding price; nothing happens before the SDK ad
            // exists.
            liteAbstractAD.sendWinNotification(this.biddingPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The target is the raw response JSON from getRawJson; any reflection failure is thrown on
        // to the caller.
        JSONObject rawJson = getRawJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rawJson;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is destroyed if it was ever created.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        // Shows in the given activity; does nothing if no SDK ad was created.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports the ad as valid, whatever its load state.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void startLoad(String winnerAdn, int price) {
        long startTime = System.currentTimeMillis();
        // Sends the SDK a loss notice with the winning price, 1 as the reason argument and the
        // winning network's name, after logging the source id, placement, winner and price;
        // nothing happens before the SDK ad exists.
        if (this.unifiedAd != null) {
            LogUtil.logInfo(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winnerAdn
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
            this.unifiedAd.sendLossNotification(price, 1, winnerAdn);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reported as a reward video source, whatever ad type created it.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    // Walks the SDK's internal fields by reflection to reach the raw response JSON.
    public JSONObject getRawJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedAd = this.unifiedAd;
        // Five hops: a field declared on the SDK ad's grandparent class, then a field on each
        // value's own class three times, then a field on the fourth value's superclass, cast to
        // JSONObject. A null at any step or a renamed SDK field throws, and a null unifiedAd fails
        // at once.
        Object level1 = ReflectUtil.getFieldValue(unifiedAd, unifiedAd.getClass().getSuperclass().getSuperclass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level2 = ReflectUtil.getFieldValue(level1, level1.getClass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectUtil.getFieldValue(level2, level2.getClass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectUtil.getFieldValue(level3, level3.getClass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(level4, level4.getClass().getSuperclass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Always takes part in bidding.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266172L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
