package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.startup.AppInitializer;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * CSJ (Pangle) on its SDK stand-in, under the app's start: androidx.startup runs CsjSourceInitializer, PangleAdapter
 * starts the SDK, and the network's factory (CsjAdLoaderFactory) builds the slot's loader, which the chain then drives
 * (load, show, the bidding's winner and loser).
 */
@RunWith(RobolectricTestRunner.class)
public class CsjNetworkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingAdListener position = new RecordingAdListener();
    private final List<String> events = position.events;
    private final List<AdLoader> finished = new ArrayList<>();
    private PangleAdapter sdk;
    private AdSdkSettings previous;

    @Before
    public void startSdk() {
        previous = SdkFacade.getConfig();
        AdSdkSettings config = AdSdkSettings.newBuilder().setAppSecret("5001121").build();
        SdkFacade.init(app, config);
        // The app's stores share one hidden (empty) file and key name, where other stores write flags that the session
        // store would read as its token; a new install's start opens the session first, on an empty file: so here.
        app.getSharedPreferences("", Application.MODE_PRIVATE).edit().clear().commit();
        UserSessionManager.getInstance();
        sdk = new PangleAdapter();
        List<Boolean> started = new ArrayList<>();
        sdk.startWith(app, config, (ok, msg) -> started.add(ok));
        idle();
        assertEquals(List.of(true), started);
    }

    @After
    public void restore() {
        if (previous != null) {
            SdkFacade.init(app, previous);
        }
    }

    /** The loader that CsjAdLoaderFactory builds for a slot of an ad type. */
    private CsjBidAdSource loader(int adType, String slotId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(adType);
        CsjBidAdSource loader = (CsjBidAdSource) new CsjAdLoaderFactory().createLoader(app, sdk, item, position, new AdDisplayState(), "pos-csj");
        loader.setStateListener(finished::add);
        return loader;
    }

    /** The full-screen video loader of ad type 26. */
    private CsjBidAdSource fullScreenLoader(String slotId) {
        return loader(26, slotId);
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startsThenFullScreenVideoLoadsAndPlaysToItsClose() throws Exception {
        assertTrue("the manifest's startup provider runs the CSJ initializer",
                AppInitializer.getInstance(app).isEagerlyInitialized((Class) CsjSourceInitializer.class));
        TestModules.setBidType(0);
        // the full-screen video loaders of ad types 26, 27 (which type 2 builds too) and 5
        for (int adType : new int[]{26, 27, 5}) {
            events.clear();
            finished.clear();
            CsjBidAdSource loader = loader(adType, "8001");
            loader.load();
            idle();
            assertTrue(loader.isReady());
            // the chain and the cache match a loader to its request by its position id (its bid token is apart)
            assertEquals("pos-csj", loader.getPositionId());
            assertEquals(List.of(loader), finished);

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(loader.show(activity, -1));
            idle();
            assertEquals("type " + adType, adType == 26 ? List.of("showed", "video end", "reward", "closed")
                    : List.of("showed", "video end", "closed"), events);
        }
    }

    @Test
    public void selfRenderedFeedAdAndNativeSplashEachReportOneShow() throws Exception {
        TestModules.setBidType(0);
        ImageLoaderSetup.init(app);
        // the feed ad (type 4) in a page, then the native splash (type 22), which closes itself after its ring's 3 s
        for (int adType : new int[]{4, 22}) {
            events.clear();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout page = new FrameLayout(activity);
            activity.setContentView(page);
            AdDisplayState state = new AdDisplayState();
            state.setContainer(page);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("8006");
            item.setAdType(adType);
            item.setAdStyle(11);
            AdLoader loader = new CsjAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-csj");
            loader.load();
            idle();
            assertTrue(loader.show(activity, adType == 22 ? 0 : -1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals("type " + adType, adType == 22 ? List.of("showed", "closed") : List.of("showed"), events);
        }
    }

    @Test
    public void expressAdsAskForTheirContainersSizeInDp() throws Exception {
        Field density = DensityUtils.class.getDeclaredField("density");
        density.setAccessible(true);
        float given = density.getFloat(null);
        density.setFloat(null, 2f); // a device at twice the baseline density (DensityUtils reads it once)
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout page = new FrameLayout(activity);
            activity.setContentView(page);
            idle();
            AdDisplayState state = new AdDisplayState();
            state.setContainer(page);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("8007");
            item.setAdType(17);
            ExpressFeedAd loader = (ExpressFeedAd) new CsjAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-csj");
            com.bytedance.sdk.openadsdk.AdSlot slot = loader.buildAdSlot4();
            Field width = slot.getClass().getDeclaredField("expressWidth");
            Field height = slot.getClass().getDeclaredField("expressHeight");
            width.setAccessible(true);
            height.setAccessible(true);
            assertEquals(page.getWidth() / 2, width.getFloat(slot), 1);
            assertEquals(page.getHeight() / 2, height.getFloat(slot), 1);
            // the express ad and the express banner (types 16, 20) ask for the container's width alone
            item.setAdType(16);
            slot = ((PangleExpressAd) new CsjAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-csj")).createAdSlot();
            assertEquals(page.getWidth() / 2, width.getFloat(slot), 1);
            item.setAdType(20);
            slot = ((NativeExpressBannerAd) new CsjAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-csj")).createAdSlot();
            assertEquals(page.getWidth() / 2, width.getFloat(slot), 1);
        } finally {
            density.setFloat(null, given);
        }
    }

    @Test
    public void sdkLoadErrorFailsTheLoaderAndTheChainGoesOn() throws Exception {
        TestModules.setBidType(0);
        CsjBidAdSource loader = fullScreenLoader("");
        loader.load();
        idle();
        assertTrue(loader.isFailed());
        assertEquals(List.of(loader), finished);
        assertTrue(loader.failReason, loader.failReason.startsWith("40000"));
    }

    @Test
    public void bidWinnerLoadsAtItsPriceAndSendsItsWinNotice() throws Exception {
        TestModules.setBidType(1);
        BackendServer server = BackendServer.start();
        try {
            CsjBidAdSource winner = fullScreenLoader("8002");
            CsjBidAdSource loser = fullScreenLoader("8003");
            // the bid server's answers, as CsjBidAdSource's bid callback takes them (its ad markup, then price and notices)
            winner.adMarkup = "adm-1";
            loser.adMarkup = "adm-2";
            CsjBidAdSource.reportBidResult(winner, "adm-1", 5.0,
                    "[\"" + server.baseUrl() + "win/8002\"]", "[\"" + server.baseUrl() + "loss/8002\"]");
            CsjBidAdSource.reportBidResult(loser, "adm-2", 3.0,
                    "[\"" + server.baseUrl() + "win/8003\"]", "[\"" + server.baseUrl() + "loss/8003\"]");
            idle();
            assertTrue(winner.isReady() && loser.isReady());
            assertEquals(5.0, winner.getEcpm(), 0);
            // the bid's ad markup is the network's own: the loader still belongs to its position
            assertEquals("pos-csj", winner.getPositionId());

            // the chain's bidding result: the loser hears of the winner, the winner of the runner-up
            loser.handleWinner(winner);
            winner.handleCompetitor(loser);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < 100 && !paths.contains("/win/8002"); i++) {
                Thread.sleep(50);
                idle();
                paths.clear();
                server.received().forEach(r -> paths.add(r.path + (r.query == null ? "" : "?" + r.query)));
            }
            // the loser's notice fills its (hidden) macros, which mangles its URL: it is not sent
            assertEquals(List.of("/win/8002"), paths);
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverBidAsksForTheLoadersPosition() throws Exception {
        TestModules.setBidType(1);
        List<byte[]> bids = new ArrayList<>();
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && (Object) request instanceof ProtoRequest.ProtobufRequest) {
                try {
                    bids.add(request.getBody());
                } catch (AuthFailureError e) {
                    throw new AssertionError(e);
                }
            }
        };
        VolleyManager.getDefaultQueue(app).addRequestEventListener(listener);
        try {
            fullScreenLoader("8005").load();
            for (int i = 0; i < 100 && bids.isEmpty(); i++) {
                Thread.sleep(50);
                idle();
            }
        } finally {
            VolleyManager.getDefaultQueue(app).removeRequestEventListener(listener);
        }
        // the bid's ad slot: the app's media id, the slot and the loader's position (the bid token goes apart)
        String adSlot = CSJS2SBiddingBean.Req.parseFrom(bids.get(0)).getAdsLots(0);
        assertTrue(adSlot, adSlot.endsWith("8005pos-csj"));
    }

    @Test
    public void bidSourceWithoutTheServerBidFailsItsLoad() throws Exception {
        TestModules.setBidType(0);
        CsjBidAdSource loader = loader(1, "8004");
        assertTrue(loader instanceof BiddingAdSource);
        loader.load();
        idle();
        assertTrue(loader.isFailed());
        assertEquals(List.of(loader), finished);
    }
}
