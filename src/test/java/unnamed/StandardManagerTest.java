/*
 * Checks, under Robolectric with a plain Application, that with debugging on
 * StandardManager.checkAndShowDialog raises its dialog of unpassed checks only once the clock is
 * past twenty seconds, and only once. The test swaps in a debug-enabled SdkFacade config for the
 * run and puts the earlier one back afterwards, so later tests see the config they had.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandardManagerTest {

    @Test
    public void debugBuildShowsTheUnpassedChecksOnceAfterTwentySeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // The earlier config is kept here so that the finally block can restore it even when an
        // assertion fails.
        AdSdkSettings previous = SdkFacade.getConfig();
        SdkFacade.init(app, AdSdkSettings.newBuilder().setDebugEnabled(true).build());
        try {
            checkOnceAfterTwentySeconds();
        } finally {
            SdkFacade.init(app, previous);
        }
    }

    private void checkOnceAfterTwentySeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandardManager.markPassed(1);

        // The first call is at clock time zero. A second call 19 s later still raises no dialog,
        // so the limit lies past 19 s.
        StandardManager.checkAndShowDialog(activity);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(19));
        StandardManager.checkAndShowDialog(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Two more seconds bring the clock to 21 s, past the twenty-second mark, so this call
        // shows a dialog whose message is exactly StandardManager.describe().
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        StandardManager.checkAndShowDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(StandardManager.describe(),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(StandardManager.isEnabled(1));

        // Clearing the recorded dialogs means any dialog after this point is a new one. A call 30
        // s later raises none, so the dialog appears once only.
        ShadowAlertDialog.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        StandardManager.checkAndShowDialog(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
