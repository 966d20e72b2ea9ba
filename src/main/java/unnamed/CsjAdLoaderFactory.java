/*
 * Builds the ad loader for one slot on this ad network. createLoader first compares the base
 * loader's id with the network's id, then picks a loader class from the slot config's ad type. It
 * logs the id, the type, the chosen class and the time spent. It returns null when the id does not
 * match or when the ad type has no case, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjAdLoaderFactory implements PlatformAdLoaderFactory {
    @Override
    public AdLoader createLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem config, NetworkAdListener listener, AdDisplayState state, String placementId) {

        // Start of the timing that both return paths measure.
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null base loader gives an empty id and a null config gives ad type -1. No case below
        // matches -1, so such calls end with null.
        String loaderId = baseLoader != null ? baseLoader.getId() : "";
        int adType = config != null ? config.getAdType() : -1;

        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);

        // This check ignores letter case. On a mismatch it logs an error and returns null at once,
        // before any loader is built.
        if (!loaderId.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1706697265613L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        loaderId = baseLoader != null ? baseLoader.getId() : "";
        adType = config != null ? config.getAdType() : -1;

        loaderId.hashCode();

        // This second check compares the id exactly. An id that differs only in letter case passes
        // the first check, then reaches the warning below with a null loader.
        if (loaderId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Each ad type maps to one loader class, and some classes serve more than one type:
            // types 2 and 27 both build FullScreenVideoAdapter, and types 4 and 23 both build
            // NativeAdLoader. A type with no case, such as 3, leaves the loader null.
            switch (adType) {
                case 1:
                    adLoader = new BiddingAdSource(context, baseLoader, config, listener, state, placementId);
                    break;
                case 2:
                    adLoader = new FullScreenVideoAdapter(context, baseLoader, config, listener, state, placementId);
                    break;
                case 4:
                    adLoader = new NativeAdLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 5:
                    adLoader = new FullScreenVideoAdapter2(context, baseLoader, config, listener, state, placementId);
                    break;
                case 6:
                    adLoader = new InteractionNativeAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 7:
                    adLoader = new CsjSplashAdWrapper(context, baseLoader, config, listener, state, placementId);
                    break;
                case 8:
                    adLoader = new DrawFeedAdLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 12:
                    adLoader = new ActivityAdLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 15:
                    adLoader = new ExpressNativeAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 16:
                    adLoader = new PangleExpressAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 17:
                    adLoader = new ExpressFeedAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 20:
                    adLoader = new NativeExpressBannerAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 21:
                    adLoader = new TTNativeAdLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 22:
                    adLoader = new SplashAdAdapter(context, baseLoader, config, listener, state, placementId);
                    break;
                case 23:
                    adLoader = new NativeAdLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 25:
                    adLoader = new FullScreenVideoLoader(context, baseLoader, config, listener, state, placementId);
                    break;
                case 26:
                    adLoader = new CsjFullScreenInterstitialAd(context, baseLoader, config, listener, state, placementId);
                    break;
                case 27:
                    adLoader = new FullScreenVideoAdapter(context, baseLoader, config, listener, state, placementId);
                    break;
            }
        }

        // Logs the chosen class by its simple name, or logs a warning with the ad type when no
        // case matched.
        if (adLoader != null) {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Elapsed time from the start of the call to this point.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265613L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Null here means this network has no loader for the ad type.
        return adLoader;
    }
}
