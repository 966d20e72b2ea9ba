package unnamed;

import android.os.SystemClock;
import java.util.Map;

public class AdPositionConfig extends DataRecord {
    public static final int LEVEL_NONE = 0;
    public static final int LIMIT_MAX = 4;

    public static final int MODE_TWO_E = 2;

    public static final int MODE_THREE_D=3;

    public static final int MODE_MINUS_ONE = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_ZERO_C = 0;
    @Deprecated
    private String legacyLabel;
    
    public long getDurationMillis2() {
        long _t = System.currentTimeMillis(); try {

        long duration = 0;
        if (createdAtValue != null && createdAtValue > 0 && endMillis > 0) {
            duration = Math.max(0, endMillis - createdAtValue);
            LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + createdAtValue 
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + endMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setSessionId(String sessionId) {
        long _t = System.currentTimeMillis(); try {

        this.barcodeText = sessionId;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setThreshold(double threshold) {
        long _t = System.currentTimeMillis(); try {

        this.lowestEcpm = threshold;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setLabel2(String label) {
        long _t = System.currentTimeMillis(); try {

        this.crowdLabel = label;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setPath2(String path) {
        long _t = System.currentTimeMillis(); try {

        this.path = path;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setEnabled2(Boolean enabled) {
        long _t = System.currentTimeMillis(); try {

        this.enabled = enabled;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public int getRetryCount2() {
        long _t = System.currentTimeMillis(); try {

        return retryCount;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setTitle3(String title) {
        long _t = System.currentTimeMillis(); try {

        this.altText = title;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getLabel3() {
        long _t = System.currentTimeMillis(); try {

        return crowdLabel;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getSummary2() {
        long _t = System.currentTimeMillis(); try {

        return cacheKey;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getDescription3() {
        long _t = System.currentTimeMillis(); try {

        return description2;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getOwnerName() {
        long _t = System.currentTimeMillis(); try {

        return adNetwork;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public double getEffectiveValue() {
        long _t = System.currentTimeMillis(); try {

        // falls back to getRatio() when the raw value is zero
        double rawValue = getRawValue();
        return rawValue != MODE_ZERO_C ? rawValue : getRatio();
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public double getRawValue() {
        long _t = System.currentTimeMillis(); try {

        return minEcpm;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getCode() {
        long _t = System.currentTimeMillis(); try {

        return nickname;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setNote2(String note) {
        long _t = System.currentTimeMillis(); try {

        this.content2 = note;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setActive3(boolean active) {
        long _t = System.currentTimeMillis(); try {

        this.active3 = active;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public int getPriority3() {
        long _t = System.currentTimeMillis(); try {

        return priority;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void buildSummary(Map<String, Double> logData) {
        long _t = System.currentTimeMillis(); try {

        StringBuilder sb = new StringBuilder();
        if (logData != null) {
            for (Map.Entry<String, Double> entry : logData.entrySet()) {
                sb.append(entry.getKey()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(entry.getValue()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.cacheKey = sb.toString();
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setSampleCount(int sampleCount) {
        long _t = System.currentTimeMillis(); try {

        this.index = sampleCount;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setHost3(String host) {
        long _t = System.currentTimeMillis(); try {

        this.adUnitName = host;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setLevel4(int level) {
        long _t = System.currentTimeMillis(); try {

        this.level2 = level;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public long getRemainingMillis() {
        long _t = System.currentTimeMillis(); try {

        if (createdAt <= 0) {
            return 0;
        }
        long currentTime = endMillis;
        return Math.max(0, currentTime - createdAt);
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setScale2(double scale) {
        long _t = System.currentTimeMillis(); try {

        this.highestEcpm = scale;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public long getIdleMillis() {
        long _t = System.currentTimeMillis(); try {

        if (endMillis <= 0) {
            return 0;
        }
        long uptime = SystemClock.uptimeMillis();
        return Math.max(0, uptime - endMillis);
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getToken2() {
        long _t = System.currentTimeMillis(); try {

        return catalogNumber;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public boolean isReady2() {
        long _t = System.currentTimeMillis(); try {

        return selected;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getMode() {
        long _t = System.currentTimeMillis(); try {

        return extraInfo;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getSessionId() {
        long _t = System.currentTimeMillis(); try {

        return barcodeText;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getHint() {
        long _t = System.currentTimeMillis(); try {

        return adPlatform;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public long getTimeoutMillis() {
        long _t = System.currentTimeMillis(); try {

        return offset;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getNotes() {
        long _t = System.currentTimeMillis(); try {

        return descriptionText;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getEndpoint() {
        long _t = System.currentTimeMillis(); try {

        return deviceModel;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public String getTag2() {
        long _t = System.currentTimeMillis(); try {

        return alias;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    public void setAlias3(String alias) {
        long _t = System.currentTimeMillis(); try {

        this.aliasLabel = alias;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    private String adNetwork;
    
    private String adUnitName;
    
    private double minEcpm;
    
    private String crowdLabel;

    private int priority;
    
    private long offset;
    
    private Boolean enabled;
    
    private long endMillis;
    
    private int retryCount;
    
    private int level2;
    
    private String adPlatform;
    
    private String nickname;
    
    private String content2;
    
    private String alias;
    
    private String description2;
    
    private double lowestEcpm = -1.0;
    private double highestEcpm = -1.0;
    private double factor;
    private double ratio;
    private int index = -1;
    
    private String barcodeText;
    private String aliasLabel;
    private String cacheKey;
    private boolean selected;
    private boolean loaded;
    private String descriptionText;
    private String path;
    private String deviceModel;
    private String extraInfo;
    private String catalogNumber;
    private String category;
    private String mediaType;
    private String sourceName;
    private String typeLabel;
    private long createdAt;
    private boolean active3;
    private long costTime;
    private Boolean cached = null;
    private int count;
    private String altText;
    private Boolean visibleFlag;
    private Long createdAtValue;

}
