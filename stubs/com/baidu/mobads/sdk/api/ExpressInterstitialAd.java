// Stand-in for the Baidu Mobads SDK: an express interstitial ad; show() exposes it and the close follows.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String placementId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAppSid(String appSid) {}
    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }
    public void setRequestParameters(RequestParameters params) {}

    public void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.invalid(placementId)) { listener.onNoAd(-1, "empty placement id"); return; }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() { return ready; }

    /**
     * The SDK puts the interstitial on screen; here nothing is displayed, and exposure and close
     * are posted together.
     */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    public String getECPMLevel() { return StandIn.ecpm(placementId); }
    public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }
}
