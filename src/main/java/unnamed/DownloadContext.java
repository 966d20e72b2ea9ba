package unnamed;

/** A download task as its cache strategy sees it (BaseCacheStrategy): the name its files are kept under. */
public class DownloadContext {
    private final String name;

    public DownloadContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
