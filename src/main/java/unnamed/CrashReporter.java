/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each reported
 * throwable into key/value properties: app version, Build fields, storage sizes, a memory report,
 * display density, heap limit, custom entries and the stack trace with its causes. These are
 * written as a text file in a directory on external storage. init must run first, so that the
 * previous handler is saved and a context is set. sendReport, reportException and sendSilentReport
 * all write into one shared properties object, so values from one report remain for the next
 * unless overwritten. After a crash, SILENT mode hands the exception to the saved handler, while
 * any other mode logs the app label and restarts the process through ProcessPhoenix.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Acts both as a reporter that callers can invoke directly and as the handler the runtime calls
 * when a thread dies with an uncaught throwable.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Every log call in this class uses this tag.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Field name constants
    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UNUSED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOTAL_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AVAILABLE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_STACK_TRACE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * saveCrashLog searches the stack trace for these three substrings; a match sets one of the
     * marker flags, and sendReport then skips its showErrorDialog call.
     */
    private static final String ERROR_MARKER_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_MARKER_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_MARKER_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the string from MemoryMonitor.buildMemoryReport, or a fixed fallback when that report
     * is null.
     */
    private static final String KEY_DEVICE_ID     = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DENSITY       = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MAX_MEMORY    = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * sendSilentReport puts this key and nothing here removes it, so once set it marks every later
     * file saved by this instance as silent.
     */
    public static final String KEY_SILENT_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Inserted into the file name of silent reports; allStartWithPrefix tests names against it.
     */
    public static final String CRASH_FILE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CRASH_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int MAX_RETRIES = 5;

    private Context context;
    /**
     * Shared by all reports of this instance; entries persist between reports and are overwritten
     * key by key.
     */
    private Properties properties = new Properties();
    /**
     * Flattened into a single property by buildCustomInfo; HashMap iteration gives no fixed entry
     * order.
     */
    public Map<String, String> customInfo = new HashMap();
    private ReportingInteractionMode reportMode;
    private Bundle extras;
    private String logDir;
    /**
     * Set only inside saveCrashLog and reset by sendReport just before each save, so they describe
     * the latest trace only.
     */
    private boolean foundPrimaryMarker;
    private boolean foundSecondaryMarker;
    /**
     * Assigned only in init; restoreDefaultHandler and the SILENT path of uncaughtException depend
     * on it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Lazily created by getInstance, but the public constructor still allows further independent
     * instances.
     */
    private static CrashReporter instance = null;
    /**
     * Static, so it is shared by all instances; uploadReport builds its URL from it.
     */
    private static Uri reportUri;

    /**
     * New reporters start in SILENT mode with no log directory resolved yet.
     */
    public CrashReporter() {
        reportMode = ReportingInteractionMode.SILENT;
        extras = new Bundle();
        logDir = null;
        foundPrimaryMarker = false;
        foundSecondaryMarker = false;
    }

    /**
     * Synchronizing on the class keeps two threads from each creating a separate instance on first
     * use.
     */
    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    // --- Exception capture and storage ---

    public void init(Context context) {
        // The previous handler must be captured before the replacement so it can still receive
        // crashes later; calling init a second time would capture this reporter itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    public void setReportMode(ReportingInteractionMode mode) {
        this.reportMode = mode;
    }

    /**
     * Any exception stops the remaining puts and is only logged, so keys set before the failure
     * stay in properties and the rest keep values from an earlier report.
     */
    private void collectDeviceInfo(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (pi != null) {
                properties.put(KEY_VERSION_NAME, pi.versionName == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pi.versionName);
                // Converted to a string because storeProperties casts every value to String.
                properties.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                properties.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            properties.put(KEY_PACKAGE_NAME, ctx.getPackageName());

            properties.put(KEY_MODEL, Build.MODEL);
            properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            properties.put(KEY_BOARD, Build.BOARD);
            properties.put(KEY_BRAND, Build.BRAND);
            properties.put(KEY_DEVICE, Build.DEVICE);
            properties.put(KEY_DISPLAY, Build.DISPLAY);
            properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            properties.put(KEY_HOST, Build.HOST);
            properties.put(KEY_ID, Build.ID);
            properties.put(KEY_DEVICE_MODEL, Build.MODEL);
            int pkgCode = AppUtils4.getVersionCode(ctx, ctx.getPackageName());
            // Joins the Build product name, two decoded separators and the version code returned
            // by AppUtils4 into one value.
            properties.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgCode);
            properties.put(KEY_TAGS, Build.TAGS);
            properties.put(KEY_BUILD_TIME, "" + Build.TIME);
            properties.put(KEY_TYPE, Build.TYPE);
            properties.put(KEY_USER, Build.USER);
            // Both storage values are byte counts for the data partition.
            properties.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            properties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorage());
            properties.put(KEY_FILES_DIR, ctx.getFilesDir().getAbsolutePath());
            String report = new MemoryMonitor(this.context).buildMemoryReport();
            if (report != null) {
                properties.put(KEY_DEVICE_ID, report);
            } else {
                properties.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            properties.put(KEY_DENSITY, String.valueOf(ctx.getResources().getDisplayMetrics().density));
            // Divides the heap limit in bytes by 1048576 to get mebibytes; for example 268435456
            // bytes gives 256, and the int cast drops any fraction before the decoded unit is
            // appended.
            properties.put(KEY_MAX_MEMORY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1048576)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e0) {
            AdLog.errorWithThrowable(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e0);
        }
    }

    /**
     * Casting both factors to long before multiplying prevents int overflow; 1000000 blocks of
     * 4096 bytes gives 4096000000, which is above the int maximum.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long) statFs.getBlockSize();
        return ((long) statFs.getAvailableBlocks()) * blockSize;
    }

    /**
     * Same calculation as getAvailableStorage, but counts all blocks instead of only the free
     * ones.
     */
    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long) statFs.getBlockSize();
        return ((long) statFs.getBlockCount()) * blockSize;
    }

    /**
     * Runs the submitReport path on a new thread, so the caller does not wait for it.
     */
    public void startReportThread() {
        new ReportThread().start();
    }

    /**
     * Non-static inner class, so it reaches its reporter through CrashReporter.this and the static
     * accessors.
     */
    public final class ReportThread extends Thread {
        private String path = null;
        private String content = null;
        /**
         * Only fills a missing context; a context that is already set is never replaced.
         */
        public void ensureContext(Context ctx) {
            if (CrashReporter.getContext(CrashReporter.this) == null) {
                CrashReporter.setContext(CrashReporter.this, ctx);
            }
        }
        public void setPath(String p) {
            path = p;
        }
        public void setContent(String c) {
            content = c;
        }

        @Override
        public void run() {
            try {
                // Passes the content field as the argument that submitReport calls filePath.
                CrashReporter.submitReport(CrashReporter.this,
                    CrashReporter.getContext(CrashReporter.this),
                    content);
            } catch (Exception e0) {
                // Failures are logged with this thread as the object, and the thread then ends.
                AdLog.errorWithObject(StringDecoder.decode(new byte[]{}, new byte[]{}), "", this);
            }
        }
    }

    /**
     * Static entry point that forwards to the private setUserIdentity of the given reporter.
     */
    public static void submitReport(CrashReporter reporter, Context ctx, String filePath) {
        reporter.setUserIdentity(ctx, filePath);
    }

    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    /**
     * Static setter and getter give the inner thread access to the private context field; the
     * setter returns the context it stored.
     */
    public static Context setContext(CrashReporter reporter, Context ctx) {
        reporter.context = ctx;
        return ctx;
    }

    public static Context getContext(CrashReporter reporter) {
        return reporter.context;
    }

    // ---- File management ---
    public String[] listCrashFiles() {
        if (this.context == null) {
            return null;
        } else {
            File dir = context.getFilesDir();
            if (dir == null) {
                return null;
            } else {
                return dir.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        // A null name is rejected instead of calling endsWith on it.
                        if (name != null) {
                            return name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            return false;
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the name as log directory, then the optional silent prefix, a separator, the current
     * milliseconds and the suffix, and returns that path. Returns null if anything throws,
     * including a missing stack-trace property.
     */
    private String saveCrashLog() {
        try {
            AdLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            String skey = properties.getProperty(KEY_SILENT_FLAG);
            String filenamePrefix = getLogDir();
            // Only the presence of the silent key counts; its value is never read.
            boolean isSilent = false;
            if (skey != null) {
                isSilent = true;
            }
            String logPath = filenamePrefix + (isSilent ? CRASH_FILE_PREFIX : "") + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + CRASH_FILE_SUFFIX;
            File output = new File(logPath);
            // Opened in append mode, so a second report in the same millisecond with the same
            // prefix adds to the existing file.
            FileOutputStream stream = new FileOutputStream(output, true);
            AdLog.infoWithObject(TAG, logPath, this);
            String stack = properties.getProperty(KEY_STACK_TRACE);
            // The markers are checked on the raw trace, before the replacement below changes it.
            if (stack.contains(ERROR_MARKER_A) && stack.contains(ERROR_MARKER_B)) {
                foundPrimaryMarker = true;
            } else if (stack.contains(ERROR_MARKER_C)) {
                foundSecondaryMarker = true;
            }
            // replaceAll treats its first argument as a regular expression; the rewritten trace is
            // stored back so the file gets this version.
            stack = stack.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
            properties.setProperty(KEY_STACK_TRACE, stack);
            storeProperties(stream, properties);
            stream.flush();
            stream.close();
            return logPath;
        } catch (Exception e3) {
            AdLog.errorWithThrowable(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e3);
            return null;
        }
    }

    private void setUserIdentity(Context ctx, String filePath) {
        FileUtils3.readFileText(filePath);
        FileUtils3.getFileNameFromPath(filePath);
    }

    /**
     * Emits one "key, separator, value, newline" line per custom entry; an empty map yields an
     * empty string.
     */
    private String buildCustomInfo() {
        String acc = "";
        for (Map.Entry<String, String> e0 : customInfo.entrySet()) {
            acc = acc + e0.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e0.getValue() + "\n";
        }
        return acc;
    }

    /**
     * Adds three fixed entries to the caller's Properties object itself, then posts it to
     * reportUri, which must already be set by setReportUri because it is dereferenced without a
     * check.
     */
    private static void uploadReport(Context ctx, Properties props)
        throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        URL reportTarget = new URL(reportUri.toString());
        AdLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportTarget.toString());
        HttpPoster.post(props, reportTarget);
    }

    /**
     * Computed once and cached: the external storage root plus the component name from
     * AdConfigProvider's config plus decoded path parts. Later config changes do not affect it,
     * and the result of mkdirs is not checked.
     */
    private String getLogDir() {
        if (logDir == null) {
            logDir = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
            String componentName = AdConfigProvider.getInstance().getConfig().getComponentName();
            logDir += componentName + StringDecoder.decode(new byte[]{}, new byte[]{});
            logDir += StringDecoder.decode(new byte[]{}, new byte[]{});
            File created = new File(logDir);
            if (!created.exists()) {
                created.mkdirs();
            }
        }
        return logDir;
    }

    /**
     * Resolves each name from listCrashFiles against the same internal files directory; a failed
     * delete is ignored.
     */
    public void deleteCrashFiles() {
        String[] files = listCrashFiles();
        if (files != null) {
            for (String filename : files) {
                new File(context.getFilesDir(), filename).delete();
            }
        }
    }

    /**
     * A null mode falls back to the instance mode and a null throwable is replaced by a new
     * Exception, so the steps below always have a trace to record.
     */
    public void sendReport(Throwable throwable, ReportingInteractionMode mode) {
        if (mode == null) {
            mode = reportMode;
        }
        if (throwable == null) {
            throwable = new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        collectDeviceInfo(context);
        properties.put(KEY_CUSTOM_INFO, buildCustomInfo());
        StringWriter stackWriter = new StringWriter();
        PrintWriter printer = new PrintWriter(stackWriter);
        // Writer.append writes the text "null" when the message is null.
        printer.append(throwable.getMessage());
        throwable.printStackTrace(printer);
        AdLog.getStackTraceString(throwable);
        // printStackTrace already prints the cause chain, so each cause's trace also appears again
        // as its own full block.
        for (Throwable cur = throwable.getCause(); cur != null; cur = cur.getCause()) {
            cur.printStackTrace(printer);
        }
        properties.put(KEY_STACK_TRACE, stackWriter.toString());
        printer.close();
        // Cleared here because saveCrashLog can only set the flags to true, never back to false.
        foundPrimaryMarker = false;
        foundSecondaryMarker = false;
        String savedPath = saveCrashLog();
        AdLog.infoWithObject(TAG, savedPath, this);
        // showErrorDialog is called only when no marker matched and the mode is SILENT or TOAST.
        if (!foundPrimaryMarker && !foundSecondaryMarker) {
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
                showErrorDialog(context, null);
            } else if (mode == ReportingInteractionMode.NOTIFICATION) {
                // no action for notification mode
            }
        }
    }

    /**
     * Uses the current instance mode, which setReportMode can change.
     */
    public void reportException(Throwable ex) {
        sendReport(ex, this.reportMode);
    }

    public void sendSilentReport(Throwable throwable) {
        properties.put(KEY_SILENT_FLAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendReport(throwable, ReportingInteractionMode.SILENT);
    }

    /**
     * Writes one line from a decoded literal and the current date, then one unescaped key=value
     * line per entry, unlike Properties.store. A non-String key or value throws
     * ClassCastException. The writer is flushed but not closed, so the caller owns the stream.
     */
    public synchronized void storeProperties(OutputStream out, Properties serializable) throws IOException {
        if (serializable == null) {
            return;
        }
        // Line ending comes from a system property, with "\n" used when that property is absent.
        String lineEnd = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lineEnd == null) {
            lineEnd = "\n";
        }
        // One builder is reused for all entries and cleared after each line is written.
        StringBuilder currentLine = new StringBuilder(200);
        OutputStreamWriter writer = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineEnd);
        for (Map.Entry<Object, Object> entry0 : serializable.entrySet()) {
            currentLine.append((String) entry0.getKey());
            currentLine.append('=');
            currentLine.append((String) entry0.getValue());
            currentLine.append(lineEnd);
            writer.write(currentLine.toString());
            currentLine.setLength(0);
        }
        writer.flush();
    }

    public void showErrorDialog(Context ctx, String msg) {
    }

    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    /**
     * Does nothing before init, because the saved handler is still null then.
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    public void putCustomInfo(String key, String value) {
        customInfo.put(key, value);
    }

    /**
     * Returns true for an empty array; a null element would throw NullPointerException.
     */
    public boolean allStartWithPrefix(String[] names) {
        for (String n0 : names) {
            if (!n0.startsWith(CRASH_FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // Putting the previous handler back first means a second crash during reporting goes
            // to that handler instead of re-entering this one.
            restoreDefaultHandler();
            reportException(e);
        } catch (Exception ex) {
            // swallow
        }
        // In TOAST mode the crashing thread waits 4000 ms before the process is handed off or
        // restarted.
        if (reportMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException ie) {
                AdLog.errorWithThrowable(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), ie);
            }
        }
        // Only SILENT passes the crash on to the saved handler; every other mode logs and restarts
        // instead.
        if (reportMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(t, e);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                CharSequence appLabel = appInfo.loadLabel(pm);
                AdLog.errorWithThrowable(TAG, appLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), e);
            } catch (PackageManager.NameNotFoundException notFound) {
                AdLog.errorWithThrowable(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), notFound);
            } finally {
                AdLog.infoWithObject(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid(), this);
                // Inside finally, so the restart is attempted even when the app label lookup
                // fails.
                ProcessPhoenix.restart(context);
            }
        }
    }
}
