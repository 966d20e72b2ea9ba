/*
 * Declares operations on AdLoader objects filed under a string key, on top of what AdCache
 * declares: storing, adding, fetching, peeking, counting, checking and removing them, with lookups
 * taking a keep flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdCache {

    /**
     * Interface fields are implicitly public static final, so this value is one constant shared by
     * all implementers.
     */
    String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void removeLoaders(String cacheKey);

    AdLoader[] getLoaders(String cacheKey, @Nullable AdLoader t, boolean keep);

    int countLoaders(String cacheKey, boolean activeOnly);

    void putLoader(String cacheKey, AdLoader loader);

    void addLoader(String cacheKey, AdLoader loader);

    AdLoader getLoader(String cacheKey, boolean keep);

    AdLoader peekLoader(String cacheKey);

    AdLoader getLoaderOrDefault(String cacheKey, @Nullable AdLoader defaultLoader, boolean uniformMark, boolean keep);

    boolean hasLoaders(String cacheKey);
}
