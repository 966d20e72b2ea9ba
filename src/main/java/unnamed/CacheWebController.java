package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.syvetor.web.webviewcache.GZCacheType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

/**
 * Controller class that handles cached WebView functionality.
 * This class is the core implementation of the caching mechanism,
 * responsible for managing resource caching, intercepting requests,
 * and implementing the WebView client methods.
 */
public class CacheWebController implements CacheWebApi {
    /** Request header carrying the cache type ordinal */
    public static final String CACHE_HEADER_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** Cache extension configuration */
    private CacheExtensionConfig extensionConfig;

    /** Directory where cached files are stored */
    private File cacheDir;

    /** Optional directory containing local resources that don't need network requests */
    private File resourceDir;

    /** Maximum size of the cache in bytes */
    private long maxCacheSize;

    /** Cache strategy type (normal or force) */
    private GZCacheType cacheType;

    /** Network connection timeout in seconds */
    private long connectTimeout;

    /** Network read timeout in seconds */
    private long readTimeout;

    /** Android application context */
    private Context context;

    /** Whether logging is enabled for debugging */
    private boolean logEnabled;

    /** Path to assets directory for local resource serving */
    private String assetPath = null;

    /** SSL certificate validation settings */
    private X509TrustManager trustManager = null;
    private SSLSocketFactory sslSocketFactory = null;
    private boolean trustAllHosts = false;

    /** URL filtering mechanism for controlling which requests are cached */
    private UrlFilter urlFilter;

    /** Whether assets-based caching is enabled */
    private boolean assetsEnabled = false;

    /** Custom DNS resolver for network requests */
    private Dns dns = null;

    /** HTTP client for making network requests */
    private OkHttpClient okHttpClient = null;

    /** HTTP headers for maintaining session and request context */
    private String cookies = "";
    private String referer = "";
    private String userAgent = "";

    /**
     * Constructor using builder pattern to initialize the controller.
     * @param builder The configured builder instance
     */
    public CacheWebController(Builder builder) {
        extensionConfig = Builder.getCacheExtensionConfig(builder);
        cacheDir = Builder.getCacheDir(builder);
        resourceDir = Builder.getResourceDir(builder);
        maxCacheSize = Builder.getMaxCacheSize(builder);
        cacheType = Builder.getCacheType(builder);
        connectTimeout = Builder.getConnectTimeout(builder);
        readTimeout = Builder.getReadTimeout(builder);
        context = Builder.getContext(builder);
        logEnabled = Builder.getLogEnabled(builder);
        assetPath = Builder.getAssetPath(builder);
        trustManager = Builder.getTrustManager(builder);
        sslSocketFactory = Builder.getSslSocketFactory(builder);
        trustAllHosts = Builder.isTrustAllHosts(builder);
        urlFilter = Builder.getUrlFilter(builder);
        assetsEnabled = Builder.getAssetsEnabled(builder);
        dns = Builder.getDns(builder);

        // Configure and initialize the HTTP client
        configureClient();

        // Initialize assets reader if enabled
        if (hasAssetPath()) {
            initAssets();
        }
    }

    /**
     * Builds HTTP headers from the stored cookie, referer and user agent values.
     * @return Map of headers
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(cookies)) {
            headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cookies);
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), referer);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), userAgent);
        }
        return headers;
    }

    /**
     * Initializes the assets reader for serving local resources.
     */
    private void initAssets() {
        AssetReader.getInstance().init(context).setBasePath(assetPath).setFilterEnabled(assetsEnabled);
    }

