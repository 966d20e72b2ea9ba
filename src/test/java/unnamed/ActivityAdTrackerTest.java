/*
 * Robolectric tests of the ActivityAdTracker singleton. The first registers it for lifecycle
 * callbacks and gives it a rule, then builds an activity and checks that the tracker has wrapped
 * the activity's decor view and matched the rule's key. It then checks that the tracker reports
 * the second of two identical taps as a duplicate touch. The second test checks isDuplicate, which
 * answers false for a kind and id pair the first time and true when the same pair comes again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityAdTrackerTest {

    @Test
    public void matchingActivityIsWrappedAndARepeatedTapIsSeen() {
        ActivityAdTracker tracker = ActivityAdTracker.getInstance();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        // The rule ties the key "reward" to the name "Activity", which the plain Activity built on
        // the next line has to match for the test's checks to hold.
        tracker.putRule("reward", new ArrayList<>(Collections.singletonList("Activity")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Once the activity is set up, the tracker's ProxyAdFrameLayout sits as the decor view's
        // last, topmost child, so the taps below go through it.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof ProxyAdFrameLayout);
        assertTrue(tracker.consumeMatchedKey("reward"));

        // The first tap at (120, 340) has no earlier tap to match, so it is not a duplicate; the
        // second, at the same point, is.
        tap(decor, 120f, 340f);
        assertFalse(tracker.getDuplicateTouch());
        tap(decor, 120f, 340f);
        assertTrue(tracker.getDuplicateTouch());
    }

    @Test
    public void recordsAreDuplicateOnlyOnTheSecondSight() {
        ActivityAdTracker tracker = ActivityAdTracker.getInstance();
        // The same kind and id pair answers false on its first sight and true on its second; the
        // new id "ad-2" starts over at false.
        assertFalse(tracker.isDuplicate("click", "ad-1"));
        assertTrue(tracker.isDuplicate("click", "ad-1"));
        assertFalse(tracker.isDuplicate("click", "ad-2"));
        assertFalse(tracker.isDuplicate("click", ""));
    }

    /**
     * Only an ACTION_DOWN is sent, with meta state 0; the event is recycled after dispatch because
     * MotionEvent.obtain takes it from a shared pool.
     */
    private static void tap(ViewGroup decor, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        decor.dispatchTouchEvent(down);
        down.recycle();
    }
}
