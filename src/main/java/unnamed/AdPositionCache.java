/*
 * Persists ad configuration and display-count statistics as fastjson text in MMKV stores opened
 * through MmkvProvider, and keeps two static in-memory collections for per-position state.
 * Position configs sit in their own store keyed by position id. Statistics, source-id config,
 * high-eCPM config and the source list share a second store under fixed keys, and a string map
 * uses a third store. Most loaders report a parse failure through AdReporter with the raw stored
 * text, then either return null or build an empty object, depending on the method. The ad-cache
 * methods only forward to RecordCache, and every method times itself and prints the elapsed
 * milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so the two in-memory collections below are shared by all callers in the
 * process and start empty on each launch.
 */
public class AdPositionCache {

    /**
     * Id of the store holding one entry per position id, written by savePositionConfigToCache and
     * savePositionConfig and read by loadPositionConfig.
     */
    private static final String positionConfigMmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Id of the shared store that holds the three statistics objects, the source-id config, the
     * high-eCPM config, the source list and its timestamp, each under its own key constant below.
     */
    private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * adSourceListKey and lastUpdateTimeKey are always written together by saveSourceList, so the
     * timestamp reflects the last list actually stored.
     */
    private static final String adSourceListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastUpdateTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Serves both as the id of the store opened by saveStringMap and loadStringMap and as the
     * single key inside that store.
     */
    private static final String cacheMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adSourceIdConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String positionStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String showCountStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dailySourceCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 内存缓存：已加载的广告位与广告位配置
    private static final Set<String> loadedPositionIds = new HashSet<>();
    /**
     * Fallback consulted by getPositionConfig only when the persisted lookup returns null. It is
     * filled by putPositionConfigMemory and never written to MMKV here, so its contents end with
     * the process.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * Stored as one JSON value under dailySourceCountKey. loadDailySourceCount never returns it
     * with a null map, and creationTime comes from the stored text unless a fresh instance is
     * built.
     */
    public static class DailySourceCount {


        /**
         * 今日各个源的显示次数，键是源名称，值是显示次数
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCounts;

        /**
         * 创建时间戳，毫秒
         */
        @JSONField(name = "creationTime")
        public long creationTime;

    }

    /**
     * All three maps are serialized together as one JSON value under showCountStatsKey, so they
     * are saved and loaded as a unit rather than one at a time.
     */
    public static class ShowCountStats {

        /**
         * 今日各种类型的广告显示次数，键是类型，值是显示次数
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;

        /**
         * 今日各种类型的广告显示次数（排除 Bingomobi）
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi;

        /**
         * 创建时间戳，毫秒
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 总共各种类型的显示次数
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;

    }

    /**
     * Stored under positionStatsKey. loadAdPositionStats replaces a missing or null map with an
     * empty ConcurrentHashMap before handing the object out.
     */
    public static class AdPositionStats {

        /**
         * 当前广告位显示次数，键是广告位 ID，值是显示次数
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;

        /**
         * 创建时间戳，毫秒
         */
        @JSONField(name = "creationTime")
        public long creationTime;

    }

    // 广告位查询缓存实现

