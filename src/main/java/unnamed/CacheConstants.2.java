package unnamed;

/**
 * Constants shared by the caching system.
 */
public interface CacheConstants {
    /**
     * Shared cache key.
     */
    String CACHE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
