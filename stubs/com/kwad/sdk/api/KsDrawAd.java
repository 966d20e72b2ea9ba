// Stand-in for the Kuaishou ad SDK: a full-screen (draw) video ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsDrawAd {
    Map<String, Object> getMediaExtraInfo();
    int getECPM();
    void setAdInteractionListener(AdInteractionListener listener);
    View getDrawView(Context context);

    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }
}
