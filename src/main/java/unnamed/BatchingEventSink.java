/*
 * Buffers events in a StatDispatcher and sends them in batches, either through the upload check
 * after each recorded event or when a delayed run fires on a Handler. The scheduled flag keeps a
 * single delayed flush pending: scheduleFlush posts this object as a Runnable only when the flag
 * is clear, and run clears it before flushing. The dispatcher receives this object at
 * construction.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class BatchingEventSink implements AdListener, Runnable, EventSink {

    /** 每批最大条目数 */
    private static final int batchSize = 20;

    /** 延迟刷新时间（毫秒） */
    private static final long flushDelayMillis = TimeUnit.SECONDS.toMillis(15L);

    private final StatDispatcher batcher;

    private Handler handler;

    /** 是否已调度延迟刷新 */
    private volatile boolean scheduled;

    /**
     * Order matters: the handler must exist before scheduleFlush posts to it, and clearStats runs
     * before the first upload check.
     */
    public BatchingEventSink(EventConfig config) {
        batcher = new StatDispatcher(config, this);
        handler = StatHelper.createDefaultHandler(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        batcher.clearStats();
        batcher.uploadIfNeeded(1);
        scheduleFlush(1);
    }

    public void cancelScheduled() {
        long startTime = System.currentTimeMillis();
        // scheduled is left true, so later scheduleFlush calls take the early-return branch and
        // post nothing.
        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 若当前没有已调度的刷新，则在 flushDelayMillis 后执行一次刷新。
     *
     * @param trigger 触发来源，仅用于日志
     */
    @Override
    public void scheduleFlush(int trigger) {
        long startTime = System.currentTimeMillis();
        StatHelper.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + trigger);
        // Example: recordEvent at 0 s posts a run for 15 s; calls at 5 s and 10 s see the flag set
        // and return, and only the run at 15 s flushes.
        if (!scheduled) {
            scheduled = true;
            StatHelper.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + trigger);
            handler.postDelayed(this, flushDelayMillis);
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265492L)
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        batcher.flush();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 记录一条事件。
     *
     * @param eventName 事件名称
     * @param extras    扩展数据
     */
    @Override
    public void recordEvent(String eventName, JSONObject extras) {
        long startTime = System.currentTimeMillis();
        batcher.recordStat(eventName, extras);
        batcher.uploadIfNeeded(batchSize);
        scheduleFlush(3);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void addEvent(JSONObject obj) {
        long startTime = System.currentTimeMillis();
        // Unlike recordEvent, this neither runs the upload check nor schedules a delayed flush.
        batcher.submitJson(obj);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** 延迟刷新到期回调 */
    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // Cleared before flushing so that a scheduleFlush call made during or after the flush can
        // post the next run.
        scheduled = false;
        batcher.flush();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265492L)
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
