/*
 * Runs posted Runnables on a fixed pool of two background HandlerThreads, sending each new task to
 * whichever handler currently has the fewest messages waiting. PendingHandler keeps that waiting
 * count, pickLeastBusy reads it, and post, postDelayed and postOrRun all route through
 * pickLeastBusy. start must be called once before any posting or removal, since the handler array
 * holds nulls until start fills it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {

    /**
     * Handler that counts messages sent but not yet dispatched.
     */
    public static class PendingHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pending--;
        }

        private int pending = 0;

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler's post and postDelayed both end up here, so this counts every queued
            // Runnable; the matching decrement happens after dispatch.
            pending++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        public PendingHandler(Looper looper) {
            super(looper);
        }

        public static int getPending(PendingHandler pendingHandler) {
            return pendingHandler.pending;
        }
    }

    private final PendingHandler[] handlers = new PendingHandler[POOL_SIZE];

    private static final int POOL_SIZE = 2;

    private static final String threadNamePrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private PendingHandler pickLeastBusy() {
        PendingHandler selHandler = null;
        if (handlers.length > 0) {
            selHandler = handlers[0];
            for (PendingHandler handler : handlers) {
                // Strict less-than keeps the earlier handler on ties. With pending counts 2 and 2
                // the first handler wins; with 3 and 1 the second wins.
                if (PendingHandler.getPending(handler) < PendingHandler.getPending(selHandler)) {
                    selHandler = handler;
                }
            }
        }
        return selHandler;
    }

    public void post(Runnable runnable) {
        postOrRun(runnable, false);
    }

    public void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // The handler a Runnable went to is not recorded, so it is removed from every handler in
        // the pool.
        for (PendingHandler handler : handlers) {
            handler.removeCallbacks(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        Handler selH = pickLeastBusy();
        if (selH != null)
            selH.postDelayed(runnable, delay);
    }

    public void start() {
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread handlerThread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            handlerThread.start();
            handlers[i] = new PendingHandler(handlerThread.getLooper());
        }
    }

    public void postOrRun(Runnable runnable, boolean multiple) {
        if (runnable == null) {
            return;
        }
        Handler h = pickLeastBusy();
        if (h != null) {
            // When the caller is already on the chosen handler's thread and multiple is false, the
            // task runs inline instead of being queued. When multiple is true, the task is always
            // queued, even on that thread.
            if (Looper.myLooper() == h.getLooper() && !multiple) {
                runnable.run();
            } else {
                h.post(runnable);
            }
        }
    }
}
