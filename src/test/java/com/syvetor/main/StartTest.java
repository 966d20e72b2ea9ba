package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.jalvonor.ddxxzy.R;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPrefs;
import unnamed.LaunchConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesThroughPrivacyToMain() {
        // what startApp would have done next, past the display helper's hidden service name (README)
        LaunchConfig launch = new LaunchConfig();
        launch.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(RuntimeEnvironment.getApplication(), launch);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        privacy.findViewById(R.id.appui_dialog_positive).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(AppPrefs.getInstance().isOptInFlag());
    }
}
