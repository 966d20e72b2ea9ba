// Stand-in for the GDT ad SDK: a half-screen or full-screen interstitial ad; showing it opens, exposes,
// (plays the video) and closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener) {
        this(activity, placementId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        super(placementId, token);
        this.listener = listener;
    }

    /**
     * Video options are ignored in this stub, where no video plays.
     */
    public void setVideoOption(VideoOption option) {}
    public void setMediaListener(UnifiedInterstitialMediaListener l) { mediaListener = l; }

    public void loadAD() { load(); }
    public void loadFullScreenAD() { load(); }

    private void load() {
        StandIn.post(() -> {
            if (listener == null) return;
            AdError e = StandIn.refuse(placementId);
            if (e != null) { listener.onNoAD(e); return; }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) { present(); }
    public void showFullScreenAD(Activity activity) { present(); }

    /**
     * Nothing plays in this stub: the whole open-to-close sequence is posted at once with a fixed
     * duration. The real ad stays open until the user closes it.
     */
    private void present() {
        if (!loaded) return;
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoReady(15000);
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void destroy() { listener = null; mediaListener = null; }
}
