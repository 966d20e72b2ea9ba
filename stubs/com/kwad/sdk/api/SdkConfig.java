// Stand-in for the Kuaishou ad SDK: its start-up configuration.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsCustomController controller;

    SdkConfig(Builder b) { appId = b.appId; controller = b.controller; }

    public static class Builder {
        private String appId;
        private KsCustomController controller;
        public Builder appId(String appId) { this.appId = appId; return this; }
        /**
         * This stub drops the app name, keys, notification and debug flags, which the real builder
         * keeps in the config.
         */
        public Builder appName(String name) { return this; }
        public Builder appKey(String key) { return this; }
        public Builder appWebKey(String key) { return this; }
        public Builder showNotification(boolean on) { return this; }
        public Builder debug(boolean on) { return this; }
        public Builder customController(KsCustomController c) { controller = c; return this; }
        public SdkConfig build() { return new SdkConfig(this); }
    }
}
