// Stand-in for the Baidu Mobads SDK: callbacks of a splash ad.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onLpClosed();
}
