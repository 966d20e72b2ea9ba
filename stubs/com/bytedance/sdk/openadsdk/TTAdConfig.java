// Stand-in for the CSJ/Pangle ad SDK: its start-up configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final TTCustomController controller;
    String data;

    TTAdConfig(Builder b) { appId = b.appId; controller = b.controller; data = b.data; }

    public static class Builder {
        private String appId, data;
        private TTCustomController controller;
        public Builder appId(String appId) { this.appId = appId; return this; }
        /**
         * These setters drop their arguments in this stub, so they change nothing, unlike the real
         * builder, which keeps them in the config.
         */
        public Builder useTextureView(boolean on) { return this; }
        public Builder appName(String name) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean on) { return this; }
        public Builder debug(boolean on) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean on) { return this; }
        public Builder customController(TTCustomController c) { this.controller = c; return this; }
        public Builder data(String data) { this.data = data; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
