// Stand-in for the CSJ/Pangle ad SDK: makes the ad loader and the server-bidding token.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

public class TTAdManager {
    TTAdManager() {}

    public TTAdNative createAdNative(Context context) { return new StandInAdNative(context); }

    /** A token naming the slot and ad type, which the bid server hands back as the adm of its answer. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) return null;
        String raw = slot.codeId + ":" + adType + ":" + express + ":" + System.nanoTime();
        return Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP);
    }
}
