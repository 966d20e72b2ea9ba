/*
 * Holds one click's package name, click time and tracking id, all set through setters.
 */
package unnamed;

/**
 * 一次广告点击下载的记录：目标应用包名、点击时间、广告位数据（JSON）。
 */
public class ClickRecord {

    /** 点击一天后不再等待安装。 */
    private static final long EXPIRE_MILLIS = 24 * 60 * 60 * 1000L;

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

    /**
     * Strict comparison against the wall clock: a click at 1,000 ms is still live at 86,401,000
     * ms. A record whose click time was never set keeps 0 and reads as expired.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - clickTime > EXPIRE_MILLIS;
    }
}
