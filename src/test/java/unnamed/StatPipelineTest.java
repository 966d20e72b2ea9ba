package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import static unnamed.TestModules.awaitRows;
import static unnamed.TestModules.onDb;
import static unnamed.TestModules.rows;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The stat cache: AbstractAdLoader2 -> BatchingEventSink -> StatDispatcher (its own thread) -> Room -> StatReporter
 * -> AbstractAdLoader2.reportEvent -> the backend stand-in. StatsReporter, the app's loader, builds its URL from
 * hidden strings, so these tests give the loader base class the stand-in's URL as its position id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatPipelineTest {
    private Application app;
    private BackendServer server;

    static final class Uploader extends AbstractAdLoader2 {
        private final String url;

        Uploader(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        public String getPositionId() {
            return url;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestModules.installAppConfig(app, Collections.emptyMap());
        TestModules.resetStatSingletons();
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void statsAreCachedAndUploadedInBatchesOfTwenty() throws Exception {
        Uploader loader = new Uploader(app, server.baseUrl() + "stat");
        for (int i = 0; i < 19; i++) {
            loader.recordEvent("answer_click", new JSONObject().put("n", i));
        }
        awaitRows(19);
        Thread.sleep(300);
        assertTrue(server.received().isEmpty());

        loader.recordEvent("answer_click", new JSONObject().put("n", 19));
        JSONArray uploaded = awaitUpload();
        assertEquals(20, uploaded.length());
        awaitRows(0);
    }

    @Test
    public void rowsCachedBeforeTodayExpireInsteadOfUploading() throws Exception {
        Uploader loader = startedUploader();
        long now = System.currentTimeMillis();
        onDb(() -> {
            StatDatabaseManager.getStatDao().insert(stat("old", now - Duration.ofDays(2).toMillis()));
            StatDatabaseManager.getStatDao().insert(stat("new", now));
            return null;
        });
        awaitRows(2);

        loader.flush();
        assertEquals(1, awaitUpload().length());
        awaitRows(0);
    }

    @Test
    public void aLockedDatabaseIsRetriedLater() throws Exception {
        Uploader loader = startedUploader();
        String path = StatDatabaseManager.getDatabase().getOpenHelper().getWritableDatabase().getPath();
        SQLiteDatabase other = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        other.execSQL("BEGIN EXCLUSIVE"); // another connection holds the write lock
        loader.recordEvent("answer_click", new JSONObject());
        // well past SQLite's busy timeout (2.5 s), on a loaded machine too: the insert fails as locked, put off by 3 s
        Thread.sleep(6000);
        other.execSQL("COMMIT");
        other.close();
        assertEquals(0, rows());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        awaitRows(1);
    }

    /**
     * A loader whose sink has started: it clears the cache when it starts (a row put before shows when), then checks
     * for one row to upload; its thread has handled both once a message posted after them has run.
     */
    private Uploader startedUploader() throws Exception {
        onDb(() -> {
            StatDatabaseManager.getStatDao().insert(stat("before", System.currentTimeMillis()));
            return null;
        });
        Uploader loader = new Uploader(app, server.baseUrl() + "stat");
        awaitRows(0);
        Handler statThread = (Handler) field(field(AbstractAdLoader2.getEventReporter(loader), "batcher"), "handler");
        CountDownLatch started = new CountDownLatch(1);
        statThread.post(started::countDown);
        assertTrue(started.await(5, TimeUnit.SECONDS));
        return loader;
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Stat stat(String name, long cachedAt) {
        Stat stat = StatHelper.createStat(name, new JSONObject());
        stat.statCacheTime = cachedAt;
        return stat;
    }

    private JSONArray awaitUpload() throws Exception {
        for (int i = 0; i < 400 && server.received().isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, server.received().size());
        // The payload's keys are hidden (empty) strings: {"": {"": [ one object per row ]}} once gunzipped.
        return new JSONObject(server.received().get(0).body).getJSONObject("").getJSONArray("");
    }
}
