/*
 * Provides static helpers for the file system, assets and byte buffers. These cover recursive
 * deletion, creating a file along with its parent folders, and reading text or GZIP-or-plain bytes
 * into one string. They also write strings, bytes and bitmaps. Writers call createFile first so
 * that missing parent folders exist. Every stream is closed through closeQuietly, and errors are
 * printed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {

    /**
     * 删除某个文件夹下的所有文件夹和文件
     */
    public static boolean deleteChildren(String filePath) {
        // Mutually recursive with deleteFile, which clears a folder through this method before
        // deleting the folder itself.
        File file = new File(filePath);
        // 判断文件夹是否存在
        if (!file.exists()) {
            return false;
        }
        // 判断是否为文件夹
        if (!file.isDirectory()) {
            return false;
        }
        // 递归删除子文件和子文件夹
        String[] tempList = file.list();
        // Becomes true only if a subfolder was found. A folder holding only files, or nothing,
        // returns false even though its files were deleted.
        boolean hasChildren = false;
        for (String fileName : tempList) {
            File temp;
            if (filePath.endsWith(File.separator)) {
                temp = new File(filePath + fileName);
            } else {
                temp = new File(filePath + File.separator + fileName);
            }
            // 删除文件和文件夹
            if (temp.isFile()) {
                temp.delete();
            }

            // A file deleted just above no longer exists, so this test is false for it and only
            // real subfolders reach the recursion.
            if (temp.isDirectory()) {
                // 先删除子文件夹中的所有文件夹和文件，再删除子文件夹自身
                deleteChildren(filePath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileName);
                deleteFile(filePath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileName);
                // 意思是此文件夹内有子文件夹
                hasChildren = true;
            }
        }

        return hasChildren;
    }

    /**
     * 创建一个文件
     * 如果该文件已经存在，不做操作
     *
     * @param filePath 文件路径
     * @return 创建的File对象
     */
    public static File createFile(String filePath) {

        // Returns null for a null or empty path.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        try {

            File file = new File(filePath);
            // 获取上级文件夹
            File parentFile = file.getParentFile();
            // 如文件夹不存在就创建
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            // 如果该文件存在，不执行
            if (!file.exists()) {
                file.createNewFile();
            }

            // Returned whether the file already existed or was just created.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 读取指定路径文件内容
     *
     * @param filePath 文件路径
     * @return 文件内容
     */
    public static String readFile(String filePath) {

        // Returns null for an empty path or a missing file. A read error instead returns whatever
        // text was collected before it, possibly "".
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        StringBuilder contentBuilder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            String line;
            // Reads with the platform default charset.
            inputStreamReader = new InputStreamReader(new FileInputStream(file));
            bufferedReader = new BufferedReader(inputStreamReader);
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, so "a\nb" becomes "ab".
                contentBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(bufferedReader);
        }

        return contentBuilder.toString();
    }

    /**
     * Ignores a null resource and prints close errors instead of throwing them. Because of this, a
     * finally block cannot override the result its method already chose.
     */
    private static void closeQuietly(Closeable resource) {
        if (null != resource) {
            try {
                resource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解压资源，并返回字符串
     *
     * @param resource 待解压资源
     * @return 字符串
     */
    public static String decompressToString(byte[] resource) {
        // 根据文件头判断是否为GZIP文件
        int magic = 0x0;
        // Expects at least two bytes. A null or shorter array fails here, outside the try, and the
        // exception reaches the caller.
        byte[] header = new byte[2];
        header[0] = resource[0];
        header[1] = resource[1];
        // The first byte is sign-extended before the shift. For a GZIP header, 0x1F << 8 = 0x1F00,
        // and 0x1F00 | 0x8B = 0x1F8B. A negative first byte gives a negative value that never
        // matches.
        magic = (header[0] << 8) | (header[1] & 0xff);
        boolean isGZIP = false;
        if (magic == 0x1F8B) {
            isGZIP = true;
        }

        InputStream unzipInputStream = null;
        BufferedReader reader = null;
        StringBuilder result = new StringBuilder();
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(resource);
            if (isGZIP) {
                unzipInputStream = new GZIPInputStream(byteArrayInputStream);
            } else {
                // Bytes without the GZIP header are read as plain text.
                unzipInputStream = byteArrayInputStream;
            }
            reader = new BufferedReader(
                    new InputStreamReader(unzipInputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})),
                    1000);
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Lines are concatenated without separators. On error, the text read so far is
                // returned.
                result.append(line);
            }
            unzipInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(unzipInputStream);
        }

        return result.toString();
    }

    /**
     * 读取assets里的文件
     *
     * @param context  上下文
     * @param filePath 资源路径
     * @return 文件内容
     */
    public static String readAssetFile(Context context, String filePath) {

        // Returns null without a context or path. A missing asset throws inside the try and yields
        // "".
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }

        StringBuilder contentBuilder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            String line;
            inputStreamReader = new InputStreamReader(
                    context.getResources().getAssets().open(filePath));
            bufferedReader = new BufferedReader(inputStreamReader);
            while ((line = bufferedReader.readLine()) != null) {
                contentBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(bufferedReader);
        }

        return contentBuilder.toString();
    }

    /**
     * 将字符串值写入指定文件
     *
     * @param filePath 文件路径
     * @param content  写入内容
     * @param append   是否追加
     * @return 是否写入成功
     */
    public static boolean writeString(String filePath, String content, boolean append) {
        // Empty content is rejected, so this method cannot write an empty string or truncate a
        // file.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)) {
            return false;
        }

        FileWriter fileWriter = null;
        try {
            // 创建文件
            createFile(filePath);

            fileWriter = new FileWriter(filePath, append);
            fileWriter.write(content);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileWriter);
        }

        return false;
    }

    /**
     * 将字节数组写入指定文件
     *
     * @param buffer   写入数据
     * @param filePath 文件路径
     * @param isAppend 是否追加
     * @return 是否写入成功
     */
    public static boolean writeBytes(byte[] buffer, String filePath, boolean isAppend) {
        // Only a null buffer is rejected. An empty array with isAppend false truncates the file to
        // zero length.
        if (buffer == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        boolean result = false;
        FileOutputStream fileOutputStream = null;
        try {
            //建立文件夹
            File file = createFile(filePath);
            // If createFile returned null, this constructor throws, and the catch makes the method
            // return false.
            fileOutputStream = new FileOutputStream(file, isAppend);
            fileOutputStream.write(buffer);
            fileOutputStream.flush();

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
        }

        return result;
    }

    /**
     * 保存图片到指定路径
     *
     * @param bitmap   图片
     * @param savePath 保存路径
     * @return 保存结果
     */
    public static boolean saveBitmap(Bitmap bitmap, String savePath, Bitmap.CompressFormat compressFormat) {
        if (bitmap == null || bitmap.isRecycled()
                || TextUtils.isEmpty(savePath) || compressFormat == null) {
            return false;
        }

        boolean result = false;
        FileOutputStream fileOutputStream = null;
        try {
            //建立文件夹
            createFile(savePath);
            fileOutputStream = new FileOutputStream(savePath);
            // Quality 100 is the top of the 0–100 range; Android ignores it for lossless formats
            // such as PNG. The result is whatever compress reports.
            result = bitmap.compress(compressFormat, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
        }

        return result;
    }

    /**
     * 删除文件或文件夹
     *
     * @param filePath 文件路径
     */
    public static void deleteFile(String filePath) {
        try {
            // For a plain file, deleteChildren returns false at once. For a folder, it empties the
            // folder first, because File.delete removes only empty folders.
            deleteChildren(filePath);
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
