package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Which cached loaders a cache lookup passes over: those already shown or filtered out by a bid limit. */
public final class AdLoaderFilter {
    private AdLoaderFilter() {
    }

    public static boolean shouldSkip(AdLoader loader) {
        return loader == null || loader.consumed || loader.filtered;
    }
}
