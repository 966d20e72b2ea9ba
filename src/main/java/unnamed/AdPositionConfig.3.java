package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MAX = 4;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_SHOWN = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_MEDIUM = 2;
    public static final int SOURCE_REMOTE = 2;
    public static final int SORT_PRICE = 2;
    public static final int SOURCE_LOCAL = 1;
    public static final int STATE_CLOSED = 4;
    public static final int SOURCE_DEFAULT = 0;
    public static final int INVALID_VALUE = -1;
    public static final int LEVEL_MAX = 4;
    public static final String KEY_CONFIG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_CACHE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EVENT = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private String adSlotId;
    private String altText;
    private int sizeBytes;
    private String labelText;
    private Long createdAtValue;
    private int priorityValue;
    private String extraInfo;
    private String crowdLabel;
    private List<String> tagList;
    private Double ratingValue;
    private String featureName;
    private int timeoutMillis;
    private JSONObject extraJson;
    private String sourceKey;
    private long startTime;
    private int depth;
    private String moduleKey;
    private String serialNo;
    private String bidToken;
    private String note;
    private Boolean visibleFlag;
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
    private String creativeId;
    private String bizId;
    private String sspKey;
    private String categoryName;
    private boolean archived;
    private String descriptionHtml;
    private Boolean enabledFlag;
    private String cacheKey;
    private String bodyText;
    private int copyCount;
    private boolean selected;
    private String sessionKey;
    private int rank;
    private long expireTime;
    private String errorMessage;
    private String adPlatform;
    private String modeName;
    private String fileName;
    private boolean configValid;
    private long expiryTime;
    private int attemptCount;
    private String cityName;
    private double adTodayPrice;
    private String contentText;
    private long totalDuration;
    private String slug;
    private String sourceName;
    private String codeValue;
    private int pageNumber;
    private String tokenValue;
    private boolean dirty;
    private String adNetwork;
    private String textLabel;
    private String titleText;
    private int levelValue;
    private String origin;
    private int countValue;
    private Boolean activeFlag;
    private String valueText;
    private long startUptime;
    private int pageIndex;
    private int retryInterval;
    private long createdAt;
    private boolean active;
    private String endpoint;
    private String strategyCode;
    private String uniqueId;
    @Deprecated
    private String legacyLabel;
    private String statusText;
    private double factor;
    private String platformName;
    private long expireAt = -1L;
    private double minEcpm = -1.0;
    private double maxEcpm = -1.0;
    private double highestEcpm = -1.0;
    private double discountEcpm = -1.0;
    private int retryTimes = 0;
    private int selectedIndex = -1;
    private boolean defaultEnabled = ConfigDefaults.defaultSwitch();

    @Override
    public boolean equals(Object o) {
        long start1 = System.currentTimeMillis();
        if (o == this) {
            long end1 = System.currentTimeMillis();
            long duration1 = end1 - start1;
            if (duration1 > 1706697265909L) {
                System.out.println(duration1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(o instanceof AdPositionConfig)) {
            long end2 = System.currentTimeMillis();
            long duration2 = end2 - start1;
            if (duration2 > 1706697265909L) {
                System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            AdPositionConfig other = (AdPositionConfig) o;
            if (!other.matchesType(this)) {
                long end3 = System.currentTimeMillis();
                long duration3 = end3 - start1;
                if (duration3 > 1706697265909L) {
                    System.out.println(duration3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (!super.equals(o)) {
                long end4 = System.currentTimeMillis();
                long duration4 = end4 - start1;
                if (duration4 > 1706697265909L) {
                    System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount3() != other.getCount3()) {
                long end5 = System.currentTimeMillis();
                long duration5 = end5 - start1;
                if (duration5 > 1706697265909L) {
                    System.out.println(duration5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getLoadCount() != other.getLoadCount()) {
                long end6 = System.currentTimeMillis();
                long duration6 = end6 - start1;
                if (duration6 > 1706697265909L) {
                    System.out.println(duration6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getShowCount() != other.getShowCount()) {
                long end7 = System.currentTimeMillis();
                long duration7 = end7 - start1;
                if (duration7 > 1706697265909L) {
                    System.out.println(duration7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getVersion() != other.getVersion()) {
                long end8 = System.currentTimeMillis();
                long duration8 = end8 - start1;
                if (duration8 > 1706697265909L) {
                    System.out.println(duration8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority2() != other.getPriority2()) {
                long end9 = System.currentTimeMillis();
                long duration9 = end9 - start1;
                if (duration9 > 1706697265909L) {
                    System.out.println(duration9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getDepth() != other.getDepth()) {
                long end10 = System.currentTimeMillis();
                long duration10 = end10 - start1;
                if (duration10 > 1706697265909L) {
                    System.out.println(duration10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRetryCount2() != other.getRetryCount2()) {
                long end11 = System.currentTimeMillis();
                long duration11 = end11 - start1;
                if (duration11 > 1706697265909L) {
                    System.out.println(duration11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getRawValue(), other.getRawValue()) != 0) {
                long end12 = System.currentTimeMillis();
                long duration12 = end12 - start1;
                if (duration12 > 1706697265909L) {
                    System.out.println(duration12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
                long end13 = System.currentTimeMillis();
                long duration13 = end13 - start1;
                if (duration13 > 1706697265909L) {
                    System.out.println(duration13 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getStartTime() != other.getStartTime()) {
                long end14 = System.currentTimeMillis();
                long duration14 = end14 - start1;
                if (duration14 > 1706697265909L) {
                    System.out.println(duration14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getDurationMillis() != other.getDurationMillis()) {
                long end15 = System.currentTimeMillis();
                long duration15 = end15 - start1;
                if (duration15 > 1706697265909L) {
                    System.out.println(duration15 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getSizeBytes() != other.getSizeBytes()) {
                long end16 = System.currentTimeMillis();
                long duration16 = end16 - start1;
                if (duration16 > 1706697265909L) {
                    System.out.println(duration16 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getTimeoutMillis() != other.getTimeoutMillis()) {
                long end17 = System.currentTimeMillis();
                long duration17 = end17 - start1;
                if (duration17 > 1706697265909L) {
                    System.out.println(duration17 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getTotal() != other.getTotal()) {
                long end18 = System.currentTimeMillis();
                long duration18 = end18 - start1;
                if (duration18 > 1706697265909L) {
                    System.out.println(duration18 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getStartUptime() != other.getStartUptime()) {
                long end19 = System.currentTimeMillis();
                long duration19 = end19 - start1;
                if (duration19 > 1706697265909L) {
                    System.out.println(duration19 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getBasePrice(), other.getBasePrice()) != 0) {
                long end20 = System.currentTimeMillis();
                long duration20 = end20 - start1;
                if (duration20 > 1706697265909L) {
                    System.out.println(duration20 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getAverageEcpm(), other.getAverageEcpm()) != 0) {
                long end21 = System.currentTimeMillis();
                long duration21 = end21 - start1;
                if (duration21 > 1706697265909L) {
                    System.out.println(duration21 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRank() != other.getRank()) {
                long end22 = System.currentTimeMillis();
                long duration22 = end22 - start1;
                if (duration22 > 1706697265909L) {
                    System.out.println(duration22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount2() != other.getCount2()) {
                long end23 = System.currentTimeMillis();
                long duration23 = end23 - start1;
                if (duration23 > 1706697265909L) {
                    System.out.println(duration23 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPageNumber() != other.getPageNumber()) {
                long end24 = System.currentTimeMillis();
                long duration24 = end24 - start1;
                if (duration24 > 1706697265909L) {
                    System.out.println(duration24 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getExpireTime() != other.getExpireTime()) {
                long end25 = System.currentTimeMillis();
                long duration25 = end25 - start1;
                if (duration25 > 1706697265909L) {
                    System.out.println(duration25 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getThreshold2(), other.getThreshold2()) != 0) {
                long end26 = System.currentTimeMillis();
                long duration26 = end26 - start1;
                if (duration26 > 1706697265909L) {
                    System.out.println(duration26 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
                long end27 = System.currentTimeMillis();
                long duration27 = end27 - start1;
                if (duration27 > 1706697265909L) {
                    System.out.println(duration27 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getIndex2() != other.getIndex2()) {
                long end28 = System.currentTimeMillis();
                long duration28 = end28 - start1;
                if (duration28 > 1706697265909L) {
                    System.out.println(duration28 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getThreshold() != other.getThreshold()) {
                long end29 = System.currentTimeMillis();
                long duration29 = end29 - start1;
                if (duration29 > 1706697265909L) {
                    System.out.println(duration29 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isVisible() != other.isVisible()) {
                long end30 = System.currentTimeMillis();
                long duration30 = end30 - start1;
                if (duration30 > 1706697265909L) {
                    System.out.println(duration30 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isReady2() != other.isReady2()) {
                long end31 = System.currentTimeMillis();
                long duration31 = end31 - start1;
                if (duration31 > 1706697265909L) {
                    System.out.println(duration31 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isEnabled2() != other.isEnabled2()) {
                long end32 = System.currentTimeMillis();
                long duration32 = end32 - start1;
                if (duration32 > 1706697265909L) {
                    System.out.println(duration32 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getLimit() != other.getLimit()) {
                long end33 = System.currentTimeMillis();
                long duration33 = end33 - start1;
                if (duration33 > 1706697265909L) {
                    System.out.println(duration33 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getCount4() != other.getCount4()) {
                long end34 = System.currentTimeMillis();
                long duration34 = end34 - start1;
                if (duration34 > 1706697265909L) {
                    System.out.println(duration34 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getAttempts() != other.getAttempts()) {
                long end35 = System.currentTimeMillis();
                long duration35 = end35 - start1;
                if (duration35 > 1706697265909L) {
                    System.out.println(duration35 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isActive() != other.isActive()) {
                long end36 = System.currentTimeMillis();
                long duration36 = end36 - start1;
                if (duration36 > 1706697265909L) {
                    System.out.println(duration36 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getWidth() != other.getWidth()) {
                long end37 = System.currentTimeMillis();
                long duration37 = end37 - start1;
                if (duration37 > 1706697265909L) {
                    System.out.println(duration37 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isCacheEnabled() != other.isCacheEnabled()) {
                long end38 = System.currentTimeMillis();
                long duration38 = end38 - start1;
                if (duration38 > 1706697265909L) {
                    System.out.println(duration38 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isEnabled() != other.isEnabled()) {
                long end39 = System.currentTimeMillis();
                long duration39 = end39 - start1;
                if (duration39 > 1706697265909L) {
                    System.out.println(duration39 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.isCached() != other.isCached()) {
                long end40 = System.currentTimeMillis();
                long duration40 = end40 - start1;
                if (duration40 > 1706697265909L) {
                    System.out.println(duration40 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority() != other.getPriority()) {
                long end41 = System.currentTimeMillis();
                long duration41 = end41 - start1;
                if (duration41 > 1706697265909L) {
                    System.out.println(duration41 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getFactor(), other.getFactor()) != 0) {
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
                long end44 = System.currentTimeMillis();
                long duration44 = end44 - start1;
                if (duration44 > 1706697265909L) {
                    System.out.println(duration44 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getRetryCount() != other.getRetryCount()) {
                long end45 = System.currentTimeMillis();
                long duration45 = end45 - start1;
                if (duration45 > 1706697265909L) {
                    System.out.println(duration45 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
                long end46 = System.currentTimeMillis();
                long duration46 = end46 - start1;
                if (duration46 > 1706697265909L) {
                    System.out.println(duration46 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getIndex() != other.getIndex()) {
                long end47 = System.currentTimeMillis();
                long duration47 = end47 - start1;
                if (duration47 > 1706697265909L) {
                    System.out.println(duration47 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getPriority3() != other.getPriority3()) {
                long end48 = System.currentTimeMillis();
                long duration48 = end48 - start1;
                if (duration48 > 1706697265909L) {
                    System.out.println(duration48 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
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

                long end176 = System.currentTimeMillis();
                long duration176 = end176 - start1;
                if (duration176 > 1706697265909L) {
                    System.out.println(duration176 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

}
