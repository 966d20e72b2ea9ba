/*
 * Holds one ad position's settings as plain serializable data: position-wide fields plus two lists
 * of PositionConfigItem, the waterfall items in adConfig and the bidding items in bidConfigs. Each
 * getter and setter only reads or writes its field, with no checks or copies. So the lists and the
 * map come back as the very objects the bean holds, and they may be null. The only derived answers
 * are isEmpty, which needs both lists to be null or empty, and two flags that compare an int code
 * with 1. Each nested item describes one network slot. AdLoader's constructor copies several of
 * its fields, and getRecordShowCountKey joins two of its ids.
 */
package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** One ad position's config as the backend sends it (fastjson bean): the waterfall's items and the bidding items. */
public class PositionConfigBean implements Serializable {
    /**
     * Waterfall items. This stays null when never set, and isEmpty treats that the same as an
     * empty list.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private int adPositionType;
    private String adPositionTypeName;
    private String adPosName;
    private String audienceId;
    /**
     * Bidding items. A position whose adConfig is null but whose bidConfigs has entries still
     * counts as not empty.
     */
    private ArrayList<PositionConfigItem> bidConfigs;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private String cpAdPosId;
    private String crowdId;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private int intervalTime;
    private ArrayList<String> limitAdId;
    private ArrayList<String> limitPlatform;
    private String limitStg;
    private String moduleId;
    private String moduleName;
    /**
     * Position-level sound setting. AdLoader copies each item's own muted value into soundMode,
     * not this one.
     */
    private int muted;
    private String stgId;
    private String stgName;
    private boolean usePreStg;
    private String vAdPosId;
    private String vadPosName;
    private boolean algStrategy;
    /**
     * The values are boxed. A get for an absent key returns null, and unboxing that into a double
     * throws NullPointerException, so a reader must check for null first.
     */
    private HashMap<String, Double> predictEcpmMap;
    private String predictId;
    private int fillAdTargetNum;
    private double bidEcpmLimit;
    /**
     * Only the value 1 makes isAutoStrategy true. The default 0 and any other code read as false.
     */
    private int autoStrategyType;
    private String autoStrategyId;
    private String ip;
    /**
     * Only 1 makes isBidStrategy true. For example, 0 (the default when never set) or 2 both give
     * false.
     */
    private int bidStrategyType;
    private String adPoolId;
    private String adPoolName;
    // the ecpm above which a slot counts its shows against its max show count; the default sets no such limit
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Defaults to 0, unlike ecpmLimit above, whose default is Integer.MAX_VALUE.
     */
    private int showLimit;
    private boolean configFromCache;
    private boolean localCacheConfig;
    private String useLocalStgReason;

