/*
 * Fetches remote files into a cache managed by a StrategyCache and reports the local path through
 * a ResultCallback. loadFile serves an existing readable cache entry at once and otherwise starts
 * download. prefetch forces a fresh copy by deleting the entry first, and limits how often each
 * URL is retried. Both routes share the pending set, which marks URLs with a download in flight so
 * neither starts a second one; the download's completion callback removes the entry before the
 * caller is notified. download runs the HTTP call asynchronously on the OkHttp client, so
 * completion callbacks arrive on the client's thread rather than the caller's.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads and caches files, allows prefetching.
 */
public class FileLoader {
    /**
     * Resolves the cache file for a URL key, reports whether a readable copy exists and deletes
     * stale entries; getStore also hands it to other code.
     */
    private final StrategyCache store;
    /**
     * URLs whose download has started and not yet finished. It is a synchronized set because
     * callers add entries on their own thread while the HTTP client's callback thread removes
     * them.
     */
    private final Set<String> pending;
    /**
     * Epoch-millisecond time of the last prefetch started for each URL, read only by prefetch.
     * This class never removes entries, so a URL keeps its timestamp once it has been prefetched.
     */
    private final Map<String, Long> lastAttempt;
    /**
     * Minimum gap between prefetch attempts for the same URL: 300000 ms, five minutes.
     */
    public static final int TIMEOUT_MS = 300_000;

    public FileLoader(StrategyCache store) {
        this.store = store;
        this.pending = Collections.synchronizedSet(new HashSet<>());
        this.lastAttempt = new HashMap<>();
    }

    /**
     * Loads a file into the cache directory.
     * Calls callback with file path or cached file path.
     */
    public void loadFile(String url, String saveMode, ResultCallback<String> callback) {
        // There are three outcomes: a readable cached file is reported at once, a URL already in
        // pending returns without touching the callback, and anything else is marked pending and
        // downloaded.
        long start = System.currentTimeMillis();
        File cached = store.getReadableCacheFile(url);
        // This path calls the callback without the null check used in the download handlers below,
        // so callback must be non-null whenever the URL may already be cached.
        if (cached != null) {
            LogUtil.debugChunked(StringDecoder.decodeToString(new byte[]{}, new byte[]{}), StringDecoder.decodeToString(new byte[]{}, new byte[]{}) + url + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            callback.onSuccess(cached.getAbsolutePath());
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265714L) {
                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A second caller for a URL that is still downloading gets no callback, even after that
        // download finishes; only the callback passed with the first request is notified.
        if (pending.contains(url)) {
            LogUtil.debugChunked(StringDecoder.decodeToString(new byte[]{}, new byte[]{}), StringDecoder.decodeToString(new byte[]{}, new byte[]{}) + url + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265714L) {
                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The URL is marked before download is called, so a request arriving while the HTTP call
        // is still queued is treated as in flight.
        pending.add(url);
        download(url, saveMode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                long start = System.currentTimeMillis();
                // The URL leaves pending before the caller's callback runs, so that callback can
                // request the same URL again without it being dropped as a duplicate.
                pending.remove(url);
                if (callback != null) callback.onSuccess(filePath);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706697265713L) {
                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long start = System.currentTimeMillis();
                // Clearing pending on failure lets a later loadFile or prefetch retry the URL;
                // otherwise the URL would be ignored for the life of this loader.
                pending.remove(url);
                if (callback != null) callback.onError(error);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706697265713L) {
                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265714L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Downloads file asynchronously and saves to cache dir.
     * Uses external store to get cache file.
     */
    private void download(String url, String saveMode, ResultCallback<String> callback) {
        // Returns as soon as the call is queued; the passed callback is invoked later from
        // onFailure or onResponse on the client's thread.
        long start = System.currentTimeMillis();
        // The first argument names the cache file, the second is the address that is fetched
        ApiClient.getHttpClient()
                .newCall(new Request.Builder().url(saveMode).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        long start = System.currentTimeMillis();
                        // Network-level failures such as an unreachable host land here;
                        // e.getMessage() may be null and is passed on unchanged.
                        if (callback != null) callback.onError(e.getMessage());
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1706697265714L) {
                            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        long start = System.currentTimeMillis();
                        // The cache file is chosen by url, not by the fetched address, so later
                        // loadFile calls for the same url look up this same entry.
                        File file = store.getCacheFile(url);
                        LogUtil.debugChunked(StringDecoder.decodeToString(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decodeToString(new byte[]{}, new byte[]{}) + file.getAbsolutePath());
                        BufferedSink sink = null;
                        // success starts true and is cleared only by an exception from opening,
                        // writing or closing the sink, including the one thrown when the response
                        // has no body.
                        boolean success = true;
                        String error = null;
                        try {
                            sink = Okio.buffer(Okio.sink(file));
                            sink.writeAll(response.body().source());
                            sink.close();
                        } catch (Exception e) {
                            success = false;
                            e.printStackTrace();
                            error = e.getMessage();
                        } finally {
                            if (sink != null) sink.close();
                        }

                        // On failure the caller receives the exception message with a decoded
                        // prefix in front of it.
                        if (callback != null) {
                            if (success) {
                                callback.onSuccess(file.getAbsolutePath());
                            } else {
                                callback.onError(StringDecoder.decodeToString(new byte[]{}, new byte[]{}) + error);
                            }
                        }
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1706697265714L) {
                            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265714L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefetches remote URL into cache.
     */
    public void prefetch(String url, String saveMode) {
        // Skips URLs already downloading and URLs attempted within TIMEOUT_MS, then deletes any
        // cached copy and downloads afresh. There is no caller callback here, only the pending
        // bookkeeping.
        long start = System.currentTimeMillis();
        if (pending.contains(url)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265714L) {
                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A URL never tried defaults to 0, so currentTime - 0 is far above TIMEOUT_MS and the
        // first prefetch always proceeds. Example: an attempt at time T followed by one at T +
        // 120000 gives 120000 < 300000 and is skipped; one at T + 300000 proceeds.
        long lastAttemptTimestamp = lastAttempt.getOrDefault(url, 0L);
        if (currentTime - lastAttemptTimestamp < TIMEOUT_MS) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265714L) {
                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The timestamp is recorded when the attempt starts, not when it succeeds, so a failed
        // prefetch also blocks retries for five minutes.
        lastAttempt.put(url, currentTime);
        pending.add(url);

        // Remove previous cache file, if exists
        File cached = store.getReadableCacheFile(url);
        if (cached != null) {
            store.deleteFile(cached);
        }

        download(url, saveMode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                long start = System.currentTimeMillis();
                pending.remove(url);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706697265713L) {
                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long start = System.currentTimeMillis();
                pending.remove(url);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706697265713L) {
                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265714L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that gives other code the loader's store.
     */
    public static StrategyCache getStore(FileLoader fileLoader) {
        long start = System.currentTimeMillis();
        StrategyCache result = fileLoader.store;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265714L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns the live pending set itself, not a copy, as a raw Set. Changes made through it alter
     * which URLs loadFile and prefetch treat as in flight.
     */
    public static Set getPending(FileLoader fileLoader) {
        long start = System.currentTimeMillis();
        Set<String> result = fileLoader.pending;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265714L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
