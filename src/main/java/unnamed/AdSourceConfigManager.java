/*
 * Holds one process-wide map from ad source name to AdSourceIDConfig, filled from
 * AdPositionCache.loadSourceIdConfigs(). init creates the singleton on first use and replaces its
 * map on every call, while getInstance refuses to return the singleton before that by throwing
 * IllegalStateException. clearConfigs and reset both end in init, so either also creates the
 * singleton when it is missing. Lookups go through getConfigMap and getConfig, which treat a null
 * map as empty.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告源配置管理器
 * 自动加载和管理广告源配置
 */
public class AdSourceConfigManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * init replaces this map wholesale rather than merging into it, so entries that drop out of
     * the cache disappear after a reload.
     */
    private Map<String, AdSourceIDConfig> configMap = new HashMap<>();

    private static AdSourceConfigManager instance;

    private AdSourceConfigManager() {
    }

    public static AdSourceConfigManager getInstance() {
        long authStartTimeMs = System.currentTimeMillis();
        // Fails fast instead of creating the instance, so init must run first, either directly or
        // through reset or clearConfigs.
        if (null == instance) {
            IllegalStateException ex = new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - authStartTimeMs;
            if (elapsed > 1706697265825L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw ex;
        }

        long elapsed = System.currentTimeMillis() - authStartTimeMs;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Deprecated
    public static void init(Context context) {
        long initTimestamp = System.currentTimeMillis();
        // The object is created only once; later calls keep the same instance and only swap its
        // map.
        if (null == instance) {
            instance = new AdSourceConfigManager();
        }
        // The assignment also happens on repeat calls: for example, a second init after the cache
        // changed makes both getConfigMap and getConfig see the newly loaded map.
        instance.configMap = AdPositionCache.loadSourceIdConfigs();
        LogUtil.debugChunked(TAG,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + instance.configMap.toString());
        long elapsed = System.currentTimeMillis() - initTimestamp;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除缓存的广告源配置并重新加载
     */
    public static void clearConfigs() {
        long startupTimestamp = System.currentTimeMillis();
        if (instance != null) {
            // Emptying the old map in place before reset means any reference obtained earlier from
            // getConfigMap is emptied too, instead of keeping stale entries; reset then installs a
            // freshly loaded map.
            instance.configMap.clear();
        }
        reset();
        long elapsed = System.currentTimeMillis() - startupTimestamp;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载广告源配置
     */
    public static void reset() {
        long resetStartTimeMs = System.currentTimeMillis();
        // Passing null as the context works because init builds the map solely from
        // AdPositionCache.
        init(null);
        long elapsed = System.currentTimeMillis() - resetStartTimeMs;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前加载的所有广告源配置
     *
     * @return 广告源配置映射表
     */
    public Map<String, AdSourceIDConfig> getConfigMap() {
        long startupTimestampMark = System.currentTimeMillis();
        // A null map, which occurs only if the loader returned null, yields a new empty HashMap so
        // callers can iterate without a null check.
        if (configMap == null) {
            Map<String, AdSourceIDConfig> emptyMap = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startupTimestampMark;
            if (elapsed > 1706697265825L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return emptyMap;
        }

        long elapsed = System.currentTimeMillis() - startupTimestampMark;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The live internal map is returned, not a copy, so a caller's changes to it are visible
        // to getConfig until the next init.
        return configMap;
    }

    /**
     * 根据广告源名称获取配置
     *
     * @param adSourceName 广告源名称
     * @return 广告源配置，如果不存在则返回null
     */
    public AdSourceIDConfig getConfig(String adSourceName) {
        long startTimestampMs = System.currentTimeMillis();
        if (configMap == null) {
            long elapsed = System.currentTimeMillis() - startTimestampMs;
            if (elapsed > 1706697265825L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Absent keys return null early: with only "a" loaded, getConfig("b") ends here. A key
        // that is present but mapped to null also yields null through the get below.
        if (!configMap.containsKey(adSourceName)) {
            long elapsed = System.currentTimeMillis() - startTimestampMs;
            if (elapsed > 1706697265825L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdSourceIDConfig visitResult = configMap.get(adSourceName);
        long elapsed = System.currentTimeMillis() - startTimestampMs;
        if (elapsed > 1706697265825L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visitResult;
    }

}
