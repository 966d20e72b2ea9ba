/*
 * Keeps ad loaders per placement or slot on top of the inherited AbstractAdCache. Each public
 * method prepends a decoded prefix to the id it receives and hands the resulting key to one
 * inherited cache operation. The only exceptions are storeLoader, which passes the raw id to
 * addLoader so the prefix is added once, and logEmptyKey, which takes no id. Each method also
 * times itself with the wall clock and prints the elapsed milliseconds only when they exceed a
 * fixed constant. Ids should be passed unprefixed, since every path adds the prefix itself and a
 * prefixed id would get it twice.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Title: 广告加载数据管理器
 */
public final class AdLoaderManager extends AbstractAdCache implements AdLoaderCache3 {
    // 广告加载固定日志tag
    public AdLoaderManager() {
        // Extends the inherited logTag with a decoded suffix, so logs from this manager carry a
        // tag distinct from the base cache's.
        logTag = logTag + StringDecoder2.decode(new byte[0], new byte[0]);
    }

    /**
     * Uses the caller's tag as given, without the suffix the no-argument constructor appends.
     */
    public AdLoaderManager(String logTag) {
        super(logTag);
    }

    /**
     * @param placementId 选择的广告位id
     * @param scenes      业务id
     * @param count       个数
     * @return 选择的广告加载器
     */
    @Override
    public AdLoader createLoader(String placementId, String scenes, int count) {
        // The timing start is taken before the key is built, so the decode and string
        // concatenation count toward the measured duration.
        long startTime = System.currentTimeMillis();
        // Removes and returns loaders from the prefixed key's pool through pollLoader, passing the
        // scenes and count through unchanged.
        AdLoader adLoader = pollLoader(
                StringDecoder2.decode(new byte[0], new byte[0]) + placementId,
                scenes, count
        );

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        // The elapsed time is printed only above this fixed constant, and the method's result does
        // not depend on the check.
        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return adLoader;
    }

    @Override
    public String describeKey(String placementId) {

        long startTime = System.currentTimeMillis();

        // Reads entriesByKey directly rather than through an inherited accessor, so the
        // description reflects the set as it is, with no refresh or removal.
        String key = StringDecoder2.decode(new byte[0], new byte[0]) + placementId;
        StringBuilder builder = new StringBuilder(StringDecoder2.decode(new byte[0], new byte[0]));
        // When no set exists for the key, the result is only the decoded opening text, without the
        // key or any sources.
        ConcurrentSkipListSet<CachedAdLoader> set = entriesByKey.get(key);
        if (set != null) {
            builder.append(StringDecoder2.decode(new byte[0], new byte[0]))
                    .append(key)
                    .append(StringDecoder2.decode(new byte[0], new byte[0]));
            // A ConcurrentSkipListSet iterates in its comparator's order and tolerates concurrent
            // changes, so the listed sources follow that order and may miss loaders added
            // mid-loop.
            for (CachedAdLoader value : set) {
                builder.append(value.loader.getAdSource()).append(StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
        String ret = builder.toString();

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }

        return ret;
    }

    @Override
    public void removeLoaders(String placementId) {
        long startTime = System.currentTimeMillis();

        // Clears every loader held under the prefixed key.
        clearKey(StringDecoder2.decode(new byte[0], new byte[0]) + placementId);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
    }

    @Override
    public void storeLoader(String placementId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Delegates to addLoader with the raw id because addLoader marks the loader cached and
        // applies the prefix itself.
        addLoader(placementId, adLoader);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
    }

    @Override
    public void putLoaders(String placementId, AdCache adCache) {
        long startTime = System.currentTimeMillis();

        // The source cache is queried with the raw id, and the set it returns is stored here under
        // this manager's prefixed key.
        putEntries(StringDecoder2.decode(new byte[0], new byte[0]) + placementId, adCache.getLoaderSetByKey(placementId));

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
    }

    @Override
    public AdLoader[] getLoaders(String placementId, @Nullable AdLoader fromAdLoader, boolean useDefaultLoader) {
        long startTime = System.currentTimeMillis();

        // Takes up to two loaders with auto-refresh on, no user or scene tag, and caching allowed.
        // The useDefaultLoader flag is forwarded as the silent setting, and fromAdLoader is the
        // reference loader.
        AdLoader[] adLoaders = takeTwoLoaders(AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[0], new byte[0]) + placementId)
                .withAutoRefresh(true)
                .withUserTag(null)
                .withSceneTag(null)
                .withLoader(fromAdLoader)
                .withSilent(useDefaultLoader)
                .withCacheable(true)
                .build()
        );

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return adLoaders;
    }

