/*
 * Keeps per-platform display-time limits for ad positions and the time each ad source last loaded,
 * so callers can tell whether a loaded ad is still fresh. loadConfig fills a two-level map from a
 * GlobalAdConfig: position type, then platform id, then the limit. getCachedValue looks up a
 * loader's limit in seconds, and isLoaded tells whether one exists. markLoaded records a load
 * time, and isWithinTtl compares the time since then with that limit. All state is static and
 * shared by every caller.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpressionLimitTracker {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by loader source id; each value is the SystemClock.elapsedRealtime() reading from the
     * latest markLoaded call for that id.
     */
    private static final Map<String, Long> lastLoadTimes = new HashMap<>();
    /**
     * Position type as a string, then platform id, then that platform's limit; replaced wholesale
     * by each loadConfig call.
     */
    private static final Map<String, Map<String, GlobalAdConfig.PlatformLimit>> cachedConfigs = new HashMap<>();

    /**
     * True only when getCachedValue finds a limit for this loader, so a null result from any of
     * its lookup misses gives false; no trace is logged.
     */
    public static boolean isLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = getCachedValue(adLoader, false) != null;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706697265863L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the platform limit's limitedTime for the loader's position type and ad source id. It
     * returns null when no config is loaded, the position has no map or an empty one, the platform
     * has no entry, or the loader is bidding or price-typed while the limit does not allow
     * bidding. withTrace only adds debug logging.
     */
    public static Integer getCachedValue(AdLoader adLoader, boolean withTrace) {
        long startTime = System.currentTimeMillis();
        if (isConfigEmpty()) {
            if (withTrace) {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706697265863L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The position type is turned into a string to match the keys loadConfig stores from
        // adPositionType.
        String adPositionType = String.valueOf(adLoader.getPositionType());
        String platform = adLoader.getAdSource().getId();
        // The priority is 0 only for a loader that is neither bidding nor price-typed; any other
        // loader gets 1 and passes the limitedBidding check below.
        int adPriority = !adLoader.isBidding() && !adLoader.isPriceType() ? 0 : 1;
        Map<String, GlobalAdConfig.PlatformLimit> platformLimits = cachedConfigs.get(adPositionType);
        if (platformLimits != null && platformLimits.size() != 0) {
            GlobalAdConfig.PlatformLimit platformLimit = platformLimits.get(platform);
            if (platformLimit == null) {
                if (withTrace) {
                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                }
                long timeCost = System.currentTimeMillis() - startTime;
                if (timeCost > 1706697265863L) {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // bidding loaders only get a limit when the platform limit allows bidding
            if (!platformLimit.limitedBidding && adPriority != 0) {
                if (withTrace) {
                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                }

                long timeCost = System.currentTimeMillis() - startTime;
                if (timeCost > 1706697265863L) {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (withTrace) {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformLimit.limitedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName());
            }

            // The limit is returned as stored, in seconds, which isWithinTtl turns into
            // milliseconds.
            Integer result = platformLimit.limitedTime;
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706697265863L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            if (withTrace) {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706697265863L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Empty before the first loadConfig, and also after one given a null config or a null limit
     * list.
     */
    private static boolean isConfigEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = cachedConfigs.size() == 0;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706697265863L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false for a source id that markLoaded has never seen. Otherwise it returns true
     * while the time since that mark is at most the limit, and with no limit only when no time at
     * all has passed.
     */
    public static boolean isWithinTtl(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String adId = adLoader.getSourceId();
        Long lastTime = lastLoadTimes.get(adId);
        if (lastTime == null) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706697265863L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            Integer ttlSeconds = getCachedValue(adLoader, true);
            // The 1000L makes the multiplication run in long, so large second counts cannot
            // overflow int. For example, a limit of 30 gives 30000 ms.
            long ttlTime = ttlSeconds != null ? ttlSeconds.intValue() * 1000L : 0L;
            // elapsedRealtime counts from boot and does not jump when the wall clock is changed,
            // so it must match the clock used by markLoaded.
            long loadedTime = SystemClock.elapsedRealtime() - lastTime;
            // Worked case: a mark 12000 ms ago with 30000 ms allowed gives true, and 31000 ms ago
            // gives false; the bound is inclusive.
            boolean result = loadedTime <= ttlTime;
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ttlTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1706697265863L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * A later call for the same source id overwrites the earlier time, so the time window restarts
     * from the latest load.
     */
    public static void markLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String adId = adLoader.getSourceId();
        lastLoadTimes.put(adId, SystemClock.elapsedRealtime());
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706697265863L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds the lookup maps from config and drops any earlier entries.
     */
    public static void loadConfig(GlobalAdConfig config) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Clearing first means a null config or a null limit list leaves no limits at all, so
        // every later lookup returns null.
        cachedConfigs.clear();
        if (config != null) {
            List<GlobalAdConfig.ImpressionLimit> impressionLimits = config.impressionLimits;
            if (impressionLimits != null) {
                for (GlobalAdConfig.ImpressionLimit limit : impressionLimits) {
                    Map<String, GlobalAdConfig.PlatformLimit> limitMap = new HashMap<>();
                    // If two limits in one entry name the same platform, the later one wins.
                    for (GlobalAdConfig.PlatformLimit platformLimit : limit.platformLimits) {
                        limitMap.put(platformLimit.limitedPlatform, platformLimit);
                    }

                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + limit.adPositionType);
                    // A later entry with the same position type replaces the earlier map instead
                    // of merging with it.
                    cachedConfigs.put(limit.adPositionType, limitMap);
                }
            }
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706697265863L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
