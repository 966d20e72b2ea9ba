package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalvonor.ddxxzy.R;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import com.android.volley.RequestQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStartupManager;
import unnamed.ConfigInfo;
import unnamed.PrivacyPolicyManager;
import unnamed.StandardManager;
import unnamed.StringDecoder2;
import unnamed.VolleyManager;
import unnamed.UserSessionManager;

/** The launcher's privacy step in one process: the consent it keeps, and the account gate that it asks first. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndAccountGateTest {

    private Application app;

    @Before
    public void startAsStartAppWould() {
        app = RuntimeEnvironment.getApplication();
        // one per process on a device, one per test here
        ReflectionHelpers.setStaticField(PrivacyPolicyManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AppStartupManager.class, "instance", null);
        ReflectionHelpers.setStaticField(UserSessionManager.class, "instance", null);
        HostApplication.startAppsNextCall(app);
    }

    @Test
    public void onceAgreedTheNextLauncherOpensMainWithoutAsking() {
        Dialog privacy = launch();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.dialog_positive).performClick();
        shadowOf(app).clearNextStartedActivities();

        ShadowDialog.reset();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartupAnswerClosesTheGateAtItsNotice() {
        // the session's startup-config answer, as UserSessionManager hands it on (status 200 once the reply is read)
        ConfigInfo unusable = new ConfigInfo();
        unusable.status = 200;
        unusable.unusable = true;
        ConfigInfo logout = new ConfigInfo();
        logout.status = 200;
        logout.logout = true;
        ConfigInfo failed = new ConfigInfo();
        failed.status = 500;
        failed.unusable = true;
        assertGate(unusable, AppUnusableNoticeActivity.class);
        assertGate(logout, LogoutTipActivity.class);
        assertGate(failed, null);
    }

    @Test
    public void thePolicyConfigFetchPassesItsCheckAndEndsAtTheHiddenHost() throws InterruptedException {
        // nothing in the first commit calls it: as a caller would, on the launcher
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowDialog.reset();
        ReflectionHelpers.setStaticField(StandardManager.class, "instance", null);
        List<String> finished = new ArrayList<>();
        VolleyManager.getDefaultQueue(app).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished.add(request.getUrl());
        });
        PrivacyPolicyManager.getInstance().fetchPolicyConfig(splash);
        assertTrue(StandardManager.isEnabled(1));
        for (int i = 0; i < 1000 && finished.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // host, device id, app key and stored URL are hidden or empty: the URL is the signature's time alone
        assertTrue(finished.get(0).matches("[0-9]+"));
        assertNull("no version-change dialog", ShadowDialog.getLatestDialog());
    }

    /** The launcher shows the privacy dialog; the answer arrives; the next launcher meets the gate. */
    private void assertGate(ConfigInfo answer, Class<?> notice) {
        // a new install: the gate's and the privacy step's store (a hidden name, "") starts empty
        app.getSharedPreferences(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).edit().clear().commit();
        startAsStartAppWould();
        launch();
        AppStartupManager.getInstance().onResponse(answer);
        assertEquals(notice != null, ComponentManager.Companion.getInstance().getAppProvider().isNavigationBlocked());

        ShadowDialog.reset();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (notice == null) {
            assertNull(started);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            return;
        }
        assertEquals(notice.getName(), started.getComponent().getClassName());
        assertNull("the privacy dialog waits behind the gate", ShadowDialog.getLatestDialog());
        assertTrue(AppStartupManager.getInstance().isHandled());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private Dialog launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        return ShadowDialog.getLatestDialog();
    }
}
