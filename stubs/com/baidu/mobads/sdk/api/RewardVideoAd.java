// Stand-in for the Baidu Mobads SDK: a reward video; show() plays it through (show, end, reward, close).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;

public class RewardVideoAd {
    private final String placementId;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String placementId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {}
    public void setDownloadAppConfirmPolicy(int policy) {}
    public void setUserId(String userId) {}
    public void setExtraInfo(String extra) {}
    public void setRequestParameters(RequestParameters params) {}

    public void load() {
        StandIn.post(() -> {
            if (StandIn.invalid(placementId)) { listener.onAdFailed("empty placement id"); return; }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * The SDK plays the video before any reward; here nothing is shown, and onRewardVerify(true)
     * follows show at once, then close at play scale 1.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        StandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return StandIn.ecpm(placementId); }
    public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }

    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onAdLoaded();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean verified);
    }
}
