package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {

    public static final int STATUS_ONE = 1;
    public static final int STATUS_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int MODE_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int STATUS_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int FLAG_TWO = 2;
    public static final int STAGE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int STAGE_TWO = 2;
    public static final int LEVEL_ZERO = 0;
    public static final int INVALID = -1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_THREE = 3;
    public static final int MODE_ZERO = 0;

    public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedLabel12 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private String headline;
    private String strategyId;
    private int depth;
    private String heading;
    private Long expiry;
    private int showCount;
    private String subtitle;
    private String overview;
    private List<String> tags;
    private Double rating;
    private String description;
    private int sortIndex;
    private JSONObject configJson;
    private String remark;
    private long startTime;
    private int slotIndex;
    private String note;
    private String predictId;
    private String legend;
    private int rank;
    private String category;
    private String mediaType;
    private Boolean cached;
    private String groupName;
    private int level;
    private String sourceName;
    private String sourceId;
    private String strategyName;
    private String extraText;
    private String displayText;
    private String detailText;
    private String adPosNameAlias;
    private List<String> tagList;
    private long duration;
    private String versionName;
    private String moduleId;
    private String moduleKey;
    private String typeName;
    private boolean selected;
    private String positionTag;
    private int autoStrategyType;
    private String stgId;
    private Boolean visibleFlag;
    private int limitCount;
    private String tagName;
    private String keyName;
    private String useLocalStgReason;
    private int stage;
    private int orderIndex;
    private boolean dirty;
    private String statusText;
    private String channelName;
    private int pageIndex;
    private long deadline;
    private String ownerName;
    private String adSourceName;
    private String cacheKey;
    private String traceId;
    private boolean archived;
    private long costTime;
    private double ecpm;
    private Double score;
    private int batchSize;
    private String requestId;
    private double ratio;
    private String sessionKey;
    private String platformName;
    private long expireTime;
    private String channelCode;
    private String stgName;
    private String sceneName;
    private int weight;
    private String bidToken;
    private boolean algStrategy;
    private String creativeId;
    private String path;
    private String unitName;
    private String compositeKey;
    private int round;
    private String adPosKey;
    private int attemptCount;
    private Boolean enabledFlag;
    private String formatName;
    private long createdAt;
    private int retryCount;
    private boolean configFromCache;
    private double priceFloor;
    private int priority;
    private long loadUptime;
    private boolean flagState;
    private String moduleName;
    private String extraInfo;
    private String nickname;
    @Deprecated
    private String legacyLabel;
    private String alias;
    private double factor;
    private String crowdId;
    private long updatedAt = -1L;
    private double lowestEcpm = -1.0;
    private double averageEcpm = -1.0;
    private double ecpmThreshold = -1.0;
    private double highestEcpm = -1.0;
    private int requestCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int maxShowCount = -1;
    private int sampleCount = -1;
    private Boolean configEnabled = null;
    private boolean featureEnabled = FeatureFlags.isEnabled();

    public static AdPositionConfig fromConfigBean(PositionConfigBean config) {
        long startMs = System.currentTimeMillis();
        AdPositionConfig c = new AdPositionConfig();
        c.setLabel(config.getCpAdPosId());
        c.setTitle(config.getVAdPosId());
        c.setTag(config.getVadPosName());
        c.setName(config.getAdPosName());
        c.setCount(config.getAdPositionType());
        c.setSummary(config.getAdPositionTypeName());
        c.setBody(config.getStgId());
        c.setSessionId(config.getStgName());
        c.setCaption(config.getCrowdId());
        c.setLabel2(config.getModuleId());
        c.setSender(config.getModuleName());
        c.setMaxItems(config.getEcpmLimit());
        c.setSelectedIndex(config.getShowLimit());
        c.setActive2(config.isConfigFromCache());

        c.setLanguage(config.getUseLocalStgReason());
        c.setVisible(config.isAlgStrategy());
        c.buildSummary(config.getPredictEcpmMap());
        c.setPredictId(config.getPredictId());
        c.setPriority2(config.getAutoStrategyType());
        c.setSampleCount(config.getAutoStrategyType());
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    public void setPositionTag(String tag) {
        long startMs = System.currentTimeMillis();
        this.positionTag = tag;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setEcpmThreshold(double ecpmThreshold) {
        long startMs = System.currentTimeMillis();
        this.ecpmThreshold = ecpmThreshold;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPriceFloor(double priceFloor) {
        long startMs = System.currentTimeMillis();
        this.priceFloor = priceFloor;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public double getAverageEcpm() {
        long startMs = System.currentTimeMillis();
        double ret = averageEcpm;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setConfigEnabled(Boolean configEnabled) {
        long startMs = System.currentTimeMillis();
        this.configEnabled = configEnabled;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getAutoStrategyType() {
        long startMs = System.currentTimeMillis();
        int ret = autoStrategyType;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setCompositeKey(int used, int total) {
        long startMs = System.currentTimeMillis();
        this.compositeKey = used + StringDecoder2.decode(new byte[]{}, new byte[]{}) + total;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public long getExpireTime() {
        long startMs = System.currentTimeMillis();
        long ret = expireTime;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setMediaType(String mediaType) {
        long startMs = System.currentTimeMillis();
        this.mediaType = mediaType;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSourceName() {
        long startMs = System.currentTimeMillis();
        String ret = adSourceName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getStrategyName() {
        long startMs = System.currentTimeMillis();
        String ret = strategyName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setAdPosNameAlias(String adPosNameAlias) {
        long startMs = System.currentTimeMillis();
        this.adPosNameAlias = adPosNameAlias;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStrategyId(String strategyId) {
        long startMs = System.currentTimeMillis();
        this.strategyId = strategyId;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictId(String predictId) {
        long startMs = System.currentTimeMillis();
        this.predictId = predictId;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getAdPosKey() {
        long startMs = System.currentTimeMillis();
        String ret = adPosKey;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setMaxShowCount(int maxShowCount) {
        long startMs = System.currentTimeMillis();
        this.maxShowCount = maxShowCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public Boolean getConfigEnabled() {
        long startMs = System.currentTimeMillis();
        Boolean ret = configEnabled;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getModuleKey() {
        long startMs = System.currentTimeMillis();
        String ret = moduleKey;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public int getShowCount() {
        long startMs = System.currentTimeMillis();
        int ret = showCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // Milliseconds since loadUptime, or 0 when it was never set
    public long getElapsedSinceLoad() {
        long startMs = System.currentTimeMillis();
        if (loadUptime <= 0) {
            long cost = System.currentTimeMillis() - startMs;
            if (cost > 1706697265908L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long ret = Math.max(0, SystemClock.uptimeMillis() - loadUptime);
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public int getLimitCount() {
        long startMs = System.currentTimeMillis();
        int ret = limitCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setPriority(int count) {
        long startMs = System.currentTimeMillis();
        this.priority = count;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdPosKey(String adPosKey) {
        long startMs = System.currentTimeMillis();
        this.adPosKey = adPosKey;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setLimitCount(int limitCount) {
        long startMs = System.currentTimeMillis();
        this.limitCount = limitCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setChannelName(String channelName) {
        long startMs = System.currentTimeMillis();
        this.channelName = channelName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

}
