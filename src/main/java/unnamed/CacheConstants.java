/*
 * Holds the cache module's shared settings as static final fields, with no methods and no instance
 * state. Some fields are literal compile-time constants. Some are null. The rest are filled at
 * class initialization from StringDecoder2.decode or boxed as Integer or Long. Callers only read
 * these fields, so the whole class behaves as a fixed table of keys, flags and limits.
 */
package unnamed;

public final class CacheConstants {

    /**
     * A final String initialized to null is not a compile-time constant, so callers read it from
     * this class at run time instead of inlining it. The same holds for every other
     * null-initialized String field below.
     */
    public static final String cacheStatusKey = null;

    /**
     * The product is worked out in int arithmetic and then widened: 10 * 60 * 1000 = 600,000 ms,
     * which is ten minutes. Larger factors could overflow int before the widening to long. As a
     * compile-time constant it is inlined into callers, so they must be recompiled when it
     * changes.
     */
    public static final long cacheExpireMillis = 10 * 60 * 1000;

    public static final String cacheHeaderKey = null;

    public static final String cacheRangeKey = null;

    public static final String cacheLengthKey = null;

    public static final String cacheContentKey = null;

    public static final String cacheAcceptKey = null;

    /**
     * A compile-time boolean constant, so javac drops any if (enableMemoryCache) block while it is
     * false. Callers hold the inlined value, so changing it needs a rebuild of those callers too;
     * the same applies to enableDiskCache and enableExtraCache.
     */
    public static final boolean enableMemoryCache = false;

    public static final String cacheVaryKey = null;

    public static final String cacheModifiedKey = null;

    public static final String cacheTimeKey = null;

    public static final String cacheRefererKey = null;

    public static final String cacheOriginKey = null;

    public static final boolean enableDiskCache = false;

    public static final String cacheSuffixTag = null;

    public static final String cacheTokenKey = null;

    public static final String cacheHostKey = null;

    public static final String cacheQueryKey = null;

    public static final String cacheSuffixTag1 = null;

    public static final String urlSuffixTag = null;

    public static final String cacheHostName = null;

    public static final String cacheSchemeName = null;

    public static final String cacheIdKey = null;

    public static final String cacheNameKey = null;

    public static final String userAgentHeader = null;

    public static final boolean enableExtraCache = false;

    public static final String cacheControlHeader = null;

    /**
     * Compile-time int constant, inlined into callers like the flags above.
     */
    public static final int maxCacheEntries = 100;

    public static final String cacheTagHeader = null;

    public static final String cacheCharsetKey = null;

    public static final String cacheAssetKey = null;

    public static final String cacheSettingKeyPrefix = null;

    public static final String cacheDirKeyPrefix = null;

    public static final String cacheEncodingName = null;

    public static final String cacheHeaderNameKey = null;

    public static final String cacheCharsetKeyPrefix = null;

    public static final String cacheNoneKeyPrefix = null;

    public static final String cacheCommitKeyPrefix = null;

    public static final String cacheNetworkKeyPrefix = null;

    public static final String cacheEngineKeyPrefix = null;

    public static final String cacheServerKeyPrefix = null;

    public static final String cacheProxyKeyPrefix = null;

    public static final String cacheGroupKeyPrefix = null;

    public static final String cacheReserveKeyPrefix = null;

    public static final String cacheSlotKeyPrefix = null;

    public static final String cacheBucketKeyPrefix = null;

    public static final String cacheIndexKeyPrefix = null;

    public static final String cacheLabelKeyPrefix = null;

    public static final String cacheExtraKey = null;

    /**
     * Each decoded field is computed in the static initializer, in declaration order, on the first
     * access that triggers class initialization. An exception from decode aborts initialization
     * with ExceptionInInitializerError, and later accesses then fail with NoClassDefFoundError.
     * Reading only compile-time constants does not trigger this.
     */
    public static final String cachePathName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String cacheRootPath = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheFileSuffix = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheFilePrefix = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheDirName = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheDeleteKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheSettingKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheTypeKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheDateKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheEtagKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheLocaleTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheEngineKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String cacheServerKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheScopeKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheSchemaKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cachePolicyKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String cacheOptionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String cacheMethodKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Boxed Integer, so not a compile-time constant. 2500000 lies outside the small-value box
     * cache, so two references to equal values must be compared with equals, not ==.
     */
    public static final Integer maxCacheBytes = 2500000;

    /**
     * Boxed Long holding zero, unboxed whenever it is used in arithmetic.
     */
    public static final Long cacheInitialSize = 0L;

    /**
     * Boxed Integer like maxCacheBytes, so it is read at run time rather than inlined.
     */
    public static final Integer cacheRetryCount = 212;

}
