// Stand-in for the GDT ad SDK: a splash ad; showAd() puts its view into the container, exposes it, counts down
// and dismisses it.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;
    /**
     * The timeout is kept but never used here, so a fetch never times out.
     */
    private final int timeout;

    public SplashAD(Context context, String placementId, SplashADListener listener, int timeout) { this(context, placementId, listener, timeout, null); }

    public SplashAD(Context context, String placementId, SplashADListener listener, int timeout, String token) {
        super(placementId, token);
        this.context = context;
        this.listener = listener;
        this.timeout = timeout;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            AdError e = StandIn.refuse(placementId);
            if (e != null) { listener.onNoAD(e); return; }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) return;
        TextView view = new TextView(context);
        view.setText("GDT ad " + placementId);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            // The ticks from 5000 down to 1000 fire at once, not one per second.
            for (long left = 5000; left > 0; left -= 1000) listener.onADTick(left);
            listener.onADDismissed();
        });
    }
}
