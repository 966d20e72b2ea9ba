/*
 * Keeps one process-wide map from ad position id to AdPositionConfig, created lazily by
 * getInstance with double-checked locking. Callers store a config with put and read it back with
 * get, which answers null for a null or empty id without touching the map. Every method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class AdPositionCache {

    private LinkedTreeMap<String, AdPositionConfig> cache = new LinkedTreeMap<>();

    /**
     * volatile makes a thread that reads instance outside the lock see a fully built object.
     */
    private static volatile AdPositionCache instance;

    public static AdPositionCache getInstance() {
        long func$start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdPositionCache.class) {
                    // Rechecked under the lock so that two threads which both saw null still
                    // create only one instance.
                    if (instance == null) {
                        instance = new AdPositionCache();
                    }
                }
            }
            return instance;
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697265887L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void put(String adPositionId, AdPositionConfig config) {
        long func$start = System.currentTimeMillis();
        try {
            // A repeated id replaces the earlier config.
            cache.put(adPositionId, config);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697265887L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public AdPositionConfig get(String adPositionId) {
        long func$start = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(adPositionId)) return null;
            return cache.get(adPositionId);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697265887L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
