/*
 * Tests the launcher's privacy dialog both ways. Agreeing starts MainActivity, whose setup throws
 * a HandlerException from the main business service's loadMainFragment. It also sets the opt-in
 * flag while AppStarter stays uninitialized. Disagreeing finishes the launcher, starts nothing and
 * leaves the flag unset. Before each test the PrivacyPolicyManager singleton is cleared and the
 * app start is repeated. privacyDialog idles the looper and checks that nothing was started before
 * it returns the dialog.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.exception.HandlerException;
import com.jalvonor.ddxxzy.R;
import com.syvetor.main.view.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppPrefs;
import unnamed.AppStarter;
import unnamed.PrivacyPolicyManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesThroughPrivacyToMain() {
        // setup runs create, start and resume. The dialog is only posted here, and privacyDialog
        // idles the looper so it appears.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        privacyDialog(splash).findViewById(R.id.dialog_positive).performClick();

        // The click on the positive button is what starts MainActivity, so this intent is the
        // consent's result.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built with the launcher's intent so MainActivity receives what the launcher passed it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next);
        // MainActivity gets the main business service from ARouter; the service asks for the main fragment by a hidden
        // (empty) path, which ARouter refuses
        HandlerException stopped = assertThrows(HandlerException.class, main::setup);
        // Checks where the exception came from, so a HandlerException thrown somewhere else in
        // setup fails the test.
        assertTrue(java.util.Arrays.stream(stopped.getStackTrace()).anyMatch(at ->
                at.getClassName().endsWith("AnswerMainBusinessService") && at.getMethodName().equals("loadMainFragment")));
        // the dialog's consent stands under the hidden key where the opt-in flag is read: the agreed start is skipped
        assertTrue(AppPrefs.getInstance().isOptInFlag());
        assertFalse(ReflectionHelpers.<Boolean>getStaticField(AppStarter.class, "initialized"));
    }

    @Test
    public void disagreeClosesTheLauncher() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The negative button leaves no consent behind, which the next three asserts check from
        // three sides.
        privacyDialog(splash).findViewById(R.id.dialog_negative).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AppPrefs.getInstance().isOptInFlag());
    }

    @Before
    public void startAsStartAppWould() {
        // the privacy gate as a new process has it (an earlier test's agreement stays in its instance)
        ReflectionHelpers.setStaticField(PrivacyPolicyManager.class, "instance", null);
        // Must follow the reset, so the start runs against the fresh privacy gate rather than the
        // previous test's.
        HostApplication.startAppsNextCall(RuntimeEnvironment.getApplication());
    }

    private static Dialog privacyDialog(SplashScreen splash) {
        // Showing the dialog is a main-looper task, so without this idle getLatestDialog can still
        // be null.
        ShadowLooper.idleMainLooper();
        // Before consent the launcher must not have moved on to any other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        return privacy;
    }
}
