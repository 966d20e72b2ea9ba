// Stand-in for the GDT ad SDK: callbacks of a splash ad.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);
    void onNoAD(AdError error);
    void onADPresent();
    void onADExposure();
    void onADClicked();
    void onADTick(long remaining);
    void onADDismissed();
}
