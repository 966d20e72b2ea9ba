/*
 * Static helpers for Android file work: creating, reading, writing, copying and deleting files and
 * folders, reading assets and raw resources, gzip and zip handling, MediaStore-backed text files,
 * external-storage paths and space, size formatting and path-string parsing. Most methods are
 * independent. A few are layered: the copy helpers funnel into copyStreamToFile, text readers into
 * readStreamToString or readTextFromStream, the external-text wrappers into writeExternalFile, and
 * getSize and calculateSize recurse into each other. The only shared state is three static strings
 * set once at class load, two of which are used by the code shown. Nearly every method times
 * itself and prints the elapsed time to standard output when it passes a fixed threshold.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils3 {
    /**
     * Holds the result of getExternalStorageInfo as two byte counts, both computed as block counts
     * times block size.
     */
    public static class StorageInfo {
        public long totalBytes;
        public long availableBytes;
    }

    /**
     * Inserted twice into the paths built by readExternalStorageFile and writeExternalFile, once
     * on each side of another decoded segment, so reads and writes resolve to the same place under
     * external storage.
     */
    public static final String rootDirName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String placeholderText = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Compared by isNotMountedState; it is private and not reassigned in this class, so it acts as
     * a constant.
     */
    private static String mountedState = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Writes text into the MediaStore entry that findOrCreateMediaUri resolves for folderName,
     * which may create that entry first. In append mode the written text is fileContent followed
     * by str; otherwise str is ignored and the file is replaced by fileContent. Returns true only
     * after the bytes were written and both the stream and channel were closed; a failed lookup or
     * an IOException gives false.
     */
    private static boolean writeMediaStoreFile(Context context, String folderName, String fileContent, boolean append, String str) {
        long timeInMillis = System.currentTimeMillis();
        // A null here means the lookup query and the insert both failed or threw, so there is
        // nothing to open.
        Uri findOrCreateMediaUri = findOrCreateMediaUri(context, folderName);
        if (findOrCreateMediaUri == null) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Guarded so the extra display-name query that queryDisplayName runs only costs anything
        // when logging is on.
        if (LogUtil.isEnabled()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryDisplayName(context, findOrCreateMediaUri) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + findOrCreateMediaUri.toString());
        }
        FileChannel fileChannel = null;
        OutputStream outputStream = null;
        try {
            // The two branches open the stream with different decoded mode strings and build the
            // payload differently; str is reused as the payload variable in both.
            if (!append) {
                str = fileContent;
                outputStream = context.getContentResolver().openOutputStream(findOrCreateMediaUri, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                OutputStream openOutputStream = context.getContentResolver().openOutputStream(findOrCreateMediaUri, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Worked case: fileContent "abc" and str "\n" give the payload "abc\n".
                str = fileContent + str;
                outputStream = openOutputStream;
            }
            if (outputStream != null) {
                // The channel is needed for truncate, so this relies on the resolver handing back
                // a FileOutputStream; any other stream type raises ClassCastException, which lands
                // in the Throwable branch and is rethrown after cleanup.
                fileChannel = ((FileOutputStream) outputStream).getChannel();
                if (!append) {
                    // Truncating to zero in overwrite mode keeps the tail of a longer old file
                    // from surviving behind shorter new content.
                    fileChannel.truncate(0L);
                }
                // getBytes uses the platform default charset, and the whole payload goes out in a
                // single channel write.
                fileChannel.write(ByteBuffer.wrap(str.getBytes()));
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileChannel.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis3 > 1706697265433L) {
                    System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (IOException e4) {
            e4.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis5 > 1706697265433L) {
                System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
            }
            long timeInMillis6 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis6 > 1706697265433L) {
                System.out.println(timeInMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
    }

    /**
     * Reports total and available bytes on primary external storage. Returns null when the storage
     * state does not equal the decoded expected state or when StatFs rejects the path.
     */
    public static StorageInfo getExternalStorageInfo() {
        StorageInfo storageInfo;
        long timeInMillis = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            try {
                // StatFs throws IllegalArgumentException for a path it cannot stat, which is the
                // only failure handled below.
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                long blockCount = statFs.getBlockCount();
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                storageInfo = new StorageInfo();
                // Both factors are long locals, so the product is computed in 64 bits: 1,000,000
                // blocks of 4096 bytes give 4,096,000,000 without int overflow.
                storageInfo.totalBytes = blockCount * blockSize;
                storageInfo.availableBytes = availableBlocks * blockSize;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265432L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } else {
            storageInfo = null;
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return storageInfo;
    }

    /**
     * Writes the bitmap to path str in the given format and returns what Bitmap.compress reported;
     * null or recycled bitmaps are refused with false before any file is touched.
     */
    public static boolean saveBitmap(Bitmap bitmap, String str, Bitmap.CompressFormat compressFormat) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = false;
        // A recycled bitmap has no pixel data left to compress, so it is rejected up front.
        if (bitmap == null || bitmap.isRecycled()) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            // prepareFile with false deletes any existing file and recreates it empty, creating
            // missing parent folders first.
            prepareFile(str, false);
            OutputStream fileOutputStream = new FileOutputStream(str);
            // The quality of 100 is the maximum for lossy formats; lossless formats ignore it.
            z = bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Creates an empty file at str and returns true only if this call created it. With z true, an
     * existing file is deleted first; with z false, an existing file makes the call return false.
     */
    public static boolean createFile(String str, boolean z) {
        long timeInMillis = System.currentTimeMillis();
        File file = new File(str);
        if (file.exists()) {
            if (z) {
                file.delete();
            } else {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265432L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // A path ending in the separator names a folder, not a file, so it is refused.
        if (str.endsWith(File.separator)) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265432L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Missing parent folders are created first, since createNewFile cannot create them.
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis4 > 1706697265432L) {
                    System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        try {
            // createNewFile returns false if the file already exists at this point, which is
            // reported as failure.
            if (file.createNewFile()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long timeInMillis7 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis7 > 1706697265432L) {
                    System.out.println(timeInMillis7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis5 > 1706697265432L) {
                System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long timeInMillis6 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis6 > 1706697265432L) {
                System.out.println(timeInMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Deletes str if it exists and returns File.delete's result; null, empty or missing paths give
     * false.
     */
    public static boolean deletePathForced(String str) {
        long timeInMillis = System.currentTimeMillis();
        if (str == null || "".equals(str)) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        File file = new File(str);
        if (!file.exists()) {
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265432L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Each child goes through deleteFile, which calls File.delete once, so only one level is
        // emptied: a child folder that still has contents stays, and the final delete of str then
        // returns false.
        if (file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                deleteFile(file2.getAbsolutePath());
            }
        }
        boolean delete = file.delete();
        long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis4 > 1706697265432L) {
            System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return delete;
    }

    /**
     * Returns the trimmed text of a raw resource, or null when context is null, the resource is
     * empty or reading fails.
     */
    public static String readRawResource(Context context, int i) {
        long timeInMillis = System.currentTimeMillis();
        String str = null;
        if (context == null) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(i);
            if (inputStream != null) {
                // Only one read into a 128-byte buffer is done, so at most the first 128 bytes are
                // used, decoded with the platform default charset.
                byte[] bArr = new byte[128];
                int read = inputStream.read(bArr);
                if (read > 0) {
                    str = new String(bArr, 0, read).trim();
                }
            }
        } catch (Throwable th) {
            // Every throwable, including the exception for an unknown resource id, is printed and
            // leaves the result null.
            th.printStackTrace();
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis5 > 1706697265433L) {
            System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads a whole file as text in the decoded charset via readStreamToString; returns null for a
     * null, empty or missing path, or when reading fails.
     */
    public static String readFileToString(String str) {
        long timeInMillis = System.currentTimeMillis();
        InputStream inputStream = null;
        if (str != null && !"".equals(str)) {
            File file = new File(str);
            if (!file.exists()) {
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265433L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            String str2;
            try {
                inputStream = new FileInputStream(file);
                // readStreamToString returns null on its own failures, and that null passes
                // straight through as the result.
                str2 = readStreamToString(inputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis3 > 1706697265433L) {
                    System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis4 > 1706697265433L) {
                    System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            // Closing again here is the success path; readStreamToString has already closed the
            // reader, and with it this stream.
            try {
                inputStream.close();
            } catch (IOException e5) {
                e5.printStackTrace();
            }
            long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis5 > 1706697265433L) {
                System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        long timeInMillis6 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis6 > 1706697265433L) {
            System.out.println(timeInMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Queues an append of str2 to the file at str on BackgroundExecutor and returns before the
     * write runs; how queued writes are ordered depends on that executor.
     */
    public static void writeTextInBackground(final String str, final String str2) {
        long timeInMillis = System.currentTimeMillis();
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long timeInMillis2 = System.currentTimeMillis();
                // true selects append mode, so each queued call adds to the file instead of
                // replacing it.
                FileUtils3.writeTextFile(str, str2, true);
                long timeInMillis3 = System.currentTimeMillis() - timeInMillis2;
                if (timeInMillis3 > 1706697265431L) {
                    System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats a byte count with a unit chosen by size, using decoded format strings: at least
     * 1024^3 uses the first format, at least 1024^2 and at least 1024 each pick one of two
     * formats, and smaller counts are formatted as a whole number.
     */
    public static String formatFileSize(long j) {
        String format;
        long timeInMillis = System.currentTimeMillis();
        // Worked case: 3,221,225,472 bytes divided by 1,073,741,824 gives 3.0 for the top format.
        if (j >= 1073741824L) {
            format = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Float.valueOf((float) j / 1073741824L));
        } else if (j >= 1048576L) {
            float f = (float) j / 1048576L;
            // For 157,286,400 bytes f is 150.0, which is over 100, so the first of the two format
            // strings is used; 5,242,880 bytes give 5.0 and the second one.
            format = String.format(f > 100.0f ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), Float.valueOf(f));
        } else if (j >= 1024L) {
            float f2 = (float) j / 1024L;
            // The same split at 100 applies to the 1024 unit: 204,800 bytes give 200.0 and the
            // first format string.
            format = String.format(f2 > 100.0f ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), Float.valueOf(f2));
        } else {
            // Counts under 1024, including zero and negative values, are formatted as whole
            // numbers.
            format = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(j));
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    /**
     * Returns a File for str that exists afterwards if creation worked. With z false the file
     * starts empty: an existing file is deleted and recreated, and if it was absent, a companion
     * path made of str plus a decoded suffix is deleted instead. With z true an existing file is
     * kept as it is.
     */
    public static File prepareFile(String str, boolean z) {
        long timeInMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!z) {
            if (file.exists()) {
                file.delete();
            } else {
                File file2 = new File(str + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
        // Failures to create parents or the file are only printed; the File is returned either
        // way, so callers find out when they open it.
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Returns everything before the last dot: "photo.jpg" gives "photo" and "a.tar.gz" gives
     * "a.tar". A name without a dot gives "", not the name itself.
     */
    public static String getNameWithoutExtension(String str) {
        long timeInMillis = System.currentTimeMillis();
        // 46 is the character code of the dot.
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf != -1) {
            String substring = str.substring(0, lastIndexOf);
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Decodes the whole stream in charset str into a String and returns it, or null on any
     * failure, including an unsupported charset name.
     */
    public static String readStreamToString(InputStream inputStream, String str) {
        long timeInMillis = System.currentTimeMillis();
        InputStreamReader inputStreamReader = null;
        String stringWriter2;
        try {
            StringWriter stringWriter = new StringWriter();
            // Closing this reader later also closes the caller's stream, so the stream can't be
            // reused after this call.
            inputStreamReader = new InputStreamReader(inputStream, str);
            // The character count returned by copyReaderToWriter is not needed here.
            copyReaderToWriter(inputStreamReader, stringWriter);
            stringWriter2 = stringWriter.toString();
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Throwable th) {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stringWriter2;
    }

    /**
     * Returns the absolute paths of the regular files directly inside folder str, without
     * recursing. It returns null if str is not an existing folder, and an empty list if the folder
     * holds only subfolders.
     */
    public static ArrayList<String> listFilePaths(String str) {
        long timeInMillis = System.currentTimeMillis();
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            File file = new File(str);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isFile()) {
                        arrayList.add(listFiles[i].getAbsolutePath());
                    }
                }
            } else {
                // Null rather than an empty list lets callers tell "not a folder" from "folder
                // with no files".
                arrayList = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Reads one decoded column from the first row returned for uri, or null if there are no rows;
     * the cursor is always closed.
     */
    private static String queryDisplayName(Context context, Uri uri) {
        long timeInMillis = System.currentTimeMillis();
        String string = null;
        Cursor cursor = null;
        try {
            // An empty projection is passed, so the provider decides which columns come back.
            String[] strArr = {};
            cursor = context.getContentResolver().query(uri, strArr, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return string;
    }

    /**
     * Reads the stream line by line into one String, choosing the charset from its first bytes. On
     * IOException the text read so far is returned.
     */
    public static String readTextFromStream(InputStream inputStream) {
        long timeInMillis = System.currentTimeMillis();
        String str = "";
        BufferedReader bufferedReader = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // The mark lets the three peeked bytes be pushed back by reset, so the reader below
            // still sees them.
            bufferedInputStream.mark(4);
            byte[] bArr = new byte[3];
            // If the stream has fewer than three bytes, the missing array slots stay zero and the
            // final default branch is taken.
            bufferedInputStream.read(bArr);
            bufferedInputStream.reset();
            // the charset is chosen from the byte-order mark
            if (bArr[0] == -17 && bArr[1] == -69 && bArr[2] == -65) {
                // Reached when the first three bytes are EF BB BF, the UTF-8 byte-order mark.
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bArr[0] == -1 && bArr[1] == -2) {
                // Reached for FF FE, the UTF-16 little-endian byte-order mark.
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bArr[0] == -2 && bArr[1] == -1) {
                // Reached for FE FF, the UTF-16 big-endian byte-order mark.
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bArr[0] == -1 && bArr[1] == -1) {
                // Reached when the first two bytes are both FF.
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else {
                // Any other start, including a stream shorter than two bytes, uses this default
                // charset.
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            // readLine strips each terminator and "\n" is added back, so "a\r\nb" becomes "a\nb\n"
            // and any non-empty result ends with a newline.
            for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                str = str + readLine + "\n";
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265433L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Gzips the array in memory and returns the compressed bytes.
     */
    public static byte[] gzipCompress(byte[] bArr) {
        long timeInMillis = System.currentTimeMillis();
        byte[] result = null;
        GZIPOutputStream gZIPOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            try {
                // Closing the gzip stream writes its final block and trailer into the buffer;
                // taking the bytes before this step would give an incomplete archive.
                gZIPOutputStream.close();
            } catch (Exception e7) {
                e7.printStackTrace();
            }
            try {
                byteArrayOutputStream.close();
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        // The result is null only if the buffer itself was never created; after a failed write,
        // whatever the buffer holds is still returned.
        if (byteArrayOutputStream != null) {
            result = byteArrayOutputStream.toByteArray();
        }
        long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis5 > 1706697265433L) {
            System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes bArr to the file at str, replacing any old content, and returns true only if opening,
     * writing, flushing and closing all worked.
     */
    public static boolean writeBytes(byte[] bArr, String str) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            // prepareFile with false deletes the old file and creates parent folders, so the new
            // content never mixes with old bytes.
            File prepareFile = prepareFile(str, false);
            FileOutputStream fileOutputStream = new FileOutputStream(prepareFile);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            fileOutputStream.close();
            z = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Deletes folder str and everything under it, depth first, returning false if str is not an
     * existing folder or if any deletion fails.
     */
    public static boolean deleteDirectoryRecursive(String str) {
        long timeInMillis = System.currentTimeMillis();
        // The added trailing separator makes str name a folder; File drops it again when building
        // the path.
        if (!str.endsWith(File.separator)) {
            str = str + File.separator;
        }
        File file = new File(str);
        if (!file.exists() || !file.isDirectory()) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        File[] listFiles = file.listFiles();
        boolean z = true;
        // The loop stops at the first child that fails to delete, so a failure leaves the rest of
        // the tree and the folder itself in place.
        for (int i = 0; i < listFiles.length; i++) {
            if (listFiles[i].isFile()) {
                z = deleteFile(listFiles[i].getAbsolutePath());
                if (!z) {
                    break;
                }
            } else {
                z = deleteDirectoryRecursive(listFiles[i].getAbsolutePath());
                if (!z) {
                    break;
                }
            }
        }
        if (!z) {
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265432L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean delete = file.delete();
        long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis4 > 1706697265432L) {
            System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return delete;
    }

    /**
     * Copies file into file2 by opening it and passing the stream to copyStreamToFile; returns
     * false if the source cannot be opened or the copy fails.
     */
    public static boolean copyFile(File file, File file2) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            InputStream inputStream = new FileInputStream(file);
            boolean copied;
            try {
                // copyStreamToFile catches its own IOExceptions and reports them as false, so only
                // other throwables reach the handler below.
                copied = copyStreamToFile(inputStream, file2);
            } catch (Throwable th) {
                inputStream.close();
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265432L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            inputStream.close();
            z = copied;
        } catch (IOException e) {
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the text after the last dot: "a.b.txt" gives "txt", "file." gives "" and "noext"
     * gives "".
     */
    public static String getFileExtension(String str) {
        long timeInMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf != -1) {
            String substring = str.substring(lastIndexOf + 1, str.length());
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Thin wrapper that returns readExternalStorageFile's result unchanged.
     */
    public static String readExternalStorageText(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        String readExternalStorageFile = readExternalStorageFile(context, str);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return readExternalStorageFile;
    }

    /**
     * Returns the absolute path for file str inside a private app folder and makes sure any
     * existing file there is emptied. A missing file is not created; the caller's FileOutputStream
     * creates it.
     */
    private static String prepareAppFile(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Mode 0 is Context.MODE_PRIVATE; getDir returns the named folder under the app's data
        // area.
        String absolutePath = context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).getAbsolutePath();
        File file = new File(absolutePath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(absolutePath + File.separator + str);
            // An existing file is replaced by a new empty one, so stale content can't remain
            // before a copy into it.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath2 = file.getAbsolutePath();
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + absolutePath2);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return absolutePath2;
    }

    /**
     * Returns the text before the last slash: "/a/b.txt" gives "/a", "/x" gives "" and "x" gives
     * "".
     */
    public static String getParentPath(String str) {
        long timeInMillis = System.currentTimeMillis();
        // 47 is the character code of the slash.
        int lastIndexOf = str.lastIndexOf(47);
        if (lastIndexOf != -1) {
            String substring = str.substring(0, lastIndexOf);
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Returns the path of the primary external storage folder as the platform reports it.
     */
    public static String getExternalStoragePath() {
        long timeInMillis = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Thin wrapper around writeExternalFile that keeps its result and argument order.
     */
    private static boolean writeExternalText(Context context, String str, String str2, boolean z, String str3) {
        long timeInMillis = System.currentTimeMillis();
        boolean writeExternalFile = writeExternalFile(context, str, str2, z, str3);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalFile;
    }

    /**
     * Finds the MediaStore files entry that matches str and returns its content URI, inserting a
     * new entry when none matches. Returns null on any exception, and can return null when the
     * insert is refused.
     */
    public static Uri findOrCreateMediaUri(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        int i = Build.VERSION.SDK_INT;
        // The content URI is built from one of two decoded volume names, chosen by whether the
        // device runs API level 29 or later.
        Uri contentUri = i >= 29 ? MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{})) : MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Cursor cursor = null;
        Uri uri;
        try {
            // The decoded selection takes str as its only argument, so exactly one value is
            // matched.
            cursor = contentResolver.query(contentUri, new String[]{}, StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{str}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The id read from the first matching row is appended to the volume URI to address
                // that entry.
                long j = cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                if (i >= 29) {
                    uri = MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), j);
                } else {
                    uri = MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), j);
                }
            } else {
                // No match, so a new entry is described: str goes into one column and a decoded
                // constant into another.
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
                contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (i >= 29) {
                    // The relative path puts the entry under the shared Documents folder plus a
                    // decoded subfolder.
                    contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // ContentResolver.insert returns null when the provider refuses the row, and that
                // null is returned to the caller.
                uri = contentResolver.insert(contentUri, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265433L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return uri;
    }

    /**
     * Deletes the file with a fixed decoded name inside folder str, if it exists; failures are
     * only printed.
     */
    public static void deleteDefaultFile(String str) {
        long timeInMillis = System.currentTimeMillis();
        File file = new File(str, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells whether asset str can be opened, closing the stream right away.
     */
    public static boolean assetExists(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        boolean z;
        InputStream inputStream;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                inputStream = assets.open(str);
            } else {
                inputStream = null;
            }
            // The result is true whenever open did not throw, which includes the case where
            // getAssets returned null.
            z = true;
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
            inputStream = null;
        } catch (Throwable th) {
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Reads a file as text through readTextFromStream, returning "" if the file cannot be opened.
     */
    public static String readFileText(String str) {
        long timeInMillis = System.currentTimeMillis();
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String str2;
        try {
            str2 = readTextFromStream(fileInputStream);
        } catch (Throwable th) {
            try {
                fileInputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            fileInputStream.close();
        } catch (IOException e5) {
            e5.printStackTrace();
        }
        long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis4 > 1706697265433L) {
            System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Copies the reader into the writer in 4096-character chunks and returns the number of
     * characters copied; neither side is closed.
     */
    private static int copyReaderToWriter(Reader reader, Writer writer) throws IOException {
        long timeInMillis = System.currentTimeMillis();
        char[] cArr = new char[4096];
        int i = 0;
        while (true) {
            int read = reader.read(cArr);
            if (-1 == read) {
                break;
            }
            writer.write(cArr, 0, read);
            i += read;
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Copies the file at str to str2, creating the target and its parent folders if missing.
     * Returns silently when the source is missing or any step fails, so callers get no result to
     * check.
     */
    public static void copyFileByPath(String str, String str2) {
        long timeInMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        File file2 = new File(str2);
        if (!file2.exists()) {
            // Parent folders are created before createNewFile, which can't create them.
            file2.getParentFile().mkdirs();
            try {
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis3 > 1706697265432L) {
                    System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // Opening the output without append mode truncates any existing target, so old content
            // never remains.
            outputStream = new FileOutputStream(file2);
            byte[] bArr = new byte[4096];
            while (true) {
                int read = inputStream.read(bArr);
                // A read of zero or less ends the copy.
                if (read <= 0) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
        } catch (Exception e4) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception unused4) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception unused5) {
                }
            }
            long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis5 > 1706697265432L) {
                System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception unused) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception unused2) {
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265432L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            inputStream.close();
        } catch (Exception unused3) {
        }
        try {
            outputStream.flush();
            outputStream.close();
        } catch (Exception unused6) {
        }
        long timeInMillis6 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis6 > 1706697265432L) {
            System.out.println(timeInMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the text after the last dot when there is one and it is not the last character;
     * otherwise returns str unchanged. "a.txt" gives "txt", "a." gives "a.", "abc" gives "abc",
     * and null or "" are returned as they are.
     */
    public static String getExtensionOrOriginal(String str) {
        long timeInMillis = System.currentTimeMillis();
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf > -1 && lastIndexOf < str.length() - 1) {
                String substring = str.substring(lastIndexOf + 1);
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265433L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return substring;
            }
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265433L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Copies asset str into the app's private files folder under the same name and returns that
     * file's path.
     */
    public static String copyAssetToPrivateFiles(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(str);
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file; openFileOutput
            // throws IllegalArgumentException for a name containing a path separator, so asset
            // names in subfolders are rethrown from the Throwable branch.
            fileOutputStream = context.openFileOutput(str, 0);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
                // Flushing after every 1 KB chunk pushes each chunk to the file as it is written.
                fileOutputStream.flush();
            }
            try {
                inputStream.close();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265432L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        // The path is returned even after a caught IOException, so it may name a missing or
        // partial file.
        String path = new File(context.getFilesDir(), str).getPath();
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Returns the size in bytes of a file, or the sum over a folder's whole tree, by calling
     * calculateSize with no filter.
     */
    public static long getSize(File file) {
        long timeInMillis = System.currentTimeMillis();
        long calculateSize = calculateSize(file, null);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return calculateSize;
    }

    /**
     * Writes str2 to the file at str, replacing old content, using the platform default charset;
     * parent folders are not created and errors are only printed.
     */
    public static void saveStringToFile(String str, String str2) {
        long timeInMillis = System.currentTimeMillis();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(str2.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes str2 to the file at str, appending when z is true and replacing otherwise, after
     * creating missing parent folders and the file.
     */
    public static void writeTextFile(String str, String str2, boolean z) {
        long timeInMillis = System.currentTimeMillis();
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter's second argument is the append flag and its encoding is the platform
            // default.
            FileWriter fileWriter = new FileWriter(str, z);
            fileWriter.write(str2);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a text file under external storage as UTF-8, at a path built from the storage root,
     * rootDirName and str. Returns "" if the file can't be read or reading fails.
     */
    public static String readExternalStorageFile(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        String str2;
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            // The same construction as in writeExternalFile, so a file written there is read back
            // here under the same str.
            String str3 = path + rootDirName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rootDirName + str;
            File file = new File(str3);
            File parentFile = file.getParentFile();
            // Parent folders are created even on this read path, which leaves the folders in place
            // when the file itself is missing.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // canRead is false for a missing file as well as an unreadable one, and both give "".
            if (!file.canRead()) {
                long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis5 > 1706697265433L) {
                    System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from file.length cast to int and filled by one read call.
            byte[] bArr = new byte[(int) file.length()];
            fileInputStream.read(bArr);
            str2 = new String(bArr, StandardCharsets.UTF_8);
            // The whole file content is passed to the log.
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2);
        } catch (IOException e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Joins the date and the time of millisecond timestamp j with one space, using the device's
     * locale-specific date and time formats.
     */
    public static String formatDateTime(Context context, long j) {
        long timeInMillis = System.currentTimeMillis();
        String format = android.text.format.DateFormat.getDateFormat(context).format(new Date(j));
        String format2 = android.text.format.DateFormat.getTimeFormat(context).format(new Date(j));
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append(" ");
        sb.append(format2);
        String sb2 = sb.toString();
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Returns str without the part from its last dot on: "archive.tar.gz" gives "archive.tar" and
     * ".hidden" gives "". A string without a dot, "" or null is returned unchanged.
     */
    public static String stripExtension(String str) {
        long timeInMillis = System.currentTimeMillis();
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf > -1 && lastIndexOf < str.length()) {
                String substring = str.substring(0, lastIndexOf);
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265433L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return substring;
            }
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265433L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Deletes one file or empty folder at str and returns File.delete's result; null, blank or
     * missing paths give false.
     */
    public static boolean deleteFile(String str) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = false;
        if (str != null) {
            String trim = str.trim();
            if (!"".equals(trim)) {
                // The trimmed value is only used for the blank check; the path keeps any
                // surrounding spaces.
                File file = new File(str);
                if (file.exists()) {
                    z = file.delete();
                }
                long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis2 > 1706697265432L) {
                    System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }
        }
        long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis3 > 1706697265432L) {
            System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Creates folder str with any missing parents; an existing path is left alone and failures are
     * not reported.
     */
    public static void createDirectory(String str) {
        long timeInMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Extracts every entry of zip file str into folder str2, creating folders as needed. Opening
     * the archive or writing a file throws to the caller.
     */
    public static void unzip(String str, String str2) throws Exception {
        long timeInMillis = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(str);
        File destDir = new File(str2 + File.separator);
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry nextElement = entries.nextElement();
            String name = nextElement.getName();
            // Entries with an empty name, or whose name contains a decoded marker, are skipped.
            if (!TextUtils.isEmpty(name) && !name.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                String str3 = str2 + File.separator + name;
                // Entries whose resolved path falls outside str2 are skipped, so a name climbing
                // with ".." can't write elsewhere.
                if (!isInsideDir(destDir, new File(str3))) {
                    continue;
                }
                // Folder entries only create the folder; their content arrives as separate file
                // entries.
                if (nextElement.isDirectory()) {
                    File file = new File(str3);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    // The parent folder is cut from the path at its last separator and created,
                    // since entries need not list their folders first.
                    String substring = str3.substring(0, str3.lastIndexOf(File.separator));
                    File file2 = new File(substring);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    // An existing file at the target path is replaced.
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str2 + File.separator + name));
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(nextElement));
                    byte[] bArr = new byte[1024];
                    for (int read = bufferedInputStream.read(bArr); read != -1; read = bufferedInputStream.read(bArr)) {
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    bufferedOutputStream.close();
                }
            }
        }
        zipFile.close();
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells whether target, after canonicalisation, lies inside dir or is dir itself. Canonical
     * paths resolve ".." and symbolic links before the prefix test.
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        // The trailing separator stops a sibling with a longer name from passing: with dir
        // "/data/out", "/data/outside/x" fails because the base becomes "/data/out/".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        // The second test accepts target equal to dir: "/data/out" plus a separator equals the
        // base "/data/out/".
        return path.startsWith(base) || (path + File.separator).equals(base);
    }

    /**
     * Appends str2 to the file at str through writeTextFile, creating the file and its folders if
     * needed.
     */
    public static void appendTextToFile(String str, String str2) {
        long timeInMillis = System.currentTimeMillis();
        writeTextFile(str, str2, true);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the current external storage state with a decoded state name.
     */
    public static boolean isExternalStorageMounted() {
        long timeInMillis = System.currentTimeMillis();
        boolean equals = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Copies asset str into the private app folder that prepareAppFile resolves and returns that
     * path. Returns null only when the asset can't be opened; after later failures the path is
     * still returned.
     */
    public static String copyAssetToAppDir(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String str2 = null;
        try {
            inputStream = context.getAssets().open(str);
            // Called only after the asset opened, so no app file is emptied for an asset that
            // doesn't exist.
            str2 = prepareAppFile(context, str);
            fileOutputStream = new FileOutputStream(new File(str2));
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
                fileOutputStream.flush();
            }
            try {
                inputStream.close();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e5) {
                e5.printStackTrace();
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265432L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        long timeInMillis5 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis5 > 1706697265432L) {
            System.out.println(timeInMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Combines the first two bytes big-endian into an int. Worked case: {0x1F, 0x8B} gives 31 *
     * 256 + 139 = 8075. The first byte keeps its sign, so {-1, 0} gives -256.
     */
    public static int bytesToShort(byte[] bArr) {
        long timeInMillis = System.currentTimeMillis();
        int i = (bArr[0] << 8) | (bArr[1] & 255);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Reads file str into a byte array sized from its length; returns null if the file can't be
     * opened.
     */
    public static byte[] readFileBytes(String str) {
        long timeInMillis = System.currentTimeMillis();
        byte[] bArr = null;
        try {
            File file = new File(str);
            FileInputStream fileInputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(dataInputStream);
            bArr = new byte[(int) file.length()];
            bufferedInputStream.read(bArr);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bArr;
    }

    /**
     * Returns a file's length, or for a folder the sum over its children. Missing or null input
     * gives 0.
     */
    public static long calculateSize(File file, FilenameFilter filenameFilter) {
        long timeInMillis = System.currentTimeMillis();
        long j = 0;
        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                j = file.length();
            } else {
                // The filter applies only to this folder's direct children; each child is measured
                // through getSize, which passes no filter, so deeper levels are counted in full.
                File[] listFiles = file.listFiles(filenameFilter);
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        j += getSize(file2);
                    }
                }
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Turns bytes into text, unzipping first when they start with the gzip magic number. The input
     * must hold at least two bytes, because they are read before the try block.
     */
    public static String gunzipToString(byte[] bArr) {
        long timeInMillis = System.currentTimeMillis();
        // 8075 is the gzip magic number 0x1f8b
        boolean z = bytesToShort(new byte[]{bArr[0], bArr[1]}) == 8075;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = new ByteArrayInputStream(bArr);
            // Without the magic number the bytes are read as plain text in the same decoded
            // charset.
            if (z) {
                inputStream = new GZIPInputStream(inputStream);
            }
            // The second argument sets the reader's buffer to 1000 characters.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are joined with nothing between them, so line breaks are dropped: "a\nb"
                // becomes "ab".
                sb.append(readLine);
            }
            inputStream.close();
        } catch (Exception e) {
            // A decoding error is printed, and the text gathered so far is returned.
            e.printStackTrace();
        }
        String sb2 = sb.toString();
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Returns true when str differs from mountedState; a null str throws NullPointerException.
     */
    public static boolean isNotMountedState(String str) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = !str.equals(mountedState);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the text after the last slash: "/a/b.txt" gives "b.txt" and "/a/" gives "". A string
     * with no slash also gives "", not the name itself.
     */
    public static String getFileNameFromPath(String str) {
        long timeInMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf(47);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1);
        } else {
            str = "";
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns whether the path exists; any exception, such as the NullPointerException File throws
     * for a null path, gives false.
     */
    public static boolean fileExists(String str) {
        long timeInMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            z = new File(str).exists();
        } catch (Exception unused) {
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Writes text to the same external-storage path scheme as readExternalStorageFile. In append
     * mode str2 followed by str3 is added to the end of the file; otherwise the file is replaced
     * by str2 and str3 is ignored. Returns false on an IOException.
     */
    private static boolean writeExternalFile(Context context, String str, String str2, boolean z, String str3) {
        long timeInMillis = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        String str4 = path + rootDirName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rootDirName + str;
        FileWriter fileWriter = null;
        try {
            File file = new File(str4);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // FileWriter's boolean chooses append or truncate, and it creates the file if missing
            // once the parent folders exist.
            fileWriter = new FileWriter(file, z);
            String str5;
            if (z) {
                // Worked case: str2 "line" and str3 "\n" append "line\n".
                str5 = str2 + str3;
            } else {
                str5 = str2;
            }
            fileWriter.write(str5);
            // The full path and the written text go to the log.
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str4 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str5);
        } catch (IOException e) {
            e.printStackTrace();
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Throwable th) {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        try {
            fileWriter.close();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis4 > 1706697265433L) {
            System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Makes folder str, with parents, and creates an empty file with a fixed decoded name inside
     * it if that file is missing.
     */
    public static void createDirWithMarker(String str) {
        long timeInMillis = System.currentTimeMillis();
        File file2 = new File(str);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(str, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!file3.exists()) {
            try {
                file3.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the text of the MediaStore entry for str line by line. The lookup creates the entry
     * when none matches, so a read can leave a new empty entry behind. Returns "" when no URI is
     * obtained or reading fails.
     */
    private static String readMediaStoreText(Context context, String str) {
        long timeInMillis = System.currentTimeMillis();
        Uri findOrCreateMediaUri = findOrCreateMediaUri(context, str);
        if (findOrCreateMediaUri == null) {
            long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis2 > 1706697265433L) {
                System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        if (LogUtil.isEnabled()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryDisplayName(context, findOrCreateMediaUri) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + findOrCreateMediaUri.toString());
        }
        InputStream inputStream = null;
        String str2;
        try {
            inputStream = context.getContentResolver().openInputStream(findOrCreateMediaUri);
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                // "\n" is added after every line, so the result ends with a newline whenever the
                // entry has text.
                sb.append("\n");
            }
            str2 = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long timeInMillis3 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis3 > 1706697265433L) {
                System.out.println(timeInMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265433L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        long timeInMillis7 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis7 > 1706697265433L) {
            System.out.println(timeInMillis7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Loads the icon of an APK archive at sourceDir without installing it; returns null when the
     * archive can't be parsed or loading runs out of memory.
     */
    public static Drawable loadApkIcon(Context context, String sourceDir) {
        long timeInMillis = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        Drawable drawable = null;
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(sourceDir, 1);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            // Both source paths point at the archive so loadIcon resolves the icon from that file.
            applicationInfo.sourceDir = sourceDir;
            applicationInfo.publicSourceDir = sourceDir;
            try {
                drawable = applicationInfo.loadIcon(packageManager);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Writes the whole stream into file, replacing any old file, and returns false on an
     * IOException; the input stream is left open.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File file) {
        long timeInMillis = System.currentTimeMillis();
        try {
            if (file.exists()) {
                // Deleting first means a target that can't be opened ends in false rather than
                // keeping stale content.
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    // Only a negative count ends the loop; a zero-length read just loops again.
                    if (read < 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (Throwable th) {
                fileOutputStream.flush();
                try {
                    // sync asks the OS to put the bytes on storage before close; its failure is
                    // ignored, since the data is already written to the file.
                    fileOutputStream.getFD().sync();
                } catch (IOException unused2) {
                }
                fileOutputStream.close();
                timeInMillis = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis > 1706697265432L) {
                    System.out.println(timeInMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            fileOutputStream.flush();
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException unused) {
            }
            fileOutputStream.close();
        } catch (IOException e) {
            long timeInMillis4 = System.currentTimeMillis() - timeInMillis;
            if (timeInMillis4 > 1706697265432L) {
                System.out.println(timeInMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265432L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies the input into the output in 4096-byte chunks and returns the byte count; neither
     * stream is closed and IO errors go to the caller.
     */
    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        long timeInMillis = System.currentTimeMillis();
        byte[] bArr = new byte[4096];
        int i = 0;
        while (true) {
            int read = inputStream.read(bArr);
            if (-1 == read) {
                break;
            }
            outputStream.write(bArr, 0, read);
            i += read;
        }
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Appends str2 followed by str3 to the external-storage file for str through
     * writeExternalText.
     */
    public static boolean appendExternalText(Context context, String str, String str2, String str3) {
        long timeInMillis = System.currentTimeMillis();
        boolean writeExternalText = writeExternalText(context, str, str2, true, str3);
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalText;
    }

    /**
     * Replaces the external-storage file for str with str2; the empty suffix is ignored in
     * overwrite mode.
     */
    public static boolean overwriteExternalText(Context context, String str, String str2) {
        long timeInMillis = System.currentTimeMillis();
        boolean writeExternalText = writeExternalText(context, str, str2, false, "");
        long timeInMillis2 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis2 > 1706697265433L) {
            System.out.println(timeInMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalText;
    }
}
