/*
 * Writes diagnostic text to files in per-date directories on external storage, away from the
 * calling thread. logIfOverThreshold and the three-argument logMessage first drop any tag whose
 * extracted key is in ignoredKeys, and go on only when DebugConfig is enabled. They then format a
 * message and pass it to logEvent or the two-argument logMessage, each of which calls
 * writeLogAsync with its own fixed log type. The background task builds a file name from the type,
 * the tag and the time of day. It then prunes the base directory to three entries, resolves the
 * directory for today's date and writes the message there.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

// 把日志按日期目录异步写入外部存储
public class LogReporter {
    /**
     * Cutoff for the value read from logObject in logIfOverThreshold. A value of 500 or more is
     * logged.
     */
    public static final int THRESHOLD_MS = 500;
    /**
     * Filled once in the static block. A tag whose extracted key is in this set is never logged.
     */
    private static final Set<String> ignoredKeys = new HashSet<>();

    private LogReporter() {
    }

    /**
     * The JVM initializes this holder class once, on first access, so the single instance is
     * created lazily without explicit locking.
     */
    public static class LogReporterHolder {
        private static final LogReporter mInstance = new LogReporter();

        private LogReporterHolder() {
        }

        public static LogReporter getInstance() {
            return mInstance;
        }
    }

    public static LogReporter getInstance() {
        return LogReporterHolder.getInstance();
    }

    /**
     * optInt returns 0 when the field is missing or not a number. For example, 499 is dropped and
     * 500 goes on to the DebugConfig check.
     */
    public void logIfOverThreshold(String s1, String s2, JSONObject logObject) {
        String key = extractTag(s1);
        if (ignoredKeys.contains(key)) {
            return;
        }
        int value = logObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (value >= THRESHOLD_MS) {
            if (DebugConfig.isEnabled()) {
                String message = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), s1, s2, value);
                logEvent(s1, message);
            }
        }
    }

    public void logEvent(String tag, String logData) {
        writeLogAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag, logData);
    }

    public void logMessage(String tag, String logData, JSONObject logObject) {
        String key = extractTag(tag);
        if (ignoredKeys.contains(key)) {
            return;
        }
        if (DebugConfig.isEnabled()) {
            // The tag, the data and the JSON text are formatted into one string before being
            // written.
            String data = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag, logData, logObject.toString());
            logMessage(tag, data);
        }
    }

    public void logMessage(String logType, String jsonString) {
        writeLogAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), logType, jsonString);
    }

    /**
     * When both markers are present, returns the text from six characters past the first marker up
     * to the end marker. Otherwise it returns null.
     */
    private String extractTag(String logData) {
        int start = logData.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (start != -1) {
            int end = logData.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (end != -1) {
                return logData.substring(start + 6, logData.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        }
        return null;
    }

    private void writeLogAsync(String logType, String logData, String message) {
        // Each call submits the write to a new cached thread pool. The caller returns at once, and
        // errors in the task do not reach it.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String dirPath = appendSection(logType, logData);
                // The directory date comes from ServerClock, while the time in the file name comes
                // from the device clock.
                String dateStr = DateUtils3.formatDateWithStyle(new Date(ServerClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD);
                String logDir = getLogDir(dateStr);
                if (logDir != null) {
                    dirPath = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), dirPath, DateUtils3.formatDateWithStyle(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    // Only the file-name part goes through sanitize before it is joined to the
                    // dated directory.
                    String logPath = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), logDir, sanitize(dirPath));
                    FileUtils2.writeString(logPath, message, false);
                }
            }
        });
    }

    /**
     * When both markers are present, uses the text from five characters past the first marker up
     * to the end marker, and otherwise the whole suffix. The result is joined to base with a fixed
     * separator.
     */
    private String appendSection(String base, String suffix) {
        int start = suffix.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (start != -1) {
            int end = suffix.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (end != -1) {
                suffix = suffix.substring(start + 5, suffix.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        }
        return base + StringDecoder2.decode(new byte[]{}, new byte[]{}) + suffix;
    }

    /**
     * Replaces every match of a fixed regular expression in the name.
     */
    private String sanitize(String input) {
        return input.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Makes sure the base directory exists and prunes it before resolving today's subdirectory.
     * When listFiles returns null, the method returns null and nothing is written.
     */
    private String getLogDir(String dateStr) {
        String baseDir = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File file = new File(baseDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        int limit = 3;
        // Sorts oldest first by lastModified, so the first total minus limit entries are the
        // oldest. With five entries, the two oldest are deleted and three remain.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File s1, File s2) {
                long diff = s1.lastModified() - s2.lastModified();
                if (diff > 0L) {
                    return 1;
                } else {
                    return diff == 0L ? 0 : -1;
                }
            }
        });
        int total = files.length;
        if (total > limit) {
            int toDelete = total - limit;
            for (int i = 0; i < toDelete; i++) {
                FileUtils2.deleteFile(files[i].getAbsolutePath());
            }
        }
        // Both branches below return the same absolute path, so the path is returned even when
        // mkdirs fails.
        String logFilePath = baseDir + StringDecoder2.decode(new byte[]{}, new byte[]{}) + dateStr;
        File logFile = new File(logFilePath);
        if (!logFile.exists() && logFile.mkdirs()) {
            return logFile.getAbsolutePath();
        }
        return logFile.getAbsolutePath();
    }

    static {
        // Runs once when the class loads, before any logging call can read the set.
        ignoredKeys.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredKeys.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
