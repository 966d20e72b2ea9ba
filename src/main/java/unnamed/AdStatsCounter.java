/*
 * Keeps persisted counters of ad shows and loads, keyed by position string, by integer ad type and
 * by source id, and hands them out through one shared instance. Each of the three stores is loaded
 * lazily from AdPositionCache on first use. Its daily maps are replaced with empty ones whenever
 * its creation time falls outside the current time slot reported by ServerTimeSync, so those
 * counters restart each slot. Record methods read a count, add to it, write the map back and then
 * save the whole store through AdPositionCache. Getters return 0 for a missing key or null value,
 * and every public method reaches the data through a private store getter, so a slot change is
 * noticed on the next read or write.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdStatsCounter {
    /**
     * Per-position counts. Null until getStringStore first loads it, and afterwards the object
     * passed to saveAdPositionStats.
     */
    private AdPositionCache.AdPositionStats stringStore = null;
    /**
     * Per-source daily counts, loaded lazily by getAdStatsStore. Its todaySourcesShowCounts map is
     * replaced at each slot change.
     */
    private AdPositionCache.DailySourceCount adStatsStore;
    /**
     * Per-type counts, loaded lazily by getGlobalStore. Its two today maps are replaced at each
     * slot change, while totalTypeShowCounts is kept.
     */
    private AdPositionCache.ShowCountStats globalStore;

    /**
     * Returns the loaded store after dropping stale daily counts. If creationTime and now are not
     * in the same slot, creationTime becomes now and both today maps become empty. The reset is
     * not saved here; it reaches storage the next time recordAdLoad saves this store.
     */
    private AdPositionCache.ShowCountStats getGlobalStore() {
        long startTime = System.currentTimeMillis();
        AdPositionCache.ShowCountStats current = globalStore;
        // Loading happens once; later calls reuse the field, so only the slot check below runs
        // each time.
        if (current == null) {
            globalStore = AdPositionCache.loadShowCountStats();
        }
        long lastResetTime = globalStore.creationTime;
        long systemCurrentTimeMillis = System.currentTimeMillis();
        boolean flag = ServerTimeSync.isSameTimeSlot(systemCurrentTimeMillis, lastResetTime);
        if (!flag) {
            // 数据过期，重置缓存
            globalStore.creationTime = System.currentTimeMillis();
            globalStore.todayTypeShowCounts = new ConcurrentHashMap<>();
            globalStore.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdPositionCache.ShowCountStats showCountStats = globalStore;
        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only when it passes the fixed threshold; the returned store
        // does not depend on this check.
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCountStats;
    }

    /**
     * Same lazy load and slot reset as getGlobalStore, but only the per-source map is cleared,
     * which also drops the aggregate entry that recordAdLoad writes into it.
     */
    private AdPositionCache.DailySourceCount getAdStatsStore() {
        long startTime = System.currentTimeMillis();
        AdPositionCache.DailySourceCount current = adStatsStore;
        if (current == null) {
            adStatsStore = AdPositionCache.loadDailySourceCount();
        }
        long lastResetTime = adStatsStore.creationTime;
        long now = System.currentTimeMillis();
        boolean flag = ServerTimeSync.isSameTimeSlot(now, lastResetTime);
        if (!flag) {
            // 数据过期，重置缓存
            adStatsStore.creationTime = System.currentTimeMillis();
            adStatsStore.todaySourcesShowCounts = new ConcurrentHashMap<>();
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdPositionCache.DailySourceCount dailySourceCount = adStatsStore;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dailySourceCount;
    }

    /**
     * Returns the per-position map itself rather than its store, so callers change the live map
     * and then save stringStore. Unlike the other two getters, it also replaces a null map after
     * loading or reset, which lets it be marked NonNull.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringStore() {
        long startTime = System.currentTimeMillis();
        AdPositionCache.AdPositionStats current = stringStore;
        if (current == null) {
            stringStore = AdPositionCache.loadAdPositionStats();
        }
        long lastResetTime = stringStore.creationTime;
        long systemCurrentTimeMillis = System.currentTimeMillis();
        boolean flag = ServerTimeSync.isSameTimeSlot(systemCurrentTimeMillis, lastResetTime);
        if (!flag) {
            // 数据过期，重置缓存
            stringStore.creationTime = System.currentTimeMillis();
            stringStore.adPositionShowCounts = new ConcurrentHashMap<>();
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (stringStore.adPositionShowCounts == null) {
            stringStore.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = stringStore.adPositionShowCounts;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }

    /**
     * Delegates to InstanceHolder. The JVM creates INSTANCE once, when the holder class is first
     * initialized, so all callers share one counter and its fields.
     */
    public static AdStatsCounter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatsCounter instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    /**
     * Builds one entry per position whose count is non-null: the position, a decoded separator,
     * the count and two line breaks. Order follows the ConcurrentHashMap key set and is
     * unspecified, and an empty map yields an empty string.
     */
    public String dump() {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        Set<String> names = stringStore.keySet();
        for (String position : names) {
            Integer count = stringStore.get(position);
            if (count != null) {
                stringBuilder.append(position);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(count);
                stringBuilder.append("\n");
                stringBuilder.append("\n");
            }
        }
        String str = stringBuilder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the current slot's count for a position. A position never recorded, or one cleared by
     * a slot reset, gives 0.
     */
    public int getStringCount(String position) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        if (!stringStore.isEmpty() && stringStore.containsKey(position)) {
            Integer count = stringStore.get(position);
            if (count != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265862L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Looks up an ad type in todayTypeShowCounts, which recordAdLoad raises by one per load of
     * that type since the slot began. For example, three loads of type 2 give 3.
     */
    public int getAdCount(int adSource) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = getGlobalStore().todayTypeShowCounts;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adSource)) {
            Integer count = todayTypeShowCounts.get(adSource);
            if (count != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265862L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Unlike getAdCount, this reads totalTypeShowCounts, which the slot reset in getGlobalStore
     * leaves untouched, so the value keeps growing across slots.
     */
    public int getSlotCount(int adStyle) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = getGlobalStore().totalTypeShowCounts;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adStyle)) {
            Integer count = totalTypeShowCounts.get(adStyle);
            if (count != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265862L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Raises one position's count by 1 and saves the store. A null position is ignored, so no null
     * key reaches the ConcurrentHashMap, which would throw NullPointerException.
     */
    public void recordString(String adSelected) {
        long startTime = System.currentTimeMillis();
        if (adSelected == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265862L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        // Starts at 1 for a first show; an existing count of 4 becomes 5.
        int count = 1;
        if (!stringStore.isEmpty() && stringStore.containsKey(adSelected)) {
            Integer existCount = stringStore.get(adSelected);
            if (existCount != null) {
                count = existCount + 1;
            }
        }
        stringStore.put(adSelected, count);
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), adSelected + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        // Saves the whole store object, not just the map, so a creationTime set by a reset in
        // getStringStore is persisted along with the counts.
        AdPositionCache.saveAdPositionStats(this.stringStore);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the per-source count stored under a fixed decoded name, via getNamedCount. It is
     * therefore cleared by the same slot reset as that map.
     */
    public int getTotalCount() {
        long startTime = System.currentTimeMillis();
        int namedCount = getNamedCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return namedCount;
    }

    /**
     * Reads the per-type map that recordAdLoad raises only for loads whose source is null or whose
     * source id differs from a fixed decoded id. A type seen only from that source gives 0.
     */
    public int getSourceCount(int adStyle) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi = getGlobalStore().todayTypeShowCountsExcludeBingomobi;
        if (!todayTypeShowCountsExcludeBingomobi.isEmpty() && todayTypeShowCountsExcludeBingomobi.containsKey(adStyle)) {
            Integer count = todayTypeShowCountsExcludeBingomobi.get(adStyle);
            if (count != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265862L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Looks up a key in todaySourcesShowCounts. recordAdLoad writes one key per source id there,
     * plus an aggregate key; a missing key gives 0.
     */
    public int getNamedCount(String name) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> todaySourcesShowCounts = getAdStatsStore().todaySourcesShowCounts;
        if (!todaySourcesShowCounts.isEmpty() && todaySourcesShowCounts.containsKey(name)) {
            Integer count = todaySourcesShowCounts.get(name);
            if (count != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265862L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Records one load. The ad type is counted in the today and total per-type maps, and in the
     * exclusion map when the source check passes, and then the show-count store is saved. After
     * that, only when the loader has a source, the source id and the aggregate key are counted and
     * the per-source store is saved.
     */
    public void recordAdLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        int adSelected = adLoader.getAdType();
        AdPositionCache.ShowCountStats showCountStats = getGlobalStore();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = showCountStats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi = showCountStats.todayTypeShowCountsExcludeBingomobi;
        // Each counter here starts at 1 and adds the stored value when present; a stored 7 becomes
        // 8.
        int todayCount = 1;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adSelected)) {
            Integer existCount = todayTypeShowCounts.get(adSelected);
            if (existCount != null) {
                todayCount = existCount + 1;
            }
        }
        todayTypeShowCounts.put(adSelected, todayCount);
        // A null source counts as not matching, so loads without a source are added to the
        // exclusion map.
        if (adLoader.getAdSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getAdSource().getId())) {
            Integer excludeCount = 1;
            if (!todayTypeShowCountsExcludeBingomobi.isEmpty() && todayTypeShowCountsExcludeBingomobi.containsKey(adSelected)) {
                Integer existCount = todayTypeShowCountsExcludeBingomobi.get(adSelected);
                if (existCount != null) {
                    excludeCount = existCount + 1;
                }
            }
            todayTypeShowCountsExcludeBingomobi.put(adSelected, excludeCount);
        }
        // totalTypeShowCounts survives slot resets, so this is the running total for the type.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = showCountStats.totalTypeShowCounts;
        Integer totalCount = 1;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adSelected)) {
            Integer count = totalTypeShowCounts.get(adSelected);
            if (count != null) {
                totalCount = count + 1;
            }
        }
        totalTypeShowCounts.put(adSelected, totalCount);
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSelected + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount);
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSelected + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);
        AdPositionCache.saveShowCountStats(showCountStats);
        // The source is read again here. When it is null, nothing below runs and the per-source
        // store is neither loaded nor saved.
        BaseLoader baseLoader = adLoader.getAdSource();
        if (baseLoader != null) {
            String adnName = baseLoader.getId();
            AdPositionCache.DailySourceCount adStatsStore = getAdStatsStore();
            Integer globalCount = 1;
            Integer sourceCount = 1;
            ConcurrentHashMap<String, Integer> dailyShowCounts = adStatsStore.todaySourcesShowCounts;
            // With an empty map both counts stay 1, so the first load of a slot writes 1 for the
            // aggregate key and 1 for the source. A null source id makes ConcurrentHashMap throw
            // NullPointerException at containsKey or put.
            if (!dailyShowCounts.isEmpty()) {
                if (dailyShowCounts.containsKey(adnName)) {
                    Integer count = dailyShowCounts.get(adnName);
                    if (count != null) {
                        sourceCount = count + 1;
                    }
                }
                if (dailyShowCounts.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer count = dailyShowCounts.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (count != null) {
                        globalCount = count + 1;
                    }
                }
            }
            // The aggregate key is written before the source id. If the two keys were equal, the
            // second put would win and the count would rise by one only.
            dailyShowCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), globalCount);
            dailyShowCounts.put(adnName, sourceCount);
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + globalCount);
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adnName + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount);
            // Saves the whole per-source store, so a reset done in getAdStatsStore during this
            // call is persisted with the new counts.
            AdPositionCache.saveDailySourceCount(adStatsStore);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265862L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private AdStatsCounter() {
    }

    /**
     * Holder whose static field is built when this class is first initialized, giving lazy
     * creation without explicit locking.
     */
    public static class InstanceHolder {
        private static final AdStatsCounter INSTANCE = new AdStatsCounter();

        public static AdStatsCounter getInstance() {
            long startTime = System.currentTimeMillis();
            AdStatsCounter instance = InstanceHolder.INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265862L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        private InstanceHolder() {
        }


    }

    /** Adds the ads that one load of a position gave to its count. */
    public void recordLoaded(String position, int count) {
        // Null positions and non-positive counts are dropped, so a load that returned nothing
        // leaves the map and the saved store untouched.
        if (position == null || count <= 0) return;
        ConcurrentHashMap<String, Integer> store = getStringStore();
        Integer existCount = store.get(position);
        // Adds the whole batch at once: a stored 3 plus a count of 2 gives 5, and a missing
        // position starts from 0.
        store.put(position, (existCount != null ? existCount : 0) + count);
        // Like recordString, saves the store object, so a pending slot reset is persisted too.
        AdPositionCache.saveAdPositionStats(this.stringStore);
    }
}
