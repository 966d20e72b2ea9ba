// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves.
// Shared by the stand-in classes of this package: answers on the main thread, keeps the SDK state and prices ads.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

final class StandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM (cents) the stand-in gives an ad of a code id; code ids not set get DEFAULT_ECPM. */
    static final Map<String, Integer> ECPM = new HashMap<>();
    static final int DEFAULT_ECPM = 100;
    static TTAdConfig config;
    static boolean started;

    static void post(Runnable r) { MAIN.post(r); }

    /** Why a request can't be served, or null. */
    static String refuse(AdSlot slot) {
        if (!started) return "sdk not started";
        if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) return "empty code id";
        return null;
    }

    static Map<String, Object> extra(AdSlot slot) {
        Map<String, Object> m = new HashMap<>();
        Integer v = ECPM.get(slot.codeId);
        m.put("price", v == null ? DEFAULT_ECPM : v);
        m.put("request_id", slot.codeId + "-" + System.nanoTime());
        if (slot.bidAdm != null) m.put("adm", slot.bidAdm);
        return m;
    }

    private StandIn() {}
}
