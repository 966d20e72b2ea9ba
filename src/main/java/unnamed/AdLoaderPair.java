package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loader that a waterfall picked, and the one to fall back on. */
public class AdLoaderPair {
    public AdLoader best;
    public AdLoader fallback;
}
