/*
 * Runs GDT ad loaders end to end on Robolectric. Each test builds a loader through
 * GdtAdLoaderFactory from a PositionConfigItem, and the item's ad type picks the loader class. The
 * test loads it, idles the main looper so callbacks queued there run, then shows it and compares
 * the callback names that RecordingAdListener collected. The @Before step must run first: it
 * prepares the GdtAdPlugin that every loader is given, and it sets GlobalConfigManager's private
 * bid setting on the shared singleton. The bidding tests read the win and loss notices recorded
 * per slot id in StandIn.NOTICES.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GDT on its SDK stand-in, under the app's start: the SDK adapter starts the SDK, the network's registered factory
 * (GdtAdLoaderFactory → GdtAdTypeLoaderFactory) builds the loader of the slot's ad type, the chain loads and shows it,
 * and the bidding's result goes to the SDK as its win or loss notice.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtNetworkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so every test gets an empty listener and
     * starts with no events.
     */
    private final RecordingAdListener position = new RecordingAdListener();
    /**
     * This is the listener's own list, not a copy, so the assertions see callbacks in the order
     * they arrived.
     */
    private final List<String> events = position.events;
    private GdtAdPlugin sdk;

    @Before
    public void startSdk() throws ReflectiveOperationException {
        sdk = new GdtAdPlugin();
        sdk.prepare(context, AdSdkSettings.newBuilder().setPlacementId("1110555").build());
        // isRunning is checked only after the looper is idled, so any start work posted to the
        // main thread has already run.
        idle();
        assertTrue(sdk.isRunning());
        // the app's per-network bid setting (the server's config): 0 loads without the server-to-server bid
        Field field = GlobalConfigManager.class.getDeclaredField("bidType");
        // The field is private, so setAccessible is needed before set. The value is written on the
        // singleton, so it holds for every loader built after it.
        field.setAccessible(true);
        field.set(GlobalConfigManager.getInstance(), 0);
    }

    /**
     * Uses the application context and a new AdDisplayState with no container. For example, ad
     * type 6 makes the factory return a GdtRewardVideoAd.
     */
    private AdLoader loader(String slotId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(adType);
        return new GdtAdLoaderFactory().createLoader(context, sdk, item, position, new AdDisplayState(), "pos-gdt");
    }

    private static void idle() {
        // The main looper stays paused until this call, so posted callbacks run only here and only
        // the ones that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoLoadsAndPlaysToItsReward() {
        AdLoader loader = loader("7001", 6);
        assertTrue(loader instanceof GdtRewardVideoAd);
        loader.load();
        idle();
        // The ready state is checked after idling because the load result comes back through the
        // main looper.
        assertTrue(loader.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(loader.show(activity, -1));
        idle();
        // Order matters: the reward is reported after the video ends and before the close.
        assertEquals(List.of("showed", "video end", "reward", "closed"), events);
    }

    @Test
    public void fullScreenInterstitialClosesOnce() {
        // the interstitial loads in its page's activity
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7005");
        item.setAdType(23);
        // Unlike the helper, this passes the activity as context. Ad type 23 gives the full-screen
        // loader.
        AdLoader loader = new GdtAdLoaderFactory().createLoader(activity, sdk, item, position, new AdDisplayState(), "pos-gdt");
        assertTrue(loader instanceof GdtFullScreenRewardVideoAd);
        loader.load();
        idle();
        assertTrue(loader.show(activity, -1));
        idle();
        // There is no reward entry for this loader, and "closed" appears exactly once.
        assertEquals(List.of("showed", "video end", "closed"), events);
    }

    @Test
    public void selfRenderedAdShownInAPageReportsItsShowOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoaderSetup.init(context);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        AdDisplayState state = new AdDisplayState();
        // The container is where show places the rendered ad, so the test can count its children
        // afterwards.
        state.setContainer(page);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7004");
        item.setAdType(7);
        item.setAdStyle(11);
        AdLoader loader = new GdtAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-gdt");
        loader.load();
        idle();
        assertTrue(loader.show(activity, -1));
        // idleFor moves the clock 300 ms, so delayed posts also run, which plain idle() would
        // leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, page.getChildCount());
        // One "showed" after the delay proves a repeated exposure report would have shown up as a
        // second entry.
        assertEquals(List.of("showed"), events);
    }

    @Test
    public void selfRenderedAdGivenNoViewsToRegisterRegistersNone() {
        AdLoader loader = loader("7004", 7);
        loader.load();
        idle();
        FrameLayout group = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        loader.getAdBean().registerViews(group, new ArrayList<>()); // no NativeAdContainer around the group
        // No views were given, so nothing was added to the group.
        assertEquals(0, group.getChildCount());
    }

    @Test
    public void biddingResultReachesTheSdkAsWinAndLossNotices() {
        AdLoader winner = loader("7002", 6);
        AdLoader loser = loader("7003", 6);
        winner.load();
        loser.load();
        // Both loaders load before one idle, so both finish with a price before the notices are
        // sent.
        idle();

        // as the bidding dispatcher ends: the loser hears of the winner, the winner of the runner-up; each at its price
        loser.handleWinner(winner);
        winner.handleCompetitor(loser);
        // Notices are keyed by slot id. Their text has the form kind:price..., so index 1 after
        // splitting on ':' is the price.
        String win = StandIn.NOTICES.get("7002");
        String loss = StandIn.NOTICES.get("7003");
        assertTrue(win, win.startsWith("win:") && Integer.parseInt(win.split(":")[1]) > 0);
        assertTrue(loss, loss.startsWith("loss:") && Integer.parseInt(loss.split(":")[1]) > 0);
    }

    @Test
    public void aLossNoticeKeepsTheCentsOfTheWinnersPrice() {
        AdLoader winner = loader("7002", 6);
        AdLoader loser = loader("7003", 6);
        loser.load();
        idle();
        // The winner is never loaded, so its eCPM is set directly to a known value. Only the loser
        // has to be loaded to receive the notice.
        winner.setEcpm(5.37);
        loser.handleWinner(winner);
        // the winner's eCPM plus the config's rate, in cents
        int cents = java.math.BigDecimal.valueOf(5.37).add(GlobalConfigManager.getInstance().getRate()).movePointRight(2).intValue();
        String loss = StandIn.NOTICES.get("7003");
        // As a worked case, a rate of 0.10 would give 5.37 + 0.10 = 5.47, which moves to 547, so
        // the notice must start with "loss:547:".
        assertTrue(loss, loss.startsWith("loss:" + cents + ":"));
    }
}
