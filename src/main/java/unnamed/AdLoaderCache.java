/*
 * Wraps the cache operations inherited from AbstractAdCache behind the AdCacheApi methods, timing
 * each call with System.currentTimeMillis and printing the elapsed milliseconds only when they
 * exceed a fixed constant. Most methods hand their arguments straight to one base-class operation.
 * The lookups build an AdCacheQuery with auto-refresh switched on and pass it to takeLoader or
 * takeTwoLoaders. putLoaders is the one method with its own logic: it reads another cache's set
 * for a key, hands loaders that meet the configured price to the shared scorer, drops them and
 * invalid loaders from that set, and passes the result to mergeEntries.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AbstractAdCache implements AdCacheApi {
    /**
     * Set only by the two-argument constructor; the other constructors leave it at its default of
     * false.
     */
    private boolean enabled;

    public AdLoaderCache () {
        // The no-argument constructor extends the inherited logTag with a suffix, while the String
        // constructors pass their argument to super and leave logTag alone.
        logTag += StringDecoder2.decode( new byte[]{},    new byte[]{}  );
    }

    @Override
    public AdLoader getAdLoader(String key) {
        long start =  System.currentTimeMillis ();
        // Routes through this class's getLoader with no loader and both flags false, so the query
        // is built with silent and cacheable off.
        AdLoader adLoader = getLoader(key, null, false, false);
        long cost = System.currentTimeMillis ()-start;

        // Timing guard shared by every method: cost is printed only when it is greater than this
        // constant, and the return value is unaffected either way.
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
        return adLoader;
    }


    @Override
    public AdLoader createLoader(String key, String targetCacheDir, int timeout) {
        long start =  System.currentTimeMillis ();
        AdLoader  loader = pollLoader(key, targetCacheDir, timeout);
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
        return loader;
    }

    @Override
    public void cacheLoader(String key, AdLoader array) {
        long start =  System.currentTimeMillis ();
        // Calls this class's storeLoader override rather than the base method, so addLoader3 is
        // timed twice, once inside storeLoader and once here.
        storeLoader(key, array);
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }

    @Override
    public void putLoaders(String minValue, AdCache d) {

        long start =  System.currentTimeMillis ();
        // The set comes from the cache passed in as d, not from this instance; a null or empty set
        // skips all filtering and merging and only logs at info level.
        Set<CachedAdLoader  >  shapeSet = d.getLoaderSetByKey(minValue);

        if (shapeSet != null && !shapeSet.isEmpty()) {
            // Entries are collected here and removed after the loop, so shapeSet is never changed
            // while it is being iterated.
            Set<CachedAdLoader> toRemove = new HashSet<>();

            // Filtering happens only when the primary switch is on and a price is configured;
            // otherwise toRemove stays empty and the whole set still goes to mergeEntries.
            if (GlobalConfigManager.isPrimaryEnabled()) {
                Double  price = GlobalConfigManager.getPrice();
                if (price != null) {
                    double minPrice = price.doubleValue();
                    LogUtil.debugChunked(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + minPrice);

                    for ( CachedAdLoader entry  : shapeSet) {
                        AdLoader loader = entry.loader;
                        // Invalid loaders are dropped without being offered to the scorer.
                        if (!loader.isValid()) {
                            toRemove.add(entry);
                        } else {
                            int i1 = loader.cacheIndex;
                            // The price test is inclusive: with minPrice 2.0, a loader whose ecpm
                            // is 2.0 moves to the scorer, while one at 1.5 stays in the set.
                            if (loader.hasEcpm() && loader.getEcpm() >= minPrice) {
                                LogUtil.debugChunked(logTag, loader.getPositionId() + StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + loader.getEcpm() + StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + minPrice);
                                // The scorer key is the loader's cacheIndex as text, so cacheIndex
                                // 3 is stored under "3"; the entry is then queued for removal from
                                // d's set.
                                AbstractAdCache.getScorer().putLoader(String.valueOf(i1), entry.loader);
                                toRemove.add(entry);
                            } else if (!loader.hasEcpm()) {
                                LogUtil.debugChunked(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + loader.getName() + StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + loader.getPositionId() + StringDecoder2.decode( new byte[]{},    new byte[]{}  ));
                            }
                        }
                    }

                    // removeAll returns false when the set did not change, and in that case each
                    // queued entry is removed one by one as a fallback.
                    if (!toRemove.isEmpty() && !shapeSet.removeAll(toRemove)) {
                        for ( CachedAdLoader   entry : toRemove) {
                            shapeSet.remove(entry);
                        }
                    }

                    LogUtil.debugChunked(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + shapeSet.size() + StringDecoder2.decode( new byte[]{},    new byte[]{}  ));
                } else {
                    LogUtil.debugChunked(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ));
                }
            } else {
                LogUtil.debugChunked(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ));
            }

            // Runs for every non-empty set, whichever config branch was taken, and receives both
            // the filtered set and the entries taken out of it.
            mergeEntries(minValue, shapeSet, toRemove);
        } else {
            LogUtil.info(logTag, StringDecoder2.decode( new byte[]{},    new byte[]{}  ) + minValue + StringDecoder2.decode( new byte[]{},    new byte[]{}  ));
        }

        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }
    @Override
    public boolean hasLoader(String key) {
        long start =  System.currentTimeMillis ();
        boolean loader =  hasAvailableLoader(key);
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
        return  loader;
    }

    @Override
    public void cleanupEntries(ConcurrentSkipListSet<CachedAdLoader> ent) {
        long start =  System.currentTimeMillis ();
        super.cleanupEntries(ent);

        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }

    @Override
    public void removeLoaders(String title) {
        long start =  System.currentTimeMillis ();
        clearKey(title);
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }
    @Override
    public void addLoader2(String k, AdLoader adLoader) {
        long start =  System.currentTimeMillis ();
        // Despite its name, this method hands its key and loader to removeLoader.
        removeLoader(k, adLoader);

        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }

    @Override
    public void storeLoader(String s, AdLoader next) {
        long start =  System.currentTimeMillis ();
        addLoader3(s, next);

        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String key, boolean currentCache) {
        long start =  System.currentTimeMillis ();
        Set<CachedAdLoader> entries =  getEntries(key, currentCache);

        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
        return entries;
    }

    @Override
    public AdLoader getLoader(String promoteUrl, @Nullable AdLoader  circuitBreaker, boolean spSessionId, boolean s) {
        long start =  System.currentTimeMillis ();
        // Maps the arguments onto the query: circuitBreaker becomes the loader, spSessionId the
        // silent flag and s the cacheable flag, with auto-refresh always on.
        AdLoader  loader =  takeLoader( AdCacheQuery.Builder.forPlacement(promoteUrl).withAutoRefresh(true).withLoader(circuitBreaker).withSilent(spSessionId).withCacheable(s).build() );
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }

        return loader;
    }

    @Override
    public AdLoader getLoaderWithFlag(String promoteUrl, boolean flag) {
        long start =  System.currentTimeMillis ();
        // Same query as getLoader, but with no loader, silent fixed to false, and the caller's
        // flag deciding only cacheable.
        AdLoader  loader  =  takeLoader( AdCacheQuery.Builder.forPlacement(promoteUrl).withAutoRefresh(true).withLoader(null).withSilent(false).withCacheable(flag).build() );
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }

        return loader;
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets() {
        long start =  System.currentTimeMillis ();
        Collection<? extends SortedSet<CachedAdLoader>> sets =  getAllEntrySets();
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }

        return sets;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSetByKey(String x) {

        long start =  System.currentTimeMillis ();
        // Uses peekEntries, unlike getLoaderSet, which goes through getEntries together with the
        // currentCache flag.
        Set<CachedAdLoader> s = peekEntries(x);
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }

        return s;
    }

    @Override
    public AdLoader[] getLoaderArray(String placementId, @Nullable AdLoader loader, boolean isCocos) {
        long start =  System.currentTimeMillis ();
        // Asks takeTwoLoaders for an array, with user and scene tags explicitly null, cacheable
        // always true, and isCocos passed as the silent flag.
        AdLoader[] arr =  takeTwoLoaders( AdCacheQuery.Builder.forPlacement(placementId).withAutoRefresh(true).withUserTag(null).withSceneTag(null).withLoader(loader).withSilent(isCocos).withCacheable(true).build() );
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697265878L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }

        return arr;
    }

    public AdLoaderCache(String s) {
        super(s);
    }

    public AdLoaderCache(String s, boolean enabled) {
        super(s);
        this.enabled = enabled;
    }
}
