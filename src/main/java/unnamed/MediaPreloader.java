/*
 * Keeps one process-wide preloader that downloads media for later local use. preload hands a URL
 * to a single-thread executor, which calls enqueue. enqueue skips URLs whose file is already on
 * disk; otherwise it records a ResourceDownloader keyed by URL and, while downloads are enabled,
 * schedules it on a second single-thread executor. pauseAll cancels every recorded downloader but
 * keeps it, resumeAll reschedules those whose file is still not ready, and clearAll and cancel
 * drop them. Every method that touches the task map is synchronized on the instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaPreloader {

    private static MediaPreloader instance;
    /**
     * Minimum size for a temp file to count as ready: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    public final int minValidBytes = 2 * 1024 * 1024;
    private final String cacheSubDir = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private ImageLoader storage;
    private ExecutorService downloadExecutor;
    private ExecutorService preloadExecutor;
    private LinkedHashMap<String, ResourceDownloader> tasks;
    private boolean enabled;

    private MediaPreloader(Context context) {
        downloadExecutor = Executors.newSingleThreadExecutor();
        preloadExecutor = Executors.newSingleThreadExecutor();
        tasks = new LinkedHashMap<>();
        enabled = true;
        storage = ImageLoaderHolder.getLoader(context);
    }

    public static MediaPreloader getInstance() {
        if(instance == null) {
            synchronized (MediaPreloader.class) {
                if(instance == null) {
                    instance = new MediaPreloader(AppUtils3.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * A cached file counts as ready at 1024 bytes or more. A smaller cached file, or a directory
     * in its place, is deleted and reported as not ready, without checking the temp file. With no
     * cached file, a temp file counts only at minValidBytes or more, so a 3 MB temp file is ready
     * and a 1 MB one is not.
     */
    private boolean isFileReady(String url) {
        File targetFile = storage.getCachedFile(url);
        if(targetFile.exists()) {
            if(targetFile.length() >= 1024 && !targetFile.isDirectory()) {
                return true;
            }
            targetFile.delete();
            return false;
        }
        File backupFile = storage.getTempFile(url);
        if(backupFile.exists()) {
            return backupFile.length() >= minValidBytes;
        }
        return false;
    }

    private synchronized void enqueue(String resourceUrl, int groupKey) {
        if(isFileReady(resourceUrl)) {
            return;
        }
        ResourceDownloader downloader = new ResourceDownloader();
        downloader.url = resourceUrl;
        downloader.taskId = groupKey;
        downloader.urlResolver = storage;
        String taskTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + groupKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resourceUrl;
        // Adding the same URL again replaces its entry, so later cancel calls reach only the
        // newest downloader. While paused, the task is recorded but not scheduled, and resumeAll
        // starts it later.
        tasks.put(resourceUrl, downloader);
        if(enabled) {
            downloader.schedule(downloadExecutor);
        }
    }

    public String getLocalPath(String resourceUrl) {
        return storage.getLocalPath(resourceUrl);
    }

    public synchronized void resumeAll() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        enabled = true;
        Iterator<Map.Entry<String, ResourceDownloader>> iterator = tasks.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, ResourceDownloader> entry = iterator.next();
            ResourceDownloader downloader = entry.getValue();
            if(!isFileReady(downloader.url)) {
                downloader.schedule(downloadExecutor);
            }
        }
    }

    /**
     * Returns at once; the disk check and scheduling run later on the preload thread, in call
     * order.
     */
    public void preload(String resourceUrl, int groupKey) {
        preloadExecutor.execute(()->{
            enqueue(resourceUrl, groupKey);
        });
    }

    public synchronized void clearAll() {
        Iterator<Map.Entry<String, ResourceDownloader>> iterator = tasks.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, ResourceDownloader> entry = iterator.next();
            entry.getValue().cancel();
            iterator.remove();
        }
    }

    public synchronized void pauseAll() {
        DebugLog.log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        enabled = false;
        Iterator<Map.Entry<String, ResourceDownloader>> iterator = tasks.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, ResourceDownloader> entry = iterator.next();
            entry.getValue().cancel();
        }
    }

    public synchronized void cancel(String resourceUrl) {
        ResourceDownloader downloader = tasks.get(resourceUrl);
        if(downloader != null) {
            downloader.cancel();
            tasks.remove(resourceUrl);
        }
    }

    /**
     * The local path is returned whether or not a task existed for the URL.
     */
    public synchronized String cancelAndGetPath(String resourceUrl) {
        ResourceDownloader downloader = tasks.get(resourceUrl);
        if(downloader != null) {
            downloader.cancel();
            tasks.remove(resourceUrl);
        }
        return storage.getLocalPath(resourceUrl);
    }
}
