/*
 * Builds the ad SDK settings object once and caches it for the process. A single shared instance
 * holds at most one AdSdkSettings. The first getAdLoader call fills a builder from the
 * LaunchConfig, fixed constants, device and package checks and app resources, then stores the
 * built result; every later call returns that cached object. The log categories handed to the
 * builder come from buildLogConfigs, which maps each set flag in the request to one log category.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkConfig {

    /**
     * Holder whose static field is created when the holder class is first initialized; the outer
     * class's static field reads it through getInstance, so both accessors return the same object.
     */
    public static class SingletonHolder {
        private static final AdSdkConfig instance = new AdSdkConfig();

        private SingletonHolder() {}

        public static AdSdkConfig getInstance() {
            return instance;
        }
    }

    public static AdSdkConfig getInstance() {
        return instance;
    }
    
    /**
     * Null until the first getAdLoader call, then kept; nothing in this class resets it.
     */
    private AdSdkSettings adLoader;
    
    private static final AdSdkConfig instance = SingletonHolder.getInstance();

    private AdSdkConfig() {}
    
    /**
     * Only the first call's LaunchConfig shapes the settings: once adLoader is set, a later
     * request with other flags, activity class or debug value gets the earlier object unchanged.
     */
    public AdSdkSettings getAdLoader(@NonNull LaunchConfig adLoadRequest) {
        if (this.adLoader == null) {
            // Retry count is 0 when isFlagMatched holds, otherwise 2 in compat mode and 1 if not;
            // for example, an unmatched flag in compat mode gives 2. Sort order is 1 only when
            // isHashMatched holds, else 0.
            AdSdkSettings.Builder newBuilder = AdSdkSettings.newBuilder()
                .setDebugEnabled(adLoadRequest.debugEnabled)
                .setRetryCount(DeviceInfoBuilder.isFlagMatched() ? 0 : (DeviceInfoBuilder.isCompatMode() ? 2 : 1))
                .setConfigTag(AdConfigConstants.configValue22)
                .setAppKey(AdConfigConstants.configValue27)
                .setNativeId(AdConfigConstants.SHARED_KEY)
                .setChannelCode(AdConfigConstants.SHARED_KEY)
                .setCacheKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setAppSecret(AdConfigConstants.configValue44)
                .setInterstitialId2(ApkChannelUtil.getChannel(AppUtils3.getApplication()))
                .setRewardId(AdConfigConstants.configValue68)
                .setPageSize(AdConfigConstants.configValue69)
                .setPriority(AdConfigConstants.configValue10)
                .setCtaText(AppUtils3.getApplication().getResources().getString(R.string.app_name))
                .setLoadMode(new AdLoadMode() {
                    // The service provider is queried each time preload() is called, not when the
                    // settings are built, so the answer follows the provider's current state.
                    @Override
                    public boolean preload() {
                        return ComponentManager.Companion.getInstance().getServiceProvider().isNovelEnabled();
                    }
                })
                .setTitle(AdConfigConstants.configValue11)
                .setPackageName(AdConfigConstants.configValue50)
                .setVersion(AdConfigConstants.configValue51)
                .setSceneTag(AdConfigConstants.configValue52)
                .setErrorUrl(AdConfigConstants.configValue57)
                .setEndpoint(AdConfigConstants.configValue58)
                .setPlacementId(AdConfigConstants.configValue63)
                .setAppKeyRaw(AdConfigConstants.configValue39)
                .setImpressionUrl(MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setGroupId(AdConfigConstants.GROUP_ID)
                .setCoverUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setActivityClass(adLoadRequest.activityClass)
                .setMaxCount(CommonParams.isCountLimited())
                .setCloseable(true)
                .setTargetActivity(AllowedEventReporter.class)
                .setReceiverEnabled(CheckUtils.isPackageAllowed())
                .setSortOrder(CheckUtils.isHashMatched() ? 1 : 0)
                .setPriorityValue(0)
                .setBlockedIds(CheckUtils.getKnownValues())
                .setConfigWaitTask(new ConfigWaitTask())
                .setHasIcon(adLoadRequest.hasIcon)
                .setExtraParams(RiskEnvChecker.resolveChannelKey(AppUtils3.getApplication()))
                .setStatusText(RiskEnvChecker.getChannelLabel())
                .setLogConfigs(buildLogConfigs(adLoadRequest.flags))
                ;


            // The built settings are stored so the builder chain above runs once per process.
            this.adLoader = newBuilder.build();
        }

        return this.adLoader;
    }

    /**
     * A null FlagSet yields the default pair AD_LOAD and AD_SOURCE. Otherwise each true getter
     * adds one category in the fixed order below, so a FlagSet with every flag false gives an
     * empty array, not the defaults. Example: only enabled and archived set gives [USER_TAG,
     * AD_SOURCE].
     */
    private LogConfigE[] buildLogConfigs(FlagSet flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }

        List<LogConfigE> configs = new ArrayList<>();
        if (flags.getEnabled()) {
            configs.add(LogConfigE.USER_TAG);
        }
        if (flags.getVisible()) {
            configs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.getLocked()) {
            configs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.getHidden()) {
            configs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.getSelected()) {
            configs.add(LogConfigE.AD_LOAD);
        }
        if (flags.getExpanded()) {
            configs.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.getChecked()) {
            configs.add(LogConfigE.NET_REQUEST);
        }
        if (flags.getPinned()) {
            configs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.getMuted()) {
            configs.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.getFocused()) {
            configs.add(LogConfigE.BEHAVIOR);
        }
        if (flags.getArchived()) {
            configs.add(LogConfigE.AD_SOURCE);
        }
        if (flags.getStarred()) {
            configs.add(LogConfigE.PUSH);
        }
        if (flags.getDeleted()) {
            configs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        // Passing a zero-length array lets toArray allocate one sized to the list.
        return configs.toArray(new LogConfigE[0]);
    }
}
