/*
 * Tests ServerTimeSync's clock. setBaseTime anchors server time to the monotonic clock, so
 * ServerClock's time advances with elapsed time. isSameTimeSlot groups times into days that turn
 * over at 16:00 UTC. The @After method resets both static base fields so that later tests in the
 * shared sandbox use the device clock again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The server clock that the user info sets (UserInfoManager) and the stats and logs read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTimeSyncTest {
    private static final long HOUR = 3600_000L;

    @After
    public void forgetTheServerBase() throws Exception {
        // The clock is static and the sandbox is shared: later tests read the device clock again.
        for (String name : new String[]{"baseTimeMillis", "baseElapsedRealtime"}) {
            java.lang.reflect.Field f = ServerTimeSync.class.getDeclaredField(name);
            f.setAccessible(true);
            // Both fields get the same reset value: Integer.MIN_VALUE, widened to long.
            f.setLong(null, Integer.MIN_VALUE);
        }
    }

    @Test
    public void serverTimeRunsOnTheMonotonicClockFromTheServersBase() {
        long serverTime = 1_700_000_000_000L;
        ServerTimeSync.setBaseTime(serverTime);
        // Only the monotonic clock moves, by 90 s, so the server time must be the base plus 90,000
        // ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        assertEquals(serverTime + 90_000L, ServerClock.getInstance().currentTimeMillis());
    }

    @Test
    public void theDayTurnsAtSixteenUtc() {
        // 20,000 whole days of 86,400,000 ms each, so day falls exactly at 00:00 UTC.
        long day = 20_000L * 24 * HOUR;             // a midnight UTC
        // 15:00 and 00:00:00.001 share a slot. 16:00 and one ms before it do not. 16:00 and the
        // next day's 15:00 do, and 16:00 and the next day's 16:00 do not. So each slot runs from
        // 16:00 to 16:00 UTC.
        assertTrue(ServerTimeSync.isSameTimeSlot(day + 15 * HOUR, day + 1));
        assertFalse(ServerTimeSync.isSameTimeSlot(day + 16 * HOUR, day + 16 * HOUR - 1));
        assertTrue(ServerTimeSync.isSameTimeSlot(day + 16 * HOUR, day + 24 * HOUR + 15 * HOUR));
        assertFalse(ServerTimeSync.isSameTimeSlot(day + 16 * HOUR, day + 24 * HOUR + 16 * HOUR));
    }
}
