/*
 * Routes log calls to android.util.Log after checking the shared static logSwitch, so one
 * AdLevelConfig decides which priorities are written. Each level has a plain variant, a WithObject
 * variant whose tag also names the object's class and the calling method, and a WithThrowable
 * variant that passes the throwable on. buildTag composes every written tag from a decoded prefix
 * and the caller's tag. isLoggable and getStackTraceString skip the switch and go straight to the
 * platform.
 */
package unnamed;

import android.util.Log;

public final class AdLog
{
    public static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Every logging method reads this one static switch, so reconfiguring or replacing it changes
     * level gating for the whole process.
     */
    private static AdLevelConfig logSwitch = new AdLevelConfig();

    public static final void debug(String tag, String msg)
    {
        if (logSwitch.isAtLeast(Log.DEBUG))
        {
            Log.d(buildTag(tag, null), msg);
        }
    }

    public static final void debugWithObject(String tag, String msg, Object classObj)
    {
        if (logSwitch.isAtLeast(Log.DEBUG))
        {
            Log.d(buildTag(tag, classObj), msg);
        }
    }

    public static final void debugWithThrowable(String tag, String msg, Throwable tr)
    {
        if (logSwitch.isAtLeast(Log.DEBUG))
        {
            Log.d(buildTag(tag, null), msg, tr);
        }
    }

    public static final void error(String tag, String msg)
    {
        if (logSwitch.isAtLeast(Log.ERROR))
        {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void errorWithObject(String tag, String msg, Object classObj)
    {
        if (logSwitch.isAtLeast(Log.ERROR))
        {
            Log.e(buildTag(tag, classObj), msg);
        }
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable tr)
    {
        if (logSwitch.isAtLeast(Log.ERROR))
        {
            Log.e(buildTag(tag, null), msg, tr);
        }
    }

    public static final String getStackTraceString(Throwable tr)
    {
        return Log.getStackTraceString(tr);
    }

    public static final void info(String tag, String msg)
    {
        if (logSwitch.isAtLeast(Log.INFO))
        {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void infoWithObject(String tag, String msg, Object classObj)
    {
        if (logSwitch.isAtLeast(Log.INFO))
        {
            Log.i(buildTag(tag, classObj), msg);
        }
    }

    public static final void infoWithThrowable(String tag, String msg, Throwable tr)
    {
        if (logSwitch.isAtLeast(Log.INFO))
        {
            Log.i(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Returns the switch's isLegacy result. The isDebugMode method below is the one backed by the
     * switch's isEnabled.
     */
    public static final boolean isEnabled() {
        return logSwitch.isLegacy();
    }
    public static final boolean isDebugMode() {
        return logSwitch.isEnabled();
    }
    /**
     * Uses the raw tag rather than buildTag's output and ignores logSwitch, so its answer can
     * differ from whether the other methods here would write.
     */
    public static final boolean isLoggable(String tag, int level)
    {
        return Log.isLoggable(tag, level);
    }

    /**
     * Returns -1 when the switch suppresses the priority, and otherwise the byte count that
     * Log.println reports. The priority is expected to be one of the LOG_ constants below.
     */
    public static final int println(int priority, String tag, String msg)
    {
        if (logSwitch.isAtLeast(priority))
        {
            return Log.println(priority, buildTag(tag, null), msg);
        }
        return -1;
    }

    public static final void verbose(String tag, String msg)
    {
        if (logSwitch.isAtLeast(Log.VERBOSE))
        {
            Log.v(buildTag(tag, null), msg);
        }
    }

    public static final void verboseWithObject(String tag, String msg, Object classObj)
    {
        if (logSwitch.isAtLeast(Log.VERBOSE))
        {
            Log.v(buildTag(tag, classObj), msg);
        }
    }

    public static final void verboseWithThrowable(String tag, String msg, Throwable tr)
    {
        if (logSwitch.isAtLeast(Log.VERBOSE))
        {
            Log.v(buildTag(tag, null), msg, tr);
        }
    }

    public static final void warn(String tag, String msg)
    {
        if (logSwitch.isAtLeast(Log.WARN))
        {
            Log.w(buildTag(tag, null), msg);
        }
    }

    public static final void warnWithObject(String tag, String msg, Object classObj)
    {
        if (logSwitch.isAtLeast(Log.WARN))
        {
            Log.w(buildTag(tag, classObj), msg);
        }
    }

    public static final void warnWithThrowable(String tag, String msg, Throwable tr)
    {
        if (logSwitch.isAtLeast(Log.WARN))
        {
            Log.w(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * With no object, builds prefix + tag. With an object, builds prefix + class name + separator
     * + caller method + separator + tag; the prefix and separators are decoded strings.
     */
    private static final String buildTag(String tag, Object classObj)
    {
        String tagObj = StringDecoder.decode(new byte[]{},new byte[]{});
        // Any exception here, such as a stack shorter than three frames, is swallowed. The partial
        // tag built so far is then returned, possibly without the caller's tag.
        try {
            if (classObj != null)
            {
                tagObj = tagObj + classObj.getClass().getName();
                tagObj = tagObj + StringDecoder.decode(new byte[]{},new byte[]{});
                // Frame 0 is buildTag and frame 1 is the WithObject method, so frame 2 is that
                // method's caller; for Foo.bar calling debugWithObject this yields bar. Calling
                // buildTag through one more wrapper would shift which name appears.
                tagObj = tagObj + new Exception().getStackTrace()[2].getMethodName();
                tagObj = tagObj + StringDecoder.decode(new byte[]{},new byte[]{});
            }
            tagObj = tagObj + tag;
        } catch (Exception e) {
        }
        return tagObj;
    }

    /**
     * These mirror the android.util.Log priority values, so callers can pass them to println
     * without importing Log.
     */
    public static final int LOG_DEBUG = Log.DEBUG;

    public static final int LOG_ASSERT = Log.ASSERT;

    public static final int LOG_INFO = Log.INFO;

    public static final int LOG_WARN = Log.WARN;

    public static final int LOG_ERROR = Log.ERROR;

    public static final int LOG_VERBOSE = Log.VERBOSE;

    /**
     * These aliases go through the same level gating as error and info.
     */
    public static final void logError(String tag, String msg) { error(tag, msg); }

    public static final void logInfo(String tag, String msg) { info(tag, msg); }
}
