/*
 * Keeps ad loaders in an inherited cache keyed by placement or provider id, and implements the
 * AdLoaderStore operations mostly by prepending a prefix from StringDecoder2.decode to the
 * caller's key and delegating to an AbstractAdCache method. Every overriding method wraps its work
 * in the same timing block: it reads System.currentTimeMillis before and after, and prints the
 * elapsed milliseconds with a decoded suffix only when they exceed a fixed threshold. Lookups
 * build an AdCacheQuery, so the flags set on the builder decide how the inherited takeLoader and
 * takeTwoLoaders behave. Single-loader stores go through putLoader, which marks the loader cached
 * before adding it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Adds no state of its own; the inherited entriesByKey map and logTag field are shared by all
 * methods here.
 */
public final class AdLoaderManager2 extends AbstractAdCache implements AdLoaderStore {

    public AdLoaderManager2() {
        // Only this constructor extends the inherited tag; the String constructor at the end
        // passes its tag to the superclass unchanged.
        logTag += StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader[] getLoaders(String placementId, @Nullable AdLoader cur, boolean checkNeed) {

        // Wall-clock time, so a system clock change between the two reads can make the measured
        // duration negative or inflated.
        long startTime = System.currentTimeMillis();
        // The query carries the prefixed placement, auto refresh on, null user and scene tags, the
        // current loader and cacheable set, with checkNeed passed as the silent flag;
        // takeTwoLoaders answers it with an array.
        final AdLoader[] adLoaderArr = takeTwoLoaders(
                AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId)
                        .withAutoRefresh(true)
                        .withUserTag(null)
                        .withSceneTag(null)
                        .withLoader(cur)
                        .withSilent(checkNeed)
                        .withCacheable(true)
                        .build()
        );
        long duration = System.currentTimeMillis() - startTime;
        // Printing happens only above this fixed constant; the result is returned whether or not
        // anything is printed.
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArr;

    }

    @Override
    public AdLoader getLoader(String placementId, @Nullable AdLoader cur, boolean checkNeed) {

        long startTime = System.currentTimeMillis();
        // Builds a narrower query than getLoaders: no user tag, scene tag or cacheable flag is
        // set, so whatever defaults the builder holds apply to those.
        final AdLoader adLoader = takeLoader(
                AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId)
                        .withAutoRefresh(true)
                        .withLoader(cur)
                        .withSilent(checkNeed)
                        .build()
        );
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void saveLoader(String placementId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Delegates to the inherited two-argument removeLoader with the prefixed key and the given
        // loader; nothing is added here.
        removeLoader(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId,
                adLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader createLoader(String placementId, String adLoaderId, int adPart) {
        long startTime = System.currentTimeMillis();
        // The loader id and part number pass through unchanged; only the placement gets the prefix
        // before pollLoader resolves it.
        AdLoader adSource = pollLoader(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId,
                adLoaderId,
                adPart);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public String describeKey(String placementId) {
        long startTime = System.currentTimeMillis();
        String fullKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;
        // The result starts with decoded text, so a key with no entries still returns that text
        // alone.
        StringBuilder details = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited map directly with the prefixed key; a missing key yields null and
        // skips the listing.
        ConcurrentSkipListSet<CachedAdLoader> set = entriesByKey.get(fullKey);

        if (set != null) {
            details.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            details.append(fullKey);
            details.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Iteration over a ConcurrentSkipListSet follows the set's sort order and is weakly
            // consistent, so entries added or removed during the walk may or may not appear.
            for (CachedAdLoader entry : set) {
                // Each entry contributes its loader's source id followed by a decoded separator,
                // so a set of two loaders gives two ids each followed by the separator.
                details.append(entry.loader.getSourceId());
                details.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        String result = details.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void storeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Calls this class's putLoader, which adds the prefix itself, so the key must be passed
        // here without it.
        putLoader(key, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoaders(String placementId, AdCache cache) {
        long startTime = System.currentTimeMillis();
        // The other cache is asked with the unprefixed placement id, while the entries are stored
        // here under the prefixed key.
        putEntries(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId,
                cache.getLoaderSetByKey(placementId));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoaderEnabled(String adProviderId, boolean skipIntervalCheck) {
        long startTime = System.currentTimeMillis();
        // The provider id is prefixed the same way as placement ids, so it shares the key space of
        // the cache.
        boolean enabled = hasLoader(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adProviderId,
                skipIntervalCheck);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public AdLoader findLoader(String key) {
        long startTime = System.currentTimeMillis();
        // Goes through getLoader, so the key gets the prefix there and must be given without it;
        // no current loader is passed and the silent flag is false.
        AdLoader loader = getLoader(key, null, false);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public boolean isStrictMode() {
        long startTime = System.currentTimeMillis();
        // Always false; the timing around a constant assignment is kept only to match the other
        // methods.
        boolean isStrict = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return isStrict;
    }

    @Override
    public int getLoadCount(String name, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        // The name is prefixed and the fromCache flag is forwarded to countLoaders2 as given.
        final int count = countLoaders2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name, fromCache);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public AdLoader getCachedLoader(String key) {
        long startTime = System.currentTimeMillis();

        // Only auto refresh is set, and set to false, so this lookup passes no current loader and
        // no silent flag.
        AdLoader loader = takeLoader(
                AdCacheQuery.Builder.forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key)
                        .withAutoRefresh(false)
                        .build()
        );
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }
    @Override
    public void removeLoader(String key) {
        long startTime = System.currentTimeMillis();
        // Drops everything cached under the prefixed key through clearKey, unlike the two-argument
        // removeLoader used by saveLoader.
        clearKey(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String key, boolean shouldUpdate) {
        long startTime = System.currentTimeMillis();
        // The shouldUpdate flag goes straight to getEntries along with the prefixed key.
        Set<CachedAdLoader> result = getEntries(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key,
                shouldUpdate);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void logEmptyKey(int retryCount) {
        long startTime = System.currentTimeMillis();

        LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Besides logging, asks the shared AdPoolManager instance to refresh from its high eCPM
        // source.
        AdPoolManager.getInstance().refreshFromHighEcpm();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        // Returns whatever getAllEntrySets yields with no prefix filtering, so sets for every key
        // are included.
        Collection<? extends SortedSet<CachedAdLoader>> result = getAllEntrySets();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSetByKey(String key) {
        long startTime = System.currentTimeMillis();
        // Uses peekEntries, which takes only the prefixed key and no update flag, unlike
        // getLoaderSet.
        Set<CachedAdLoader> result = peekEntries(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader is marked cached before it is added, so it already carries that mark once it
        // sits in the cache.
        loader.markCached();
        addLoader3(
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key,
                loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265883L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderManager2(String tag) {
        super(tag);
    }
}
