package unnamed;

/** Tells CacheWebController which URLs its cache may take. */
public interface UrlFilter {
    boolean accept(String url);
}