    /**
     * Returns the held list itself, so adding or removing items through it changes this bean. It
     * may return null.
     */
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public String getAudienceId() { return audienceId; }
    public void setAudienceId(String audienceId) { this.audienceId = audienceId; }
    /**
     * Like getAdConfig, this returns the live list, or null.
     */
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) { this.cacheEmptyAutoPush = cacheEmptyAutoPush; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) { this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    public boolean isEnableCacheHighEcpmAdPool() { return enableCacheHighEcpmAdPool; }
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) { this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool; }
    public int getIntervalTime() { return intervalTime; }
    public void setIntervalTime(int intervalTime) { this.intervalTime = intervalTime; }
    public ArrayList<String> getLimitAdId() { return limitAdId; }
    public void setLimitAdId(ArrayList<String> limitAdId) { this.limitAdId = limitAdId; }
    public ArrayList<String> getLimitPlatform() { return limitPlatform; }
    public void setLimitPlatform(ArrayList<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public int getMuted() { return muted; }
    public void setMuted(int muted) { this.muted = muted; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    /**
     * Returns the held map, not a copy. It is null until set.
     */
    public HashMap<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public void setPredictEcpmMap(HashMap<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    public String getPredictId() { return predictId; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    public double getBidEcpmLimit() { return bidEcpmLimit; }
    public void setBidEcpmLimit(double bidEcpmLimit) { this.bidEcpmLimit = bidEcpmLimit; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }
    public int getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

    /** No item to load. */
    public boolean isEmpty() {
        // Both lists must be null or empty. With adConfig null and bidConfigs holding one item,
        // this gives false. With both null, or one null and the other empty, it gives true.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /** Real-time bidding strategy (1). */
    public boolean isBidStrategy() { return bidStrategyType == 1; }

    /** Auto strategy for this audience. */
    public boolean isAutoStrategy() { return autoStrategyType == 1; }

    /** One ad source (network slot) of a position. */
    public static class PositionConfigItem implements Serializable {
        /**
         * AdLoader's constructor copies this into placementId, which getUniqueKey then joins as
         * positionId:placementId.
         */
        private String adId;
        /**
         * AdLoader.getName prefers this and falls back to the loader's class simple name when it
         * is null or empty.
         */
        private String adName;
        private String adPlatform;
        /**
         * AdLoader.dispatchShow passes this to AdStyleViewFactory to pick the native template. It
         * uses 0 when the loader has no item.
         */
        private int adStyle;
        /**
         * AdLoader.getAdType returns this, or 0 when the loader has no item.
         */
        private int adType;
        private String adTypeName;
        private int openShare;
        /**
         * Copied into AdLoader.priority once, at construction. A later change to the item does not
         * reach an existing loader.
         */
        private int priorityS;
        private int property;
        private int revealEcpm;
        private int shakeStatus;
        /**
         * Boxed, so it can be null. AdLoader copies it into ecpm, where null means the price is
         * unknown and getEcpm reports 0.
         */
        private Double thirdEcpm;
        private boolean useIcon;
        /**
         * Copied into AdLoader.weight when a loader is built, like priorityS.
         */
        private int weightL;
        /**
         * AdLoader.getPositionType reads this, or 0 when the loader has no item.
         */
        private int adPositionType;
        private String adPositionTypeName;
        private String adPoolId;
        private String adProductID;
        /**
         * One half of the show-count key. It is also the value AdLoader.getCustomData returns.
         */
        private String adPositionID;
        private String adPosName;
        private double ecpmPrice;
        private int maxShowCount;
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        /**
         * Copied into AdLoader.soundMode. The outer bean's muted field is not read there.
         */
        private int muted;
        private String moduleId;
        private String moduleName;
        private String ip;
        /**
         * Defaults to 0, unlike the outer bean's ecpmLimit, whose default is Integer.MAX_VALUE.
         * They are separate fields, and neither fills the other.
         */
        private int ecpmLimit;
        private String crowdId;
        private String cpAdPosId;
        private int bidStrategyType;
        private int autoStrategyType;
        private String autoStrategyId;

        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public String getAdName() { return adName; }
        public void setAdName(String adName) { this.adName = adName; }
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public int getAdStyle() { return adStyle; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        public String getAdTypeName() { return adTypeName; }
        public void setAdTypeName(String adTypeName) { this.adTypeName = adTypeName; }
        public int getOpenShare() { return openShare; }
        public void setOpenShare(int openShare) { this.openShare = openShare; }
        public int getPriorityS() { return priorityS; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        public int getProperty() { return property; }
        public void setProperty(int property) { this.property = property; }
        public int getRevealEcpm() { return revealEcpm; }
        public void setRevealEcpm(int revealEcpm) { this.revealEcpm = revealEcpm; }
        public int getShakeStatus() { return shakeStatus; }
        public void setShakeStatus(int shakeStatus) { this.shakeStatus = shakeStatus; }
        /**
         * Returns a boxed value that may be null. Assigning it straight to a double would throw
         * NullPointerException.
         */
        public Double getThirdEcpm() { return thirdEcpm; }
        public void setThirdEcpm(Double thirdEcpm) { this.thirdEcpm = thirdEcpm; }
        public boolean isUseIcon() { return useIcon; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        public int getWeightL() { return weightL; }
        public void setWeightL(int weightL) { this.weightL = weightL; }
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public String getAdPositionTypeName() { return adPositionTypeName; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public String getAdPoolId() { return adPoolId; }
        public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public String getAdPosName() { return adPosName; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public double getEcpmPrice() { return ecpmPrice; }
        public void setEcpmPrice(double ecpmPrice) { this.ecpmPrice = ecpmPrice; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public String getVAdPosId() { return vAdPosId; }
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public String getVadPosName() { return vadPosName; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public String getStgId() { return stgId; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public String getStgName() { return stgName; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public int getMuted() { return muted; }
        public void setMuted(int muted) { this.muted = muted; }
        public String getModuleId() { return moduleId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public String getModuleName() { return moduleName; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public String getIp() { return ip; }
        public void setIp(String ip) { this.ip = ip; }
        public int getEcpmLimit() { return ecpmLimit; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public String getCrowdId() { return crowdId; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public String getCpAdPosId() { return cpAdPosId; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public int getBidStrategyType() { return bidStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public int getAutoStrategyType() { return autoStrategyType; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public String getAutoStrategyId() { return autoStrategyId; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }

        /** Key under which the shows of this slot are counted. */
        public String getRecordShowCountKey() {
            // Joins adPositionID and adId with an underscore, so "p1" and "a9" give "p1_a9".
            // String concatenation turns a null id into the text "null", so the result is never
            // null.
            return adPositionID + "_" + adId;
        }
    }
}
