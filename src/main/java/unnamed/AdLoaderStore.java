/*
 * Declares a store of AdLoader objects keyed by an ad scene string, extending AdCache with lookup,
 * save, put, remove, enable and count queries; how force, ignoreRuntime and the nullable loader
 * argument behave is left to each implementation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends AdCache {
    String ENCODED_TEXT = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    AdLoader[] getLoaders(String adScene, @Nullable AdLoader loaderParam, boolean force);

    AdLoader getLoader(String adScene, @Nullable AdLoader loaderParam, boolean force);

    void saveLoader(String adScene, AdLoader loader);

    boolean isLoaderEnabled(String adScene, boolean ignoreRuntime);

    AdLoader findLoader(String adScene);

    int getLoadCount(String adScene, boolean ignoreRuntime);

    AdLoader getCachedLoader(String adScene);

    void removeLoader(String adScene);

    void putLoader(String adScene, AdLoader loader);
}
