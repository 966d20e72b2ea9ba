/*
 * A read-mostly contract: nearly every method is a query for app identity, configuration state,
 * server settings, session and device facts, and the only writers are setApplication, saveData,
 * saveConfig and logEvent. Because it extends AdLifecycleListener, the implementation registered
 * as this module also receives those lifecycle callbacks. Nothing here fixes formats or defaults,
 * so callers must handle null strings themselves.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad SDK's app-level settings as a module (ModuleRegistry.getModule(AppConfig.class)); AdSdkManager implements it.
 */
public interface AppConfig extends AdLifecycleListener {
    Application getApplication();

    Context getContext();

    List<String> getRecordList();

    boolean isConfigMissing();

    boolean isInitialized();

    int getConfigVersion();

    Class<? extends AdActivityTarget> getConfigClass();

    boolean isSupported();

    boolean isEnabled();

    JSONObject getExtraJson();

    String getChannel();

    String getAgentName();

    String getDeviceId();

    int getSDKVersionCode();

    String getKey();

    /**
     * The only setter in the interface; every getter that hands out the Application depends on
     * what the implementation stores from it.
     */
    void setApplication(Application application);

    String getTag();

    String getDefaultValue();

    String getToken();

    void saveData(Context context, String data);

    void logEvent(String eventName, JSONObject json);

    boolean isDebug();

    int getVersionCode();

    boolean isReady();

    String getName();

    String getBaseUrl();

    String getConfigValue();

    int getLimit();

    String getAppKey();

    boolean isSwitchOn();

    String getSessionId();

    void saveConfig(JSONObject json);

    String getPlatform();

    boolean isTestMode();

    String getPackageLabel();

    // The host's environment and device facts that the request stacks and device ids read.
    int getMode();

    String getBraid();

    String getModel();

    String getScreen();

    String getOsVersion();

    int getNaviBarHeight();

    int getAppBarHeight();

    String getIp();

    String getUserAgent();

    String getAppInfo();

    boolean getDebugFlag();

    boolean useFixedDeviceId();

    String getDeviceIdKey();

    String getPresetDeviceId();

    boolean isAndroidIdDisabled();

    boolean isImeiDisabled();
}
