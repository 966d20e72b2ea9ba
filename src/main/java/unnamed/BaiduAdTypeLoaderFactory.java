/*
 * Chooses the Baidu loader class for a position by its ad type, once the base loader's id equals a
 * fixed platform id exactly, case-sensitively. Every chosen loader gets the same six arguments, so
 * adding a type means adding one case whose class takes that constructor.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告工厂类，用于创建广告
 */
public class BaiduAdTypeLoaderFactory {

    /**
     * BaiduAdLoaderFactory passes its placementId in as expectAdType, and every constructor
     * receives it unchanged as its last argument.
     */
    public static AdLoader createAdLoader(Context context, BaseLoader baseLoader,
                                          PositionConfigBean.PositionConfigItem positionConfig,
                                          NetworkAdListener adListener, AdDisplayState displayState,
                                          String expectAdType) {
        AdLoader adLoader;
        // Null inputs do not throw: a null loader gives an empty id, and a null position gives ad
        // type -1, which no case matches.
        String platformId = baseLoader != null ? baseLoader.getId() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        if (platformId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // Types 2 to 15 each map to one class. For example, type 13 builds
                // BaiduFeedAdapter3, which behaves as BaiduFeedAdapter2, and type 15 builds
                // BaiduInterstitialSplashAd, an interstitial adapter that reports a splash source
                // type.
                switch (adType) {
                    case 2:
                        adLoader = new BaiduFeedAdapter(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 3:
                        adLoader = new BaiduFeedAdapter2(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 4:
                        adLoader = new BaiduFeedAdLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 5:
                        adLoader = new BaiduVideoFeedAd(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 6:
                        adLoader = new BaiduRewardVideoLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 7:
                        adLoader = new BaiduBannerLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 8:
                        adLoader = new BaiduFeedAd(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 9:
                        adLoader = new BaiduExpressAdLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 10:
                        adLoader = new BaiduInterstitialAdapter(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 11:
                        adLoader = new BaiduRewardFullVideoLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 12:
                        adLoader = new BaiduFeedAd3(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 13:
                        adLoader = new BaiduFeedAdapter3(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 14:
                        adLoader = new FullVideoAdLoader(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    case 15:
                        adLoader = new BaiduInterstitialSplashAd(context, baseLoader, positionConfig, adListener, displayState, expectAdType);
                        break;
                    // Any other type, including 0, 1 and the -1 used for a missing position,
                    // yields null rather than an exception, so callers must check the result.
                    default:
                        adLoader = null;
                        break;
                }
        } else {
            // A platform mismatch also yields null, so no loader is ever built for another id.
            adLoader = null;
        }

        return adLoader;
    }
}
