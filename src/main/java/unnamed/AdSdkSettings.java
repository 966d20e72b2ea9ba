/*
 * Stores the ad SDK's options in private fields that only the nested Builder writes. newBuilder
 * creates one empty instance, each setter assigns one of its fields and returns the builder for
 * chaining, and build hands back that same instance. The getters expose the fields under the names
 * their readers use, and several getters share one field: title backs three, and debugEnabled
 * backs three. A block of getters returns a fixed null. Apart from writes through a builder that
 * is still held, only setForceLoad and applyToken change an instance. getParamList is the one
 * getter that reads outside the object: it asks AdSourceConfigManager for a network's ids.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.List;

/**
 * The ad SDK's configuration, built once by AdSdkConfig.getAdLoader and held by SdkFacade.
 * Its getters carry the names that its readers use; each reads the builder value it stands for.
 */
public class AdSdkSettings {

    /**
     * Backs isEnabled, isEnableTest and checkInitialized alike, so the three always agree; only
     * setDebugEnabled writes it.
     */
    private boolean debugEnabled;
    private int retryCount;
    private String configTag;
    private String appKey;
    private String nativeId;
    private String channelCode;
    private String cacheKey;
    private String appSecret;
    private String interstitialId2;
    private String rewardId;
    private String pageSize;
    private String priority;
    private String ctaText;
    /**
     * Null unless setLoadMode ran; isNativeLoad treats null as not preloading instead of
     * dereferencing it.
     */
    private AdLoadMode loadMode;
    /**
     * Backs getSourceName, getAppSid and getExpireTime, so one setTitle call changes all three
     * answers at once.
     */
    private String title;
    private String packageName;
    private String version;
    private String sceneTag;
    private String errorUrl;
    private String endpoint;
    private String placementId;
    private String appKeyRaw;
    private String impressionUrl;
    private String groupId;
    private String coverUrl;
    private Class<? extends Activity> activityClass;
    /**
     * Read and written as the force-load switch: isForceLoad returns it, and setForceLoad
     * overwrites whatever setMaxCount stored here.
     */
    private boolean maxCount;
    private boolean closeable;
    private Class<? extends AdActivityTarget> targetActivity;
    private boolean receiverEnabled;
    /**
     * Answered by both getPriority and getSortOrder; the String field priority is a different
     * value and no getter returns it.
     */
    private int sortOrder;
    /**
     * Returned by getVersion; the String field version is a separate value.
     */
    private int priorityValue;
    /**
     * The builder stores the caller's list reference itself, so later edits to that list show
     * through getBlockedIds.
     */
    private List<String> blockedIds;
    private AdStyle configWaitTask;
    private boolean hasIcon;
    private String extraParams;
    private String statusText;
    /**
     * Kept as the caller's array reference, the same way as blockedIds.
     */
    private LogConfigE[] logConfigs;
    /**
     * Null until applyToken runs; the builder has no setter for it.
     */
    private String token;
    // Switches that the builder does not set: they keep their defaults.
    private boolean policyPending;
    private boolean toastEnabled;
    private boolean requestSuppressed;
    private boolean reportEnabled;
    private boolean reportDisabled;
    private boolean locationAllowed;
    private Interceptor interceptor;
    /**
     * No member of this class assigns this field, so getListener returns null for every instance.
     */
    private QueryIdCallback listener;

    /**
     * Private so that instances come only from newBuilder; every field starts at its Java default
     * of false, 0 or null.
     */
    private AdSdkSettings() {
    }

