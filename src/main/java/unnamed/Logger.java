/*
 * Static logger in which every public level method funnels into print. print resolves the tag,
 * asks the installed filter, then builds one entry from the thread name, the message, selected
 * call-stack frames and an optional throwable before writing it to logcat. Without an installed
 * filter, every message is written plainly with no formatting. The filter is a single static slot,
 * so install replaces any earlier one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志输出：经安装的过滤器决定是否打印，按 {@link LogConfig} 加线程名与调用栈。
 */
public final class Logger {

    private static final int CHUNK_SIZE = 4000;

    private static LogFilter filter;

    private Logger() {
    }

    /** 日志过滤器：持有格式配置，由 shouldLog 决定某一级别、标签是否打印。 */
    public abstract static class LogFilter {
        final LogConfig config;

        protected LogFilter(LogConfig config) {
            this.config = config;
        }

        public abstract boolean shouldLog(int priority, String tag);
    }

    public static void install(LogFilter logFilter) {
        filter = logFilter;
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    /** 超过 logcat 单条上限的内容分段打印。 */
    public static void debugChunked(String tag, String msg) {
        if (msg == null || msg.length() <= CHUNK_SIZE) {
            print(Log.DEBUG, tag, msg, null);
            return;
        }
        // Example: a 9000-character message prints as chunks 0–4000, 4000–8000 and 8000–9000. Each
        // chunk goes through print separately, so each gets its own thread prefix and stack
        // frames.
        for (int i = 0; i < msg.length(); i += CHUNK_SIZE) {
            print(Log.DEBUG, tag, msg.substring(i, Math.min(msg.length(), i + CHUNK_SIZE)), null);
        }
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void infoToFile(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void logError(String tag, Throwable throwable, String msg) {
        print(Log.ERROR, tag, msg, throwable);
    }

    private static void print(int priority, String tag, String msg, Throwable throwable) {
        LogConfig config = filter != null ? filter.config : null;
        // An empty tag falls back to the configured default before filtering, so shouldLog sees
        // the final tag.
        if (TextUtils.isEmpty(tag) && config != null) {
            tag = config.tag;
        }
        if (filter != null && !filter.shouldLog(priority, tag)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (config != null && config.showThreadInfo) {
            text.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        text.append(msg);
        if (config != null && config.methodCount > 0) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            // Frame 0 is print and frame 1 the method that called it, so index 2 lands on that
            // method's caller. With the defaults this appends frames 2 and 3, and methodOffset
            // skips further wrapper frames.
            int start = 2 + config.methodOffset;
            for (int i = start; i < trace.length && i < start + config.methodCount; i++) {
                text.append("\n\tat ").append(trace[i]);
            }
        }
        if (throwable != null) {
            // The throwable's full stack trace is appended after the message and the selected
            // frames, all in one logcat entry.
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, text.toString());
    }
}
