/*
 * Declares the operations for keeping AdLoader instances under a string key, optionally narrowed
 * by ad type and position id, on top of what AdCache provides.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager3 extends AdCache {

    /**
     * As an interface field this is implicitly public static final, so it is decoded once when the
     * interface is initialised and shared by every implementation.
     */
    String sourceId = StringDecoder.decode(new byte[]{}, new byte[]{});

    boolean canLoad(String key, String adType);

    void registerLoader(String key, AdLoader loader);

    AdLoader getLoader(String key, @Nullable String adType, @Nullable String posId);

    /**
     * Unlike getLoader, this lookup takes an existing loader plus two flags, cache and create,
     * that an implementation uses to decide how the result is produced.
     */
    AdLoader createLoader(String key, @Nullable String adType, @Nullable String posId, @Nullable AdLoader loader, boolean cache, boolean create);

    AdLoader getCachedLoader(String key, @Nullable String adType, @Nullable String posId, boolean cache);

    AdLoader[] getLoaders(String key, @Nullable String adType, @Nullable String posId, @Nullable AdLoader loader, boolean cache);

    boolean hasLoader(String key, @Nullable String adType, @Nullable String posId);

    void putLoader(String key, AdLoader loader);

    void removeLoader(String key);
}
