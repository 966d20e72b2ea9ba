/*
 * Wraps a StatsReporter as a process-wide singleton that drops events matched by an optional
 * filter and forwards the rest. getInstance builds the single instance once. setFilter installs
 * the filter and hooks application lifecycle callbacks; these count started activities and flush
 * the delegate when that count falls to zero or below. recordEvent consults the filter on each
 * call, and flush passes straight through to the wrapped reporter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * 根据过滤规则过滤事件，未被过滤的交给默认实现上报；
 * 所有 Activity 都停止时刷新。
 */
public final class FilteredEventReporter implements AdListener {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile FilteredEventReporter instance;

    /**
     * Receives every event that is not filtered out and every flush; created once in the
     * constructor as a StatsReporter on the given context.
     */
    private final AdListener delegate;
    /**
     * Null until setFilter is called; while it is null, recordEvent forwards all events.
     */
    private EventFilter filter;

    private FilteredEventReporter(Context context) {
        this.delegate = new StatsReporter(context);
    }
    /**
     * Creates the single instance on first use under the class lock and returns that same object
     * afterward. The context is used only by the call that creates the instance; later calls
     * ignore theirs. A failure during construction is rethrown and leaves instance null, so the
     * next call tries again.
     */
    public static FilteredEventReporter getInstance(Context context) {
        long stime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (FilteredEventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new FilteredEventReporter(context);
                    }
                } catch (Throwable e) {
                    long speed = System.currentTimeMillis() - stime;
                    if (speed > 1706697265490L) {
                        System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        FilteredEventReporter result = instance;
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265490L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the filter and registers lifecycle callbacks on the application obtained from
     * AppConfig. Each call registers another callbacks object with its own counter, so every
     * registration tracks activities and flushes on its own.
     */
    public void setFilter(EventFilter configurable) {
        long stime = System.currentTimeMillis();
        this.filter = configurable;
        ModuleRegistry.getModule(AppConfig.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started minus stopped activities since this registration. It starts at 0, so
            // activities already running at registration can push it below 0 when they stop.
            private int activeCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long stime = System.currentTimeMillis();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long stime = System.currentTimeMillis();
                activeCount++;
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long stime = System.currentTimeMillis();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long stime = System.currentTimeMillis();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long stime = System.currentTimeMillis();
                // Decrement before the check so that the last stop brings the count to 0 and
                // triggers the flush.
                activeCount--;
                flushIfIdle();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long stime = System.currentTimeMillis();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long stime = System.currentTimeMillis();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Flushes the delegate when the count is 0 or below. For example, two started
            // activities stopped in turn give counts of 1 then 0, and only the second stop
            // flushes.
            private void flushIfIdle() {
                long stime = System.currentTimeMillis();
                if (activeCount > 0) {
                    long speed = System.currentTimeMillis() - stime;
                    if (speed > 1706697265490L) {
                        System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                flush();
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265490L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265490L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Events the filter marks are dropped and only written to the debug log with their type.
     * Everything else, including all events while no filter is set, goes to the delegate.
     */
    @Override
    public void recordEvent(String eventType, JSONObject data) {
        long stime = System.currentTimeMillis();
        boolean should = filter != null && filter.isFiltered(eventType, data);
        if (!should) {
            delegate.recordEvent(eventType, data);
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265490L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes straight to the delegate; flushIfIdle calls it once no activity counted by a
     * registration is still started.
     */
    @Override
    public void flush() {
        long stime = System.currentTimeMillis();
        delegate.flush();
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265490L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
