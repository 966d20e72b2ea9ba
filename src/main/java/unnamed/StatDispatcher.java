/*
 * Queues statistic work onto a Handler: the public submit, record, clear and upload methods only
 * post messages, and handleMessage runs each one through dispatchMessage against the stat DAO. An
 * upload reads every stored row and deletes those same rows inside one database transaction, then
 * hands the list to a StatReporter. When the database is locked, the message is copied, its
 * payload is wrapped in an Envelope, and the copy is re-posted after a delay. Before each message,
 * the Room invalidation tracker is patched once by reflection so that exceptions from a Runnable
 * it holds are logged instead of propagated.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Serves as both the Handler callback and the Callable passed to runInTransaction, so call() runs
 * loadStats inside the transaction opened by the upload branch.
 */
public final class StatDispatcher implements Handler.Callback ,Callable{

    /**
     * Message codes that dispatchMessage switches on; any other what value falls through the
     * switch and does nothing.
     */
    private static final int MSG_CLEAR = 101;
    private static final int MSG_JSON = 102;
    private static final int MSG_UPLOAD = 103;
    private static final int MSG_RECORD = 104;

    /**
     * Set only after the tracker's runnable has been replaced. It stays false when the field is
     * null or reflection fails, so the hook is tried again on the next message.
     */
    private volatile boolean trackerHooked = false;

    private final Handler handler;
    /**
     * May be null; the upload branch checks it before calling scheduleFlush.
     */
    private final EventSink uploadListener;
    private final StatReporter statBuffer;

