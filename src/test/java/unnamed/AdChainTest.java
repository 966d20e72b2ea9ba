/*
 * End-to-end Robolectric tests of ad loading that run against a fake network, "testnet". Its
 * factory builds loaders whose answer depends on the slot id's prefix and posts that answer to the
 * main looper. startAds registers the network and rebuilds the source manager before each test.
 * Each test then saves position configs through slot() and position(), starts loads through the ad
 * provider, the request and cache controllers or the chain classes, and calls settle() so the
 * posted answers arrive. Two static lists, events (loads, shows and listener callbacks in order)
 * and made (every loader the factory builds), are shared by the factory and the tests and are
 * cleared in startAds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * An ad for a position through the ad provider's createAd, as the app asks for one: the position's config, the chain
 * that AdChainBuilder builds from it, a network's answer, the listener's callbacks and the show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {
    /**
     * One id used in four places: the registered source name, Network.getId, each slot's platform,
     * and, upper-cased as "TESTNET", the key of the source-id config.
     */
    static final String NETWORK = "testnet";
    /**
     * Entries are "load <slot>" and "show <slot>" from the factory's loaders, plus "loaded",
     * "failed" and "shown" from createAd's listener. The list is static because the anonymous
     * loaders write to it.
     */
    static final List<String> events = new ArrayList<>();
    /**
     * Filled in creation order, so made.get(0) is the loader of the first slot whose loader was
     * built, for example silent-1 in
     * aLevelWaitingForItsFirstSlotKeepsTheBetterPaidOfTheLoadedOnes.
     */
    static final List<AdLoader> made = new ArrayList<>();

    /**
     * The test's network SDK: a slot named "fill…" answers with an ad ("…bid…": a bid at its config's ecpm, "…price…":
     * a price-known slot), "none…" answers with no ad, others never answer.
     */
    public static class Network extends BaseLoader {
        @Override
        public String getId() {
            // Must equal the sourceName registered in startAds and the platform that slot() sets.
            return NETWORK;
        }

        @Override
        public void prepare(Context context, AdSdkSettings config) {
            // Only marks the platform running; the settings passed in are not read.
            setRunning(true);
        }
    }

    /**
     * Each slot gets an anonymous AdLoader whose loadAd logs at once and answers later, so every
     * "load" entry comes before any answer in the same round.
     */
    public static class NetworkFactory implements PlatformAdLoaderFactory {
        @Override
        public AdLoader createLoader(Context context, BaseLoader platform, PositionConfigBean.PositionConfigItem config, NetworkAdListener listener, AdDisplayState state, String positionId) {
            AdLoader loader = new AdLoader(context, platform, config, listener, state, positionId) {
                @Override
                public void loadAd() {
                    events.add("load " + placementId);
                    // the network answers later, on the main thread, as the SDKs do
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // "fill" slots succeed, and a bidding "fill" slot first takes its config's
                        // third-party ecpm as its price. "none" slots fail with "no ad". Any other
                        // prefix, such as "silent", posts a task that does nothing, so only a
                        // level timeout or a hand-made notifyLoadFailed ends that load.
                        if (placementId.startsWith("fill")) {
                            if (isBiddingType()) {
                                setEcpm(configItem.getThirdEcpm()); // a bid's price comes with the network's answer
                            }
                            onLoadSuccess();
                        } else if (placementId.startsWith("none")) {
                            notifyLoadFailed("no ad");
                        }
                    });
                }

                @Override
                public boolean isBiddingType() {
                    // True for ids containing "bid", such as "fill-bid-8".
                    return placementId.contains("bid");
                }

                @Override
                public boolean isValid() {
                    // as the networks' bidding loaders answer: the slot may take part in a bidding waterfall
                    return isBiddingSupported() || super.isValid();
                }

                @Override
                public boolean isPriceType() {
                    // True for ids containing "price"; no slot in these tests has one.
                    return placementId.contains("price");
                }

                @Override
                public void showAd(Activity activity) {
                    // After logging, onAdShowed reaches createAd's listener as "shown", which is
                    // why a show adds two entries when the ad came from createAd.
                    events.add("show " + placementId);
                    adListener.onAdShowed();
                }
            };
            made.add(loader);
            return loader;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAds() throws ReflectiveOperationException {
        events.clear();
        made.clear();
        // preInit has to come before the source registration below, because the calls that follow
        // use the provider's SDK config.
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig());
        // the network registers its classes (as the four networks' startup initializers do) and the backend's
        // source-id config names it; the platforms' own names are hidden (empty), which putSourceConfig refuses
        AdSourceConfig network = new AdSourceConfig();
        network.sourceName = NETWORK;
        network.initializerClass = Network.class;
        network.factoryClass = NetworkFactory.class;
        AdSourceManager.putSourceConfig(network);
        // The static instance field is cleared so that AdSourceManager.init below builds a new
        // manager that sees this network's registration, not one kept from an earlier test.
        Field instance = AdSourceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdSourceConfigManager.init(app);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = NETWORK;
        ids.appId = "5001121";
        // The key is the upper-case form of the network's name, "TESTNET".
        AdSourceConfigManager.getInstance().getConfigMap().put(NETWORK.toUpperCase(), ids);
        // init takes the SDK config, and loadConfigs then reads the registered sources.
        AdSourceManager.init(SdkFacade.getConfig()).loadConfigs();
    }

    /** The backend's global ad config, as its answer would switch client bidding (its host is a hidden name). */
    private static void clientBidding(boolean on) {
        GlobalAdConfig global = new GlobalAdConfig();
        global.adReqFreqConfigDto = new GlobalAdConfig.AdReqFreqConfig();
        // Tests that switch client bidding on switch it off again in a finally block, because the
        // GlobalConfigManager instance keeps the value for later tests.
        global.adReqFreqConfigDto.clientBid = on;
        GlobalConfigManager.applyConfig(GlobalConfigManager.getInstance(), global);
    }

    /**
     * Slots that share a priority level load together. In
     * timeoutMovesToTheNextLevelWhichShowsInOrder, fill-3 and fill-8 (level 2) load only after
     * silent-1 (level 1) times out. Ad type 2 is the type every test slot has.
     */
    private static PositionConfigBean.PositionConfigItem slot(String adId, double ecpm, int level) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(NETWORK);
        item.setAdType(2);
        item.setThirdEcpm(ecpm);
        item.setPriorityS(level);
        return item;
    }

    /**
     * The bean is stored under posId, so a second call with the same id replaces the position's
     * config, as the tests for another request's cached ad do. bids or waterfall may be null, as
     * aPositionWithoutABidListOrAWaterfallListLoads passes them.
     */
    private static void position(String posId, boolean bidding, ArrayList<PositionConfigBean.PositionConfigItem> bids, ArrayList<PositionConfigBean.PositionConfigItem> waterfall) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPosName(posId);
        bean.setAdConfig(waterfall);
        bean.setBidConfigs(bids);
        // Strategy type 1 for a bidding position, 0 for a waterfall one.
        bean.setBidStrategyType(bidding ? 1 : 0);
        AdPositionCache.savePositionConfigToCache(posId, bean);
    }

    private AdInstance createAd(String posId) {
        return createAd(posId, null);
    }

    /**
     * context may be null, as the one-argument overload passes it. The listener's callbacks are
     * the only source of "loaded", "failed" and "shown".
     */
    private AdInstance createAd(String posId, Context context) {
        AdRequest request = new AdRequest();
        request.setPosId(posId);
        request.setContext(context);
        return ComponentManager.Companion.getInstance().getAdProvider().createAd(request, new AdInstanceListener() {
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

    /**
     * Robolectric's idle runs only tasks already due and does not move the clock. The 50 rounds of
     * idling with 20 ms sleeps give background threads about a second of real time to post back.
     * Level timeouts never fire here; tests that need them advance the clock with idleFor.
     */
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
        // none-1 at level 1 fails at once, so level 2's fill-2 loads and supplies the ad.
        waterfall.add(slot("none-1", 9, 1));
        waterfall.add(slot("fill-2", 5, 2));
        position("pos-w", false, new ArrayList<>(), waterfall);

        AdInstance ad = createAd("pos-w");
        ad.loadAd();
        settle();
        assertTrue(events.contains("loaded"));
        assertTrue(ad.isAdReady());

        // Read before the show, so the comparison below measures only this show's share.
        java.math.BigDecimal arpu = ArpuTracker.getInstance().getDailyArpu();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.showAdWithView(activity, new AdRequest());
        settle();
        // Index size-2 because the listener's "shown" comes last.
        assertEquals("show fill-2", events.get(events.size() - 2));
        // the shown ad's ecpm (5) goes to the day's ARPU (ecpm sum x 100 / 1000)
        assertEquals(0, arpu.add(new java.math.BigDecimal("0.5")).compareTo(ArpuTracker.getInstance().getDailyArpu()));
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
        // silent-1 never answers, so its level 1 holds back level 2.
        assertEquals(List.of("load silent-1"), events);
        // the level's time (the default position config's 5 s) runs out: the next level loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        // Both level-2 slots load in config order before the single "loaded".
        assertEquals(List.of("load silent-1", "load fill-3", "load fill-8", "loaded"), events);

        ad.showAdWithView(Robolectric.buildActivity(Activity.class).setup().get(), new AdRequest());
        settle();
        // a waterfall level shows its first ad in the config's order, not the best paid one
        assertEquals(List.of("show fill-3", "shown"), events.subList(4, events.size()));
    }

    @Test
    public void aLevelWaitingForItsFirstSlotKeepsTheBetterPaidOfTheLoadedOnes() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("silent-1", 20, 1));
        waterfall.add(slot("fill-8", 8, 1));
        waterfall.add(slot("fill-3", 3, 1));
        position("pos-keep", false, new ArrayList<>(), waterfall);

        AdInstance ad = createAd("pos-keep");
        ad.loadAd();
        settle();
        // made.get(0) is silent-1's loader; failing it by hand ends the level without a timeout.
        // fill-8 (ecpm 8) then wins over fill-3 (ecpm 3).
        made.get(0).notifyLoadFailed("no ad");
        settle();
        ad.showAdWithView(Robolectric.buildActivity(Activity.class).setup().get(), new AdRequest());
        settle();
        assertTrue(events.contains("show fill-8"));
    }

    @Test
    public void aLoadIsOneRoundOfTheChainWithOneAnswer() {
        ArrayList<PositionConfigBean.PositionConfigItem> filled = new ArrayList<>();
        filled.add(slot("fill-1", 4, 1));
        position("pos-once", false, new ArrayList<>(), filled);
        ArrayList<PositionConfigBean.PositionConfigItem> empty = new ArrayList<>();
        empty.add(slot("none-1", 4, 1));
        position("pos-none", false, new ArrayList<>(), empty);

        createAd("pos-once").loadAd();
        createAd("pos-none").loadAd();
        settle();
        // past two levels' times (5 s each) no load runs again and no answer comes again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle();
        // Sorting removes the order in which the two positions answer. The four entries, sorted,
        // are each position's single load plus one "loaded" (pos-once) and one "failed"
        // (pos-none), none repeated.
        assertEquals(List.of("failed", "load fill-1", "load none-1", "loaded"), events.stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void aLoadedAdShowsWhenAsked() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-s", false, new ArrayList<>(), waterfall);
        // The ad is created with an activity as its context, because showAd below takes no
        // activity.
        AdInstance ad = createAd("pos-s", Robolectric.buildActivity(Activity.class).setup().get());
        ad.loadAd();
        settle();

        ad.showAd();
        settle();
        assertEquals(List.of("load fill-1", "loaded", "show fill-1", "shown"), events);
    }

    @Test
    public void aPreloadOfAPositionWithItsAdReadyKeepsTheAd() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-pre", false, new ArrayList<>(), waterfall);
        AdRequestController request = new AdRequestController(Robolectric.buildActivity(Activity.class).setup().get(), new TokenHolder("pos-pre"));
        request.load();
        settle();
        // After the first load the request holds a ready loader, so the second load must not reach
        // the network.
        assertNotNull(request.findLoader());

        request.load();
        settle();
        // Only the network's log is checked, because a controller used directly has no createAd
        // listener.
        assertEquals(List.of("load fill-1"), events);
    }

    @Test
    public void aHighPricePoolLoadsItsOwnList() {
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        pool.setAdPoolId("pool-1");
        pool.setAdPositionType(7);
        // One cached ad is enough for this pool, of position type 7, whose list holds the single
        // slot fill-pool.
        pool.minCacheCount = 1;
        ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
        list.add(slot("fill-pool", 30, 1));
        pool.setAdConfig(list);
        pool.setBidConfigs(new ArrayList<>());
        HighEcpmPositionConfigBean pools = new HighEcpmPositionConfigBean();
        pools.poolConfigs = List.of(pool);
        // the backend's pool config (its route is hidden): the stored one stands in
        AdPositionCache.saveHighEcpmConfig(pools);

        // The argument 1 is passed as it stands; the check is only that the pool's own slot loads.
        HighEcpmPositionLoader.getInstance().startLoading(1);
        settle();
        assertEquals(List.of("load fill-pool"), events);
    }

    @Test
    public void onePositionLoadsOneRequestAtATime() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-o", false, new ArrayList<>(), waterfall);

        AdInstance first = createAd("pos-o");
        AdInstance second = createAd("pos-o");
        first.loadAd();
        second.loadAd();
        settle();
        // the second ad object's load finds the position's load running (AdManager) and asks no network
        assertEquals(List.of("load fill-1", "loaded"), events);
        assertTrue(first.isAdReady());
        assertFalse(second.isAdReady());

        // once the first load has ended, a load of the second runs on its own
        second.loadAd();
        settle();
        assertEquals(List.of("load fill-1", "loaded", "load fill-1", "loaded"), events);
        assertTrue(second.isAdReady());
    }

    @Test
    public void loadedAdIsCachedForThePositionUntilItExpires() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-c", false, new ArrayList<>(), waterfall);
        AdInstance first = createAd("pos-c");
        first.loadAd();
        settle();
        AdLoader loaded = made.get(0);
        assertTrue(first.isAdReady());
        assertSame(loaded, AbstractAdCache.getScorer().getCachedLoader("pos-c", "pos-c", "pos-c", false));

        // past the position's cache time (the default position config's 30 minutes) the cache skips it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertNull(AbstractAdCache.getScorer().getCachedLoader("pos-c", "pos-c", "pos-c", false));
        assertFalse(first.isAdReady());
    }

    @Test
    public void aCachedAdsPriceFloorsTheSlotsThatLoad() {
        AdRequestController request = new AdRequestController(app, new TokenHolder("pos-f"));
        CachedAdBid cached = new CachedAdBid();
        cached.setAmount(5.0);
        request.setBidResult(cached);
        AdChainBuilder.LoadParams params = new AdChainBuilder.LoadParams();
        params.context = app;
        params.positionConfig = new PositionConfigBean();
        params.requestParams = request;
        GlobalAdConfig.PositionConfig timing = GlobalAdConfig.PositionConfig.createDefault();

        AdChainBuilder.LoadResult under = AdChainBuilder.loadBiddingAd(params, slot("fill-3", 3, 1), timing, null);
        AdChainBuilder.LoadResult equal = AdChainBuilder.loadBiddingAd(params, slot("fill-5", 5, 1), timing, null);
        AdChainBuilder.LoadResult over = AdChainBuilder.loadBiddingAd(params, slot("fill-8", 8, 1), timing, null);
        // The cached bid of 5 is a strict floor: slot ecpm 3 is under it and 5 equals it, so both
        // give no loader, while 8 exceeds it and loads.
        assertNull(under.loader);
        assertNull(equal.loader);
        assertEquals("fill-8", over.loader.placementId);

        request.setBidResult(null);
        // With no cached bid there is no floor, so the ecpm-3 slot that was refused above loads.
        assertEquals("fill-3", AdChainBuilder.loadBiddingAd(params, slot("fill-3", 3, 1), timing, null).loader.placementId);
    }

    @Test
    public void splashLoadsTwoPositionsAndShowsTheOneThatLoaded() {
        ArrayList<PositionConfigBean.PositionConfigItem> empty = new ArrayList<>();
        empty.add(slot("none-1", 6, 1));
        position("splash-1", false, new ArrayList<>(), empty);
        ArrayList<PositionConfigBean.PositionConfigItem> filled = new ArrayList<>();
        filled.add(slot("fill-2", 4, 1));
        position("splash-2", false, new ArrayList<>(), filled);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> splash = new ArrayList<>();
        AdController controller = new AdController();
        controller.setAdListener(new AdController.SplashCallback() {
            @Override public void onFinished(boolean isShowSuccess) { splash.add("finished"); }
            @Override public void onAdLoaded() { splash.add("loaded"); }
            @Override public void onFallback() { splash.add("fallback"); }
            @Override public void onTimeout() { splash.add("timeout"); }
            @Override public void onSkip() { splash.add("skip"); }
            @Override public void onDismiss() { splash.add("dismiss"); }
        });

        // splash-1's slot has no ad and splash-2's fills; both positions load, into the given
        // FrameLayout.
        controller.loadAd(activity, "splash-1", "splash-2", new FrameLayout(activity));
        controller.startTimers();
        settle();
        // the first position has no ad; the second's ad makes the splash ready
        assertTrue(splash.contains("loaded"));
        assertFalse(splash.contains("fallback"));
        controller.show(activity);
        settle();
        // The last entry is the show itself, because the controller's ad was not made through
        // createAd.
        assertEquals("show fill-2", events.get(events.size() - 1));
        assertEquals("splash-2", controller.getSelectedAd().getRequest().getPosId());
        // finished is the last splash callback after a show.
        assertEquals("finished", splash.get(splash.size() - 1));
    }

    @Test
    public void splashWhoseSecondPositionFailsAfterTheFirstLoadedSaysLoadedOnce() {
        ArrayList<PositionConfigBean.PositionConfigItem> filled = new ArrayList<>();
        filled.add(slot("fill-1", 4, 1));
        position("splash-a", false, new ArrayList<>(), filled);
        ArrayList<PositionConfigBean.PositionConfigItem> silent = new ArrayList<>();
        silent.add(slot("silent-2", 6, 1));
        position("splash-b", false, new ArrayList<>(), silent);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> splash = new ArrayList<>();
        AdController controller = new AdController();
        controller.setAdListener(new AdController.SplashCallback() {
            @Override public void onFinished(boolean isShowSuccess) { splash.add("finished"); }
            @Override public void onAdLoaded() { splash.add("loaded"); }
            @Override public void onFallback() { splash.add("fallback"); }
            @Override public void onTimeout() { splash.add("timeout"); }
            @Override public void onSkip() { splash.add("skip"); }
            @Override public void onDismiss() { splash.add("dismiss"); }
        });

        controller.loadAd(activity, "splash-a", "splash-b", new FrameLayout(activity));
        // startTimers is not called here, so only the level timeout of splash-b's silent slot can
        // end its load.
        settle();
        assertEquals(List.of("loaded"), splash);
        // the second position's level time (5 s) runs out and it fails: the splash was told once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertEquals(List.of("loaded"), splash);
    }

    @Test
    public void theShownSplashsReleaseTimeStoredInAnEarlierProcessIsReadInANewOne() {
        // A new RemoteConfig instance reads the 7 written by another one, so the value comes from
        // storage, not from the first object.
        new RemoteConfig(null).setStoredInterval(7);
        // a new process's config reads the time (in seconds) after which AdController releases the shown splash
        assertEquals(7, new RemoteConfig(null).getStoredInterval());
    }

    @Test
    public void aPositionWithoutABidListOrAWaterfallListLoads() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        // A null bid list for a waterfall position, and below a null waterfall list for a bidding
        // one.
        position("pos-nb", false, null, waterfall);
        createAd("pos-nb").loadAd();
        settle();
        assertEquals(List.of("load fill-1", "loaded"), events);
        ArrayList<PositionConfigBean.PositionConfigItem> bids = new ArrayList<>();
        bids.add(slot("fill-bid-2", 4, 1));
        position("pos-nw", true, bids, null);
        createAd("pos-nw").loadAd();
        settle();
        // Index 2 is the first entry of the second position, after pos-nb's "load" and "loaded".
        assertEquals("load fill-bid-2", events.get(2));
        // the loader's record, whose optional flags are unset, goes into a hash set
        assertTrue(new java.util.HashSet<>(List.of(made.get(0).getStatistics())).contains(made.get(0).getStatistics()));
    }

    @Test
    public void aLoaderRecordThatNoCacheHasScoredGoesIntoAHashSet() {
        // a loader's record before the chain's ad caches set its score
        AdPositionConfig record = new AdLoader(app, null, slot("fill-1", 4, 1), null, new AdDisplayState(), "pos-h") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
        }.getStatistics();
        assertTrue(new HashSet<>(List.of(record)).contains(record));
    }

    @Test
    public void aPositionsSessionRecordTakesALoadWithoutAnError() {
        AdSdkSettings config = SdkFacade.getConfig();
        // Force loading is switched off again before the assertion, so the remaining tests run
        // without it.
        config.setForceLoad(true);
        AdPositionLoader positionLoader = new AdPositionLoader("pos-r");
        positionLoader.startWithId("ad-1");
        positionLoader.onLoadResult(new AdRequestController(app, new TokenHolder("pos-r")), null, null);
        config.setForceLoad(false);
        // The position's state index stays 0 after a result with null loader and error.
        assertEquals(0, positionLoader.getState().getIndex());
    }

    @Test
    public void pageLoadsAnAdAndShowsItWhenReady() throws Exception {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-p", false, new ArrayList<>(), waterfall);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> page = new ArrayList<>();
        PageAdController bridge = new PageAdController(activity);
        // the page's keys are hidden: its values stand under the one empty key
        JSONObject call = new JSONObject().put("", "pos-p");

        // page::add collects each JSON report the controller sends back to the page.
        bridge.loadAd(call, page::add);
        settle();
        // each report's keys are the one empty key too: the event code (1 loaded) is what the page reads
        assertEquals(List.of("{\"\":1}"), page);
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI sensors = com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance();
        sensors.enableDataCollect(); // as after consent
        // The size is taken before the show, so only events recorded by the show are compared.
        int before = sensors.events.size();
        bridge.showIfReady(call);
        settle();
        assertEquals("show fill-1", events.get(events.size() - 1));
        // page.get(1) is the second report, the one the show sent after the load's.
        assertEquals("{\"\":4}", page.get(1));
        // the show's Sensors events (SensorsMustangAD: show, exposure, show with the ad's id) go under the hidden event
        // name, each field under the one hidden key: the ad's class name, then its id, stands
        List<String> shown = new ArrayList<>();
        // Each recorded Sensors event is turned into its first two elements joined by a space.
        for (Object[] e : sensors.events.subList(before, sensors.events.size())) shown.add(e[0] + " " + e[1]);
        assertEquals(List.of(" {\"\":\"RewardVideoAd\"}", " {\"\":\"RewardVideoAd\"}", " {\"\":\"pos-p\"}"), shown);
    }

    @Test
    public void pageAdInARegionOfThePageLoadsThroughTheContainerBranch() throws Exception {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        // The position id "1" is what the single value 1 passed below also serves as.
        position("1", false, new ArrayList<>(), waterfall);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> page = new ArrayList<>();
        // the page's keys are hidden: the region switch (1), its width and height and the position id are one value
        new PageAdController(activity).loadAd(new JSONObject().put("", 1), page::add);
        settle();
        assertEquals("load fill-1", events.get(0));
        assertEquals(List.of("{\"\":1}"), page);
    }

    @Test
    public void aPositionThatTheGlobalConfigClosesLoadsNothing() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-closed", false, new ArrayList<>(), waterfall);
        GlobalAdConfig global = new GlobalAdConfig();
        global.closePositionList = List.of("pos-closed");
        // the global config as its store holds it until its save time overwrites it (one hidden store and key)
        MmkvProvider.openMmkv("").encode("", com.alibaba.fastjson.JSON.toJSONString(global));

        createAd("pos-closed").loadAd();
        settle();
        // A closed position fails at once through the listener and no slot loads.
        assertEquals(List.of("failed"), events);
    }

    @Test
    public void pageFeedAdLoadsIntoTheLayerOverThePageAndShows() throws Exception {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-f", false, new ArrayList<>(), waterfall);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdContainerView layer = new FeedAdContainerView(activity);
        // The layer is the activity's content, so the ad containers that the manager adds end up
        // in the activity's views.
        activity.setContentView(layer);
        FeedAdManager feeds = new FeedAdManager(layer, activity);
        List<String> page = new ArrayList<>();
        JSONObject call = new JSONObject().put("", "pos-f");

        AdInstance ad = feeds.loadAd(call, page::add);
        settle();
        // loaded (1): the ad's container joins the layer, hidden until the page shows it
        assertEquals("{\"\":1}", page.get(0));
        // The ad's container has the layer as its parent as soon as the ad has loaded.
        assertSame(layer, ad.getRequest().getContainer().getParent());
        assertEquals(View.INVISIBLE, ad.getRequest().getContainer().getVisibility());
        feeds.displayAd(call);
        settle();
        assertEquals("show fill-1", events.get(events.size() - 1));
        assertEquals("{\"\":4}", page.get(page.size() - 1));
        feeds.destroy();
        // destroy removes every container that the manager added to the layer.
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void globalConfigTurnsTheUnshownHighPriceMonitorOnAndOff() throws Exception {
        AdCacheEventHandler handler = new AdCacheEventHandler();
        // register2 makes the handler react to config changes; unregister2 in the finally block
        // undoes it even when an assertion fails.
        handler.register2();
        Field monitor = AdCacheEventHandler.class.getDeclaredField("cacheMonitor");
        monitor.setAccessible(true);
        try {
            GlobalAdConfig global = new GlobalAdConfig();
            global.adReqFreqConfigDto = new GlobalAdConfig.AdReqFreqConfig();
            global.adReqFreqConfigDto.highPriceUnshowRecycleStatus = 1;
            GlobalConfigManager.applyConfig(GlobalConfigManager.getInstance(), global);
            // With the status at 1 the handler creates a monitor and registers it on the default
            // EventBus.
            Object on = monitor.get(handler);
            assertTrue(EventBus.getDefault().isRegistered(on));

            global.adReqFreqConfigDto.highPriceUnshowRecycleStatus = 0;
            GlobalConfigManager.applyConfig(GlobalConfigManager.getInstance(), global);
            // At status 0 the field is cleared, and the same monitor object, kept in on, is no
            // longer registered.
            assertNull(monitor.get(handler));
            assertFalse(EventBus.getDefault().isRegistered(on));
        } finally {
            handler.unregister2();
        }
    }

    @Test
    public void firstRewardAdIsNotLoadedForAUserWithoutTheAppsVerdict() {
        // A sticky event from an earlier test is removed first, so the check below sees only the
        // one processPending posts.
        EventBus.getDefault().removeStickyEvent(AdStatusEvent.class);
        // no verdict stored (the flag behind a hidden key): no first reward ad, the app hears so at once
        FirstRewardAdLoader.getInstance().processPending();
        assertFalse(FirstRewardAdLoader.getInstance().canLoadAdCheck());
        assertTrue(EventBus.getDefault().getStickyEvent(AdStatusEvent.class) != null);
        // Nothing was loaded from the network.
        assertTrue(events.isEmpty());
    }

    @Test
    public void clientBiddingKeepsTheBidsAndTheBestEcpmComesFirst() {
        ArrayList<PositionConfigBean.PositionConfigItem> bids = new ArrayList<>();
        bids.add(slot("fill-bid-3", 3, 1));
        bids.add(slot("fill-bid-8", 8, 1));
        bids.add(slot("fill-bid-6", 6, 1));
        position("pos-b", true, bids, new ArrayList<>());
        clientBidding(true);
        try {
            AdInstance ad = createAd("pos-b");
            ad.loadAd();
            settle();
            // All three bids share level 1 and load in config order.
            assertEquals(List.of("load fill-bid-3", "load fill-bid-8", "load fill-bid-6"), events);
            // each answered bid is kept in the position's cache, the best priced bid first
            assertEquals("fill-bid-8", AbstractAdCache.getScorer().getCachedLoader("pos-b", "pos-b", "pos-b", false).placementId);
        } finally {
            clientBidding(false);
        }
    }

    @Test
    public void exhaustedWaterfallTakesTheCachedAdOfAnotherRequest() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-x", false, new ArrayList<>(), waterfall);
        AdInstance first = createAd("pos-x");
        first.loadAd();
        settle();

        ArrayList<PositionConfigBean.PositionConfigItem> empty = new ArrayList<>();
        empty.add(slot("none-1", 4, 1));
        // Same position, new config: the second request's only slot fills nothing.
        position("pos-x", false, new ArrayList<>(), empty);
        AdInstance second = createAd("pos-x");
        second.loadAd();
        settle();
        // the second request's network has no ad: it takes the first request's cached ad
        assertEquals(List.of("load fill-1", "loaded", "load none-1", "loaded"), events);
        assertTrue(second.isAdReady());
        second.showAdWithView(Robolectric.buildActivity(Activity.class).setup().get(), new AdRequest());
        settle();
        assertEquals(List.of("show fill-1", "shown"), events.subList(4, events.size()));
        // an ad shows once: the first request has it no more
        assertFalse(first.isAdReady());
    }

    @Test
    public void aCachedAdTakenByAnotherRequestLeavesTheChainThatLoadedIt() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-1", 4, 1));
        position("pos-y", false, new ArrayList<>(), waterfall);
        // Controllers are used here so that each request's chain can be inspected directly.
        AdRequestController first = new AdRequestController(app, new TokenHolder("pos-y"));
        first.load();
        settle();
        ArrayList<PositionConfigBean.PositionConfigItem> empty = new ArrayList<>();
        empty.add(slot("none-1", 4, 1));
        position("pos-y", false, new ArrayList<>(), empty);
        AdRequestController second = new AdRequestController(app, new TokenHolder("pos-y"));
        second.load();
        settle();
        // the second request's chain owns the ad it took; the first's chain holds it no more
        assertSame(made.get(0), second.findLoader());
        assertSame(second.getFirstWaterfall(), made.get(0).getWaterfall());
        // The first request's chain is left with no head.
        assertNull(first.getFirstWaterfall().head);
    }

    @Test
    public void aWaterfallDestroyedBeforeItsLoadWorkerRunsDoesNotCrashTheWorker() throws Exception {
        AdChainSettings settings = new AdChainSettings();
        settings.setInfo(new AdRequestController(app, new TokenHolder("pos-d")));
        WaterfallLoadStrategy strategy = new WaterfallLoadStrategy(new WaterfallAdLoader(settings));
        // An empty loader list is enough; only the worker's run after destroy is under test.
        strategy.setAdLoaders(new ArrayList<>());
        // the background pool waits until the test runs its task
        Field executor = BackgroundExecutor2.class.getDeclaredField("executor");
        executor.setAccessible(true);
        // The original pool is kept so that the finally block can put it back for later tests.
        Object pool = executor.get(BackgroundExecutor2.getInstance());
        PausedExecutorService paused = new PausedExecutorService();
        executor.set(BackgroundExecutor2.getInstance(), paused);
        try {
            strategy.start();
            strategy.destroy();
            // start queued exactly one task, which runs only now, after destroy.
            assertEquals(1, paused.runAll());
        } finally {
            executor.set(BackgroundExecutor2.getInstance(), pool);
        }
    }

    @Test
    public void aShownAdAtTheRiskEcpmAsksForTheRiskyPlatforms() {
        // AdRiskController's request (a POST of 15 s timeout) while the ad shows, as the default queue gets it;
        // its host is hidden, so it fails
        List<Request<?>> riskRequests = new ArrayList<>();
        // Only queued POSTs of the JSON string request type with a 15000 ms timeout count as risk
        // requests; other requests on the default queue are ignored.
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && (Object) request instanceof JsonApiRequest.JsonStringRequest
                    && request.getMethod() == Request.Method.POST && request.getRetryPolicy().getCurrentTimeout() == 15000) {
                riskRequests.add(request);
            }
        };
        VolleyManager.getDefaultQueue(app).addRequestEventListener(listener);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // without the backend's riskShowEcpm the threshold is 500: an ad of 5 shows without a check, one of 600 asks
        for (double ecpm : new double[]{5, 600}) {
            ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
            waterfall.add(slot("fill-" + (int) ecpm, ecpm, 1));
            position("pos-" + (int) ecpm, false, new ArrayList<>(), waterfall);
            AdInstance ad = createAd("pos-" + (int) ecpm);
            ad.loadAd();
            settle();
            // The list is cleared after the load, so only requests made by the show are counted.
            riskRequests.clear();
            ad.showAdWithView(activity, new AdRequest());
            settle();
            // Ecpm 5 is under the threshold of 500 and adds no request; 600 is over it and adds
            // one.
            assertEquals(ecpm < 500 ? 0 : 1, riskRequests.size());
        }
        // The listener is removed so that the default queue stops reporting to this test.
        VolleyManager.getDefaultQueue(app).removeRequestEventListener(listener);
    }

    @Test
    public void aTokenWhoseLoadReportsNoLoaderIsLoadedAgain() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("silent-1", 4, 1));
        position("pos-token", false, new ArrayList<>(), waterfall);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCacheManager.getInstance().loadAd(activity, new TokenHolder("pos-token"));
        settle();
        // the request reports a load while its chain has no ready ad to hand over
        ReflectionHelpers.<AdPositionListener>getField(made.get(0).getRequestController(), "listener").onAdLoaded();
        AdCacheManager.getInstance().loadAd(activity, new TokenHolder("pos-token"));
        settle();
        // The second token for the same position starts the same slot again instead of taking a
        // loader from the first.
        assertEquals(List.of("load silent-1", "load silent-1"), events);
    }

    @Test
    public void aQueuedTokenThatIsLoadingByItsTurnLetsTheNextQueuedOneLoad() {
        ReflectionHelpers.setStaticField(AdCacheManager.class, "instance", null); // as a new process begins without loads
        // Utils is initialised with this test's application before the activity is built.
        com.blankj.utilcode.util.Utils.init(app); // the top activity that the manager asks for: this test's, not an earlier one's
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 1; i <= 7; i++) {
            ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
            // Slot ids by position: 4 and 5 get "none-" and fail, 7 gets "fill-", the rest get
            // "silent-" and never answer.
            waterfall.add(slot((i == 4 || i == 5 ? "none-" : i == 7 ? "fill-" : "silent-") + i, 4, 1));
            position("pos-q" + i, false, new ArrayList<>(), waterfall);
        }
        // five loads run at once (the manager's most), two of them fail; the sixth token is queued twice, the seventh after it
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 6, 7}) {
            AdCacheManager.getInstance().loadAd(activity, new TokenHolder("pos-q" + i));
        }
        settle();
        // each failed load takes a queued token: the first the sixth, the second past the sixth's entry (loading) the seventh
        assertTrue(events.contains("load silent-6"));
        assertTrue(events.contains("load fill-7"));
    }

    @Test
    public void theBidThatTheDispatcherPicksTellsALoadedBidThatItLost() {
        AdChainSettings settings = new AdChainSettings();
        settings.setInfo(new AdRequestController(app, new TokenHolder("pos-l")));
        TimedAdListener dispatcher = new TimedAdListener(settings);
        List<AdLoader> lost = new ArrayList<>();
        for (String slotId : new String[]{"fill-bid-1", "fill-bid-2"}) {
            AdLoader loader = new AdLoader(app, null, slot(slotId, 4, 1), null, new AdDisplayState(), "pos-l") {
                @Override public void loadAd() { }
                @Override public void showAd(Activity activity) { }
                // Each loader records itself when told the winner, so lost holds the losers.
                @Override public void handleWinner(AdLoader winner) { lost.add(this); }
            };
            // Both loaders report success before joining the dispatcher, so both count as ready
            // bids.
            loader.onLoadSuccess(); // both bids have answered
            dispatcher.addLoader(loader);
        }
        AdLoader first = dispatcher.head;
        // The flag is set by hand before the private loadBestLoader is called through reflection.
        dispatcher.loaded = true;
        // the dispatcher picks the next ready bid after its head's (peekNextLoader): the head's bid has lost
        ReflectionHelpers.callInstanceMethod(AbstractAdDispatcher.class, dispatcher, "loadBestLoader");
        // Only the head loader was told it lost.
        assertEquals(List.of(first), lost);
    }

    @Test
    public void aCheckOnlyRefreshOfAnEmptyWaterfallLoadsAndFreesItsSlot() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("none-1", 4, 1));
        position("pos-r", false, new ArrayList<>(), waterfall);
        PositionConfigBean bean = AdPositionCache.getPositionConfig("pos-r");
        // The position's auto-push flag for an empty cache is switched on, and the bean saved
        // again.
        bean.setCacheEmptyAutoPush(true);
        AdPositionCache.savePositionConfigToCache("pos-r", bean);
        // a request's waterfall and a preload's (its flag set), each refreshed twice after its load found no ad
        for (boolean preload : new boolean[]{false, true}) {
            events.clear();
            AdRequestController request = new AdRequestController(app, new TokenHolder("pos-r"));
            // load is the preload path and startLoading the request path; each starts one load of
            // none-1.
            if (preload) request.load(); else request.startLoading();
            settle();
            AdPreloadManager.getInstance().refreshWaterfallCheckReq(request.getFirstWaterfall());
            settle();
            AdPreloadManager.getInstance().refreshWaterfallCheckReq(request.getFirstWaterfall());
            settle();
            // One load from the start and one from each of the two refreshes, so three entries in
            // each round.
            assertEquals(List.of("load none-1", "load none-1", "load none-1"), events);
        }
    }

    @Test
    public void aLoadOfALoaderWithoutItsNetworkIsCounted() {
        AdLoader loader = new AdLoader(app, null, slot("fill-1", 4, 1), null, new AdDisplayState(), "pos-n") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
        };
        // Counts for type 2 are read before and after, since earlier tests may already have
        // counted loads.
        int total = AdStatsCounter.getInstance().getSlotCount(2);
        int others = AdStatsCounter.getInstance().getSourceCount(2);
        AdStatsCounter.getInstance().recordAdLoad(loader);
        assertEquals(total + 1, AdStatsCounter.getInstance().getSlotCount(2));
        // Both counters go up by one for a loader whose platform is null.
        assertEquals(others + 1, AdStatsCounter.getInstance().getSourceCount(2));
    }

    @Test
    public void aShownAdLeavesThePositionsCacheBesideOneOfTheSamePrice() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-a", 6, 0));
        waterfall.add(slot("fill-b", 6, 0));
        position("pos-tie", false, new ArrayList<>(), waterfall);
        AdInstance ad = createAd("pos-tie");
        ad.loadAd();
        settle();
        ad.showAdWithView(Robolectric.buildActivity(Activity.class).setup().get(), new AdRequest());
        settle();
        // both slots' ads (one price, level 0) were cached; the cache's lookup drops the shown one and keeps the other
        List<AdLoader> cached = new ArrayList<>();
        for (CachedAdLoader c : AbstractAdCache.getScorer().getLoaderSet("pos-tie", true)) cached.add(c.loader);
        // The first three entries are the two loads and "loaded"; fill-a, the first slot in config
        // order, is the one shown.
        assertEquals(List.of("show fill-a", "shown"), events.subList(3, events.size()));
        // Only fill-b's loader, made.get(1), is left among the cached loaders.
        assertEquals(List.of(made.get(1)), cached);
    }

    @Test
    public void twoCachedAdsOfOnePriceAreTheBestAndTheRunnerUp() {
        ArrayList<PositionConfigBean.PositionConfigItem> waterfall = new ArrayList<>();
        waterfall.add(slot("fill-a", 6, 0));
        waterfall.add(slot("fill-b", 6, 0));
        position("pos-two", false, new ArrayList<>(), waterfall);
        AdRequestController request = new AdRequestController(app, new TokenHolder("pos-two"));
        request.load();
        settle();
        // the global config shares the cache of loaded ads with the selection (one hidden store and key)
        GlobalAdConfig global = new GlobalAdConfig();
        global.adReqFreqConfigDto = new GlobalAdConfig.AdReqFreqConfig();
        global.adReqFreqConfigDto.shareStatus = true;
        // The config is written to the store directly, after the load and before the selection
        // reads it.
        MmkvProvider.openMmkv("").encode("", com.alibaba.fastjson.JSON.toJSONString(global));
        // both ads of the one price come back: the best, and the other as its runner-up
        AdLoader[] best = AdSelector.selectBestAds("pos-two", request, null, true, true);
        // Compared as sets, because the order of two ads of the same price is not checked.
        assertEquals(new HashSet<>(made), new HashSet<>(Arrays.asList(best)));
    }

    @Test
    public void aCopyOfAChainsSettingsKeepsItsStrategyType() {
        AdChainSettings settings = new AdChainSettings();
        settings.setInfo(new AdRequestController(app, new TokenHolder("pos-c")));
        settings.setSize(1); // the position's auto-strategy type, as AdChainBuilder sets it
        AdChainSettings copy = settings.copy();
        // The copy equals the original, including the strategy type 1 set by setSize.
        assertEquals(settings, copy);
        // A waterfall loader built from the copy takes mode 1, the copied strategy type.
        assertEquals(1, new WaterfallAdLoader(copy).mode);
    }
}
