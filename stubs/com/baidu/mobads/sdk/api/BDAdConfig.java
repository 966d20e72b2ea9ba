// Stand-in for the Baidu Mobads SDK: its start-up configuration.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final String appsid;

    private BDAdConfig(String appsid) { this.appsid = appsid; }

    /**
     * Only stores the app id for the other classes here; the SDK's own start-up does not run.
     */
    public void init() { StandIn.appSid = appsid; }

    public static class Builder {
        private String appsid;
        public Builder setAppName(String appName) { return this; }
        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(appsid); }
    }
}
