/*
 * Each test gets a fresh SDK setup from startSdk: a SdkFacade config with an app id, then a
 * prepared AdInitializer. restore puts the earlier global config back. The loader helper builds a
 * position item and asks the factory for that slot's loader. It wires in the shared
 * RecordingAdListener, whose events list records what reaches the position, and a state listener
 * that adds the loader to finished when its load settles. The main looper is idled between load,
 * show and the assertions so the asynchronous callbacks arrive first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.startup.AppInitializer;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Baidu on its SDK stand-in, under the app's start: androidx.startup runs BaiduSourceInitializer, AdInitializer starts
 * the SDK, and the factory that the initializer registers (BaiduAdLoaderFactory) builds the slot's loader, which the
 * chain then drives (load, show).
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduNetworkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingAdListener position = new RecordingAdListener();
    private final List<String> events = position.events;
    /**
     * Each loader that reports a settled load, success or failure, through its state listener.
     */
    private final List<AdLoader> finished = new ArrayList<>();
    /**
     * Global config from before the test. restore puts it back because SdkFacade keeps whatever
     * init last set.
     */
    private AdSdkSettings previous;
    private AdInitializer sdk;

    @Before
    public void startSdk() {
        previous = SdkFacade.getConfig();
        AdSdkSettings config = AdSdkSettings.newBuilder().setTitle("baidu-app-sid").build();
        SdkFacade.init(app, config);
        sdk = new AdInitializer();
        sdk.prepare(app, config);
    }

    @After
    public void restore() {
        // When no config existed before, the test's config stays.
        if (previous != null) {
            SdkFacade.init(app, previous);
        }
    }

    private AdLoader loader(int adType, String slotId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(adType);
        // The ad type picks the loader class: the tests below show that type 6 gives
        // BaiduRewardVideoLoader, and type 2 with style 11 gives BaiduFeedAdapter.
        AdLoader loader = new BaiduAdLoaderFactory().createLoader(app, sdk, item, position, new AdDisplayState(), "pos-baidu");
        loader.setStateListener(finished::add);
        return loader;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startsThenRewardVideoLoadsAndPlaysToItsReward() {
        // isEagerlyInitialized is true only for initializers the startup provider ran from the
        // manifest, not for ones created on demand.
        assertTrue("the manifest's startup provider runs the Baidu initializer",
                AppInitializer.getInstance(app).isEagerlyInitialized((Class) BaiduSourceInitializer.class));
        assertTrue(sdk.isRunning());

        AdLoader loader = loader(6, "7001");
        assertTrue(loader instanceof BaiduRewardVideoLoader);
        loader.load();
        idle();
        assertTrue(loader.isReady());
        // A successful load reports to the state listener exactly once.
        assertEquals(List.of(loader), finished);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(loader.show(activity, -1));
        idle();
        // One show drives the whole playback in order, from exposure through the reward to the
        // close.
        assertEquals(List.of("showed", "video end", "reward", "closed"), events);
    }

    @Test
    public void biddingFeedLoaderTakesTheSdkPriceAndIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoaderSetup.init(app);
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        AdDisplayState state = new AdDisplayState();
        // The feed adapter places its view into this container, which the check after show counts.
        state.setContainer(page);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("7002");
        item.setAdType(2);
        item.setAdStyle(11);
        AdLoader loader = new BaiduAdLoaderFactory().createLoader(activity, sdk, item, position, state, "pos-baidu");
        assertTrue(loader instanceof BaiduFeedAdapter);
        // Bidding is set before load so the loader takes the SDK's price; the level 100 comes out
        // as 1.0.
        loader.setBidding(true);
        loader.load();
        idle();
        // a bidding loader's price is the SDK's (the stand-in's eCPM level 100, in yuan)
        assertEquals(1.0, loader.getEcpm(), 0);

        assertTrue(loader.show(activity, -1));
        idle();
        assertEquals(1, page.getChildCount());
        assertTrue(loader.isShown());
        // the presenter's exposure (200 ms after the show) reaches the position once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("showed"), events);
    }

    @Test
    public void sdkLoadErrorFailsTheLoaderAndTheChainGoesOn() {
        // This slot ID makes the SDK answer with a load error.
        AdLoader loader = loader(6, "");
        loader.load();
        idle();
        assertTrue(loader.isFailed());
        // A failed loader also reports to finished, which is what lets the chain move on. Its show
        // returns false and sends nothing to the position.
        assertEquals(List.of(loader), finished);
        assertFalse(loader.show(null, -1));
        assertTrue(events.isEmpty());
    }

    @Test
    public void aProcessWhoseNameIsUnknownStartsNoSdk() {
        // Android 9+, and neither the app, the process file nor the activity manager names the process
        ShadowApplication.setProcessName(null);
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        shadowOf(manager).setProcesses(new ArrayList<>());
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", manager);
        // A fresh initializer prepared when no process name can be read leaves the SDK stopped.
        AdInitializer other = new AdInitializer();
        other.prepare(app, SdkFacade.getConfig());
        assertFalse(other.isRunning());
    }
}
