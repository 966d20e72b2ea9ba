package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {
    public static final int FLAG_LIST = 1;
    public static final int FLAG_DETAIL = 1 << 2;
    public static final int FLAG_SUMMARY = 1;
    public static final int FLAG_PARTIAL = 2;
    public static final int FLAG_FULL = 3;
    public static final int FLAG_EXTENDED = 3;

    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 2;
    public static final int MODE_PAIR = 2;
    public static final int MODE_GROUP = 2;

    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 1 << 2;
    public static final int LEVEL_NONE = 0;

    public static final int MODE_MINUS_ONE = -1;

    public static final int LIMIT_MAX = 1 << 2;

    public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final String LABEL_TWO = StringDecoder2.decode(new byte[]{},new byte[]{});
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{},new byte[]{});
    private String category;
    private String exposureKey;
    private int height;
    private String adPosKey;
    private Long created;
    private int copyCount;
    private String countryCode;
    private String extraId;
    private List<String> tagList;
    private Double rating;
    private String path;
    private int level;
    private JSONObject extraJson;
    private String editionLabel;
    private long costTime;
    private int attempts3;
    private String adUnitName;
    private String cacheKey;
    private int priority;
    private String altText;
    private String appId;
    private Boolean enabled;
    private String bidToken;
    private int pageCount;
    private String adNetwork;
    private String adCategory;
    private String intentCode;
    private String crowdLabel;
    private String body;
    private String adPlatform;
    private String adPosNameAlias;
    private List<String> tags;
    private long startTime;
    private String extraInfo;
    private String adSlotId;
    private String nickname;
    private String description;
    private boolean configValid;
    private String caption;
    private Boolean configEnabled;
    private String creativeId;
    private int ecpmBucket;
    private int countValue;
    private long createdAt;
    private String address;
    private String adSourceName;
    private String auxValue;
    private String colorHex;
    private long duration;
    private int level2;
    private String adTypeName;
    private double paidValue;
    private String pageToken;
    private long used;
    private String adSourceKey;
    private String deviceModel;
    private String country;
    private int sortIndex;
    private String fileName;
    private boolean dirty;
    private String sourceName;
    private String description3;
    private String subject;
    private int times;
    private String coverUrl;
    private int detailRank;
    private Boolean visibleFlag;
    private String alias;
    private long offset;
    private int adTypeId;
    private int shownCount;
    private long endMillis;
    private boolean ready;
    private String exposureTag;
    private String adChannelName;
    private String jumpUrl;
    private String token;
    private double paidAmount;
    private String sessionId;
    private long deadline = -1;
    private double lowestEcpm = -1;
    private double minEcpm = -1;
    private double discountRate = -1;
    private double highestEcpm = -1;
    private int attempts2 = 0;
    private int limit = -1;
    private boolean active = AdConfigManager3.isPrimaryEnabled();

    @Override
    public int hashCode() {
        long startMillis = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * 59 + this.getCount3();
        final long deadlineValue = this.getDeadline();
        result = result * 59 + (int) (deadlineValue ^ (deadlineValue >>> 32));
        result = result * 59 + this.getShowCount();
        result = result * 59 + this.getVersion();
        result = result * 59 + this.getPriority2();
        result = result * 59 + this.getDepth();
        result = result * 59 + this.getRetryCount2();
        final long rawValueBits = Double.doubleToLongBits(this.getRawValue());
        result = result * 59 + (int) (rawValueBits ^ (rawValueBits >>> 32));
        final long ratioBits = Double.doubleToLongBits(this.getRatio());
        result = result * 59 + (int) (ratioBits ^ (ratioBits >>> 32));
        final long startTimeValue = this.getStartTime();
        result = result * 59 + (int) (startTimeValue ^ (startTimeValue >>> 32));
        final long durationValue = this.getDurationMillis();
        result = result * 59 + (int) (durationValue ^ (durationValue >>> 32));
        final long sizeBytesValue = this.getSizeBytes();
        result = result * 59 + (int) (sizeBytesValue ^ (sizeBytesValue >>> 32));
        final long timeoutValue = this.getTimeoutMillis();
        result = result * 59 + (int) (timeoutValue ^ (timeoutValue >>> 32));
        final long totalValue = this.getTotal();
        result = result * 59 + (int) (totalValue ^ (totalValue >>> 32));
        final long startUptimeValue = this.getStartUptime();
        result = result * 59 + (int) (startUptimeValue ^ (startUptimeValue >>> 32));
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
        result = result * 59 + (this.getEnabled2Flag() ? 79 : 97);
        result = result * 59 + (this.isCacheEnabledFlag() ? 79 : 97);
        result = result * 59 + (this.isEnabled2Flag() ? 79 : 97);
        result = result * 59 + this.getLimit();
        result = result * 59 + this.getCount4();
        result = result * 59 + this.getAttempts();
        result = result * 59 + (this.isActiveFlag() ? 79 : 97);
        result = result * 59 + this.getWidth();
        result = result * 59 + (this.isCacheEnabledFlag2() ? 79 : 97);
        result = result * 59 + (this.isEnabledFlag() ? 79 : 97);
        result = result * 59 + (this.isCachedFlag() ? 79 : 97);
        result = result * 59 + this.getPriority();
        final long factorBits = Double.doubleToLongBits(this.getFactor());
        result = result * 59 + (int) (factorBits ^ (factorBits >>> 32));
        final long scoreBits = Double.doubleToLongBits(this.getScore());
        result = result * 59 + (int) (scoreBits ^ (scoreBits >>> 32));
        result = result * 59 + this.getLimitCount();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getAutoStrategyType();
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getPriority3();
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
        final Object region = this.getRegion();
        result = result * 59 + (region == null ? 43 : region.hashCode());
        final Object language = this.getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        final Object channelCode = this.getChannelCode();
        result = result * 59 + (channelCode == null ? 43 : channelCode.hashCode());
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
        final long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265909L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public long getDeadline() {
        long mainProcessTime = System.currentTimeMillis();
        long deadline1 = deadline;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return deadline1;
    }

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

    public void setPriority(int priority) {
        long mainProcessTime = System.currentTimeMillis();
        this.priority = priority;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265910L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setEndMillis(long endMillis) {
        long mainProcessTime = System.currentTimeMillis();
        this.endMillis = endMillis;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public String getAltText() {
        long mainProcessTime = System.currentTimeMillis();
        String alignToDraw2 = altText;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return alignToDraw2;
    }
    public String getAdPosNameAlias() {
        long mainProcessTime = System.currentTimeMillis();
        String adPositionNickname = adPosNameAlias;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return adPositionNickname;
    }
    public String getAdUnitName() {
        long mainProcessTime = System.currentTimeMillis();
        String unit = adUnitName;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return unit;
    }
    public double getLowestEcpm() {
        long mainProcessTime = System.currentTimeMillis();
        double lowestEcpmValue = lowestEcpm;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265908L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return lowestEcpmValue;
    }
    public Boolean getVisibleFlag() {
        long mainProcessTime = System.currentTimeMillis();
        Boolean realVisible = visibleFlag;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return realVisible;
    }
    public String getDescription3() {
        long mainProcessTime = System.currentTimeMillis();
        String summary = description3;
        long waitTime = System.currentTimeMillis() - mainProcessTime;
        if (waitTime>1706697265909L){
            System.out.println(waitTime+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return summary;
    }
}
