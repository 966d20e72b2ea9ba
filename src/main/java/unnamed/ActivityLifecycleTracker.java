/*
 * Tracks the app's activity lifecycle so other code can reach the newest visible activity and
 * react when the app moves between foreground and background. The newest activity seen in create,
 * start or resume is held in a static weak reference, and getCurrentActivity reads it. A count of
 * started activities finds the transitions: going from zero to one posts AppStateEvent(1) and runs
 * the foreground hooks, and dropping back to zero posts AppStateEvent(2). An optional
 * UsageTracker, built only when the config has status text, receives the create, start and stop
 * events with the current count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 进入页面状态
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance and the static getter share it. Being weak, it does not keep a
     * finished activity alive. It stays null until the first activity is tracked.
     */
    private static WeakReference<Activity> currentActivity = null;
    /**
     * Counts activities between onActivityStarted and onActivityStopped, so zero means none is
     * started. For example, A starts (1), B starts (2), then A stops (1): no event fires, because
     * the count never passed through zero.
     */
    private int startedCount = 0;
    /**
     * Cleared by the first onActivityCreated and never set back to true.
     */
    private boolean firstLaunch = true;
    /**
     * Null when the config or its status text is empty, so every use is null-checked.
     */
    private final UsageTracker monitor;

    public ActivityLifecycleTracker(AdSdkSettings config) {
        String targetName = config == null ? null : config.getStatusText();
        this.monitor = TextUtils.isEmpty(targetName) ? null : new UsageTracker(targetName);
    }

    /**
     * After this call the reference points to act. If it held a different activity, it is cleared
     * first. That makes get() return null, so a new reference is made. For example, with the
     * reference on A and act B, it is cleared and then replaced by a reference to B. If it already
     * holds act, it is left as it is.
     */
    private void trackActivity(Activity act) {
        long startTime = System.currentTimeMillis();
        if (currentActivity != null) {
            if (currentActivity.get() != act) {
                currentActivity.clear();
            }
        }


        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(act);
        }

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    /**
     * Returns null if no activity was tracked yet, if the reference was cleared on destroy, or if
     * the activity was collected.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = currentActivity == null ? null : currentActivity.get();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Create, start and resume all track the activity, so whichever ran last becomes current.
        trackActivity(activity);
        if (monitor != null) {
            monitor.onTargetResumed(activity);
        }
        if (firstLaunch) {
            firstLaunch = false;
        }

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        // Pre-increment, so only the zero-to-one step counts as entering the foreground. There the
        // session refresh is scheduled, AppStateEvent(1) is posted and AccountService is told.
        if (++startedCount == 1) {
            UserSessionManager.getInstance().scheduleRefresh();
            EventBus.getDefault().post(new AppStateEvent(1));
            ModuleRegistry.getModule(AccountService.class).onAppForeground();
        }

        if (null != monitor) {
            // The tracker receives the count after the increment.
            monitor.onActivityResumed(activity, startedCount);
        }

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        // Runs after tracking, so the activity shown the dialog is already current.
        StandardManager.checkAndShowDialog(activity);

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Pre-decrement, so reaching zero means the last started activity stopped. The tracker
        // below then gets the count after the decrement.
        if (--startedCount == 0) {
            EventBus.getDefault().post(new AppStateEvent(2));
        }
        if (null != monitor) {
            monitor.onActivityPaused(activity, startedCount);
        }
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clears only when the destroyed activity is the current one. If another activity was
        // tracked since, it stays. After a clear, getCurrentActivity returns null until the next
        // create, start or resume.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697265915L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }
}
