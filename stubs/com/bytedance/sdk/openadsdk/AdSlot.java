// Stand-in for the CSJ/Pangle ad SDK: an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final int width, height;
    final float expressWidth, expressHeight;
    final String bidAdm;
    final String mediaExtra, userId;

    AdSlot(Builder b) {
        codeId = b.codeId; adCount = b.adCount; width = b.width; height = b.height;
        expressWidth = b.expressWidth; expressHeight = b.expressHeight; bidAdm = b.bidAdm;
        mediaExtra = b.mediaExtra; userId = b.userId;
    }

    public String getCodeId() { return codeId; }

    public static class Builder {
        private String codeId, bidAdm, mediaExtra, userId;
        private int adCount = 1, width, height;
        private float expressWidth, expressHeight;
        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        /**
         * This stub drops the deep-link flag, orientation, native ad type, render control, prime
         * rit and load sequence, so a built slot keeps none of them, while the real builder stores
         * them on the slot.
         */
        public Builder setSupportDeepLink(boolean on) { return this; }
        public Builder setAdCount(int count) { this.adCount = count; return this; }
        public Builder setImageAcceptedSize(int w, int h) { width = w; height = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { expressWidth = w; expressHeight = h; return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setMediaExtra(String extra) { this.mediaExtra = extra; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder withBid(String adm) { this.bidAdm = adm; return this; }
        public Builder setPrimeRit(String rit) { return this; }
        public Builder setAdloadSeq(int seq) { return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
