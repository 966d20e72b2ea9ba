// Stand-in for the Kuaishou ad SDK: how a video is played.
package com.kwad.sdk.api;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

public interface KsVideoPlayConfig {
    void setVideoSoundEnable(boolean on);

    /** The stand-in plays no video: the orientation is taken and has no effect. */
    class Builder {
        public Builder showLandscape(boolean on) { return this; }
        public KsVideoPlayConfig build() { return new KSAdVideoPlayConfigImpl(); }
    }
}
