// Stand-in for the Baidu Mobads SDK: the express ad it hands back, a plain view built from the request.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import java.util.HashMap;

class StandInExpressResponse implements ExpressResponse {
    private final String placementId;
    private final TextView view;
    private ExpressInteractionListener listener;

    StandInExpressResponse(Context context, String placementId, RequestParameters params) {
        this.placementId = placementId;
        view = new TextView(context);
        view.setText("Baidu ad " + placementId);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdExposed(); }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
    }

    @Override public String getECPMLevel() { return StandIn.ecpm(placementId); }
    @Override public void setInteractionListener(ExpressInteractionListener l) { listener = l; }
    /**
     * The SDK renders the creative; here the view is a text label, and the reported size is its
     * current size, zero before layout.
     */
    @Override public void render() {
        StandIn.post(() -> { if (listener != null) listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight()); });
    }
    @Override public boolean isAdAvailable() { return true; }
    @Override public View getExpressAdView() { return view; }
    @Override public int getStyleType() { return 28; }
    @Override public void bindInteractionActivity(Activity activity) {}
    @Override public void biddingSuccess(String price) { StandIn.notice(placementId, "win:" + price); }
    @Override public void biddingFail(String reason, HashMap<String, Object> info) { StandIn.notice(placementId, "loss:" + reason); }
}
