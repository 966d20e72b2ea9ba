// Stand-in for the CSJ/Pangle ad SDK: a self-rendered ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    TTImage getIcon();
    List<TTImage> getImageList();
    Map<String, Object> getMediaExtraInfo();
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void setDownloadListener(TTAppDownloadListener listener);
    View getAdView();
    String getButtonText();
    String getDescription();
    String getSource();
    String getTitle();
    int getInteractionType();
    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
