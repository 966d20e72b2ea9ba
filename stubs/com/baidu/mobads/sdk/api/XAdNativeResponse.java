// Stand-in for the Baidu Mobads SDK: the feed ad it hands back, built from the request.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String placementId;
    private final int styleType;
    private boolean exposed;
    private AdInteractionListener listener;

    XAdNativeResponse(String placementId, int styleType) { this.placementId = placementId; this.styleType = styleType; }

    /** The stand-in's ads hold no video: there is nothing to preload. */
    public void preloadVideoMaterial() { }

    @Override public String getECPMLevel() { return StandIn.ecpm(placementId); }
    @Override public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    @Override public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }
    @Override public int getStyleType() { return styleType; }
    @Override public int getAdActionType() { return 1; }
    @Override public String getTitle() { return "Ad " + placementId; }
    @Override public String getDesc() { return "Baidu ad for placement " + placementId; }
    @Override public String getIconUrl() { return "https://localhost/baidu/" + placementId + "/icon.png"; }
    @Override public String getImageUrl() { return "https://localhost/baidu/" + placementId + "/image.png"; }
    @Override public List<String> getMultiPicUrls() { return new ArrayList<>(Collections.singletonList(getImageUrl())); }
    /** The stand-in's ads are image ads: no video. */
    @Override public String getVideoUrl() { return null; }
    @Override public int getDuration() { return 0; }
    @Override public String getBaiduLogoUrl() { return "https://localhost/baidu/logo.png"; }
    @Override public String getBrandName() { return "Baidu"; }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener l) {
        listener = l;
        View.OnClickListener click = v -> { if (listener != null) listener.onAdClick(); };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        StandIn.post(this::expose);
    }

    /** An ad is exposed once, whether the SDK sees it on screen or the app records the impression. */
    @Override public void recordImpression(View view) { expose(); }

    private void expose() {
        if (exposed || listener == null) return;
        exposed = true;
        listener.onADExposed();
    }
}
