/*
 * Runs Runnable tasks off the caller's thread on a single-thread ExecutorService.
 * executeInBackground gets the shared instance from getInstance, which reads it from the nested
 * InstanceHolder class, and then passes the task to execute, which submits it to the service. The
 * service has one worker thread, so tasks sent through the shared instance run one at a time, in
 * the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    /**
     * Each BackgroundExecutor owns its own single-thread service. An instance made with the public
     * constructor has its own queue and does not share it with the instance returned by
     * getInstance.
     */
    private final ExecutorService executor;

    public BackgroundExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Tasks queued here share a worker thread with tasks passed to getInstance().execute, so a
     * long task delays every task queued after it.
     */
    public static void executeInBackground(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265445l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BackgroundExecutor getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        BackgroundExecutor instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265445l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns as soon as the task is queued; the Runnable runs later on the worker thread, not
        // on the caller's thread.
        this.executor.execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265445l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: the JVM initializes the static field only when this class is first used, so
     * the shared executor is created lazily and only once, with no explicit locking.
     */
    public static class InstanceHolder {
        private static final BackgroundExecutor instance = new BackgroundExecutor();

        private InstanceHolder() {
        }

        public static BackgroundExecutor getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            BackgroundExecutor backgroundExecutor = instance;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265445l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return backgroundExecutor;
        }
    }
}
