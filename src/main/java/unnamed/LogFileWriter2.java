/*
 * Appends timestamped lines to a log file in the Downloads folder, but only while DebugConfig
 * reports logging as enabled. Writes run on one lazily created single-thread executor, so entries
 * are written in call order, off the caller's thread. On Android 10 and later the file goes
 * through a MediaStore download entry: the old content is read fully, then rewritten together with
 * the new line. On older versions the file is appended directly, and it is deleted first once it
 * passes MAX_LOG_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter2 {
    // 最大日志文件大小（512MB）
    public static final long MAX_LOG_SIZE = 512 * 1024 * 1024;

    // 日志文件名（包含当前时间戳）
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{})
            + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});

    // 日志存储目录路径（Downloads目录下）
    private static final String logDirectory = Environment.DIRECTORY_DOWNLOADS + File.separator +
            AdConfigConstants.configValue44 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    // 缓冲区大小设为512KB
    private static final int BUFFER_SIZE = 512 * 1024;
    private static ExecutorService executor;

    // 获取文件大小
    private static long getFileLength(File file) {
        // Returns -1 for a missing path or a directory, so the size check below never deletes
        // those.
        return FileUtils.isFile(file) ? file.length() : -1;
    }

    // 格式化时间戳
    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // A value with fewer than 13 digits is treated as seconds and scaled up: 1,700,000,000
        // becomes 1,700,000,000,000 ms.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000;
        }
        String date = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(timestamp));
        return date;
    }

    // 开启日志时写入日志
    public static void writeLog(String tag, String text) {
        if (DebugConfig.isLogEnabled()) {
            // The level string is fixed here and reaches writeLogAsync as the second format
            // argument, after the time.
            writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, text);
        }
    }

    // 异步日志写入
    private static void writeLogAsync(String level, String tag, String text) {
        // Created on the first write and kept for the life of the process; having a single thread
        // keeps read-and-rewrite cycles from overlapping.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上版本：通过ContentResolver写入
                Uri fileUri = MediaStoreHelper.insertDownload(logFileName, logFileName, logDirectory,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (fileUri == null) {
                    return;
                }

                ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
                InputStreamReader inputStream = null;
                OutputStreamWriter outputStream = null;

                try {
                    // 读取现有日志内容（整体读入：下面打开的输出流会清空文件）
                    InputStream is = resolver.openInputStream(fileUri);
                    // Existing content is copied into memory only when available() reports fewer
                    // than MAX_LOG_SIZE bytes; otherwise inputStream stays null and the rewrite
                    // carries just the new entry.
                    if (is != null && is.available() < MAX_LOG_SIZE) {
                        inputStream = new InputStreamReader(new ByteArrayInputStream(ConvertUtils.inputStream2Bytes(is)), StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    outputStream = new OutputStreamWriter(
                            new BufferedOutputStream(resolver.openOutputStream(fileUri)),
                            StandardCharsets.UTF_8);
                } catch (Exception e) {
                    // 输出流打开失败
                }

                // Without an output stream nothing is written in this run.
                if (outputStream != null) {
                    // 格式化新写入的日志
                    String logContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            formatTimestamp(), level, tag, text);

                    try {
                        // 将原日志内容和新日志写入输出流
                        char[] buffer = new char[BUFFER_SIZE];
                        int readChar;
                        if (inputStream != null) {
                            while ((readChar = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, readChar);
                            }
                        }
                        outputStream.write(logContent);
                    } catch (IOException e) {
                        // 写入异常处理
                    } finally {
                        // 关闭流
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            // 忽略关闭异常
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                // 忽略关闭异常
                            }
                        }
                    }
                }
            } else {
                // Android 10以下版本：直接文件写入
                File file = new File(Environment.getExternalStorageDirectory() + File.separator +
                        Environment.DIRECTORY_DOWNLOADS + File.separator +
                        AdConfigConstants.configValue44 + File.separator + logFileName);

                // 检查文件大小，超过最大限制则删除
                if (file.exists() && getFileLength(file) > MAX_LOG_SIZE) {
                    // Deleting rather than trimming means the file starts over empty, and the
                    // append below creates it again.
                    FileUtils.delete(file);
                }

                // 追加写入日志内容
                String logContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTimestamp(), level, tag, text);
                // true selects append mode, so earlier entries stay in the file.
                FileIOUtils.writeFileFromString(file, logContent, true);
            }
        });
    }
}
