package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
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
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppStateEvent;
import unnamed.LaunchConfig;
import unnamed.ModuleRegistry;
import unnamed.ReportConfig;
import unnamed.SdkFacade;

/** The app services that the start joins: the foreground/background trackers and the consent module. */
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
        // what startApp would have done next, past the display helper's hidden service name (README)
        LaunchConfig launch = new LaunchConfig();
        launch.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, launch);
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
        // one activity stays started: no background. (The last stop stops at the session prefs' hidden key: README.)
        first.pause().stop();
        assertEquals(List.of(1), states);
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "isForeground"));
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
