/*
 * Checks in one ordered run how AdTaskQueue defers a show. The ran list records the order in which
 * the runnables fire, and the main looper is idled between steps because they are delivered
 * through it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The reward-video show queue: while one position's ad task runs, another position's show waits for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdTaskQueueTest {

    @Test
    public void otherPositionWaitsUntilRunningTaskFinishes() {
        AdTaskQueue queue = AdTaskQueue.getInstance();
        List<String> ran = new ArrayList<>();

        // pos-a is now the running task, so only a runnable for pos-a may go ahead.
        queue.startTask("pos-a");
        queue.runWhenReady("pos-b", () -> ran.add("pos-b"));
        queue.runWhenReady("pos-a", () -> ran.add("pos-a"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("pos-a"), ran);

        // Finishing pos-a releases the waiting pos-b runnable, which lands after pos-a's entry.
        queue.finishTask("pos-a");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("pos-a", "pos-b"), ran);
    }
}
