/*
 * Static helpers that route runnables to three places. Immediate background work goes to the
 * shared cached pool in BackgroundExecutor2, main-thread work goes through a lazily created
 * main-looper Handler, and delayed background work goes to one lazily started HandlerThread. Each
 * handler field is created on first need and reused by every later call, and the remove methods
 * act only once the matching handler exists. Every method that takes a runnable ignores null.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2{
    /**
     * Started once by initBackgroundThread and left running; its looper backs backgroundHandler.
     */
    private static HandlerThread backgroundThread;
    /**
     * Posts to backgroundThread; it stays null until the first postDelayedBackground.
     */
    private static Handler backgroundHandler;
    /**
     * Bound to the main looper and created by dispatchToMain or initMainHandler, whichever runs
     * first.
     */
    private static Handler mainHandler;

    public static void executeInBackground(Runnable task) {
        long nowTs = System.currentTimeMillis();
        if (task == null) {
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Immediate tasks go to the cached pool, not to backgroundThread, so they may run in
        // parallel and in any order.
        BackgroundExecutor2.executeTask(task);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void postToMain(Runnable task) {
        long nowTs = System.currentTimeMillis();
        // forceEnqueue set to true means the task is always posted and runs later, even when the
        // caller is already on the main thread.
        dispatchToMain(task, true);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void dispatchToMain(Runnable runnable, boolean forceEnqueue) {
        long nowTs = System.currentTimeMillis();
        if (runnable == null) {
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }

            return;
        }

        if (mainHandler == null) {
            // The second check under the lock stops two threads from each creating a handler. The
            // lock is the same class object that the static synchronized initMainHandler uses, so
            // the two creation paths cannot interleave.
            synchronized(ThreadUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // Runs inline when already on the main thread, unless enqueueing is forced.
        if (Looper.myLooper() == Looper.getMainLooper() && !forceEnqueue) {
            runnable.run();
        } else {
            // post appends the task to the main looper's queue, so it runs after messages that are
            // already queued.
            mainHandler.post(runnable);
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void postDelayedMain(Runnable runnable, long delayMillis) {
        long nowTs = System.currentTimeMillis();
        if (runnable == null) {
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            initMainHandler();
            // The delay counts from now on the uptime clock, so time in deep sleep is not counted.
            // Negative delays are treated as zero.
            mainHandler.postDelayed(runnable, delayMillis);
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    private static synchronized void initMainHandler() {
        long nowTs = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void removeFromMain(Runnable runnable) {
        long nowTs = System.currentTimeMillis();
        if (runnable != null && mainHandler != null) {
            // removeCallbacks drops only pending posts of this exact runnable instance. A run that
            // has already started or finished is unaffected.
            mainHandler.removeCallbacks(runnable);
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void postDelayedBackground(Runnable runnable, long delayMillis) {
        long nowTs = System.currentTimeMillis();
        if (runnable == null) {
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            initBackgroundThread();
            // Everything posted here runs on the single backgroundThread, so delayed background
            // tasks execute one at a time, in order of their due time.
            backgroundHandler.postDelayed(runnable, delayMillis);
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265445L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    public static void removeFromBackground(Runnable runnable) {
        long nowTs = System.currentTimeMillis();
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private static void initBackgroundThread() {
        long nowTs = System.currentTimeMillis();
        if (backgroundHandler == null) {
            synchronized(ThreadUtils2.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder2.decode(new byte[]{},new byte[]{}));
                    // The thread must be started before getLooper, which blocks until the thread's
                    // looper is ready.
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265445L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

    }
}
