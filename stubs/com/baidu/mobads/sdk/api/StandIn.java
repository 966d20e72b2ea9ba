// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), an ad service that no registry serves.
// Shared by the stand-in classes of this package: answers on the main thread and prices an ad.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

final class StandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM (cents) that the stand-in gives an ad of a placement; placements not set get DEFAULT_ECPM. */
    static final Map<String, Integer> ECPM = new HashMap<>();
    static final int DEFAULT_ECPM = 100;
    static String appSid;
    static final Map<String, String> NOTICES = new HashMap<>();

    static void post(Runnable r) { MAIN.post(r); }

    static boolean invalid(String placementId) { return placementId == null || placementId.isEmpty(); }

    static String ecpm(String placementId) {
        Integer v = ECPM.get(placementId);
        return String.valueOf(v == null ? DEFAULT_ECPM : v);
    }

    static void notice(String placementId, String what) { NOTICES.put(placementId, what); }

    private StandIn() {}
}
