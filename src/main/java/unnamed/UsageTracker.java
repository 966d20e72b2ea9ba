/*
 * Measures how long sessions of one named activity last and counts that activity's resumes per
 * calendar day, keeping the count and its day in a PreferenceStore. Lifecycle callbacks drive it.
 * The first resume of the target activity creates a RepeatingTimer whose FlushTask saves the
 * session and hands the elapsed time and daily count to StatsReporter2 on BackgroundExecutor2. It
 * then posts timeoutTask to reset the session. The callbacks and that flush-then-reset cycle share
 * startTime, elapsedMs and resetPending, where a startTime of 0 means no session is open.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Times sessions of one activity and keeps a per-day visit count.
 */
public class UsageTracker {
    /**
     * Timer schedule: the first flush comes one minute in (60000 ms), then one every three minutes
     * (180000 ms).
     */
    private static final int DELAY_MS = (int) TimeUnit.MINUTES.toMillis(1L);
    private static final int PERIOD_MS = (int) TimeUnit.MINUTES.toMillis(3L);
    public static final String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String KEY_DAILY_COUNT = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String KEY_DAY_OF_YEAR = StringDecoder2.decode(new byte[] {}, new byte[] {});
    /**
     * Substrings matched with contains against an activity's simple name. A match stops a session
     * from starting on resume and from being closed when the last activity pauses. An empty array
     * matches nothing.
     */
    public static final String[] BLOCKED_NAMES = new String[0];
    /**
     * Calendar day of year that dailyCount belongs to. It is compared with today to decide when
     * the count restarts.
     */
    private int dayOfYear;
    /**
     * Created once, on the first resume of the target activity, and never cleared here. Its
     * presence is all that isTimerRunning checks.
     */
    private RepeatingTimer timer;
    private PreferenceStore store;
    private int dailyCount;
    private final String targetActivity;
    private final Runnable timeoutTask;
    /**
     * Epoch millis when the current session began, or 0 when none is open. resetSession sets it to
     * one or the other.
     */
    private long startTime;
    private long elapsedMs;
    /**
     * Set when the last activity pauses, so the next resetSession closes the session (startTime 0)
     * instead of beginning a new period.
     */
    private boolean resetPending;

    public UsageTracker(String activityName) {
        this.targetActivity = activityName;
        // Built once so that FlushTask posts the same Runnable after every flush.
        this.timeoutTask = () -> {
            this.onTimeout();
        };
        this.startTime = 0L;
        this.elapsedMs = 0L;
        this.resetPending = false;
        // Creates the store that every later save writes to, and rolls the count over if the
        // stored day is not today.
        this.loadDailyState();
    }

