/*
 * Keeps each configured ad position's cache topped up to a minimum count by loading the configured
 * pool entries one at a time. refreshPool flattens the current config into a work list, and
 * loadItems and loadNextAd take entries from its head; each load's success or failure callback
 * resumes the same list, so at most one request from a run is in flight at a time. When the list
 * runs out, checkNeedFill either schedules a delayed retry, which later re-enters through
 * refreshFromHighEcpm, or resets the retry counter. The running and delayed flags stop a second
 * run from starting, loadingCounts tracks in-flight loads under a read-write lock, and a config
 * must be set through updatePoolConfig or updateHighEcpmConfig before refreshPool does anything.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 说明:　（底部广告池管理类）
 */
public class AdPoolManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Wait, in milliseconds, before checkNeedFill's retry re-runs the pool; passed to startDelay
     * from scheduleRetry.
     */
    private static final int retryDelayMs = 30 * 1000;
    /**
     * Base retry limit, and the margin that updateHighEcpmConfig adds to each position's minimum
     * when it raises maxRetryCount.
     */
    private static final int fallbackCount = 2;
    public static final int defaultMinCount = 2;

    /**
     * Eager singleton: the private constructor means every caller goes through getInstance and
     * shares this one set of flags, counters and config.
     */
    private static final AdPoolManager instance = new AdPoolManager();

    public static AdPoolManager getInstance() {
        long time= System.currentTimeMillis();
        AdPoolManager manager = instance;
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Current pool config. It is replaced whole by updatePoolConfig or updateHighEcpmConfig, and
     * refreshPool returns early while it is null.
     */
    private BottomAdPoolConfig poolConfig;


    /**
     * True from startDelay until onDelayFinished runs; refreshPool refuses to start while it is
     * set, so only the pending retry can begin the next run.
     */
    private boolean delayed = false;
    /**
     * Set while a work list is being consumed; loadItems clears it when the list is empty, and
     * refreshPool refuses to start a second run while it is set.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Consecutive delayed retries while some position is still short; reset to 0 when every
     * position is filled or the limit is hit.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * In-flight load count per position key (the position type as a string), raised before a
     * request and lowered in its callbacks; guarded by lock.
     */
    private final Map<String, Integer> loadingCounts = new HashMap<>();
    /**
     * Distinct position types from the success list of the current config, rebuilt on each config
     * update and scanned by checkNeedFill.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Starts at fallbackCount and is only ever raised, by updateHighEcpmConfig; updatePoolConfig
     * leaves it unchanged.
     */
    private int maxRetryCount = fallbackCount;

    private AdPoolManager() {
    }

    private boolean isDelayed() {
        long time= System.currentTimeMillis();
        boolean delayed1 = delayed;
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delayed1;
    }

    private boolean isRunning() {
        long time= System.currentTimeMillis();
        boolean b = running.get();
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Asks the ad cache dispatcher how many ads it currently holds for this position, keyed by the
     * position type as a string.
     */
    private int getCachedAdCount(int adPositionType) {
        long time= System.currentTimeMillis();
        int ads = AbstractAdCache.getDispatcher().getLoadCount(String.valueOf(adPositionType), false);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    /**
     * Decides whether a position is below its minimum. Because getMinCacheCount returns 0 for
     * unknown or error-listed positions, such positions only count as short if the dispatcher
     * reports a negative count. Example: cached 1, min 3 gives true.
     */
    private boolean needsFill(int adPositionType) {
        long time= System.currentTimeMillis();
        int cached = getCachedAdCount(adPositionType);
        int min = getMinCacheCount(adPositionType);
        boolean lt = cached < min;
        LogUtil.debugChunked(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cached
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + min
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + lt
        );
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lt;
    }

    /**
     * Resolves a position's minimum cache size from the current config. The first success entry
     * with a matching type wins; a position found only in the error list, or in neither list,
     * yields 0. Example: success entry for type 5 with minCacheAdCount 4 gives 4 for type 5.
     */
    private int getMinCacheCount(int adPositionType) {
        long time= System.currentTimeMillis();
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    LogUtil.debugChunked(
                            logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount
                    );
                    long delta= System.currentTimeMillis()-time;
                    if(delta>1706697265868L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return minCacheAdCount;
                }
            }
        }     
        
        // The success list is checked first, so a type present in both lists takes its success
        // minimum, and the error entry is only logged when no success entry matched.
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    LogUtil.warn(
                            logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPoolId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.errorMsg
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    long delta= System.currentTimeMillis()-time;
                    if(delta>1706697265868L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 0;
                }
            }
        }     
        
        LogUtil.debugChunked(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Rebuilds positionTypes from the success entries only; error entries never drive
     * checkNeedFill or the maxRetryCount calculation.
     */
    private void collectPositionTypes(BottomAdPoolConfig config) {
        long time= System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        // Cleared before refilling so positions dropped from a new config stop being checked; a
        // config with no success list leaves the set empty.
        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean configBean : poolConfigs) {
                int pos = configBean.getAdPositionType();
                positionTypes.add(pos);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pos);
            }
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh work list with success entries first, then error entries. The run consumes
     * this list by removing entries, so using a new LinkedList keeps the config's own lists intact
     * and makes head removal cheap.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenConfigs(BottomAdPoolConfig config) {
        long time= System.currentTimeMillis();
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> servers = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            servers.addAll(poolConfigs);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            servers.addAll(errorPoolConfigs);
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return servers;
    }

    /**
     * Checks under the read lock whether in-flight loads for this key already reach the position's
     * minimum; a key never loaded counts as 0. Example: 2 in flight, min 2 gives true, so no
     * further request is started.
     */
    private boolean isAdCountSufficient(String key, int adPositionType) {
        long time= System.currentTimeMillis();
        boolean ge;
        try {
            lock.readLock().lock();
            Integer count = loadingCounts.get(key);
            int loadingCount = count != null ? count : 0;
            int required = getMinCacheCount(adPositionType);
            ge = loadingCount >= required;
        } finally {
            lock.readLock().unlock();
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return ge;
    }

    /**
     * Counts one more in-flight load for the key under the write lock; a missing key starts at 1.
     */
    private void incrementLoading(String key) {
        long time= System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer count = loadingCounts.get(key);
            int newCount = count != null ? count + 1 : 1;
            loadingCounts.put(key, newCount);
        } finally {
            lock.writeLock().unlock();
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Counts one finished load for the key under the write lock.
     */
    private void decrementLoading(String key) {
        long time= System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer value = loadingCounts.get(key);
            // Floors the count at zero so an extra release cannot drive it negative. Example: 0
            // stays 0, and 3 becomes 2.
            int newCount = Math.max(0, value - 1);
            loadingCounts.put(key, newCount);
        } finally {
            lock.writeLock().unlock();
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marks the manager as waiting and posts onDelayFinished to run after the given milliseconds
     * through ThreadUtils2. The flag is set before posting so a refreshPool call in between is
     * rejected.
     */
    private void startDelay(long delay) {
        long time= System.currentTimeMillis();
        delayed = true;
        ThreadUtils2.postDelayedMain(this::onDelayFinished, delay);
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delay / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the wait and starts a new refresh. The flag must be cleared first; otherwise
     * refreshPool, reached through refreshFromHighEcpm, would see delayed and return.
     */
    private void onDelayFinished() {
        long time= System.currentTimeMillis();
        delayed = false;
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshFromHighEcpm();
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles the head of the work list. It either skips the head and moves on straight away, or
     * starts one ad request whose callbacks continue with the remaining list. It expects a
     * non-empty list, which loadItems guarantees.
     */
    private void loadNextAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long time= System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int adPositionType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();

        LogUtil.debugChunked(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
        );

        String adKey = String.valueOf(adPositionType);
        boolean hasLoader = needsFill(adPositionType);

        // Skips the entry when the position already has enough cached ads, or when loads already
        // in flight would reach the minimum. Example: cached 1, min 3, in flight 0 means a request
        // is made.
        if (!hasLoader || isAdCountSufficient(adKey, adPositionType)) {
            String skipReason = (!hasLoader)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(
                    logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + skipReason + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
            );
            // A skipped entry is removed and the rest is handled at once. Each consecutive skip
            // adds a nested loadItems/loadNextAd call on the stack.
            items.remove(item);
            loadItems(items);
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Counted before the controller is built so a concurrent sufficiency check for the same
        // key sees this pending load.
        incrementLoading(adKey);
        TokenHolder tokenHolder = new TokenHolder(adPoolId);
        // Both callbacks release the in-flight count and resume the same list, so a failed load
        // does not stop the remaining entries from loading.
        AdRequestController controller = new AdRequestController(SdkFacade.getApplication(), tokenHolder, new AdDisplayState(), new LoggingAdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                long time= System.currentTimeMillis();
                super.onAdFailed(errorMsg);
                // 加载失败
                decrementLoading(adKey);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adPositionType
                );
                // Continues the run with whatever entries remain; when none remain, loadItems ends
                // the run and checks for shortfalls.
                resumeLoading(AdPoolManager.this, items);
                long delta= System.currentTimeMillis()-time;
                if(delta>1706697265867L){
                    System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long time= System.currentTimeMillis();
                super.onAdLoaded();
                // 加载成功
                decrementLoading(adKey);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adPositionType
                );
                // Same continuation as on failure, so the list advances one entry per completed
                // request.
                resumeLoading(AdPoolManager.this, items);
                long delta= System.currentTimeMillis()-time;
                if(delta>1706697265867L){
                    System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Hands the chosen pool entry to the controller as its request configuration.
        controller.setRequestConfig(new BottomAdItemHolder(item));
        // Removing the entry here means a later resume from the listener starts from the next
        // entry rather than retrying this one.
        items.remove(item);
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})  + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point used by the anonymous listener to continue a run on the given manager.
     */
    public static void resumeLoading(AdPoolManager manager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long time= System.currentTimeMillis();
        manager.loadItems(items);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that releases one in-flight load for a key on the given manager.
     */
    public static void releaseLoading(AdPoolManager manager, String adKey) {
        long time= System.currentTimeMillis();
        manager.decrementLoading(adKey);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever HighEcpmPositionLoader reports for whether the cached high-eCPM config has
     * expired; a true result makes refreshFromHighEcpm fetch a new one before refreshing.
     */
    private boolean isHighEcpmEnabled() {
        long time= System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdPositionCache.loadHighEcpmConfig();
        boolean configExpired = HighEcpmPositionLoader.getInstance().isConfigExpired(highEcpmPositionConfigBean);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configExpired;
    }

    /**
     * Drives the run. A null or empty list ends it by clearing running and checking for
     * shortfalls; otherwise the run stays marked as running and the next entry is handled.
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long time= System.currentTimeMillis();
        if (items == null || items.isEmpty()) {
            running.set(false);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkNeedFill();
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        running.set(true);
        loadNextAd(items);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for any configured position still below its minimum after a run. It scans every
     * position without stopping early, so needsFill logs each one, then either schedules a retry
     * or resets the retry counter.
     */
    private void checkNeedFill() {
        long time= System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needFill = false;

        for (int pos : positionTypes) {
            if (needsFill(pos)) {
                needFill = true;
            }
        }
        if (needFill) {
            scheduleRetry();
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts this retry and either waits retryDelayMs or gives up. Example: with maxRetryCount 2,
     * the first shortfall gets count 1 and a 30 s wait; a second shortfall reaches 2, logs a
     * warning, resets to 0 and schedules nothing.
     */
    private void scheduleRetry() {
        long time= System.currentTimeMillis();
        int count = retryCount.incrementAndGet();
        // Reset when the limit is hit so the next shortfall after a fresh refresh starts counting
        // from zero again.
        if (count >= maxRetryCount) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        startDelay(retryDelayMs);
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refreshes the pool, first refetching the high-eCPM config when the cached one is reported
     * expired. In that case refreshPool runs from the fetch callback on success and on error
     * alike; otherwise it runs immediately.
     */
    public void refreshFromHighEcpm() {
        long time= System.currentTimeMillis();
        if (isHighEcpmEnabled()) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.getInstance()
                    .fetchConfig(new ResultCallback() {
                        public void handleConfigItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> skipItems) {
                            long time= System.currentTimeMillis();
                            refreshPool();
                            long delta= System.currentTimeMillis()-time;
                            if(delta>1706697265867L){
                                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            long time= System.currentTimeMillis();
                            refreshPool();
                            long delta= System.currentTimeMillis()-time;
                            if(delta>1706697265867L){
                                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object models) {
                            long time= System.currentTimeMillis();
                            // Success is routed through handleConfigItems, which leads to the same
                            // refreshPool as the error path.
                            handleConfigItems((List) models);
                            long delta= System.currentTimeMillis()-time;
                            if(delta>1706697265867L){
                                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        } else {
            refreshPool();
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether an ad source may serve the given position. It returns true when the position
     * or the global source list is missing or empty, or when no base entry matches the position
     * type. Otherwise the first entry whose adType matches decides: an empty positionId list
     * allows every source, and a non-empty list allows only sources not in it.
     */
    public boolean isAdSourceAllowed(String adSource, PositionConfigBean positionConfig) {
        long time= System.currentTimeMillis();

        GlobalAdConfig configBody = AdPositionCache.loadSourceList();
        if (positionConfig == null || configBody == null ||
                configBody.basePoolConfigList == null || configBody.basePoolConfigList.size() == 0
        ) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // In debug builds, writes every base entry's type and position ids to the log before the
        // check.
        if (SdkFacade.isDebug()) {
            StringBuilder fullType = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (GlobalAdConfig.BasePoolConfig stringObjectMap : configBody.basePoolConfigList) {
                fullType.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(stringObjectMap.adType)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> positionIds = stringObjectMap.positionId;
                if (null != positionIds) {
                    for (String s : positionIds) {
                        fullType.append(s).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fullType.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(logTag, fullType.toString());
        }
        int type = positionConfig.getAdPositionType();
        for (GlobalAdConfig.BasePoolConfig basePoolConfig : configBody.basePoolConfigList) {
            if (type == basePoolConfig.adType) {
                List<String> positions = basePoolConfig.positionId;
                // A matching entry with no ids allows the source without further checks.
                if (positions == null || positions.isEmpty()) {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long delta= System.currentTimeMillis()-time;
                    if(delta>1706697265868L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // The value is negated, so a listed source is refused. Example: ids ["a","b"] give
                // false for "a" and true for "c".
                boolean contains = !basePoolConfig.positionId.contains(adSource);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
                long delta= System.currentTimeMillis()-time;
                if(delta>1706697265868L){
                    System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return contains;
            }
        }
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Builds the pool config from the high-eCPM bean's two lists, then raises maxRetryCount to
     * cover the largest minimum. A null bean leaves all state unchanged.
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean data) {
        long time= System.currentTimeMillis();
        if (data == null) {
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        poolConfig = new BottomAdPoolConfig(
                data.bottomAdPoolConfigs,
                data.errorBottomAdPoolConfigs
        );
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // positionTypes must be rebuilt before the loop so the limit is computed over the new
        // positions.
        collectPositionTypes(poolConfig);
        for (int pos : positionTypes) {
            // Example: minimums 1 and 4 give max(2, 3, 6) = 6, so five delayed retries run before
            // scheduleRetry gives up.
            maxRetryCount = Math.max(maxRetryCount, getMinCacheCount(pos) + fallbackCount);
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the pool config and rebuilds the position set; a null config is ignored.
     */
    public void updatePoolConfig(BottomAdPoolConfig config) {
        long time= System.currentTimeMillis();
        if (config == null) {
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        poolConfig = config;
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        collectPositionTypes(config);
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a loading run over the current config. It returns early, without retrying, when there
     * is no config, when a run is already in progress, or while a delayed retry is pending.
     */
    public void refreshPool() {
        long time= System.currentTimeMillis();
        if (poolConfig == null) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isRunning()) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isDelayed()) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long delta= System.currentTimeMillis()-time;
            if(delta>1706697265868L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An empty flattened list is only logged: running stays false and checkNeedFill is not
        // reached, so no retry is scheduled from here.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = flattenConfigs(poolConfig);
        if (!items.isEmpty()) {
            loadItems(items);
        } else {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long delta= System.currentTimeMillis()-time;
        if(delta>1706697265868L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
