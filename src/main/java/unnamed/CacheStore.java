/*
 * Static helpers around one named MMKV store. The store holds a string value with the time it was
 * saved, a second string, and a long counter. Every getter and setter reopens the store through
 * openStore, so this class keeps no instance. Missing keys fall back to "" for strings and 0 for
 * longs. saveValue is the only writer of the timestamp, so getSavedTime refers to the main value
 * only.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class CacheStore {
    /**
     * All accessors share this store name, so changing it makes them read a different store from
     * the one earlier saves went to.
     */
    private static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String secondaryKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static long getSavedTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Returns 0 when no time has been stored yet.
        long savedTime = openStore().getLong(timeKey, 0L);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return savedTime;
    }

    public static String getSavedValue() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The "" default means callers get an empty string, not null, when nothing has been saved.
        String string = openStore().getString(valueKey, "");
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void saveValue(String str) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The value is written before its timestamp in two separate encode calls. The two keys are
        // therefore updated one after the other, not together.
        openStore().encode(valueKey, str);
        // 同时记录保存的时间
        openStore().encode(timeKey, System.currentTimeMillis());
        final long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1706697265977L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The secondary value is independent of the main one and has no saved time of its own.
     */
    public static String getSecondaryValue() {
        final long currentTimeMillis = System.currentTimeMillis();
        String string = openStore().getString(secondaryKey, "");
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static MMKV openStore() {
        final long currentTimeMillis = System.currentTimeMillis();
        // MmkvFactory is asked for the store on every call.
        MMKV openMmkv = MmkvFactory.openMmkv(storeName);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return openMmkv;
    }

    public static void saveSecondaryValue(String str) {
        final long currentTimeMillis = System.currentTimeMillis();
        openStore().encode(secondaryKey, str);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The counter is overwritten, not incremented. To count up, a caller reads getCounter and
     * saves the result plus one, for example 4 then saveCounter(5).
     */
    public static void saveCounter(long j) {
        final long currentTimeMillis = System.currentTimeMillis();
        openStore().encode(counterKey, j);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getCounter() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Despite the local variable's name, this reads the counter key, with 0 when absent.
        long savedTime = openStore().getLong(counterKey, 0L);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265977L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return savedTime;
    }
}