    /**
     * 同步保存广告位配置到缓存
     *
     * @param positionId     广告位ID
     * @param positionConfig 广告位配置
     */
    public static void savePositionConfigToCache(String positionId, PositionConfigBean positionConfig) {
        // Wall-clock time is taken around the whole call. The same start/end pattern recurs in
        // every method here and prints the difference only when it exceeds the fixed threshold.
        long start = System.currentTimeMillis();
        try {
            // Runs synchronously on the caller's thread. The config is written under the position
            // id itself as the key, replacing any earlier entry for that id.
            MMKV mmkv = MmkvProvider.openMmkv(positionConfigMmkvId);
            String json = JSON.toJSONString(positionConfig);
            // The full serialized config goes to the chunked debug log before it is written.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // Any exception from opening the store, serializing or encoding is caught and dropped,
            // so the caller gets no signal that the write failed.
            mmkv.encode(positionId, json);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存广告位配置到缓存
     *
     * @param positionId     广告位ID
     * @param positionConfig 广告位配置
     * @param callback       回调，保存结束后在主线程执行
     */
    public static void savePositionConfig(String positionId, PositionConfigBean positionConfig, Runnable callback) {
        long start = System.currentTimeMillis();
        // The write runs on a background thread, so this method returns before the entry is
        // stored, and a loadPositionConfig made right after may still see the older value.
        ThreadUtils2.executeInBackground(() -> {
            long start2 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openMmkv(positionConfigMmkvId);
                // Serialization happens inside the task, so it captures the config's fields as
                // they are when the task runs, not as they were when this method was called.
                mmkv.encode(positionId, JSON.toJSONString(positionConfig));
            } catch (Exception e) {
            } finally {
                // Posted from finally, so the callback reaches the main thread whether the write
                // succeeded or threw; the callback alone does not tell the two cases apart.
                ThreadUtils2.postToMain(callback);
                long end2 = System.currentTimeMillis();
                if (end2 - start2 > 1706697265886L) {
                    System.out.println((end2 - start2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // This outer measurement covers only handing the task off; the start2/end2 pair inside
        // measures the background write itself.
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存广告位显示次数统计
     *
     * @param adPositionStats 广告位显示次数统计
     */
    public static void saveAdPositionStats(AdPositionStats adPositionStats) {
        long start = System.currentTimeMillis();
        // Queued on BackgroundExecutor2 instead of ThreadUtils2, and there is no completion
        // callback, so callers cannot wait for the write.
        BackgroundExecutor2.executeTask(() -> {
            long start2 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
                // The same stats object is serialized when the task runs; its ConcurrentHashMap
                // can keep changing on other threads until then, and whatever counts exist at that
                // moment are what gets stored.
                mmkv.encode(positionStatsKey, JSON.toJSONString(adPositionStats));
            } catch (Exception e) {
            }
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1706697265886L) {
                System.out.println((end2 - start2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存各类型广告显示次数统计
     *
     * @param showCountStats 各类型广告显示次数统计
     */
    public static void saveShowCountStats(ShowCountStats showCountStats) {
        long start = System.currentTimeMillis();
        // Same deferred write as saveAdPositionStats, into the same store but under
        // showCountStatsKey.
        BackgroundExecutor2.executeTask(() -> {
            long start2 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
                // One encode stores all three maps, so a later load gets them in the state they
                // had at the same instant.
                mmkv.encode(showCountStatsKey, JSON.toJSONString(showCountStats));
            } catch (Exception e) {
            }
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1706697265886L) {
                System.out.println((end2 - start2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告位显示次数统计
     *
     * @return 广告位显示次数统计，不为 null
     */
    @NonNull
    public static AdPositionStats loadAdPositionStats() {
        long start = System.currentTimeMillis();
        String json = null;
        AdPositionStats adPositionStats = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            json = mmkv.decodeString(positionStatsKey);
            // Missing or empty text skips parsing and falls through to the fresh object built
            // below, without an error report.
            if (!TextUtils.isEmpty(json)) {
                adPositionStats = JSON.parseObject(json, AdPositionStats.class);
            }
        } catch (Exception e) {
            // A parse failure is reported with the raw stored text, then handled like a missing
            // entry.
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        // Example: nothing stored, so the result gets creationTime equal to the current time and
        // an empty map.
        if (adPositionStats == null) {
            adPositionStats = new AdPositionStats();
            adPositionStats.creationTime = System.currentTimeMillis();
            adPositionStats.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        // Stored text lacking the map field parses with a null map. Filling it here keeps the
        // non-null promise while keeping the stored creationTime.
        if (adPositionStats.adPositionShowCounts == null) {
            adPositionStats.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStats;
    }

    /**
     * 加载各类型广告显示次数统计
     *
     * @return 各类型广告显示次数统计，不为 null
     */
    public static ShowCountStats loadShowCountStats() {
        long start = System.currentTimeMillis();
        String json = null;
        ShowCountStats showCountStats = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            json = mmkv.decodeString(showCountStatsKey);
            // There is no empty-text check here, unlike loadAdPositionStats; whatever the parse
            // yields for missing text, a null result is replaced below.
            showCountStats = JSON.parseObject(json, ShowCountStats.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        // A fresh instance gets all three maps empty and creationTime set to now.
        if (showCountStats == null) {
            showCountStats = new ShowCountStats();
            showCountStats.creationTime = System.currentTimeMillis();
            showCountStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            showCountStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            showCountStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // Each map is checked on its own, so stored text missing any field still gives non-null
        // maps. Example: text holding only totalTypeShowCountMap keeps that map and gets two empty
        // ones.
        if (showCountStats.todayTypeShowCounts == null) {
            showCountStats.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.totalTypeShowCounts == null) {
            showCountStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.todayTypeShowCountsExcludeBingomobi == null) {
            showCountStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCountStats;
    }

    /**
     * 异步保存各广告源今日显示次数
     *
     * @param dailySourceCount 各广告源今日显示次数
     */
    public static void saveDailySourceCount(DailySourceCount dailySourceCount) {
        long start = System.currentTimeMillis();
        BackgroundExecutor2.executeTask(() -> {
            long start2 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
                // Deferred write like the other statistics savers, serialized when the task runs,
                // into the shared store under dailySourceCountKey.
                mmkv.encode(dailySourceCountKey, JSON.toJSONString(dailySourceCount));
            } catch (Exception e) {
            }
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1706697265886L) {
                System.out.println((end2 - start2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载各广告源今日显示次数
     *
     * @return 各广告源今日显示次数
     */
    public static DailySourceCount loadDailySourceCount() {
        long start = System.currentTimeMillis();
        DailySourceCount dailySourceCount = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            json = mmkv.decodeString(dailySourceCountKey);
            // Parse failures are reported with the raw text, as in the other statistics loaders.
            dailySourceCount = JSON.parseObject(json, DailySourceCount.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        // A missing entry yields creationTime equal to now and an empty map, so callers can count
        // into the result at once.
        if (dailySourceCount == null) {
            dailySourceCount = new DailySourceCount();
            dailySourceCount.creationTime = System.currentTimeMillis();
            dailySourceCount.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        // Covers stored text without the map field while keeping its creationTime.
        if (dailySourceCount.todaySourcesShowCounts == null) {
            dailySourceCount.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dailySourceCount;
    }

    /**
     * 保存广告源ID配置
     *
     * @param encodedSourceIDConfigInfos 编码的广告源id配置，解码后保存
     */
    public static void saveEncodedSourceIds(String encodedSourceIDConfigInfos) {
        long start = System.currentTimeMillis();
        // Empty input writes nothing, so the previously stored source-id config stays in place.
        if (!TextUtils.isEmpty(encodedSourceIDConfigInfos)) {
            try {
                MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
                // The value is decrypted before storing, so loadSourceIdConfigs reads it without
                // decrypting; if decryption throws, nothing is written.
                String decodeSourceIDConfigInfo = ConfigParser.decryptValue(encodedSourceIDConfigInfos);
                mmkv.encode(adSourceIdConfigKey, decodeSourceIDConfigInfo);
            } catch (Exception e) {
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告源ID配置
     *
     * @return 以大写平台名为键的广告源ID配置
     */
    public static Map<String, AdSourceIDConfig> loadSourceIdConfigs() {
        long start = System.currentTimeMillis();
        // Created before the try, so callers always get a map: empty when nothing is stored or
        // parsing fails. Failures in this method are not reported.
        Map<String, AdSourceIDConfig> adSourceIDConfigs = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            String sourceIdConfigsStr = mmkv.decodeString(adSourceIdConfigKey);
            // The stored text is parsed as a JSON array of AdSourceIDConfig; a null list leaves
            // the map empty.
            List<AdSourceIDConfig> adSourceIDConfigList = JSON.parseArray(sourceIdConfigsStr, AdSourceIDConfig.class);
            if (adSourceIDConfigList != null) {
                for (AdSourceIDConfig adSourceIDConfig : adSourceIDConfigList) {
                    // Entries without a platform are dropped. Keys are upper-cased, so platforms
                    // "abc" and "ABC" map to the same key and the one later in the list wins.
                    if (adSourceIDConfig.platform != null) {
                        // 源全部转为大写
                        adSourceIDConfigs.put(adSourceIDConfig.platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceIDConfigs;
    }

    /**
     * 保存高ecpm广告位配置
     *
     * @param config 高ecpm广告位配置
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            // Synchronous write on the caller's thread, replacing any earlier config under
            // highEcpmConfigKey.
            mmkv.encode(highEcpmConfigKey, JSON.toJSONString(config));
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载高ecpm广告位配置
     *
     * @return 高ecpm广告位配置，没有或解析失败时为 null
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean result = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            // The explicit null default makes an absent key give null text, and the method then
            // returns null; callers must handle null.
            json = mmkv.decodeString(highEcpmConfigKey, null);
            result = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 保存广告源列表及保存时间
     *
     * @param adConfig 广告源列表，列表为空时不保存
     */
    public static void saveSourceList(GlobalAdConfig adConfig) {
        long start = System.currentTimeMillis();
        // A null config or empty positionAdTypeConfigs writes nothing, so an empty result cannot
        // overwrite the last stored list or its timestamp.
        if (adConfig != null && adConfig.positionAdTypeConfigs != null && !adConfig.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
                String adConfigStr = JSON.toJSONString(adConfig);
                // The config is written before the timestamp, so if this encode throws, the
                // timestamp is not advanced.
                mmkv.encode(adSourceListKey, adConfigStr);
                // Stored as a long in milliseconds and read back by loadLastUpdateTime.
                mmkv.encode(lastUpdateTimeKey, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告源列表
     *
     * @return 广告源列表，没有或解析失败时为 null
     */
    public static GlobalAdConfig loadSourceList() {
        long start = System.currentTimeMillis();
        GlobalAdConfig adConfig = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(mmkvId);
            // Null text when the key is absent; the method then returns null, as it does when
            // parsing fails.
            json = mmkv.decodeString(adSourceListKey, null);
            adConfig = JSON.parseObject(json, GlobalAdConfig.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    /**
     * 加载广告源列表最近一次保存的时间
     *
     * @return 保存时间戳，毫秒
     */
    public static long loadLastUpdateTime() {
        long start = System.currentTimeMillis();
        // No try/catch here, so an exception from opening the store reaches the caller. A key
        // never written gives MMKV's default of 0.
        long lastUpdateTime = MmkvProvider.openMmkv(mmkvId).decodeLong(lastUpdateTimeKey);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastUpdateTime;
    }

    /**
     * 保存字符串类型 map 到缓存
     *
     * @param map map 的 key 和 value 需要是字符串类型，缓存在 key cacheMapKey 对应的 mmkv 中
     */
    public static void saveStringMap(Map<String, String> map) {
        long start = System.currentTimeMillis();
        try {
            // Each call replaces the whole stored map; entries are not merged with what was stored
            // before.
            MMKV mmkv = MmkvProvider.openMmkv(cacheMapKey);
            String json = JSON.toJSONString(map);
            mmkv.encode(cacheMapKey, json);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载字符串类型 map
     *
     * @return map 的 key 和 value 是字符串类型，缓存在 key cacheMapKey 对应的 mmkv 中, 将缓存读取到内存中
     */
    public static Map<String, String> loadStringMap() {
        long start = System.currentTimeMillis();
        Map<String, String> map = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(cacheMapKey);
            json = mmkv.decodeString(cacheMapKey, null);
            // The TypeReference keeps the HashMap<String, String> type through parsing. The result
            // is null when nothing is stored or parsing fails.
            map = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 保存广告缓存数据
     *
     * @param adData 广告缓存数据
     */
    public static void saveAdData(Catalog adData) {
        long start = System.currentTimeMillis();
        // Only delegates to RecordCache; this method adds the timing and nothing else.
        RecordCache.putAndPersist(adData);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告缓存数据
     *
     * @return 广告缓存
     */
    public static Catalog loadAdCache() {
        long start = System.currentTimeMillis();
        // Returns whatever RecordCache holds, without any null handling of its own.
        Catalog adData = RecordCache.getCachedData();
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    /**
     * 更新单条广告缓存
     *
     * @param adData 广告缓存条目
     */
    public static void saveAdCacheItem(Catalog.Book adData) {
        long start = System.currentTimeMillis();
        // Single-entry update, handed to RecordCache as given.
        RecordCache.updateEntry(adData);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 交给广告缓存处理单条广告缓存条目
     *
     * @param adData 广告缓存条目
     */
    public static void refreshAdCacheItem(Catalog.Book adData) {
        long start = System.currentTimeMillis();
        // Like saveAdCacheItem, this only forwards the entry, here to RecordCache.refreshEntry.
        RecordCache.refreshEntry(adData);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查询是否有可用的广告缓存
     *
     * @return 是否有可用的广告缓存
     */
    public static boolean hasValidCache() {
        long start = System.currentTimeMillis();
        // The answer comes entirely from RecordCache.hasCachedData.
        boolean result = RecordCache.hasCachedData();
        long end = System.currentTimeMillis();
        if (end - start > 1706697265886L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isPositionLoaded(String positionId) {
        long start = System.currentTimeMillis();
        // Backed only by the in-memory set, so after a restart it returns false for every id until
        // markPositionLoaded runs again.
        boolean result = loadedPositionIds.contains(positionId);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记广告位配置已加载
     *
     * @param positionId 广告位ID
     */
    public static void markPositionLoaded(String positionId) {
        long start = System.currentTimeMillis();
        // Adding an id twice has no effect, and no method here removes ids.
        loadedPositionIds.add(positionId);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告位配置
     *
     * @param positionId 广告位ID
     * @return 广告位配置
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean result = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openMmkv(positionConfigMmkvId);
            json = mmkv.decodeString(positionId, null);
            // A missing key skips parsing, so absence returns null without an error report.
            if (json != null) {
                result = JSON.parseObject(json, PositionConfigBean.class);
            }
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            // The report also carries the position id, so a bad entry can be traced to its key.
            errorReport.positionId = positionId;
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdReporter.reportBean(errorReport);
        }
        if (result != null) {
            // Every config returned from here is flagged as coming from the cache before it is
            // handed back.
            result.setConfigFromCache(true);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告位配置
     *
     * @param positionId 广告位ID
     * @return 广告位配置
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        // 首先尝试从缓存获取
        PositionConfigBean result = loadPositionConfig(positionId);
        // A persisted entry wins over memory, so a config set with putPositionConfigMemory is
        // returned only for ids with no stored or parseable entry.
        if (result != null) {
            long end = System.currentTimeMillis();
            if (end - start > 1706697265885L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 如果缓存未命中，尝试从内存中获取
        result = memoryPositionConfigs.get(positionId);
        // Reached on a cache miss; returns null when the id is in neither the store nor memory.
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 内存中更新广告位配置
     *
     * @param positionId     广告位ID
     * @param positionConfig 广告位配置
     */
    public static void putPositionConfigMemory(String positionId, PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        // Memory only: not persisted, not flagged with setConfigFromCache, and not returned by
        // getPositionConfig while a stored entry exists for the same id.
        memoryPositionConfigs.put(positionId, positionConfig);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 根据广告位配置获取 stgId
     *
     * @param positionId 广告位ID
     * @return stgId，没有配置或设置了 limitStg 时为 null
     */
    public static String getStgId(String positionId) {
        long start = System.currentTimeMillis();
        // Reads only the persisted config, never memoryPositionConfigs, so an id held only in
        // memory yields null.
        PositionConfigBean positionConfig = loadPositionConfig(positionId);
        // 没有本地广告位配置或设置了 limitStg 时
        if (positionConfig == null || !TextUtils.isEmpty(positionConfig.getLimitStg())) {
            // Any non-empty limitStg suppresses the id. Example: limitStg "x" with stgId "s1"
            // returns null, while an empty limitStg returns "s1".
            long end = System.currentTimeMillis();
            if (end - start > 1706697265885L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 获取策略 id
        String stgId = positionConfig.getStgId();
        // The stgId is returned as stored and may itself be null or empty.
        long end = System.currentTimeMillis();
        if (end - start > 1706697265885L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stgId;
    }

}
