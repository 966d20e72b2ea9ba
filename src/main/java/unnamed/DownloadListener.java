package unnamed;

import java.io.File;

/** What a download task reports, on the main thread (made by the task's BaseDownloadFactory). */
public interface DownloadListener {
    void onStart();

    void onProgress(long progress, long max);

    void onSuccess(File file);

    void onFailure(Throwable ex);
}
