package unnamed;

import java.util.UUID;

/** The id this process gives its server-bidding requests (made once, then kept). */
public final class IdCache {

    private static String cachedId;

    private IdCache() {
    }

    public static synchronized String getCachedId() {
        if (cachedId == null) {
            cachedId = UUID.randomUUID().toString();
        }
        return cachedId;
    }
}
