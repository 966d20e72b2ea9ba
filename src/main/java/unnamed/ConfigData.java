package unnamed;

/** One config entry that AdSdkManager.saveConfig reports (AdReporter.reportBean sends it as an event). */
public class ConfigData {
    public String key;
    public String value;
    public String extra;
}
