/*
 * Saves a JSON string to an MMKV store from MmkvManager and reads it back, parsing it into
 * DailyAdStats, so getConfig reflects whatever saveToCache last wrote.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class AdConfigCache {
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void saveToCache(String json) {
        MMKV mmkv=MmkvManager.getInstance().getMmkv(cacheKey);
        // When no store is returned, the save is silently dropped.
        if(mmkv!=null){
            mmkv.encode(valueKey, json);
        }
    }

    public static DailyAdStats getConfig() {
        String json = getCachedString();
        try {
            return JSON.parseObject(json, DailyAdStats.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCachedString() {
        MMKV mmkv=MmkvManager.getInstance().getMmkv(cacheKey);
        if(mmkv!=null){
            // An absent value and an absent store both yield an empty string.
            return mmkv.decodeString(valueKey, "");
        }else{
            return "";
        }
    }
}
