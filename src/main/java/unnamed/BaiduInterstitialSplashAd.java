/*
 * Reuses the Baidu interstitial loader unchanged except for its source type, which becomes SPLASH;
 * BaiduAdTypeLoaderFactory builds it for ad type 15.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduInterstitialSplashAd extends BaiduInterstitialAdapter {

    public BaiduInterstitialSplashAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, NetworkAdListener listener, AdDisplayState adDisplayState, String baiduPlacementId) {
        super(context, loader, item, listener, adDisplayState, baiduPlacementId);
    }

    @Override
    public AdSourceType getSourceType() {
        long t1 = System.currentTimeMillis();
        // Only the reported source type changes, so code keyed on it treats this ad as a splash
        // while everything else runs as the interstitial adapter's.
        AdSourceType ret = AdSourceType.SPLASH;
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265599L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
