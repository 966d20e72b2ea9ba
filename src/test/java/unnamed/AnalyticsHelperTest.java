package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sensors analytics as AppStarter.startApp starts it: nothing is collected until the user has opted in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsHelperTest {

    @Test
    public void sensorsCollectsOnlyAfterOptIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdConfigProvider.getInstance().getConfig().application = app;

        AnalyticsHelper.initSensors(app);
        AnalyticsHelper.trackEvent("answer_click", new JSONObject().put("n", 1));
        assertTrue(SensorsDataAPI.sharedInstance().events.isEmpty());

        AppPrefs.getInstance().setFlagTrue(); // the privacy dialog's consent
        AnalyticsHelper.initSensors(app);      // the next start
        AnalyticsHelper.trackEvent("answer_click", new JSONObject().put("n", 2));
        AnalyticsHelper.pushProfile(new JSONObject().put("level", 3), false);

        SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
        assertEquals(2, sa.events.size()); // the install event that initSensors tracks, then the click
        assertEquals("answer_click", sa.events.get(1)[0]);
        assertEquals(3, sa.profile.getInt("level"));
    }
}
