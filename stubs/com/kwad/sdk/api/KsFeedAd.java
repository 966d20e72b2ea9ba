// Stand-in for the Kuaishou ad SDK: an SDK-rendered feed ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsFeedAd {
    Map<String, Object> getMediaExtraInfo();
    int getECPM();
    void setVideoSoundEnable(boolean on);
    void setAdInteractionListener(AdInteractionListener listener);
    View getFeedView(Context context);

    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }
}
