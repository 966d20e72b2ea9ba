/*
 * Keeps ad loaders in the inherited entriesByKey map, each key formed by prepending a decoded
 * prefix to the channel or slot string, and serves them through the AdLoaderManager3 methods.
 * Nearly every public method builds that prefixed key and hands it to an AbstractAdCache helper
 * such as pollLoader, addLoader3, takeLoader, peekEntries or clearKey, so storage and sorting
 * rules live in the superclass. canLoad and describeKey read the map directly instead. A key
 * written by one method is found by another because all of them prepend the result of the same
 * decode call. Each method also records its start time and prints the elapsed milliseconds only
 * when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 按带前缀的键缓存广告加载器。
 */
public final class AdLoaderCache2 extends AbstractAdCache implements AdLoaderManager3 {

    /**
     * Extends the inherited logTag with a decoded suffix; that tag is what the debug logging in
     * canLoad writes under.
     */
    public AdLoaderCache2() {
        logTag += StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 该渠道的缓存中，是否有请求广告位为 slot 的加载器。
     *
     * @param slot    广告位。
     * @param manufacture 渠道。
     */
    @Override
    public boolean canLoad(String slot, String manufacture) {
        // The start time feeds the elapsed-time check, which is repeated before each of the three
        // returns so the measurement covers whichever path is taken.
        long startTime = System.currentTimeMillis();
        boolean result = false;

        // Java string concatenation would turn a null channel into the text null, so the method
        // returns false early instead of looking up such a key.
        if (manufacture == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265880L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture;
        // When the key is absent the method falls through to the final return with result still
        // false.
        if (entriesByKey.containsKey(key)) {
            // 从缓存中获取。
            ConcurrentSkipListSet<CachedAdLoader> entries = entriesByKey.get(key);
            if (entries != null && !entries.isEmpty()) {
                // Only a non-empty set is passed to the inherited cleanupEntries step before it is
                // inspected.
                cleanupEntries(entries);
            }
            // In debug builds the prefixed key and the set's current contents are logged under
            // logTag.
            if (SdkFacade.isDebug()) {
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + entries.toString());
            }
            Set<CachedAdLoader> adLoaderSet = entries;
            // The filtered set is a fresh HashSet, so the cached set itself is never changed here;
            // when traffic mode is off, the cached set is iterated directly and pending loaders
            // count too.
            if (GlobalConfigManager.getInstance().isTrafficEnabled()) {
                // 只保留非加载中的广告。
                adLoaderSet = new HashSet<>();
                for (CachedAdLoader entry : entries) {
                    if (!isPendingLoader(entry.loader)) {
                        adLoaderSet.add(entry);
                    }
                }
            }
            // 查找请求广告位与 slot 相同的加载器。
            for (CachedAdLoader cachedAdLoader : adLoaderSet) {
                AdRequestController request = cachedAdLoader.loader.getRequestController();
                // A loader matches only when it has a request controller and that controller's
                // effective slot id equals slot; a null slot never matches because equals(null) is
                // false. For example, with entries whose effective slots are B and A, asking for A
                // returns true at the second entry.
                if (request != null && request.getEffectiveSlotId().equals(slot)) {
                result = true;
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1706697265880L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The first match ends the search, so later entries are not examined.
                    return result;
                }
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public AdLoader createLoader(String manufacture, String slot, int magic) {
        long startTime = System.currentTimeMillis();

        // Delegates to the inherited pollLoader with the prefixed channel key, passing slot and
        // magic through unchanged.
        AdLoader loader = pollLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture, slot, magic);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loader;
    }

    @Override
    public String describeKey(String slot) {
        long startTime = System.currentTimeMillis();
        String description;

        // The description starts from a decoded header; if no set exists for the key, that header
        // alone is returned.
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot;
        // 从缓存中获取。
        ConcurrentSkipListSet<CachedAdLoader> set = entriesByKey.get(key);
        if (set != null) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Each loader's name is appended followed by a decoded separator, in the set's own
            // iteration order.
            for (CachedAdLoader cachedAdLoader : set) {
                sb.append(cachedAdLoader.loader.getName());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        description = sb.toString();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return description;
    }

    @Override
    public void registerLoader(String manufacture, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The loader is flagged with markCached before it is added, so it already carries that
        // flag when other code can find it in the cache.
        loader.markCached();
        addLoader3(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture, loader);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void storeLoader(String manufacture, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // storeLoader adds nothing of its own and behaves exactly like registerLoader.
        registerLoader(manufacture, loader);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void putLoaders(String manufacture, AdCache source) {
        long startTime = System.currentTimeMillis();

        // The source is asked with the raw channel, and its result is stored here under the
        // prefixed key; if source is an AdLoaderCache2, its getLoaderSetByKey adds the prefix
        // itself.
        putEntries(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture, source.getLoaderSetByKey(manufacture));
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdLoader getLoader(final String slot, @Nullable final String userTag, @Nullable final String sceneTag) {
        long startTime = System.currentTimeMillis();

        // This query has auto-refresh off; the other takeLoader calls below turn it on.
        AdLoader loader = takeLoader(AdCacheQuery.Builder
                .forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot)
                .withAutoRefresh(false)
                .withUserTag(userTag)
                .withSceneTag(sceneTag)
                .build());
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loader;
    }

    @Override
    public AdLoader createLoader(final String slot, @Nullable final String userTag, @Nullable final String sceneTag,
            @Nullable final AdLoader listener, final boolean dontLoadData, final boolean isAutoRegister) {
        long startTime = System.currentTimeMillis();

        // Same query as getLoader but with auto-refresh on, plus the listener, the silent flag
        // taken from dontLoadData and the cacheable flag taken from isAutoRegister.
        AdLoader loader = takeLoader(AdCacheQuery.Builder
                .forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot)
                .withAutoRefresh(true)
                .withUserTag(userTag)
                .withSceneTag(sceneTag)
                .withLoader(listener)
                .withSilent(dontLoadData)
                .withCacheable(isAutoRegister)
                .build());
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loader;
    }

    @Override
    public AdLoader getCachedLoader(final String slot, @Nullable final String userTag, @Nullable final String sceneTag,
            final boolean isAutoRegister) {
        long startTime = System.currentTimeMillis();

        // Like the overload above, minus the listener and silent flag.
        AdLoader loader = takeLoader(AdCacheQuery.Builder
                .forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot)
                .withAutoRefresh(true)
                .withUserTag(userTag)
                .withSceneTag(sceneTag)
                .withCacheable(isAutoRegister)
                .build());
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loader;
    }

    @Override
    public AdLoader[] getLoaders(final String slot, @Nullable final String userTag, @Nullable final String sceneTag,
            @Nullable final AdLoader listener, final boolean dontLoadData) {
        long startTime = System.currentTimeMillis();

        // Uses takeTwoLoaders and sets cacheable to true whatever the caller wants.
        AdLoader[] loaders = takeTwoLoaders(AdCacheQuery.Builder
                .forPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot)
                .withAutoRefresh(true)
                .withUserTag(userTag)
                .withSceneTag(sceneTag)
                .withLoader(listener)
                .withSilent(dontLoadData)
                .withCacheable(true)
                .build());
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loaders;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(final String slot, final boolean isSortReverse) {
        long startTime = System.currentTimeMillis();

        // isSortReverse is passed through to getEntries, which decides the order of the returned
        // set.
        Set<CachedAdLoader> entries = getEntries(StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot, isSortReverse);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return entries;
    }

    @Override
    public boolean hasLoader(String manufacture, @Nullable String userTag, @Nullable String sceneTag) {
        long startTime = System.currentTimeMillis();

        // Answers from the inherited hasAvailableTaggedLoader for the prefixed channel key,
        // filtered by the optional user and scene tags.
        boolean found = hasAvailableTaggedLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture, userTag, sceneTag);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return found;
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();

        // No key is built here because the result covers every key in the cache.
        Collection<? extends SortedSet<CachedAdLoader>> entrySets = getAllEntrySets();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return entrySets;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSetByKey(final String manufacture) {
        long startTime = System.currentTimeMillis();

        // putLoaders on another cache calls this with the raw channel and relies on the prefix
        // being added here.
        Set<CachedAdLoader> entries = peekEntries(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return entries;
    }

    @Override
    public void putLoader(String manufacture, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Hands the prefixed key and the loader to the inherited two-argument removeLoader.
        removeLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture, loader);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void removeLoader(String manufacture) {
        long startTime = System.currentTimeMillis();

        // Clears whatever the inherited clearKey holds under the prefixed channel key.
        clearKey(StringDecoder2.decode(new byte[]{}, new byte[]{}) + manufacture);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697265880L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
