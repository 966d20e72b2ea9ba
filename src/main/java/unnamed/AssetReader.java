/*
 * Lists and opens files in the app's assets through a lazily created singleton. init supplies the
 * Context and a fresh path set, and it must run before startScan or openAssetFile, which use both.
 * setBasePath and setFilterEnabled configure the reader. When filtering is on, startScan walks the
 * asset tree under basePath on a background thread and collects leaf paths relative to basePath.
 * openStream turns a URL into a path: without filtering it opens the path directly; with filtering
 * it opens the path only if it ends with a collected entry. stop halts the walk and empties the
 * set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 资源读取
 */
public class AssetReader {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile AssetReader mInstance;

    private Context context;
    /**
     * A copy-on-write set, because the scan thread adds to it while openStream iterates it from
     * other threads; duplicate paths collapse into one entry. It stays null until init, and
     * openStream tolerates that.
     */
    private CopyOnWriteArraySet<String> assetPaths;
    /**
     * An empty value means the asset root; it serves both as the scan root and as the prefix put
     * back on when opening.
     */
    private String basePath = "";
    /**
     * The scan loop checks this before each queued directory; stop sets it and init clears it.
     */
    private boolean stopped = false;
    // 过滤资源路径
    private boolean filterEnabled = false;

    /**
     * Entry point run by the thread that startScan creates.
     */
    public static AssetReader scanAssets(AssetReader fs, String assetPath) {
        return fs.listAssetsRecursive(assetPath);
    }

    /**
     * Drops everything up to and including the first "basePath/" so entries are stored relative to
     * basePath, e.g. basePath "web" and "web/js/a.js" becomes "js/a.js"; with an empty basePath
     * the path is stored unchanged.
     */
    private void addAssetPath(String assetPath) {
        String marker = this.basePath + File.separator;
        if (!TextUtils.isEmpty(this.basePath)) {
            int pos = assetPath.indexOf(marker);
            if (pos >= 0) {
                assetPath = assetPath.substring(pos + marker.length());
            }
        }
        assetPaths.add(assetPath);
    }

    /**
     * Breadth-first walk in which any entry whose listing is empty counts as a file, so empty
     * directories are recorded too. Each directory is listed once to classify it and again when
     * dequeued. An IOException ends the walk silently and keeps whatever was collected so far, and
     * stop is only checked after the first level is expanded.
     */
    private AssetReader listAssetsRecursive(String assetPath) {
        try {
            LinkedList<String> pending = new LinkedList<>();

            // 初始目录展开
            for (String name : this.context.getAssets().list(assetPath)) {
                String fullPath = assetPath + File.separator + name;
                if (this.context.getAssets().list(fullPath).length == 0) {
                    addAssetPath(fullPath);
                } else {
                    pending.add(fullPath);
                }
            }

            // 广度优先遍历
            while (!pending.isEmpty() && !this.stopped) {
                String currentPath = pending.removeFirst();
                String[] children = this.context.getAssets().list(currentPath);

                // Entries were queued because they had children, so this branch only catches
                // listings that come back empty on the second look.
                if (children.length == 0) {
                    addAssetPath(currentPath);
                } else {
                    for (String child : children) {
                        if (this.context.getAssets().list(currentPath + File.separator + child).length == 0) {
                            addAssetPath(currentPath + File.separator + child);
                        } else {
                            pending.add(currentPath + File.separator + child);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return this;
    }

    public static String getBasePath(AssetReader fs) {
        return fs.basePath;
    }

    public static AssetReader getInstance() {
        if (mInstance == null) {
            synchronized (AssetReader.class) {
                if (mInstance == null) {
                    mInstance = new AssetReader();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the URL's path with its first character removed when it starts with the prefix from
     * StringDecryptor; a one-character path is returned as is. A malformed URL yields "", which
     * openStream treats as nothing to open.
     */
    private String extractPath(String fileUrl) {
        String path = "";
        try {
            URL u = new URL(fileUrl);
            path = u.getPath();
            if (path.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) return path;
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * 设置是否过滤资源
     *
     * @param flag true-过滤 false-不过滤
     */
    public AssetReader setFilterEnabled(boolean flag) {
        this.filterEnabled = flag;
        return this;
    }

    public AssetReader setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * With filtering on, the first collected entry that is a suffix of the path wins, in insertion
     * order. For example, the path "static/js/a.js" matches the entry "js/a.js" and opens
     * "web/js/a.js" when basePath is "web". No match, including while a scan is still running,
     * gives null.
     */
    public InputStream openStream(String fileUrl) {
        String path = extractPath(fileUrl);
        if (TextUtils.isEmpty(path)) return null;

        if (!this.filterEnabled) {
            if (TextUtils.isEmpty(basePath)) return openAssetFile(path);
            return openAssetFile(basePath + File.separator + path);
        }

        if (this.assetPaths != null) {
            for (String assetPath : this.assetPaths) {
                if (path.endsWith(assetPath)) {
                    if (TextUtils.isEmpty(basePath)) {
                        return openAssetFile(assetPath);
                    } else {
                        return openAssetFile(this.basePath + File.separator + assetPath);
                    }
                }
            }
        }
        return null;
    }

    /**
     * A missing asset gives null instead of an exception; the caller owns and must close the
     * returned stream.
     */
    public InputStream openAssetFile(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Replaces the path set, which discards any earlier scan results.
     */
    public AssetReader init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<String>();
        stopped = false;
        return this;
    }

    /**
     * Returns at once when filtering is off. Because only the set's size is checked, a second call
     * before the first scan adds anything starts another thread, and the set absorbs the repeated
     * paths.
     */
    public AssetReader startScan() {
        if (!this.filterEnabled) return this;

        if (assetPaths.size() == 0) {
            // 创建线程去扫描
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssets(AssetReader.this, getBasePath(AssetReader.this));
                }
            });
            thread.start();
        }
        return this;
    }

    /**
     * The walk exits before its next queued directory, and clearing the set makes filtered
     * openStream calls find nothing until a new scan runs.
     */
    public void stop() {
        stopped = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }
}
