/*
 * Tracks how many activities are started so the app can tell when it moves to the background and
 * back. When the last started activity stops, it records the time, pauses UsageTimer, tells the
 * app provider it went to the background and may start delayed background work. When the first
 * activity starts again after such a period, it restarts the timer and may route to a decoded
 * ARouter path if the absence was long enough, then cancels that pending work and reports the
 * foreground. registerActivityTracking must be called with the Application before any of this
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppLifecycleMonitor {
    /**
     * Taken from SingletonHolder, so both getInstance methods return the same object.
     */
    private static final AppLifecycleMonitor instance = SingletonHolder.getInstance();

    /**
     * Activities between onStart and onStop; the step from 0 to 1 marks the foreground and
     * reaching 0 marks the background.
     */
    private int startedActivityCount;
    /**
     * Set at each foreground entry and subtracted from backgroundTime to get the time spent away.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * -1 means there is no background period to evaluate; it is set when the count reaches 0 and
     * cleared on the next foreground entry or when MainActivity is created.
     */
    private long backgroundTime = -1;
    /**
     * Grows by 10 per tick to match the 10-second repost delay; no shown code resets it.
     */
    private int tickCount = 0;
    /**
     * Scheduled after enableTime seconds in the background and removed on the next foreground
     * entry.
     */
    private Runnable backgroundRunnable = () -> {
    };
    /**
     * Kept in a field so the same reference can be posted, reposted and cancelled.
     */
    private Runnable tickRunnable = this::tick;

    /**
     * 排除在外的页面
     */
    private static final List<String> excludedActivities = new ArrayList<>();

    static {
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the value before the increment; callers ignore it and read the field afterward.
     */
    private int incrementStartedActivityCount() {
        return startedActivityCount++;
    }

    private int decrementStartedActivityCount() {
        return startedActivityCount--;
    }

    /**
     * Reposts itself every 10000 ms, so it keeps running until onActivityStarted cancels it; after
     * three ticks tickCount has grown by 30.
     */
    private void tick() {
        tickCount += 10;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
        text += tickCount;
        MainThreadExecutor.postDelayed(tickRunnable, 10000L);
    }

    private AppLifecycleMonitor() {
    }

    public static AppLifecycleMonitor getInstance() {
        return instance;
    }

    /**
     * Each call registers another callback, so calling it twice would count every start and stop
     * twice.
     */
    public void registerActivityTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                text += activity.getLocalClassName();

                String localClassName = activity.getLocalClassName();
                // Only activities whose local name contains one of the two decoded fragments are
                // pushed onto ActivityStack.
                if (localClassName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || localClassName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {

                    // Returning here also skips the MainActivity check below for the activity
                    // named by the provider.
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getActivityProvider().getActivityName(), localClassName)) {
                        return;
                    }
                    ActivityStack.getInstance().push(activity);
                }

                // A fresh MainActivity clears backgroundTime so its first start is not treated as
                // a return from the background.
                if (activity instanceof MainActivity) {
                    backgroundTime = -1;

                    if (!AppPrefs.getInstance().isOptInFlag()) {
                        AppStarter.getInstance().enableTracking();
                    }

                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                text += activity.getLocalClassName();

                incrementStartedActivityCount();
                // Runs only on the step from 0 to 1 started activities.
                if (startedActivityCount == 1) {
                    UsageTimer.getInstance().restart();
                    startTime = System.currentTimeMillis();

                    if (backgroundTime != -1) {
                        String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        text2 += isExcludedActivity(activity);

                        if (!isExcludedActivity(activity)) {
                            int cachedIntValue = AppPrefs.getInstance().getCachedIntValue();
                            // The cached value is in seconds: 30 gives 30000 ms, so a 45000 ms
                            // absence passes the check below; a negative value falls back to the
                            // parsed config value.
                            long backgroundDuration = cachedIntValue * 1000L;
                            if (backgroundDuration < 0) {
                                backgroundDuration = Long.parseLong(AdConfigConstants.configValue37);
                            }
                            long diff = startTime - backgroundTime;

                            // Navigation also needs both preference flags to be true.
                            if (diff > backgroundDuration && AppPrefs.getInstance().isTrueByDefault() && AppPrefs.getInstance().isOptInFlag()) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});

                                if (!ComponentManager.Companion.getInstance().getAppProvider().isNavigationBlocked()) {
                                    ARouter.getInstance()
                                            .build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .withTransition(0, 0)
                                            .navigation(activity);
                                }
                            }
                        }
                        // Cleared whether or not navigation happened, so each background period is
                        // evaluated only once.
                        backgroundTime = -1;
                    }


                    // Stops the work queued at the last background entry, including the repeating
                    // tick.
                    MainThreadExecutor.removeCallbacks(backgroundRunnable);
                    MainThreadExecutor.cancel(tickRunnable);

                    // Excluded activities do not report the foreground, while onBackground below
                    // is reported for every activity.
                    if (!isExcludedActivity(activity)) {
                        ComponentManager.Companion.getInstance().getAppProvider().onForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.getInstance().setResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                text += activity.getLocalClassName();

                decrementStartedActivityCount();

                // The last started activity has stopped, so the app is now in the background.
                if (startedActivityCount == 0) {
                    UsageTimer.getInstance().pause();
                    backgroundTime = System.currentTimeMillis();
                    PrefsStore sessionPrefs = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
                    boolean triggered = sessionPrefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    int enableTime = sessionPrefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + triggered + enableTime;
                    // Background work is queued only if the session flag is unset, resolveFlag is
                    // false and a positive delay in seconds is stored.
                    if (!triggered && !AppPrefs.getInstance().resolveFlag() && enableTime > 0) {
                        MainThreadExecutor.schedule(backgroundRunnable, enableTime * 1000);
                        MainThreadExecutor.postDelayed(tickRunnable, 10000L);
                    }

                    ComponentManager.Companion.getInstance().getAppProvider().onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Keeps ActivityStack in step with destroyed activities, whether or not they were
                // pushed.
                ActivityStack.getInstance().remove(activity);
            }
        });
    }

    /**
     * Checks the exact local name list first; otherwise, for class names containing configValue70,
     * it calls a static method found by reflection.
     */
    private boolean isExcludedActivity(Activity activity) {

        if (excludedActivities.contains(activity.getLocalClassName())) {
            return true;
        }

        if (activity.getClass().getName().contains(AdConfigConstants.configValue70)) {
            try {
                Class<?> supportLockActivityClass = Class.forName(AdConfigConstants.configValue66);
                Method checkIsSupportLockActivityMethod = supportLockActivityClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Activity.class);
                // A missing class or method, a null result or a non-Boolean result throws and is
                // caught below, giving false.
                return (boolean) checkIsSupportLockActivityMethod.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * The instance is created when this holder is first initialized, which happens during the
     * outer class's static setup.
     */
    public static class SingletonHolder {
        private static final AppLifecycleMonitor instance = new AppLifecycleMonitor();

        private SingletonHolder() {
        }

        public static AppLifecycleMonitor getInstance() {
            return instance;
        }
    }
}
