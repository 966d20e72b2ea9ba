package unnamed;

import java.io.File;

/** Where a download's files are kept (FileCache, DefaultCacheStrategy): the task's directory entry and its file. */
public abstract class BaseCacheStrategy {
    public abstract File dirFor(DownloadContext task);

    public abstract File fileFor(DownloadContext task);
}
