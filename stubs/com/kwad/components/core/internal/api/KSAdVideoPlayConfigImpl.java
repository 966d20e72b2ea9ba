// Stand-in for the Kuaishou ad SDK: its own video play configuration.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsVideoPlayConfig {
    public boolean landscape;
    private boolean soundEnable = true;
    @Override public void setVideoSoundEnable(boolean on) { soundEnable = on; }
    @Override public boolean isVideoSoundEnable() { return soundEnable; }
}
