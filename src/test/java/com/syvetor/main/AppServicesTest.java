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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppLifecycleTracker;
import unnamed.AppStateEvent;
import unnamed.ModuleRegistry;
import unnamed.PreferenceStore;
import unnamed.ReportConfig;
import unnamed.SdkFacade;
import unnamed.UsageTracker;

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
}
