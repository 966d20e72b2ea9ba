package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CSJ's splash on its SDK stand-in, under the app's start: shown on the splash screen, then its click-eye window on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashClickEyeTest {

    @Test
    public void csjSplashShrinksIntoItsClickEyeWindowOnTheMainScreen() throws ReflectiveOperationException {
        Activity splashScreen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(splashScreen);
        splashScreen.setContentView(screen);
        PangleAdapter sdk = new PangleAdapter();
        sdk.prepare(splashScreen, AdSdkSettings.newBuilder().setAppSecret("5001121").build());
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field bidType = GlobalConfigManager.class.getDeclaredField("bidType"); // the server's bid setting: no server bid
        bidType.setAccessible(true);
        bidType.set(GlobalConfigManager.getInstance(), 0);
        PositionConfigBean.PositionConfigItem slot = new PositionConfigBean.PositionConfigItem();
        slot.setAdId("8001");
        slot.setUseIcon(true); // with its click-eye window
        AdDisplayState display = new AdDisplayState();
        display.setContainer(screen);

        // as CSJ's factory (CsjAdLoaderFactory, type 7) makes it; the factory waits for the ad core (README)
        AdLoader loader = new CsjSplashAdWrapper(splashScreen, sdk, slot, new NetworkAdListener() { }, display, "pos-splash");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.show(splashScreen, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View splashView = SplashAdAnimator.getInstance().splashView;
        assertNotNull(splashView);

        // the splash screen goes on to the main screen, where the ad's view shrinks into the corner window; MainActivity
        // stops before that, at the main fragment's hidden ARouter path (StartTest), so the test's screen
        // takes the presenter's call as MainActivity would make it next
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        new SplashClickEyePresenter(main).showSplashClickEye();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ViewGroup window = (ViewGroup) splashView.getParent();
        assertEquals(main.findViewById(android.R.id.content), window.getParent());
        assertEquals(ViewUtils.dp2px(main, 99), window.getLayoutParams().width);
        assertEquals(ViewUtils.dp2px(main, 176), window.getLayoutParams().height);
    }
}
