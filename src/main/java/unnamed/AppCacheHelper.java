/*
 * Measures, formats and clears an app's cached data. The size is found by walking a folder under
 * the application's cache directory and adding up file lengths, then formatting the total as a
 * two-decimal figure in the largest fitting 1024-based unit. Clearing either deletes that same
 * folder tree or asks Glide to clear its disk or memory cache. Each method handles its own
 * exceptions and reports them through a return value.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理工具类
 */
public class AppCacheHelper {


    /**
     * 计算数据目录下的缓存大小
     * @return 计算后的缓存大小
     */
    public String getCacheSize(Application application) {
        try {
            // The cache directory path is joined with two decoded segments, and that same path is
            // what clearAppCache deletes.
            return formatSize(getFolderSize(new File(application.getCacheDir() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback text, returned only when sizing or formatting threw.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 清空app私有目录下的缓存文件
     * @return 清空数据目录结果
     */
    public boolean clearAppCache(Application application) {
        //清空私有目录下的内容
        return deleteRecursively(application.getCacheDir() + StringDecoder2.decode(new  byte[]{},  new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 清空磁盘缓存，在主线程调用时于子线程执行
     */
    public boolean clearDiskCache2(final Application application) {
        try {
            // Glide's disk clearing runs on a new thread when called from the main looper, and
            // inline on any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // UI线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
            // On the main thread this returns true once the thread is started, before clearing has
            // finished; exceptions thrown inside that thread are not caught here.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清空内存缓存
     */
    public boolean clearMemoryCache(Application application) {
        try {
            // Memory is cleared only on the main thread; from any other thread nothing happens and
            // false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 递归计算文件大小
     * @param folder 文件
     * @return 计算后的大小
     * @throws Exception 异常
     */
    private long getFolderSize(File folder) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable folder, which adds nothing to the
            // size.
            File[] fileList = folder.listFiles();
            if (null != fileList) {
                for (File file : fileList) {
                    if (file.isDirectory()) {
                        size += getFolderSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } catch (Exception e) {
            // An exception partway through is logged, and the sum gathered so far is still
            // returned.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化文件大小
     * @param size 大小
     * @return 格式化文件大小
     */
    private static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is at least 1; for
        // example, 1536 bytes gives kiloByte 1.5 and megaByte under 1, so "1.50" plus the kilobyte
        // suffix.
        double kiloByte = size / 1024L;
        if (kiloByte < 1) {
            // Sizes under 1024 bytes are printed as the raw double, such as "512.0".
            return size + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double megaByte = kiloByte / 1024L;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Going through Double.toString keeps the decimal form that is printed, and HALF_UP
            // rounds 1.005 to 1.01.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double gigaByte = megaByte / 1024L;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaByte / 1024L;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // The last unit has no upper bound, so any size of 1024 of the previous unit or more ends
        // here.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +
                StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 递归删除文件
     * @param path 文件路径
     * @param bDeletePath 是否删除文件
     * @return 删除结果
     */
    private boolean deleteRecursively(String path, boolean bDeletePath) {
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // A null child list makes this loop throw, which the catch below turns into false.
                for (File childFile : children) {
                    deleteRecursively(childFile.getAbsolutePath(), true);
                }
            }
            if (bDeletePath) {
                // A directory is deleted only if it is empty after its children are removed, so
                // one undeletable child keeps all of its parent folders.
                if (file.isDirectory()) {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                } else {
                    file.delete();
                }
            }
            // True means no exception was thrown; the results of the delete calls are not checked.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
