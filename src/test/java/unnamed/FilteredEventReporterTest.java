package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The app's tracker as the start sets it up (ComponentManager's tracking provider, after consent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilteredEventReporterTest {

    @Test
    public void theTrackersCacheStopsAtItsHiddenClearStatement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.emptyMap());
        TestModules.resetStatSingletons();

        // the tracker's sink starts by clearing the cache (StatCacheDao.deleteAll, whose SQL is hidden, empty):
        // SQLite refuses the empty statement and nothing catches it, so the stat thread ends there
        assertEquals("SQLiteException at StatCacheDao.deleteAll", TestModules.statCacheStop(() -> {
            ComponentManager.Companion.getInstance().getTrackingProvider().init(app);
            return null;
        }));
    }

    @Test
    public void anEventBeforeTheFilterIsSetGoesOnToTheStatCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.emptyMap());
        TestModules.resetStatSingletons();

        // the agreed start hands the queued events on (setPrivacyMode) before it sets the filter (trackingProvider):
        // with no filter yet the event goes on to the sink, whose thread then stops as above
        assertEquals("SQLiteException at StatCacheDao.deleteAll", TestModules.statCacheStop(() -> {
            FilteredEventReporter.getInstance(app).recordEvent("launch", new JSONObject());
            return null;
        }));
    }
}
