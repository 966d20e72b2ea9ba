package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** What AdStepFactory does with a loaded ad of a position: keeps it in the cache that its kind goes to. */
public interface AdStep {
    void execute(AdPositionConfig posAds, AdLoader mo);
}
