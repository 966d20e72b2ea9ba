package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * An ad for a position through the ad provider's createAd, as the app asks for one: the position's config, the chain
 * that AdLoaderFactory8 builds from it, a network's answer, the listener's callbacks and the show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {
    static final String NETWORK = "testnet";
    static final List<String> events = new ArrayList<>();

    /** The test's network SDK: a slot named "fill" answers at its config's ecpm, "none" answers with no ad, others never answer. */
    public static class Network extends BaseLoader {
        @Override
        public String getId() {
            return NETWORK;
        }

        @Override
        public void prepare(Context context, AdConfig4 config) {
            setRunning(true);
        }
    }

    public static class NetworkFactory implements AdLoaderFactory4 {
        @Override
        public AdLoader createLoader(Context context, BaseLoader platform, PositionConfigBean.PositionConfigItem config, AdListener4 listener, AdDisplayState state, String positionId) {
            return new AdLoader(context, platform, config, listener, state, positionId) {
                @Override
                public void loadAd() {
                    events.add("load " + placementId);
                    if (placementId.startsWith("fill")) {
                        onLoadSuccess();
                    } else if (placementId.startsWith("none")) {
                        notifyLoadFailed("no ad");
                    }
                }

                @Override
                public boolean isBiddingType() {
                    return placementId.contains("bid");
                }

                @Override
                public boolean isValid() {
                    // as the networks' bidding loaders answer: the slot may take part in a bidding waterfall
                    return isBiddingSupported() || super.isValid();
                }

                @Override
                public boolean isPriceType() {
                    return placementId.contains("price");
                }

                @Override
                public void showAd(Activity activity) {
                    events.add("show " + placementId);
                    adListener.onAdShowed();
                }
            };
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAds() throws ReflectiveOperationException {
        events.clear();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig());
        // the network registers its classes (as the four networks' startup initializers do) and the backend's
        // source-id config names it; the platforms' own names are hidden (empty), which putSourceConfig refuses
        AdSourceConfig network = new AdSourceConfig();
        network.sourceName = NETWORK;
        network.initializerClass = Network.class;
        network.factoryClass = NetworkFactory.class;
        AdSourceManager.putSourceConfig(network);
        Field instance = AdSourceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdSourceConfigManager.init(app);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = NETWORK;
        ids.appId = "5001121";
        AdSourceConfigManager.getInstance().getConfigMap().put(NETWORK.toUpperCase(), ids);
        AdSourceManager.init(SdkFacade.getConfig()).loadConfigs();
    }

    private static PositionConfigBean.PositionConfigItem slot(String adId, double ecpm, int level) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(NETWORK);
        item.setAdType(2);
        item.setThirdEcpm(ecpm);
        item.setPriorityS(level);
        return item;
    }

    private static void position(String posId, boolean bidding, ArrayList<PositionConfigBean.PositionConfigItem> bids, ArrayList<PositionConfigBean.PositionConfigItem> waterfall) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPosName(posId);
        bean.setAdConfig(waterfall);
        bean.setBidConfigs(bids);
        bean.setBidStrategyType(bidding ? 1 : 0);
        AdPositionCache.savePositionConfigToCache(posId, bean);
    }

    private AdInstance createAd(String posId) {
        AdRequest request = new AdRequest();
        request.setPosId(posId);
        return ComponentManager.Companion.getInstance().getAdProvider().createAd(request, new AdListener2() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String reason) {
                events.add("failed");
            }

            @Override
            public void onAdShown() {
                events.add("shown");
            }
        });
    }

    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void waterfallPositionLoadsAndShows() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("none-1", 9, 1));
        waterfall.add(slot("fill-2", 5, 2));
        position("pos-w", false, new ArrayList<>(), waterfall);

        AdInstance ad = createAd("pos-w");
        ad.loadAd();
        settle();
        assertTrue(events.contains("loaded"));
        assertTrue(ad.isAdReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.showAdWithView(activity, new AdRequest());
        settle();
        assertEquals("show fill-2", events.get(events.size() - 2));
    }

    @Test
    public void timeoutMovesToTheNextLevelWhichShowsInOrder() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("silent-1", 20, 1));
        waterfall.add(slot("fill-3", 3, 2));
        waterfall.add(slot("fill-8", 8, 2));
        position("pos-t", false, new ArrayList<>(), waterfall);

        AdInstance ad = createAd("pos-t");
        ad.loadAd();
        settle();
        assertEquals(List.of("load silent-1"), events);
        // the level's time (the default position config's 5 s) runs out: the next level loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertEquals(List.of("load silent-1", "load fill-3", "load fill-8", "loaded"), events);

        ad.showAdWithView(Robolectric.buildActivity(Activity.class).setup().get(), new AdRequest());
        settle();
        // a waterfall level shows its first ad in the config's order, not the best paid one
        assertEquals(List.of("show fill-3", "shown"), events.subList(4, events.size()));
    }
}
