// Stand-in for the GDT ad SDK: video play options.
package com.qq.e.ads.cfg;

/**
 * Public fields here, while the SDK's VideoOption gives getters such as getAutoPlayPolicy instead.
 */
public class VideoOption {
    public final boolean autoPlayMuted, detailPageMuted;
    public final int autoPlayPolicy;

    VideoOption(Builder b) { autoPlayMuted = b.autoPlayMuted; detailPageMuted = b.detailPageMuted; autoPlayPolicy = b.autoPlayPolicy; }

    public static class Builder {
        private boolean autoPlayMuted = true, detailPageMuted;
        private int autoPlayPolicy;
        public Builder setAutoPlayMuted(boolean on) { autoPlayMuted = on; return this; }
        public Builder setDetailPageMuted(boolean on) { detailPageMuted = on; return this; }
        public Builder setAutoPlayPolicy(int policy) { autoPlayPolicy = policy; return this; }
        public VideoOption build() { return new VideoOption(this); }
    }
}
