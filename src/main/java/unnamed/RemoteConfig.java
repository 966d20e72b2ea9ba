/*
 * Keeps an interval in milliseconds taken from a JSON list of AdConfig entries and stores the raw
 * JSON in an MMKV store. updateConfig parses new JSON into cachedInterval and saves the JSON on a
 * background executor. getCachedInterval falls back first to the saved JSON, then to 12000 ms. A
 * separate stored interval is read lazily from the same store and written through to it. The
 * single instance is held in InstanceHolder.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RemoteConfig {

    private static final String jsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String intervalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int defaultInterval = 12000;

    /**
     * -1 marks an interval that is not yet resolved; applyConfigs replaces it.
     */
    private int cachedInterval = -1;
    /**
     * Null until the first read, so the store is queried only once.
     */
    private Integer storedInterval = null;
    private final MMKV store;

    /**
     * options is ignored; construction delegates to the private constructor.
     */
    public RemoteConfig(ConfigOptions options) {
        this();
    }

    public static RemoteConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    private RemoteConfig() {
        store = MmkvManager.getInstance().getMMKV(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A config that has any group accepted by CodeUtils.matchesCurrentDigit sets the interval to
     * its timeout times 1000, so 15 gives 15000. break leaves only the group loop, so a later
     * matching config overwrites an earlier one.
     */
    private void applyConfigs(List<AdController.AdConfig> list) {
        for (AdController.AdConfig config : list) {
            for (String group : config.getUserGroups()) {
                if (CodeUtils.matchesCurrentDigit(group)) {
                    cachedInterval = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    private void saveJson(String json) {
        try {
            store.encode(jsonKey, json);
        } catch (Exception e) {

        }
    }

    public int getStoredInterval() {
        if (storedInterval == null) {
            // A missing key yields -1.
            storedInterval = store.decodeInt(intervalKey, -0x01);
        }
        return storedInterval;
    }

    public void setStoredInterval(int value) {
        storedInterval = value;
        store.encode(intervalKey, value);
    }

    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                List<AdController.AdConfig> list = JSON.parseArray(json, AdController.AdConfig.class);
                if (list != null) {
                    applyConfigs(list);
                }
            } catch (Exception e) {

            }
            // The JSON is saved even when parsing failed, so a malformed payload replaces the
            // stored one.
            BackgroundExecutor.getInstance().execute(() -> saveJson(json));
        }
    }

    public int getCachedInterval() {
        // Only while unresolved does this re-parse the saved JSON; a successful parse sets the
        // cache for later calls.
        if (cachedInterval == -1) {
            String raw = store.decodeString(jsonKey, "");
            if (!TextUtils.isEmpty(raw)) {
                try {
                    List<AdController.AdConfig> list = JSON.parseArray(raw, AdController.AdConfig.class);
                    if (list != null) {
                        applyConfigs(list);
                    }
                } catch (Exception e) {

                }
            }
        }
        if (cachedInterval == -1) {
            // result unused
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return defaultInterval;
        }
        // result unused
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return cachedInterval;
    }

    public static final class InstanceHolder {
        private static final RemoteConfig instance = new RemoteConfig(null);

        private InstanceHolder() {
        }

        public static RemoteConfig getInstance() {
            return instance;
        }
    }
}
