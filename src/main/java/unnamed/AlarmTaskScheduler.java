/*
 * Wraps AlarmManager to schedule exact one-shot and repeating wall-clock alarms, each known by an
 * int id, and routes each firing back to that id's callback. The constructor gets the alarm
 * service and registers an inner receiver for this instance's action. Every scheduled broadcast
 * carries that action plus the id as an extra. scheduleOnce and scheduleRepeating create a
 * broadcast PendingIntent keyed by the id, submit it and record an AlarmEntry in the shared
 * entries array. The receiver looks the id up there, drops one-shot entries, re-arms repeating
 * ones and calls the callback; cancelAlarm and cancelAll cancel the PendingIntent and forget the
 * entry.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 包装类，用于管理、创建精准闹钟
 */
public class AlarmTaskScheduler {

    /**
     * Id used when an incoming broadcast lacks the task-id extra, so a task scheduled under -1
     * would also match such broadcasts.
     */
    public static final int NO_ID = -1;
    /**
     * 这是我们构造的 {@link Intent} 中附加的一个 extra 名称，用于保存闹钟请求的 id
     */
    private static final String EXTRA_TASK_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private Context context;
    /**
     * Obtained once in the constructor; all schedule and cancel calls and the receiver's re-arming
     * go through it.
     */
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;

    /**
     * 记录所有已提交的闹钟请求
     */
    private SparseArray<AlarmEntry> entries = new SparseArray<AlarmEntry>();

    /**
     * 处理精准调度的动作名称
     */
    private String action;

    /**
     * 构造方法
     * @param context
     * @param action - 动作名称
     */
    public AlarmTaskScheduler(Context context, String action) {
        this.context = context;
        // The service name is decoded at runtime and the returned object is cast to AlarmManager.
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        // Runs last because registerReceiver reads the action field, which must already be
        // assigned.
        this.registerReceiver();
    }

    /**
     * 自定义广播接收器，用于接收来自系统闹钟的消息，比如，来处理精准调度到时而产生的广播
     */
    public class AlarmReceiver extends BroadcastReceiver {
        /**
         * Private, so only the enclosing scheduler creates its receiver.
         */
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long startMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored; the action is read from the outer
            // instance through the static accessor.
            if (AlarmTaskScheduler.getAction(AlarmTaskScheduler.this).equals(action)) {
                // The id is read under a name decoded here; a broadcast without it yields NO_ID.
                int taskId = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), NO_ID);
                // The cast is needed because getEntries returns a raw SparseArray.
                AlarmEntry entry = (AlarmEntry) AlarmTaskScheduler.getEntries(AlarmTaskScheduler.this).get(taskId);
                if (entry != null) {
                    // One-shot entries are removed before the callback runs, so hasAlarm is false
                    // inside the callback and the callback can schedule the same id again.
                    if (!entry.repeating) {
                        AlarmTaskScheduler.getEntries(AlarmTaskScheduler.this).remove(taskId);
                    } else {
                        // From API 19 on, repeating alarms are submitted as single fires, so each
                        // firing arms the next one an interval from now. For example, interval
                        // 60000 received at T is re-armed for T+60000, so late delivery shifts the
                        // rest of the series. Re-arming always uses RTC_WAKEUP, not alarmType, and
                        // any failure here is swallowed while the callback still runs.
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The window length equals the interval, so the next fire lands
                                // between now+interval and now+2*interval.
                                AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setWindow(AlarmManager.RTC_WAKEUP,
                                        System.currentTimeMillis() + entry.interval, entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                    // Runs on the thread that delivers the broadcast, the main thread for a
                    // receiver registered without a handler, after the bookkeeping above.
                    entry.callback.onAlarm(taskId);
                }
            }
            // Prints the elapsed time only when it exceeds the fixed threshold; the same check
            // closes the methods below.
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1706697265978L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 用于表示闹钟请求及其接收的 PendingIntent
     */
    public class AlarmEntry {
        /**
         * The broadcast handed to AlarmManager; cancel and re-arm reuse this same object.
         */
        public PendingIntent pendingIntent;

        public AlarmCallback callback;

        /**
         * true 表示闹钟循环执行，否则执行一次
         */
        public boolean repeating;

        /**
         * 闹钟类型，只有循环调度会记录，一次性调度为 0
         * 可选值：
         * AlarmManager.RTC_WAKEUP 或者 AlarmManager.RTC
         */
        public int alarmType;

        /**
         * 闹钟循环执行的间隔，对于一次型调度请忽略这个字段
         */
        public long interval;

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback,
                          boolean repeating, int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }
    }

    /**
     * 由使用者实现，当有精准调度消息时回调
     */
    public interface AlarmCallback {
        /**
         * Gets the id the alarm was scheduled under, after its entry has been removed or re-armed.
         */
        void onAlarm(int id);
    }

