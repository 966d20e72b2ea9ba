/*
 * Maps a position config's ad type to a concrete bidding ad wrapper, each built from the same six
 * arguments, but only when the base loader's id is one fixed id. A null config, a different id, or
 * a type without a case all give null, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class KuaishouAdTypeLoaderFactory {
    public static AdLoader createAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                          NetworkAdListener networkAdListener, AdDisplayState adDisplayState, String str) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Null inputs become an empty id and type -1 instead of throwing.
        final String id = baseLoader != null ? baseLoader.getId() : "";
        final int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        KsBiddingAdBase ksBiddingAdBase = null;

        // The hash comparison is a cheap first test, and equals confirms the match. The ternary
        // gives 0 only when both hold, so the switch runs only for the matching id; any other id
        // leaves ksBiddingAdBase null.
        if ((id.hashCode() == 1202078029 && id.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? 0 : -1) != 0) {
            // Do nothing
        } else {
            // Types 6 and 8, any value above 11, and the -1 from a missing config all hit default
            // and give null. For example, adType 4 builds a KsFeedAdPresenter and adType 9 a
            // KsInterstitialAdWrapper.
            switch (adType) {
                case 1:
                    ksBiddingAdBase = new RewardVideoAdWrapper(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 2:
                    ksBiddingAdBase = new FullScreenVideoAdAdapter(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 3:
                    ksBiddingAdBase = new KsNativeAdController(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 4:
                    ksBiddingAdBase = new KsFeedAdPresenter(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 5:
                    ksBiddingAdBase = new DrawAdLoader(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 7:
                    ksBiddingAdBase = new KsSplashAdLoader(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 9:
                    ksBiddingAdBase = new KsInterstitialAdWrapper(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 10:
                    ksBiddingAdBase = new KsFullScreenVideoAdAdapter(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                case 11:
                    ksBiddingAdBase = new CsjInteractionAd(context, baseLoader, positionConfigItem, networkAdListener, adDisplayState, str);
                    break;
                default:
                    ksBiddingAdBase = null;
                    break;
            }
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266138L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // The variable is of type KsBiddingAdBase but is returned as an AdLoader, so that base
        // type, and with it every wrapper above, is an AdLoader.
        return ksBiddingAdBase;
    }

}
