package unnamed;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {
    // ==================== 常量定义 ====================
    public static final int MODE_GROUP = 2;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 4;
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{},new byte[]{});
    
    // ==================== 字段 ====================
    private String adSlotId;
    private String adTypeName;
    private int pageNumber;
    private String coverUrl;
    private Double rating;
    private JSONObject extraJson;
    private String adFormat;
    private String appId;
    private String address;
    private boolean dirty;
    private String positionTag;
    private int loadTimeoutMs;
    private int ecpmBucket;
    private int port;
    private long offset;
    private String fileName;
    private Double ecpmSnapshot;
    private double minEcpm;
    private String clickUrl;
    private long expireTime;
    private String adPosKey;
    private String compositeKey;
    private String nickname;
    private int countValue;
    private String bio;
    private boolean configValid;
    private String adCategory;
    private String description3;
    private String editionLabel;
    private String adPlatform;
    private int level;
    private String barcodeText;
    private int height;
    private String category;
    private long costTime;
    private int level2;
    private boolean active2;
    private double factor;
    private boolean active3;
    private String feedLink;
    private double ratio;
    private long deadline = -1L;
    private double discountRate = -1.0;
    private int attempts2 = 0;
    private int limit = -1;
    private boolean active = AdConfigManager3.isPrimaryEnabled();
    
    // ==================== 访问方法 ====================
    // 每个访问方法都会计时，耗时超过阈值时输出耗时
    public String getMimeType() {
        long enterTime = System.currentTimeMillis();
        String index2 = clickUrl;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setHash(String index2) {
        long enterTime = System.currentTimeMillis();
        this.bio = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setMargin(double index2) {
        long enterTime = System.currentTimeMillis();
        this.ratio = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public int getWidth() {
        long enterTime = System.currentTimeMillis();
        int index2 = level;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setPayload(JSONObject index2) {
        long enterTime = System.currentTimeMillis();
        this.extraJson = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public Double getScore2() {
        long enterTime = System.currentTimeMillis();
        Double index2 = ecpmSnapshot;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public double getThreshold2() {
        long enterTime = System.currentTimeMillis();
        double index2 = discountRate;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setWeight2(Double index2) {
        long enterTime = System.currentTimeMillis();
        this.rating = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setRetryCount(int index2) {
        long enterTime = System.currentTimeMillis();
        this.loadTimeoutMs = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setHost2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.address = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public int getDepth() {
        long enterTime = System.currentTimeMillis();
        int index2 = level2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public int getIndex2() {
        long enterTime = System.currentTimeMillis();
        int index2 = attempts2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setAuthor2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.adFormat = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getLabel2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adTypeName;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setPath(String index2) {
        long enterTime = System.currentTimeMillis();
        this.fileName = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getAuthor2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adFormat;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setSortOrder(int index2) {
        long enterTime = System.currentTimeMillis();
        this.ecpmBucket = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setSummary2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.coverUrl = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getOrigin() {
        long enterTime = System.currentTimeMillis();
        String index2 = feedLink;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public boolean isEnabled2() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = dirty;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setVisible(boolean index2) {
        long enterTime = System.currentTimeMillis();
        this.configValid = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setActive2(boolean index2) {
        long enterTime = System.currentTimeMillis();
        this.active2 = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setLocale(String index2) {
        long enterTime = System.currentTimeMillis();
        this.editionLabel = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setStartTime2(long index2) {
        long enterTime = System.currentTimeMillis();
        this.costTime = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getRegion() {
        long enterTime = System.currentTimeMillis();
        String index2 = appId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setPriority3(int index2) {
        long enterTime = System.currentTimeMillis();
        this.pageNumber = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getName2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adSlotId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setDeadline(long index2) {
        long enterTime = System.currentTimeMillis();
        this.deadline = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setDescription(String index2) {
        long enterTime = System.currentTimeMillis();
        this.description3 = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public boolean isActive() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = active2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setOffset(long index2) {
        long enterTime = System.currentTimeMillis();
        this.expireTime = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setRegion2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.appId = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public int getLimit() {
        long enterTime = System.currentTimeMillis();
        int index2 = limit;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public String getUrl2() {
        long enterTime = System.currentTimeMillis();
        String index2 = positionTag;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setPort(int index2) {
        long enterTime = System.currentTimeMillis();
        this.port = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setRatio(double index2) {
        long enterTime = System.currentTimeMillis();
        this.minEcpm = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public int getRetryCount() {
        long enterTime = System.currentTimeMillis();
        int index2 = loadTimeoutMs;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public boolean isCached() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = active3;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setColor(String index2) {
        long enterTime = System.currentTimeMillis();
        this.adCategory = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public double getFactor() {
        long enterTime = System.currentTimeMillis();
        double index2 = factor;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public String getCategory() {
        long enterTime = System.currentTimeMillis();
        String index2 = category;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    public void setTimestamp(long index2) {
        long enterTime = System.currentTimeMillis();
        this.offset = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
