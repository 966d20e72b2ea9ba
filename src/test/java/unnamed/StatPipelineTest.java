package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

/**
 * The stat cache: StatsReporter (the app's AbstractStatsReporter) -> BatchingEventSink -> StatDispatcher (its own
 * thread) -> Room, through StatCacheDao, whose statements are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatPipelineTest {

    @Test
    public void aLockedDatabaseIsRetriedLaterWhereTheHiddenClearStatementEndsTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.emptyMap());
        TestModules.resetStatSingletons();
        String path = StatDatabaseManager.getDatabase().getOpenHelper().getWritableDatabase().getPath();
        SQLiteDatabase other = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        other.execSQL("BEGIN EXCLUSIVE"); // another connection holds the write lock

        assertEquals("SQLiteException at StatCacheDao.deleteAll", TestModules.statCacheStop(() -> {
            StatsReporter reporter = new StatsReporter(app); // its sink's thread clears the cache first
            Handler statThread = (Handler) field(field(AbstractStatsReporter.getEventReporter(reporter), "batcher"), "handler");
            // well past SQLite's busy timeout (2.5 s), on a loaded machine too: the clear fails as locked, put off by 3 s
            Thread.sleep(6000);
            assertTrue(statThread.getLooper().getThread().isAlive());
            other.execSQL("COMMIT");
            other.close();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            return null;
        }));
    }

    @Test
    public void aDatabaseStillLockedAtTheRetryIsRetriedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.emptyMap());
        TestModules.resetStatSingletons();
        String path = StatDatabaseManager.getDatabase().getOpenHelper().getWritableDatabase().getPath();
        SQLiteDatabase other = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        other.execSQL("BEGIN EXCLUSIVE");

        assertEquals("SQLiteException at StatCacheDao.deleteAll", TestModules.statCacheStop(() -> {
            new StatsReporter(app);
            Thread.sleep(6000); // the clear fails as locked, put off by 3 s
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            Thread.sleep(6000); // its retry, outside any transaction, fails as locked again, put off by 5 s
            other.execSQL("COMMIT");
            other.close();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            return null;
        }));
    }

    @Test
    public void anEventTypeThatIsNoObjectIsSkipped() throws Exception {
        // the config's keys are hidden strings: the list and each name sit under ""
        JSONObject config = new JSONObject().put("", new JSONArray().put("e0").put(new JSONObject().put("", "e1")));

        assertEquals(Collections.singletonList("e1"), StatHelper.parseEventNames(config));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