    /**
     * Each call returns a fresh builder that owns its own new settings instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isEnabled() {
        return debugEnabled;
    }

    public boolean isEnableTest() {
        return debugEnabled;
    }

    public boolean checkInitialized() {
        return debugEnabled;
    }

    /**
     * Returns the int sortOrder, the same value as getSortOrder; for example, setSortOrder(3)
     * makes both return 3, while setPriority("5") affects neither.
     */
    public int getPriority() {
        return sortOrder;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    /**
     * Returns what setEndpoint stored.
     */
    public String getClickUrl() {
        return endpoint;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getSourceName() {
        return title;
    }

    public String getAppSid() {
        return title;
    }

    /** The Baidu app sid, as getAppSid: most Baidu loaders read it under this name. */
    public String getExpireTime() {
        return title;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    public String getStatusText() {
        return statusText;
    }

    /** EmulatorDetector's channel checks: the channel label (RiskEnvChecker.getChannelLabel). */
    public String getUserAgent() {
        return statusText;
    }

    /** The channel key (RiskEnvChecker.resolveChannelKey). */
    public String getExtraParams() {
        return extraParams;
    }

    /**
     * Returns appKeyRaw, the same value as getAppKeyRaw.
     */
    public String getFallbackText() {
        return appKeyRaw;
    }

    public Class<? extends AdActivityTarget> getTargetActivity() {
        return targetActivity;
    }

    /**
     * Returns what setCtaText stored.
     */
    public String getPackageLabel() {
        return ctaText;
    }

    /**
     * Returns the int priorityValue from setPriorityValue, not the String that setVersion stores.
     */
    public int getVersion() {
        return priorityValue;
    }

    /**
     * Returns what setPackageName stored.
     */
    public String getAgentName() {
        return packageName;
    }

    /**
     * Returns what setAppKey stored.
     */
    public String getKey() {
        return appKey;
    }

    /**
     * Returns what setGroupId stored.
     */
    public String getWxAppId() {
        return groupId;
    }

    /**
     * Returns channelCode, the same value as getChannelCode.
     */
    public String getDeviceId() {
        return channelCode;
    }

    /**
     * getLoginListener and getUserId both return the one AdStyle check set through
     * setConfigWaitTask.
     */
    public AdStyle getLoginListener() {
        return configWaitTask;
    }

    public AdStyle getUserId() {
        return configWaitTask;
    }

    /**
     * Returns what setReceiverEnabled stored.
     */
    public boolean isAdEnabled() {
        return receiverEnabled;
    }

    /**
     * False when no load mode was set; otherwise it is whatever the mode's preload() answers.
     */
    public boolean isNativeLoad() {
        return loadMode != null && loadMode.preload();
    }

    public boolean isForceLoad() {
        return maxCount;
    }

    /**
     * One of the two mutators usable after build: it overwrites the value setMaxCount gave, and
     * every holder of this instance sees the change.
     */
    public void setForceLoad(boolean forceLoad) {
        this.maxCount = forceLoad;
    }

    /**
     * Returns what setCloseable stored.
     */
    public boolean isSupportGroupPackages() {
        return closeable;
    }

    public String getTokenValue() {
        return token;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public LogConfigE[] getLogConfigs() {
        return logConfigs;
    }

    /**
     * Returns what setInterstitialId2 stored.
     */
    public String getChannelName() {
        return interstitialId2;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getConfigTag() {
        return configTag;
    }

    public String getAppKeyRaw() {
        return appKeyRaw;
    }

    public boolean isPolicyPending() {
        return policyPending;
    }

    public boolean isToastEnabled() {
        return toastEnabled;
    }

    public boolean isRequestSuppressed() {
        return requestSuppressed;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }

    public boolean isLocationAllowed() {
        return locationAllowed;
    }

    // Ids that AdSourceManager.reload registers under hidden network names; the build holds no field for them (the
    // four networks read theirs through getAppSecret, getErrorUrl, getSourceName and getPlacementId), so null.
    public String getPlacementTag() {
        return null;
    }

    public String getResolvedAppKey() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public String getBidAppKey() {
        return null;
    }

    public String getDownloadUrl() {
        return null;
    }

    public String getDeeplinkAppKey() {
        return null;
    }

    public String getDefaultText() {
        return null;
    }

    public String getAdChannel() {
        return null;
    }

    public String getFallbackKey() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getSdkAppId() {
        return null;
    }

    public String getConfigKey() {
        return null;
    }

    public String getExtraKey() {
        return null;
    }

    public List<String> getBlockedIds() {
        return blockedIds;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /** Run when the user revokes the privacy policy (PrivacyPolicyManager); the builder sets none. */
    public Interceptor getInterceptor() {
        return interceptor;
    }

    /** Told of the device query id's outcome (DeviceIdManager). */
    public QueryIdCallback getListener() {
        return listener;
    }

    public interface Interceptor {
        void intercept();
    }

    /** Keeps the session token that the account flow hands in. */
    public void applyToken(String token) {
        this.token = token;
    }

    /** The backend's ids (app id, key, secret) of the network that the key names, as the ad provider's init loaded them (AdSourceConfigManager). */
    public List<String> getParamList(String key) {
        // Upper-cases the key with the default locale before the lookup, so "abc" and "ABC" find
        // the same entry; a null key throws NullPointerException.
        AdSourceIDConfig ids = AdSourceConfigManager.getInstance().getConfig(key.toUpperCase());
        // Gives a fixed-size list of exactly three entries in the order app id, app key, app
        // secret, passed through unchecked; it is null when the manager holds no config for the
        // key.
        return ids == null ? null : Arrays.asList(ids.appId, ids.appKey, ids.appSecret);
    }

    public static class Builder {
        /**
         * One instance per builder: every setter writes into it directly and build returns this
         * same object. A builder reused after build therefore keeps changing the settings it
         * already handed out, and a second build returns the identical instance.
         */
        private final AdSdkSettings config = new AdSdkSettings();

        /**
         * Every setter assigns one field and returns this builder; none validates, so null strings
         * and any int are kept as given.
         */
        public Builder setDebugEnabled(boolean debugEnabled) {
            config.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public Builder setConfigTag(String configTag) {
            config.configTag = configTag;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setNativeId(String nativeId) {
            config.nativeId = nativeId;
            return this;
        }

        public Builder setChannelCode(String channelCode) {
            config.channelCode = channelCode;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            config.cacheKey = cacheKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setInterstitialId2(String interstitialId2) {
            config.interstitialId2 = interstitialId2;
            return this;
        }

        public Builder setRewardId(String rewardId) {
            config.rewardId = rewardId;
            return this;
        }

        public Builder setPageSize(String pageSize) {
            config.pageSize = pageSize;
            return this;
        }

        public Builder setPriority(String priority) {
            config.priority = priority;
            return this;
        }

        public Builder setCtaText(String ctaText) {
            config.ctaText = ctaText;
            return this;
        }

        public Builder setLoadMode(AdLoadMode loadMode) {
            config.loadMode = loadMode;
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setVersion(String version) {
            config.version = version;
            return this;
        }

        public Builder setSceneTag(String sceneTag) {
            config.sceneTag = sceneTag;
            return this;
        }

        public Builder setErrorUrl(String errorUrl) {
            config.errorUrl = errorUrl;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            config.endpoint = endpoint;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            config.placementId = placementId;
            return this;
        }

        public Builder setAppKeyRaw(String appKeyRaw) {
            config.appKeyRaw = appKeyRaw;
            return this;
        }

        public Builder setImpressionUrl(String impressionUrl) {
            config.impressionUrl = impressionUrl;
            return this;
        }

        public Builder setGroupId(String groupId) {
            config.groupId = groupId;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            config.coverUrl = coverUrl;
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            config.activityClass = activityClass;
            return this;
        }

        public Builder setMaxCount(boolean maxCount) {
            config.maxCount = maxCount;
            return this;
        }

        public Builder setCloseable(boolean closeable) {
            config.closeable = closeable;
            return this;
        }

        public Builder setTargetActivity(Class<? extends AdActivityTarget> targetActivity) {
            config.targetActivity = targetActivity;
            return this;
        }

        public Builder setReceiverEnabled(boolean receiverEnabled) {
            config.receiverEnabled = receiverEnabled;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            config.sortOrder = sortOrder;
            return this;
        }

        public Builder setPriorityValue(int priorityValue) {
            config.priorityValue = priorityValue;
            return this;
        }

        public Builder setBlockedIds(List<String> blockedIds) {
            config.blockedIds = blockedIds;
            return this;
        }

        public Builder setConfigWaitTask(AdStyle configWaitTask) {
            config.configWaitTask = configWaitTask;
            return this;
        }

        public Builder setHasIcon(boolean hasIcon) {
            config.hasIcon = hasIcon;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            config.extraParams = extraParams;
            return this;
        }

        public Builder setStatusText(String statusText) {
            config.statusText = statusText;
            return this;
        }

        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            config.logConfigs = logConfigs;
            return this;
        }

        /**
         * Nothing checks that any setter ran: building straight away yields an instance holding
         * only defaults.
         */
        public AdSdkSettings build() {
            return config;
        }
    }
}
