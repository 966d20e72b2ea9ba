// Stand-in for the Kuaishou ad SDK: its own video play configuration.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsVideoPlayConfig {
    /** The stand-in plays no video: the sound setting is taken and has no effect. */
    @Override public void setVideoSoundEnable(boolean on) { }
}
