/*
 * Holds one process-wide cached thread pool and hands runnables to it. The nested holder creates
 * the single instance through the tag-taking constructor when it is first touched, so getInstance
 * and the static executeTask both reach the same pool without explicit locking. executeTask is a
 * shortcut that fetches that instance and forwards the runnable to execute.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so submitted tasks are not
     * queued behind one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The tag argument is not read. Calling this() makes construction identical to the private
     * constructor.
     */
    public BackgroundExecutor2(ExecutorTag tag) {
        this();
    }

    public static void executeTask(Runnable runnable) {
        long nowTs = System.currentTimeMillis();
        BackgroundExecutor2.getInstance().execute(runnable);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265444L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static BackgroundExecutor2 getInstance() {
        long nowTs = System.currentTimeMillis();
        BackgroundExecutor2 task = InstanceHolder.getInstance();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265444L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

        return task;
    }

    public void execute(Runnable runnable) {
        long nowTs = System.currentTimeMillis();

        executor.execute(runnable);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265444L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private BackgroundExecutor2() {
    }

    public static class InstanceHolder {
        /**
         * The JVM initializes this once and thread-safely, when the holder class is first used on
         * the first getInstance call.
         */
        private static final BackgroundExecutor2 instance = new BackgroundExecutor2((ExecutorTag)null);

        private InstanceHolder() {
        }

        public static BackgroundExecutor2 getInstance() {
            long nowTs = System.currentTimeMillis();
            BackgroundExecutor2 task = instance;
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265444L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return task;
        }
    }
}
