/*
 * Chooses one cached AdLoader for each ad position type out of two caches and reports it.
 * CompositeLoader asks BackupCacheLoader (the settings cache) and then PrimaryCacheLoader (the
 * scorer cache) for a per-position map. Each map is built only from loaders that pass the shared
 * filter chain, and CompositeLoader merges the maps by eCPM. getAdAsync reads one position with
 * isDestroy false and passes an AdWeight or null to a posted callback. refreshCache loads with
 * isDestroy true, which first favours consumed entries and then drops them, and hands the
 * remaining map to the AdCacheCallback.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdCacheScanner {
    /**
     * Converts the millisecond ages in AgeFilter to seconds for its log lines.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60000 ms; AgeFilter multiplies it by a minute count taken from config.
     */
    public static final int ONE_MINUTE_MS = 60 * MILLIS_PER_SECOND;
    /**
     * Minutes of cache age that AgeFilter falls back to when no request-frequency config is
     * loaded, which gives a 600000 ms threshold.
     */
    public static final int DEFAULT_LIMIT = 10;
    /**
     * Log tag used by logCache and getAdAsync.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Built once in the constructor. Every lookup rescans both caches and builds new maps, so no
     * result is kept between calls.
     */
    private final Loader loader;
    /**
     * Head of the filter chain, shared by every load this scanner performs.
     */
    private final Filter filter;
    /**
     * May be null; refreshCache then still loads and filters but discards the result.
     */
    private final AdCacheCallback callback;

    public AdCacheScanner(AdCacheCallback callback) {
        this.callback = callback;
        // The chain is built inside out: ValidityFilter wraps PriceFilter, which wraps AgeFilter.
        // Each accept asks its next filter first, so the checks run age, then price, then
        // validity. A rejection at any stage skips the later checks.
        Filter ageFilter = new AgeFilter(null);
        Filter priceFilter = new PriceFilter(ageFilter);
        filter = new ValidityFilter(priceFilter);
        // The argument order sets the merge order, and backup results enter the merged map first.
        // On an eCPM tie without destroy, a primary entry replaces the backup entry only when it
        // is newer. On a tie with destroy, the backup entry is kept.
        Loader backupCacheLoader = new BackupCacheLoader();
        Loader primaryCacheLoader = new PrimaryCacheLoader();
        loader = new CompositeLoader(backupCacheLoader, primaryCacheLoader);
    }

    /**
     * Returns a map from position type to the chosen CachedAdLoader. isDestroy switches on the
     * consumed-entry handling that refreshCache relies on.
     */
    public interface Loader {
        HashMap<Integer, CachedAdLoader> load(Filter filter, boolean isDestroy);
    }

    /**
     * Returns true to keep a cached loader as a candidate.
     */
    public interface Filter {
        boolean accept(CachedAdLoader cachedLoader);
    }

    public static final class PrimaryCacheLoader implements Loader {
        private PrimaryCacheLoader() {
        }

        @Override
        public HashMap<Integer, CachedAdLoader> load(Filter filter, boolean isDestroy) {
            long methodStartTime = System.currentTimeMillis();
            HashMap<Integer, CachedAdLoader> map;
            // Reads every sorted set in the scorer cache; an empty collection is only logged and
            // yields an empty map.
            Collection<? extends SortedSet<CachedAdLoader>> cached = AbstractAdCache.getScorer().getAllLoaderSets();
            if (cached.size() == 0) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            map = new HashMap<>();
            // In each set, only the first loader (in the set's own order) that passes the filter
            // is used, because every branch below breaks out of the inner loop. Across sets, a
            // position already filled keeps its loader unless isDestroy is true and the new loader
            // is consumed; in that case the later set's consumed loader overwrites it.
            for (SortedSet<CachedAdLoader> cachedSortedSet : cached) {
                for (CachedAdLoader cachedLoader : cachedSortedSet) {
                    if (filter.accept(cachedLoader)) {
                        AdLoader adLoader = cachedLoader.loader;
                        int position = adLoader.getPositionType();
                        if (isDestroy && cachedLoader.getConsumed()) {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            map.put(position, cachedLoader);
                            break;
                        }
                        // Reached for a loader that is not consumed, or for any loader when not
                        // destroying. It fills an empty position and otherwise leaves the earlier
                        // set's choice in place.
                        CachedAdLoader old = map.get(position);
                        if (old == null) {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                            map.put(position, cachedLoader);
                            break;
                        }
                        break;
                    }
                }
            }
            // Logging only; the map is returned unchanged.
            if (map.size() > 0) {
                for (Integer key : map.keySet()) {
                    CachedAdLoader old = map.get(key);
                    AdLoader adLoader = old == null ? null : old.loader;
                    if (adLoader != null) {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265707L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
    }

    public static final class BackupCacheLoader implements Loader {
        private BackupCacheLoader() {
        }

        @Override
        public HashMap<Integer, CachedAdLoader> load(Filter filter, boolean isDestroy) {
            long methodStartTime = System.currentTimeMillis();
            HashMap<Integer, CachedAdLoader> map;
            // Same per-set selection as PrimaryCacheLoader, but over the sets from the settings
            // cache.
            Collection<? extends SortedSet<CachedAdLoader>> cached = AbstractAdCache.getSettings().getAllLoaderSets();
            if (cached.size() == 0) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            map = new HashMap<>();
            for (SortedSet<CachedAdLoader> cachedSortedSet : cached) {
                for (CachedAdLoader cachedLoader : cachedSortedSet) {
                    if (filter.accept(cachedLoader)) {
                        AdLoader adLoader = cachedLoader.loader;
                        int position = adLoader.getPositionType();
                        if (isDestroy && cachedLoader.getConsumed()) {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            map.put(position, cachedLoader);
                            break;
                        }
                        CachedAdLoader old = map.get(position);
                        if (old == null) {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                            map.put(position, cachedLoader);
                            break;
                        }
                        break;
                    }
                }
            }
            if (map.size() > 0) {
                for (Integer key : map.keySet()) {
                    CachedAdLoader old = map.get(key);
                    AdLoader adLoader = old == null ? null : old.loader;
                    if (adLoader != null) {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265707L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
    }

    public static final class CompositeLoader implements Loader {
        private final List<Loader> loaders;

        private CompositeLoader(Loader... loaders) {
            // Arrays.asList keeps the argument order, which is the order in which load queries the
            // sources.
            this.loaders = Arrays.asList(loaders);
        }

        @Override
        public HashMap<Integer, CachedAdLoader> load(Filter filter, boolean isDestroy) {
            long methodStartTime = System.currentTimeMillis();
            // A fresh map for each call. Entries go in through putIfBetter, so for each position
            // the best candidate from all sources survives.
            HashMap<Integer, CachedAdLoader> result = new HashMap<>();
            for (Loader loader : loaders) {
                HashMap<Integer, CachedAdLoader> ads = loader.load(filter, isDestroy);
                // A source that returns null is skipped rather than ending the merge.
                if (ads == null) {
                    continue;
                }
                for (Map.Entry<Integer, CachedAdLoader> nextEntry : ads.entrySet()) {
                    Integer position = nextEntry.getKey();
                    CachedAdLoader cached = nextEntry.getValue();
                    putIfBetter(result, position, cached, isDestroy);
                }
            }
            // Consumed entries are dropped only after every source has been merged. A consumed
            // flag carried onto the kept entry by putIfBetter on a tie therefore removes that
            // position too.
            if (isDestroy) {
                removeExpired(result);
            }
            logLoadTime(result);
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Keeps the higher eCPM for each position. For example, backup put position 3 at eCPM
         * 12.5; primary offers 15.0, Double.compare returns a positive value and the primary
         * loader replaces it. Had primary offered 9.0, the backup entry would stay.
         */
        private void putIfBetter(HashMap<Integer, CachedAdLoader> map, Integer position, CachedAdLoader cachedLoader, boolean isDestroy) {
            long methodStartTime = System.currentTimeMillis();
            if (!map.containsKey(position)) {
                map.put(position, cachedLoader);
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1706697265706L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            CachedAdLoader old = map.get(position);
            // An existing key whose value or loader is null counts as eCPM 0, so any positive
            // offer replaces it.
            double oldEcpm = old == null || old.loader == null ? 0 : old.loader.getEcpm();
            int ecpmCompare = Double.compare(cachedLoader.loader.getEcpm(), oldEcpm);
            if (ecpmCompare > 0) {
                map.put(position, cachedLoader);
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1706697265706L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (ecpmCompare == 0) {
                // Equal ecpm: when refreshing, the kept entry inherits the consumed flag; otherwise the newer one wins
                if (isDestroy) {
                    // setConsumed changes the CachedAdLoader object taken from the cache, not a
                    // copy, so the flag outlasts this merge. It also makes removeExpired drop the
                    // position even when only the rival was consumed.
                    if (old.getConsumed() || cachedLoader.getConsumed()) {
                        old.setConsumed(true);
                    }
                } else if (old.getCreatedTime() < cachedLoader.getCreatedTime()) {
                    // Example of a tie without destroy: both loaders at eCPM 10.0, the old one
                    // created at 5000 and the new one at 7000, so the new loader replaces it.
                    // Equal creation times keep the old one.
                    map.put(position, cachedLoader);
                }
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Removes every entry whose consumed flag is set; the check looks at nothing else. A null
         * or empty map returns at once.
         */
        private void removeExpired(HashMap<Integer, CachedAdLoader> map) {
            long methodStartTime = System.currentTimeMillis();
            if (map == null || map.size() <= 0) {
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1706697265706L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Keys are gathered first and removed in a second pass, because removing from a
            // HashMap while iterating its entrySet would throw ConcurrentModificationException.
            List<Integer> positions = new ArrayList<>();
            for (Map.Entry<Integer, CachedAdLoader> entry : map.entrySet()) {
                if (entry.getValue().getConsumed()) {
                    positions.add(entry.getKey());
                }
            }
            if (positions.size() > 0) {
                for (Integer position : positions) {
                    CachedAdLoader removed = map.remove(position);
                    if (removed != null) {
                        AdLoader adLoader = removed.loader;
                        // Picks a source label: the shared label first, then the exclusive label,
                        // else a third label. logCache makes the same three-way choice.
                        String from = adLoader.isShared() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : adLoader.isExclusive() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + from + StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates to logCache. CompositeLoader.load calls it after any consumed entries are removed,
     * so it logs the final map.
     */
    public static void logLoadTime(HashMap<Integer, CachedAdLoader> resultMap) {
        long methodStartTime = System.currentTimeMillis();
        logCache(resultMap);
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1706697265708L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one line for each position with a non-null loader, or a single line when the map is
     * empty; the map itself is not changed.
     */
    private static void logCache(HashMap<Integer, CachedAdLoader> cacheMap) {
        long methodStartTime = System.currentTimeMillis();
        if (cacheMap.size() > 0) {
            for (Integer key : cacheMap.keySet()) {
                CachedAdLoader old = cacheMap.get(key);
                AdLoader adLoader = old == null ? null : old.loader;
                if (adLoader != null) {
                    String from = adLoader.isShared() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : adLoader.isExclusive() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + from + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                }
            }
        } else {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1706697265708L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Meant for a worker thread. It rescans both caches with isDestroy false, so consumed entries
     * are neither specially merged nor removed and can be returned.
     */
    @WorkerThread
    public void getAdAsync(final int position, final ResultCallback3<AdWeight> adCallback) {
        long methodStartTime = System.currentTimeMillis();
        // The whole merged map is built to read one key; a position that is absent from it gives
        // null.
        CachedAdLoader cachedLoader = loader.load(filter, false).get(position);
        if (cachedLoader == null) {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A miss is delivered through the same ThreadUtils2.postToMain path as a hit, so both
            // outcomes reach the callback the same way.
            ThreadUtils2.postToMain(() -> {
                long callbackStartTime = System.currentTimeMillis();
                adCallback.onResult(null);
                long callbackTime = System.currentTimeMillis() - callbackStartTime;
                if (callbackTime > 1706697265708L) {
                    System.out.println(callbackTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            ThreadUtils2.postToMain(() -> {
                long callbackStartTime = System.currentTimeMillis();
                // eCPM and remaining time are read when the posted task runs, not at lookup,
                // because the lambda holds the CachedAdLoader itself. A change to the loader in
                // between shows up in the AdWeight.
                adCallback.onResult(new AdWeight(cachedLoader.loader.getPositionType(), cachedLoader.loader.getEcpm(), cachedLoader.getRemainingTime()));
                long callbackTime = System.currentTimeMillis() - callbackStartTime;
                if (callbackTime > 1706697265708L) {
                    System.out.println(callbackTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1706697265708L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Meant for a worker thread. It loads with isDestroy true, so the map passed on has no
     * consumed entries.
     */
    @WorkerThread
    public void refreshCache() {
        long methodStartTime = System.currentTimeMillis();
        HashMap<Integer, CachedAdLoader> resultMap = loader.load(filter, true);
        if (callback != null) {
            // Ensures onCacheLoaded never receives null; an empty map means no position qualified.
            if (resultMap == null) {
                resultMap = new HashMap<>();
            }
            callback.onCacheLoaded(resultMap);
        }
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1706697265708L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Common base that gives each filter a next link and access to config. nextFilter is public
     * and mutable, so the chain can be relinked after construction.
     */
    public static abstract class BaseFilter implements Filter {
        public Filter nextFilter;

        public BaseFilter(Filter nextFilter) {
            this.nextFilter = nextFilter;
        }

        public GlobalAdConfig.AdReqFreqConfig getConfig() {
            long methodStartTime = System.currentTimeMillis();
            // Null when AdPositionCache.loadSourceList returns null; the subclasses then fall back
            // to their own defaults.
            GlobalAdConfig.AdReqFreqConfig config = AdPositionCache.loadSourceList() != null ? AdPositionCache.loadSourceList().adReqFreqConfigDto : null;
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
    }

    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(Filter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(CachedAdLoader cachedLoader) {
            long methodStartTime = System.currentTimeMillis();
            // ValidityFilter is the outer filter, so this call runs the age and price checks
            // before validity is considered.
            boolean isAccept = nextFilter == null || nextFilter.accept(cachedLoader);
            if (isAccept) {
                AdLoader adLoader = cachedLoader.loader;
                // AdLoader.isValid makes the final decision; the log line only records it.
                isAccept = adLoader.isValid();
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (!adLoader.isValid()) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (isAccept ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}))
                );
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isAccept;
        }
    }

    public static final class AgeFilter extends BaseFilter {
        public AgeFilter(Filter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(CachedAdLoader cachedLoader) {
            long methodStartTime = System.currentTimeMillis();
            // AgeFilter sits at the end of the chain with a null next filter, so this is true and
            // its own check runs first.
            boolean isAccept = nextFilter == null || nextFilter.accept(cachedLoader);
            if (isAccept) {
                // Minutes come from highPriceCacheTime, or DEFAULT_LIMIT when no config is loaded.
                int cacheMinutes = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_LIMIT;
                long creationTime = cachedLoader.getCreatedTime();
                // Age is SystemClock.elapsedRealtime minus the stored creation time, so the
                // creation time must come from the same clock for the difference to mean anything.
                long age = SystemClock.elapsedRealtime() - creationTime;
                int position = cachedLoader.loader.getPositionType();
                String from = cachedLoader.loader.getSourceName();
                // An expired loader is rejected whatever its age.
                if (cachedLoader.isExpired()) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + from + StringDecoder2.decode(new byte[]{}, new byte[]{}) + age / MILLIS_PER_SECOND + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    isAccept = false;
                } else {
                    // Accepts only loaders at least cacheMinutes old. With 10 minutes the bound is
                    // 600000 ms, so an age of 599999 ms is rejected and 600000 ms is accepted.
                    // Casting to long before multiplying keeps large settings correct: 40000
                    // minutes gives 2400000000 ms, past the int limit of 2147483647.
                    isAccept = age >= (long) cacheMinutes * ONE_MINUTE_MS;
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + from + StringDecoder2.decode(new byte[]{}, new byte[]{}) + age / MILLIS_PER_SECOND + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheMinutes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (isAccept ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265707L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isAccept;
        }
    }

    public static final class PriceFilter extends BaseFilter {
        public PriceFilter(Filter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(CachedAdLoader cachedLoader) {
            long methodStartTime = System.currentTimeMillis();
            boolean isAccept = nextFilter == null || nextFilter.accept(cachedLoader);
            if (isAccept) {
                AdLoader adLoader = cachedLoader.loader;
                int position = adLoader.getPositionType();
                double ecpm = adLoader.getEcpm();
                // Per-position eCPM floors come from highPriceUnShowRecycleFields. With no config
                // or no list, no position can match, and each loader that reaches this point is
                // rejected below.
                List<GlobalAdConfig.PositionEcpm> fields = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean isMatch = false;
                if (fields != null) {
                    for (GlobalAdConfig.PositionEcpm field : fields) {
                        // Because of the break, only the first entry for a position counts. A
                        // loader passes when its eCPM is at least that floor, so with a floor of
                        // 8.0 an eCPM of 8.0 passes and 7.9 fails.
                        if (position == field.positionType) {
                            isAccept = ecpm >= field.ecpm;
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + field.ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (isAccept ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            isMatch = true;
                            break;
                        }
                    }
                }
                // A position with no configured floor is rejected rather than let through.
                if (!isMatch) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    isAccept = false;
                }
            }
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1706697265706L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isAccept;
        }
    }
}
