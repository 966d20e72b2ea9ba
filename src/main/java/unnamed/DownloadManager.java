/*
 * Downloads one file on a background thread and reports to its listener on the main thread. The
 * running and complete flags decide what start does. A second call while a download runs does
 * nothing, and a call after success installs the file instead of downloading it again.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one download task: start fetches the URL into the file that the cache strategy names for the task,
 * reporting to the listener that the factory makes; once the file is complete, start installs it.
 */
public class DownloadManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DownloadContext task;
    private final String url;
    private final BaseCacheStrategy cacheStrategy;
    private final BaseDownloadFactory factory;
    private File file;
    private boolean running;
    private boolean complete;

    public DownloadManager(String name, String url, BaseCacheStrategy cacheStrategy, BaseDownloadFactory factory) {
        this.task = new DownloadContext(name, this);
        this.url = url;
        this.cacheStrategy = cacheStrategy;
        this.factory = factory;
    }

    public void start(Activity activity) {
        if (complete) {
            AppUtils2.installApk(activity, file);
            return;
        }
        if (running) {
            return;
        }
        running = true;
        // The factory gets the task handle before it makes the listener, and the file is named
        // before onStart fires.
        factory.taskHandle = task;
        final DownloadListener listener = factory.createListener(task, activity);
        file = cacheStrategy.fileFor(task);
        listener.onStart();
        BackgroundExecutor.getInstance().execute(() -> download(listener));
    }

    private void download(DownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status outside 2xx fails. For example, 404 / 100 is 4, so a 404 throws and
            // reaches onFailure.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The content length is -1 when the server does not send it; then no progress is
            // posted, only the final result.
            long max = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // A final copy of the running count for the posted lambda; each buffer read of
                    // up to 8192 bytes posts one progress update.
                    final long progress = done;
                    if (max > 0) {
                        mainHandler.post(() -> listener.onProgress(progress, max));
                    }
                }
            }
            // The flags change inside the posted task, next to the listener call, so they are set
            // on the main thread.
            mainHandler.post(() -> {
                running = false;
                complete = true;
                listener.onSuccess(file);
            });
        } catch (Exception e) {
            // A failure clears running but leaves complete false, so a later start downloads
            // again.
            mainHandler.post(() -> {
                running = false;
                listener.onFailure(e);
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
