// Stand-in for the Baidu Mobads SDK: a full-screen video; show() plays it through (show, end, close).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;

public class FullScreenVideoAd {
    private final String placementId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String placementId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {}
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
     * No video plays, unlike the SDK: show, completion and close are posted at once with play
     * scale 1.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        StandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return StandIn.ecpm(placementId); }
    public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }

    public interface FullScreenVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdSkip(float playScale);
        void onAdFailed(String reason);
        void onAdLoaded();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
    }
}