    /**
     * Determines if a URL should be cached based on various criteria.
     * @param url The URL to check
     * @return True if the URL should be cached
     */
    private boolean isCacheable(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Check if URL starts with the required prefix
        if (!url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        // Check URL filter if configured
        if (null != urlFilter && !urlFilter.accept(url)) {
            return false;
        }

        // URLs with this suffix are always cacheable
        if (url.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        // For other resources, ask the extension configuration
        String domain = UrlUtils.getDomain(url);
        if (TextUtils.isEmpty(domain)) {
            return false;
        }

        if (!extensionConfig.canCache(domain)) {
            return false;
        }

        return true;
    }

    /**
     * Configures the HTTP client with caching and network settings.
     */
    private void configureClient() {
        Cache cache = new Cache(cacheDir, maxCacheSize);
        final OkHttpClient.Builder clientBuilder = new OkHttpClient
                .Builder()
                .cache(cache)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addNetworkInterceptor(new CacheHeaderInterceptor());

        // Configure hostname verification through the platform's default verifier if trusting all hosts
        if (trustAllHosts) {
            clientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            });
        }

        // Configure custom SSL settings if provided
        if (sslSocketFactory != null && trustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        // Configure custom DNS if provided
        if (null != dns) {
            clientBuilder.dns(dns);
        }

        okHttpClient = clientBuilder.build();
    }

    /**
     * Checks if assets path is configured.
     * @return True if assets path is set
     */
    private boolean hasAssetPath() {
        return assetPath != null;
    }

    /**
     * Intercepts WebView requests to implement caching or serve from local storage.
     * This is the core method that implements the caching logic.
     * @param url The URL being requested
     * @param headers The request headers
     * @return A WebResourceResponse if the request is intercepted, null otherwise
     */
    private WebResourceResponse interceptResponse(String url, Map<String, String> headers) {
        // If caching is disabled, don't intercept
        if (cacheType == GZCacheType.NORMAL) {
            return null;
        }

        // If URL is not cacheable, don't intercept
        if (!isCacheable(url)) {
            return null;
        }

        // Try to serve from local resource directory first
        if (hasResourceDir()) {
            File finalFile = CacheFileFinder.getInstance().findFile(resourceDir, url);
            if (finalFile != null) {
                DebugLog.logIf(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url), logEnabled);
                String mimeType = UrlUtils.getMimeType(url);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(finalFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return new WebResourceResponse(mimeType, "", fis);
            }
        }

        // Try to serve from assets if enabled
        if (hasAssetPath()) {
            InputStream inputStream = AssetReader.getInstance().openStream(url);
            if (inputStream != null) {
                DebugLog.logIf(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url), logEnabled);
                String mimeType = UrlUtils.getMimeType(url);
                return new WebResourceResponse(mimeType, "", inputStream);
            }
        }

        // Fetch the resource through the caching HTTP client
        try {
            Request.Builder builder = new Request.Builder().url(url);

            // Tag the request with the current cache type when the configuration asks for it
            String domain = UrlUtils.getDomain(url);
            if (extensionConfig.isHtml(domain)) {
                headers.put(CACHE_HEADER_KEY, String.valueOf(cacheType.ordinal()));
            }

            // URLs with this suffix use the review-force cache type
            if (url.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                headers.put(CACHE_HEADER_KEY, String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()));
            }

            addHeaders(builder, headers);

            // If no network is available, force cache
            if (!NetworkUtils3.isNetworkAvailable(context)) {
                builder.cacheControl(CacheControl.FORCE_CACHE);
            }

            Request request = builder.build();

            // For URLs with this suffix, decide based on network availability
            if (url.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (!NetworkUtils3.isNetworkAvailable(AppUtils3.getApplication())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                } else {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_NETWORK)
                            .build();
                }
            }

            // Execute the request
            Response response = okHttpClient.newCall(request).execute();

