package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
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
 * CSJ (Pangle) on its SDK stand-in, under the app's start: PangleAdapter starts the SDK; a slot's loader is the one that
 * the network's factory (AdLoaderFactory3, not in the build yet) names for the slot's ad type, driven as the chain
 * drives it (load, show, the bidding's winner and loser).
 */
@RunWith(RobolectricTestRunner.class)
public class CsjNetworkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<AdLoader> finished = new ArrayList<>();
    private final AdListener4 position = new AdListener4() {
        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onVideoFinish() {
            events.add("video end");
        }

        @Override
        public void onRewardFinish() {
            events.add("reward");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };
    private PangleAdapter sdk;
    private AdConfig4 previous;

    @Before
    public void startSdk() {
        previous = SdkFacade.getConfig();
        AdConfig4 config = AdConfig4.newBuilder().setAppSecret("5001121").build();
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

    /** The full-screen video loader that AdLoaderFactory3 builds for ad type 26. */
    private FullScreenVideoAdapter3 fullScreenLoader(String slotId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(26);
        FullScreenVideoAdapter3 loader = new FullScreenVideoAdapter3(app, sdk, item, position, new AdDisplayState(), "pos-csj");
        loader.setStateListener(finished::add);
        return loader;
    }

    /** The app's per-network bid setting (the server's config): 1 puts loads through the server-to-server bid. */
    private static void setBidType(int type) throws ReflectiveOperationException {
        Field field = AdConfigManager3.class.getDeclaredField("bidType");
        field.setAccessible(true);
        field.set(AdConfigManager3.getInstance(), type);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenVideoLoadsAndPlaysToItsClose() throws Exception {
        setBidType(0);
        FullScreenVideoAdapter3 loader = fullScreenLoader("8001");
        loader.load();
        idle();
        assertTrue(loader.isReady());
        // the chain and the cache match a loader to its request by its position id (its bid token is apart)
        assertEquals("pos-csj", loader.getPositionId());
        assertEquals(List.of(loader), finished);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(loader.show(activity, -1));
        idle();
        assertEquals(List.of("showed", "video end", "reward", "closed"), events);
    }

    @Test
    public void sdkLoadErrorFailsTheLoaderAndTheChainGoesOn() throws Exception {
        setBidType(0);
        FullScreenVideoAdapter3 loader = fullScreenLoader("");
        loader.load();
        idle();
        assertTrue(loader.isFailed());
        assertEquals(List.of(loader), finished);
        assertTrue(loader.failReason, loader.failReason.startsWith("40000"));
    }

    @Test
    public void bidWinnerLoadsAtItsPriceAndTheLoserSendsItsLossNotice() throws Exception {
        setBidType(1);
        BackendServer server = BackendServer.start();
        try {
            FullScreenVideoAdapter3 winner = fullScreenLoader("8002");
            FullScreenVideoAdapter3 loser = fullScreenLoader("8003");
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

            // the chain's bidding result: the loser hears of the winner, the winner of the runner-up
            loser.handleCompetitor(winner);
            winner.handleWinner(loser);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < 100 && !paths.contains("/loss/8003"); i++) {
                Thread.sleep(50);
                idle();
                paths.clear();
                server.received().forEach(r -> paths.add(r.path + (r.query == null ? "" : "?" + r.query)));
            }
            assertTrue(paths.toString(), paths.contains("/loss/8003"));
            assertFalse(paths.toString(), paths.contains("/loss/8002") || paths.contains("/win/8003"));
        } finally {
            server.stop();
        }
    }
}
