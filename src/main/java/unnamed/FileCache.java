/*
 * Maps a download task to paths inside a per-key cache folder, which sits in the external cache
 * dir or, failing that, the internal one. Both lookups prefix the task name, create the folder and
 * schedule a background sweep of that folder.
 */
package unnamed;

import java.io.File;

public class FileCache extends BaseCacheStrategy {

    private final String key;

    public FileCache(String key) {
        this.key = key;
    }

    @Override
    public File dirFor(DownloadContext task) {
        String name = task.getName();
        // mkdirs creates only the shared folder, not the returned path, so a caller needing it as
        // a directory must create it.
        File dir = prepareDir(prefixDirKey(name));
        dir.mkdirs();
        return new File(dir, prefixDirKey(name));
    }

    @Override
    public File fileFor(DownloadContext task) {
        String name = task.getName();
        File dir = prepareDir(prefixFileKey(name));
        dir.mkdirs();
        return new File(dir, prefixFileKey(name));
    }

    private File prepareDir(String keepName) {
        File dir = cacheDirFor(key);
        BackgroundExecutor.getInstance().execute(() -> {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Subdirectories are never deleted, so a path from dirFor that was made a
                    // directory survives a later fileFor sweep, but any other plain file not named
                    // keepName is removed.
                    if (!file.isDirectory() && !file.getName().equals(keepName)) {
                        file.delete();
                    }
                }
            }
        });
        return dir;
    }

    public static String prefixFileKey(String name) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + name;
    }

    public static String prefixDirKey(String name) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + name;
    }

    public static File cacheDirFor(String type) {
        File dir = AppUtils3.getApplication().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable.
        if (dir == null) {
            dir = AppUtils3.getApplication().getCacheDir();
        }
        return new File(dir.getAbsolutePath() + StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
    }
}
