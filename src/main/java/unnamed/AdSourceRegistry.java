/*
 * Maps channel code strings to AdVersion values and builds AdSourceInfo records for those
 * channels. The static block fills adVersionMap when the class is loaded. getAdSource accepts a
 * code only if it is in that map, then serves it from adSourceCache or builds it from
 * AdSourceManager's config and caches it. preloadAll calls getAdSource for every registered code,
 * and getVersionInfo builds an uncached record straight from the AdVersion. Both maps are public
 * mutable static HashMaps shared by all callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一管理广告渠道信息，支持预加载与缓存
 */
public class AdSourceRegistry {

    /**
     * Like the map keys below, both keys are decoded once during class initialisation.
     */
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 渠道字符串到广告版本的映射
    public static final Map<String, AdVersion> adVersionMap = new HashMap<>();

    // 内部缓存，保存已初始化的广告渠道信息
    public static final Map<String, AdSourceInfo> adSourceCache = new HashMap<>();

    // 注册各广告渠道
    static {
        // Each put adds one channel code for one AdVersion, so a later put with an equal decoded
        // key would replace the earlier entry and leave one version unreachable.
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        adVersionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * 获取广告渠道信息，优先从缓存获取，缓存无则初始化
     * @param code 渠道编码字符串
     * @return 渠道信息，未注册或未找到返回null
     */
    public static AdSourceInfo getAdSource(String code) {
        // Every exit path of this method measures the elapsed milliseconds from this point. It
        // prints that cost with a decoded suffix only when the cost exceeds the constant.
        long start = System.currentTimeMillis();

        // An unregistered code, including null since HashMap allows a null lookup, returns null
        // before the cache or config is checked. As a result, this method caches only registered
        // codes.
        AdVersion base = adVersionMap.get(code);
        if (base == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A cache hit returns the same AdSourceInfo instance to every caller, so a change to its
        // public fields is seen by later callers.
        if (adSourceCache.containsKey(code)) {
            AdSourceInfo cached = adSourceCache.get(code);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }

        // 获取渠道配置信息
        AdSourceConfig config = AdSourceManager.getSourceConfig(code);
        // A missing config is not cached, so the next call for the same code asks AdSourceManager
        // again.
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdSourceInfo info = new AdSourceInfo();
        // The record takes its code and name from the config's sourceId and sourceKey, unlike
        // getVersionInfo, which reads them from the AdVersion itself.
        info.targetCode = config.sourceId;
        info.targetName = config.sourceKey;

        adSourceCache.put(code, info);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697265861L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * 预加载所有已注册的广告渠道信息，缓存至内部map
     */
    public static void preloadAll() {
        long start = System.currentTimeMillis();

        // HashMap key order is unspecified, so channels load in no fixed order. Codes whose config
        // lookup returns null stay uncached after the loop.
        for (String key : adVersionMap.keySet()) {
            // 初始化并缓存每个渠道信息
            getAdSource(key);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697265861L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定广告渠道的基础信息
     * @param code 渠道编码
     * @return 渠道信息对象，未找到时返回空对象
     */
    @NonNull
    public static AdSourceInfo getVersionInfo(String code) {
        long start = System.currentTimeMillis();

        // A fresh object is created on every call and never cached, so the @NonNull result for an
        // unknown code keeps the defaults: targetCode 0 and targetName null.
        AdSourceInfo result = new AdSourceInfo();
        AdVersion version = adVersionMap.get(code);
        if (version == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // These values come from the registered AdVersion, not from AdSourceManager, so this
        // method works even for channels with no config.
        result.targetCode = version.getTargetCode();
        result.targetName = version.getTargetName();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697265861L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 广告渠道信息
     */
    public static final class AdSourceInfo {
        /**
         * Both fields are public and mutable. The getters below return them unchanged after the
         * same elapsed-time check.
         */
        public int targetCode;            // 广告渠道编码
        public String targetName;         // 广告渠道名称

        public String getTargetName() {
            long start = System.currentTimeMillis();

            String res = targetName;

            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
        public int getTargetCode() {
            long start = System.currentTimeMillis();

            int res = targetCode;

            long cost = System.currentTimeMillis() - start;
            if (cost > 1706697265861L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }
}
