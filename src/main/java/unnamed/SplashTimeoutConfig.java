/*
 * Holds splash timeout settings that are chosen by the current user group, as given by
 * CodeUtils.currentCheckDigit. saveConfigJson and saveGroupMapping keep the latest non-empty
 * string in memory and persist it to MMKV. getTimeout loads the JSON from MMKV only if memory is
 * empty, parses it as a list of FirstSplashTimeoutBean, and caches the timeout of the first entry
 * whose userGroup matches. getMatchedValue looks only at the in-memory mapping and never reads
 * storage.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

public class SplashTimeoutConfig {

    /**
     * Taken from the holder, so both getInstance methods return the same object.
     */
    private static final SplashTimeoutConfig INSTANCE = SplashTimeoutConfigHolder.getInstance();
    public static final String KEY_SPLASH_CONFIG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final MMKV storage;
    private final int unsetValue;

    private String groupMapping;
    private String cachedConfigJson;
    /**
     * -1 means not yet resolved and -2 means resolved with no match. Once it changes from -1,
     * getTimeout never parses again, so later saveConfigJson calls do not change the result.
     */
    private int cachedTimeout = -1;

    private SplashTimeoutConfig() {
        this.unsetValue = -2;
        this.storage = MMKV.defaultMMKV();
    }

    /**
     * 获取实例
     */
    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 解析分组值
     *
     * @param targetGroupValue 目标分组值
     * @return 当前分组是否落在目标分组值内
     */
    private boolean isUserInGroup(String targetGroupValue) {
        // Splits the target into group values and returns true when any of them equals the current
        // check digit as text. For example, values 1 and 3 with digit 3 give true. Any exception
        // gives false.
        if (TextUtils.isEmpty(targetGroupValue)) return false;
        String currentGroup = String.valueOf(CodeUtils.currentCheckDigit());
        try {
            String[] groups = targetGroupValue.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                if (currentGroup.equals(group)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 获取命中策略的值
     *
     * @return 命中的值，没有则为 null
     */
    public String getMatchedValue() {
        if (groupMapping != null) {
            // Each entry is split into a key and a value, and entries with fewer than two parts
            // are skipped. The first key that CodeUtils.matchesCurrentDigit accepts returns its
            // value.
            String[] mappings = groupMapping.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (String mapping : mappings) {
                String[] parts = mapping.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (parts.length > 1) {
                    String key = parts[0];
                    String value = parts[1];
                    if (CodeUtils.matchesCurrentDigit(key)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 保存多组值映射对象
     *
     * @param groupMapping String
     */
    public void saveGroupMapping(String groupMapping) {
        // Null or empty input is ignored, so the earlier mapping stays.
        if (!TextUtils.isEmpty(groupMapping)) {
            this.groupMapping = groupMapping;
            storage.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), groupMapping);
        }
    }

    /**
     * 获取配置的超时时间
     */
    public int getTimeout() {
        if (cachedTimeout == -1) {
            // Storage is read only when memory holds no JSON, so a string from saveConfigJson
            // takes priority over the stored copy.
            if (TextUtils.isEmpty(cachedConfigJson)) {
                cachedConfigJson = storage.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(cachedConfigJson)) {
                List<FirstSplashTimeoutBean> list = null;
                try {
                    // A parse error leaves list null, and the result then falls through to "not
                    // configured".
                    list = JSON.parseArray(cachedConfigJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignored) {
                }
                if (list != null) {
                    int group = CodeUtils.currentCheckDigit();
                    for (FirstSplashTimeoutBean item : list) {
                        if (item.userGroup != null && item.userGroup == group) {
                            // Only the first matching entry counts. If it has no timeout, 5 is
                            // used.
                            cachedTimeout = item.timeout == null ? 5 : item.timeout;
                            break;
                        }
                    }
                }
            }
        }
        // A missing, unparsable or unmatched config is also cached as -2, so storage is not read
        // again.
        if (cachedTimeout == -1) {
            cachedTimeout = -2;
        }
        return cachedTimeout;
    }

    /**
     * 是否配置了超时时间
     */
    public boolean isTimeoutConfigured() {
        // True whenever some entry matched, even when its timeout came from the default of 5.
        return getTimeout() != -2;
    }

    /**
     * 保存配置json
     *
     * @param configJson 配置json
     */
    public void saveConfigJson(String configJson) {
        // Null or empty input is ignored. cachedTimeout is not reset, so an already resolved
        // timeout stays.
        if (!TextUtils.isEmpty(configJson)) {
            this.cachedConfigJson = configJson;
            storage.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), configJson);
        }
    }

    public static class SplashTimeoutConfigHolder {

        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private SplashTimeoutConfigHolder() {
        }

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }
}
