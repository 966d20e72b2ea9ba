// Stand-in for the CSJ/Pangle ad SDK: a splash ad, with its "click-eye" mini window.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

public interface CSJSplashAd {
    Map<String, Object> getMediaExtraInfo();
    int getInteractionType();
    void setDownloadListener(TTAppDownloadListener listener);
    void setSplashAdListener(SplashAdListener listener);
    void showSplashView(ViewGroup container);
    View getSplashView();
    void setSplashClickEyeListener(SplashClickEyeListener listener);
    int[] getSplashClickEyeSizeToDp();
    void showSplashClickEyeView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
        void onSplashClickEyeClose();
        void onSplashClickEyeClick();
    }
}
