package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** A cache of loaded ads (loaders) by key: the base of the four caches in AbstractAdCache.Providers. */
public interface AdCache {
    String describeKey(String key);

    /** The entries under the key (without taking them). */
    Set<CachedAdLoader> getLoaderSetByKey(String key);

    /** The entries under the key, the one to take first at the head when {@code first}. */
    Set<CachedAdLoader> getLoaderSet(String key, boolean first);

    Collection<? extends SortedSet<CachedAdLoader>> getAllLoaderSets();

    /** Keeps a loader under the key. */
    void storeLoader(String key, AdLoader loader);

    /** Takes over the entries that another cache holds under the key. */
    void putLoaders(String key, AdCache source);

    /** A loader for the key and unit ({@code count}: how many the caller wants at most). */
    AdLoader createLoader(String key, String unitId, int count);
}
