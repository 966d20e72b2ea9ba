/*
 * Checks that PermissionTipManager.showTip opens PermissionTipActivity with the given text only
 * after 500 ms on the main looper. It also checks that dismissTip either finishes an open tip or
 * cancels one still waiting. Before each test, setUp registers the application in AdConfigProvider
 * and initialises SdkFacade with the ad loader built from a default LaunchConfig.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTipManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdConfigProvider.Config config = new AdConfigProvider.Config();
        config.application = app;
        AdConfigProvider.getInstance().setConfig(config);
        SdkFacade.init(app, AdSdkConfig.getInstance().getAdLoader(new LaunchConfig())); // as the ad provider's preInit does
    }

    @Test
    public void tipOpensAfterHalfASecondAndClosesOnDismiss() {
        PermissionTipManager manager = new PermissionTipManager();
        manager.showTip("用于保存答题进度");
        // Nothing is started synchronously; the launch waits for its delay.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Advancing the looper clock by exactly 500 ms is enough to run the delayed launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), intent.getComponent().getClassName());

        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();
        // The text passed to showTip reaches the activity through its intent and is shown
        // unchanged in the permission_tip view.
        assertEquals("用于保存答题进度", ((TextView) tip.findViewById(R.id.permission_tip)).getText().toString());
        assertFalse(tip.isFinishing());

        manager.dismissTip();
        // The finish triggered by dismissTip goes through the main looper, so the looper is
        // drained before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.isFinishing());
    }

    @Test
    public void dismissBeforeTheDelayCancelsTheTip() {
        PermissionTipManager manager = new PermissionTipManager();
        manager.showTip("用于读取设备状态");
        // Dismissing within the delay drops the pending launch. Idling a full second, twice the
        // delay, still starts nothing.
        manager.dismissTip();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
