package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A per-ad-type pool of loaders that are loading (a loader leaves it when its load ends), with a size limit. */
public interface AdChannel {
    String getChannelName();

    int getSize();

    void setMaxLoaders(int maxLoaders);

    /** False when the pool is full. */
    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean adLoaded);
}
