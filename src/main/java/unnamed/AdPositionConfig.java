/*
 * Holds one ad position's configuration and request statistics in private fields reached through
 * getters and setters. The static factory fromConfigBean copies a PositionConfigBean into a new
 * instance, and equals, hashCode and toString read the fields back through getters. Many accessors
 * time themselves with System.currentTimeMillis and print the elapsed milliseconds with a decoded
 * suffix only when that figure exceeds a fixed constant. Accessor names often differ from the
 * field they touch, so match a getter to a setter by the field each one uses, not by name. Several
 * elapsed-time helpers subtract stored marks from SystemClock.uptimeMillis and clamp negative
 * results to zero.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {

    /**
     * Integer codes grouped by name prefix. The groups reuse the values 0 to 4, with INVALID at
     * -1, so a bare int cannot show which group it came from. Comparisons should use the named
     * constant of the intended group.
     */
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

    /**
     * String constants computed once, at class initialisation, by StringDecoder2.decode. Their
     * text exists only at run time, so trace where they are used by the constant name rather than
     * by their content.
     */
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

    /**
     * Instance state. Many fields are written and read by accessors whose names do not match the
     * field. For example, depth is written by setRank and read by getRank, while getDepth reads
     * level2. Check the field named in the method body before reusing an accessor.
     */
    private String headline;
    private String strategyId;
    private int depth;
    private String heading;
    /**
     * A boxed Long so it can be null, and equals compares it null-safely through getExpiry.
     * setExpiry does not touch this field; that method writes duration.
     */
    private Long expiry;
    private int showCount;
    private String overview;
    /**
     * Written by setLinks. getTags returns the separate tagList, not this list.
     */
    private List<String> tags;
    /**
     * Nullable. Written by setWeight2 and read by getRating; equals compares it null-safely and
     * toString prints it.
     */
    private Double rating;
    /**
     * Written by setReferrer. getDescription returns coverUrl2 and getDescription3 returns
     * description3, so neither getter reads this field.
     */
    private String description;
    private int sortIndex;
    private JSONObject configJson;
    private String remark;
    /**
     * Set by setStartTime. getRemainingTime treats a value of 0 or below as unset and returns 0
     * without reading duration.
     */
    private long startTime;
    private int slotIndex;
    private String note;
    private String predictId;
    private String legend;
    private int rank;
    private String category;
    private String mediaType;
    /**
     * Nullable flag exposed as isCachedFlag. hashCode folds it in through Boolean.TRUE.equals, so
     * null and false give the same term.
     */
    private Boolean cached;
    private String groupName;
    /**
     * Read by getWidth and getLevel. getLevel2 and getDepth read the separate level2 field.
     */
    private int level;
    private String sourceName;
    private String sourceId;
    private String strategyName;
    private String extraText;
    private String displayText;
    private String detailText;
    private String adPosNameAlias;
    /**
     * Written by setTags and returned by both getTags and getTagList. equals compares it element
     * by element through getTags, and toString prints it twice.
     */
    private List<String> tagList;
    /**
     * Written by setExpiry and returned by getSizeBytes and getDuration. getRemainingTime
     * subtracts startTime from it.
     */
    private long duration;
    private String versionName;
    private String moduleId;
    private String moduleKey;
    private String typeName;
    /**
     * Written by setSelected. isReady2 returns it to equals, and isSelected returns it to
     * toString.
     */
    private boolean selected;
    /**
     * Written by setPositionTag and read back through getUrl2, which equals compares null-safely.
     */
    private String positionTag;
    /**
     * Returned by getAutoStrategyType and used as an int term in equals and hashCode.
     * fromConfigBean copies the bean's auto strategy type into priority2 and index, not into this
     * field.
     */
    private int autoStrategyType;
    private String stgId;
    private Boolean visibleFlag;
    private int limitCount;
    private String tagName;
    private String keyName;
    private String useLocalStgReason;
    private int stage;
    private int orderIndex;
    /**
     * Written by setDirty. isEnabled2 and isDirty both return it.
     */
    private boolean dirty;
    private String statusText;
    private String channelName;
    private int pageIndex;
    /**
     * Starts at -1 so an unset deadline stays distinct from 0. setDeadline replaces it,
     * getDeadline returns it, and hashCode folds it in as a long.
     */
    private long deadline = -1;
    private String ownerName;
    /**
     * Written by setUserId and read by getAdSourceName.
     */
    private String adSourceName;
    /**
     * Holds the text that buildSummary builds from the predicted eCPM map. getSummary2 and
     * getCacheKey return it.
     */
    private String cacheKey;
    private String traceId;
    /**
     * Written by setFinished. isVisible and isArchived return it.
     */
    private boolean archived;
    /**
     * Written by setStartTime2 and returned by getCostTime. Inside setStartTime2 a local variable
     * of the same name shadows this field once the assignment is done.
     */
    private long costTime;
    private double ecpm;
    /**
     * Nullable box. setScore(double) always stores a non-null value, while hashCode maps a null
     * score to 43.
     */
    private Double score;
    private int batchSize;
    private String requestId;
    /**
     * Written by setMargin and read by getRatio. getEffectiveValue returns it when minEcpm equals
     * zero.
     */
    private double ratio;
    private String sessionKey;
    private String platformName;
    /**
     * Written by setOffset and read by getExpireTime.
     */
    private long expireTime;
    private String channelCode;
    private String stgName;
    private String sceneName;
    private int weight;
    private String bidToken;
    private boolean algStrategy;
    /**
     * Written by setServerName and returned by both getImageUrl2 and getCreativeId.
     */
    private String creativeId;
    /**
     * Written by setPath2 and read by getSummaryText. setPath writes fileName instead.
     */
    private String path;
    private String unitName;
    private String compositeKey;
    private int round;
    private String adPosKey;
    private int attemptCount;
    private Boolean enabledFlag;
    private String formatName;
    /**
     * Returned by getDurationMillis and getCreatedAt. getRemainingMillis treats a value of 0 or
     * below as unset.
     */
    private long createdAt;
    /**
     * Read by getRetryCount2. getRetryCount and setRetryCount use loadTimeoutMs instead, so the
     * two pairs are independent.
     */
    private int retryCount;
    private boolean configFromCache;
    private double priceFloor;
    /**
     * Written by setPriority and read by getPriority3. getPriority returns copyCount instead.
     */
    private int priority;
    /**
     * Compared against SystemClock.uptimeMillis in getElapsedSinceLoad, where a value of 0 or
     * below means unset.
     */
    private long loadUptime;
    private boolean flagState;
    private String moduleName;
    /**
     * Returned by getMode and getExtraInfo.
     */
    private String extraInfo;
    /**
     * Written by setNickname and returned by getCode and getNickname.
     */
    private String nickname;
    /**
     * Written by the deprecated setNote and read by getLegacyLabel. equals and toString still
     * include it.
     */
    @Deprecated
    private String legacyLabel;
    /**
     * Written by setAlias and returned by both getAlias and getTag2, so equals compares this field
     * in two places.
     */
    private String alias;
    private double factor;
    private String crowdId;
    /**
     * The -1 sentinel marks an unset value in this group. setThreshold overwrites lowestEcpm,
     * setEcpmThreshold overwrites ecpmThreshold, and setScale2 overwrites highestEcpm.
     */
    private long updatedAt = -1L;
    private double lowestEcpm = -1.0;
    private double averageEcpm = -1.0;
    private double ecpmThreshold = -1.0;
    private double highestEcpm = -1.0;
    /**
     * requestCount starts at 0. ecpmLimit starts at Integer.MAX_VALUE, so an unset limit compares
     * above any real limit until setMaxItems overwrites it.
     */
    private int requestCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Both start at -1. setMaxShowCount writes maxShowCount, while setSampleCount writes index,
     * not sampleCount.
     */
    private int maxShowCount = -1;
    private int sampleCount = -1;
    /**
     * Tri-state: null means never set, which is distinct from false. equals compares it
     * null-safely, so null matches only null.
     */
    private Boolean configEnabled = null;
    /**
     * Evaluated once per instance, at construction, from GlobalConfigManager.isPrimaryEnabled.
     * Later changes to that setting do not update it.
     */
    private boolean featureEnabled = GlobalConfigManager.isPrimaryEnabled();

    /**
     * Builds a new instance by passing each PositionConfigBean value to a setter, in a fixed
     * sequence. A null config throws NullPointerException at the first getter. Several targets
     * differ from the setter name: setBody writes body, setSessionId writes barcodeText, setLabel2
     * writes crowdLabel, setSender writes feedLink, setSelectedIndex writes attempts2, setLanguage
     * writes description2 and setVisible writes configValid.
     */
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
        // The crowd id goes into the caption field. getCaption returns bidToken, so this value is
        // not read back through getCaption.
        c.setCaption(config.getCrowdId());
        c.setLabel2(config.getModuleId());
        // The module name lands in feedLink, which getOrigin and getFeedLink later return.
        c.setSender(config.getModuleName());
        // The bean's eCPM limit replaces the Integer.MAX_VALUE default of ecpmLimit.
        c.setMaxItems(config.getEcpmLimit());
        // The show limit is stored in attempts2, which getIndex2 and getAttempts2 return.
        c.setSelectedIndex(config.getShowLimit());
        // The bean's cache flag goes into active2, which isActive returns and equals compares.
        c.setActive2(config.isConfigFromCache());

        c.setLanguage(config.getUseLocalStgReason());
        // The algorithm strategy flag is stored in configValid, which isEnabled and isConfigValid
        // return.
        c.setVisible(config.isAlgStrategy());
        // Turns the predicted eCPM map into the cacheKey text. A null map leaves cacheKey as an
        // empty string.
        c.buildSummary(config.getPredictEcpmMap());
        c.setPredictId(config.getPredictId());
        // The same auto strategy type is copied twice: into priority2 here and into index on the
        // next line. getPriority2 reads ecpmBucket, so it does not return this value.
        c.setPriority2(config.getAutoStrategyType());
        c.setSampleCount(config.getAutoStrategyType());
        // Wall-clock milliseconds spent building the instance. The message prints only when this
        // figure exceeds the fixed constant, and its suffix comes from StringDecoder2.decode; the
        // same pattern wraps most timed accessors.
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    /**
     * Stores the tag that getUrl2 returns, with the usual timing check around the assignment.
     */
    public void setPositionTag(String tag) {
        long startMs = System.currentTimeMillis();
        this.positionTag = tag;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Overwrites the -1 default of ecpmThreshold.
     */
    public void setEcpmThreshold(double ecpmThreshold) {
        long startMs = System.currentTimeMillis();
        this.ecpmThreshold = ecpmThreshold;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the double priceFloor. hashCode's getFloorPrice reads floorPrice, a separate String
     * field.
     */
    public void setPriceFloor(double priceFloor) {
        long startMs = System.currentTimeMillis();
        this.priceFloor = priceFloor;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns -1.0 until averageEcpm changes. equals compares it with Double.compare, so two NaN
     * values count as equal and 0.0 differs from -0.0.
     */
    public double getAverageEcpm() {
        long startMs = System.currentTimeMillis();
        double ret = averageEcpm;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Accepts null, which puts the flag back into its never-set state.
     */
    public void setConfigEnabled(Boolean configEnabled) {
        long startMs = System.currentTimeMillis();
        this.configEnabled = configEnabled;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns autoStrategyType itself, not priority2 or index, which fromConfigBean fills from the
     * bean's auto strategy type.
     */
    public int getAutoStrategyType() {
        long startMs = System.currentTimeMillis();
        int ret = autoStrategyType;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Joins the two ints around a decoded separator. Because the String operand turns + into
     * concatenation, used 3 and total 10 give "3", then the separator, then "10", with no
     * arithmetic.
     */
    public void setCompositeKey(int used, int total) {
        long startMs = System.currentTimeMillis();
        this.compositeKey = used + StringDecoder2.decode(new byte[]{}, new byte[]{}) + total;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the value last passed to setOffset, which equals and hashCode both use.
     */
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

    /**
     * Returns the value set by setUserId. equals compares it null-safely.
     */
    public String getAdSourceName() {
        long startMs = System.currentTimeMillis();
        String ret = adSourceName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns strategyName, which equals compares null-safely.
     */
    public String getStrategyName() {
        long startMs = System.currentTimeMillis();
        String ret = strategyName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Sets the alias that getAdPosNameAlias returns; hashCode and toString both include it.
     */
    public void setAdPosNameAlias(String adPosNameAlias) {
        long startMs = System.currentTimeMillis();
        this.adPosNameAlias = adPosNameAlias;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the id that getStrategyId returns and hashCode folds in.
     */
    public void setStrategyId(String strategyId) {
        long startMs = System.currentTimeMillis();
        this.strategyId = strategyId;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the predict id that fromConfigBean copies from the bean.
     */
    public void setPredictId(String predictId) {
        long startMs = System.currentTimeMillis();
        this.predictId = predictId;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns adPosKey, which equals compares null-safely.
     */
    public String getAdPosKey() {
        long startMs = System.currentTimeMillis();
        String ret = adPosKey;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Overwrites the -1 default that getMaxShowCount and toString report.
     */
    public void setMaxShowCount(int maxShowCount) {
        long startMs = System.currentTimeMillis();
        this.maxShowCount = maxShowCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * May return null, meaning the flag was never set.
     */
    public Boolean getConfigEnabled() {
        long startMs = System.currentTimeMillis();
        Boolean ret = configEnabled;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns moduleKey, which equals compares null-safely.
     */
    public String getModuleKey() {
        long startMs = System.currentTimeMillis();
        String ret = moduleKey;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265909L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns showCount, used as an int term in both equals and hashCode.
     */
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
        // A loadUptime of 0 or below returns before the uptime clock is read. Otherwise,
        // loadUptime 8200 with uptime 9000 yields 800, and an uptime below loadUptime yields 0
        // through the clamp.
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

    /**
     * Returns limitCount, used as an int term in equals and hashCode.
     */
    public int getLimitCount() {
        long startMs = System.currentTimeMillis();
        int ret = limitCount;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Writes priority, which getPriority3 returns. getPriority returns copyCount instead.
     */
    public void setPriority(int count) {
        long startMs = System.currentTimeMillis();
        this.priority = count;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265908L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the key that getAdPosKey returns.
     */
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

    /**
     * Stores channelName. getThumbnailUrl returns it to equals, and getChannelName returns it to
     * hashCode and toString.
     */
    public void setChannelName(String channelName) {
        long startMs = System.currentTimeMillis();
        this.channelName = channelName;
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1706697265910L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


/**
 * Further codes that repeat values defined above; FLAG_PARTIAL equals FLAG_TWO, and FLAG_FULL
 * equals FLAG_THREE.
 */
public static final int FLAG_PARTIAL = 2;


public static final int MODE_ONE_D = 1;


public static final int FLAG_FULL = 3;
    /**
     * Starts at 0 and is overwritten by setSelectedIndex. fromConfigBean fills it with the bean's
     * show limit.
     */
    private int attempts2 = 0;
    /**
     * Captured once, at construction, from GlobalConfigManager.isPrimaryEnabled. isReady returns
     * it as is, while isCacheEnabled also requires the setting to be on at call time.
     */
    private boolean active = GlobalConfigManager.isPrimaryEnabled();


    /**
     * Returns height, which setLevel2 writes. The return value is taken before the finally block
     * runs, so the timing still covers the read.
     */
    public int getVersion() {
        long start = System.currentTimeMillis();
        try {
            return this.height;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    /**
     * Returns cityName, which setHint writes.
     */
    public String getSlug() {
        long start = System.currentTimeMillis();
        try {
            return this.cityName;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    /**
     * Returns author2. setAuthor2 writes adFormat, which getAuthor2 returns, so this getter reads
     * its own field.
     */
    public String getAuthor3() {
        long start = System.currentTimeMillis();
        try {
            return this.author2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    /**
     * Returns adCategory, which setColor writes.
     */
    public String getHeadline() {
        long start = System.currentTimeMillis();
        try {
            return this.adCategory;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Written by setAuthor2 and read by getAuthor2.
     */
    private String adFormat;

    /**
     * Writes description, which is not the field behind getDescription.
     */
    public void setReferrer(String description) {
        long start = System.currentTimeMillis();
        try {
            this.description = description;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    /**
     * Returns the nullable enabled field, written by setEnabled2 and also returned by getEnabled.
     * setEnabled writes enabled2 instead.
     */
    public Boolean getVisible() {
        long start = System.currentTimeMillis();
        try {
            return this.enabled;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Returned by getOwnerName and getAdNetwork.
 */
private String adNetwork;

    /**
     * Returns countValue, written by setPageNumber. setPriority3 writes the separate pageNumber
     * field.
     */
    public int getPageNumber() {
        long start = System.currentTimeMillis();
        try {
            return this.countValue;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores creativeId, returned by getImageUrl2 and getCreativeId.
     */
    public void setServerName(String creativeId) {
        long start = System.currentTimeMillis();
        try {
            this.creativeId = creativeId;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns path, written by setPath2.
     */
    public String getSummaryText() {
        long start = System.currentTimeMillis();
        try {
            return this.path;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns tagList, written by setTags. The list is handed out as stored, so the caller and
     * this object share it.
     */
    public List<String> getTags() {
        long start = System.currentTimeMillis();
        try {
            return this.tagList;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns attempts, the same field that getAttempts returns and setAttempts writes.
     */
    public int getCount4() {
        long start = System.currentTimeMillis();
        try {
            return this.attempts;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Written by setLevel2 and read by getVersion and getHeight.
 */
private int height;

    /**
     * Returns body, written by setBody. fromConfigBean fills it from the bean's strategy id.
     */
    public String getBody() {
        long start = System.currentTimeMillis();
        try {
            return this.body;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }
/**
 * Written by setEndMillis and setEndTime. getElapsedMillis, getElapsedTime and getIdleMillis
 * subtract it from SystemClock.uptimeMillis, and getStartUptime and getEndMillis return it raw.
 */
private long endMillis;

    /**
     * Despite its name, this setter stores duration, which getSizeBytes and getDuration return;
     * the expiry field is untouched.
     */
    public void setExpiry(long duration) {
        long start = System.currentTimeMillis();
        try {
            this.duration = duration;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns startTime, written by setStartTime.
     */
    public long getStartTime() {
        long start = System.currentTimeMillis();
        try {
            return this.startTime;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Written by setHint and returned by getSlug and getCityName.
 */
private String cityName;

    /**
     * Stores tags. getTags returns the separate tagList.
     */
    public void setLinks(List<String> tags) {
        long start = System.currentTimeMillis();
        try {
            this.tags = tags;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returned by getUrl3 and compared null-safely in equals.
     */
    private String isbnAlternate;

    /**
     * Returns content2, written by setNote2.
     */
    public String getContent2() {
        long start = System.currentTimeMillis();
        try {
            return this.content2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns copyCount, not priority; getCopyCount returns the same field.
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        try {
            return this.copyCount;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Written by setSummary2 and read by getLabel4 and getCoverUrl.
 */
private String coverUrl;

    /**
     * Stores the value that getBody returns and equals compares.
     */
    public void setBody(String body) {
        long start = System.currentTimeMillis();
        try {
            this.body = body;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns isbnAlternate.
     */
    public String getUrl3() {
        long start = System.currentTimeMillis();
        try {
            return this.isbnAlternate;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }
    /**
     * Written by setPayload and returned by getExtraJson, which toString prints.
     */
    private JSONObject extraJson;

    /**
     * Writes count3, the field that getCount2 and getCount3 both return.
     */
    public void setLevel(int count3) {
        long start = System.currentTimeMillis();
        try {
            this.count3 = count3;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    // Time since endMillis on the uptime clock; 0 while it is unset
    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
        try {
            // An endMillis of 0 or below returns 0 at once. For endMillis 4000 and uptime 6500 the
            // result is 2500; the finally block times both paths.
            if (endMillis <= 0) return 0;
            return Math.max(0, SystemClock.uptimeMillis() - endMillis);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Written by setLevel. equals and hashCode read it through both getCount3 and getCount2.
 */
private int count3;

    /**
     * Stores description2, returned by getDescription2. fromConfigBean passes the bean's local
     * strategy reason here, while getLanguage returns a separate language field.
     */
    public void setLanguage(String description2) {
        long start = System.currentTimeMillis();
        try {
            this.description2 = description2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Returned by getAuthor3.
 */
private String author2;

    /**
     * Returns the nullable rating set by setWeight2.
     */
    public Double getRating() {
        long start = System.currentTimeMillis();
        try {
            return this.rating;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returned by getDescription and getCoverUrl2.
     */
    private String coverUrl2;

    /**
     * Returns title2, written by setTitle4.
     */
    public String getTitle2() {
        long start = System.currentTimeMillis();
        try {
            return this.title2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Written by setHost3 and returned by getAdUnitName.
 */
private String adUnitName;

    /**
     * Returns colorHex, not sourceName.
     */
    public String getSourceName() {
        long start = System.currentTimeMillis();
        try {
            return this.colorHex;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores tagList, returned by getTags and getTagList. setLinks writes tags instead.
     */
    public void setTags(List<String> tagList) {
        long start = System.currentTimeMillis();
        try {
            this.tagList = tagList;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Written by setColor and returned by getHeadline.
     */
    private String adCategory;

    /**
     * Returns configValid, written by setVisible. fromConfigBean sets it from the bean's algorithm
     * strategy flag.
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        try {
            return this.configValid;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores adSourceName, returned by getAdSourceName.
     */
    public void setUserId(String adSourceName) {
        long start = System.currentTimeMillis();
        try {
            this.adSourceName = adSourceName;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores nickname, returned by getCode and getNickname.
     */
    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        try {
            this.nickname = nickname;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns bidToken. setCaption writes caption, a different field.
     */
    public String getCaption() {
        long start = System.currentTimeMillis();
        try {
            return this.bidToken;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * Returned by getPriority and getCopyCount.
 */
private int copyCount;

    /**
     * Stores countValue, returned by getPageNumber.
     */
    public void setPageNumber(int countValue) {
        long start = System.currentTimeMillis();
        try {
            this.countValue = countValue;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores adPlatform, returned by getHint and getAdPlatform.
     */
    public void setCategory(String adPlatform) {
        long start = System.currentTimeMillis();
        try {
            this.adPlatform = adPlatform;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns bio, written by setHash.
     */
    public String getThumbnail() {
        long start = System.currentTimeMillis();
        try {
            return this.bio;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Returns highestEcpm, which stays -1.0 until setScale2 writes it.
     */
    public double getProgress() {
        long start = System.currentTimeMillis();
        try {
            return this.highestEcpm;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * True only when GlobalConfigManager.isPrimaryEnabled is true now and active, captured at
     * construction, is true. If the setting was on at construction and is off later, this returns
     * false while isReady still returns true.
     */
    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        try {
            return GlobalConfigManager.isPrimaryEnabled() ? this.active : false;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores selected, returned by isReady2 and isSelected.
     */
    public void setSelected(boolean selected) {
        long start = System.currentTimeMillis();
        try {
            this.selected = selected;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    /**
     * Stores archived, returned by isVisible and isArchived.
     */
    public void setFinished(boolean archived) {
        long start = System.currentTimeMillis();
        try {
            this.archived = archived;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

/**
 * These fields and the accessors that reach them: description2 through setLanguage and
 * getDescription2, content2 through setNote2, bio through setHash, countValue through
 * setPageNumber, colorHex through getSourceName, adPlatform through setCategory, title2 through
 * setTitle4, configValid through setVisible, and enabled through setEnabled2 and getVisible.
 */
private String description2;

private String content2;

private int attempts;

private String bio;

private int countValue;

private String colorHex;

private String body;

private String adPlatform;

private String title2;

private boolean configValid;

private Boolean enabled;

/**
 * setTimestamp writes offset, not timestamp. getPlacementId and getAdType return the next two
 * fields.
 */
private long timestamp;

private String placementId;

private String adType;

    /**
     * Another set of named codes whose values repeat across groups; MODE_SINGLE, STATE_LOADING,
     * SOURCE_REMOTE and SORT_PRICE are all 2.
     */
    public static final int MODE_SINGLE = 2;
    public static final int MODE_MAX = 4;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_SHOWN = 3;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_MEDIUM = 2;
    public static final int SOURCE_REMOTE = 2;
    public static final int SORT_PRICE = 2;
    public static final int SOURCE_LOCAL = 1;
    public static final int STATE_CLOSED = 4;
    public static final int SOURCE_DEFAULT = 0;
    public static final int INVALID_VALUE = -1;
    public static final int LEVEL_MAX = 4;
    /**
     * Key strings computed once, at class initialisation, by StringDecoder2.decode.
     */
    public static final String KEY_CONFIG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_CACHE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EVENT = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Several of these fields are reached by renamed accessors. getName2 reads adSlotId, setTitle3
     * writes altText, and setLabel2 and getLabel3 use crowdLabel. setExpiryTime writes
     * createdAtValue for getDurationMillis2, setPath writes fileName, and setPriority3 writes
     * pageNumber.
     */
    private String adSlotId;
    private String altText;
    private int sizeBytes;
    private String labelText;
    private Long createdAtValue;
    private int priorityValue;
    private String crowdLabel;
    private Double ratingValue;
    private String featureName;
    private int timeoutMillis;
    private String sourceKey;
    private String serialNo;
    private String descriptionText;
    private int total;
    private String adHtml;
    private String bidPrice;
    private String aliasName;
    private String exposureKey;
    private String lineTwo;
    private String summaryValue;
    private List<String> imageUrls;
    private long durationMillis;
    private String bizId;
    private String sspKey;
    private String categoryName;
    private String descriptionHtml;
    private String bodyText;
    private String errorMessage;
    private String modeName;
    private String fileName;
    private long expiryTime;
    private double adTodayPrice;
    private String contentText;
    private long totalDuration;
    private String slug;
    private String codeValue;
    private int pageNumber;
    private String tokenValue;
    private String textLabel;
    private String titleText;
    private int levelValue;
    private String origin;
    private Boolean activeFlag;
    private String valueText;
    private long startUptime;
    private int retryInterval;
    private String endpoint;
    private String strategyCode;
    private String uniqueId;
    /**
     * These fields start at -1, so unset values stay distinguishable from zero. minEcpm is what
     * getRawValue returns, so getEffectiveValue on a fresh instance returns -1.0 instead of
     * falling back to getRatio.
     */
    private long expireAt = -1L;
    private double minEcpm = -1.0;
    private double maxEcpm = -1.0;
    private double discountEcpm = -1.0;
    private int retryTimes = 0;
    private int selectedIndex = -1;
    /**
     * Captured once, at construction, from GlobalConfigManager.isPrimaryEnabled.
     */
    private boolean defaultEnabled = GlobalConfigManager.isPrimaryEnabled();

    /**
     * Compares two instances field by field through their getters and returns at the first
     * mismatch, printing the timing message on each exit. The order is: same reference, type,
     * other.matchesType(this), super.equals, then ints, longs and booleans with !=, doubles with
     * Double.compare, and finally boxed values, Strings, a JSONObject and two lists with null-safe
     * equals. Renamed getters decide what is actually compared; for example, getVersion compares
     * height and getPageNumber compares countValue.
     */
    @Override
    public boolean equals(Object o) {
        long start1 = System.currentTimeMillis();
        // The same reference is equal without any field being read.
        if (o == this) {
            long end1 = System.currentTimeMillis();
            long duration1 = end1 - start1;
            if (duration1 > 1706697265909L) {
                System.out.println(duration1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(o instanceof AdPositionConfig)) {
            // Also reached for null, since instanceof is false for null.
            long end2 = System.currentTimeMillis();
            long duration2 = end2 - start1;
            if (duration2 > 1706697265909L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            AdPositionConfig other = (AdPositionConfig) o;
            // Called on other with this as the argument. A subclass that overrides matchesType can
            // therefore refuse a comparison with a base instance, even when this side is the base.
            if (!other.matchesType(this)) {
                long end3 = System.currentTimeMillis();
                long duration3 = end3 - start1;
                if (duration3 > 1706697265909L) {
                    System.out.println(duration3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (!super.equals(o)) {
                // Superclass state differs; the superclass fields are compared before any field of
                // this class.
                long end4 = System.currentTimeMillis();
                long duration4 = end4 - start1;
                if (duration4 > 1706697265909L) {
                    System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount3() != other.getCount3()) {
                // count3 differs; setLevel writes that field.
                long end5 = System.currentTimeMillis();
                long duration5 = end5 - start1;
                if (duration5 > 1706697265909L) {
                    System.out.println(duration5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getLoadCount() != other.getLoadCount()) {
                // loadCount differs; it is compared as a plain int.
                long end6 = System.currentTimeMillis();
                long duration6 = end6 - start1;
                if (duration6 > 1706697265909L) {
                    System.out.println(duration6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getShowCount() != other.getShowCount()) {
                // showCount differs.
                long end7 = System.currentTimeMillis();
                long duration7 = end7 - start1;
                if (duration7 > 1706697265909L) {
                    System.out.println(duration7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getVersion() != other.getVersion()) {
                // height differs; getVersion reads height, which setLevel2 writes.
                long end8 = System.currentTimeMillis();
                long duration8 = end8 - start1;
                if (duration8 > 1706697265909L) {
                    System.out.println(duration8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority2() != other.getPriority2()) {
                // ecpmBucket differs. getPriority2 reads that field, which setSortOrder writes,
                // not the priority2 field that setPriority2 writes.
                long end9 = System.currentTimeMillis();
                long duration9 = end9 - start1;
                if (duration9 > 1706697265909L) {
                    System.out.println(duration9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getDepth() != other.getDepth()) {
                // level2 differs; getDepth reads level2, which setLevel4 writes.
                long end10 = System.currentTimeMillis();
                long duration10 = end10 - start1;
                if (duration10 > 1706697265909L) {
                    System.out.println(duration10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRetryCount2() != other.getRetryCount2()) {
                // retryCount differs. getRetryCount2 reads retryCount, while getRetryCount further
                // down reads loadTimeoutMs.
                long end11 = System.currentTimeMillis();
                long duration11 = end11 - start1;
                if (duration11 > 1706697265909L) {
                    System.out.println(duration11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getRawValue(), other.getRawValue()) != 0) {
                // minEcpm differs. Double.compare treats NaN as equal to NaN and 0.0 as different
                // from -0.0, unlike the == operator.
                long end12 = System.currentTimeMillis();
                long duration12 = end12 - start1;
                if (duration12 > 1706697265909L) {
                    System.out.println(duration12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
                // ratio differs; setMargin writes it.
                long end13 = System.currentTimeMillis();
                long duration13 = end13 - start1;
                if (duration13 > 1706697265909L) {
                    System.out.println(duration13 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getStartTime() != other.getStartTime()) {
                // startTime differs.
                long end14 = System.currentTimeMillis();
                long duration14 = end14 - start1;
                if (duration14 > 1706697265909L) {
                    System.out.println(duration14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getDurationMillis() != other.getDurationMillis()) {
                // createdAt differs; getDurationMillis returns that stored field rather than a
                // computed span.
                long end15 = System.currentTimeMillis();
                long duration15 = end15 - start1;
                if (duration15 > 1706697265909L) {
                    System.out.println(duration15 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getSizeBytes() != other.getSizeBytes()) {
                // duration differs; getSizeBytes reads duration, which setExpiry writes.
                long end16 = System.currentTimeMillis();
                long duration16 = end16 - start1;
                if (duration16 > 1706697265909L) {
                    System.out.println(duration16 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getTimeoutMillis() != other.getTimeoutMillis()) {
                // offset differs; getTimeoutMillis reads offset, which setTimestamp writes.
                long end17 = System.currentTimeMillis();
                long duration17 = end17 - start1;
                if (duration17 > 1706697265909L) {
                    System.out.println(duration17 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getTotal() != other.getTotal()) {
                // total differs; the int is compared directly.
                long end18 = System.currentTimeMillis();
                long duration18 = end18 - start1;
                if (duration18 > 1706697265909L) {
                    System.out.println(duration18 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getStartUptime() != other.getStartUptime()) {
                // endMillis differs; getStartUptime returns that raw mark.
                long end19 = System.currentTimeMillis();
                long duration19 = end19 - start1;
                if (duration19 > 1706697265909L) {
                    System.out.println(duration19 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getBasePrice(), other.getBasePrice()) != 0) {
                // basePrice differs under Double.compare.
                long end20 = System.currentTimeMillis();
                long duration20 = end20 - start1;
                if (duration20 > 1706697265909L) {
                    System.out.println(duration20 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getAverageEcpm(), other.getAverageEcpm()) != 0) {
                // averageEcpm differs under Double.compare; both sides start at -1.0.
                long end21 = System.currentTimeMillis();
                long duration21 = end21 - start1;
                if (duration21 > 1706697265909L) {
                    System.out.println(duration21 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRank() != other.getRank()) {
                // depth differs; getRank reads depth, which setRank writes.
                long end22 = System.currentTimeMillis();
                long duration22 = end22 - start1;
                if (duration22 > 1706697265909L) {
                    System.out.println(duration22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount2() != other.getCount2()) {
                // getCount2 reads count3, the same field that getCount3 reads.
                long end23 = System.currentTimeMillis();
                long duration23 = end23 - start1;
                if (duration23 > 1706697265909L) {
                    System.out.println(duration23 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPageNumber() != other.getPageNumber()) {
                // countValue differs; getPageNumber reads it.
                long end24 = System.currentTimeMillis();
                long duration24 = end24 - start1;
                if (duration24 > 1706697265909L) {
                    System.out.println(duration24 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getExpireTime() != other.getExpireTime()) {
                // expireTime differs; setOffset writes it.
                long end25 = System.currentTimeMillis();
                long duration25 = end25 - start1;
                if (duration25 > 1706697265909L) {
                    System.out.println(duration25 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getThreshold2(), other.getThreshold2()) != 0) {
                // discountRate differs; getThreshold2 reads it, and it defaults to -1.
                long end26 = System.currentTimeMillis();
                long duration26 = end26 - start1;
                if (duration26 > 1706697265909L) {
                    System.out.println(duration26 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
                // highestEcpm differs; getProgress reads it, and it defaults to -1.
                long end27 = System.currentTimeMillis();
                long duration27 = end27 - start1;
                if (duration27 > 1706697265909L) {
                    System.out.println(duration27 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getIndex2() != other.getIndex2()) {
                // attempts2 differs; getIndex2 reads the show limit that fromConfigBean stored
                // there.
                long end28 = System.currentTimeMillis();
                long duration28 = end28 - start1;
                if (duration28 > 1706697265909L) {
                    System.out.println(duration28 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getThreshold() != other.getThreshold()) {
                // threshold differs.
                long end29 = System.currentTimeMillis();
                long duration29 = end29 - start1;
                if (duration29 > 1706697265909L) {
                    System.out.println(duration29 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isVisible() != other.isVisible()) {
                // archived differs; isVisible reads archived.
                long end30 = System.currentTimeMillis();
                long duration30 = end30 - start1;
                if (duration30 > 1706697265909L) {
                    System.out.println(duration30 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isReady2() != other.isReady2()) {
                // selected differs; isReady2 reads selected.
                long end31 = System.currentTimeMillis();
                long duration31 = end31 - start1;
                if (duration31 > 1706697265909L) {
                    System.out.println(duration31 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isEnabled2() != other.isEnabled2()) {
                // dirty differs; isEnabled2 reads dirty.
                long end32 = System.currentTimeMillis();
                long duration32 = end32 - start1;
                if (duration32 > 1706697265909L) {
                    System.out.println(duration32 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getLimit() != other.getLimit()) {
                // limit differs; it defaults to -1.
                long end33 = System.currentTimeMillis();
                long duration33 = end33 - start1;
                if (duration33 > 1706697265909L) {
                    System.out.println(duration33 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount4() != other.getCount4()) {
                // attempts differs, read through getCount4.
                long end34 = System.currentTimeMillis();
                long duration34 = end34 - start1;
                if (duration34 > 1706697265909L) {
                    System.out.println(duration34 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getAttempts() != other.getAttempts()) {
                // attempts again, read through getAttempts.
                long end35 = System.currentTimeMillis();
                long duration35 = end35 - start1;
                if (duration35 > 1706697265909L) {
                    System.out.println(duration35 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isActive() != other.isActive()) {
                // active2 differs; isActive reads the cache flag that fromConfigBean copied.
                long end36 = System.currentTimeMillis();
                long duration36 = end36 - start1;
                if (duration36 > 1706697265909L) {
                    System.out.println(duration36 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getWidth() != other.getWidth()) {
                // level differs; getWidth reads level.
                long end37 = System.currentTimeMillis();
                long duration37 = end37 - start1;
                if (duration37 > 1706697265909L) {
                    System.out.println(duration37 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isCacheEnabled() != other.isCacheEnabled()) {
                // isCacheEnabled differs. While the global setting is off both sides return false,
                // so instances whose active values differ still pass this check at that time.
                long end38 = System.currentTimeMillis();
                long duration38 = end38 - start1;
                if (duration38 > 1706697265909L) {
                    System.out.println(duration38 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isEnabled() != other.isEnabled()) {
                // configValid differs; isEnabled reads it.
                long end39 = System.currentTimeMillis();
                long duration39 = end39 - start1;
                if (duration39 > 1706697265909L) {
                    System.out.println(duration39 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isCached() != other.isCached()) {
                // active3 differs; isCached reads it.
                long end40 = System.currentTimeMillis();
                long duration40 = end40 - start1;
                if (duration40 > 1706697265909L) {
                    System.out.println(duration40 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority() != other.getPriority()) {
                // copyCount differs; getPriority reads copyCount.
                long end41 = System.currentTimeMillis();
                long duration41 = end41 - start1;
                if (duration41 > 1706697265909L) {
                    System.out.println(duration41 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getFactor(), other.getFactor()) != 0) {
                // factor differs under Double.compare.
                long end42 = System.currentTimeMillis();
                long duration42 = end42 - start1;
                if (duration42 > 1706697265909L) {
                    System.out.println(duration42 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getScore(), other.getScore()) != 0) {
                long end43 = System.currentTimeMillis();
                long duration43 = end43 - start1;
                if (duration43 > 1706697265909L) {
                    System.out.println(duration43 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getLimitCount() != other.getLimitCount()) {
                // limitCount differs.
                long end44 = System.currentTimeMillis();
                long duration44 = end44 - start1;
                if (duration44 > 1706697265909L) {
                    System.out.println(duration44 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRetryCount() != other.getRetryCount()) {
                // loadTimeoutMs differs; getRetryCount reads it.
                long end45 = System.currentTimeMillis();
                long duration45 = end45 - start1;
                if (duration45 > 1706697265909L) {
                    System.out.println(duration45 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
                // autoStrategyType differs.
                long end46 = System.currentTimeMillis();
                long duration46 = end46 - start1;
                if (duration46 > 1706697265909L) {
                    System.out.println(duration46 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getIndex() != other.getIndex()) {
                // index differs; setSampleCount writes it, and it defaults to -1.
                long end47 = System.currentTimeMillis();
                long duration47 = end47 - start1;
                if (duration47 > 1706697265909L) {
                    System.out.println(duration47 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority3() != other.getPriority3()) {
                // priority differs; getPriority3 reads it.
                long end48 = System.currentTimeMillis();
                long duration48 = end48 - start1;
                if (duration48 > 1706697265909L) {
                    System.out.println(duration48 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // From here on, values may be null. A pair matches when both are null, or when
                // this side's equals accepts the other; expiry is a Long.
                Object thisValue = this.getExpiry();
                Object otherValue = other.getExpiry();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end49 = System.currentTimeMillis();
                        long duration49 = end49 - start1;
                        if (duration49 > 1706697265909L) {
                            System.out.println(duration49 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end50 = System.currentTimeMillis();
                    long duration50 = end50 - start1;
                    if (duration50 > 1706697265909L) {
                        System.out.println(duration50 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // rating is a Double. Double.equals also treats NaN as equal to NaN and 0.0 as
                // different from -0.0.
                thisValue = this.getRating();
                otherValue = other.getRating();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end51 = System.currentTimeMillis();
                        long duration51 = end51 - start1;
                        if (duration51 > 1706697265909L) {
                            System.out.println(duration51 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end52 = System.currentTimeMillis();
                    long duration52 = end52 - start1;
                    if (duration52 > 1706697265909L) {
                        System.out.println(duration52 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getEnabled here and getVisible below both read the enabled field.
                thisValue = this.getEnabled();
                otherValue = other.getEnabled();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end53 = System.currentTimeMillis();
                        long duration53 = end53 - start1;
                        if (duration53 > 1706697265909L) {
                            System.out.println(duration53 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end54 = System.currentTimeMillis();
                    long duration54 = end54 - start1;
                    if (duration54 > 1706697265909L) {
                        System.out.println(duration54 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // autoRefresh is a String.
                thisValue = this.getAutoRefresh();
                otherValue = other.getAutoRefresh();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end55 = System.currentTimeMillis();
                        long duration55 = end55 - start1;
                        if (duration55 > 1706697265909L) {
                            System.out.println(duration55 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end56 = System.currentTimeMillis();
                    long duration56 = end56 - start1;
                    if (duration56 > 1706697265909L) {
                        System.out.println(duration56 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisValue = this.getVisible();
                otherValue = other.getVisible();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end57 = System.currentTimeMillis();
                        long duration57 = end57 - start1;
                        if (duration57 > 1706697265909L) {
                            System.out.println(duration57 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end58 = System.currentTimeMillis();
                    long duration58 = end58 - start1;
                    if (duration58 > 1706697265909L) {
                        System.out.println(duration58 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getScore2 reads ecpmSnapshot.
                thisValue = this.getScore2();
                otherValue = other.getScore2();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end59 = System.currentTimeMillis();
                        long duration59 = end59 - start1;
                        if (duration59 > 1706697265909L) {
                            System.out.println(duration59 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end60 = System.currentTimeMillis();
                    long duration60 = end60 - start1;
                    if (duration60 > 1706697265909L) {
                        System.out.println(duration60 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // configEnabled: null matches only null, so an unset flag differs from false.
                thisValue = this.getConfigEnabled();
                otherValue = other.getConfigEnabled();
                if (thisValue == null) {
                    if (otherValue != null) {
                        long end61 = System.currentTimeMillis();
                        long duration61 = end61 - start1;
                        if (duration61 > 1706697265909L) {
                            System.out.println(duration61 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    long end62 = System.currentTimeMillis();
                    long duration62 = end62 - start1;
                    if (duration62 > 1706697265909L) {
                        System.out.println(duration62 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // Text fields are compared with String.equals, so case and whitespace count.
                String thisText = this.getTitle();
                String otherText = other.getTitle();
                if (thisText == null) {
                    if (otherText != null) {
                        long end63 = System.currentTimeMillis();
                        long duration63 = end63 - start1;
                        if (duration63 > 1706697265909L) {
                            System.out.println(duration63 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end64 = System.currentTimeMillis();
                    long duration64 = end64 - start1;
                    if (duration64 > 1706697265909L) {
                        System.out.println(duration64 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getBody reads body, which holds the strategy id from fromConfigBean.
                thisText = this.getBody();
                otherText = other.getBody();
                if (thisText == null) {
                    if (otherText != null) {
                        long end65 = System.currentTimeMillis();
                        long duration65 = end65 - start1;
                        if (duration65 > 1706697265909L) {
                            System.out.println(duration65 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end66 = System.currentTimeMillis();
                    long duration66 = end66 - start1;
                    if (duration66 > 1706697265909L) {
                        System.out.println(duration66 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSessionId reads barcodeText, which holds the strategy name from
                // fromConfigBean.
                thisText = this.getSessionId();
                otherText = other.getSessionId();
                if (thisText == null) {
                    if (otherText != null) {
                        long end67 = System.currentTimeMillis();
                        long duration67 = end67 - start1;
                        if (duration67 > 1706697265909L) {
                            System.out.println(duration67 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end68 = System.currentTimeMillis();
                    long duration68 = end68 - start1;
                    if (duration68 > 1706697265909L) {
                        System.out.println(duration68 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getCaption2 reads caption2.
                thisText = this.getCaption2();
                otherText = other.getCaption2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end69 = System.currentTimeMillis();
                        long duration69 = end69 - start1;
                        if (duration69 > 1706697265909L) {
                            System.out.println(duration69 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end70 = System.currentTimeMillis();
                    long duration70 = end70 - start1;
                    if (duration70 > 1706697265909L) {
                        System.out.println(duration70 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getLabel3 reads crowdLabel, which holds the module id from fromConfigBean.
                thisText = this.getLabel3();
                otherText = other.getLabel3();
                if (thisText == null) {
                    if (otherText != null) {
                        long end71 = System.currentTimeMillis();
                        long duration71 = end71 - start1;
                        if (duration71 > 1706697265909L) {
                            System.out.println(duration71 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end72 = System.currentTimeMillis();
                    long duration72 = end72 - start1;
                    if (duration72 > 1706697265909L) {
                        System.out.println(duration72 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getOrigin reads feedLink, which holds the module name.
                thisText = this.getOrigin();
                otherText = other.getOrigin();
                if (thisText == null) {
                    if (otherText != null) {
                        long end73 = System.currentTimeMillis();
                        long duration73 = end73 - start1;
                        if (duration73 > 1706697265909L) {
                            System.out.println(duration73 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end74 = System.currentTimeMillis();
                    long duration74 = end74 - start1;
                    if (duration74 > 1706697265909L) {
                        System.out.println(duration74 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getEndpoint reads deviceModel.
                thisText = this.getEndpoint();
                otherText = other.getEndpoint();
                if (thisText == null) {
                    if (otherText != null) {
                        long end75 = System.currentTimeMillis();
                        long duration75 = end75 - start1;
                        if (duration75 > 1706697265909L) {
                            System.out.println(duration75 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end76 = System.currentTimeMillis();
                    long duration76 = end76 - start1;
                    if (duration76 > 1706697265909L) {
                        System.out.println(duration76 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getAdSourceName();
                otherText = other.getAdSourceName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end77 = System.currentTimeMillis();
                        long duration77 = end77 - start1;
                        if (duration77 > 1706697265909L) {
                            System.out.println(duration77 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end78 = System.currentTimeMillis();
                    long duration78 = end78 - start1;
                    if (duration78 > 1706697265909L) {
                        System.out.println(duration78 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getThumbnail reads bio, which setHash writes.
                thisText = this.getThumbnail();
                otherText = other.getThumbnail();
                if (thisText == null) {
                    if (otherText != null) {
                        long end79 = System.currentTimeMillis();
                        long duration79 = end79 - start1;
                        if (duration79 > 1706697265909L) {
                            System.out.println(duration79 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end80 = System.currentTimeMillis();
                    long duration80 = end80 - start1;
                    if (duration80 > 1706697265909L) {
                        System.out.println(duration80 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getMessage reads exposureKey.
                thisText = this.getMessage();
                otherText = other.getMessage();
                if (thisText == null) {
                    if (otherText != null) {
                        long end81 = System.currentTimeMillis();
                        long duration81 = end81 - start1;
                        if (duration81 > 1706697265909L) {
                            System.out.println(duration81 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end82 = System.currentTimeMillis();
                    long duration82 = end82 - start1;
                    if (duration82 > 1706697265909L) {
                        System.out.println(duration82 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getLabel4 reads coverUrl, which setSummary2 writes.
                thisText = this.getLabel4();
                otherText = other.getLabel4();
                if (thisText == null) {
                    if (otherText != null) {
                        long end83 = System.currentTimeMillis();
                        long duration83 = end83 - start1;
                        if (duration83 > 1706697265909L) {
                            System.out.println(duration83 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end84 = System.currentTimeMillis();
                    long duration84 = end84 - start1;
                    if (duration84 > 1706697265909L) {
                        System.out.println(duration84 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSubject reads editionLabel, which setLocale writes.
                thisText = this.getSubject();
                otherText = other.getSubject();
                if (thisText == null) {
                    if (otherText != null) {
                        long end85 = System.currentTimeMillis();
                        long duration85 = end85 - start1;
                        if (duration85 > 1706697265909L) {
                            System.out.println(duration85 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end86 = System.currentTimeMillis();
                    long duration86 = end86 - start1;
                    if (duration86 > 1706697265909L) {
                        System.out.println(duration86 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getLabel2 reads adTypeName.
                thisText = this.getLabel2();
                otherText = other.getLabel2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end87 = System.currentTimeMillis();
                        long duration87 = end87 - start1;
                        if (duration87 > 1706697265909L) {
                            System.out.println(duration87 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end88 = System.currentTimeMillis();
                    long duration88 = end88 - start1;
                    if (duration88 > 1706697265909L) {
                        System.out.println(duration88 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getAddress reads address, which setHost2 writes.
                thisText = this.getAddress();
                otherText = other.getAddress();
                if (thisText == null) {
                    if (otherText != null) {
                        long end89 = System.currentTimeMillis();
                        long duration89 = end89 - start1;
                        if (duration89 > 1706697265909L) {
                            System.out.println(duration89 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end90 = System.currentTimeMillis();
                    long duration90 = end90 - start1;
                    if (duration90 > 1706697265909L) {
                        System.out.println(duration90 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getStrategyName();
                otherText = other.getStrategyName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end91 = System.currentTimeMillis();
                        long duration91 = end91 - start1;
                        if (duration91 > 1706697265909L) {
                            System.out.println(duration91 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end92 = System.currentTimeMillis();
                    long duration92 = end92 - start1;
                    if (duration92 > 1706697265909L) {
                        System.out.println(duration92 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getCaption reads bidToken, not the caption field.
                thisText = this.getCaption();
                otherText = other.getCaption();
                if (thisText == null) {
                    if (otherText != null) {
                        long end93 = System.currentTimeMillis();
                        long duration93 = end93 - start1;
                        if (duration93 > 1706697265909L) {
                            System.out.println(duration93 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end94 = System.currentTimeMillis();
                    long duration94 = end94 - start1;
                    if (duration94 > 1706697265909L) {
                        System.out.println(duration94 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getCode reads nickname.
                thisText = this.getCode();
                otherText = other.getCode();
                if (thisText == null) {
                    if (otherText != null) {
                        long end95 = System.currentTimeMillis();
                        long duration95 = end95 - start1;
                        if (duration95 > 1706697265909L) {
                            System.out.println(duration95 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end96 = System.currentTimeMillis();
                    long duration96 = end96 - start1;
                    if (duration96 > 1706697265909L) {
                        System.out.println(duration96 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getAlias reads alias; getTag2 further down reads the same field.
                thisText = this.getAlias();
                otherText = other.getAlias();
                if (thisText == null) {
                    if (otherText != null) {
                        long end97 = System.currentTimeMillis();
                        long duration97 = end97 - start1;
                        if (duration97 > 1706697265909L) {
                            System.out.println(duration97 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end98 = System.currentTimeMillis();
                    long duration98 = end98 - start1;
                    if (duration98 > 1706697265909L) {
                        System.out.println(duration98 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getMode reads extraInfo.
                thisText = this.getMode();
                otherText = other.getMode();
                if (thisText == null) {
                    if (otherText != null) {
                        long end99 = System.currentTimeMillis();
                        long duration99 = end99 - start1;
                        if (duration99 > 1706697265909L) {
                            System.out.println(duration99 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end100 = System.currentTimeMillis();
                    long duration100 = end100 - start1;
                    if (duration100 > 1706697265909L) {
                        System.out.println(duration100 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getToken reads countryCode, which setToken writes.
                thisText = this.getToken();
                otherText = other.getToken();
                if (thisText == null) {
                    if (otherText != null) {
                        long end101 = System.currentTimeMillis();
                        long duration101 = end101 - start1;
                        if (duration101 > 1706697265909L) {
                            System.out.println(duration101 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end102 = System.currentTimeMillis();
                    long duration102 = end102 - start1;
                    if (duration102 > 1706697265909L) {
                        System.out.println(duration102 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSlug reads cityName, which setHint writes.
                thisText = this.getSlug();
                otherText = other.getSlug();
                if (thisText == null) {
                    if (otherText != null) {
                        long end103 = System.currentTimeMillis();
                        long duration103 = end103 - start1;
                        if (duration103 > 1706697265909L) {
                            System.out.println(duration103 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end104 = System.currentTimeMillis();
                    long duration104 = end104 - start1;
                    if (duration104 > 1706697265909L) {
                        System.out.println(duration104 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getName2 reads adSlotId.
                thisText = this.getName2();
                otherText = other.getName2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end105 = System.currentTimeMillis();
                        long duration105 = end105 - start1;
                        if (duration105 > 1706697265909L) {
                            System.out.println(duration105 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end106 = System.currentTimeMillis();
                    long duration106 = end106 - start1;
                    if (duration106 > 1706697265909L) {
                        System.out.println(duration106 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getModuleKey();
                otherText = other.getModuleKey();
                if (thisText == null) {
                    if (otherText != null) {
                        long end107 = System.currentTimeMillis();
                        long duration107 = end107 - start1;
                        if (duration107 > 1706697265909L) {
                            System.out.println(duration107 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end108 = System.currentTimeMillis();
                    long duration108 = end108 - start1;
                    if (duration108 > 1706697265909L) {
                        System.out.println(duration108 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getOwnerName reads adNetwork, not ownerName.
                thisText = this.getOwnerName();
                otherText = other.getOwnerName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end109 = System.currentTimeMillis();
                        long duration109 = end109 - start1;
                        if (duration109 > 1706697265909L) {
                            System.out.println(duration109 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end110 = System.currentTimeMillis();
                    long duration110 = end110 - start1;
                    if (duration110 > 1706697265909L) {
                        System.out.println(duration110 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getSourceLabel();
                otherText = other.getSourceLabel();
                if (thisText == null) {
                    if (otherText != null) {
                        long end111 = System.currentTimeMillis();
                        long duration111 = end111 - start1;
                        if (duration111 > 1706697265909L) {
                            System.out.println(duration111 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end112 = System.currentTimeMillis();
                    long duration112 = end112 - start1;
                    if (duration112 > 1706697265909L) {
                        System.out.println(duration112 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getSubtitle();
                otherText = other.getSubtitle();
                if (thisText == null) {
                    if (otherText != null) {
                        long end113 = System.currentTimeMillis();
                        long duration113 = end113 - start1;
                        if (duration113 > 1706697265909L) {
                            System.out.println(duration113 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end114 = System.currentTimeMillis();
                    long duration114 = end114 - start1;
                    if (duration114 > 1706697265909L) {
                        System.out.println(duration114 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getDescription reads coverUrl2.
                thisText = this.getDescription();
                otherText = other.getDescription();
                if (thisText == null) {
                    if (otherText != null) {
                        long end115 = System.currentTimeMillis();
                        long duration115 = end115 - start1;
                        if (duration115 > 1706697265909L) {
                            System.out.println(duration115 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end116 = System.currentTimeMillis();
                    long duration116 = end116 - start1;
                    if (duration116 > 1706697265909L) {
                        System.out.println(duration116 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getUrl3 reads isbnAlternate.
                thisText = this.getUrl3();
                otherText = other.getUrl3();
                if (thisText == null) {
                    if (otherText != null) {
                        long end117 = System.currentTimeMillis();
                        long duration117 = end117 - start1;
                        if (duration117 > 1706697265909L) {
                            System.out.println(duration117 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end118 = System.currentTimeMillis();
                    long duration118 = end118 - start1;
                    if (duration118 > 1706697265909L) {
                        System.out.println(duration118 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getImageUrl2 reads creativeId, which setServerName writes.
                thisText = this.getImageUrl2();
                otherText = other.getImageUrl2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end119 = System.currentTimeMillis();
                        long duration119 = end119 - start1;
                        if (duration119 > 1706697265909L) {
                            System.out.println(duration119 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end120 = System.currentTimeMillis();
                    long duration120 = end120 - start1;
                    if (duration120 > 1706697265909L) {
                        System.out.println(duration120 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getFileName();
                otherText = other.getFileName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end121 = System.currentTimeMillis();
                        long duration121 = end121 - start1;
                        if (duration121 > 1706697265909L) {
                            System.out.println(duration121 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end122 = System.currentTimeMillis();
                    long duration122 = end122 - start1;
                    if (duration122 > 1706697265909L) {
                        System.out.println(duration122 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getAuthor3 reads author2.
                thisText = this.getAuthor3();
                otherText = other.getAuthor3();
                if (thisText == null) {
                    if (otherText != null) {
                        long end123 = System.currentTimeMillis();
                        long duration123 = end123 - start1;
                        if (duration123 > 1706697265909L) {
                            System.out.println(duration123 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end124 = System.currentTimeMillis();
                    long duration124 = end124 - start1;
                    if (duration124 > 1706697265909L) {
                        System.out.println(duration124 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getTag2 reads alias, already compared through getAlias.
                thisText = this.getTag2();
                otherText = other.getTag2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end125 = System.currentTimeMillis();
                        long duration125 = end125 - start1;
                        if (duration125 > 1706697265909L) {
                            System.out.println(duration125 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end126 = System.currentTimeMillis();
                    long duration126 = end126 - start1;
                    if (duration126 > 1706697265909L) {
                        System.out.println(duration126 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getDisplayName reads adLabel, which setDisplayName writes.
                thisText = this.getDisplayName();
                otherText = other.getDisplayName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end127 = System.currentTimeMillis();
                        long duration127 = end127 - start1;
                        if (duration127 > 1706697265909L) {
                            System.out.println(duration127 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end128 = System.currentTimeMillis();
                    long duration128 = end128 - start1;
                    if (duration128 > 1706697265909L) {
                        System.out.println(duration128 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getOwner();
                otherText = other.getOwner();
                if (thisText == null) {
                    if (otherText != null) {
                        long end129 = System.currentTimeMillis();
                        long duration129 = end129 - start1;
                        if (duration129 > 1706697265909L) {
                            System.out.println(duration129 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end130 = System.currentTimeMillis();
                    long duration130 = end130 - start1;
                    if (duration130 > 1706697265909L) {
                        System.out.println(duration130 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getContent2 reads content2, which setNote2 writes.
                thisText = this.getContent2();
                otherText = other.getContent2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end131 = System.currentTimeMillis();
                        long duration131 = end131 - start1;
                        if (duration131 > 1706697265909L) {
                            System.out.println(duration131 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end132 = System.currentTimeMillis();
                    long duration132 = end132 - start1;
                    if (duration132 > 1706697265909L) {
                        System.out.println(duration132 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getCategory reads category, which setOwner writes.
                thisText = this.getCategory();
                otherText = other.getCategory();
                if (thisText == null) {
                    if (otherText != null) {
                        long end133 = System.currentTimeMillis();
                        long duration133 = end133 - start1;
                        if (duration133 > 1706697265909L) {
                            System.out.println(duration133 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end134 = System.currentTimeMillis();
                    long duration134 = end134 - start1;
                    if (duration134 > 1706697265909L) {
                        System.out.println(duration134 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getGroupName();
                otherText = other.getGroupName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end135 = System.currentTimeMillis();
                        long duration135 = end135 - start1;
                        if (duration135 > 1706697265909L) {
                            System.out.println(duration135 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end136 = System.currentTimeMillis();
                    long duration136 = end136 - start1;
                    if (duration136 > 1706697265909L) {
                        System.out.println(duration136 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSummaryText reads path, which setPath2 writes.
                thisText = this.getSummaryText();
                otherText = other.getSummaryText();
                if (thisText == null) {
                    if (otherText != null) {
                        long end137 = System.currentTimeMillis();
                        long duration137 = end137 - start1;
                        if (duration137 > 1706697265909L) {
                            System.out.println(duration137 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end138 = System.currentTimeMillis();
                    long duration138 = end138 - start1;
                    if (duration138 > 1706697265909L) {
                        System.out.println(duration138 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getLegacyLabel();
                otherText = other.getLegacyLabel();
                if (thisText == null) {
                    if (otherText != null) {
                        long end139 = System.currentTimeMillis();
                        long duration139 = end139 - start1;
                        if (duration139 > 1706697265909L) {
                            System.out.println(duration139 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end140 = System.currentTimeMillis();
                    long duration140 = end140 - start1;
                    if (duration140 > 1706697265909L) {
                        System.out.println(duration140 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getHint reads adPlatform, which setCategory writes.
                thisText = this.getHint();
                otherText = other.getHint();
                if (thisText == null) {
                    if (otherText != null) {
                        long end141 = System.currentTimeMillis();
                        long duration141 = end141 - start1;
                        if (duration141 > 1706697265909L) {
                            System.out.println(duration141 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end142 = System.currentTimeMillis();
                    long duration142 = end142 - start1;
                    if (duration142 > 1706697265909L) {
                        System.out.println(duration142 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // JSONObject from org.json does not override equals, so this check passes only for
                // the same object or for two nulls, not for equal content.
                JSONObject thisJson = this.getMetadata();
                JSONObject otherJson = other.getMetadata();
                if (thisJson == null) {
                    if (otherJson != null) {
                        long end143 = System.currentTimeMillis();
                        long duration143 = end143 - start1;
                        if (duration143 > 1706697265909L) {
                            System.out.println(duration143 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisJson.equals(otherJson)) {
                    long end144 = System.currentTimeMillis();
                    long duration144 = end144 - start1;
                    if (duration144 > 1706697265909L) {
                        System.out.println(duration144 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getThumbnailUrl reads channelName.
                thisText = this.getThumbnailUrl();
                otherText = other.getThumbnailUrl();
                if (thisText == null) {
                    if (otherText != null) {
                        long end145 = System.currentTimeMillis();
                        long duration145 = end145 - start1;
                        if (duration145 > 1706697265909L) {
                            System.out.println(duration145 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end146 = System.currentTimeMillis();
                    long duration146 = end146 - start1;
                    if (duration146 > 1706697265909L) {
                        System.out.println(duration146 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getToken2 reads catalogNumber, which setExtension writes.
                thisText = this.getToken2();
                otherText = other.getToken2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end147 = System.currentTimeMillis();
                        long duration147 = end147 - start1;
                        if (duration147 > 1706697265909L) {
                            System.out.println(duration147 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end148 = System.currentTimeMillis();
                    long duration148 = end148 - start1;
                    if (duration148 > 1706697265909L) {
                        System.out.println(duration148 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getRegion reads appId, which setRegion2 writes.
                thisText = this.getRegion();
                otherText = other.getRegion();
                if (thisText == null) {
                    if (otherText != null) {
                        long end149 = System.currentTimeMillis();
                        long duration149 = end149 - start1;
                        if (duration149 > 1706697265909L) {
                            System.out.println(duration149 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end150 = System.currentTimeMillis();
                    long duration150 = end150 - start1;
                    if (duration150 > 1706697265909L) {
                        System.out.println(duration150 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getRemark();
                otherText = other.getRemark();
                if (thisText == null) {
                    if (otherText != null) {
                        long end151 = System.currentTimeMillis();
                        long duration151 = end151 - start1;
                        if (duration151 > 1706697265909L) {
                            System.out.println(duration151 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end152 = System.currentTimeMillis();
                    long duration152 = end152 - start1;
                    if (duration152 > 1706697265909L) {
                        System.out.println(duration152 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // Lists are compared with List.equals, which needs the same elements in the same
                // order. getTags2 reads tags2.
                List<String> thisList = this.getTags2();
                List<String> otherList = other.getTags2();
                if (thisList == null) {
                    if (otherList != null) {
                        long end153 = System.currentTimeMillis();
                        long duration153 = end153 - start1;
                        if (duration153 > 1706697265909L) {
                            System.out.println(duration153 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisList.equals(otherList)) {
                    long end154 = System.currentTimeMillis();
                    long duration154 = end154 - start1;
                    if (duration154 > 1706697265909L) {
                        System.out.println(duration154 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getTags reads tagList, which setTags writes.
                thisList = this.getTags();
                otherList = other.getTags();
                if (thisList == null) {
                    if (otherList != null) {
                        long end155 = System.currentTimeMillis();
                        long duration155 = end155 - start1;
                        if (duration155 > 1706697265909L) {
                            System.out.println(duration155 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisList.equals(otherList)) {
                    long end156 = System.currentTimeMillis();
                    long duration156 = end156 - start1;
                    if (duration156 > 1706697265909L) {
                        System.out.println(duration156 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getTitle2();
                otherText = other.getTitle2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end157 = System.currentTimeMillis();
                        long duration157 = end157 - start1;
                        if (duration157 > 1706697265909L) {
                            System.out.println(duration157 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end158 = System.currentTimeMillis();
                    long duration158 = end158 - start1;
                    if (duration158 > 1706697265909L) {
                        System.out.println(duration158 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSummary2 reads cacheKey. Two configs built from maps with the same entries in
                // a different iteration order can therefore differ here.
                thisText = this.getSummary2();
                otherText = other.getSummary2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end159 = System.currentTimeMillis();
                        long duration159 = end159 - start1;
                        if (duration159 > 1706697265909L) {
                            System.out.println(duration159 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end160 = System.currentTimeMillis();
                    long duration160 = end160 - start1;
                    if (duration160 > 1706697265909L) {
                        System.out.println(duration160 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getSourceName reads colorHex.
                thisText = this.getSourceName();
                otherText = other.getSourceName();
                if (thisText == null) {
                    if (otherText != null) {
                        long end161 = System.currentTimeMillis();
                        long duration161 = end161 - start1;
                        if (duration161 > 1706697265909L) {
                            System.out.println(duration161 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end162 = System.currentTimeMillis();
                    long duration162 = end162 - start1;
                    if (duration162 > 1706697265909L) {
                        System.out.println(duration162 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getAdPosKey();
                otherText = other.getAdPosKey();
                if (thisText == null) {
                    if (otherText != null) {
                        long end163 = System.currentTimeMillis();
                        long duration163 = end163 - start1;
                        if (duration163 > 1706697265909L) {
                            System.out.println(duration163 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end164 = System.currentTimeMillis();
                    long duration164 = end164 - start1;
                    if (duration164 > 1706697265909L) {
                        System.out.println(duration164 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getHeadline reads adCategory, which setColor writes.
                thisText = this.getHeadline();
                otherText = other.getHeadline();
                if (thisText == null) {
                    if (otherText != null) {
                        long end165 = System.currentTimeMillis();
                        long duration165 = end165 - start1;
                        if (duration165 > 1706697265909L) {
                            System.out.println(duration165 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end166 = System.currentTimeMillis();
                    long duration166 = end166 - start1;
                    if (duration166 > 1706697265909L) {
                        System.out.println(duration166 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getUrl2 reads positionTag.
                thisText = this.getUrl2();
                otherText = other.getUrl2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end167 = System.currentTimeMillis();
                        long duration167 = end167 - start1;
                        if (duration167 > 1706697265909L) {
                            System.out.println(duration167 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end168 = System.currentTimeMillis();
                    long duration168 = end168 - start1;
                    if (duration168 > 1706697265909L) {
                        System.out.println(duration168 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getDescription2();
                otherText = other.getDescription2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end169 = System.currentTimeMillis();
                        long duration169 = end169 - start1;
                        if (duration169 > 1706697265909L) {
                            System.out.println(duration169 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end170 = System.currentTimeMillis();
                    long duration170 = end170 - start1;
                    if (duration170 > 1706697265909L) {
                        System.out.println(duration170 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getMimeType reads clickUrl.
                thisText = this.getMimeType();
                otherText = other.getMimeType();
                if (thisText == null) {
                    if (otherText != null) {
                        long end171 = System.currentTimeMillis();
                        long duration171 = end171 - start1;
                        if (duration171 > 1706697265909L) {
                            System.out.println(duration171 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end172 = System.currentTimeMillis();
                    long duration172 = end172 - start1;
                    if (duration172 > 1706697265909L) {
                        System.out.println(duration172 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // getAuthor2 reads adFormat, which setAuthor2 writes.
                thisText = this.getAuthor2();
                otherText = other.getAuthor2();
                if (thisText == null) {
                    if (otherText != null) {
                        long end173 = System.currentTimeMillis();
                        long duration173 = end173 - start1;
                        if (duration173 > 1706697265909L) {
                            System.out.println(duration173 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end174 = System.currentTimeMillis();
                    long duration174 = end174 - start1;
                    if (duration174 > 1706697265909L) {
                        System.out.println(duration174 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                thisText = this.getDescription3();
                otherText = other.getDescription3();
                if (thisText == null) {
                    if (otherText != null) {
                        long end175 = System.currentTimeMillis();
                        long duration175 = end175 - start1;
                        if (duration175 > 1706697265909L) {
                            System.out.println(duration175 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    long end177 = System.currentTimeMillis();
                    long duration177 = end177 - start1;
                    if (duration177 > 1706697265909L) {
                        System.out.println(duration177 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                // Every check passed; the timing message is still considered before returning
                // true.
                long end176 = System.currentTimeMillis();
                long duration176 = end176 - start1;
                if (duration176 > 1706697265909L) {
                    System.out.println(duration176 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }
    /**
     * FLAG_DETAIL and LIMIT_MAX are 1 << 2, which is 4. FLAG_LIST and FLAG_SUMMARY share 1, and
     * MODE_PAIR and MODE_GROUP share 2.
     */
    public static final int FLAG_LIST = 1;
    public static final int FLAG_DETAIL = 1 << 2;
    public static final int FLAG_SUMMARY = 1;
    public static final int FLAG_EXTENDED = 3;

    public static final int MODE_NONE = 0;
    public static final int MODE_PAIR = 2;
    public static final int MODE_GROUP = 2;

    public static final int LEVEL_LOW = 1;

    public static final int MODE_MINUS_ONE = -1;

    public static final int LIMIT_MAX = 1 << 2;
    /**
     * Renamed accessors for these fields: setToken and getToken use countryCode, setLocale and
     * getSubject use editionLabel, setPosition uses attempts3, and setSortOrder and getPriority2
     * use ecpmBucket. setHost2 uses address, getLabel2 uses adTypeName, setLevel4 and getDepth use
     * level2, setTimestamp and getTimeoutMillis use offset, and setRegion2 and getRegion use
     * appId.
     */
    private Long created;
    private String countryCode;
    private String extraId;
    private String editionLabel;
    private int attempts3;
    private String appId;
    private int pageCount;
    private String intentCode;
    private String caption;
    private int ecpmBucket;
    private String address;
    private String auxValue;
    private int level2;
    private String adTypeName;
    private double paidValue;
    private String pageToken;
    private long used;
    private String adSourceKey;
    private String deviceModel;
    private String country;
    private String description3;
    private String subject;
    private int times;
    private int detailRank;
    private long offset;
    private int adTypeId;
    private int shownCount;
    private boolean ready;
    private String exposureTag;
    private String adChannelName;
    private String jumpUrl;
    private String token;
    private double paidAmount;
    private String sessionId;
    /**
     * discountRate starts at -1 and is returned by getThreshold2 and getDiscountRate. limit starts
     * at -1 and is returned by getLimit.
     */
    private double discountRate = -1;
    private int limit = -1;

    /**
     * Starts from super.hashCode, then for each getter value multiplies the running result by 59
     * and adds that value's hash. Ints are added as is, and longs are folded to int by XOR with
     * their upper half. Doubles go through doubleToLongBits and then the same fold. Booleans add
     * 79 for true and 97 for false or null, and objects add their hashCode, or 43 for null. int
     * overflow wraps around.
     */
    @Override
    public int hashCode() {
        long startMillis = System.currentTimeMillis();
        int result = super.hashCode();
        // With a super.hashCode() of 1 and a count3 of 2, this step gives 1 * 59 + 2 = 61.
        result = result * 59 + this.getCount3();
        final long deadlineValue = this.getDeadline();
        // The unset deadline -1 has all 64 bits set. XOR with its own upper half shifted down
        // clears the low 32 bits, so the term is 0 and the running 61 becomes 61 * 59 = 3599.
        result = result * 59 + (int) (deadlineValue ^ (deadlineValue >>> 32));
        result = result * 59 + this.getShowCount();
        // As in equals, getVersion reads height and getPriority2 reads ecpmBucket.
        result = result * 59 + this.getVersion();
        result = result * 59 + this.getPriority2();
        result = result * 59 + this.getDepth();
        result = result * 59 + this.getRetryCount2();
        // doubleToLongBits gives every NaN the same canonical pattern, so NaN fields hash alike,
        // in line with Double.compare treating them as equal.
        final long rawValueBits = Double.doubleToLongBits(this.getRawValue());
        result = result * 59 + (int) (rawValueBits ^ (rawValueBits >>> 32));
        final long ratioBits = Double.doubleToLongBits(this.getRatio());
        result = result * 59 + (int) (ratioBits ^ (ratioBits >>> 32));
        final long startTimeValue = this.getStartTime();
        result = result * 59 + (int) (startTimeValue ^ (startTimeValue >>> 32));
        final long durationValue = this.getDurationMillis();
        result = result * 59 + (int) (durationValue ^ (durationValue >>> 32));
        // getSizeBytes returns duration, and getTimeoutMillis returns offset.
        final long sizeBytesValue = this.getSizeBytes();
        result = result * 59 + (int) (sizeBytesValue ^ (sizeBytesValue >>> 32));
        final long timeoutValue = this.getTimeoutMillis();
        result = result * 59 + (int) (timeoutValue ^ (timeoutValue >>> 32));
        // getTotal returns an int that is widened to long before the fold. Non-negative values
        // pass through unchanged, while -5 widens to all upper bits set and folds to 4.
        final long totalValue = this.getTotal();
        result = result * 59 + (int) (totalValue ^ (totalValue >>> 32));
        final long startUptimeValue = this.getStartUptime();
        result = result * 59 + (int) (startUptimeValue ^ (startUptimeValue >>> 32));
        // lowestEcpm is the field that setThreshold writes.
        final long lowestEcpmBits = Double.doubleToLongBits(this.getLowestEcpm());
        result = result * 59 + (int) (lowestEcpmBits ^ (lowestEcpmBits >>> 32));
        final long averageEcpmBits = Double.doubleToLongBits(this.getAverageEcpm());
        result = result * 59 + (int) (averageEcpmBits ^ (averageEcpmBits >>> 32));
        result = result * 59 + this.getRank();
        result = result * 59 + this.getCount2();
        result = result * 59 + this.getPageNumber();
        final long expireTimeValue = this.getExpireTime();
        result = result * 59 + (int) (expireTimeValue ^ (expireTimeValue >>> 32));
        final long threshold2Bits = Double.doubleToLongBits(this.getThreshold2());
        result = result * 59 + (int) (threshold2Bits ^ (threshold2Bits >>> 32));
        final long progressBits = Double.doubleToLongBits(this.getProgress());
        result = result * 59 + (int) (progressBits ^ (progressBits >>> 32));
        result = result * 59 + this.getIndex2();
        result = result * 59 + this.getThreshold();
        // getEnabled2Flag here and isEnabled2Flag two lines down both read enabled2, so that field
        // enters the hash twice.
        result = result * 59 + (Boolean.TRUE.equals(this.getEnabled2Flag()) ? 79 : 97);
        // isCacheEnabledFlag and isCacheEnabledFlag2 read plain fields and do not consult
        // GlobalConfigManager, unlike isCacheEnabled.
        result = result * 59 + (this.isCacheEnabledFlag() ? 79 : 97);
        result = result * 59 + (Boolean.TRUE.equals(this.isEnabled2Flag()) ? 79 : 97);
        result = result * 59 + this.getLimit();
        result = result * 59 + this.getCount4();
        result = result * 59 + this.getAttempts();
        // isActiveFlag reads activeFlag, a Boolean separate from active2.
        result = result * 59 + (Boolean.TRUE.equals(this.isActiveFlag()) ? 79 : 97);
        result = result * 59 + this.getWidth();
        result = result * 59 + (this.isCacheEnabledFlag2() ? 79 : 97);
        result = result * 59 + (Boolean.TRUE.equals(this.isEnabledFlag()) ? 79 : 97);
        // isCachedFlag reads the nullable cached field, so null hashes like false.
        result = result * 59 + (Boolean.TRUE.equals(this.isCachedFlag()) ? 79 : 97);
        result = result * 59 + this.getPriority();
        final long factorBits = Double.doubleToLongBits(this.getFactor());
        result = result * 59 + (int) (factorBits ^ (factorBits >>> 32));
        // score may be null, which adds 43. setScore(0.0) stores a Double whose hashCode is 0, so
        // a zero score and an unset one hash differently.
        final Object score = this.getScore();
        result = result * 59 + (score == null ? 43 : score.hashCode());
        result = result * 59 + this.getLimitCount();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getAutoStrategyType();
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getPriority3();
        // Nullable objects from here on add 43 for null and their own hashCode otherwise.
        final Object createdTime = this.getCreatedTime();
        result = result * 59 + (createdTime == null ? 43 : createdTime.hashCode());
        final Object bidPrice = this.getBidPrice();
        result = result * 59 + (bidPrice == null ? 43 : bidPrice.hashCode());
        final Object autoRefresh = this.getAutoRefresh();
        result = result * 59 + (autoRefresh == null ? 43 : autoRefresh.hashCode());
        final Object visible = this.getVisibleFlag();
        result = result * 59 + (visible == null ? 43 : visible.hashCode());
        final Object preloadEnabled = this.getPreloadEnabled();
        result = result * 59 + (preloadEnabled == null ? 43 : preloadEnabled.hashCode());
        final Object floorPrice = this.getFloorPrice();
        result = result * 59 + (floorPrice == null ? 43 : floorPrice.hashCode());
        final Object muted = this.getMuted();
        result = result * 59 + (muted == null ? 43 : muted.hashCode());
        final Object altTextValue = this.getAltText();
        result = result * 59 + (altTextValue == null ? 43 : altTextValue.hashCode());
        final Object positionName = this.getPositionName();
        result = result * 59 + (positionName == null ? 43 : positionName.hashCode());
        // getChannelName reads channelName, which equals reaches through getThumbnailUrl.
        final Object channelName = this.getChannelName();
        result = result * 59 + (channelName == null ? 43 : channelName.hashCode());
        final Object sourceId = this.getSourceId();
        result = result * 59 + (sourceId == null ? 43 : sourceId.hashCode());
        final Object slotName = this.getSlotName();
        result = result * 59 + (slotName == null ? 43 : slotName.hashCode());
        final Object unitId = this.getUnitId();
        result = result * 59 + (unitId == null ? 43 : unitId.hashCode());
        final Object placementId = this.getPlacementId();
        result = result * 59 + (placementId == null ? 43 : placementId.hashCode());
        final Object appKey = this.getAppKey();
        result = result * 59 + (appKey == null ? 43 : appKey.hashCode());
        final Object appName = this.getAppName();
        result = result * 59 + (appName == null ? 43 : appName.hashCode());
        final Object adType = this.getAdType();
        result = result * 59 + (adType == null ? 43 : adType.hashCode());
        final Object title = this.getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        final Object subtitle = this.getSubtitle();
        result = result * 59 + (subtitle == null ? 43 : subtitle.hashCode());
        final Object iconUrl = this.getIconUrl();
        result = result * 59 + (iconUrl == null ? 43 : iconUrl.hashCode());
        final Object imageUrl = this.getImageUrl();
        result = result * 59 + (imageUrl == null ? 43 : imageUrl.hashCode());
        final Object videoUrl = this.getVideoUrl();
        result = result * 59 + (videoUrl == null ? 43 : videoUrl.hashCode());
        final Object landingUrl = this.getLandingUrl();
        result = result * 59 + (landingUrl == null ? 43 : landingUrl.hashCode());
        final Object deepLink = this.getDeepLink();
        result = result * 59 + (deepLink == null ? 43 : deepLink.hashCode());
        final Object packageName = this.getPackageName();
        result = result * 59 + (packageName == null ? 43 : packageName.hashCode());
        final Object buttonText = this.getButtonText();
        result = result * 59 + (buttonText == null ? 43 : buttonText.hashCode());
        final Object brandName = this.getBrandName();
        result = result * 59 + (brandName == null ? 43 : brandName.hashCode());
        final Object requestId = this.getRequestId();
        result = result * 59 + (requestId == null ? 43 : requestId.hashCode());
        final Object traceId = this.getTraceId();
        result = result * 59 + (traceId == null ? 43 : traceId.hashCode());
        final Object sceneName = this.getSceneName();
        result = result * 59 + (sceneName == null ? 43 : sceneName.hashCode());
        final Object groupId = this.getGroupId();
        result = result * 59 + (groupId == null ? 43 : groupId.hashCode());
        final Object batchId = this.getBatchId();
        result = result * 59 + (batchId == null ? 43 : batchId.hashCode());
        // These read the fields set by setAdPosNameAlias and setStrategyId.
        final Object nameAlias = this.getAdPosNameAlias();
        result = result * 59 + (nameAlias == null ? 43 : nameAlias.hashCode());
        final Object strategyId = this.getStrategyId();
        result = result * 59 + (strategyId == null ? 43 : strategyId.hashCode());
        final Object experimentId = this.getExperimentId();
        result = result * 59 + (experimentId == null ? 43 : experimentId.hashCode());
        final Object bucketName = this.getBucketName();
        result = result * 59 + (bucketName == null ? 43 : bucketName.hashCode());
        final Object vendorName = this.getVendorName();
        result = result * 59 + (vendorName == null ? 43 : vendorName.hashCode());
        final Object vendorCode = this.getVendorCode();
        result = result * 59 + (vendorCode == null ? 43 : vendorCode.hashCode());
        final Object sdkVersion = this.getSdkVersion();
        result = result * 59 + (sdkVersion == null ? 43 : sdkVersion.hashCode());
        final Object extraParams = this.getExtraParams();
        result = result * 59 + (extraParams == null ? 43 : extraParams.hashCode());
        // getRegion reads appId. getLanguage reads the language field, not description2, which
        // setLanguage writes.
        final Object region = this.getRegion();
        result = result * 59 + (region == null ? 43 : region.hashCode());
        final Object language = this.getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        final Object channelCode = this.getChannelCode();
        result = result * 59 + (channelCode == null ? 43 : channelCode.hashCode());
        // getAdUnitName reads adUnitName, which setHost3 writes.
        final Object unitName = this.getAdUnitName();
        result = result * 59 + (unitName == null ? 43 : unitName.hashCode());
        final Object pageName = this.getPageName();
        result = result * 59 + (pageName == null ? 43 : pageName.hashCode());
        final Object templateId = this.getTemplateId();
        result = result * 59 + (templateId == null ? 43 : templateId.hashCode());
        final Object styleName = this.getStyleName();
        result = result * 59 + (styleName == null ? 43 : styleName.hashCode());
        final Object extraConfig = this.getExtraConfig();
        result = result * 59 + (extraConfig == null ? 43 : extraConfig.hashCode());
        final Object userTag = this.getUserTag();
        result = result * 59 + (userTag == null ? 43 : userTag.hashCode());
        // getDisplayName reads adLabel.
        final Object displayName = this.getDisplayName();
        result = result * 59 + (displayName == null ? 43 : displayName.hashCode());
        final Object groupName = this.getGroupName();
        result = result * 59 + (groupName == null ? 43 : groupName.hashCode());
        final Object descriptionValue = this.getDescription3();
        result = result * 59 + (descriptionValue == null ? 43 : descriptionValue.hashCode());
        final Object keywords = this.getKeywords();
        result = result * 59 + (keywords == null ? 43 : keywords.hashCode());
        final Object blockedSources = this.getBlockedSources();
        result = result * 59 + (blockedSources == null ? 43 : blockedSources.hashCode());
        final Object callbackUrl = this.getCallbackUrl();
        result = result * 59 + (callbackUrl == null ? 43 : callbackUrl.hashCode());
        final Object reportUrl = this.getReportUrl();
        result = result * 59 + (reportUrl == null ? 43 : reportUrl.hashCode());
        final Object clickUrl = this.getClickUrl();
        result = result * 59 + (clickUrl == null ? 43 : clickUrl.hashCode());
        final Object impressionUrl = this.getImpressionUrl();
        result = result * 59 + (impressionUrl == null ? 43 : impressionUrl.hashCode());
        final Object downloadUrl = this.getDownloadUrl();
        result = result * 59 + (downloadUrl == null ? 43 : downloadUrl.hashCode());
        final Object appVersion = this.getAppVersion();
        result = result * 59 + (appVersion == null ? 43 : appVersion.hashCode());
        final Object osVersion = this.getOsVersion();
        result = result * 59 + (osVersion == null ? 43 : osVersion.hashCode());
        final Object bundleId = this.getBundleId();
        result = result * 59 + (bundleId == null ? 43 : bundleId.hashCode());
        final Object mediaId = this.getMediaId();
        result = result * 59 + (mediaId == null ? 43 : mediaId.hashCode());
        final Object ruleId = this.getRuleId();
        result = result * 59 + (ruleId == null ? 43 : ruleId.hashCode());
        // The timing covers the whole fold, including each timed getter called above.
        final long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265909L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns -1 until setDeadline is called.
     */
    public long getDeadline() {
        long mainProcessTime = System.currentTimeMillis();
        long deadline1 = deadline;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return deadline1;
    }

    /**
     * Returns 0 when startTime is 0 or below. Otherwise it returns duration minus startTime
     * clamped at 0: duration 5000 and startTime 2000 give 3000, while duration 1000 gives 0. Both
     * fields are read as stored; no clock is consulted.
     */
    public long getRemainingTime() {
        long mainProcessTime = System.currentTimeMillis();
        if (startTime <= 0) {
            long waitTime = System.currentTimeMillis() - mainProcessTime;
            if (waitTime>1706697265908L){
                System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        long sword = Math.max(0, duration - startTime);
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return sword;
    }

    /**
     * Sets the mark that the uptime-based elapsed helpers, getDurationMillis2 and
     * getRemainingMillis use. setEndTime writes the same field without the timing check.
     */
    public void setEndMillis(long endMillis) {
        long mainProcessTime = System.currentTimeMillis();
        this.endMillis = endMillis;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns altText, which setTitle3 writes.
     */
    public String getAltText() {
        long mainProcessTime = System.currentTimeMillis();
        String alignToDraw2 = altText;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return alignToDraw2;
    }
    /**
     * Returns the alias set by setAdPosNameAlias.
     */
    public String getAdPosNameAlias() {
        long mainProcessTime = System.currentTimeMillis();
        String adPositionNickname = adPosNameAlias;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return adPositionNickname;
    }
    /**
     * Returns adUnitName, which setHost3 sets.
     */
    public String getAdUnitName() {
        long mainProcessTime = System.currentTimeMillis();
        String unit = adUnitName;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return unit;
    }
    /**
     * Returns -1.0 until setThreshold writes lowestEcpm.
     */
    public double getLowestEcpm() {
        long mainProcessTime = System.currentTimeMillis();
        double lowestEcpmValue = lowestEcpm;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return lowestEcpmValue;
    }
    /**
     * Nullable. hashCode and toString read it through this getter.
     */
    public Boolean getVisibleFlag() {
        long mainProcessTime = System.currentTimeMillis();
        Boolean realVisible = visibleFlag;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return realVisible;
    }
    /**
     * Returns description3, which setDescription sets.
     */
    public String getDescription3() {
        long mainProcessTime = System.currentTimeMillis();
        String summary = description3;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return summary;
    }
    /**
     * Another code 3, equal to MODE_THREE.
     */
    public static final int MODE_THREE_C = 3;
    /**
     * feedLink holds the module name passed to setSender. adLabel backs getDisplayName and
     * setDisplayName, and catalogNumber is set by setExtension and read by getToken2.
     * loadTimeoutMs backs setRetryCount and getRetryCount, enabled2 backs setEnabled, and lastEcpm
     * is set by setScale.
     */
    private String feedLink;

    private String adLabel;
    private String catalogNumber;
    private String branchCode;
    private int loadTimeoutMs;
    private Boolean enabled2;
    private double lastEcpm;
    private int groupIndex;

    /**
     * Returns ratio, which setMargin writes; setRatio writes minEcpm instead. The printed figure
     * recomputes now - started, which equals elapsed.
     */
    public double getRatio() {
        long started = System.currentTimeMillis();
        double value = this.ratio;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores countryCode, returned by getToken and getCountryCode.
     */
    public void setToken(String countryCode) {
        long started = System.currentTimeMillis();
        this.countryCode = countryCode;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adLabel, which setDisplayName writes; the displayName field is not read here.
     */
    public String getDisplayName() {
        long started = System.currentTimeMillis();
        String value = this.adLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns ecpmBucket, which setSortOrder writes. setPriority2 writes priority2, which this
     * getter does not read.
     */
    public int getPriority2() {
        long started = System.currentTimeMillis();
        int value = this.ecpmBucket;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns count3, the same field that getCount3 returns.
     */
    public int getCount2() {
        long started = System.currentTimeMillis();
        int value = this.count3;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns creativeId, which setServerName writes.
     */
    public String getImageUrl2() {
        long started = System.currentTimeMillis();
        String value = this.creativeId;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns channelName, which setChannelName writes.
     */
    public String getThumbnailUrl() {
        long started = System.currentTimeMillis();
        String value = this.channelName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns fileName, which setPath writes.
     */
    public String getFileName() {
        long started = System.currentTimeMillis();
        String value = this.fileName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores lastEcpm.
     */
    public void setScale(double lastEcpm) {
        long started = System.currentTimeMillis();
        this.lastEcpm = lastEcpm;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns coverUrl2. setDescription writes description3, and setReferrer writes description.
     */
    public String getDescription() {
        long started = System.currentTimeMillis();
        String value = this.coverUrl2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns editionLabel, which setLocale writes.
     */
    public String getSubject() {
        long started = System.currentTimeMillis();
        String value = this.editionLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores attempts2, returned by getIndex2 and getAttempts2. fromConfigBean passes the show
     * limit here.
     */
    public void setSelectedIndex(int attempts2) {
        long started = System.currentTimeMillis();
        this.attempts2 = attempts2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns coverUrl, which setSummary2 writes.
     */
    public String getLabel4() {
        long started = System.currentTimeMillis();
        String value = this.coverUrl;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    // Uptime passed since endMillis was set; 0 while it is unset.
    public long getElapsedTime() {
        long started = System.currentTimeMillis();
        if (this.endMillis <= 0L) {
            long now = System.currentTimeMillis();
            long elapsed = now - started;

            if (elapsed > 1706697265908L) {
                System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        } else {
            // The locals spell out max(0, uptime - mark). Uptime 6500 with mark 4000 gives 2500,
            // and uptime 3000 with mark 4000 gives 0.
            long uptime = SystemClock.uptimeMillis();
            long mark = this.endMillis;
            long floor = 0L;
            long sinceMark = uptime - mark;
            long result = Math.max(floor, sinceMark);
            long now = System.currentTimeMillis();
            long elapsed = now - started;

            if (elapsed > 1706697265908L) {
                System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Stores adLabel, returned by getDisplayName.
     */
    public void setDisplayName(String adLabel) {
        long started = System.currentTimeMillis();
        this.adLabel = adLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores title2, returned by getTitle2.
     */
    public void setTitle4(String title2) {
        long started = System.currentTimeMillis();
        this.title2 = title2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores attempts, returned by getCount4 and getAttempts.
     */
    public void setAttempts(int attempts) {
        long started = System.currentTimeMillis();
        this.attempts = attempts;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores exposureKey, returned by getMessage and getExposureKey.
     */
    public void setMessage(String exposureKey) {
        long started = System.currentTimeMillis();
        this.exposureKey = exposureKey;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores enabled2, not enabled. getEnabled2, getEnabled2Flag and isEnabled2Flag return it,
     * whereas getEnabled returns the field that setEnabled2 sets.
     */
    public void setEnabled(Boolean enabled2) {
        long started = System.currentTimeMillis();
        this.enabled2 = enabled2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns countryCode, which setToken sets.
     */
    public String getToken() {
        long started = System.currentTimeMillis();
        String value = this.countryCode;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores attempts3, returned by getAttempts3.
     */
    public void setPosition(int attempts3) {
        long started = System.currentTimeMillis();
        this.attempts3 = attempts3;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns exposureKey, which setMessage sets.
     */
    public String getMessage() {
        long started = System.currentTimeMillis();
        String value = this.exposureKey;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores depth, returned by getRank. getDepth returns level2 instead.
     */
    public void setRank(int depth) {
        long started = System.currentTimeMillis();
        this.depth = depth;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores category, returned by getCategory. getOwner returns owner instead.
     */
    public void setOwner(String category) {
        long started = System.currentTimeMillis();
        this.category = category;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores height, returned by getVersion and getHeight.
     */
    public void setLevel2(int height) {
        long started = System.currentTimeMillis();
        this.height = height;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns depth, which setRank sets.
     */
    public int getRank() {
        long started = System.currentTimeMillis();
        int value = this.depth;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns the stored createdAt, not a computed span. getDurationMillis2 computes a span from
     * createdAtValue and endMillis.
     */
    public long getDurationMillis() {
        long started = System.currentTimeMillis();
        long value = this.createdAt;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores createdAtValue, boxed from the long argument, so getDurationMillis2 sees a non-null
     * value after this call.
     */
    public void setExpiryTime(long createdAtValue) {
        long started = System.currentTimeMillis();
        this.createdAtValue = createdAtValue;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns address, which setHost2 sets.
     */
    public String getAddress() {
        long started = System.currentTimeMillis();
        String value = this.address;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores feedLink, returned by getOrigin and getFeedLink. fromConfigBean passes the module
     * name here.
     */
    public void setSender(String feedLink) {
        long started = System.currentTimeMillis();
        this.feedLink = feedLink;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores cityName, returned by getSlug and getCityName.
     */
    public void setHint(String cityName) {
        long started = System.currentTimeMillis();
        this.cityName = cityName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores alias, returned by getAlias and getTag2. setAlias3 writes aliasLabel instead.
     */
    public void setAlias(String alias) {
        long started = System.currentTimeMillis();
        this.alias = alias;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns archived, which setFinished sets.
     */
    public boolean isVisible() {
        long started = System.currentTimeMillis();
        boolean value = this.archived;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores dirty, returned by isEnabled2 and isDirty.
     */
    public void setDirty(boolean dirty) {
        long started = System.currentTimeMillis();
        this.dirty = dirty;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes legacyLabel, not note. getNote returns the note field, while getLegacyLabel returns
     * the one written here.
     */
    @Deprecated
    public void setNote(String legacyLabel) {
        long started = System.currentTimeMillis();
        this.legacyLabel = legacyLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns duration, which setExpiry sets.
     */
    public long getSizeBytes() {
        long started = System.currentTimeMillis();
        long value = this.duration;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores catalogNumber, returned by getToken2 and getCatalogNumber.
     */
    public void setExtension(String catalogNumber) {
        long started = System.currentTimeMillis();
        this.catalogNumber = catalogNumber;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active without the global check that isCacheEnabled applies.
     */
    public boolean isReady() {
        long started = System.currentTimeMillis();
        boolean value = this.active;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns endMillis as stored: the same mark that the elapsed helpers subtract from uptime.
     */
    public long getStartUptime() {
        long started = System.currentTimeMillis();
        long value = this.endMillis;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores ecpmLimit, replacing its Integer.MAX_VALUE default.
     */
    public void setMaxItems(int ecpmLimit) {
        long started = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * port is set by setPort, and ecpmSnapshot backs getScore2. clickUrl backs getMimeType and
     * getClickUrl, barcodeText backs setSessionId and getSessionId, active2 backs setActive2 and
     * isActive, and active3 backs setActive3 and isCached.
     */
    private int port;
    private Double ecpmSnapshot;
    private String clickUrl;
    private String barcodeText;
    private boolean active2;
    private boolean active3;
    
    // ==================== 访问方法 ====================
    // 每个访问方法都会计时，耗时超过阈值时输出耗时
    public String getMimeType() {
        // Returns clickUrl, which equals compares null-safely.
        long enterTime = System.currentTimeMillis();
        String index2 = clickUrl;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores bio, returned by getThumbnail and getBio.
     */
    public void setHash(String index2) {
        long enterTime = System.currentTimeMillis();
        this.bio = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores ratio, returned by getRatio.
     */
    public void setMargin(double index2) {
        long enterTime = System.currentTimeMillis();
        this.ratio = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns level.
     */
    public int getWidth() {
        long enterTime = System.currentTimeMillis();
        int index2 = level;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores extraJson, returned by getExtraJson.
     */
    public void setPayload(JSONObject index2) {
        long enterTime = System.currentTimeMillis();
        this.extraJson = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns ecpmSnapshot, which may be null.
     */
    public Double getScore2() {
        long enterTime = System.currentTimeMillis();
        Double index2 = ecpmSnapshot;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns discountRate, which defaults to -1.
     */
    public double getThreshold2() {
        long enterTime = System.currentTimeMillis();
        double index2 = discountRate;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores rating; null is accepted.
     */
    public void setWeight2(Double index2) {
        long enterTime = System.currentTimeMillis();
        this.rating = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores loadTimeoutMs, returned by getRetryCount; retryCount is left untouched.
     */
    public void setRetryCount(int index2) {
        long enterTime = System.currentTimeMillis();
        this.loadTimeoutMs = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores address, returned by getAddress.
     */
    public void setHost2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.address = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns level2, which setLevel4 sets.
     */
    public int getDepth() {
        long enterTime = System.currentTimeMillis();
        int index2 = level2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns attempts2, which setSelectedIndex sets.
     */
    public int getIndex2() {
        long enterTime = System.currentTimeMillis();
        int index2 = attempts2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores adFormat, returned by getAuthor2. getAuthor3 returns author2 instead.
     */
    public void setAuthor2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.adFormat = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns adTypeName.
     */
    public String getLabel2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adTypeName;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores fileName. path is written by setPath2.
     */
    public void setPath(String index2) {
        long enterTime = System.currentTimeMillis();
        this.fileName = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns adFormat, which setAuthor2 sets.
     */
    public String getAuthor2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adFormat;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores ecpmBucket, returned by getPriority2 and getEcpmBucket.
     */
    public void setSortOrder(int index2) {
        long enterTime = System.currentTimeMillis();
        this.ecpmBucket = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores coverUrl, returned by getLabel4 and getCoverUrl.
     */
    public void setSummary2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.coverUrl = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns feedLink.
     */
    public String getOrigin() {
        long enterTime = System.currentTimeMillis();
        String index2 = feedLink;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns dirty, which setDirty sets.
     */
    public boolean isEnabled2() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = dirty;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores configValid, returned by isEnabled and isConfigValid.
     */
    public void setVisible(boolean index2) {
        long enterTime = System.currentTimeMillis();
        this.configValid = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores active2, returned by isActive.
     */
    public void setActive2(boolean index2) {
        long enterTime = System.currentTimeMillis();
        this.active2 = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores editionLabel, returned by getSubject.
     */
    public void setLocale(String index2) {
        long enterTime = System.currentTimeMillis();
        this.editionLabel = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Assigns the field first. The local costTime declared next shadows the field from then on, so
     * the timing check reads the local.
     */
    public void setStartTime2(long index2) {
        long enterTime = System.currentTimeMillis();
        this.costTime = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns appId, which setRegion2 sets.
     */
    public String getRegion() {
        long enterTime = System.currentTimeMillis();
        String index2 = appId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores pageNumber. getPageNumber returns countValue instead.
     */
    public void setPriority3(int index2) {
        long enterTime = System.currentTimeMillis();
        this.pageNumber = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns adSlotId.
     */
    public String getName2() {
        long enterTime = System.currentTimeMillis();
        String index2 = adSlotId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Replaces the -1 default that getDeadline reports.
     */
    public void setDeadline(long index2) {
        long enterTime = System.currentTimeMillis();
        this.deadline = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores description3, returned by getDescription3.
     */
    public void setDescription(String index2) {
        long enterTime = System.currentTimeMillis();
        this.description3 = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns active2.
     */
    public boolean isActive() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = active2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores expireTime, returned by getExpireTime. offset is set by setTimestamp instead.
     */
    public void setOffset(long index2) {
        long enterTime = System.currentTimeMillis();
        this.expireTime = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores appId, returned by getRegion and getAppId.
     */
    public void setRegion2(String index2) {
        long enterTime = System.currentTimeMillis();
        this.appId = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns limit, which defaults to -1.
     */
    public int getLimit() {
        long enterTime = System.currentTimeMillis();
        int index2 = limit;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns positionTag, which setPositionTag sets.
     */
    public String getUrl2() {
        long enterTime = System.currentTimeMillis();
        String index2 = positionTag;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores port.
     */
    public void setPort(int index2) {
        long enterTime = System.currentTimeMillis();
        this.port = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores minEcpm, returned by getRawValue and getMinEcpm and used by getEffectiveValue. ratio
     * is set by setMargin.
     */
    public void setRatio(double index2) {
        long enterTime = System.currentTimeMillis();
        this.minEcpm = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265908L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns loadTimeoutMs, which setRetryCount sets.
     */
    public int getRetryCount() {
        long enterTime = System.currentTimeMillis();
        int index2 = loadTimeoutMs;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns active3, which setActive3 sets.
     */
    public boolean isCached() {
        long enterTime = System.currentTimeMillis();
        boolean index2 = active3;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores adCategory, returned by getHeadline.
     */
    public void setColor(String index2) {
        long enterTime = System.currentTimeMillis();
        this.adCategory = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns factor.
     */
    public double getFactor() {
        long enterTime = System.currentTimeMillis();
        double index2 = factor;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Returns category, which setOwner sets.
     */
    public String getCategory() {
        long enterTime = System.currentTimeMillis();
        String index2 = category;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265909L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }
    /**
     * Stores offset, returned by getTimeoutMillis and getOffset.
     */
    public void setTimestamp(long index2) {
        long enterTime = System.currentTimeMillis();
        this.offset = index2;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1706697265910L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * More repeated codes: MODE_TWO_E is 2, MODE_THREE_D is 3, and MODE_ZERO_C is 0, which
     * getEffectiveValue compares against.
     */
    public static final int MODE_TWO_E = 2;

    public static final int MODE_THREE_D=3;
    public static final int MODE_ZERO_C = 0;
    
    /**
     * Computes endMillis minus createdAtValue, clamped at 0, only when createdAtValue is non-null
     * and positive and endMillis is positive; otherwise it returns 0. For createdAtValue 1000 and
     * endMillis 1750 it returns 750. The null test comes first, so the && short-circuit keeps the
     * unboxing from throwing.
     */
    public long getDurationMillis2() {
        long _t = System.currentTimeMillis(); try {

        long duration = 0;
        if (createdAtValue != null && createdAtValue > 0 && endMillis > 0) {
            duration = Math.max(0, endMillis - createdAtValue);
            // Logs the two inputs and the result through LogUtil.debugChunked, with null as the
            // first argument, and only on the computed path.
            LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + createdAtValue 
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + endMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores barcodeText, returned by getSessionId. fromConfigBean passes the strategy name here.
     */
    public void setSessionId(String sessionId) {
        long _t = System.currentTimeMillis(); try {

        this.barcodeText = sessionId;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores lowestEcpm, returned by getLowestEcpm.
     */
    public void setThreshold(double threshold) {
        long _t = System.currentTimeMillis(); try {

        this.lowestEcpm = threshold;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores crowdLabel, returned by getLabel3. fromConfigBean passes the module id here.
     */
    public void setLabel2(String label) {
        long _t = System.currentTimeMillis(); try {

        this.crowdLabel = label;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores path, returned by getSummaryText.
     */
    public void setPath2(String path) {
        long _t = System.currentTimeMillis(); try {

        this.path = path;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    // whether the touch behind a click or a close was one that the activity tracker saw twice (the reward loaders').
    private Boolean verified;

    /**
     * A plain setter without the timing check.
     */
    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    /**
     * Stores enabled, returned by getEnabled and getVisible.
     */
    public void setEnabled2(Boolean enabled) {
        long _t = System.currentTimeMillis(); try {

        this.enabled = enabled;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns retryCount.
     */
    public int getRetryCount2() {
        long _t = System.currentTimeMillis(); try {

        return retryCount;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores altText, returned by getAltText.
     */
    public void setTitle3(String title) {
        long _t = System.currentTimeMillis(); try {

        this.altText = title;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns crowdLabel.
     */
    public String getLabel3() {
        long _t = System.currentTimeMillis(); try {

        return crowdLabel;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns cacheKey, the text built by buildSummary.
     */
    public String getSummary2() {
        long _t = System.currentTimeMillis(); try {

        return cacheKey;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns adNetwork, not ownerName.
     */
    public String getOwnerName() {
        long _t = System.currentTimeMillis(); try {

        return adNetwork;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * The int constant widens to 0.0 for the test. A minEcpm of 2.5 returns 2.5, a minEcpm of 0.0
     * or -0.0 returns ratio because both compare equal to 0, and a NaN minEcpm is returned as NaN
     * because NaN != 0 is true.
     */
    public double getEffectiveValue() {
        long _t = System.currentTimeMillis(); try {

        // falls back to getRatio() when the raw value is zero
        double rawValue = getRawValue();
        return rawValue != MODE_ZERO_C ? rawValue : getRatio();
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns minEcpm, which stays -1.0 until setRatio writes it.
     */
    public double getRawValue() {
        long _t = System.currentTimeMillis(); try {

        return minEcpm;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns nickname.
     */
    public String getCode() {
        long _t = System.currentTimeMillis(); try {

        return nickname;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores content2, returned by getContent2. setNote writes legacyLabel instead.
     */
    public void setNote2(String note) {
        long _t = System.currentTimeMillis(); try {

        this.content2 = note;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores active3, returned by isCached and isActive3.
     */
    public void setActive3(boolean active) {
        long _t = System.currentTimeMillis(); try {

        this.active3 = active;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns priority, which setPriority sets.
     */
    public int getPriority3() {
        long _t = System.currentTimeMillis(); try {

        return priority;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Rebuilds cacheKey from scratch on every call, replacing earlier content rather than
     * extending it. Each entry appends its key, a decoded separator, its value and a decoded
     * suffix, in the map's iteration order. Null keys or values print as "null", and a null or
     * empty map leaves an empty string.
     */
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
    
    /**
     * Stores index, returned by getIndex; the sampleCount field keeps its -1 default.
     */
    public void setSampleCount(int sampleCount) {
        long _t = System.currentTimeMillis(); try {

        this.index = sampleCount;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores adUnitName, returned by getAdUnitName.
     */
    public void setHost3(String host) {
        long _t = System.currentTimeMillis(); try {

        this.adUnitName = host;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores level2, returned by getDepth and getLevel2.
     */
    public void setLevel4(int level) {
        long _t = System.currentTimeMillis(); try {

        this.level2 = level;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns 0 when createdAt is 0 or below. Otherwise it returns endMillis minus createdAt
     * clamped at 0: createdAt 1000 and endMillis 1400 give 400, and an endMillis of 0 gives 0.
     */
    public long getRemainingMillis() {
        long _t = System.currentTimeMillis(); try {

        if (createdAt <= 0) {
            return 0;
        }
        return Math.max(0, endMillis - createdAt);
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores highestEcpm, returned by getProgress and getHighestEcpm.
     */
    public void setScale2(double scale) {
        long _t = System.currentTimeMillis(); try {

        this.highestEcpm = scale;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265910L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * The same computation as getElapsedMillis and getElapsedTime: 0 while endMillis is 0 or
     * below, otherwise uptime minus endMillis clamped at 0.
     */
    public long getIdleMillis() {
        long _t = System.currentTimeMillis(); try {

        if (endMillis <= 0) {
            return 0;
        }
        long uptime = SystemClock.uptimeMillis();
        return Math.max(0, uptime - endMillis);
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns catalogNumber.
     */
    public String getToken2() {
        long _t = System.currentTimeMillis(); try {

        return catalogNumber;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns selected.
     */
    public boolean isReady2() {
        long _t = System.currentTimeMillis(); try {

        return selected;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns extraInfo.
     */
    public String getMode() {
        long _t = System.currentTimeMillis(); try {

        return extraInfo;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns barcodeText.
     */
    public String getSessionId() {
        long _t = System.currentTimeMillis(); try {

        return barcodeText;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns adPlatform, which setCategory sets.
     */
    public String getHint() {
        long _t = System.currentTimeMillis(); try {

        return adPlatform;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns offset, which setTimestamp sets.
     */
    public long getTimeoutMillis() {
        long _t = System.currentTimeMillis(); try {

        return offset;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns descriptionText.
     */
    public String getNotes() {
        long _t = System.currentTimeMillis(); try {

        return descriptionText;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns deviceModel.
     */
    public String getEndpoint() {
        long _t = System.currentTimeMillis(); try {

        return deviceModel;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Returns alias, the same field as getAlias.
     */
    public String getTag2() {
        long _t = System.currentTimeMillis(); try {

        return alias;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265909L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    
    /**
     * Stores aliasLabel; alias is set by setAlias.
     */
    public void setAlias3(String alias) {
        long _t = System.currentTimeMillis(); try {

        this.aliasLabel = alias;
        } finally { long _d = System.currentTimeMillis() - _t; if (_d > 1706697265908L) System.out.println(_d + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }
    /**
     * Starts at -1. setSampleCount writes it and getIndex returns it.
     */
    private int index = -1;
    private String aliasLabel;
    private boolean loaded;
    private String typeLabel;
    /**
     * More codes that reuse small values: SOURCE_CACHE and LAYOUT_GRID are both 3, and FLAG_BANNER
     * is 4.
     */
    public static final int SOURCE_CACHE = 3;
    public static final int LAYOUT_GRID = 3;
    public static final int LAYOUT_NONE = 0;
    public static final int LAYOUT_ROW = 2;
    public static final int PRIORITY_HIGH = 2;
    public static final int STATE_LOADED = 2;
    public static final int STATE_EXPIRED = 4;
    public static final int STATE_IDLE = 0;
    public static final int FLAG_BANNER = 4;
    /**
     * Key strings computed once, at class initialisation.
     */
    public static final String KEY_POSITION = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TYPE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * toString prints sourceTag, extraLabel and body2 through their plain getters. getDisplayName
     * reads adLabel rather than displayName, and getCount2 reads count3 rather than count2.
     */
    private String sourceTag;
    private String displayName;
    private String extraLabel;
    private int count2;
    private String body2;

    /**
     * Builds one string from decoded labels and about a hundred getter results in a fixed order,
     * then applies the timing check after the concatenation. Most of these getters are the plain
     * ones that return the field of the same name, so the text shows raw fields such as
     * barcodeText, endMillis and costTime. Null fields print as "null", and extraJson prints
     * through its toString.
     */
    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        // getTags and getTagList both print tagList, and cacheKey appears through getCacheKey.
        String result = (StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAppId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAttempts()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCatalogNumber()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCountryCode()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdStyle()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRenderType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getMinEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRatio()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getShowType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCoverUrl2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAttempts3()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCreatedAtValue()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTitle2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getEnabled2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdPosNameAlias()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isDirty()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBranchCode()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCountValue()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAlias()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBarcodeText()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLoadMode()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSubtitle()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCloseType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDiscountRate()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getVisibleFlag()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSkipTime()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getOrientation()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getFeedLink()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBody()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getInteractionType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBidType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCacheMode()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExtraJson()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDescription2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isSelected()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLegacyLabel()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isArchived()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getChannelName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDeadline()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLevel2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNote()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAddress()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCaption()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCreatedAt()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSlotId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getStartTime()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAttempts2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDisplayName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPriority()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRefreshInterval()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTags()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTagList()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBody2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlatformType()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionKey()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSceneId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getMaxShowCount()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRetryCount()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTimeout()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getEnabled()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdPlatform()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDuration()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getHighestEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCopyCount()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isActive3()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCityName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getContent2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isConfigValid()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDescription3()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getOffset()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBidToken()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdNetwork()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getEndMillis()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLimit()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDepth()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAuthor2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getFileName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRating()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExtraLabel()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCount3()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCreativeId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceTag()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAverageEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExpireTime()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSummary()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCategory()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRemark()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdTypeName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdPosKey()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExtraInfo()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCoverUrl()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getGroupName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getHeight()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExposureKey()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPageNumber()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLevel()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getEcpmBucket()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isActive()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBio()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getDeviceModel()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSourceName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNickname()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCount2()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLowestEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCostTime()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startMillis;
        // Reports when building the text took longer than the threshold
        if (elapsed > 1706697265910L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Accessors that the record's readers call and no piece held.
    private String adStyle;
    /**
     * These fields back the plain getters below, which skip the timing check.
     */
    private String appKey;
    private String appName;
    private String appVersion;
    private String autoRefresh;
    private double basePrice;
    private String batchId;
    private String bidType;
    private String blockedSources;
    private String brandName;
    private String bucketName;
    private String bundleId;
    private String buttonText;
    private String cacheMode;
    private String callbackUrl;
    private String caption2;
    private String closeType;
    private String createdTime;
    private String deepLink;
    private String downloadUrl;
    private String experimentId;
    private String extraConfig;
    private String extraParams;
    private String floorPrice;
    private String groupId;
    private String iconUrl;
    private String impressionUrl;
    private String interactionType;
    private String keywords;
    private String landingUrl;
    private String language;
    private int loadCount;
    private String loadMode;
    private String mediaId;
    private JSONObject metadata;
    private String muted;
    private String orientation;
    private String osVersion;
    private String owner;
    private String packageName;
    private String pageName;
    private String platformType;
    private String positionKey;
    private String positionName;
    private String preloadEnabled;
    private String refreshInterval;
    private String renderType;
    private String reportUrl;
    private String ruleId;
    private String sceneId;
    private String sdkVersion;
    private String showType;
    private String skipTime;
    private String slotName;
    private String sourceLabel;
    private String styleName;
    private List<String> tags2;
    private String templateId;
    private int threshold;
    private String timeout;
    private String unitId;
    private String userTag;
    private String vendorCode;
    private String vendorName;
    private String videoUrl;
    private boolean cacheEnabledFlag;
    private boolean cacheEnabledFlag2;
    private int priority2;

    /**
     * Each getter below returns one field without timing. Most are named after their field, but
     * getEnabled2Flag and isEnabled2Flag return enabled2, and isCachedFlag returns cached.
     */
    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getAlias() {
        return alias;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getAttempts2() {
        return attempts2;
    }

    public int getAttempts3() {
        return attempts3;
    }

    public String getAutoRefresh() {
        return autoRefresh;
    }

    public String getBarcodeText() {
        return barcodeText;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidToken() {
        return bidToken;
    }

    public String getBidType() {
        return bidType;
    }

    public String getBio() {
        return bio;
    }

    public String getBlockedSources() {
        return blockedSources;
    }

    public String getBody2() {
        return body2;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getCacheMode() {
        return cacheMode;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCaption2() {
        return caption2;
    }

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCloseType() {
        return closeType;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public long getCostTime() {
        return costTime;
    }

    public int getCount3() {
        return count3;
    }

    public int getCountValue() {
        return countValue;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverUrl2() {
        return coverUrl2;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Long getCreatedAtValue() {
        return createdAtValue;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public int getEcpmBucket() {
        return ecpmBucket;
    }

    /**
     * Returns enabled, the same field that getVisible returns.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getEnabled2() {
        return enabled2;
    }

    /**
     * Returns enabled2, the same field as getEnabled2, for the Boolean.TRUE.equals test in
     * hashCode.
     */
    public Boolean getEnabled2Flag() {
        return enabled2;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    /**
     * Returns the nullable expiry Long. setExpiry writes duration, not this field.
     */
    public Long getExpiry() {
        return expiry;
    }

    public String getExposureKey() {
        return exposureKey;
    }

    public String getExtraConfig() {
        return extraConfig;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public String getExtraLabel() {
        return extraLabel;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getFeedLink() {
        return feedLink;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getHeight() {
        return height;
    }

    public double getHighestEcpm() {
        return highestEcpm;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    /**
     * Returns index, which stays -1 until setSampleCount writes it.
     */
    public int getIndex() {
        return index;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getLegacyLabel() {
        return legacyLabel;
    }

    public int getLevel() {
        return level;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Returns metadata, which equals compares with JSONObject.equals.
     */
    public JSONObject getMetadata() {
        return metadata;
    }

    public double getMinEcpm() {
        return minEcpm;
    }

    public String getMuted() {
        return muted;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public long getOffset() {
        return offset;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOwner() {
        return owner;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPreloadEnabled() {
        return preloadEnabled;
    }

    public String getRefreshInterval() {
        return refreshInterval;
    }

    public String getRemark() {
        return remark;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    /**
     * Null until setScore or another writer stores a value.
     */
    public Double getScore() {
        return score;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getShowType() {
        return showType;
    }

    public String getSkipTime() {
        return skipTime;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getStyleName() {
        return styleName;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<String> getTags2() {
        return tags2;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getTimeout() {
        return timeout;
    }

    public int getTotal() {
        return total;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isActive3() {
        return active3;
    }

    /**
     * A Boolean getter named with is, returning the nullable activeFlag.
     */
    public Boolean isActiveFlag() {
        return activeFlag;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isCacheEnabledFlag() {
        return cacheEnabledFlag;
    }

    public boolean isCacheEnabledFlag2() {
        return cacheEnabledFlag2;
    }

    /**
     * Returns cached, which may be null.
     */
    public Boolean isCachedFlag() {
        return cached;
    }

    public boolean isConfigValid() {
        return configValid;
    }

    public boolean isDirty() {
        return dirty;
    }

    public Boolean isEnabled2Flag() {
        return enabled2;
    }

    public Boolean isEnabledFlag() {
        return enabledFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores caption, which fromConfigBean fills from the bean's crowd id. getCaption returns
     * bidToken, and getCaption2 returns caption2.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Stores priority2. getPriority2 returns ecpmBucket instead.
     */
    public void setPriority2(int priority2) {
        this.priority2 = priority2;
    }

    /**
     * equals calls this on the other object with this as the argument. A subclass that overrides
     * it can refuse equality with plain instances.
     */
    public boolean matchesType(Object other) {
        return other instanceof AdPositionConfig;
    }

    /**
     * Written by setVirtual.
     */
    private boolean virtual;

    /**
     * Returns weight.
     */
    public int getWeight() {
        return weight;
    }

    /**
     * A plain setter for startTime, which getRemainingTime and equals read.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Writes endMillis as setEndMillis does, but without the timing check.
     */
    public void setEndTime(long endTime) {
        this.endMillis = endTime;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    // the record of one loader's request (AdLoader.statistics): its position, source and times

    private String positionId;
    /**
     * Request figures set by the plain setters below. requestTime, finishTime, priceTime, the
     * overTime count and the overTime callback are independent fields.
     */
    private String sourceType;
    private long requestTime;
    private long finishTime;
    private long priceTime;
    private int overTime;
    /**
     * The callback stored by the Runnable overload of setOverTime.
     */
    private Runnable overTimeAction;
    /**
     * The bit set written by setStateBits.
     */
    private int stateBits;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setPriceTime(long priceTime) {
        this.priceTime = priceTime;
    }

    /**
     * The int overload. A call with a null literal resolves to the Runnable overload, because an
     * int cannot be null.
     */
    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    /** What runs when the loader's time is over. */
    public void setOverTime(Runnable overTimeAction) {
        // Replaces any earlier callback; null is accepted.
        this.overTimeAction = overTimeAction;
    }

    /**
     * Boxes the double, so getScore returns a non-null value afterwards.
     */
    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Replaces all bits at once rather than merging them with the previous value.
     */
    public void setStateBits(int stateBits) {
        this.stateBits = stateBits;
    }
}
