package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stats jobs under the app's own start (HostApplication → MainApplication). AppStarter.startApp stops at the
 * display helper's hidden service name, so each test goes on with the public calls that startApp makes next.
 * The backend's hosts are hidden strings: a stat request ends in Volley's "Bad URL", so the tests see each request
 * where the app hands it to Volley's queue, and tell its sender by the first app class on the stack past the
 * shared request classes.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsStartTest {
    private Application app;
    private static final List<String> REQUEST_STACK =
            List.of("ApiRequest", "ApiRequest2", "JsonApiRequest", "JsonRequestClient", "JsonRequestManager");
    private final List<String> queuedBy = new CopyOnWriteArrayList<>();
    private final RequestQueue.RequestEventListener listener = (Request<?> request, int event) -> {
        if (event != RequestQueue.RequestEvent.REQUEST_QUEUED) return;
        for (StackTraceElement frame : new Throwable().getStackTrace()) { // the first app class past the request stack
            String name = frame.getClassName().replaceAll("\\$.*", "");
            if (name.startsWith("unnamed.") && !REQUEST_STACK.contains(name.substring(8))
                    && !name.equals(getClass().getName())) {
                queuedBy.add(name);
                return;
            }
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig());
        // one process per app on a device: the stats singleton's store is pointed at this test's Application
        for (Object[] field : new Object[][]{{"store", new JsonStorage()}, {"config", new TimedCache()}}) {
            Field f = StatsManager.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(StatsManager.getInstance(), field[1]);
        }
        VolleyManager.getDefaultQueue(app).addRequestEventListener(listener);
    }

    @After
    public void tearDown() {
        VolleyManager.getDefaultQueue(app).removeRequestEventListener(listener);
        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(app, false);
    }

    @Test
    public void adEventsWaitForConsentThenGoToTheBackend() throws Exception {
        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(app, true); // startApp, before consent
        AdReporter.reportIntAndString(3, "chain");
        AdReporter.sendObject("ad_event", new JSONObject().put("n", 1));
        assertEquals(0, sentBy("unnamed.StatsManager"));

        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(app, false); // the user agreed
        assertEquals(2, sentBy("unnamed.StatsManager"));
        AdReporter.sendObject("ad_event", new JSONObject().put("n", 2)); // no longer held back
        assertEquals(3, sentBy("unnamed.StatsManager"));
    }

    @Test
    public void afterConsentTheStartInitsUmengAndBuglyWithTheAppsChannel() throws Exception {
        set(AppStarter.getInstance(), "application", app); // one Application per process on a device
        set(null, "initialized", false);
        UMConfigure.initialized = false;

        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(app, true); // startApp, as above
        AnalyticsHelper.initSensors(app);
        AppStarter.getInstance().enableTracking(); // the privacy dialog's consent

        String channel = String.valueOf(ApkChannelUtil.getChannel(app));
        assertTrue(UMConfigure.initialized);
        assertEquals(channel, UMConfigure.channel);
        assertEquals(AppUtils4.getVersionName(app, app.getPackageName()), UMCrash.appVersion);
        assertEquals(channel, CrashReport.getAppChannel()); // LogWriter.log → CrashReportHelper → Bugly
    }

    @Test
    public void theSessionsDeviceReportGoesOutAndIsTriedOnceMore() throws Exception {
        Field instance = UserSessionManager.class.getDeclaredField("instance"); // one per process on a device
        instance.setAccessible(true);
        instance.set(null, null);
        UserSessionManager session = UserSessionManager.getInstance();
        session.onAppStateChanged(3); // the app is in front
        shadowOf(Looper.getMainLooper()).idle();
        int before = sentBy("unnamed.EventReporter4");

        session.onServiceResult(true); // the id service is ready: the session refreshes

        // EventReporter4.reportDeviceInfo's URL is built from hidden strings: Volley refuses it, once and again
        for (int i = 0; i < 500 && sentBy("unnamed.EventReporter4") - before < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sentBy("unnamed.EventReporter4") - before);
    }

    @Test
    public void aSignInGoesOutThroughReportRequest2AndItsFailureReachesTheCaller() {
        AtomicReference<String> answer = new AtomicReference<>();
        UserSessionManager.getInstance().login("token", (ok, message) -> answer.set(ok + " " + message));
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertEquals(1, sentBy("unnamed.ReportRequest2"));
        assertTrue(answer.get(), answer.get().startsWith("false")); // its URL is built from hidden strings
    }

    @Test
    public void theLaunchsLogTagsPrintWhileTheSdksOtherTagsStaySilent() throws Exception {
        Field built = AdSdkConfig.class.getDeclaredField("adLoader"); // the SDK config is built once a process
        built.setAccessible(true);
        built.set(AdSdkConfig.getInstance(), null);
        LaunchConfig launch = new LaunchConfig();
        launch.flags = new FlagSet();
        launch.flags.setChecked(true); // the network requests' tag
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, launch);
        LogUtil.setEnabled(true); // MainApplication: a debug build
        try {
            LogUtil.info("ad NET_REQUEST", "sent");
            LogUtil.info("ad AD_LOAD", "loaded");
            LogUtil.info("answer", "shown");
        } finally {
            LogUtil.setEnabled(DebugConfig.isDebug());
        }
        assertEquals(1, ShadowLog.getLogsForTag("ad NET_REQUEST").size());
        assertEquals(0, ShadowLog.getLogsForTag("ad AD_LOAD").size());
        assertEquals(1, ShadowLog.getLogsForTag("answer").size());
    }

    @Test
    public void aLongMessageSavedToTheLogFileKeepsItsBeginning() throws Exception {
        StringBuilder text = new StringBuilder("head");
        while (text.length() <= LogUtil.MAX_LOG_LENGTH) text.append(" 0123456789");
        LogUtil.setEnabled(true); // MainApplication: a debug build
        try {
            LogUtil.infoToFile("answer", text + " tail", true);
        } finally {
            LogUtil.setEnabled(DebugConfig.isDebug());
        }
        CountDownLatch written = new CountDownLatch(1);
        BackgroundExecutor.getInstance().execute(written::countDown); // the file is written on that one thread first
        assertTrue(written.await(5, TimeUnit.SECONDS));
        String file = new String(Files.readAllBytes(Paths.get(PathConstants.StoragePaths.appDir)), StandardCharsets.UTF_8);
        assertTrue(file.contains("answer" + text + " tail\r\n"));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private int sentBy(String className) {
        int count = 0;
        for (String sender : queuedBy) if (sender.equals(className)) count++;
        return count;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = AppStarter.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
