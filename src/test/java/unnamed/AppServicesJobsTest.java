package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.main.HostApplication;
import com.talratra.guang.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * App services that nothing starts: the privacy revoke and the route helper, through the classes themselves; the
 * request stacks' device info.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostApplication.startAppsNextCall(app);
    }

    @Test
    public void revokeConfirmedClearsTheConsentAndClosesTheApp() {
        // both made before the consent is stored: the consent flag and the values they read at their start
        // stand under the same hidden (empty) key
        ReflectionHelpers.setStaticField(PrivacyPolicyManager.class, "instance", null);
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPrefs.getInstance().setFlagTrue();
        privacy.showRevokePolicy(activity);
        Dialog revoke = ShadowDialog.getLatestDialog();
        assertNotNull(revoke);
        revoke.findViewById(R.id.dialog_positive).performClick();
        // the System.exit it posts 100 ms later is dropped with the main looper's queue after the test
        assertFalse(AppPrefs.getInstance().isOptInFlag());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestDeviceInfoStopsAtTheScreenSize() {
        // every field goes under the one hidden key, and DeviceInfo reads the screen size through a hidden (empty)
        // service name: what the request stacks get is the last field before it, the model
        JSONObject info = AppInfoJson.buildInfoJson(app);
        assertEquals(1, info.length());
        assertEquals(Build.MODEL, info.opt(""));
    }

    @Test
    public void lostRouteIsTrackedAndAKnownOneIsNot() {
        AppPrefs.getInstance().setFlagTrue();
        AnalyticsHelper.initSensors(app);
        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        int before = sensors.events.size();
        RouteNavigator.openUrl("/Answer/AnswerMainFragment", app);
        assertEquals(before, sensors.events.size());
        RouteNavigator.openUrl("/nowhere/page", app);
        assertEquals(before + 1, sensors.events.size());
    }

    @Test
    public void aSavedMessageIsBroadcastUnderTheHiddenActionAndKey() {
        // the SDK module's saveData (nothing calls it) hands the message on: the action is the package name and a
        // hidden suffix, the message stands under the hidden extra key; no receiver of the app listens for it
        ModuleRegistry.getModule(AppConfig.class).saveData(app, "msg");
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName(), sent.getAction());
        assertEquals("msg", sent.getStringExtra(""));
    }
}
