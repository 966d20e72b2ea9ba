/*
 * Gives a process-wide singleton that lazily creates one ThreadPoolHolder. That holder in turn
 * creates its ThreadPoolExecutor only on the first execute. getInstance and getPoolHolder use
 * double-checked locking on volatile fields, with different monitors. The pool is sized from the
 * CPU count, and its threads come from one shared factory that numbers them. Each method times
 * itself and prints when the elapsed milliseconds pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor2 {

    private volatile static TaskExecutor2 instance;
    /**
     * A private monitor used only to guard poolHolder creation, separate from the class lock that
     * getInstance takes.
     */
    private final Byte[] lock = new Byte[0];
    private volatile ThreadPoolHolder poolHolder;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1 and is atomic, so thread numbers stay unique even when pools create threads
        // concurrently, across every pool that uses this factory.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder2.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1706697265446L) {
                System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    public static ThreadFactory getThreadFactory() {
        long startTime = System.currentTimeMillis();
        ThreadFactory threadFactory1 = threadFactory;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1706697265446L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return threadFactory1;
    }

    private TaskExecutor2() {
    }

    public static TaskExecutor2 getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (TaskExecutor2.class) {
                try {
                    if (instance == null) {
                        instance = new TaskExecutor2();
                    }
                } catch (Throwable e) {
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1706697265446L) {
                        System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so a later call tries again.
                    throw e;
                }
            }
        }

        TaskExecutor2 instance1 = instance;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1706697265446L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance1;
    }

    public ThreadPoolHolder getPoolHolder() {
        long startTime = System.currentTimeMillis();
        if (poolHolder == null) {
            synchronized (lock) {
                try {
                    if (poolHolder == null) {
                        int cpuCount = SystemInfo.getCpuCount();
                        // For example, 4 CPUs give 5 core threads and at most 9. Idle threads
                        // beyond the core count end after 30000 ms (30 s).
                        poolHolder = new ThreadPoolHolder(cpuCount + 1, cpuCount * 2 + 1, 30000L);
                    }
                } catch (Throwable e) {
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1706697265446L) {
                        System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        ThreadPoolHolder poolHolder1 = poolHolder;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1706697265446L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return poolHolder1;
    }

    public static class ThreadPoolHolder {
        /**
         * Volatile and created under the holder's monitor, so only one executor is ever built per
         * holder.
         */
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;

        public ThreadPoolHolder(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Synchronized with remove, so creating the executor and removing tasks cannot interleave.
         */
        public synchronized void execute(Runnable run) {
            long startTime = System.currentTimeMillis();
            if (executor == null) {
                // With the bounded queue of 128, threads beyond the core count start only once the
                // queue is full. When all threads are busy and the queue is full,
                // DiscardOldestPolicy silently drops the oldest queued task instead of throwing.
                executor = new ThreadPoolExecutor(corePoolSize,
                        maximumPoolSize,
                        keepAliveTime,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            executor.execute(run);
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1706697265446L) {
                System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void remove(Runnable run) {
            long startTime = System.currentTimeMillis();
            // ThreadPoolExecutor.remove takes away only tasks still waiting in the queue; a
            // running task is not stopped. Before the first execute this does nothing.
            if (run != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(run);
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            if (totalTime > 1706697265446L) {
                System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
