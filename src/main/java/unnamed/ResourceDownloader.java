/*
 * Runnable that opens an HTTP connection to a resolved asset URL and reads the response in 8 KB
 * chunks. It stops when aborted or when the running byte count reaches 2 MB; the bytes are
 * counted, not kept. schedule submits the task to an executor once, cancel sets the abort flag
 * only for a scheduled task, and run clears both flags when done so the same object can be
 * scheduled again. URLs that fail with an exception go into a static list shared by all instances
 * and are skipped on later attempts.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * 广告素材资源下载器
 * 根据 URL 读取素材数据,被取消或超过2M时停止
 *
 */
public class ResourceDownloader implements Runnable {

    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    //素材url
    public String url;
    //从外部传入,用于转换素材url
    public ImageLoader urlResolver;
    //任务id
    public int taskId;
    /**
     * Shared by every downloader and never emptied in this class, so a URL that failed once is not
     * tried again.
     */
    private static final List<String> failedUrls = new ArrayList<>();
    //是否取消
    private boolean aborted;
    //是否已经加入线程池
    private boolean scheduled;

    public ResourceDownloader() {
    }

    private void downloadFile() {
        // A URL that failed before returns here without any network access.
        if (failedUrls.contains(url)) return;

        String taskTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + taskId;

        HttpURLConnection conn = null;
        try {
            // 转换原始URL
            String resolved = urlResolver.resolve(url);
            // A resolved string that is not a valid URL throws here and lands in the catch, which
            // records the original url, not the resolved one.
            URL targetUrl = new URL(resolved);
            conn = (HttpURLConnection) targetUrl.openConnection();
            // 5 second connect and read timeouts; a timeout also ends in the catch.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            InputStream in = new BufferedInputStream(conn.getInputStream());
            byte[] buffer = new byte[8192];
            int len;
            // total starts at -1, so after one full 8192-byte read it is 8191; the loop breaks
            // once it reaches 2097152.
            int total = -1;

            while ((len = in.read(buffer)) != -1) {
                total += len;

                // While not aborted and below the limit the loop keeps reading; reaching the limit
                // or an abort falls through to a break.
                if (!aborted) {
                    Objects.requireNonNull(DownloadConfig.getInstance());
                    // 未超过2M则继续读取
                    if (total < 2097152) {
                        continue;
                    }
                }

                // The abort flag is checked once per chunk, so cancel takes effect only after the
                // next read returns.
                if (aborted) {
                    String abortMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + taskId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + total
                            + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }

                // 超过2M则停止下载
                String reason = StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + taskId
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + total
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }

        } catch (Exception e) {
            String failMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + taskId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + e.getMessage();
            // 防止重复下载
            failedUrls.add(url);
        } finally {
            // disconnect runs on completion, abort, limit and failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
        String endMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + taskId;

    }

    public void schedule(ExecutorService executor) {
        // scheduled keeps the same object from being submitted twice before its run finishes.
        if (scheduled) return;
        scheduled = true;
        executor.submit(this);
    }

    public void cancel() {
        String cancelMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + taskId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + scheduled;
        // Cancelling an unscheduled task does nothing, so a cancel before schedule does not stop
        // the later download.
        if (scheduled) {
            aborted = true;
        }
    }

    @Override
    public void run() {
        // A task cancelled before it began skips the download; clearing both flags afterwards lets
        // it be scheduled again.
        if (!aborted) {
            downloadFile();
        }
        scheduled = false;
        aborted = false;
    }
}