    private boolean isTargetActivity(Activity activity) {
        // The timing wrapper repeated throughout this class prints the call's duration only when
        // it exceeds a fixed bound. It never changes the result.
        long callStart = System.currentTimeMillis();
        // Compares the fully qualified class name, so a class with the same simple name in another
        // package does not match.
        boolean result = activity.getClass().getCanonicalName().equals(this.targetActivity);
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void onActivityResumed(Activity activity, int activityCount) {
        long callStart = System.currentTimeMillis();
        // Only the target activity can create the timer. Until then, resumes of any activity do
        // nothing, because the block below also needs the timer.
        if (this.timer == null && this.isTargetActivity(activity)) {
            this.timer = new RepeatingTimer();
            this.timer.schedule(new FlushTask(), (long)DELAY_MS, (long)PERIOD_MS);
            LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        if (this.isTimerRunning()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // A session is already open, so only the running total is refreshed and startTime
            // stays put.
            if (this.startTime != 0L) {
                this.elapsedMs = this.computeElapsedMs();
                LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            } else {
                // No open session: start one now, unless the activity's simple name contains a
                // blocked entry.
                String simpleName = activity.getClass().getSimpleName();
                if (!this.isBlocked(simpleName)) {
                    this.startTime = System.currentTimeMillis();
                    if (this.timer != null) {
                        this.timer.start();
                    }

                    LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                } else {
                    LogUtil.warn(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}) + simpleName);
                }
            }
        }
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void onActivityPaused(Activity activity, int activityCount) {
        long callStart = System.currentTimeMillis();
        // Before the timer exists there is no session to account for.
        if (!this.isTimerRunning()) {
            long callEnd = System.currentTimeMillis();
            if (callEnd - callStart > 1706697265700L) {
                System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            // Elapsed time is refreshed on every pause. For example, startTime 10000 and now
            // 135000 give 125000 ms, logged as 125 s.
            this.elapsedMs = this.computeElapsedMs();
            // With a nonzero activityCount the session only logs and stays open. Only a count of 0
            // leads to closing it below.
            if (activityCount != 0) {
                LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                long callEnd = System.currentTimeMillis();
                if (callEnd - callStart > 1706697265700L) {
                    System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            } else {
                String simpleName = activity.getClass().getSimpleName();
                if (this.isBlocked(simpleName)) {
                    LogUtil.warn(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}) + activity.getClass().getSimpleName());
                    long callEnd = System.currentTimeMillis();
                    if (callEnd - callStart > 1706697265700L) {
                        System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                } else {
                    LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    // Set before the timer runs, so that when timeoutTask next runs resetSession,
                    // startTime becomes 0 and the next resume opens a fresh session.
                    this.resetPending = true;
                    this.timer.runNow();
                    LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    long callEnd = System.currentTimeMillis();
                    if (callEnd - callStart > 1706697265700L) {
                        System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }
        }
    }

    private boolean isTimerRunning() {
        long callStart = System.currentTimeMillis();
        boolean result = this.timer != null;
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private boolean isBlocked(String activityName) {
        long callStart = System.currentTimeMillis();
        String[] names;
        int count = (names = BLOCKED_NAMES).length;

        boolean result;
        for(int index = 0; index < count; ++index) {
            String entry = names[index];
            // Uses contains, not equals, so an entry occurring anywhere in the name counts as a
            // match.
            if (activityName.contains(entry)) {
                result = true;
                long callEnd = System.currentTimeMillis();
                if (callEnd - callStart > 1706697265700L) {
                    System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                return result;
            }
        }

        result = false;
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Runs after each flush, posted by FlushTask through ThreadUtils2.postToMain.
     */
    private void onTimeout() {
        long callStart = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.resetSession();
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private long computeElapsedMs() {
        long callStart = System.currentTimeMillis();
        // Meaningful only while a session is open. With startTime 0 it returns the current epoch
        // time itself.
        long result = System.currentTimeMillis() - this.startTime;
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Static entry point through which FlushTask reaches the private saveSession.
     */
    public static void flushSession(UsageTracker usage) {
        long callStart = System.currentTimeMillis();
        usage.saveSession();
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private int getElapsedSeconds() {
        long callStart = System.currentTimeMillis();
        // Integer division truncates, so 125999 ms gives 125 s.
        int result = (int)(this.elapsedMs / 1000L);
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private void resetSession() {
        long callStart = System.currentTimeMillis();
        // After the last activity has paused, close the session so that the next resume restarts
        // it. Otherwise a new period begins now, so each report covers only the time since the
        // previous flush.
        if (this.resetPending) {
            this.resetPending = false;
            this.startTime = 0L;
        } else {
            this.startTime = System.currentTimeMillis();
        }

        this.elapsedMs = 0L;
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void saveSession() {
        long callStart = System.currentTimeMillis();
        // Recomputed so the reported duration runs up to this flush.
        this.elapsedMs = this.computeElapsedMs();
        // Passing false never adds a visit. It only restarts the count at 1 when the day has
        // changed, because visits are counted in onTargetResumed.
        this.updateDailyCount(false);
        saveDailyState();
        // elapsedMs and dailyCount are primitives passed by value, so the report keeps these
        // numbers even though resetSession clears elapsedMs soon after.
        BackgroundExecutor2.executeTask(new StatsReporter2(this.elapsedMs, this.dailyCount));
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void loadDailyState() {
        long callStart = System.currentTimeMillis();
        this.store = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.dailyCount = this.store.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.dayOfYear = this.store.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Calendar field 6 is DAY_OF_YEAR. For example, a stored day of 40 read on day 41 sets the
        // count to 0 and the day to 41.
        int currentDay = Calendar.getInstance().get(6);
        if (this.dayOfYear != currentDay) {
            this.dailyCount = 0;
            this.dayOfYear = currentDay;
        }

        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void saveDailyState() {
        long callStart = System.currentTimeMillis();
        this.store.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), this.dailyCount);
        this.store.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), this.dayOfYear);
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void updateDailyCount(boolean increment) {
        long callStart = System.currentTimeMillis();
        // Same day-of-year field as in loadDailyState.
        int currentDay = Calendar.getInstance().get(6);
        if (this.dayOfYear == currentDay) {
            if (increment) {
                ++this.dailyCount;
            }
        } else {
            // On a new day the count restarts at 1 even when increment is false, so a flush that
            // first sees the new day records one visit.
            this.dailyCount = 1;
            this.dayOfYear = currentDay;
        }

        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Counts one visit per resume of the target activity and saves it at once, whether or not the
     * session timer exists.
     */
    public void onTargetResumed(Activity activity) {
        long callStart = System.currentTimeMillis();
        if (!this.isTargetActivity(activity)) {
            long callEnd = System.currentTimeMillis();
            if (callEnd - callStart > 1706697265700L) {
                System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            this.updateDailyCount(true);
            saveDailyState();
            long callEnd = System.currentTimeMillis();
            if (callEnd - callStart > 1706697265700L) {
                System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Static accessor so FlushTask can post the same timeoutTask instance on every run.
     */
    public static Runnable getTimeoutTask(UsageTracker usage) {
        long callStart = System.currentTimeMillis();
        Runnable result = usage.timeoutTask;
        long callEnd = System.currentTimeMillis();
        if (callEnd - callStart > 1706697265700L) {
            System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Timer body. Each run first saves and reports the session, then posts timeoutTask, so the
     * reset only happens after saveSession has captured its values.
     */
    public class FlushTask implements Runnable {
        private FlushTask() {
        }

        @Override
        public void run() {
            long callStart = System.currentTimeMillis();
            // Saving must come before the reset is posted. Otherwise elapsedMs and startTime could
            // be cleared before the report is built.
            UsageTracker.flushSession(UsageTracker.this);
            ThreadUtils2.postToMain(UsageTracker.getTimeoutTask(UsageTracker.this));
            long callEnd = System.currentTimeMillis();
            if (callEnd - callStart > 1706697265699L) {
                System.out.println((callEnd - callStart) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