    /**
     * The handler is given this object as its callback, so every posted message ends up in
     * handleMessage.
     */
    public StatDispatcher(EventConfig config, EventSink uploadListener) {
        this.statBuffer = new StatReporter(config);
        this.uploadListener = uploadListener;
        this.handler = StatHelper.createHandler(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Invoked by runInTransaction from the upload branch; the returned list is cast back to
     * List<Stat> there.
     */
    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        List<Stat> stats = loadStats();

        long endTime = System.currentTimeMillis();  // 记录结束时间
        // The timing lines throughout print the elapsed milliseconds only when they exceed this
        // constant.
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return stats;

    }

    /**
     * Returns false on every path, which under Handler.Callback lets the Handler's own
     * handleMessage run as well. A null message returns before any database work.
     */
    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        if (msg == null) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            if (endTime - startTime > 1706697265492L) {
                System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The tracker is patched before the first database work, so invalidation runs triggered by
        // this message are already guarded.
        hookTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // The Looper recycles msg after this method returns, so a copy made by Message.obtain
            // is what gets re-posted. Full-disk and I/O errors are only printed, and that message
            // is dropped.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

        return false;
    }



    private void dispatchMessage(Message message) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        // After a retry the payload arrives wrapped in an Envelope, so each branch below unwraps
        // it before casting.
        Object payload = message.obj;
        switch (message.what) {
            case MSG_JSON: {
                JSONObject json = payload instanceof StatDispatcher.Envelope
                        ? (JSONObject) ((Envelope) payload).payload
                        : (JSONObject) payload;
                // names may be null; then no rows are built and nothing is inserted.
                List<String> names = StatHelper.parseEventNames(json);
                List<Stat> stats = new ArrayList<>();
                if (names != null) {
                    for (String name : names) {
                        // Each event name becomes its own Stat with null fields; an empty list
                        // skips both insertAll and the log.
                        stats.add(StatHelper.createStat(name, null));
                    }
                }
                if (!stats.isEmpty()) {
                    StatDatabaseManager.getStatDao().insertAll(stats);
                    StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + stats);
                }
                break;
            }
            case MSG_RECORD: {
                Stat stat = payload instanceof StatDispatcher.Envelope
                        ? (Stat) ((Envelope) payload).payload
                        : (Stat) payload;
                // A full-disk error here is printed and the stat is lost, but the log line below
                // still runs.
                try {
                    StatDatabaseManager.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + stat);
                break;
            }
            case MSG_UPLOAD: {
                // 记录上传日志
                StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // The expected count arrives boxed as an Integer from uploadIfNeeded; flush()
                // sends 0.
                int expectedCount = payload instanceof StatDispatcher.Envelope
                        ? (Integer) ((Envelope) payload).payload
                        : (Integer) payload;
                int currentCount = 0;
                // If counting fails, the count stays 0, which suppresses both the flush scheduling
                // and the upload.
                try {
                    currentCount = StatDatabaseManager.getStatDao().count();
                } catch (Exception e) {
                    LogUtil.exception(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), e);
                }
                if (uploadListener != null && currentCount != 0) {
                    uploadListener.scheduleFlush(2);
                }
                // Example: with 30 stored rows and an expected count of 50, only a flush is
                // scheduled. With 50 or more rows, the upload runs. With an expected count of 0,
                // any non-empty table uploads.
                boolean shouldUpload = currentCount != 0 && currentCount >= expectedCount;
                if (shouldUpload) {
                    AppConfig config = ModuleRegistry.getModule(AppConfig.class);
                    // In test mode the rows stay in the table and nothing is reported.
                    if (config.isTestMode()) {
                        // 记录低功耗模式日志
                        StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        break;
                    }
                    try {
                        // 事务中加载日志并清理数据表
                        List<Stat> events = (List<Stat>) StatDatabaseManager.getDatabase().runInTransaction(this);
                        // The reporter receives the events only after the transaction has
                        // committed.
                        statBuffer.report(events);
                        StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + events);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case MSG_CLEAR: {
                // 清空日志
                StatDatabaseManager.getStatDao().deleteAll();
                StatDatabaseManager.getStatDao().clear();
                StatHelper.logError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * No lock guards the flag, but every call comes from handleMessage, which runs on the
     * handler's single Looper thread.
     */
    private void hookTracker() {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        if (trackerHooked) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            if (endTime - startTime > 1706697265493L) {
                System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            InvalidationTracker invalidationTracker = StatDatabaseManager.getDatabase().getInvalidationTracker();
            // Reads a declared field of the tracker's concrete class by a name from
            // l1iil1l.iIiil1. If the field is missing, the outer catch logs the exception and
            // trackerHooked stays false.
            Field field = invalidationTracker.getClass().getDeclaredField(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            final Runnable originalRunnable = (Runnable) field.get(invalidationTracker);
            // A null runnable leaves the tracker untouched and trackerHooked false.
            if (originalRunnable == null) {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                if (endTime - startTime > 1706697265493L) {
                    System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The replacement delegates to the captured original and logs any Exception it throws,
            // so a failing run no longer escapes to the thread executing it; Errors still
            // propagate.
            field.set(invalidationTracker, new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();  // 记录开始时间
                    try {
                        originalRunnable.run();
                    } catch (Exception e) {
                        LogUtil.exception(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), e);
                    }
                    long endTime = System.currentTimeMillis();  // 记录结束时间
                    if (endTime - startTime > 1706697265492L) {
                        System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                }
            });
            trackerHooked = true;
        } catch (Exception e) {
            LogUtil.exception(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), e);
        }
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The retry stage is read from the payload wrapper. A raw payload is wrapped with retryCount 1
     * and re-posted after 3000 ms. An Envelope with retryCount 1 is re-posted after 5000 ms. An
     * Envelope with any other count rethrows the lock exception.
     */
    private void retryMessage(Message message, SQLiteDatabaseLockedException exception) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        Object payload = message.obj;
        if (payload instanceof Envelope) {
            if (((Envelope) payload).retryCount == 1) {
                // Ends a transaction left open on this thread before re-posting, so the delayed
                // retry can start its own.
                if (StatDatabaseManager.getDatabase().inTransaction()) {
                    StatDatabaseManager.getDatabase().endTransaction();
                }
                LogUtil.debugChunked(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(message, 5000);
            } else {
                long endTime = System.currentTimeMillis();  // 记录结束时间
                if (endTime - startTime > 1706697265493L) {
                    System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
        } else {
            // Envelope's constructor is private, so only this class creates one.
            Envelope envelope = new Envelope();
            envelope.retryCount = 1;
            envelope.payload = payload;
            message.obj = envelope;
            LogUtil.debugChunked(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(message, 3000);
        }

        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only the nested object returned by AppInfoJson.optNestedObject is queued, not the caller's
     * json itself.
     */
    public void submitJson(JSONObject json) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        JSONObject result = AppInfoJson.optNestedObject(json);
        Message msg = handler.obtainMessage(MSG_JSON, result);
        handler.sendMessage(msg);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265492L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The Stat is built on the caller's thread; only the insert is deferred to the handler.
     */
    public void recordStat(String eventId, JSONObject fields) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        Stat event = StatHelper.createStat(eventId, fields);
        Message msg = handler.obtainMessage(MSG_RECORD, event);
        handler.sendMessage(msg);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265492L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    public void clearStats() {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        Message msg = handler.obtainMessage(MSG_CLEAR);
        handler.sendMessage(msg);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265492L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Posts asynchronously; whether anything uploads is decided later, from the row count when the
     * message is handled.
     */
    public void uploadIfNeeded(int expected) {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        Message msg = handler.obtainMessage(MSG_UPLOAD, expected);
        handler.sendMessage(msg);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265492L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * An expected count of 0 makes any non-empty table qualify for upload.
     */
    public void flush() {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        uploadIfNeeded(0);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265492L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * call() runs this inside the upload transaction; a direct call reads and deletes without that
     * wrapping.
     */
    public  List<Stat> loadStats() throws Exception {
        long startTime = System.currentTimeMillis();  // 记录开始时间
        StatDatabaseManager.getStatDao().clear();
        List<Stat> stats;
        try {
            // A failed read is logged and treated as an empty list, so nothing is deleted and an
            // empty list is returned.
            stats = StatDatabaseManager.getStatDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtil.exception(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), e);
        }
        List<String> statIds = new ArrayList<>();
        if (stats.isEmpty()) {
            long endTime = System.currentTimeMillis();  // 记录结束时间
            if (endTime - startTime > 1706697265493L) {
                System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }

            return stats;
        }
        // Deletion is by the sessionId of each loaded row, so only rows that were actually read
        // are removed.
        for (Stat sessionRecord : stats) {
            statIds.add(sessionRecord.sessionId);
        }
        // 删除已加载记录
        StatDatabaseManager.getStatDao().deleteByIds(statIds);
        long endTime = System.currentTimeMillis();  // 记录结束时间
        if (endTime - startTime > 1706697265493L) {
            System.out.println(endTime - startTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

        return stats;
    }

    /**
     * Marks a re-posted message: payload holds the original message obj, and retryCount holds the
     * retry stage that retryMessage reads.
     */
    public static class Envelope {
        public int retryCount;
        public Object payload;

        private Envelope() {}
    }
}
