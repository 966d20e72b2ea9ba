package unnamed;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * Static entry to the ad SDK's state: the Application, the AdSdkSettings that the ad provider builds, the privacy
 * consent and the cached device id. The ad provider fills it through {@link #init} and {@link #setPolicyAgreed}.
 */
public final class SdkFacade {

    private static final SdkFacade INSTANCE = new SdkFacade();
    private static final String LAUNCH_STORE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LAUNCHED = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static Application application;
    private static AdSdkSettings config;
    private static volatile boolean initialized;
    private static volatile boolean policyAgreed;
    private static boolean firstLaunch;
    private static volatile String deviceId = "";
    private static final Cache cache = new Cache();

    private SdkFacade() {
    }

    public static void init(Application app, AdSdkSettings adConfig) {
        application = app;
        config = adConfig;
        MMKV launches = MmkvProvider.openMmkv(LAUNCH_STORE);
        firstLaunch = !launches.decodeBool(KEY_LAUNCHED, false);
        launches.encode(KEY_LAUNCHED, true);
        LogFilter.getInstance().excludeTags(adConfig.getLogConfigs()); // the launch's log tags print, the others don't
        initialized = true;
        DeviceIdManager.getInstance().init(app, adConfig); // the device ids (Shuzilm, by the config's app key)
    }

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return application != null ? application : AdConfigProvider.getInstance().getConfig().getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static AdSdkSettings getConfig() {
        return config;
    }

    public static boolean isDebug() {
        return config != null && config.isEnabled();
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isEnabled() {
        return initialized;
    }

    public static boolean isReady() {
        return initialized;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    /**
     * The ad provider's privacy mode (AppStarter: on at each start, off once the user has agreed). The privacy manager
     * holds the stat events back while it is on ({@code isAgreed()} is its privacy switch) and sends them when it goes off.
     */
    public static void setPolicyAgreed(boolean agreed) {
        policyAgreed = agreed;
        PrivacyPolicyManager.getInstance().setAgreed(!agreed, true);
    }

    public static boolean isPolicyAgreed() {
        return policyAgreed;
    }

    public static boolean hasAgreedPolicy() {
        return policyAgreed;
    }

    public static int getPrivacyStatus() {
        return policyAgreed ? 1 : 0;
    }

    public static String getChannelName() {
        return config == null ? null : config.getChannelName();
    }

    public static String getChannelId() {
        return config == null ? null : config.getChannelCode();
    }

    public static String getAppKey() {
        return config == null ? null : config.getKey();
    }

    public static String getDefaultAppKey() {
        return config == null ? null : config.getAppKeyRaw();
    }

    public static String getAgreementUrl() {
        return config == null ? null : config.getConfigTag();
    }

    /** The device facts that AdSdkManager hands on as its extra JSON. */
    public static JSONObject buildDeviceJson() {
        return DeviceInfoBuilder.getDeviceInfoLite(getApplication());
    }

    public static Cache getCache() {
        return cache;
    }

    /** Keeps in memory the device id that DeviceIdManager read from its store at its start or resolved anew. */
    public static void putCacheValue(String id) {
        deviceId = id;
    }

    /** The in-app purchase module (InnerBuyService) that ModuleRegistry holds. */
    public static InnerBuyConstants getInnerBuy() {
        return ModuleRegistry.getModule(InnerBuyConstants.class);
    }

    public static String getOaid(Context context) {
        return cache.getOaid();
    }

    public String getOaid() {
        return cache.getOaid();
    }

    /** The cached device id and the key of the service that issues it. */
    public static class Cache {
        public String getQueryId() {
            return deviceId;
        }

        public String getOaid() {
            return getQueryId();
        }

        public String getValue() {
            return getQueryId();
        }

        public String getConfigValue() {
            return getQueryId();
        }

        public String getSessionId() {
            return getQueryId();
        }

        public String getAppKey() {
            return getDefaultAppKey();
        }
    }

    /** Sends one event with its JSON data (AnalyticsReporter3): the stat sink of AdReporter.sendObject. */
    public static void reportJsonEvent(String eventName, org.json.JSONObject json) {
        StatsManager.getInstance().trackEvent(eventName, json);
    }
}
