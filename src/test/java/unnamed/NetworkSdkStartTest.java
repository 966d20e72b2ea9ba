/*
 * Checks the Pangle adapter's start path under Robolectric: startWith begins the SDK start and
 * later hands the outcome to each callback given to it. The first test overlaps two starts and
 * expects both callbacks to be answered after one idle of the main looper, in call order. The
 * second test runs AdSourceConfigManager.init, then builds settings with no app secret, and
 * expects a single false result with the adapter left not running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** CSJ's SDK adapter starts its SDK with the app's id (on the SDK stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkSdkStartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pangleStartsOnceAndTellsEveryWaitingCaller() {
        PangleAdapter adapter = new PangleAdapter();
        AdSdkSettings config = AdSdkSettings.newBuilder().setAppSecret("5001121").build();
        List<String> results = new ArrayList<>();
        adapter.startWith(context, config, (ok, msg) -> results.add("first:" + ok));
        // a second start while the first runs waits for the same result
        adapter.startWith(context, config, (ok, msg) -> results.add("second:" + ok));
        // Neither start has finished yet, because the outcome only arrives once the main looper is
        // idled, so the adapter does not report running straight after both calls.
        assertFalse(adapter.isRunning());

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(adapter.isRunning());
        // The two callbacks are answered in the order they were registered, and each exactly once.
        // The second call did not cause a second result.
        assertEquals(List.of("first:true", "second:true"), results);
    }

    @Test
    public void pangleWithoutAppIdFailsAndDoesNotRun() {
        AdSourceConfigManager.init(context); // the ad provider's init: no backend ids stored
        PangleAdapter adapter = new PangleAdapter();
        List<Boolean> results = new ArrayList<>();
        adapter.startWith(context, AdSdkSettings.newBuilder().build(), (ok, msg) -> results.add(ok));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), results);
        assertFalse(adapter.isRunning());
    }
}