    /**
     * These static accessors let the inner receiver reach the scheduler's fields through an
     * explicit instance.
     */
    public static AlarmManager getAlarmManager(AlarmTaskScheduler scheduler) {
        long startMillis = System.currentTimeMillis();
        AlarmManager result = scheduler.alarmManager;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live array itself, so the receiver's removals change this scheduler's state
     * directly.
     */
    public static SparseArray getEntries(AlarmTaskScheduler scheduler) {
        long startMillis = System.currentTimeMillis();
        SparseArray<AlarmEntry> result = scheduler.entries;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAction(AlarmTaskScheduler scheduler) {
        long startMillis = System.currentTimeMillis();
        String result = scheduler.action;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The filter holds only this instance's action, so a scheduler receives only broadcasts with
     * its own action and looks ids up in its own entries.
     */
    private void registerReceiver() {
        long startMillis = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        context.registerReceiver(receiver, intentFilter);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消所有已经提交的精准闹钟请求
     */
    public void cancelAll() {
        long startMillis = System.currentTimeMillis();
        // Cancels each submitted PendingIntent before clearing, since clearing alone would leave
        // pending alarms the receiver could no longer match.
        for (int i = 0; i < entries.size(); i++) {
            AlarmEntry entry = entries.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
        entries.clear();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 一次性精准调度
     * @param id - 任务id，必须唯一
     * @param delayMillis - 延迟调度多少毫秒，比如 delayMillis=1000，就是代表 1 秒后到时触发
     * @param rtcWakeup - 闹钟类型，true 表示 RTC_WAKEUP，否则 RTC
     * @param callback - 到点触发
     */
    public void scheduleOnce(int id, long delayMillis, boolean rtcWakeup, AlarmCallback callback) {
        long startMillis = System.currentTimeMillis();
        // A null callback is rejected before anything is submitted, because the receiver calls the
        // callback without a null check.
        if (callback == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1706697265979L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_TASK_ID, id);
            // The request code is the id, so rescheduling an id with the same action gives an
            // equal PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and AlarmManager
            // replaces the earlier alarm rather than adding a second one.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(sender, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Wall-clock trigger: delayMillis 1000 at time T fires at T+1000; a time already past
            // fires right away.
            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            int alarmType = rtcWakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(alarmType, triggerAtMillis, sender);

            // 保存请求
            AlarmEntry entry = new AlarmEntry(sender, callback, false, 0, 0);
            // Stored only after submission succeeds; if set throws, the catch logs it and no entry
            // is kept. An existing entry for the id is replaced.
            entries.put(id, entry);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断指定的精准闹钟是否已经存在了
     * @param taskId - 任务id
     * @return 返回 true 表示存在，否则不存在
     */
    public boolean hasAlarm(int taskId) {
        long startMillis = System.currentTimeMillis();
        // True from scheduling until a one-shot alarm fires or the id is cancelled; repeating
        // entries stay until cancelled.
        boolean result = entries.get(taskId) != null;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 循环执行精准调度
     * @param id - 任务id，必须唯一
     * @param delayMillis - 延迟第一次调度多少毫秒，比如 delayMillis=1000 就是指定 1 秒后发出第一次调度信息
     * @param intervalMillis - 间隔多少毫秒调度一次
     * @param rtcWakeup - 记录在请求中的闹钟类型，true 表示 RTC_WAKEUP，否则 RTC；提交时总是使用 RTC_WAKEUP
     * @param callback - 当有精准调度消息时回调
     */
    public void scheduleRepeating(int id, long delayMillis, long intervalMillis,
                                  boolean rtcWakeup, AlarmCallback callback) {
        long startMillis = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1706697265979L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_TASK_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(sender, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            // alarmType is only recorded in the entry; every branch below submits RTC_WAKEUP.
            int alarmType = rtcWakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            // API 23 and later: one exact fire that is also allowed while the device idles; the
            // receiver arms each following fire.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        triggerAtMillis, sender);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // API 19 to 22: one fire inside a window that starts at the trigger time and
                    // is intervalMillis long, re-armed by the receiver.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, sender);
                } else {
                    // Below API 19 the system repeats the alarm itself, and the receiver does not
                    // re-arm it.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, sender);
                }
            }
            // 保存请求
            AlarmEntry entry = new AlarmEntry(sender, callback, true, alarmType, intervalMillis);
            // Saved with repeating true and the interval, which the receiver reads on every fire;
            // replaces any earlier entry for this id.
            entries.put(id, entry);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取消指定的精准调度请求
     * @param taskId
     */
    public void cancelAlarm(int taskId) {
        long startMillis = System.currentTimeMillis();
        // Unknown ids do nothing; cancellation needs the PendingIntent kept in the entry.
        AlarmEntry entry = entries.get(taskId);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            entries.remove(taskId);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265979L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
