// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), an ad service that no registry serves.
// Shared by the stand-in classes of this package: answers on the main thread and prices ads.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public final class StandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM (cents) the stand-in gives an ad of a position; positions not set get DEFAULT_ECPM. */
    public static final Map<Long, Integer> ECPM = new HashMap<>();
    public static final int DEFAULT_ECPM = 100;
    static SdkConfig config;
    static boolean personalRecommend = true;

    static void post(Runnable r) { MAIN.post(r); }

    static int ecpm(long posId) {
        Integer v = ECPM.get(posId);
        return v == null ? DEFAULT_ECPM : v;
    }

    static Map<String, Object> extra(KsScene scene) {
        Map<String, Object> m = new HashMap<>();
        m.put("llsid", scene.posId + "-" + System.nanoTime());
        if (scene.bidResponse != null) m.put("bidResponse", scene.bidResponse);
        return m;
    }

    private StandIn() {}
}
