/*
 * Keeps a timestamp in a named PreferenceStore and caches it in memory. saveTime writes to both
 * the store and the cache. getCachedTime returns the cache but reloads it from the store when the
 * clock is more than REFRESH_INTERVAL_MS past the cached timestamp itself, not past the last read.
 * An old stored timestamp therefore causes a read on every call.
 */
package unnamed;

public class RefreshIntervalStore {
    private final PreferenceStore prefs;
    private long lastUpdateTime;
    private static final int REFRESH_INTERVAL_MS = 30000;

    public RefreshIntervalStore() {
        this.prefs = new PreferenceStore(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero makes the first getCachedTime call read from storage.
        this.lastUpdateTime = 0;
    }

    /**
     * Always returns the fixed 30000 ms interval.
     */
    public long getRefreshInterval() {
        long currentMillis = System.currentTimeMillis();
        long result = REFRESH_INTERVAL_MS;
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697266046L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCachedTime() {
        long currentMillis = System.currentTimeMillis();
        // Example: with a cached value of 1,000,000, a call at 1,020,000 sees a 20,000 ms gap and
        // keeps the cache; at 1,040,000 the gap is 40,000 ms and the stored value is reloaded.
        if (System.currentTimeMillis() - lastUpdateTime > REFRESH_INTERVAL_MS) {
            lastUpdateTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cachedTime = lastUpdateTime;
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697266046L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedTime;
    }

    public void saveTime(long now) {
        long currentMillis = System.currentTimeMillis();
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
        // Updating the cache as well keeps a fresh save visible without a store read for the next
        // 30 seconds.
        lastUpdateTime = now;
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697266046L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
