/*
 * Maps a position's ad type number to the GDT ad class that loads it, and only for the GDT
 * network's loader. Each class gets the same six arguments and is returned through its shared
 * AbstractRewardVideoAd base; anything else gives null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据广告源和广告类型创建对应的广告加载器
 */
public class GdtAdTypeLoaderFactory {

    public static AdLoader createAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem
            positionConfigItem, NetworkAdListener adListener, AdDisplayState displayState, String slotKey) {
        long startMillis = System.currentTimeMillis();
        // Null inputs become an empty name and type -1; type -1 falls to the default case.
        String sdkName = baseLoader != null ? baseLoader.getId() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AbstractRewardVideoAd ad;
        // 只为指定的广告源创建加载器
        if (sdkName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Type 23 yields GdtFullScreenRewardVideoAd and type 8 SplashAdWrapper; unlisted types
            // such as 4 yield null, which GdtAdLoaderFactory logs as a warning.
            switch (adType) {
                default:
                    ad = null;
                    break;
                case 3:
                    ad = new NativeExpressAdAdapter(context, baseLoader, positionConfigItem, adListener, displayState,
                            slotKey);
                    break;
                case 6:
                    ad = new GdtRewardVideoAd(context, baseLoader, positionConfigItem, adListener, displayState,
                            slotKey);
                    break;
                case 7:
                    ad = new GdtNativeAd(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 8:
                    ad = new SplashAdWrapper(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 9:
                    ad = new GdtInterstitialAd(context, baseLoader, positionConfigItem, adListener, displayState,
                            slotKey);
                    break;
                case 10:
                    ad = new BannerAd(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 11:
                    ad = new GdtNativeAdAdapter(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 12:
                    ad = new GdtFullScreenVideoAd(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 13:
                    ad = new RewardVideoAd2(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 22:
                    ad = new GdtNativeSplashAd(context, baseLoader, positionConfigItem, adListener, displayState, slotKey);
                    break;
                case 23:
                    ad = new GdtFullScreenRewardVideoAd(context, baseLoader, positionConfigItem, adListener, displayState,
                            slotKey);
                    break;
            }
        } else {
            ad = null;
        }
        // Same timing check as the caller: the cost is printed only when it exceeds a fixed
        // threshold.
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697266178L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return ad;
    }

}
