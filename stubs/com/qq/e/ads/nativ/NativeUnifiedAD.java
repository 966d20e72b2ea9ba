// Stand-in for the GDT ad SDK: loads self-rendered ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String placementId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) { this(context, placementId, listener, null); }

    /**
     * The context and token go unused in this stub, while the real SDK loads a bid ad with the
     * token.
     */
    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener, String token) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandIn.post(() -> {
            AdError e = StandIn.refuse(placementId);
            if (e != null) { listener.onNoAD(e); return; }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new StandInNativeData(placementId));
            listener.onADLoaded(ads);
        });
    }
}
