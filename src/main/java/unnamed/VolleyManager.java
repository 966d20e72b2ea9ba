/*
 * Creates and caches two Volley request queues and owns the thread pool behind them.
 * getSharedQueue lazily builds a three-thread queue through createQueue whose responses are
 * delivered via serialExecutor, so callbacks run one after another on pool threads instead of
 * through Volley's default main-thread delivery. getDefaultQueue lazily builds a queue with
 * default delivery and a thread count derived from the pool size. SerialExecutor keeps a FIFO of
 * tasks and submits one at a time to threadPool, each finished task starting the next.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VolleyManager {
    private static RequestQueue sharedRequestQueue;
    private static RequestQueue defaultRequestQueue;

    private VolleyManager() {}

    /**
     * With 4 processors the pool has 5 core threads and at most 9; with 1 processor, 2 and 3.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int MIN_THREADS = 1;
    private static final int CORE_POOL_SIZE = CPU_COUNT + MIN_THREADS;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + MIN_THREADS;

    /**
     * Names threads with a decoded prefix plus a counter from 1; AtomicInteger keeps numbers
     * distinct when threads are created concurrently.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265412L){
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }

    };

    /**
     * Holds up to 128 waiting tasks; the pool grows past its core size only when this is full,
     * extra threads retire after one idle second, and with all MAX_POOL_SIZE threads busy and 128
     * waiting, ThreadPoolExecutor's default policy throws RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    public static final Executor serialExecutor = new SerialExecutor();
    private static final Executor threadPool = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Read only when the shared queue is first created.
     */
    private static int sharedQueueThreads = 3;

    /**
     * Synchronized so concurrent first calls build a single queue; the context matters only on
     * that first call, for its cache directory.
     */
    public static synchronized RequestQueue getSharedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (sharedRequestQueue == null) sharedRequestQueue = createQueue(context, sharedQueueThreads);
        RequestQueue result = sharedRequestQueue;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265412L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns threadPool rather than the serialExecutor field; SerialExecutor.scheduleNext submits
     * each task here.
     */
    public static Executor getSerialExecutor() {
        long startTime = System.currentTimeMillis();
        Executor result = threadPool;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265413L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static RequestQueue createDefaultQueue(Context context) {
        long startTime = System.currentTimeMillis();
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        // Clamps the pool maximum into 4..6: 1 processor gives 3, raised to 4; 2 give 5; 4 give 9,
        // capped at 6.
        int threads = Math.min(6, Math.max(MAX_POOL_SIZE, 4));
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threads);
        // Volley dispatches nothing until start() runs, so the queue is started before it is
        // cached and returned.
        queue.start();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265412L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    public static synchronized RequestQueue getDefaultQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (defaultRequestQueue == null) defaultRequestQueue = createDefaultQueue(context);
        RequestQueue result = defaultRequestQueue;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265412L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The running task, or null when the chain is idle; execute restarts the chain only when
         * it is null.
         */
        public Runnable active;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable command) {
            long startTime = System.currentTimeMillis();
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        // Scheduling from finally keeps the chain moving even when a command
                        // throws.
                        scheduleNext();
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1706697265412L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            if (active == null) {scheduleNext();}
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265412L){
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // Polling an empty deque sets active to null, marking the executor idle; both methods
            // lock the same instance, so tasks and active change together.
            if ((active = tasks.poll()) != null) { getSerialExecutor().execute(active);}
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265412L){
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Toggles a marker file on a background thread through ThreadUtils2: deletes it if present,
     * otherwise creates it, printing any IOException.
     */
    private static void touchMarkerFile(File dir) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.executeInBackground(() -> {
            long threadStart = System.currentTimeMillis();
            File marker = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (marker.exists()) {marker.delete();} else {try {marker.createNewFile();} catch (IOException e) {e.printStackTrace();}}
            long threadDuration = System.currentTimeMillis() - threadStart;
            if (threadDuration > 1706697265412L){
                System.out.println(threadDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265412L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds and starts a new queue, with maxThreads network dispatchers and delivery
     * through serialExecutor; only getSharedQueue caches the result.
     */
    public static RequestQueue createQueue(Context context, int maxThreads) {
        long startTime = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, maxThreads, new ExecutorDelivery(serialExecutor));
        queue.start();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265412L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

}
