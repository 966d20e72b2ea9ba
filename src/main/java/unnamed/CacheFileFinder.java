package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Finds a page's resource among the local files of the web cache's resource directory, by the URL's path. */
public class CacheFileFinder {
    private static final CacheFileFinder INSTANCE = new CacheFileFinder();

    public static CacheFileFinder getInstance() {
        return INSTANCE;
    }

    public File findFile(File dir, String url) {
        String path = Uri.parse(url).getPath();
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(dir, path);
        try {
            String base = dir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(base)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.isFile() ? file : null;
    }
}
