/*
 * Calls the process's default uncaught-exception handler directly after
 * ReportPreferenceListener.init has run on the app. It then checks two results: exactly one crash
 * file appears beside the external storage directory, and the launcher activity is started again
 * with FLAG_ACTIVITY_CLEAR_TASK. init must run before the handler is fetched, or the assertions
 * would meet whatever handler was there before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {

    @Test
    public void uncaughtExceptionIsWrittenToACrashFileAndTheAppRestarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ReportPreferenceListener().init(app);

        // Invoking uncaughtException directly runs the handler on the test thread without the
        // thread actually dying.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("crash-marker"));

        // The crash directory's hidden name parts are empty: the file lands beside external storage's directory.
        File ext = Environment.getExternalStorageDirectory();
        // The filter keeps names that start with the storage directory's name but are not that
        // directory itself, so exactly one such sibling must exist.
        File[] files = ext.getParentFile().listFiles((dir, name) -> name.startsWith(ext.getName()) && !name.equals(ext.getName()));
        assertNotNull(files);
        assertEquals(1, files.length);
        // Its text stays empty: storeProperties reads System.getProperty and a charset under hidden (empty) names.

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull("ProcessPhoenix starts the launcher again", restart);
        // The flag is tested with a bit mask, so other flags on the intent do not matter.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
