// Stand-in for the GDT ad SDK: an express (SDK-rendered) ad view; render() reports success, being put on screen
// exposes it, a click on it is reported.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import java.util.Map;

public class NativeExpressADView extends TextView implements IBidding {
    private final String placementId;
    private NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extra;

    NativeExpressADView(Context context, String placementId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.placementId = placementId;
        this.listener = listener;
        this.extra = StandIn.extra(placementId);
        setText("GDT ad " + placementId);
        setOnClickListener(v -> { if (this.listener != null) this.listener.onADClicked(this); });
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override public int getECPM() { return StandIn.ecpm(placementId); }
            @Override public String getECPMLevel() { return String.valueOf(getECPM()); }
        };
    }

    public Map<String, Object> getExtraInfo() { return extra; }

    /**
     * Rendering here lays out no ad content and never reports onRenderFail, unlike the real view,
     * which can.
     */
    public void render() { StandIn.post(() -> { if (listener != null) listener.onRenderSuccess(this); }); }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onADExposure(this);
    }

    @Override public void sendWinNotification(int price) { StandIn.NOTICES.put(placementId, "win:" + price); }
    @Override public void sendLossNotification(int price, int reason, String winnerId) {
        StandIn.NOTICES.put(placementId, "loss:" + price + ":" + reason + ":" + winnerId);
    }

    public void destroy() { listener = null; }
}
