/*
 * Records crash reports to a text file while debug mode is on. log() registers a crash callback
 * with CrashReportHelper. On each crash, if DebugConfig is enabled at that moment, the callback
 * joins the event, message and stacks and hands them to one of two writers. On API 29 and above
 * the text goes into a new MediaStore Downloads entry; below that it goes into a file under the
 * external storage root. Both writers put a decoded header, the current date and a line break
 * before the content, and both swallow failures without reporting them.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class LogWriter {
    private static final int BUFFER_SIZE = 512 * 1024; // 512K

    /**
     * Returns the single instance held by SingletonHolder. The JVM initializes the holder class on
     * first access, so the instance is created lazily and only once.
     */
    public static LogWriter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static entry used by the pre-Q branch of the crash callback; the instance is passed
     * explicitly rather than taken from the singleton.
     */
    public static void writeToFileLog(LogWriter logWriter, String content) {
        logWriter.writeToExternalStorage(content);
    }

    /**
     * Writes one entry as header, date, separator, then content, and returns without writing
     * anything when content is null. It flushes but does not close the writer, so the caller keeps
     * ownership of the stream and must close it.
     */
    private void writeEntry(OutputStream out, String content) throws IOException {
        if (content == null) {
            return;
        }
        // The separator comes from a system property whose key is decoded at runtime; if that
        // property is absent it falls back to "\n".
        String lineSeparator = System.getProperty(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        // The charset name is decoded at runtime; an unsupported name throws
        // UnsupportedEncodingException, an IOException, out to the caller.
        OutputStreamWriter writer = new OutputStreamWriter(out,
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}));
        writer.write(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        writer.write(content);
        // OutputStreamWriter buffers encoded characters, so without this flush the text could
        // still be held in the writer when the caller closes only the raw stream.
        writer.flush();
    }

    public static void writeToDownloads(LogWriter logWriter, String content) {
        logWriter.writeToMediaStore(content);
    }

    private void writeToExternalStorage(String content) {
        try {
            // The path is root / ROOT_DIR / decoded folder / prefix + millis + suffix. Calls in
            // different milliseconds therefore get separate files, while two calls in the same
            // millisecond share a name and, through append mode, the same file.
            String path = Environment.getExternalStorageDirectory() + File.separator + AdConfigConstants.ROOT_DIR + File.separator + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + File.separator + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{});
            File myFile = new File(path);
            // Creates any missing parent directories and the file itself, so the FileOutputStream
            // below can open it.
            FileUtils.createOrExistsFile(myFile);
            FileOutputStream outStream = new FileOutputStream(myFile, true);
            // replaceAll treats the decoded pattern as a regular expression, and every match
            // becomes "\n".
            content = content.replaceAll(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), "\n");
            writeEntry(outStream, content);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            
        }
        
    }

    /**
     * Reached only when SDK_INT is at least Q, which the check in log() guarantees. The entry is
     * created through MediaStoreHelper under Download/ROOT_DIR/decoded folder, and the same
     * timestamped name is passed as its first two arguments.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToMediaStore(String content) {
        String relativeMediaStorePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AdConfigConstants.ROOT_DIR + File.separator + StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        String tempName = StringDecoder2.decode(
                new byte[]{},
                new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        try {
            Uri uri = MediaStoreHelper.insertDownload(tempName, tempName, relativeMediaStorePath, StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
            // A null Uri means the insert produced no entry, so nothing is written.
            if (uri != null) {
                ContentResolver contentResolver = AppUtils3.getApplication().getContentResolver();
                // Unlike writeEntry, this path always encodes as UTF-8 and ends the date with a
                // plain "\n" instead of the system separator.
                OutputStreamWriter fout = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                try {
                    fout.write(StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                    fout.write(new Date().toString());
                    fout.write("\n");
                    fout.write(content);
                    fout.flush();
                } catch (IOException ignored) {
                    
                } finally {
                    
                    // Closing the writer also closes the BufferedOutputStream and the
                    // ContentResolver stream beneath it.
                    try {
                        fout.close();
                    } catch (IOException ignored) {
                        
                    }
                }
            }
        } catch (Exception e) {
            
        }
        
    }

    public void log(String reportId, String imei, String versionCode) {
        

        // The report id, IMEI and version code go to the crash SDK along with the component id,
        // device model and the current debug flag.
        CrashReportHelper.initCrashReport(AppUtils3.getApplication(), reportId, DeviceUtils.getComponentId(AppUtils3.getApplication()), Build.MODEL, imei, versionCode, DebugConfig.isEnabled(), new CrashReportHelper.CrashStartCallback() {
            @Override
            public Map<String, String> onCrashStart(int type, String event, String message, String stacks) {
                // The flag is read at crash time, not at registration, so enabling debug later
                // still turns on file logging.
                if (DebugConfig.isEnabled()) {
                    // Example: event "E", message "M", stacks "S" give "E\nM\nS\n".
                    String log = event + "\n" + message + "\n" + stacks + "\n";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        writeToDownloads(LogWriter.this, log);
                    } else {
                        writeToFileLog(LogWriter.this, log);
                        
                    }
                }
                // No extra key-value map is supplied to the crash report.
                return null;
            }
        });
        
    }

    public static class SingletonHolder {

        private static final LogWriter INSTANCE = new LogWriter();

        private SingletonHolder() {
        }

        public static LogWriter getInstance() {
            return INSTANCE;
        }
    }
}
