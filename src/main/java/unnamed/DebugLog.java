package unnamed;

import android.util.Log;

/**
 * 日志记录实现
 */
public class DebugLog {
    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void logIf(String message, boolean condition) {
        if (condition) {
            log(message);
        }
    }

    public static void log(String message) {
        Log.d(tag, message);
    }
}
