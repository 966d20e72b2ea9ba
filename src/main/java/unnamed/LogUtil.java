package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Utility class for application logging.
 *
 * Implements tag-based filtering, message chunking, and file output.
 * Each method measures its own run time and prints it when it exceeds
 * a fixed threshold.
 */
public class LogUtil {

    public static final int MAX_LOG_LENGTH = 4000;
    public static final int MAX_CHUNK_COUNT = 4;
    private static final String TAG_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static boolean enabled = false;

    /**
     * Logs a message as a block of five info lines.
     *
     * @param tag Log tag
     * @param message Message to log
     */
    public static void infoBlock(String tag, String message) {
        long startTime = System.currentTimeMillis();
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a warning message with filtering.
     *
     * @param tag Log tag
     * @param message Warning message
     */
    public static void warn(String tag, String message) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Log.w(buildTag, message);
        }

        long cleanup = System.currentTimeMillis() - startTime;
        if (cleanup > 1706697265442L) {
            System.out.println(cleanup + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks if logging is enabled.
     *
     * @return true if logging is enabled
     */
    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();

        boolean result = enabled;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265441L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Logs a verbose message with chunking and filtering.
     *
     * @param tag Log tag
     * @param message Message to log
     */
    public static void verbose(String tag, String message) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Handle long messages with chunking
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.v(buildTag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }

            Log.v(buildTag, message);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks if a tag should be logged.
     *
     * Logging must be enabled and the tag must not be found in the filter.
     *
     * @param tag Log tag
     * @return true if should log
     */
    private static boolean isLoggable(String tag) {
        long startTime = System.currentTimeMillis();

        if (enabled) {
            boolean containsEnabledTag = LogFilter.getInstance().containsEnabledTag(tag);
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1706697265442L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return !containsEnabledTag;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Logs a message as a block of five warning lines.
     *
     * @param tag Log tag
     * @param message Message to log
     */
    public static void warnBlock(String tag, String message) {
        long startTime = System.currentTimeMillis();
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an error message without file output.
     *
     * @param tag Log tag
     * @param message Error message
     */
    public static void error(String tag, String message) {
        long startTime = System.currentTimeMillis();

        errorToFile(tag, message, false);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an info message with optional file output.
     *
     * @param tag Log tag
     * @param message Info message
     * @param saveToFile Whether to save to file
     */
    public static void infoToFile(String tag, String message, boolean saveToFile) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Keep the whole message for the file; logcat takes it in chunks
            String fileMessage = message;

            // Handle long messages with chunking
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.i(buildTag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }

            Log.i(buildTag, message);

            if (saveToFile) {
                FileUtils3.writeTextInBackground(
                    PathConstants.StoragePaths.appDir,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileMessage + "\r\n"
                );
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a log tag with prefix.
     *
     * @param tag Base tag
     * @return Tag with prefix
     */
    private static String buildTag(String tag) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(tag)) {
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265442L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (tag.startsWith(TAG_PREFIX)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265442L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        } else {
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265442L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Logs a debug message together with a throwable.
     *
     * Null messages are skipped.
     *
     * @param tag Log tag
     * @param message Debug message
     * @param throwable Throwable to log
     */
    public static void debug(String tag, String message, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);
            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Log.d(buildTag, message, throwable);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a debug message with chunking for long messages.
     *
     * @param tag Log tag
     * @param message Debug message
     */
    public static void debugLong(String tag, String message) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Handle long messages with chunking
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNK_COUNT * 2) {
                    Log.d(buildTag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }

            Log.d(buildTag, message);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an exception's message as an error, or prints its stack trace
     * when it has no message.
     *
     * @param tag Log tag
     * @param throwable Exception to log
     */
    public static void exception(String tag, Throwable throwable) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String message = throwable.getMessage();

            if (message == null) {
                throwable.printStackTrace();
            } else {
                error(tag, message);
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Enables or disables logging.
     *
     * @param isEnabled Whether to enable logging
     */
    public static void setEnabled(boolean isEnabled) {
        long startTime = System.currentTimeMillis();

        enabled = isEnabled;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265441L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a LogFileWriter for the specified tag.
     *
     * @param tag Log tag
     * @return LogFileWriter instance
     */
    public static LogFileWriter createLogger(@Nullable String tag) {
        long startTime = System.currentTimeMillis();

        LogFileWriter logFileWriter = new LogFileWriter(tag);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return logFileWriter;
    }

    /**
     * Logs an error message with optional file output.
     *
     * @param tag Log tag
     * @param message Error message
     * @param saveToFile Whether to save to file
     */
    public static void errorToFile(String tag, String message, boolean saveToFile) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Log.e(buildTag, message);

            if (saveToFile) {
                FileUtils3.writeTextInBackground(
                    PathConstants.StoragePaths.appDir,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + "\r\n"
                );
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an info message without file output.
     *
     * @param tag Log tag
     * @param message Info message
     */
    public static void info(String tag, String message) {
        long startTime = System.currentTimeMillis();

        infoToFile(tag, message, false);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a debug message with chunking.
     *
     * If the message exceeds MAX_LOG_LENGTH, up to MAX_CHUNK_COUNT + 1
     * chunks of MAX_LOG_LENGTH are logged before the remainder.
     *
     * @param tag Log tag
     * @param message Debug message
     */
    public static void debugChunked(String tag, String message) {
        long startTime = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String buildTag = buildTag(tag);

            if (message == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1706697265442L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Handle long messages with chunking
            if (message.length() > MAX_LOG_LENGTH) {
                int i = 0;
                while (message.length() > MAX_LOG_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.d(buildTag, message.substring(0, MAX_LOG_LENGTH));
                    message = message.substring(MAX_LOG_LENGTH);
                    i++;
                }
            }

            Log.d(buildTag, message);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265442L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Short names under which other classes call the methods above.
    public static void d(String tag, String message) { debugChunked(tag, message); }

    public static void debug(String tag, String message) { debugChunked(tag, message); }

    public static void logDebug(String tag, String message) { debugChunked(tag, message); }

    public static void log(String tag, String message) { debugChunked(tag, message); }

    public static void test(String tag, String message) { debugChunked(tag, message); }

    public static void i(String tag, String message) { info(tag, message); }

    public static void logInfo(String tag, String message) { info(tag, message); }

    public static void e(String tag, String message) { error(tag, message); }

    public static void v(String tag, String message) { verbose(tag, message); }
}
