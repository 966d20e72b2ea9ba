package unnamed;

import java.util.HashMap;

/** The answer of a cache scan: the best cached loader per position type. */
public interface AdCacheCallback {
    void onCacheLoaded(HashMap<Integer, CachedAdLoader> bestByType);
}
