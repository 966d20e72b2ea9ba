// Stand-in for the Baidu Mobads SDK: a splash ad; show() presents it in the activity and dismisses it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class SplashAd {
    private final String placementId;
    private SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String placementId, RequestParameters params, SplashInteractionListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {}

    public void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.invalid(placementId)) { listener.onAdFailed("empty placement id"); return; }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /**
     * Unlike the SDK, nothing is drawn into the activity, which is only checked for null; present
     * and dismiss are posted together.
     */
    public void show(Activity activity) {
        if (!loaded || activity == null) return;
        loaded = false;
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() { listener = null; }

    public String getECPMLevel() { return StandIn.ecpm(placementId); }
    public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }
}
