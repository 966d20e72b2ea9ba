/*
 * Preloads ads for high-value positions from a grouped config and keeps each position topped up to
 * a minimum cache count, through one shared instance reached by getInstance. startLoading fetches
 * the config, or reuses the stored one while it is under 12 hours old and falls back to it when a
 * fetch fails. It then starts at most maxConcurrent requests and takes the next pending item each
 * time one finishes, ending the batch by clearing running and calling startPoll. loadedKeys,
 * guarded by a read-write lock, holds position types with a request outstanding so none is
 * requested twice at once; inFlightKeys holds those with a delayed retry posted. After every load
 * result scheduleLoad compares the cached count with minCacheCount and, if short, posts a
 * main-thread retry whose delay grows with the count in failureCounts, and that retry re-enters
 * through loadPosition.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高价值广告位加载
 */
public final class HighEcpmPositionLoader {
    /**
     * Tag passed to the log calls in this class, including the static calcRetryDelayMs; its text
     * is produced by StringDecoder2 when the class is initialised.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    //高价值广告分组配置数据（待加载）
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    // 对于 高价值广告位，如果缓存空，记录重试次数
    private final Map<String, Integer> failureCounts = new HashMap<>();
    // 已安排延时重试的广告位
    private final Set<String> inFlightKeys = Collections.synchronizedSet(new HashSet<String>());
    // 读写锁
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    // 正在请求中的广告位
    private final Set<String> loadedKeys = new HashSet<>();
    // 广告加载情况回调
    private final List<MessageListener<AdTierInfo>> listeners = new ArrayList<>();
    //是否正在加载
    private final AtomicBoolean running = new AtomicBoolean(false);
    //开始拉取配置的时间
    private long loadStartTime;
    //配置拉取成功的时间，用于判断配置是否过期
    private long configFetchTime;
    //配置拉取结束的时间
    private long loadFinishTime;

    /**
     * Starts one request for a config item outside the pending queue; loadPosition and
     * fetchPosition use it. It neither touches pendingItems nor calls advanceLoading, so its
     * completion never starts another queued item. Its callbacks only clear the loadedKeys entry,
     * notify listeners on success and hand the result to scheduleLoad.
     */
    private void loadAdForItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // The position type as a string is the key shared by loadedKeys, inFlightKeys and
        // failureCounts, and it is what loadPosition and fetchPosition compare their argument
        // with; an int type 5 becomes "5".
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        final TokenHolder tokenHolder = new TokenHolder(poolId);
        // If a request for the same position type is still outstanding, from this path or from the
        // pending queue, nothing new is started and the call only logs.
        if (!isLoaded(positionType)) {
            // 获取广告加载器
            final AdRequestController requestController = new AdRequestController(SdkFacade.getApplication(), tokenHolder, null);
            // The listener is attached before setConfig, so the result callbacks are in place
            // before the controller is given the item and the load timestamps.
            requestController.loadAdWithListener(new LoggingAdListener() {
                @Override
                public void onAdLoaded() {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
                    // 移除加载标识
                    removeLoadedKey(positionType);
                    // Listeners hear only about successful loads, each time with the controller's
                    // response and the item's int position type. The following scheduleLoad with
                    // true resets the failure count, so any top-up retry starts again from
                    // minDuration.
                    notifyListeners(requestController.getLoadResponse(), item.getAdPositionType());
                    // 异步加载策略
                    scheduleLoad(true, positionType, item);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265844L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    // Passing false to scheduleLoad keeps the stored failure count, so the next
                    // retry waits one step longer. Unlike the pending-queue path, this retry is
                    // scheduled whether or not the item has any ad or bid config.
                    long currentTimeMillis1 = System.currentTimeMillis();
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
                    // 移除加载标识
                    removeLoadedKey(positionType);
                    // 异步加载策略
                    scheduleLoad(false, positionType, item);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265844L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // 加载广告
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
            // The timestamps handed over are those of the most recent fetchConfig or
            // fetchConfigIfExpired call on this instance, not of this request.
            requestController.setConfig(item, loadStartTime, loadFinishTime);

            // 记录广告加载标识
            addLoadedKey(positionType);
        } else {
            // Already outstanding: only logged, and no retry is scheduled from here.
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载指定广告位的广告
     */
    public void loadPosition(final String positionKey) {
        long currentTimeMillis = System.currentTimeMillis();
        // Loads are attempted only while AdPreloadManager reports its load as running. Otherwise
        // the call logs a warning and returns, which also ends a retry chain that arrived from
        // onRetryTimeout, leaving the stored failure count as it was.
        if (!AdPreloadManager.getInstance().isLoadRunning()) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey);

        // With a stored config under 12 hours old, the callback runs synchronously on this thread
        // before fetchConfigIfExpired returns. Otherwise it runs when the network fetch answers,
        // and a failed fetch with a stored config still lands in onSuccess.
        fetchConfigIfExpired(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null or empty item list leaves nothing to load for this key.
                if (result == null || result.isEmpty()) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265843L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Success-pool items are checked before error-pool items. Because of the return
                // below, only the first item whose type matches the key is handled, and a later
                // entry for the same type is ignored.
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (positionKey.equals(String.valueOf(item.getAdPositionType()))) {
                        // A request is made only when the cached count is below the item's
                        // minCacheCount; with enough cached ads the call only logs.
                        if (!isCacheSufficient(HighEcpmPositionLoader.this, item)) {
                            loadAdForItem(item);
                        } else {
                            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1706697265843L) {
                            System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                // Reached when no item in the config has a matching position type.
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265843L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // Reached only when the fetch failed and no stored config existed, so nothing is
                // loaded and no retry is scheduled.
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265843L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新指定id的广告位广告
     */
    public void fetchPosition(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike loadPosition, there is no AdPreloadManager check, and the config is always
        // requested over the network through fetchConfig, even when the stored copy is fresh; a
        // successful fetch also restarts the 12-hour window. The matching and cache check below
        // work as in loadPosition.
        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId);
        fetchConfig(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                if (result == null || result.isEmpty()) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265843L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    // As in loadPosition, only the first item with a matching type is handled
                    // before returning.
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheSufficient(HighEcpmPositionLoader.this, item)) {
                            loadAdForItem(item);
                        } else {
                            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1706697265843L) {
                            System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265843L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // The fetch failed with no stored config to fall back on, so nothing is loaded.
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265843L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addLoadedKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Changes to loadedKeys take the write lock and the reads in isLoaded and hasLoadedKeys
        // take the read lock. The isLoaded check and this add happen in separate lock sections,
        // not as one step.
        cacheLock.writeLock().lock();
        try {
            loadedKeys.add(key);
        } finally {
            cacheLock.writeLock().unlock();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void removeLoadedKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each load callback calls this before advanceLoading, so the finished position no longer
        // counts as outstanding; removing a key that is absent changes nothing.
        cacheLock.writeLock().lock();
        try {
            loadedKeys.remove(key);
        } finally {
            cacheLock.writeLock().unlock();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean hasLoadedKeys() {
        long currentTimeMillis = System.currentTimeMillis();
        // True while any request started by loadAdForItem or processPendingItem is still
        // outstanding; advanceLoading relies on this to tell that the batch has ended.
        cacheLock.readLock().lock();
        try {
            return loadedKeys.size() > 0;
        } finally {
            cacheLock.readLock().unlock();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isLoaded(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Membership here is what blocks a second request for the same position type in both load
        // paths.
        cacheLock.readLock().lock();
        try {
            return loadedKeys.contains(key);
        } finally {
            cacheLock.readLock().unlock();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 拉取配置后按最大并发数加载待加载的广告位
    public void startLoading(final int maxConcurrent) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The previous value is not checked, so a second call during a batch still fetches the
        // config and replaces pendingItems. While the flag is set, loadAd ignores its requests.
        running.compareAndSet(false, true);
        fetchConfigIfExpired(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // collectConfigItems always builds a new ArrayList, so the queue is a mutable list
                // that loadPendingItems and processPendingItem can shrink without touching the
                // config bean's own lists.
                pendingItems = result;
                loadPendingItems(maxConcurrent);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265842L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                // Without any config the batch ends here by clearing running; startPoll is not
                // called on this path.
                running.compareAndSet(true, false);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697265842L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 加载pending的广告
    private void loadPendingItems(int maxConcurrent) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty queue ends the batch at once: running is cleared and AdPreloadManager
        // starts its poll.
        if (pendingItems == null || pendingItems.isEmpty()) {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPoll();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //移除缓存足够的广告
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> needRemove = new ArrayList<>();
        // Items that already hold at least minCacheCount cached ads are dropped before any request
        // is made; removeAll matches them through the beans' equals.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (hasMinCachedAds(item)) {
                needRemove.add(item);
            }
        }
        pendingItems.removeAll(needRemove);
        // If every item was already stocked, the batch ends as it does for an empty queue, except
        // that startPoll here runs before running is cleared.
        if (pendingItems.isEmpty()) {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdPreloadManager.getInstance().startPoll();
            running.compareAndSet(true, false);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: 5 items with maxConcurrent 3 start 3 requests here, and the other 2 start from
        // advanceLoading as requests finish; 2 items with maxConcurrent 3 lower the limit to 2. A
        // maxConcurrent of zero or below starts nothing and leaves running set.
        if (pendingItems.size() < maxConcurrent) {
            maxConcurrent = pendingItems.size();
        }
        // processPendingItem removes the given item from the queue in both of its branches, so
        // each pass takes the new head. A head whose type is already outstanding is dropped, and
        // advanceLoading may then start further items itself, so the queue is checked for
        // emptiness on every pass.
        for (int i = 0; i < maxConcurrent; i++) {
            if (pendingItems.isEmpty()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697265845L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            processPendingItem(pendingItems.get(0));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 加载下一个广告
    private void advanceLoading() {
        // Called from each pending-queue callback and whenever an item is skipped. A non-empty
        // queue starts its head, so a finished request is replaced by the next item. An empty
        // queue with no outstanding request ends the batch. An empty queue while other requests
        // are still outstanding does nothing and leaves the last finishing callback to end it.
        long currentTimeMillis = System.currentTimeMillis();
        if (!pendingItems.isEmpty()) {
            processPendingItem(pendingItems.get(0));
        } else if (!hasLoadedKeys()) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPoll();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 处理待加载项目，未在请求中时发起加载
    private void processPendingItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        // An item whose type is already outstanding, for example one started by loadPosition, is
        // dropped from the queue instead of being requested again.
        if (!isLoaded(positionType)) {
            final AdDisplayState displayState = new AdDisplayState();
            // 获取广告加载器
            final AdRequestController requestController = new AdRequestController(SdkFacade.getApplication(), new TokenHolder(poolId), displayState);
            requestController.loadAdWithListener(new LoggingAdListener() {
                @Override
                public void onAdLoaded() {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // removeLoadedKey must run before advanceLoading. If the finished type were
                    // still in loadedKeys, hasLoadedKeys would report an outstanding request, and
                    // the batch would not end when this was the last one. The next item starts
                    // before listeners hear about this result.
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
                    // 移除加载标识
                    removeLoadedKey(positionType);
                    // 加载下一个广告
                    advanceLoading();
                    notifyListeners(requestController.getLoadResponse(), item.getAdPositionType());
                    // 异步加载策略
                    scheduleLoad(true, positionType, item);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265843L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
                    // 移除加载标识
                    removeLoadedKey(positionType);
                    // 加载下一个广告
                    advanceLoading();

                    // After a failure, a retry is scheduled only when the item has a non-empty ad
                    // config or bid config list. An item with neither is given up after this
                    // attempt, and no listener is notified.
                    List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfig = item.getBidConfigs();
                    boolean hasAdConfig = (adConfig != null && !adConfig.isEmpty()) || (bidConfig != null && !bidConfig.isEmpty());

                    if (hasAdConfig) {
                        // 异步加载策略
                        scheduleLoad(false, positionType, item);
                    }
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1706697265843L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // 加载广告
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
            // The scene is set before setConfig, together with the item and timestamps, so the
            // controller has all three before loading.
            requestController.setScene(StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);

            // The item leaves the queue and its type is marked outstanding only after the
            // controller has been configured; the callback of this request reads both state sets
            // through removeLoadedKey and advanceLoading.
            requestController.setConfig(item, loadStartTime, loadFinishTime);

            // 移除Pending标识
            pendingItems.remove(item);
            // 记录广告加载标识
            addLoadedKey(positionType);
        } else {
            // Dropping the item and advancing at once lets the queue move past several items of
            // one outstanding type, by recursion through advanceLoading and this branch.
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + poolId);
            pendingItems.remove(item);
            advanceLoading();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 查找对应类型的配置项
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(final String positionKey) {
        // Uses only the stored config and makes no request. A missing or expired config gives
        // null, as does a key that no success-pool or error-pool item matches; otherwise the first
        // matching item is returned.
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = AdPositionCache.loadHighEcpmConfig();
        // isConfigExpired is also true for a null bean, so collectConfigItems is never given null
        // here.
        if (!isConfigExpired(configBean)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectConfigItems(configBean)) {
                if (String.valueOf(item.getAdPositionType()).equals(positionKey)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697265845L) {
                        System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void setFailureCount(String key, int value) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only onRetryTimeout writes a count, and the value is the number of the retry that is
        // about to run.
        failureCounts.put(key, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initFailureCount(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Makes sure the key maps to a non-null Integer so getFailureCount can unbox it; an
        // existing count is left unchanged.
        if (failureCounts.containsKey(key)) {
            if (failureCounts.get(key) == null) {
                failureCounts.put(key, 0);
            }
        } else {
            failureCounts.put(key, 0);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetFailureCount(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Back to 0, so the next scheduleLoad uses retry 1 and minDuration.
        failureCounts.put(key, 0);
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getFailureCount(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // An unknown key reads as 0 and is stored as 0 on the way.
        initFailureCount(key);
        int count = failureCounts.get(key);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    // 确定重试的相对延时时间（毫秒），stepCount为步进数，第一次使用最短延时
    // 如： minDuration = 10, maxDuration = 60, stepCount = 5，
    //      那么第1次延时10，第2次延时22，第3次延时34，第4次延时46，第5次延时58
    public static int calcRetryDelayMs(int retries, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // A stepCount of 0, 1 or 2 gives one step, so the second retry already spans the whole
        // range: min 10, max 60, stepCount 2 gives 10, then 60. Integer division drops the
        // remainder, which is why 50 over 4 steps gives 12 and not 12.5.
        int steps = Math.max(1, item.stepCount - 1);
        int increment = (item.maxDuration - item.minDuration) / steps;
        // retries counts from 1, and retry 1 gives minDuration. Retries past stepCount are capped:
        // with the example's values, retry 6 would be 70 and becomes 60.
        int delay = Math.min(item.minDuration + (retries - 1) * increment, item.maxDuration);
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.minDuration
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.maxDuration
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.stepCount
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + increment
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + delay
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The durations are in seconds and the result is in milliseconds, e.g. 10 becomes 10000; a
        // delay above 2147483 seconds would overflow int.
        int delayMs = delay * 1000;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return delayMs;
    }

    // 缓存不足时按梯度延时安排重试
    private void scheduleLoad(boolean successTriggered, final String key, final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // A successful load restarts the backoff, so a top-up retry after success waits only
        // minDuration.
        if (successTriggered) {
            resetFailureCount(key);
        }
        // 当前cache足够，不加载
        if (hasMinCachedAds(item)) {
            // Enough cached ads: no retry is posted, and the failure count stays as it is unless
            // it was reset just above.
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (inFlightKeys.contains(key)) {
            // One posted retry per key: while a timer is pending for this key, further results
            // post nothing, and the timer reads the current cache state when it fires.
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // 设置延时重试
            final int retryCount = getFailureCount(key) + 1;
            // The count is not raised here; onRetryTimeout stores retryCount when the timer fires.
            // Trace: the first failure reads 0, so retry 1 uses minDuration; when it fires, 1 is
            // stored and loadPosition runs; if that load fails, retry 2 waits minDuration plus one
            // increment, unless a success has reset the count in between.
            final int delayMs = calcRetryDelayMs(retryCount, item);
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retryCount);

            // The retry runs on the main thread after delayMs. The key is added to inFlightKeys
            // right after posting, and onRetryTimeout removes it in both of its branches.
            ThreadUtils2.postDelayedMain(() -> onRetryTimeout(item, key, retryCount), delayMs);

            // 记录已安排重试
            inFlightKeys.add(key);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the static methods after it, up to collectConfigItemsOf, only forward to or assign
     * a private member of the given loader and add no checks of their own.
     */
    public static boolean isCacheSufficient(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean sufficient = loader.hasMinCachedAds(item);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sufficient;
    }

    public static void notifyListenersOf(HighEcpmPositionLoader loader, AdData2 dataInfo, int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyListeners(dataInfo, adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadPendingItemsOf(HighEcpmPositionLoader loader, int concurrent) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadPendingItems(concurrent);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live flag, not a copy, so a caller can change the batch state that loadAd and
     * the load callbacks see.
     */
    public static AtomicBoolean getRunningFlag(HighEcpmPositionLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean running = loader.running;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    public static void advanceLoadingOf(HighEcpmPositionLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.advanceLoading();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadAdForItemOf(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadAdForItem(item);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long setLoadFinishTime(HighEcpmPositionLoader loader, long time) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadFinishTime = time;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Changing this time moves the point at which isConfigExpired reports expiry; a time more than
     * 12 hours back makes the next fetchConfigIfExpired go to the network.
     */
    public static long setConfigFetchTime(HighEcpmPositionLoader loader, long time) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.configFetchTime = time;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * The list becomes the queue and is later shrunk by removeAll and remove, so it must be
     * mutable. loadPendingItems treats null as empty, but advanceLoading needs a non-null queue.
     */
    public static List setPendingItems(HighEcpmPositionLoader loader, List list) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.pendingItems = list;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static void removeLoadedKeyOf(HighEcpmPositionLoader loader, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.removeLoadedKey(key);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void scheduleLoadOf(HighEcpmPositionLoader loader, boolean successTriggered, String key,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.scheduleLoad(successTriggered, key, item);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static List collectConfigItemsOf(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean configBean) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = loader.collectConfigItems(configBean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    private void onRetryTimeout(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String key, int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If the cache has filled up in the meantime, for example through another load, the
        // backoff is reset and the retry chain stops here.
        if (hasMinCachedAds(item)) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resetFailureCount(key);
            inFlightKeys.remove(key);
        } else {
            // The retry number becomes the stored count, so the next scheduleLoad moves one step
            // further. The key leaves inFlightKeys before loadPosition, because scheduleLoad,
            // reached from the load callbacks, posts nothing for a key still in the set.
            setFailureCount(key, retryCount);
            inFlightKeys.remove(key);
            loadPosition(key);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean configBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // Success-pool items come first, then error-pool items, in a new list that callers may
        // change. Null or empty lists are skipped, but configBean itself must not be null.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> success = configBean.poolConfigs;
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> error = configBean.errorPoolConfigs;

        if (success != null && !success.isEmpty()) {
            result.addAll(success);
        }

        if (error != null && !error.isEmpty()) {
            result.addAll(error);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void notifyListeners(AdData2 dataInfo, int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each listener gets its own AdTierInfo built from the same data, the constant 2 and the
        // position type, in the order the listeners were added.
        for (MessageListener<AdTierInfo> listener : listeners) {
            listener.onMessage(new AdTierInfo(dataInfo, 2, adType));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(MessageListener<AdTierInfo> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Removes the first equal occurrence only and returns false when the listener was not
        // registered.
        boolean removed = listeners.remove(listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * 拉取分组配置，失败时使用缓存配置
     */
    public void fetchConfig(final ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The start is stamped before the request, and loadFinishTime is stamped when either
        // callback runs. Each later setConfig receives both values, in loadAdForItem as well as in
        // processPendingItem.
        loadStartTime = System.currentTimeMillis();
        // The stored config is read before the request and is the fallback if the request fails.
        final HighEcpmPositionConfigBean configBean = AdPositionCache.loadHighEcpmConfig();
        AdConfigManager2.getInstance(SdkFacade.getApplication()).loadHighEcpmConfig(new ResultCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // Only a successful fetch moves configFetchTime, which restarts the 12-hour
                // window. The callback receives the new items before the config is saved to
                // AdPositionCache.
                configFetchTime = System.currentTimeMillis();
                loadFinishTime = System.currentTimeMillis();
                AdPoolManager.getInstance().updateHighEcpmConfig(result);
                callback.onSuccess(collectConfigItems(result));
                AdPositionCache.saveHighEcpmConfig(result);
                long l2 = System.currentTimeMillis() - currentTimeMillis1;
                if (l2 > 1706697265844L) {
                    System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                loadFinishTime = System.currentTimeMillis();

                // The failure is reported even when the stored config is then used.
                // configFetchTime stays as it was, so an expired window stays expired and the next
                // fetchConfigIfExpired tries the network again.
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.type = StringDecoder2.decode(new byte[]{}, new byte[]{});
                errorInfo.message = error;
                AdReporter.reportBean(errorInfo);

                // Fallback: AdPoolManager and the callback get the stored config as though the
                // fetch had succeeded.
                if (configBean != null) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    AdPoolManager.getInstance().updateHighEcpmConfig(configBean);
                    callback.onSuccess(collectConfigItems(configBean));
                } else {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    callback.onError(error);
                }
                long l2 = System.currentTimeMillis() - currentTimeMillis1;
                if (l2 > 1706697265844L) {
                    System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 配置过期时重新拉取分组配置，否则直接使用缓存配置
    private void fetchConfigIfExpired(final ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        loadStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean configBean = AdPositionCache.loadHighEcpmConfig();
        // Expired, or no stored config at all: fetch over the network, with the same success and
        // fallback handling as fetchConfig but without its fallback log lines.
        if (isConfigExpired(configBean)) {
            //配置过期，加载新配置
            AdConfigManager2.getInstance(SdkFacade.getApplication()).loadHighEcpmConfig(new ResultCallback<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean result) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    configFetchTime = System.currentTimeMillis();
                    loadFinishTime = System.currentTimeMillis();
                    AdPoolManager.getInstance().updateHighEcpmConfig(result);
                    callback.onSuccess(collectConfigItems(result));
                    AdPositionCache.saveHighEcpmConfig(result);
                    long l2 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l2 > 1706697265844L) {
                        System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String error) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    loadFinishTime = System.currentTimeMillis();

                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.type = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    errorInfo.message = error;
                    AdReporter.reportBean(errorInfo);

                    // The stored config read before the request stands in for the failed fetch;
                    // without one the callback gets the error.
                    if (configBean != null) {
                        AdPoolManager.getInstance().updateHighEcpmConfig(configBean);
                        callback.onSuccess(collectConfigItems(configBean));
                    } else {
                        callback.onError(error);
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l2 > 1706697265844L) {
                        System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            //配置未过期，不做请求
            loadFinishTime = System.currentTimeMillis();
            // Fresh config: no request is made, only loadFinishTime is stamped, and the callback
            // runs before this method returns.
            AdPoolManager.getInstance().updateHighEcpmConfig(configBean);
            callback.onSuccess(collectConfigItems(configBean));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 配置超过12小时或为空时视为过期
    public boolean isConfigExpired(HighEcpmPositionConfigBean configBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // configFetchTime lives only in memory and starts at 0, so unless setConfigFetchTime
        // changes it, the first check after start is expired even when a stored config exists.
        // Example: fetched at T, the config is still fresh at exactly T plus 12 hours and expired
        // 1 ms later.
        boolean expired = (System.currentTimeMillis() - configFetchTime > 43200000L || configBean == null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * INSTANCE is created when this holder class is initialised, on the first get call; the JVM
     * runs that initialisation once, even when several threads call get together.
     */
    public static class InstanceHolder {
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();

        public static HighEcpmPositionLoader get() {
            long currentTimeMillis = System.currentTimeMillis();
            HighEcpmPositionLoader instance = InstanceHolder.INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265844L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    public static HighEcpmPositionLoader getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every caller of getInstance, including loadAd, gets the same instance held by
        // InstanceHolder.
        HighEcpmPositionLoader instance = InstanceHolder.get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 判断当前广告缓存是否足够
     *
     * @return true为缓存足够，false为缓存不足
     */
    private boolean hasMinCachedAds(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = String.valueOf(item.getAdPositionType());
        // The count comes from the AbstractAdCache settings for the position-type key. A
        // minCacheCount of 0 or less always counts as enough; current 1 with minCacheCount 2 is
        // short.
        int current = AbstractAdCache.getSettings().countLoaders(key, true);
        boolean result = current >= item.minCacheCount;
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadAd(String adKey, String posName) {
        long currentTimeMillis = System.currentTimeMillis();
        // While a batch is running the call is ignored, and a key with a retry timer posted is
        // likewise left to that timer.
        if (running.get()) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (inFlightKeys.contains(adKey)) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only the stored config is consulted. A missing or expired config gives null, which
            // is handled like a short cache, and fetchPosition then fetches a fresh config before
            // deciding whether to load.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem = findConfigItem(adKey);
            if (configItem == null || !hasMinCachedAds(configItem)) {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + posName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Goes through getInstance, the shared instance, and not through this object;
                // posName only appears in the log.
                HighEcpmPositionLoader.getInstance().fetchPosition(adKey);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 添加监听器
    public void addListener(MessageListener<AdTierInfo> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // No duplicate check: a listener added twice is notified twice per load and needs two
        // removeListener calls.
        listeners.add(listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当前广告是否被放行
     */
    public boolean isPositionAllowed(final String posId, final PositionConfigBean posConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        final GlobalAdConfig sourceListConfigBean = AdPositionCache.loadSourceList();
        // Missing inputs allow the position instead of blocking it.
        if (posConfigBean == null || sourceListConfigBean == null) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // An empty high-pool list excludes nothing, so the position is allowed.
        if (sourceListConfigBean.highPoolConfigList == null || sourceListConfigBean.highPoolConfigList.size() == 0) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265845L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // In debug builds the whole list of ad types and their position ids is logged first.
        if (SdkFacade.isDebug()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (GlobalAdConfig.BasePoolConfig exc : sourceListConfigBean.highPoolConfigList) {
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                builder.append(exc.adType);
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                List<String> ids = exc.positionId;
                if (ids != null) {
                    for (String id : ids) {
                        builder.append(id);
                        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(logTag, builder.toString());
        }

        int adType = posConfigBean.getAdPositionType();
        // Only the first pool entry whose adType equals the position type decides, and its
        // positionId list names positions to exclude. Example: an entry for type 3 with ids a and
        // b gives false for posId a with type 3, true for posId c, and true for any position of
        // type 4.
        for (GlobalAdConfig.BasePoolConfig exclude : sourceListConfigBean.highPoolConfigList) {
            if (adType == exclude.adType) {
                if (exclude.positionId != null && !exclude.positionId.isEmpty()) {
                    boolean back = !exclude.positionId.contains(posId);
                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + back);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697265845L) {
                        System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return back;
                } else {
                    // A matching entry without position ids excludes nothing of that type.
                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697265845L) {
                        System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }

        // No entry for this type, so the position is allowed.
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265845L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /** Logs a count that the loader manager reports (the number of cached loaders of an empty key). */
    public void record(String key, String value) {
        // Key and value are joined with no separator before logging.
        LogUtil.info(logTag, key + value);
    }
}
