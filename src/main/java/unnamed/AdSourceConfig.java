package unnamed;

/** A registered ad platform: its name, SDK initializer class and loader factory class. */
public class AdSourceConfig {
    public String sourceName;
    public String initializerClass;
    public String factoryClass;
    public String sourceId;
    public String sourceKey;
}
