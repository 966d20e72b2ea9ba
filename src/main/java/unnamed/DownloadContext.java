package unnamed;

/**
 * A download task as its cache strategy (BaseCacheStrategy) and its listener (BaseDownloadFactory) see it:
 * the name its files are kept under, and the manager that runs it.
 */
public class DownloadContext {
    private final String name;
    private DownloadManager downloadManager;

    public DownloadContext(String name) {
        this.name = name;
    }

    DownloadContext(String name, DownloadManager downloadManager) {
        this.name = name;
        this.downloadManager = downloadManager;
    }

    public String getName() {
        return name;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }
}