    @Override
    public int countLoaders(String masterIdAndSlotId, boolean isCacheable) {
        long startTime = System.currentTimeMillis();

        // Counts entries under the prefixed key, and isCacheable is forwarded to countLoaders2 to
        // decide which entries count.
        int size = countLoaders2(StringDecoder2.decode(new byte[0], new byte[0]) + masterIdAndSlotId, isCacheable);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return size;
    }

    @Override
    public void putLoader(String masterIdAndSlotId, AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        // Despite its name, this method removes the given loader from the prefixed key's set
        // through removeLoader.
        removeLoader(StringDecoder2.decode(new byte[0], new byte[0]) + masterIdAndSlotId, adLoader);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }

    }

    @Override
    public void addLoader(String masterIdAndSlotId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // The loader is flagged as cached before it is inserted, so it already carries the flag by
        // the time another thread can reach it through the set.
        adLoader.markCached();
        addLoader3(StringDecoder2.decode(new byte[0], new byte[0]) + masterIdAndSlotId, adLoader);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
    }

    @Override
    public AdLoader getLoader(String placementId, boolean isCacheable) {
        long startTime = System.currentTimeMillis();

        // Takes one loader with auto-refresh on, no reference loader, and silent off, and the
        // caller chooses whether caching is allowed.
        AdLoader adLoader = takeLoader(AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[0], new byte[0]) + placementId)
                .withAutoRefresh(true).withLoader(null).withSilent(false)
                .withCacheable(isCacheable)
                .build()
        );

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return adLoader;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String placements, boolean isCacheable) {
        long startTime = System.currentTimeMillis();

        // Returns the entries under the prefixed key through getEntries, filtered by the
        // isCacheable flag.
        Set<CachedAdLoader> loaders = getEntries(StringDecoder2.decode(new byte[0], new byte[0]) + placements, isCacheable);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return loaders;
    }

    @Override
    public AdLoader peekLoader(String masterIdAndSlotId) {

        long startTime = System.currentTimeMillis();

        // Differs from getLoader in turning auto-refresh off and leaving the cacheable setting at
        // the builder's default.
        AdLoader adLoader = takeLoader(AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[0], new byte[0]) + masterIdAndSlotId)
                .withAutoRefresh(false)
                .withLoader(null)
                .withSilent(false)
                .build()
        );

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return adLoader;
    }

    @Override
    public void logEmptyKey(int cachedAdLoadersNum) {
        long startTime = System.currentTimeMillis();

        // Zero or negative counts skip both the chunked debug log and the recording. For example,
        // 3 is logged between two decoded fragments and recorded as "3" with an empty second
        // argument.
        if (cachedAdLoadersNum > 0) {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[0], new byte[0]) + cachedAdLoadersNum +
                    StringDecoder2.decode(new byte[0], new byte[0]));
            HighEcpmPositionLoader.getInstance().record(String.valueOf(cachedAdLoadersNum), "");
        }

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();

        // getAllEntrySets is held in a raw Collection, so it is returned as the wildcard type
        // through an unchecked conversion.
        Collection collection = getAllEntrySets();

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return collection;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSetByKey(String placementId) {
        long startTime = System.currentTimeMillis();

        // Uses peekEntries for the prefixed key, while getLoaderSet reaches the same key through
        // getEntries with a cacheable filter.
        Set<CachedAdLoader> set = peekEntries(StringDecoder2.decode(new byte[0], new byte[0]) + placementId);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return set;
    }

    @Override
    public AdLoader getLoaderOrDefault(String masterIdAndSlotId, @Nullable AdLoader fromAdLoader,
                                       boolean silent, boolean isCacheable) {
        long startTime = System.currentTimeMillis();

        // The most general single take: the caller sets the reference loader, the silent flag and
        // caching, and auto-refresh is always on.
        AdLoader adLoader = takeLoader(AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[0], new byte[0])
                + masterIdAndSlotId)
                .withAutoRefresh(true)
                .withLoader(fromAdLoader)
                .withSilent(silent)
                .withCacheable(isCacheable)
                .build()
        );

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return adLoader;
    }

    @Override
    public boolean hasLoaders(String placementId) {

        long startTime = System.currentTimeMillis();

        // Answers through hasAvailableLoader for the prefixed key, so the result depends on that
        // method's availability test rather than on whether the set is merely non-empty.
        boolean ret = hasAvailableLoader(StringDecoder2.decode(new byte[0], new byte[0]) + placementId);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1706697265884L) {
            System.out.println(diff + StringDecoder2.decode(new byte[0], new byte[0]));

        }
        return ret;
    }
}
