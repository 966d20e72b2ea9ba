package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppLifecycleMonitor;
import unnamed.AppLifecycleTracker;
import unnamed.AppStateEvent;
import unnamed.ModuleRegistry;
import unnamed.PreferenceStore;
import unnamed.ReportConfig;
import unnamed.SdkFacade;
import unnamed.UsageTracker;
import unnamed.UserSessionManager;

/**
 * The app services that the start joins: the foreground/background trackers and the consent module; the trackers
 * that nothing registers or makes (a hidden string), through the classes themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    private final List<Integer> states = new ArrayList<>();
    private final List<ActivityController<Activity>> activities = new ArrayList<>();
    private Application app;

    @Subscribe
    public void onAppState(AppStateEvent event) {
        states.add(event.state);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostApplication.startAppsNextCall(app);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        activities.forEach(ActivityController::destroy); // the activity stack outlives an app start here
    }

    @Test
    public void foregroundComesWithTheFirstStartedActivityOnly() {
        EventBus.getDefault().register(this);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        activities.add(first);
        activities.add(Robolectric.buildActivity(Activity.class).setup());
        assertEquals(List.of(1), states);
        IMainBusinessService main = (IMainBusinessService) ARouter.getInstance().build("/main_business/service/main").navigation();
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "isForeground"));
        // one activity stays started: no background
        first.pause().stop();
        assertEquals(List.of(1), states);
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "isForeground"));
        // the last stop: AppLifecycleMonitor reads the session prefs' flag under the hidden key "" where UsageTimer
        // has just put the usage time, so the app never goes to background (nor to the hot-start splash)
        assertThrows(ClassCastException.class, () -> activities.get(1).pause().stop());
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "isForeground"));
    }

    @Test
    public void sessionTrackerWouldStopTheFirstActivityStart() {
        // AppLifecycleTracker, which nothing registers: its session id (a string) and its switch (a boolean) stand
        // under the one hidden key of one prefs file
        app.registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(Activity.class).setup());
    }

    @Test
    public void usageTrackerCountsTheVisitThenStopsAtItsTimer() {
        // made by ActivityLifecycleTracker for the activity that the SDK config names (a hidden string: none), so
        // made here as it would be for a named one
        Activity target = Robolectric.buildActivity(Activity.class).create().get();
        UsageTracker usage = new UsageTracker(Activity.class.getCanonicalName());
        usage.onTargetResumed(target);
        // the day's visit count and the day stand under one hidden key: the day is what is kept
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), new PreferenceStore(app, "").getInt(""));
        // its timer reads its shown flag (a boolean) under the same hidden key, where the count (an int) stands
        assertThrows(ClassCastException.class, () -> usage.onActivityResumed(target, 1));
    }

    @Test
    public void consentIsRefusedWhenItsRequestFails() {
        ReportConfig consent = ModuleRegistry.getModule(ReportConfig.class); // ClassPairRegistrar's AdSdkProvider
        AtomicReference<Boolean> allowed = new AtomicReference<>();
        // the consent request's path is hidden (empty), so Volley refuses its URL
        consent.queryConsent(allowed::set);
        long end = System.currentTimeMillis() + 10000;
        while (allowed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull(allowed.get());
        assertFalse(allowed.get());
    }

    @Test
    public void aReturnFromTheBackgroundReadsTheHotStartTimeInMilliseconds() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        activities.add(screen);
        // the going to background takes its time, then stops at the session prefs' hidden key (above)
        assertThrows(ClassCastException.class, () -> screen.pause().stop());
        // back after 20 s, within the app's hot-start time (30 s): no hot-start splash, the app is in the foreground
        backgroundFor(20_000);
        screen.start();
        assertThrows(ClassCastException.class, () -> screen.stop());
        // back after 40 s: the splash's switch is read, where the usage time stands under the same hidden key
        backgroundFor(40_000);
        assertThrows(ClassCastException.class, screen::start);
    }

    /** Moves the time that the app went to background back by ms (the host's wall clock can't be moved). */
    private static void backgroundFor(long ms) {
        AppLifecycleMonitor monitor = AppLifecycleMonitor.getInstance();
        ReflectionHelpers.setField(monitor, "backgroundTime", ReflectionHelpers.<Long>getField(monitor, "backgroundTime") - ms);
    }

    @Test
    public void theFirstActivityStartSoonAfterMidnightSpreadsTheSessionRefresh() {
        ReflectionHelpers.setStaticField(UserSessionManager.class, "instance", null); // a new process has none
        TimeZone zone = TimeZone.getDefault();
        long utcTimeOfDay = java.time.Instant.now().toEpochMilli() % 86_400_000L; // the clock that Calendar reads
        TimeZone.setDefault(new SimpleTimeZone((int) (30_000L - utcTimeOfDay), "00:00:30 now"));
        try {
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
            activities.add(screen);
            ReflectionHelpers.callInstanceMethod(screen.get(), "onStart"); // the first start, the looper not yet run
            // the daily check posts the refresh for this device's minute after midnight (minute 0 here: its id is
            // empty on SDK 29 and up) in place of running it at once
            UserSessionManager session = UserSessionManager.getInstance();
            assertTrue(ReflectionHelpers.<Boolean>getField(session, "refreshScheduled"));
            ShadowLooper.idleMainLooper();
            assertFalse(ReflectionHelpers.<Boolean>getField(session, "refreshScheduled"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
