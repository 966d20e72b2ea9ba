// Stand-in for the GDT ad SDK: a banner view; it is exposed when it is put on screen.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.TextView;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class UnifiedBannerView extends TextView implements IBidding {
    private final String placementId;
    private UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener) { this(activity, placementId, listener, null, null); }

    /**
     * The params and token go unused in this stub, while the real view uses the token to load a
     * server-bidding ad.
     */
    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.placementId = placementId;
        this.listener = listener;
        setText("GDT banner " + placementId);
        setOnClickListener(v -> { if (this.listener != null) this.listener.onADClicked(); });
    }

    /**
     * The refresh interval is ignored, so this banner never reloads, unlike the real one, which
     * refreshes on that interval.
     */
    public void setRefresh(int seconds) {}

    public void loadAD() {
        StandIn.post(() -> {
            if (listener == null) return;
            AdError e = StandIn.refuse(placementId);
            if (e != null) { listener.onNoAD(e); return; }
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onADExposure();
    }

    public int getECPM() { return loaded ? StandIn.ecpm(placementId) : -1; }
    public String getECPMLevel() { return loaded ? String.valueOf(getECPM()) : null; }
    public Map<String, Object> getExtraInfo() { return StandIn.extra(placementId); }
    @Override public void sendWinNotification(int price) { StandIn.NOTICES.put(placementId, "win:" + price); }
    @Override public void sendLossNotification(int price, int reason, String winnerId) {
        StandIn.NOTICES.put(placementId, "loss:" + price + ":" + reason + ":" + winnerId);
    }
    public void destroy() { listener = null; }
}
