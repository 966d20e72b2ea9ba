/*
 * Stores, removes and reads string values in one named MMKV instance, under a fixed prefix joined
 * to a key field read from the given JSON object. Each method fetches that instance through
 * MmkvManager. When it is null, a write reports false, a removal does nothing, and a read falls
 * back to the preferences store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class AdCacheStore {

    private static final String cacheName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * A JSON object without the key field gives an empty string from optString, so the value is
     * stored under the bare prefix.
     */
    public static boolean putCachedValue(JSONObject source) {
        String key = source.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String value = source.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv == null) {
            return false;
        }
        return mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void removeCachedValue(JSONObject source) {
        String key = source.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            mmkv.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static String getCachedValue(JSONObject source) {
        String key = source.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The value field, or an empty string when it is absent, is both the lookup default and
        // the marker for a miss.
        String value = source.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

        String cacheValue = "";
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            cacheValue = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        // A stored value equal to the default cannot be told apart from a missing entry, so it
        // also goes on to the preferences lookup.
        if (!value.equals(cacheValue)) {
            return cacheValue;
        }

        // MMKV only gave the default back, so the preferences store is asked instead
        return PrefsStore.getPrefs(AppUtils3.getApplication())
                .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
