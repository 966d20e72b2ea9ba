package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.main.MainActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start as the Application runs it (AppStarter.initialize, startApp); the singletons are pointed at this test's
 * Application, as there is one per process on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStarterTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdConfigProvider.Config config = new AdConfigProvider.Config();
        config.application = app;
        AdConfigProvider.getInstance().setConfig(config);
        set(AppStarter.getInstance(), "application", app);
        set(null, AppStarter.class, "initialized", false);
        set(AppLifecycleMonitor.getInstance(), "startedActivityCount", 0);
        set(AppLifecycleMonitor.getInstance(), "backgroundTime", -1L);
        Field stack = ActivityStack.class.getDeclaredField("activities"); // an earlier app start's activities
        stack.setAccessible(true);
        ((java.util.List<?>) stack.get(ActivityStack.getInstance())).clear();
        UMConfigure.initialized = false;
        SensorsDataAPI.sharedInstance().dataCollectEnabled = false;
        AppStarter.getInstance().initialize();
    }

    @Test
    public void theMainScreenStartsTrackingBeforeConsentUpToTheSessionsHiddenKey() throws Exception {
        try {
            AppStarter.getInstance().startApp(new LaunchConfig());
        } catch (NullPointerException hiddenServiceName) {
            // startApp stops in ScreenBitmapUtils: the window service's name is a hidden string (""), so
            // getSystemService answers null. The launch config it took first stands.
        }
        assertTrue(UMConfigure.preInitialized);
        assertFalse(UMConfigure.initialized);
        assertFalse(AppPrefs.getInstance().isOptInFlag());

        initRouter();
        set(null, UserSessionManager.class, "instance", null); // a new process has none yet
        try {
            Robolectric.buildActivity(MainActivity.class).create();
            fail("the agreed start went through");
        } catch (ClassCastException stopped) {
            // MainActivity turns the agreed start on (the opt-in flag is unset): it sets the flag, a boolean under the
            // hidden key "" of the prefs file "", where UserSessionManager, asked for the launch's channel, reads a String
            assertTrue(AppPrefs.getInstance().isOptInFlag());
            assertFalse(UMConfigure.initialized); // the Umeng start comes after the launch's report (StatsStartTest)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theStartScalesTheDesignSizeToTheScreen() {
        try {
            ScreenBitmapUtils.init(app); // as startApp measures the screen
        } catch (NullPointerException hiddenServiceName) {
            // as above: the scale is set before the display's hidden service name stops it
        }
        assertEquals(1080, ScreenBitmapUtils.scaleWidth(480)); // 1080 x 1920 pixels for the 480 x 800 design
        assertEquals(1920, ScreenBitmapUtils.scaleHeight(800));
    }

    @Test
    public void foregroundTimeCountsWhileAnyActivityIsStarted() {
        UsageTimer timer = UsageTimer.getInstance();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityStack.getInstance().getTopActivity());

        first.pause().stop();
        long oneLeft = timer.getTotalUsage();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals(oneLeft + 3000, timer.getTotalUsage());
        // (Stopping the last one too would write the usage time and then read a flag under the same hidden
        // key "" of the session prefs: a ClassCastException.)

        first.destroy();
        second.destroy();
        assertNull(ActivityStack.getInstance().getTopActivity());
    }

    /** As the host does for an installed app: ARouter reads its route classes from the list that it keeps. */
    private void initRouter() throws Exception {
        String routes = "com.alibaba.android.arouter.routes";
        Set<String> names = new HashSet<>();
        for (String name : new File(getClass().getClassLoader().getResource(routes.replace('.', '/')).toURI()).list()) {
            if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                names.add(routes + "." + name.substring(0, name.length() - ".class".length()));
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit();
        ARouter.init(app);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        set(target, target.getClass(), name, value);
    }

    private static void set(Object target, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
