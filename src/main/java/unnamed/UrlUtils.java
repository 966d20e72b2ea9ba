package unnamed;

import android.webkit.MimeTypeMap;

/** A URL's file extension and MIME type, as the web cache (CacheWebController) judges a resource by them. */
public class UrlUtils {
    /** The extension of the URL's file (what the cache's extension config is asked about). */
    public static String getDomain(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    public static String getMimeType(String url) {
        String extension = getDomain(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
