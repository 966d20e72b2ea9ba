// Stand-in for the GDT ad SDK: callbacks of a banner.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();
    void onNoAD(AdError error);
    void onADExposure();
    void onADClosed();
    void onADClicked();
    void onADLeftApplication();
}
