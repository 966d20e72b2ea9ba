/*
 * Forwards messages to Logger, or to android Log for errors, only while debugging is enabled.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    public static final String TAG = StringDecoder.getString(new byte[]{}, new byte[]{});
    /**
     * Read once when the class loads, so later changes in DebugConfig have no effect.
     */
    public static final boolean DEBUG_ENABLED = DebugConfig.isEnabled();

    public static void logWarning(String warning) {
        if (DEBUG_ENABLED) {
            Logger.warn(warning);
        }
    }

    public static void logDebug(String debug) {
        if (DEBUG_ENABLED) {
            Logger.debug(debug);
        }
    }

    public static void logError(String error) {
        if (DEBUG_ENABLED) {
            Log.e(TAG, error);
        }
    }

    public static void logInfo(String info) {
        if (DEBUG_ENABLED) {
            Logger.info(info);
        }
    }
}
