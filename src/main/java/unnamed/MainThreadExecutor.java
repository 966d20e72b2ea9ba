/*
 * Static dispatch helper. Each immediate-run method is a thin wrapper over runOnUiThread, whose
 * flag decides between running inline on the main thread and posting to a main-looper Handler.
 * Delayed posts and cancellations use that same Handler, and runOnBackground hands work to a
 * shared cached thread pool. Null runnables are ignored everywhere.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程调度（与 ThreadUtils2 同一形状）：post 总是入队，execute / runOnUiThread 在主线程上时直接执行，
 * 除非 forceEnqueue；runOnBackground 交给后台线程。
 */
public class MainThreadExecutor {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and creates new ones on demand, with no upper bound on the
     * thread count.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();

    private MainThreadExecutor() {
    }

    public static void runOnUiThread(Runnable runnable, boolean forceEnqueue) {
        if (runnable == null) {
            return;
        }
        // Runs inline only when already on the main looper and not forced. Off the main thread the
        // runnable is always queued, even with forceEnqueue false.
        if (Looper.myLooper() == Looper.getMainLooper() && !forceEnqueue) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, false);
    }

    public static void execute(Runnable runnable) {
        runOnUiThread(runnable, false);
    }

    public static void execute(Runnable runnable, boolean forceEnqueue) {
        runOnUiThread(runnable, forceEnqueue);
    }

    public static void post(Runnable runnable) {
        runOnUiThread(runnable, true);
    }

    /**
     * Despite the method's name, passing false here runs the runnable inline when it is called on
     * the main thread.
     */
    public static void post(Runnable runnable, boolean forceEnqueue) {
        runOnUiThread(runnable, forceEnqueue);
    }

    public static void postWithFlag(Runnable runnable, boolean forceEnqueue) {
        runOnUiThread(runnable, forceEnqueue);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable instance. A run that is already in progress
     * or finished is not affected.
     */
    public static void removeCallbacks(Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void cancel(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        if (runnable != null) {
            background.execute(runnable);
        }
    }
}
