package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** Collects the loaders made for one position and tags them for the cache (position, chain's source key). */
public class LoaderBinder {
    private final String positionId;
    private final List<AdLoader> loaders = new ArrayList<>();

    public LoaderBinder(String positionId) {
        this.positionId = positionId;
    }

    public void bindLoader(AdLoader loader) {
        if (loader != null) {
            loader.userTag = positionId;
            loaders.add(loader);
        }
    }

    /** The chain that the loaders run in: its source key becomes their scene tag. */
    public void propagateTag(AdWaterfall waterfall, String positionId) {
        for (AdLoader loader : loaders) {
            loader.userTag = positionId;
            if (waterfall != null) {
                loader.sceneTag = waterfall.sourceKey;
            }
        }
    }
}
