// Stand-in for the CSJ/Pangle ad SDK: a self-rendered full-screen (draw) video feed ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean can);
    void setActivityForDownloadApp(Activity activity);
}
