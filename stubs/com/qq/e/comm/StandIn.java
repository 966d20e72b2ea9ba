// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), an ad service that no registry serves.
// Shared by the stand-in classes: answers on the main thread, keeps the SDK state, prices ads and records the
// win/loss notices that the app sends.
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;

public final class StandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM (cents) the stand-in gives an ad of a placement; placements not set get DEFAULT_ECPM. */
    public static final Map<String, Integer> ECPM = new HashMap<>();
    public static final int DEFAULT_ECPM = 100;
    /** The last win/loss notice per placement, as the SDK would send it to its server. */
    public static final Map<String, String> NOTICES = new HashMap<>();
    public static String appId;
    public static boolean started;

    public static void post(Runnable r) { MAIN.post(r); }

    /** The error for a request the SDK can't serve, or null. */
    public static AdError refuse(String placementId) {
        if (!started) return new AdError(2003, "sdk not started");
        if (placementId == null || placementId.isEmpty()) return new AdError(4001, "empty placement id");
        return null;
    }

    public static int ecpm(String placementId) {
        Integer v = ECPM.get(placementId);
        return v == null ? DEFAULT_ECPM : v;
    }

    public static Map<String, Object> extra(String placementId) {
        Map<String, Object> m = new HashMap<>();
        m.put("request_id", placementId + "-" + System.nanoTime());
        return m;
    }

    private StandIn() {}
}
