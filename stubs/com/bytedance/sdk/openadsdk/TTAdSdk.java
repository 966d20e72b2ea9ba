// Stand-in for the CSJ/Pangle ad SDK: init and start; start succeeds once init has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        StandIn.config = config;
        manager = new TTAdManager();
    }

    public static void start(Callback callback) {
        StandIn.post(() -> {
            TTAdConfig c = StandIn.config;
            if (c == null || c.appId == null || c.appId.isEmpty()) {
                callback.fail(4000, "init without app id");
                return;
            }
            StandIn.started = true;
            callback.success();
        });
    }

    public static void updateAdConfig(TTAdConfig config) {
        if (StandIn.config != null && config != null && config.data != null) StandIn.config.data = config.data;
    }

    /** The manager exists before init too; its loads fail until the SDK has started. */
    public static TTAdManager getAdManager() {
        if (manager == null) manager = new TTAdManager();
        return manager;
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
