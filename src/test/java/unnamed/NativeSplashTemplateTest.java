/*
 * Checks that a GDT native splash (ad type 22) shows in the splash template rather than the
 * position's feed style. The test prepares the GDT plugin, turns off the server bid, and builds
 * the loader through GdtAdLoaderFactory with the screen as its container. It then loads and shows
 * the ad and inspects the inflated template. Finally it advances the clock so the splash closes
 * itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeSplashTemplateTest {

    @Test
    public void gdtNativeSplashShowsInTheSplashTemplate() throws ReflectiveOperationException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoaderSetup.init(activity.getApplicationContext());
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        GdtAdPlugin sdk = new GdtAdPlugin();
        sdk.prepare(activity, AdSdkSettings.newBuilder().setPlacementId("1110555").build());
        // The looper is idled so the plugin's start work finishes before the bid setting is
        // changed and the loader is built.
        shadowOf(Looper.getMainLooper()).idle();
        Field bidType = GlobalConfigManager.class.getDeclaredField("bidType"); // the server's bid setting: no server bid
        bidType.setAccessible(true);
        bidType.set(GlobalConfigManager.getInstance(), 0);
        PositionConfigBean.PositionConfigItem slot = new PositionConfigBean.PositionConfigItem();
        slot.setAdId("7010");
        slot.setAdType(22); // GDT native splash
        slot.setAdStyle(11); // the position's feed style, which the splash template replaces
        AdDisplayState display = new AdDisplayState();
        // The splash renders into this container, which the later child counts read.
        display.setContainer(screen);

        RecordingAdListener position = new RecordingAdListener();
        AdLoader loader = new GdtAdLoaderFactory().createLoader(activity, sdk, slot, position, display, "pos-splash");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.show(activity, 0));

        // Exactly one child means the template was added once into the screen.
        assertEquals(1, screen.getChildCount());
        TextView title = screen.getChildAt(0).findViewById(R.id.sceneadsdk_default_ad_title);
        // The title text carries the slot id, which shows the ad's own data was bound into the
        // template.
        assertEquals("Ad 7010", title.getText().toString());
        // The close control is the circular progress view, whose run leads to the self-close
        // checked below.
        assertTrue(screen.getChildAt(0).findViewById(R.id.sceneadsdk_splash_ad_close_progress) instanceof com.talratra.guang.pack.view.CircleProgressView2);

        // after its ring's 3 s the splash closes itself: it leaves the screen and the position hears the close once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The template removes itself from the screen when it closes.
        assertEquals(0, screen.getChildCount());
        assertEquals(List.of("showed", "closed"), position.events);
    }
}
