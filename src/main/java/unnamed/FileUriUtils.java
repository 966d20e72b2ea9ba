/*
 * Builds file Uris for sharing through Intents. On API 24 (N) and up it uses a FileProvider
 * content Uri whose authority is the package name plus a decoded suffix, and below that a plain
 * file Uri. Read grant flags, plus write grants when asked, are added only on N and up. createFile
 * makes a file and its missing parent folders.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    private FileUriUtils() {}

    /**
     * 根据Context获取相应的Uri
     *
     * @param context 上下文
     * @param file    文件
     */
    public static Uri getFileUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths the
        // provider is configured to share.
        return FileProvider.getUriForFile(context,
                context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                file);
    }


    public static Uri getUriCompat(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFileUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static File createFile(String filePath, String fileName) {
        File file = new File(filePath + File.separator + fileName);
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                // Failures are only printed, and the File is returned either way, so callers
                // should check exists() before using it.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void setIntentData(Intent intent, String contentType,
                                     Uri uri, boolean write) {
        // On N and up the read grant is always added and the write grant only when write is true;
        // below N no flags are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (write){
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri,contentType);
    }

    /**
     * Same flag rules as setIntentData, but it leaves the Intent's data and type untouched.
     */
    public static void addReadFlags(Intent intent, boolean write) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (write){
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Unlike setIntentData, it picks the Uri itself: a content Uri with grant flags on N and up,
     * or a file Uri with no flags below N.
     */
    public static void setIntentDataForFile(Context context, Intent intent, String contentType,
                                            File file, boolean write) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.setDataAndType(getFileUri(context,file),contentType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (write){
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }else {
            intent.setDataAndType(Uri.fromFile(file),contentType);
        }
    }
}
