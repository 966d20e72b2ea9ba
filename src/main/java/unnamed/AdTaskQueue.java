/*
 * Lets only one group of tagged tasks run at a time, holding back work from other tags until every
 * active tag has finished. startTask, finishTask and runWhenReady each post their work to
 * MainThreadExecutor, so the active-tag list and the pending queue change in the order those calls
 * are posted. Held-back work runs in the order it was added, once the last active tag ends. A
 * separate enabled flag is stored and sent to registered listeners whenever it is set.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告任务运行管理器一个广告任务未结束时，后续的任务会被阻塞，直到任务结束
 */
public class AdTaskQueue {

    private boolean enabled;

    private AdTaskQueue() {
    }

    public static AdTaskQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Work held back by runOrDefer, run and cleared only when activeTags becomes empty.
     */
    private final List<Runnable> pendingRunnables = new CopyOnWriteArrayList<>();

    /**
     * beginTask adds each tag at most once, so a single finishTask for that tag removes it.
     */
    private final List<String> activeTags = new CopyOnWriteArrayList<>();


    private void endTask(String tag) {
        activeTags.remove(tag);
        // Held-back work runs only after the final tag ends; with tags A and B active, ending A
        // leaves B active and nothing runs.
        if (activeTags.isEmpty()) {
            for (Runnable runnable : pendingRunnables) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                runnable.run();
            }
            // The loop iterates over a snapshot of the list, so entries added during the loop are
            // not run here but are still removed by clear().
            pendingRunnables.clear();
        }
    }

    private void beginTask(String tag) {
        // A null tag is never recorded, so it never blocks other work.
        if (tag != null) {
            if (activeTags.contains(tag)) {
                return;
            }
            activeTags.add(tag);
        }
    }

    private void runOrDefer(String tag, Runnable runnable) {
        // Runs at once when no tag is active or its own tag is active; a null tag while others are
        // active is held back.
        if (activeTags.isEmpty() || activeTags.contains(tag)) {
            runnable.run();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
            pendingRunnables.add(runnable);
        }
    }

    /**
     * 任务开始
     */
    public void startTask(String tag) {
        MainThreadExecutor.execute(() -> beginTask(tag), false);
    }

    /**
     * 任务结束
     */
    public void finishTask(String tag) {
        MainThreadExecutor.execute(() -> endTask(tag), false);
    }

    /**
     * Listeners are called on the calling thread, not through MainThreadExecutor like the task
     * methods.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (ResultCallback3<Boolean> listener : listeners) {
            listener.onResult(this.enabled);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 有任务运行，加入队列等待 无任务执行，直接执行
     */
    public void runWhenReady(String tag, Runnable runnable) {
        MainThreadExecutor.execute(() -> runOrDefer(tag, runnable), false);
    }

    private final List<ResultCallback3<Boolean>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ResultCallback3<Boolean> callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public void removeListener(ResultCallback3<Boolean> callback) {
        if (callback != null) {
            listeners.remove(callback);
        }
    }

    /**
     * The instance is created when the holder class is first used by getInstance.
     */
    public static class InstanceHolder {
        private static final AdTaskQueue instance = new AdTaskQueue();

        private InstanceHolder() {
        }

        public static AdTaskQueue getInstance() {
            return instance;
        }
    }
}
