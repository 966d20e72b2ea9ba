package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Cache;
import okhttp3.HttpUrl;

/** Opens the body that the web cache's OkHttp cache holds for a URL (its entry's body file), or null. */
public class CacheStreamOpener {
    public static InputStream open(File cacheDir, String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        File body = new File(cacheDir, Cache.key(httpUrl) + ".1");
        try {
            return body.isFile() ? new FileInputStream(body) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
