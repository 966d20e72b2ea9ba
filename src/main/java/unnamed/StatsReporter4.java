/*
 * Periodic reporting scheduler. scheduleReports makes sendReport run first after 5 minutes and
 * then every 25 minutes. It uses an AlarmTaskScheduler alarm with ID 4 when either the app's
 * target SDK or the device is below Android 12, and a java.util.Timer otherwise. sendReport runs
 * ReportSyncHelper's sync, sends an empty JSON object through AdReporter, and logs a timestamped
 * line. The static timer and scheduler fields persist across calls, so calling scheduleReports
 * again replaces the previous schedule instead of adding a second one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class StatsReporter4 {
    /**
     * 25 × 60 × 1000 = 1,500,000 ms, the repeat interval used by both scheduling paths.
     */
    private static final int PERIOD_MS = 25 * 60 * 1000;
    //5分钟启动
    private static final int INITIAL_DELAY_MS = 1000 * 60 * 5 ;
    private static Timer timer;
    private static AlarmTaskScheduler scheduler;

    private static final String TAG = SdkModule.decode(new byte[]{}, new byte[]{});

    /**
     * Writes to Logcat only in debug mode, and to the LogUtil logger only when a config exists and
     * reporting is enabled; both, one or neither may happen.
     */
    private static void logMessage(String message) {
        long nanos = System.currentTimeMillis();

        // 输出到系统日志
        if (SdkFacade.isDebug()) {
            Log.i(SdkModule.decode(new byte[]{}, new byte[]{}), message);
        }
        // 输出到自定义日志模块
        if (SdkFacade.getConfig() != null ? SdkFacade.getConfig().isReportEnabled() : false) {
            LogUtil.createLogger(TAG).appendLine(message);
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265980L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }

    /** 自定义格式弄时间戳. */
    public static String formatNow() {
        long nanos = System.currentTimeMillis();

        Date now = new Date();
        String format = SdkModule.decode(new byte[]{}, new byte[]{});
        String s = new SimpleDateFormat(format).format(now);

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265980L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return s;
    }

    private static void warmUp(Context context) {
        long nanos = System.currentTimeMillis();

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265980L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }

    /** 启动定时器 */
    public static void scheduleReports() {
        long nanos = System.currentTimeMillis();

        logMessage(formatNow() + SdkModule.decode(new byte[]{}, new byte[]{}));

        // getApplicationInfo is called on this context directly, so SdkFacade must already hold
        // the application when scheduleReports runs.
        Context context = SdkFacade.getApplication();

        // target或系统版本低于Android 12时使用闹钟
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // On a repeat call the existing alarm with ID 4 is cancelled before rescheduling; on
            // the first call the scheduler is fetched from PrefsManager and kept in the static
            // field.
            if (scheduler != null) {
                scheduler.cancelAlarm(4);
            } else {
                scheduler = PrefsManager.getInstance(SdkFacade.getApplication())
                        .getPrefs(SdkModule.decode(new byte[]{}, new byte[]{}));
            }

            // Alarm ID 4, a 300,000 ms first delay and a 1,500,000 ms period; each firing calls
            // sendReport through the callback.
            scheduler.scheduleRepeating(4,
                    INITIAL_DELAY_MS,
                    PERIOD_MS,
                    true,
                    new AlarmTaskScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm(int alarmId) {
                            long nanos = System.currentTimeMillis();

                            sendReport();

                            long endNanos = System.currentTimeMillis() - nanos;
                            if (endNanos > 1706697265980L) {
                                System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    });
        } else {
            // Android 12及以上版本的代码
            if (timer != null) {
                // Cancelling the old Timer stops its thread and pending task before a new Timer
                // replaces it.
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // schedule(task, delay, period) is fixed-delay: the task runs on the Timer's own
            // background thread, first after 300,000 ms, then 1,500,000 ms after each previous
            // run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long nanos = System.currentTimeMillis();

                    sendReport();

                    long endNanos = System.currentTimeMillis() - nanos;
                    if (endNanos > 1706697265979L) {
                        System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265980L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 同步数据
     */
    public static void sendReport() {
        long nanos = System.currentTimeMillis();

        Application application = SdkFacade.getApplication();
        // Without an application, the sync and upload are skipped, but the timestamped log line is
        // still written.
        if (application != null) {
            ReportSyncHelper.getInstance().sync();
            JSONObject json = new JSONObject();
            AdReporter.sendObject(SdkModule.decode(new byte[]{}, new byte[]{}), json);
            // 预热
            warmUp(application);
        }

        logMessage(formatNow() + SdkModule.decode(new byte[]{}, new byte[]{}));

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265980L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }
}
