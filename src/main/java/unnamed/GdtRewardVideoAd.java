/*
 * Adapts a GDT reward video ad to the framework's reward-video base class. The constructor derives
 * a per-instance adKey and a list of four tracking strings. onLoadFinished creates the ad with the
 * current bidToken and loads it; the listener reports price and load state only on the first
 * onADLoad. showAd registers adKey and the list with ActivityAdTracker before showing, and
 * onADShow consumes that entry to set statistics flags. onError cleans up after a load but fails
 * over to the next loader before one. The same rewardVideoAd field carries bidding win and loss
 * notices.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class GdtRewardVideoAd extends AbstractRewardVideoAd {


    private RewardVideoAD rewardVideoAd;

    // 是否已加载
    private boolean loading = false;
    // 是否显示出来
    private boolean shown = false;

    /**
     * Built from a decoded prefix, the position type and this object's hashCode, so that each
     * instance has its own key. It links putRule in showAd with consumeMatchedKey in onADShow and
     * onError.
     */
    private String adKey;

    /**
     * Registered with ActivityAdTracker under adKey when showAd runs.
     */
    private ArrayList<String> trackingUrls;

    public GdtRewardVideoAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem
            , NetworkAdListener base, AdDisplayState adDisplayState, String appId) {
        super(context, loader, positionConfigItem, base, adDisplayState, appId);
        // hashCode is the identity-based default unless a superclass overrides it.
        adKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();

        trackingUrls = new ArrayList<>();
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoadFinished() {

        RewardVideoADListener videoListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId);
                // Despite its name, this flag marks that the first load has been handled. A
                // repeated onADLoad returns here, and onError later reads the flag to choose
                // between cleanup and failover.
                if (loading) {
                    return;
                }
                loading = true;
                reportPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                applyExtras(rewardVideoAd.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADShow() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId);
                // The result of consuming the rule that showAd registered sets one statistics
                // flag, and a duplicate check on the statistics hint sets the other; both are set
                // before onAdShowed fires.
                boolean matchedRule = ActivityAdTracker.getInstance().consumeMatchedKey(adKey);
                statistics.setEnabled(matchedRule);
                boolean duplicateShow = ActivityAdTracker.getInstance().isDuplicate(StringDecoder2.decode(new byte[]{}, new byte[]{}), statistics.getHint());
                statistics.setEnabled2(duplicateShow);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADExpose() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The reward value is only logged; onRewardFinish fires whatever the map holds.
                Object reward = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + reward);
                if (adListener != null) {
                    adListener.onRewardFinish();
                }
            }

            @Override
            public void onADClick() {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // The verified flag is updated only when a listener exists, just before the
                    // click is forwarded.
                    statistics.setVerified(ActivityAdTracker.getInstance().getDuplicateTouch());
                    adListener.onAdClicked();
                }

            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            /**
             * 视频广告关闭回调
             */
            @Override
            public void onADClose() {
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // Close order: page dismissed, verified flag updated from the duplicate-touch
                    // state, then onAdClosed.
                    adListener.onPageDismissed();
                    statistics.setVerified(ActivityAdTracker.getInstance().getDuplicateTouch());
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onError(final AdError adError) {
                // Defaults of 500 and an empty message apply when adError is null, although a null
                // error then only gets logged.
                int code = 500;
                String msg = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                LogUtil.debugChunked(logTag, GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));

                if (adError != null) {
                    // After a load, the tracker entry for adKey is consumed so that it does not
                    // outlive the ad, and the error goes out through dispatchEvent. Before a load,
                    // fetchPage runs and loadNext moves on to the next loader.
                    if (loading) {
                        ActivityAdTracker.getInstance().consumeMatchedKey(adKey);
                        setErrorMessage(adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        dispatchEvent(code, msg);
                    } else {
                        fetchPage("", 0, 3);
                        setErrorMessage(adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        loadNext();
                    }
                }
            }
        };

        // The ad is created with the current bidToken and begins loading immediately; its
        // callbacks arrive on videoListener.
        rewardVideoAd = createRewardVideoAd(context, placementId, videoListener, bidToken);
        rewardVideoAd.loadAD();

    }


    public JSONObject fetchResponseJson() throws Throwable {
        RewardVideoAD videoAD = this.rewardVideoAd;
        // Reads four private fields in turn, starting in the ad's grandparent class and ending in
        // the superclass of the third value. A null or missing field at any step ends the walk
        // with a Throwable.
        Object obj1 = ReflectUtil.getFieldValue(videoAD, videoAD.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Object obj2 = ReflectUtil.getFieldValue(obj1, obj1.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object baseResp = ReflectUtil.getFieldValue(obj2, obj2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject goDataResp = (JSONObject) ReflectUtil.getFieldValue(baseResp, baseResp.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));


        return goDataResp;
    }


    // 上报竞价成功
    @Override
    public void onBiddingReady() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public boolean isShown() {
        // Shown counts as true either through this instance's flag or the SDK's own record.
        return shown || (rewardVideoAd != null && rewardVideoAd.hasShown());
    }

    @Override
    public Object createTarget() throws Throwable {
        return fetchResponseJson();
    }


    @Override
    public void showAd(Activity activity) {
        // The local flag makes a second call return early. On the first call, shown is set and the
        // rule is registered before showAD, so onADShow can consume the entry.
        if (shown) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                shown = true;
                ActivityAdTracker.getInstance().putRule(adKey, trackingUrls);
                rewardVideoAd.showAD();
            } else {
                LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always returns true.
     */
    public boolean canReport() {
        return true;
    }


    /**
     * Always returns true.
     */
    public boolean canCallback() {
        return true;
    }

    @Override
    public void startLoad(String adnId, int price) {
        if (rewardVideoAd != null) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDisplayState().getListener() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
            // The loss notice sends the winning price, reason code 1 and the winning network's id.
            rewardVideoAd.sendLossNotification(price, 1, adnId);
        }

    }

    /**
     * Always returns true.
     */
    public boolean canSkip() {
        return true;
    }
}
