package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestModules.awaitRows;

import android.app.Activity;
import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The app's tracker as the start sets it up (ComponentManager's tracking provider, after consent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilteredEventReporterTest {

    @Test
    public void filteredEventsAreDroppedAndTheRestUploadedWhenTheLastActivityStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.singletonMap("getRecordList", Collections.singletonList("ad_show")));
        TestModules.resetStatSingletons();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        ComponentManager.Companion.getInstance().getTrackingProvider().init(app);
        FilteredEventReporter tracker = FilteredEventReporter.getInstance(app);
        tracker.recordEvent("answer_click", new JSONObject());
        tracker.recordEvent("ad_show", new JSONObject());      // listed by the ad config: dropped
        awaitRows(1);
        Thread.sleep(300);
        assertEquals(1, TestModules.rows());

        screen.pause().stop(); // no activity left: the cache is uploaded (the upload URL is hidden, so it fails)
        awaitRows(0);
    }
}
