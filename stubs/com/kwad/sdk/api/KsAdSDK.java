// Stand-in for the Kuaishou ad SDK: init; the load manager exists once init had an app id.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        if (config == null || config.appId == null || config.appId.isEmpty()) return false;
        StandIn.config = config;
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    public static KsLoadManager getLoadManager() { return loadManager; }

    public static void setPersonalRecommend(boolean on) { StandIn.personalRecommend = on; }
}
