/*
 * Checks DailyCountStore's two counters across a day change. Two increments on one day give today
 * 2 and total 2. After the stored record's lastTime is moved back two days and written back, one
 * more increment resets today to 1 while total reaches 3. MMKV is initialized first, before the
 * store is touched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyCountStoreTest {

    @Test
    public void todaysCountStartsAgainOnANewDayWhileTheTotalGoesOn() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // DateUtils.isToday reads the host's clock, which Robolectric starts in the past: bring it to today.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        DailyCountStore.INSTANCE.incrementDailyCount();
        DailyCountStore.INSTANCE.incrementDailyCount();
        DailyCountRecord record = DailyCountStore.INSTANCE.loadRecord();
        assertEquals(2, record.todayCount);
        assertEquals(2, record.totalCount);

        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, that is two days before the last stored
        // increment.
        record.lastTime -= 2L * 24 * 60 * 60 * 1000; // as if the last one was two days ago
        // Writes the edited record back as fastjson text, so the next increment reads the older
        // lastTime.
        MMKV.mmkvWithID(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), com.alibaba.fastjson.JSON.toJSONString(record));
        // The record's last time is no longer today, so today's count starts again at 1, while the
        // total goes from 2 to 3.
        DailyCountStore.INSTANCE.incrementDailyCount();
        record = DailyCountStore.INSTANCE.loadRecord();
        assertEquals(1, record.todayCount);
        assertEquals(3, record.totalCount);
    }
}
