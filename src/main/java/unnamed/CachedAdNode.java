package unnamed;

/**
 * A waterfall tier that serves loaders from the cache: AdPositionLoader reports a cached tier of this type as
 * served from the cache (result 0). Nothing extends it.
 */
public abstract class CachedAdNode extends AdWaterfall {
    public CachedAdNode(AdChainSettings settings) {
        super(settings);
    }
}
