// Stand-in for the Kuaishou ad SDK: how a video is played.
package com.kwad.sdk.api;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

public interface KsVideoPlayConfig {
    void setVideoSoundEnable(boolean on);
    boolean isVideoSoundEnable();

    class Builder {
        private boolean landscape;
        public Builder showLandscape(boolean on) { landscape = on; return this; }
        public KsVideoPlayConfig build() {
            KSAdVideoPlayConfigImpl c = new KSAdVideoPlayConfigImpl();
            c.landscape = landscape;
            return c;
        }
    }
}
