// Stand-in for the Baidu Mobads SDK: callbacks of an express interstitial ad.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onADExposed();
    void onADExposureFailed();
    void onAdClick();
    void onAdClose();
    void onAdFailed(int code, String msg);
    void onNoAd(int code, String msg);
    void onLpClosed();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
}
