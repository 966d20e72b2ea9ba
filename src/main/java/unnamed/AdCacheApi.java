package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The tracker cache (AbstractAdCache.getTracker()): loaders cached per key, taken with or after a given loader. */
public interface AdCacheApi extends AdCache {
    AdLoader getAdLoader(String key);

    void cacheLoader(String key, AdLoader loader);

    boolean hasLoader(String key);

    void removeLoaders(String key);

    void addLoader2(String key, AdLoader loader);

    AdLoader getLoader(String key, @Nullable AdLoader current, boolean take, boolean checkValid);

    AdLoader getLoaderWithFlag(String key, boolean take);

    AdLoader[] getLoaderArray(String key, @Nullable AdLoader current, boolean take);
}
