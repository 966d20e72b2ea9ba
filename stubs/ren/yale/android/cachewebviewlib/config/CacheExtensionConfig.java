// Stand-in for cachewebviewlib's CacheExtensionConfig (ren.yale.android:cachewebviewlib, JCenter only, not served):
// which file extensions of a page's resources the web cache keeps, and which are pages. Only the members
// CacheWebController calls.
package ren.yale.android.cachewebviewlib.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CacheExtensionConfig {
    private final Set<String> cacheable = new HashSet<>(Arrays.asList(
            "html", "htm", "js", "css", "json", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
            "ttf", "otf", "woff", "woff2", "eot"));
    private final Set<String> pages = new HashSet<>(Arrays.asList("html", "htm"));

    public boolean canCache(String extension) {
        return extension != null && cacheable.contains(extension.toLowerCase(Locale.ROOT));
    }

    public boolean isHtml(String extension) {
        return extension != null && pages.contains(extension.toLowerCase(Locale.ROOT));
    }
}
