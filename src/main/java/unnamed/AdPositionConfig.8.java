package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {
    public static final int FLAG_LIST = 1;
    public static final int FLAG_DETAIL = 4;
    public static final int SOURCE_LOCAL = 1;
    public static final int SOURCE_REMOTE = 2;
    public static final int SOURCE_CACHE = 3;
    public static final int LAYOUT_GRID = 3;
    public static final int LAYOUT_NONE = 0;
    public static final int LAYOUT_ROW = 2;
    public static final int PRIORITY_HIGH = 2;
    public static final int STATE_LOADED = 2;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EXPIRED = 4;
    public static final int STATE_IDLE = 0;
    public static final int INVALID_VALUE = -1;
    public static final int FLAG_BANNER = 4;
    public static final String KEY_POSITION = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TYPE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private String adSlotId;
    private String deviceModel;
    private int retryCount;
    private String adTypeName;
    private Long createdAtValue;
    private int pageNumber;
    private String title2;
    private String coverUrl;
    private List<String> tagList;
    private Double rating;
    private String adNetwork;
    private int attempts;
    private JSONObject extraJson;
    private String extraInfo;
    private long createdAt;
    private int count3;
    private String remark;
    private String summary;
    private String subtitle;
    private String coverUrl2;
    private Boolean enabled;
    private String cacheKey;
    private int attempts3;
    private String appId;
    private String description;
    private String address;
    private String sourceTag;
    private String author2;
    private String adPosNameAlias;
    private List<String> tags;
    private long startTime;
    private String bidToken;
    private String displayName;
    private String caption;
    private String branchCode;
    private boolean dirty;
    private String body;
    private Boolean enabled2;
    private String description2;
    private String alias;
    private int copyCount;
    private boolean selected;
    private String channelName;
    private int ecpmBucket;
    private long offset;
    private String creativeId;
    private String adSourceName;
    private String countryCode;
    private String fileName;
    private boolean archived;
    private long duration;
    private int depth;
    private String exposureKey;
    private double minEcpm;
    private String cityName;
    private long expireTime;
    private String nickname;
    private String barcodeText;
    private String adPlatform;
    private int countValue;
    private String bio;
    private boolean configValid;
    private String extraLabel;
    private String description3;
    private String groupName;
    private int level;
    private String adPosKey;
    private int height;
    private Boolean visibleFlag;
    private String category;
    private long costTime;
    private int level2;
    private int count2;
    private long endMillis;
    private boolean active3;
    private String feedLink;
    private String catalogNumber;
    private String content2;
    @Deprecated
    private String legacyLabel;
    private String note;
    private double ratio;
    private String body2;
    private long deadline = -1;
    private double lowestEcpm = -1;
    private double averageEcpm = -1;
    private double discountRate = -1;
    private double highestEcpm = -1;
    private int attempts2 = 0;
    private int limit = -1;
    private boolean active = AdConfigManager3.isPrimaryEnabled();

    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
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
}
