// Stand-in for the GDT ad SDK: a reward video; showAD() plays it through (show, exposure, end, reward, close).
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean shown;

    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener) { this(context, placementId, listener, true, null); }
    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener, boolean volumeOn) { this(context, placementId, listener, volumeOn, null); }

    /**
     * volumeOn is ignored here.
     */
    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(placementId, token);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { this.options = options; }

    public void loadAD() {
        StandIn.post(() -> {
            AdError e = StandIn.refuse(placementId);
            if (e != null) { listener.onError(e); return; }
            loaded = true;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() { return shown; }

    public void showAD() {
        if (!loaded || shown) return;
        shown = true;
        // No video is shown: show, exposure, completion, reward and close all fire together on the
        // next main-thread turn.
        StandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", placementId + "-" + System.nanoTime());
            if (options != null) reward.put("userId", options.userId);
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
