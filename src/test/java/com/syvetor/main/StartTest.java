package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesThroughPrivacyToMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
