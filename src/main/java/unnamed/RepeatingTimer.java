/*
 * Runs a caller-supplied task repeatedly on a Handler, with a distinct first delay until a
 * persisted flag records that the task has run once. schedule stores the task and both delays,
 * then start picks the first message: MSG_START while the flag is unset, MSG_SCHEDULE otherwise;
 * every tick runs the task and re-posts itself after idleDelay. The active field gates start so
 * repeated calls post one chain until stop or runNow clears pending ticks and re-arms it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTimer {

    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_SCHEDULE = 2;
    private static final int MSG_TICK = 3;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the timer must be
     * created on a thread that has one, and the task runs on that thread.
     */
    private Handler handler = new TimerHandler();
    private Runnable task;
    private long period;
    private long idleDelay;
    private PreferenceStore prefs;
    private boolean shownBefore;
    private boolean active = true;

    private class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            long currentTimeMillis = System.currentTimeMillis();
            switch (msg.what) {
                // Example: period 5000 and idleDelay 60000 run the task 5 s after start, record
                // the flag, then repeat every 60 s.
                case MSG_START:
                    // the first tick carries the period so it can be recognised when it fires
                    Message tick = Message.obtain();
                    tick.what = MSG_TICK;
                    // A period beyond Integer.MAX_VALUE is truncated here, so the later arg1 ==
                    // period check fails and the tick does not record the flag.
                    tick.arg1 = (int) period;
                    sendMessageDelayed(tick, period);
                    break;
                case MSG_SCHEDULE:
                    sendEmptyMessageDelayed(MSG_TICK, idleDelay);
                    break;
                case MSG_TICK:
                    task.run();
                    // Only the tick posted from MSG_START carries arg1; re-posted ticks have arg1
                    // 0, so this matches once per start unless period is 0.
                    if (msg.arg1 == period) {
                        markShown();
                    }
                    sendEmptyMessageDelayed(MSG_TICK, idleDelay);
                    break;
                case MSG_RESET:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, idleDelay);
                    break;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265700L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the persisted flag once; afterwards shownBefore changes only through markShown on this
     * instance.
     */
    public RepeatingTimer() {
        this.prefs = new PreferenceStore(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.shownBefore = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void schedule(Runnable task, long period, long idleDelay) {
        long currentTimeMillis = System.currentTimeMillis();
        this.task = task;
        this.period = period;
        this.idleDelay = idleDelay;
        start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265701L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        if (active) {
            // After the first recorded run, later starts wait idleDelay instead of period before
            // the first tick.
            if (!shownBefore) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_SCHEDULE);
            }
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cleared even when nothing was posted, so any further start is ignored until stop re-arms
        // it.
        active = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265701L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runNow() {
        long currentTimeMillis = System.currentTimeMillis();
        // stop removes pending ticks and re-arms active, so no timer runs after runNow until start
        // is called again; task must already be set by schedule or task.run throws
        // NullPointerException.
        stop();
        task.run();
        if (!shownBefore) {
            markShown();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265701L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void stop() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only MSG_TICK is removed; a MSG_START or MSG_SCHEDULE still queued will post a new tick
        // when handled.
        handler.removeMessages(MSG_TICK);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        active = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265701L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markShown() {
        long currentTimeMillis = System.currentTimeMillis();
        // Sets the flag in memory and in the preference store, so later instances also start with
        // the idleDelay path.
        shownBefore = true;
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265701L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
