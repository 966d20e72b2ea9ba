// Stand-in for the Baidu Mobads SDK: a self-rendered feed ad.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
    String getECPMLevel();
    void biddingSuccess(String price);
    void biddingFail(String reason, HashMap<String, Object> info);
    int getStyleType();
    int getAdActionType();
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    List<String> getMultiPicUrls();
    String getVideoUrl();
    int getDuration();
    String getBaiduLogoUrl();
    String getBrandName();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void recordImpression(View view);

    interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int code);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }
}
