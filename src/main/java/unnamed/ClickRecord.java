package unnamed;

/**
 * 一次广告点击下载的记录：目标应用包名、点击时间、广告位数据（JSON）。
 */
public class ClickRecord {

    private String adAppPackageName;
    private long clickTime;
    private String trackingId;

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
