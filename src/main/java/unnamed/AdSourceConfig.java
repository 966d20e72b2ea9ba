package unnamed;

/** A registered ad platform: its name, SDK initializer and loader factory classes, and its SDK version. */
public class AdSourceConfig {
    /** the platform's id (BaseLoader.getId()). */
    public String sourceName;
    /** the platform's BaseLoader. */
    public Class<? extends BaseLoader> initializerClass;
    /** the platform's PlatformAdLoaderFactory. */
    public Class<? extends PlatformAdLoaderFactory> factoryClass;
    /** SDK version code. */
    public int sourceId;
    /** SDK version name. */
    public String sourceKey;
}
