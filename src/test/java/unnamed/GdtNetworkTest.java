package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.qq.e.comm.StandIn;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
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
 * (DefaultAdLoaderFactory → AdLoaderFactory2) builds the loader of the slot's ad type, the chain loads and shows it,
 * and the bidding's result goes to the SDK as its win or loss notice.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtNetworkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener position = new RecordingAdListener();
    private final List<String> events = position.events;
    private GdtAdPlugin sdk;

    @Before
    public void startSdk() throws ReflectiveOperationException {
        sdk = new GdtAdPlugin();
        sdk.prepare(context, AdConfig4.newBuilder().setPlacementId("1110555").build());
        idle();
        assertTrue(sdk.isRunning());
        // the app's per-network bid setting (the server's config): 0 loads without the server-to-server bid
        Field field = AdConfigManager3.class.getDeclaredField("bidType");
        field.setAccessible(true);
        field.set(AdConfigManager3.getInstance(), 0);
    }

    private AdLoader loader(String slotId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(adType);
        return new DefaultAdLoaderFactory().createLoader(context, sdk, item, position, new AdDisplayState(), "pos-gdt");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoLoadsAndPlaysToItsReward() {
        AdLoader loader = loader("7001", 6);
        assertTrue(loader instanceof RewardVideoAdWrapper2);
        loader.load();
        idle();
        assertTrue(loader.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(loader.show(activity, -1));
        idle();
        assertEquals("showed", events.get(0));
        assertTrue(events.toString(), events.indexOf("reward") > 0 && events.indexOf("closed") > events.indexOf("reward"));
    }

    @Test
    public void biddingResultReachesTheSdkAsWinAndLossNotices() {
        AdLoader winner = loader("7002", 6);
        AdLoader loser = loader("7003", 6);
        winner.load();
        loser.load();
        idle();

        winner.handleWinner(winner);
        loser.handleCompetitor(winner);
        assertTrue(StandIn.NOTICES.get("7002"), StandIn.NOTICES.get("7002").startsWith("win:"));
        assertTrue(StandIn.NOTICES.get("7003"), StandIn.NOTICES.get("7003").startsWith("loss:"));
    }
}
