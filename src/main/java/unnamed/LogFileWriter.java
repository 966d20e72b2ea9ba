/*
 * Appends text lines to a named log file in the app's external files area. The file work runs on a
 * background IO thread, so callers return at once. appendLine queues a task that gets the
 * application context through ModuleRegistry and drops the line when there is none. Otherwise the
 * task deletes the file once it has grown past 256 MiB, then appends the line with a trailing
 * newline. The file name is fixed per instance at construction, with a decoded default when none
 * is given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter
{
    /**
     * 2^28 bytes, or 256 MiB. The check runs before each write, so the file can pass this size by
     * one line before it is removed.
     */
    private static final long MAX_FILE_SIZE = 268435456L;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Chosen once in the constructor; the background task reads it through getFileName.
     */
    private final String fileName;

    public LogFileWriter(@Nullable final String fileName) {
        // A null or empty name falls back to the decoded default, so all writers created without a
        // name write to the same file.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else {
            this.fileName = fileName;
        }
    }

    /**
     * Returns before the line is written, and the caller gets no report of whether the write
     * worked.
     */
    public void appendLine(final String s) {
        final long m = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public void onCancel() {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1706697265442L) {
                    StringBuilder sb = new StringBuilder().append(System.currentTimeMillis() - start);
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(sb + s);
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                long start = System.currentTimeMillis();
                // Without an application context the line is discarded, not kept for a later try.
                Context currentApplication = ModuleRegistry.getModule(AppConfig.class).getApplication();
                if (currentApplication == null) {
                    if (System.currentTimeMillis() - start > 1706697265442L) {
                        StringBuilder sb2 = new StringBuilder().append(System.currentTimeMillis() - start);
                        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(sb2 + s2);
                    }
                    return null;
                } else {
                    // The log sits in a subfolder, named by a decoded string, of the app-specific
                    // external files directory.
                    File file = new File(currentApplication.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})), LogFileWriter.getFileName(LogFileWriter.this));
                    long size = FileUtils3.getSize(file);
                    // Rotation works by deletion: the whole old log is removed and this line
                    // starts a fresh file, with no backup kept.
                    if (file.exists() && size > MAX_FILE_SIZE) {
                        FileUtils3.deleteFile(file.getPath());
                    }
                    // Appends (third argument true) the appendLine argument s captured from the
                    // enclosing method, plus a newline. The local variables named s in the other
                    // callbacks hide it only inside those methods.
                    FileIOUtils.writeFileFromString(file, s + '\n', true);
                }
                if (System.currentTimeMillis() - start > 1706697265442L) {
                    StringBuilder sb3 = new StringBuilder().append(System.currentTimeMillis() - start);
                    String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(sb3 + s3);
                }
                return null;
            }

            // An exception thrown by the write in doInBackground arrives here, where it is neither
            // logged nor retried.
            @Override
            public void onFail(Throwable e) {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1706697265442L) {
                    StringBuilder sb = new StringBuilder().append(System.currentTimeMillis() - start);
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(sb + s);
                }
            }

            @Override
            public void onSuccess(Object result) {
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() - start > 1706697265442L) {
                    StringBuilder sb = new StringBuilder().append(System.currentTimeMillis() - start);
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(sb + s);
                }
            }
        });
        if (System.currentTimeMillis() - m > 1706697265442L) {
            StringBuilder sb = new StringBuilder().append(System.currentTimeMillis() - m);
            String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(sb + s2);
        }
    }

    /**
     * Static accessor that lets the anonymous task read the instance's name through
     * LogFileWriter.this.
     */
    public static String getFileName(LogFileWriter writer) {
        long start = System.currentTimeMillis();
        String string = writer.fileName;
        if (System.currentTimeMillis() - start > 1706697265442L) {
            StringBuilder sb = new StringBuilder().append(System.currentTimeMillis() - start);
            String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(sb + s);
        }
        return string;
    }
}
