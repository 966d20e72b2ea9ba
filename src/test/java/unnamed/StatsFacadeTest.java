package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/**
 * The ad config's frequency settings (GlobalConfigManager → StatsFacade.recordBatch) drive EventRouter's two limiters.
 * The keys that the code compares are hidden strings, so they are "" here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatsFacadeTest {

    @Test
    public void slidingWindowLimitsRequestsUntilTheWindowPasses() {
        StatsFacade.recordBatch(60, 2, 0, null); // 60 s window, 2 requests in it; daily sampling off
        assertEquals(0, StatsFacade.queryCount("feed", "", "", false, false));

        StatsFacade.recordTriple("feed", "a", "");          // a request starts: it counts while pending
        StatsFacade.recordEvent("feed", "a", "", 0, "");     // and when it ends, by its end time
        assertEquals(0, StatsFacade.queryCount("feed", "", "", false, false));
        StatsFacade.recordTriple("feed", "b", "");
        assertEquals(6, StatsFacade.queryCount("feed", "", "", false, false));
        assertEquals("a playing ad is never limited", 0, StatsFacade.queryCount("feed", "", "", true, false));

        StatsFacade.recordEvent("feed", "b", "", 0, "");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertEquals(0, StatsFacade.queryCount("feed", "", "", false, false));
    }

    @Test
    public void dailyDedupeSamplesOnlyGroupsSeenToday() {
        StatsFacade.recordBatch(0, 0, 100, Collections.singletonList("biz")); // window off; sample all of "biz"
        StatsFacade.recordEvent("feed", "user1", "", 20001, "");               // user1 hit the marked state today

        assertEquals(5, StatsFacade.queryCount("user1", "", "biz", false, false));
        assertEquals(0, StatsFacade.queryCount("user2", "", "biz", false, false));
        assertEquals(0, StatsFacade.queryCount("user1", "", "other", false, false));
        assertEquals(0, StatsFacade.queryCount("user1", "", "biz", true, false));

        StatsFacade.recordEvent("feed", "user1", "", 0, "");                   // any other state clears it
        assertEquals(0, StatsFacade.queryCount("user1", "", "biz", false, false));
    }
}
