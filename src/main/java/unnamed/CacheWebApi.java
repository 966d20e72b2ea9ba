/*
 * Declares the WebView resource cache's operations: fetching pages into a cache directory, loading
 * them into a WebView with optional headers, and answering WebView resource requests with a
 * WebResourceResponse, by URL or by request object.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/** The web view's resource cache (CacheWebController): loads pages and answers their requests from the cache. */
public interface CacheWebApi {
    void loadData(String url, String userAgent);

    File getCacheDir();

    void loadUrl(WebView webView, String url);

    void loadUrl(WebView webView, String url, Map<String, String> headers);

    void loadDataWithHeaders(String url, Map<String, String> headers, String userAgent);

    WebResourceResponse interceptRequest(String url);

    WebResourceResponse interceptRequest(WebResourceRequest request);

    void clearCache();

    /**
     * Gives the cached body of a URL as a stream, for callers that read it without a WebView.
     */
    InputStream openCacheStream(String url);

    void setForceCache(boolean forever);

    void startAssetScan();
}
