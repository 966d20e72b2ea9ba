/*
 * Holds the advertising settings that arrive as JSON and are bound by fastjson: the outer class
 * plus nested types for pools, request frequency, per-position ecpm, per-type position settings,
 * impression limits and risk ecpm. Each field is tied to its JSON key with @JSONField.
 * GlobalConfigManager reads these fields after a config is fetched or restored from cache.
 * PositionConfig.createDefault supplies fallback values for ad types that have no entry.
 * PositionTypeLimit keeps two limit tables as raw JSON strings and parses each one lazily on first
 * request, keeping the parsed result in a private field.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalAdConfig {
    /**
     * Named on/off values for the int status flags in this config.
     */
    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = 0;
    /** 项目ID */
    @JSONField(name = "projectId")
    public String projectId;
    /**
     * Boxed, so a missing key stays null; GlobalConfigManager.applyConfigData turns null into a
     * sample rate of 100, and shouldShowAd compares a random draw of 0 to 98 against it.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    /**
     * Copied by reference into GlobalConfigManager.allowList, whose positions pass shouldShowAd
     * without sampling.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;
    /** ip数据 */
    @JSONField(name = "ip")
    public String ipAddress;
    /**
     * May be null when the key is absent; each reader in GlobalConfigManager checks for null and
     * then falls back to false or null.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;
    /**
     * Returned unchanged by GlobalConfigManager.getExtraConfig, or null when no cached config
     * exists.
     */
    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;
    public int pendingCount;
    /**
     * When non-empty, applyConfigData stores it through AdPositionCache.saveEncodedSourceIds,
     * clears and reloads the ad source configs, and then rereads bidType.
     */
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;
    public CountLimits countLimits;
    /**
     * The JSON key carries an "is" prefix that the Java field name lacks.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;
    /**
     * A decimal sent as a string; applyConfigData parses it with new BigDecimal into rate, which
     * getRate reports as 1 while unset.
     */
    @JSONField(name = "faPrice")
    public String faPrice;
    /**
     * Parsed in the same try block as faPrice but before it, so a null or malformed wiPrice also
     * leaves faPrice unparsed.
     */
    @JSONField(name = "wiPrice")
    public String wiPrice;
    /** ks媒体ID */
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    /**
     * Copied into GlobalConfigManager.retryCount; a missing key gives 0, for which getRetryCount
     * returns 3.
     */
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    /** 广告位配置 **/
    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionConfig> positionAdTypeConfigs;

    /** 基础池的配置列表 */
    @JSONField(name = "basePoolConfigList")
    public List<BasePoolConfig> basePoolConfigList;
    /**
     * Uses the same element type as basePoolConfigList: an ad type, a pool ID and the position IDs
     * in that pool.
     */
    @JSONField(name = "highPoolConfigList")
    public List<BasePoolConfig> highPoolConfigList;

    // ********************** 内部类定义 **************************** //
    public static class BasePoolConfig {

        /** 广告类型 */
        @JSONField(name = "adType")
        public int adType;
        /** 池子ID */
        @JSONField(name = "poolId")
        public String poolId;
        /** 广告位ID列表 */
        @JSONField(name = "positionId")
        public List<String> positionId;
    }

    /**
     * Request frequency and sharing switches. After a successful fetch, freqTime, freqAdIdCeil,
     * fillSkipRate and fillAudience go to StatsFacade.recordBatch, and clientBid and
     * unusedSharePoolPositionList are copied into the manager. mergeStatus, bidCacheStatus,
     * shareStatus and shareEcpm are read from the cached config on each call.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        /**
         * Boxed, so an absent value reaches GlobalConfigManager.getPrice as null rather than 0.0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        /**
         * Becomes GlobalConfigManager.allowedKeys, which isAllowedPosition checks.
         */
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
    }

    /**
     * Pairs a position type with an ecpm; ecpm is boxed and can therefore be null.
     */
    public static class PositionEcpm {
        /**
         * 广告位类型
         */
        @JSONField(name = "positionType")
        public int positionType;
        /**
         * 广告位 ecpm
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Stored in GlobalConfigManager.configsById under adType, so a later entry with the same
     * adType replaces an earlier one.
     */
    public static class PositionConfig {
        @Deprecated
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;
        /** 广告类型 */
        @JSONField(name = "adType")
        public int adType;

        /**
         * Builds a config with expireTime 30 and overTime 5000, leaving id and adType at 0.
         * getConfigById returns a new instance for each ad type that has no stored entry.
         */
        public static PositionConfig createDefault() {
            long startTime = System.currentTimeMillis();
            PositionConfig positionConfig = new PositionConfig();
            positionConfig.expireTime = 30;
            positionConfig.overTime = 5_000;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265893L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return positionConfig;
        }
    }

    /**
     * Groups the platform limits for one position type; the whole config is handed to
     * ImpressionLimitTracker.loadConfig.
     */
    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

    public static final class PlatformLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }

    /**
     * A primitive double, so a missing riskEcpm key reads as 0.0.
     */
    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * Keeps a position-type limit table and a platform limit table as JSON text, each with a
     * status flag or parser that caches the parsed form.
     */
    @Deprecated
    public static class PositionTypeLimit {
        /** JSON 形式的广告位类型限流配置 */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        /**
         * Filled on the first parseLimitMap call with a non-null source and then reused; it is not
         * rebuilt if positionTypeLimit is later reassigned.
         */
        private Map<Integer, Integer> limitMap;

        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * 限流状态是否开启
         */
        public boolean isStatusEnabled() {
            long startTime = System.currentTimeMillis();
            // Any non-zero status counts as enabled, so 1, 2 and -1 all return true.
            boolean b = positionTypeLimitStatus != 0;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265892L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }

        /** 解析广告位类型限流配置，结果会被缓存。 */
        public Map<Integer, Integer> parseLimitMap() {
            long startTime = System.currentTimeMillis();
            // A null source gives null rather than an empty map, so callers must check for null
            // before use.
            if (positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265892L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Parses once; the TypeReference makes fastjson convert both keys and values to
            // Integer, so {"1":3} maps 1 to 3.
            if (limitMap == null) {
                limitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
            Map<Integer, Integer> result = limitMap;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265892L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        /**
         * JSON 形式的平台限流配置
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;
        /**
         * Filled on the first parseSdkLimits call with a non-null platformLimit and returned on
         * later calls without parsing again.
         */
        private SdkLimits cachedLimits;

        /**
         * Follows the same pattern as parseLimitMap: null input gives null, and otherwise the
         * first parse is cached and reused.
         */
        public SdkLimits parseSdkLimits() {
            long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265892L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (cachedLimits == null) {
                cachedLimits = JSON.parseObject(platformLimit, SdkLimits.class);
            }
            SdkLimits result = cachedLimits;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265892L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Per-platform int caps plus a total; any key missing from the JSON reads as 0.
         */
        public static class SdkLimits {
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }
    }

    public static class CountLimits {
        public int countFirst;
        public int countSecond;
        public int countThird;
        public int countFourth;
        public int countFifth;
    }
}
