/*
 * Holds one loaded ad's details as plain mutable state. Values are filled one by one through
 * setters and read back through getters, with no checks and no derived values. Strings and the
 * source type stay null until set, and the two doubles stay 0.0.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/** What the app learns of a loaded ad: its source, placement, ecpm and type. */
public class LoadedAdInfo {
    private String adId;
    private String adName;
    private String adPlacement;
    private String adSource;
    private double ecpm;
    private double density;
    /**
     * Typed with the library's AInfoAdSourceType enum, alongside the free-text adSource string.
     */
    private AInfoAdSourceType sourceType;
    private String loaderId;
    private String loaderName;
    private String adTag;
    /**
     * Backs both getCreativeId and getSourceId. There is no separate source-id field or setter, so
     * setCreativeId changes what both getters return.
     */
    private String creativeId;
    private String title;

    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getAdPlacement() { return adPlacement; }
    public void setAdPlacement(String adPlacement) { this.adPlacement = adPlacement; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    /** the loader's source id, which RewardVideoAd.getAdInfo sets as the creative id. */
    public String getSourceId() { return creativeId; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    /** ecpm per shown unit, which the splash flow compares between two positions. */
    public double getDensity() { return density; }
    public void setDensity(double density) { this.density = density; }
    public AInfoAdSourceType getSourceType() { return sourceType; }
    public void setSourceType(AInfoAdSourceType sourceType) { this.sourceType = sourceType; }
    public String getLoaderId() { return loaderId; }
    public void setLoaderId(String loaderId) { this.loaderId = loaderId; }
    public String getLoaderName() { return loaderName; }
    public void setLoaderName(String loaderName) { this.loaderName = loaderName; }
    public String getAdTag() { return adTag; }
    public void setAdTag(String adTag) { this.adTag = adTag; }
    public String getCreativeId() { return creativeId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
