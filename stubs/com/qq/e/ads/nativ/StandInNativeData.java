// Stand-in for the GDT ad SDK: the self-rendered ad it hands back, built from the request. Binding it to a
// container exposes it (once, however often it is bound); the bound click views report clicks; a bound media view plays its video through.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.StandIn;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class StandInNativeData implements NativeUnifiedADData {
    private final String placementId;
    private final Map<String, Object> extra;
    private NativeADEventListener listener;
    private boolean exposed;

    StandInNativeData(String placementId) { this.placementId = placementId; extra = StandIn.extra(placementId); }

    @Override public String getTitle() { return "Ad " + placementId; }
    @Override public String getDesc() { return "GDT ad for placement " + placementId; }
    @Override public String getIconUrl() { return "https://localhost/gdt/" + placementId + "/icon.png"; }
    @Override public String getImgUrl() { return "https://localhost/gdt/" + placementId + "/image.png"; }
    @Override public List<String> getImgList() { return new ArrayList<>(); }
    @Override public int getAdPatternType() { return 1; }
    @Override public boolean isAppAd() { return false; }
    @Override public NativeUnifiedADAppMiitInfo getAppMiitInfo() { return null; }
    @Override public int getECPM() { return StandIn.ecpm(placementId); }
    @Override public String getECPMLevel() { return String.valueOf(getECPM()); }
    @Override public Map<String, Object> getExtraInfo() { return extra; }
    @Override public void sendWinNotification(int price) { StandIn.NOTICES.put(placementId, "win:" + price); }
    @Override public void sendLossNotification(int price, int reason, String winnerId) {
        StandIn.NOTICES.put(placementId, "loss:" + price + ":" + reason + ":" + winnerId);
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        // The context, container and logo params are ignored here, and exposure fires on the next
        // main-thread turn whether or not the views are ever shown.
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(c -> { if (listener != null) listener.onADClicked(); });
        StandIn.post(() -> { if (listener != null && !exposed) { exposed = true; listener.onADExposed(); } });
    }

    @Override
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener l) {
        // No video plays: the view and option are ignored, and every callback fires at once with a
        // fixed 15000 duration.
        StandIn.post(() -> {
            l.onVideoInit();
            l.onVideoLoaded(15000);
            l.onVideoReady();
            l.onVideoStart();
            l.onVideoCompleted();
        });
    }

    @Override public void setNativeAdEventListener(NativeADEventListener l) { listener = l; }
    @Override public void resume() {}
    @Override public void destroy() { listener = null; }
}
