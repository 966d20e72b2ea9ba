package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 启动等待时长设置（毫秒）。
 */
public final class TimeoutSettings {

    private static final String KEY_TIMEOUT = "launch_timeout";

    private TimeoutSettings() {
    }

    public static void saveTimeout(long timeoutMillis) {
        MMKV.defaultMMKV().encode(KEY_TIMEOUT, timeoutMillis);
    }
}
