// Stand-in for the GDT ad SDK: who to credit a reward to (passed on in the reward callback).
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    final String userId, customData;

    ServerSideVerificationOptions(Builder b) { userId = b.userId; customData = b.customData; }

    public static class Builder {
        private String userId, customData;
        public Builder setUserId(String userId) { this.userId = userId; return this; }
        public Builder setCustomData(String data) { this.customData = data; return this; }
        public ServerSideVerificationOptions build() { return new ServerSideVerificationOptions(this); }
    }
}