            // Log cache status
            if (response.cacheResponse() != null) {
                DebugLog.logIf(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url), logEnabled);
            } else {
                DebugLog.logIf(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url), logEnabled);
            }

            // Create WebResourceResponse
            String mimeType = UrlUtils.getMimeType(url);
            WebResourceResponse webResourceResponse = new WebResourceResponse(
                    mimeType, "", response.body().byteStream());

            // Gateway timeout while offline: don't intercept
            if (response.code() == 504 && !NetworkUtils3.isNetworkAvailable(context)) {
                return null;
            }

            // Set status code, reason phrase and headers
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String responseMessage = response.message();
                if (TextUtils.isEmpty(responseMessage)) {
                    responseMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                try {
                    webResourceResponse.setStatusCodeAndReasonPhrase(response.code(), responseMessage);
                } catch (Exception e) {
                    return null;
                }

                // Set response headers
                webResourceResponse.setResponseHeaders(NetworkUtils2.toSingleValueMap(response.headers().toMultimap()));
            }
            return webResourceResponse;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks if resource directory is configured.
     * @return True if resource directory is set
     */
    private boolean hasResourceDir() {
        return resourceDir != null;
    }

    /**
     * Stores the referer, cookies and user agent for a URL.
     */
    @Override
    public void loadData(String url, String userAgent) {
        if (!isValidUrl(url)) return;
        this.referer = url;
        this.cookies = NetworkUtils2.getCookie(url);
        this.userAgent = userAgent;
    }

    /**
     * Gets the cache directory.
     * @return The cache directory
     */
    @Override
    public File getCacheDir() {
        return this.cacheDir;
    }

    /**
     * Loads a URL into WebView with cache interception.
     */
    @Override
    public void loadUrl(WebView webView, String url) {
        if (!isValidUrl(url)) return;
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        this.referer = webView.getUrl();
        this.cookies = NetworkUtils2.getCookie(this.referer);
        this.userAgent = webView.getSettings().getUserAgentString();
    }

    /**
     * Loads a URL with headers into WebView with cache interception.
     */
    @Override
    public void loadUrl(WebView webView, String url, Map<String, String> headers) {
        if (!isValidUrl(url)) return;
        webView.loadUrl(url, headers);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers);
        this.referer = webView.getUrl();
        this.cookies = NetworkUtils2.getCookie(this.referer);
        this.userAgent = webView.getSettings().getUserAgentString();
    }

    /**
     * Stores the referer, cookies and user agent for a URL; the headers are not used.
     */
    @Override
    public void loadDataWithHeaders(String url, Map<String, String> headers, String userAgent) {
        if (!isValidUrl(url)) return;
        this.referer = url;
        this.cookies = NetworkUtils2.getCookie(url);
        this.userAgent = userAgent;
    }

    /**
     * Intercepts a WebView request by URL, using the stored headers.
     */
    @Override
    public WebResourceResponse interceptRequest(String url) {
        Map<String, String> headers = buildHeaders();
        return interceptResponse(url, headers);
    }

    /**
     * Intercepts a WebView request using its own headers.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return interceptResponse(request.getUrl().toString(), request.getRequestHeaders());
    }

    /**
     * Checks if a URL is valid.
     * @param url The URL to check
     * @return True if the URL is valid
     */
    public boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * Adds headers to a request.
     * @param builder The request builder
     * @param headers The headers to add
     */
    public void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Clears the cache.
     */
    @Override
    public void clearCache() {
        FileUtils2.deleteChildren(cacheDir.getAbsolutePath());
        AssetReader.getInstance().stop();
    }

    /**
     * Opens a cache stream for a specific URL.
     * @param url The URL to open
     * @return An InputStream for the cached resource
     */
    @Override
    public InputStream openCacheStream(String url) {
        return CacheStreamOpener.open(cacheDir, url);
    }

    /**
     * Sets forced cache mode.
     * @param forever Whether to force caching
     */
    @Override
    public void setForceCache(boolean forever) {
        if (forever) {
            this.cacheType = GZCacheType.FORCE;
        } else {
            this.cacheType = GZCacheType.NORMAL;
        }
    }

    /**
     * Starts scanning assets for resources.
     */
    @Override
    public void startAssetScan() {
        AssetReader.getInstance().startScan();
    }

    /**
     * Builder class for creating CacheWebController instances.
     * Implements the builder pattern to allow flexible configuration.
     */
    public static class Builder {

        /** Cache extension configuration */
        private CacheExtensionConfig extensionConfig;

        /** Directory where cached files are stored */
        private File cacheDir;

        /** Optional directory containing local resources */
        private File resourceDir;

        /** Maximum size of the cache in bytes (default: 100MB) */
        private long maxCacheSize = 1024 * 1024 * 100;

        /** Network connection timeout in seconds (default: 20) */
        private long connectTimeout = 20;

        /** Network read timeout in seconds (default: 20) */
        private long readTimeout = 20;

        /** Android application context */
        private Context context;

        /** Whether logging is enabled (default: true) */
        private boolean logEnabled = true;

        /** Cache strategy type (default: FORCE) */
        private GZCacheType cacheType = GZCacheType.FORCE;

        /** Whether to trust all hosts for HTTPS connections (default: false) */
        private boolean trustAllHosts = false;

        /** Custom SSL socket factory (default: null) */
        private SSLSocketFactory sslSocketFactory = null;

        /** Custom SSL trust manager (default: null) */
        private X509TrustManager trustManager = null;

        /** Path to assets directory for local resource serving */
        private String assetPath = null;

        /** URL filter for controlling which requests are cached */
        private UrlFilter urlFilter;

        /** Whether assets-based caching is enabled (default: false) */
        private boolean assetsEnabled = false;

        /** Custom DNS resolver (default: null) */
        private Dns dns = null;

        /**
         * Constructor that initializes default values.
         * @param context The Android application context
         */
        public Builder(Context context) {
            this.context = context;
            // Default cache directory in the app's cache folder
            cacheDir = new File(context.getCacheDir().toString(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Default extension configuration
            extensionConfig = new CacheExtensionConfig();
        }

        /**
         * Sets a custom URL filter for controlling which requests are cached.
         * @param urlFilter The URL filter to use
         */
        public void setUrlFilter(UrlFilter urlFilter) {
            this.urlFilter = urlFilter;
        }

        /**
         * Sets a custom DNS resolver for network requests.
         * @param dns The custom DNS resolver
         */
        public void setDns(Dns dns) {
            this.dns = dns;
        }

        /**
         * Sets the cache extension configuration.
         * @param extensionConfig The cache extension configuration
         * @return This builder instance for method chaining
         */
        public Builder setExtensionConfig(CacheExtensionConfig extensionConfig) {
            if (extensionConfig != null) {
                this.extensionConfig = extensionConfig;
            }
            return this;
        }

        /**
         * Sets the network connection timeout.
         * @param connectTimeout Timeout in seconds
         * @return This builder instance for method chaining
         */
        public Builder setConnectTimeout(long connectTimeout) {
            if (connectTimeout >= 0) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        /**
         * Sets the network read timeout.
         * @param readTimeout Timeout in seconds
         * @return This builder instance for method chaining
         */
        public Builder setReadTimeout(long readTimeout) {
            if (readTimeout >= 0) {
                this.readTimeout = readTimeout;
            }
            return this;
        }

        /**
         * Sets the cache directory.
         * @param cacheDir The directory where cached files are stored
         * @return This builder instance for method chaining
         */
        public Builder setCacheDir(File cacheDir) {
            if (cacheDir != null) {
                this.cacheDir = cacheDir;
            }
            return this;
        }

        /**
         * Uses the platform's default hostname verifier for HTTPS connections.
         * @return This builder instance for method chaining
         */
        public Builder trustAllHosts() {
            this.trustAllHosts = true;
            return this;
        }

        /**
         * Sets an optional directory containing local resources.
         * Files in this directory will be served instead of making network requests.
         * @param resourceDir The local resource directory
         * @return This builder instance for method chaining
         */
        public Builder setResourceDir(File resourceDir) {
            if (resourceDir != null) {
                this.resourceDir = resourceDir;
            }
            return this;
        }

        /**
         * Sets the maximum cache size.
         * @param maxCacheSize The maximum size in bytes
         * @return This builder instance for method chaining
         */
        public Builder setMaxCacheSize(long maxCacheSize) {
            if (maxCacheSize > 1024) {
                this.maxCacheSize = maxCacheSize;
            }
            return this;
        }

        /**
         * Enables or disables logging for debugging purposes.
         * @param log Whether to enable logging
         * @return This builder instance for method chaining
         */
        public Builder setLogEnabled(boolean log) {
            this.logEnabled = log;
            return this;
        }

        /**
         * Builds and returns a new CacheWebApi instance.
         * @return A new CacheWebApi instance
         */
        public CacheWebApi build() {
            return new CacheWebController(this);
        }

        /**
         * Sets the cache strategy type.
         * @param cacheType The cache strategy type
         * @return This builder instance for method chaining
         */
        public Builder setCacheType(GZCacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        /**
         * Sets the path to the assets directory.
         * @param assetPath The assets directory path
         * @return This builder instance for method chaining
         */
        public Builder setAssetPath(String assetPath) {
            if (assetPath != null) {
                this.assetPath = assetPath;
            }
            return this;
        }

        /**
         * Sets a custom SSL socket factory and trust manager.
         * @param sslSocketFactory The SSL socket factory
         * @param trustManager The SSL trust manager
         * @return This builder instance for method chaining
         */
        public Builder setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            if (sslSocketFactory != null && trustManager != null) {
                this.sslSocketFactory = sslSocketFactory;
                this.trustManager = trustManager;
            }
            return this;
        }

        /**
         * Enables or disables assets-based caching.
         * @param assetsEnabled Whether to enable assets caching
         * @return This builder instance for method chaining
         */
        public Builder setAssetsEnabled(boolean assetsEnabled) {
            this.assetsEnabled = assetsEnabled;
            return this;
        }

        // Static getter methods for accessing builder fields from the outer class

        public static UrlFilter getUrlFilter(Builder builder) {
            return builder.urlFilter;
        }

        public static Dns getDns(Builder builder) {
            return builder.dns;
        }

        public static long getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static long getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static File getCacheDir(Builder builder) {
            return builder.cacheDir;
        }

        public static boolean isTrustAllHosts(Builder builder) {
            return builder.trustAllHosts;
        }

        public static SSLSocketFactory getSslSocketFactory(Builder builder) {
            return builder.sslSocketFactory;
        }

        public static X509TrustManager getTrustManager(Builder builder) {
            return builder.trustManager;
        }

        public static File getResourceDir(Builder builder) {
            return builder.resourceDir;
        }

        public static long getMaxCacheSize(Builder builder) {
            return builder.maxCacheSize;
        }

        public static String getAssetPath(Builder builder) {
            return builder.assetPath;
        }

        public static GZCacheType getCacheType(Builder builder) {
            return builder.cacheType;
        }

        public static boolean getAssetsEnabled(Builder builder) {
            return builder.assetsEnabled;
        }

        public static CacheExtensionConfig getCacheExtensionConfig(Builder builder) {
            return builder.extensionConfig;
        }
    }
}
