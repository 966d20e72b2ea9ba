/*
 * Preloads ads for a list of positions fetched from the config manager, through one shared manager
 * instance. The first batch starts at most a configured number of loads at once. Each load's
 * completion callback then pulls the next entry from the same list, so work flows list →
 * loadConfig → listener → loadNext until the list is drained. loadingPosIds, guarded by a
 * read-write lock, holds the keys of requests in flight so a key is not requested twice.
 * pendingConfigs holds configs started but not yet reported; in check-request mode, once it
 * empties, a high-eCPM loader is started once. The waterfall and cached-bid refresh methods reuse
 * the same in-flight key set.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, once and
     * thread-safely, on the first call to instance().
     */
    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {}

        public static AdPreloadManager instance() {
            long start = System.currentTimeMillis();
            AdPreloadManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Keys of requests in flight: a virtual position id, a position id, or a waterfall slot id,
     * all in one set. HashSet is not thread-safe, so every read goes through the read lock and
     * every change through the write lock.
     */
    private final Set<String> loadingPosIds = new HashSet<>();
    
    /**
     * Configs whose load loadConfig has started and whose listener has not yet fired. A
     * copy-on-write list lets listener threads remove entries while other code calls size() or
     * toString() on it.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Flipped to true by the first startLoadQueue call; no method here resets it, so the high-eCPM
     * loader is started at most once per manager.
     */
    private final AtomicBoolean loadRunning = new AtomicBoolean(false);
    /**
     * Set while a preload config fetch is allowed to be in progress or has succeeded; only the
     * fetch's onError clears it, which permits a retry.
     */
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    /**
     * Set by the first startPoll call and never cleared here, so refreshPool is requested only
     * once.
     */
    private final AtomicBoolean pollStarted = new AtomicBoolean(false);

    /**
     * Upper bound on loads started by the first batch. It is replaced by the config's queue size
     * and also passed to the high-eCPM loader; it stays 3 if no config was ever applied.
     */
    private int maxLoadCount = 3;

    public static AdPreloadManager getInstance() {
        long start = System.currentTimeMillis();
        AdPreloadManager instance = InstanceHolder.instance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Static bridges that take the manager explicitly. The anonymous listeners in loadConfig and
     * preload reach private state and methods through these rather than directly.
     */
    public static void unmarkLoadingOf(AdPreloadManager manager, String key) {
        long start = System.currentTimeMillis();
        manager.unmarkLoading(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AtomicBoolean getPreloadStarted(AdPreloadManager manager) {
        long start = System.currentTimeMillis();
        AtomicBoolean started = manager.preloadStarted;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }

    public static void handlePreloadConfig(AdPreloadManager manager, PreLoadBean data, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        manager.applyPreloadConfig(data, isCheckReqOnly);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadNextOf(AdPreloadManager manager, List remaining, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        manager.loadNext(remaining, isCheckReqOnly);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkLoadFinishedOf(AdPreloadManager manager, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        manager.checkLoadFinished(isCheckReqOnly);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live list, not a copy, so a remove() by the caller changes the manager's pending
     * set.
     */
    public static List getPendingConfigs(AdPreloadManager manager) {
        long start = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> list = manager.pendingConfigs;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Applies a fetched preload config. If the SDK is not initialized it logs and returns, leaving
     * maxLoadCount unchanged. Otherwise data and its positionList must be non-null, since both are
     * dereferenced, and positionList itself becomes the shared work list, which later calls shrink
     * in place.
     */
    private void applyPreloadConfig(PreLoadBean data, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        if (!SdkFacade.isInitialized()) {
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        maxLoadCount = data.adLoadQueueSize;
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxLoadCount);
        final List<PreLoadBean.AdConfigBean> remaining = data.positionList;
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + remaining.toString());
        // An empty list starts nothing but still runs the finish check, so in check-request mode
        // with nothing pending the high-eCPM queue can start straight away.
        if (remaining.isEmpty()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            checkLoadFinished(isCheckReqOnly);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Starts min(list size, queue size) loads. With 5 positions and a queue size of 3,
        // loadCount is 3; with 2 positions it is 2. A queue size of zero or less gives 0, so
        // nothing starts.
        int loadCount = remaining.size() < maxLoadCount ? remaining.size() : maxLoadCount;
        for (int i = 0; i < loadCount; i++) {
            // One iteration can consume several entries, because loadConfig recurses past
            // positions it skips. With five entries where the first two are skipped, iteration one
            // removes three. If every remaining entry is skipped, the list empties before
            // loadCount iterations and this check ends the loop.
            if (remaining.isEmpty()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265860L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The head is always correct because loadConfig removes its config from the list on
            // each of its three paths before returning.
            PreLoadBean.AdConfigBean config = remaining.get(0);
            loadConfig(remaining, config, isCheckReqOnly);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the high-eCPM queue only in check-request mode and only when no started config is
     * still waiting for its listener; in every other case it just logs. Called after each load
     * completes and when the config list is empty.
     */
    private void checkLoadFinished(boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        if (isCheckReqOnly) {
            if (pendingConfigs.isEmpty()) {
                startLoadQueue();
            } else {
                LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the current head of the list, if any; an empty list is a no-op. Each call starts at
     * most one actual load, although loadConfig may skip several entries first.
     */
    private void loadNext(final List<PreLoadBean.AdConfigBean> remaining, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        if (!remaining.isEmpty()) {
            loadConfig(remaining, remaining.get(0), isCheckReqOnly);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles one config in one of three ways: skip it because a loader is already cached for its
     * key, skip it because that key is already loading, or start a load. The key is the virtual
     * position id if non-empty, otherwise the position id. For example, adPosId "A" with an empty
     * vAdPosId gives "A", and with vAdPosId "V" gives "V".
     */
    private void loadConfig(final List<PreLoadBean.AdConfigBean> remaining, final PreLoadBean.AdConfigBean config, final boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        final String adPosId = config.adPosId;
        final String vAdPosId = config.vAdPosId;
        final String finalKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // A cached loader already exists for this key, so the entry is dropped and the next one is
        // tried in its place, keeping the batch size.
        if (AbstractAdCache.getScorer().hasLoader(finalKey, null, null)) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            remaining.remove(config);

            // Each skipped entry adds another nested loadConfig/loadNext call, so stack depth
            // grows with the length of a run of consecutive skipped entries.
            loadNext(remaining, isCheckReqOnly);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Another request for the same key is in flight, either from this list or from
        // refreshWaterfall, so this entry is dropped rather than duplicated.
        if (isLoading(finalKey)) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            remaining.remove(config);

            loadNext(remaining, isCheckReqOnly);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The key is marked before the load starts so that later calls and refreshWaterfall see it
        // as busy until a listener unmarks it.
        markLoading(finalKey);

        TokenHolder tokenHolder = new TokenHolder(adPosId);
        // Both listener callbacks do the same bookkeeping: free the key, drop the config from
        // pending, log, start the next list entry, then run the finish check. A failed position is
        // therefore treated as done and is not retried by this class.
        AdRequestController controller = new AdRequestController(SdkFacade.getApplication(), tokenHolder, new AdDisplayState(), new LoggingAdListener() {

            @Override
            public void onAdLoaded() {
                long callStart = System.currentTimeMillis();
                super.onAdLoaded();

                // Pending removal happens before the finish check below, so the emptiness test
                // there already sees this config gone.
                AdPreloadManager.unmarkLoadingOf(AdPreloadManager.this, finalKey);

                AdPreloadManager.getPendingConfigs(AdPreloadManager.this).remove(config);

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosId);

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).toString());

                // loadNext runs before checkLoadFinished. If it starts another load, that config
                // is already in pendingConfigs, so the queue starts only when the list has nothing
                // left to start and every started load has reported.
                AdPreloadManager.loadNextOf(AdPreloadManager.this, remaining, isCheckReqOnly);

                AdPreloadManager.checkLoadFinishedOf(AdPreloadManager.this, isCheckReqOnly);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1706697265859L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long callStart = System.currentTimeMillis();
                super.onAdFailed(errorMsg);
                AdPreloadManager.unmarkLoadingOf(AdPreloadManager.this, finalKey);

                AdPreloadManager.getPendingConfigs(AdPreloadManager.this).remove(config);

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosId);

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).toString());

                AdPreloadManager.loadNextOf(AdPreloadManager.this, remaining, isCheckReqOnly);

                AdPreloadManager.checkLoadFinishedOf(AdPreloadManager.this, isCheckReqOnly);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1706697265860L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The list removal and the pending add happen before load() is called. If load() reported
        // back synchronously, the listener would still find the config in pendingConfigs, and
        // loadNext would not pick the same config again.
        remaining.remove(config);
        pendingConfigs.add(config);

        if (!TextUtils.isEmpty(vAdPosId)) {
            controller.load();
        } else {
            controller.load();
        }

        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vAdPosId);
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the key under the write lock; adding a key already present leaves the set unchanged.
     */
    private void markLoading(String finalKey) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPosIds.add(finalKey);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265861L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Removes the key under the write lock; removing an absent key does nothing, so a second
     * callback for the same key is harmless.
     */
    private void unmarkLoading(String finalKey) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(finalKey);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265861L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads under the read lock, so several checks can run at once and only wait for markLoading
     * or unmarkLoading.
     */
    private boolean isLoading(String finalKey) {
        long start = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return loadingPosIds.contains(finalKey);
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265861L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * compareAndSet lets only the first caller across all threads start the high-eCPM loader,
     * passing the current maxLoadCount. Later calls, including those from checkLoadFinished, do
     * nothing.
     */
    private void startLoadQueue() {
        long start = System.currentTimeMillis();
        if (loadRunning.compareAndSet(false, true)) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.getInstance().startLoading(maxLoadCount);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the preload config once and forwards status as the check-request flag to
     * applyPreloadConfig. A repeat call while a fetch is running or after it succeeded only logs
     * an error; after onError the flag is cleared and a later call fetches again.
     */
    public void preload(final boolean status) {
        long start = System.currentTimeMillis();
        if (preloadStarted.compareAndSet(false, true)) {
            StateLogger.logCurrentState();
            AdConfigManager2 configManager = AdConfigManager2.getInstance(SdkFacade.getApplication());
            configManager.preloadConfig(new ResultCallback() {
                // Helper called from onSuccess, not a callback override.
                public void handle(PreLoadBean data) {
                    long callStart = System.currentTimeMillis();
                    AdPreloadManager.handlePreloadConfig(AdPreloadManager.this, data, status);
                    long callElapsed = System.currentTimeMillis() - callStart;
                    if (callElapsed > 1706697265859L) {
                        System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long callStart = System.currentTimeMillis();
                    AdPreloadManager.getPreloadStarted(AdPreloadManager.this).set(false);
                    long callElapsed = System.currentTimeMillis() - callStart;
                    if (callElapsed > 1706697265859L) {
                        System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    long callStart = System.currentTimeMillis();
                    // The result is cast to PreLoadBean, so any other type throws
                    // ClassCastException inside the callback.
                    handle((PreLoadBean) data);
                    long callElapsed = System.currentTimeMillis() - callStart;
                    if (callElapsed > 1706697265859L) {
                        System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            LogUtil.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route to startLoadQueue, with the same once-only behavior. It can start the high-eCPM
     * loader without waiting for the preload batch to finish.
     */
    public void triggerLoadQueue() {
        long start = System.currentTimeMillis();
        startLoadQueue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shorthand for preload in check-request mode.
     */
    public void startPreload() {
        long start = System.currentTimeMillis();
        preload(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * compareAndSet ensures refreshPool is requested only by the first caller; later calls are
     * no-ops.
     */
    public void startPoll() {
        long start = System.currentTimeMillis();
        if (pollStarted.compareAndSet(false, true)) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().refreshPool();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoadRunning() {
        long start = System.currentTimeMillis();
        boolean running = loadRunning.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    public boolean isPreloadStarted() {
        long start = System.currentTimeMillis();
        boolean started = preloadStarted.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }

    /**
     * Re-requests a position through a cached bid. It returns early for a null controller, a
     * position with no cached config, or a config whose isCacheNotEmptyAutoBidding is false.
     * Otherwise it looks for a loader, first in the scorer's cache by session, position and
     * virtual position, then in the dispatcher by pool key. If one is found it builds a
     * CachedAdBid from it and starts a cloned controller.
     */
    public void refreshCachedCheckReq(final AdRequestController controller) {
        long start = System.currentTimeMillis();
        if (controller == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String positionId = controller.getPositionId();
        PositionConfigBean configBean = AdPositionCache.getPositionConfig(positionId);
        if (configBean == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!configBean.isCacheNotEmptyAutoBidding()) {
            LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = null;
        AdLoader cachedLoader = AbstractAdCache.getScorer().getCachedLoader(controller.getSessionId(), controller.getPositionId(), controller.getVirtualPositionId(), false);
        if (cachedLoader != null) {
            LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loader = cachedLoader;
        } else {
            LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Fallback when the scorer has no cached loader for this session and positions; if
            // this lookup also returns null, the method ends without loading.
            AdLoader remainingPoolLoader = AbstractAdCache.getDispatcher().findLoader(controller.getPoolKey());
            if (remainingPoolLoader != null) {
                LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                loader = remainingPoolLoader;
            } else {
                LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265860L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
        // The bid is set on the object returned by cloneController, and that object is started,
        // not the controller passed in.
        AdRequestController newController = AdRequestController.cloneController(controller);
        CachedAdBid bid = new CachedAdBid();
        // The bid carries the loader's position id, source id, eCPM, name and load time, copied
        // field by field.
        bid.setCode(loader.positionId);
        bid.setLabel(loader.getAdSource().getId());
        bid.setAmount(loader.getEcpm());
        bid.setNote(loader.getName());
        bid.setTimestamp(loader.loadTime);
        LogUtil.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
        newController.setBidResult(bid);
        newController.startLoading();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265860L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reloads a waterfall's request unless it is filtered out or its slot is already loading. In
     * check-request mode it proceeds only when the position has no cached config or the config has
     * isCacheEmptyAutoPush set and the waterfall is not yet loaded; otherwise it always proceeds.
     * A null waterfall is logged and ignored.
     */
    public void refreshWaterfall(AdWaterfall waterfall, boolean isCheckReqOnly) {
        long start = System.currentTimeMillis();
        if (waterfall == null) {
            LogUtil.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265861L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final String placeId = waterfall.getPlacement();
        // The slot id shares loadingPosIds with the preload keys, so a slot id equal to a position
        // key blocks both kinds of request.
        final String key = waterfall.slotId;
        if (isCheckReqOnly) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            PositionConfigBean configBean = AdPositionCache.getPositionConfig(placeId);
            // A missing config does not stop the refresh; it falls through to the in-flight check
            // and the load.
            if (configBean == null) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (!configBean.isCacheEmptyAutoPush()) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265861L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else{
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (waterfall.getLoaded()) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265861L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        } else {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        if (isLoading(key)) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265861L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        markLoading(key);
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, StringDecoder2.decode(new byte[]{}, new byte[]{}) + waterfall.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The listener attached below only frees the slot key; it does not touch pendingConfigs,
        // the preload list or the high-eCPM queue.
        AdRequestController newController = waterfall.getRequest();

        AdRequestController clonedController = AdRequestController.cloneController(newController);

        clonedController.setAdListener(new LoggingAdListener() {
            @Override
            public void onAdLoaded() {
                long callStart = System.currentTimeMillis();
                super.onAdLoaded();
                AdPreloadManager.unmarkLoadingOf(AdPreloadManager.this, key);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1706697265860L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long callStart = System.currentTimeMillis();
                super.onAdFailed(errorMsg);
                AdPreloadManager.unmarkLoadingOf(AdPreloadManager.this, key);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1706697265860L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The flag is read from the waterfall's original request, while the calls act on the
        // clone. With the flag, check-request mode refreshes through a RequestTask and other modes
        // refresh the loader, then loading starts. Without it, check-request mode clears state
        // flags and starts loading, and other modes call reloadAd.
        if (newController.hasFlag8()) {
            if (isCheckReqOnly) {
                new AdRequestController.RequestTask(clonedController).refresh();
            } else {
                clonedController.refreshLoader();
            }
            clonedController.startLoading();
        } else {
            if (isCheckReqOnly) {
                clonedController.clearStateFlags();
                clonedController.startLoading();
            } else {
                clonedController.reloadAd();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shorthand for refreshWaterfall in check-request mode.
     */
    public void refreshWaterfallCheckReq(final AdWaterfall waterfall) {
        long start = System.currentTimeMillis();
        refreshWaterfall(waterfall, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265861L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
