package unnamed;

/** Makes the loader pool of one ad type, sized by the type's cache limit. */
public interface CacheContract {
    AdChannel createCache(String position);

    int getCacheLimit(String position);
}
