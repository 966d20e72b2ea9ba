package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad SDK as the start runs it: AppStarter hands the launch config to the ad provider's preInit, and after the
 * user's consent to its init (startApp stops earlier at a hidden service name, so the test makes those calls).
 * The backend's hosts and routes are hidden (empty) strings: every config request ends at Volley's "Bad URL".
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the ad provider's start and waits for the global config that it applies (the config event). */
    private ConfigChecker startSdk() {
        ConfigSubscriber subscriber = new ConfigSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            ComponentManager.AdProvider ads = ComponentManager.Companion.getInstance().getAdProvider();
            LaunchConfig launch = new LaunchConfig();
            ads.preInit(app, launch);
            ads.setPrivacyMode(app, false);
            ads.init(app, launch);
            // the config request fails on Volley's network thread; its answer comes back through the main looper
            TestModules.await(() -> subscriber.event.get() != null);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        return subscriber.event.get();
    }

    /** Receives the global config that GlobalConfigManager applies. */
    public static final class ConfigSubscriber {
        final AtomicReference<ConfigChecker> event = new AtomicReference<>();

        @Subscribe
        public void onConfig(ConfigChecker checker) {
            event.set(checker);
        }
    }

    @Test
    public void initStartsTheSourcesAndAppliesTheGlobalConfig() {
        // the product-to-position map that an earlier start kept: the SDK's preInit writes its launched flag over it
        // (SdkFacade: the same MMKV id and key, ""), so no map comes back and a product resolves to itself
        AdPositionCache.saveStringMap(Collections.singletonMap("prod1", "pos1"));
        ConfigChecker applied = startSdk();

        assertNotNull(AdSourceConfigManager.getInstance().getConfigMap());
        assertNotNull(AdSourceManager.getInstance());
        assertEquals("prod1", GlobalConfigManager.getInstance().resolvePosition("prod1"));
        // the config request failed at the hidden host; what the store holds was applied in its place
        assertNotNull(applied);
        // with no sampling rate from the backend every position is shown
        assertTrue(GlobalConfigManager.getInstance().shouldShowAd("pos1"));
    }

    private static final class PositionResult implements AdLoadListener {
        PositionConfigBean config;
        Integer errorCode;

        @Override
        public void onSuccess(PositionConfigBean response) {
            config = response;
        }

        @Override
        public void onError(int code, String message) {
            errorCode = code;
        }
    }

    private PositionResult loadPosition(String product, String position, boolean bidding) {
        PositionResult result = new PositionResult();
        // as AdLoadController builds it: the builder's label becomes the position, its description the product
        Measurement.Builder measurement = Measurement.builder().setName("session").setDescription(product)
                .setLabel(position).setSource(result);
        if (bidding) {
            measurement.setValues(Collections.singletonMap("GDT", 12.0)).setState(Measurement.STATE_PAUSED);
        }
        AdConfigManager2.getInstance(app).loadConfig(measurement.build());
        TestModules.await(() -> result.config != null || result.errorCode != null);
        return result;
    }

    private static PositionConfigBean oneAd(String adId) {
        PositionConfigBean bean = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        return bean;
    }

    @Test
    public void aPositionsConfigComesFromTheStoreWhenTheBackendIsOutOfReach() {
        startSdk();
        AdPositionCache.savePositionConfigToCache("pos7", oneAd("a7"));

        PositionResult cached = loadPosition("prod7", "pos7", false);

        assertNull(cached.errorCode);
        assertTrue(cached.config.isConfigFromCache());
        assertTrue(cached.config.isLocalCacheConfig());
        PositionConfigBean.PositionConfigItem item = cached.config.getAdConfig().get(0);
        assertEquals("a7", item.getAdId());
        assertEquals("pos7", item.getAdPositionID());
        assertEquals("prod7", item.getAdProductID());
    }

    @Test
    public void aPositionWithoutAStoredConfigOrBiddingFails() {
        startSdk();
        AdPositionCache.savePositionConfigToCache("pos8", oneAd("a8"));

        // nothing stored: the request's error reaches the loader
        PositionResult none = loadPosition("prod9", "pos9", false);
        assertNull(none.config);
        assertEquals(-1, (int) none.errorCode);
        // a bidding request never falls back to the store: its prices are from this request
        PositionResult bidding = loadPosition("prod8", "pos8", true);
        assertNull(bidding.config);
        assertEquals(-1, (int) bidding.errorCode);
        // a stored config without any ad is no config
        AdPositionCache.savePositionConfigToCache("pos10", new PositionConfigBean());
        assertEquals(-1, (int) loadPosition("prod10", "pos10", false).errorCode);
    }

    @Test
    public void aPositionOutsideTheBackendsSampleIsOff() {
        startSdk();
        // the backend's answer as AdConfigRepository parses it, applied as fetchConfig applies it
        GlobalAdConfig config = JSON.parseObject("{\"uploadRate\":0,\"uploadMissPosition\":[\"pos1\"]}", GlobalAdConfig.class);
        GlobalConfigManager.applyConfig(GlobalConfigManager.getInstance(), config);

        assertTrue(GlobalConfigManager.getInstance().shouldShowAd("pos1"));
        assertFalse(GlobalConfigManager.getInstance().shouldShowAd("pos2"));
    }

    @Test
    public void strategyBooksTakeTheirTablesFromTheCatalogOrTheKeptFile() throws Exception {
        startSdk();
        StrategyCache store = StrategyCache.getInstance();
        // a strategy file that an earlier start downloaded
        try (FileOutputStream out = new FileOutputStream(store.getCacheFile("kept1"))) {
            AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("kept1").setAdPositionType(2)
                    .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                            .setBidPriceLow(5).setBidPriceHigh(20).addAdPlatforms("KS"))
                    .build().writeTo(out);
        }
        AtomicReference<List<Catalog.Book>> handed = new AtomicReference<>();

        store.processStrategies(new ArrayList<>(Collections.singletonList(book("kept1"))), handed::set);

        assertEquals(1, handed.get().size()); // the book that was fetched is handed on once
        assertEquals("kept1", handed.get().get(0).getTitle());
        Catalog.Book saved = null;
        for (Catalog.Book each : AdPositionCache.loadAdCache().getBooks()) {
            if (each.getTitle().equals("kept1")) saved = each;
        }
        assertEquals(5, saved.getSections().get(0).getLevel());
        assertEquals("http://127.0.0.1:9/kept1", saved.getAuthor());

        // once the catalog holds its tables, a book takes them from there
        store.deleteFile(store.getCacheFile("kept1"));
        store.processStrategies(new ArrayList<>(Collections.singletonList(book("kept1"))), handed::set);
        assertEquals(20, handed.get().get(0).getSections().get(0).getTotal());
    }

    private static Catalog.Book book(String title) {
        Catalog.Book book = new Catalog.Book();
        book.setTitle(title);
        book.setAuthor("http://127.0.0.1:9/" + title);
        return book;
    }
}
