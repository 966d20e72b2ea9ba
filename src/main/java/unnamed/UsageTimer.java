/*
 * Accumulates app usage time and persists it in session preferences. startTicking records the
 * uptime and posts this Runnable one minute later on a private HandlerThread. run adds a full
 * minute and, unless paused, starts the next minute. pause adds the time since the last start and
 * removes any pending run. getTotalUsage adds the running interval to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 记录用户APP的使用时长。
 * 注意：此处保存的使用时长是用SystemClock.uptimeMillis()计算的
 */
public class UsageTimer implements UsageLifecycle, Runnable {

    /**
     * 一分钟更新一次数据
     */
    private static final int FLUSH_DELAY_MS = 60000;
    private static final String USAGE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * APP使用时长，单位是毫秒
     */
    private long totalUsage;
    /**
     * 上次开始计时的时间
     */
    private long lastResumeTime;
    private TimerHandler handler;
    private volatile boolean paused;

    private UsageTimer() {
        // The stored total is loaded once, at construction; accumulate then adds to this field and
        // writes it back.
        totalUsage = PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        HandlerThread thread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    public static UsageTimer getInstance() {
        return UsageTimerHolder.getInstance();
    }

    /**
     * 更新使用时长数据
     *
     * @param toAdd 要增加的时间，单位毫秒
     */
    private void accumulate(long toAdd) {
        PrefsStore store = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        totalUsage += toAdd;
        store.putLong(USAGE_KEY, totalUsage);
        store.commit2();
    }

    @Override
    public void pause() {
        paused = true;
        if (lastResumeTime != 0) {
            long toAdd = SystemClock.uptimeMillis() - lastResumeTime;
            lastResumeTime = 0;
            // Only an interval under a minute is added here; an interval of 60000 ms or more adds
            // nothing. Example: starting at uptime 1000 and pausing at 31000 adds 30000.
            if (toAdd < FLUSH_DELAY_MS) {
                accumulate(toAdd);
            }
        }
        handler.removeCallbacks(this);
    }

    @Override
    public void startTicking() {
        paused = false;
        lastResumeTime = SystemClock.uptimeMillis();
        // Each call posts another delayed run without removing earlier ones, so two calls with no
        // pause in between queue two runs.
        handler.postDelayed(this, FLUSH_DELAY_MS);
    }

    @Override
    public void restart() {
        startTicking();
    }

    /**
     * 获取APP的总使用时长，单位毫秒
     *
     * @return 总使用时长，单位毫秒
     */
    public long getTotalUsage() {
        long usage = 0;
        if (lastResumeTime != 0) {
            long now = SystemClock.uptimeMillis();
            usage = now - lastResumeTime;

        }
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getLong(USAGE_KEY, 0) + usage;
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void run() {
        // Clearing lastResumeTime first keeps pause() from adding time again if the timer is
        // paused right after this run.
        lastResumeTime = 0;
        accumulate(FLUSH_DELAY_MS);
        if (!paused) {
            startTicking();
        }
    }

    /**
     * Class initialization creates the single instance on the first getInstance call, and the
     * JVM's class-init lock ensures it is constructed only once.
     */
    public static class UsageTimerHolder {
        private static final UsageTimer INSTANCE;

        static {
            INSTANCE = new UsageTimer();
        }

        private UsageTimerHolder() {
        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }
}
