package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The loaders that the current load round has started (cleared when a dispatcher starts a new round). */
public final class LoaderCache {
    private static final Set<String> STARTED = ConcurrentHashMap.newKeySet();

    private LoaderCache() {
    }

    public static void clear() {
        STARTED.clear();
    }
}
