/*
 * Process-wide store of the last time, in epoch milliseconds, that each key was marked, created
 * lazily through double-checked locking on a volatile instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoadTimeCache {

    private static volatile LoadTimeCache instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static LoadTimeCache getInstance() {
        if (instance == null) {
            synchronized (LoadTimeCache.class) {
                if (instance == null) {
                    instance = new LoadTimeCache();
                }
            }
        }
        return instance;
    }

    public void markTime(String cacheKey) {
        if (cacheKey != null) {
            // Replaces any earlier mark for the same key; null keys are skipped because
            // ConcurrentHashMap rejects them.
            timestamps.put(cacheKey, System.currentTimeMillis());
        }
    }

    public long getTime(String cacheKey) {
        if(cacheKey == null) {
            return 0;
        }
        Long time = timestamps.get(cacheKey);
        // Returns 0 for a null or never-marked key.
        return time == null ? 0 : time;
    }
}
