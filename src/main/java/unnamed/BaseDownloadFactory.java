package unnamed;

import android.app.Activity;

/** Makes the listener of a download task when its DownloadManager starts it; taskHandle is that task. */
public abstract class BaseDownloadFactory {
    public DownloadContext taskHandle;

    public abstract DownloadListener createListener(DownloadContext downloadContext, Activity activity);
}
