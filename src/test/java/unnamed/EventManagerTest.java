package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestModules.awaitRows;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * EventManager holds events back while the privacy switch is on (AppConfig.isSwitchOn, PrivacyPolicyManager's flag);
 * PrivacyPolicyManager.setAgreed(false, ..) calls flushPending(false), which sends them on to the stat cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventManagerTest {

    @Test
    public void eventsWaitForTheSwitchToGoOffThenReachTheStatCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> config = new HashMap<>();
        config.put("isSwitchOn", true);
        config.put("isTestMode", true); // low power: the cache keeps its rows instead of uploading them
        TestModules.installAppConfig(app, config);
        TestModules.resetStatSingletons();
        ComponentManager.Companion.getInstance().getTrackingProvider().init(app);

        EventManager events = EventManager.getInstance(app);
        events.sendNamedEvent("answer_click");
        events.sendPairEvent("level", "3");
        Thread.sleep(300);
        assertEquals(0, TestModules.rows());

        config.put("isSwitchOn", false);
        events.flushPending(false);
        awaitRows(2);
        events.sendNamedEvent("answer_click"); // no longer held back
        awaitRows(3);
    }
}
