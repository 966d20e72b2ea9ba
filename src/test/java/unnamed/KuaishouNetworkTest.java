package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Kuaishou on its SDK stand-in, under the app's start. The network's factory (KuaishouAdTypeLoaderFactory) builds no loader here:
 * it matches the platform id's hash against a hidden (empty) id; so the tests build the loader that it names for the
 * slot's ad type, as the chain then drives it (load, show).
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouNetworkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener position = new RecordingAdListener();
    private final List<String> events = position.events;
    private final List<AdLoader> finished = new ArrayList<>();
    private KsSdkInitializer sdk;

    @Before
    public void startSdk() {
        sdk = new KsSdkInitializer();
        sdk.prepare(context, AdSdkSettings.newBuilder().setErrorUrl("90010").build());
        assertTrue(sdk.isRunning());
    }

    private RewardVideoAdWrapper rewardLoader(String slotId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(1);
        RewardVideoAdWrapper loader = new RewardVideoAdWrapper(context, sdk, item, position, new AdDisplayState(), "pos-ks");
        loader.setStateListener(finished::add);
        return loader;
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheBuildsAppIdTheSdkStartsWithTheBackendsId() {
        // the backend's source ids as the store keeps them once its answer is decrypted (store, key and platform hidden)
        MmkvProvider.openMmkv("").encode("", "[{\"platform\":\"\",\"appId\":\"90011\"}]");
        AdSourceConfigManager.init(context); // the ad provider's init loads them before it starts the adapters
        KsSdkInitializer backendIds = new KsSdkInitializer();
        backendIds.prepare(context, AdSdkSettings.newBuilder().build());
        assertTrue(backendIds.isRunning());
    }

    @Test
    public void rewardVideoLoadsAndPlaysToItsReward() throws Exception {
        TestModules.setBidType(0);
        RewardVideoAdWrapper loader = rewardLoader("5001");
        loader.load();
        idle();
        assertTrue(loader.isReady());
        assertEquals(List.of(loader), finished);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(loader.show(activity, -1));
        idle();
        assertEquals(List.of("video end", "reward", "closed"), events);
    }

    @Test
    public void fullScreenVideosCloseOnce() throws Exception {
        TestModules.setBidType(0);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("5004");
        // the full-screen loaders that the factory names for ad types 2 and 10
        for (AdLoader loader : new AdLoader[]{
                new FullScreenVideoAdAdapter(context, sdk, item, position, new AdDisplayState(), "pos-ks"),
                new KsFullScreenVideoAdAdapter(context, sdk, item, position, new AdDisplayState(), "pos-ks")}) {
            events.clear();
            loader.load();
            idle();
            assertTrue(loader.show(Robolectric.buildActivity(Activity.class).setup().get(), -1));
            idle();
            assertEquals(List.of("video end", "closed"), events);
        }
    }

    @Test
    public void splashThatTheSdkCannotShowClosesForItsPosition() throws Exception {
        TestModules.setBidType(0);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("5005");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDisplayState display = new AdDisplayState();
        display.setContainer(new FrameLayout(activity));
        KsSplashAdLoader loader = new KsSplashAdLoader(context, sdk, item, position, display, "pos-ks");
        loader.load();
        idle();
        assertTrue(loader.isReady());
        // the SDK's splash ad reports an error as it is shown (the stand-in's splash always shows)
        KsSplashAdLoader.setSplashAd(loader, new KsSplashScreenAd() {
            @Override public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }
            @Override public int getECPM() { return 0; }
            @Override public View getView(Context c, SplashScreenAdInteractionListener l) {
                l.onAdShowError(1, "render failed");
                return null;
            }
        });
        assertTrue(loader.show(activity, -1));
        idle();
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void sdkLoadErrorFailsTheLoaderAndTheChainGoesOn() throws Exception {
        TestModules.setBidType(0);
        RewardVideoAdWrapper loader = rewardLoader("0");
        loader.load();
        idle();
        assertTrue(loader.isFailed());
        assertEquals(List.of(loader), finished);
        assertFalse(loader.failReason.isEmpty());
    }

    @Test
    public void bidAnswerLoadsTheAdWithTheBidAtItsPrice() throws Exception {
        TestModules.setBidType(1);
        RewardVideoAdWrapper loader = rewardLoader("5002");
        // the bid server's answer, as the loader's bid callback takes it from KuaiShouBiddingSource
        loader.bidResponse = "{\"result\":1}";
        KsBiddingAdBase.notifyBidSuccess(loader, loader.bidResponse, 3.5, "http://127.0.0.1/win", "http://127.0.0.1/loss");
        idle();
        assertTrue(loader.isReady());
        assertEquals(3.5, loader.getEcpm(), 0);
        assertEquals("{\"result\":1}",
                RewardVideoAdWrapper.getRewardVideoAd(loader).getMediaExtraInfo().get("bidResponse"));
    }

    @Test
    public void bidThatCannotBeSentFailsTheLoad() throws Exception {
        TestModules.setBidType(1);
        RewardVideoAdWrapper loader = rewardLoader("5003");
        loader.load();
        // the bid request goes out on Volley's threads; its failure comes back to the main thread
        for (int i = 0; i < 100 && finished.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(loader.isFailed());
        assertTrue(loader.failReason, loader.failReason.startsWith("510"));
    }
}
