/*
 * Implements AppConfig on top of BaseAppHolder, which keeps the Application that the screen and
 * bar-height methods read. Most answers come from one call to SdkFacade, its config or cache,
 * AdPositionCache, PrivacyPolicyManager, AdReporter or MessageDispatcher; the device methods read
 * Build and small utilities. Each method from joinListToString through getPackageLabel times
 * itself and prints the elapsed milliseconds with a decoded message only past a fixed threshold,
 * while the methods after getPackageLabel return directly. Several methods dereference
 * SdkFacade.getConfig() with no null check, so a config must be in place before they are called;
 * getKey, getPackageLabel and getPresetDeviceId return null instead.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

import org.json.JSONObject;

public class AdSdkManager extends BaseAppHolder implements AppConfig {

    /**
     * Builds one string: decoded text first, then each element followed by a decoded separator
     * (the last element too), then decoded closing text; a null or empty list gives only the
     * opening and closing text, and StringBuilder.append writes a null element as "null".
     */
    private String joinListToString(List<?> input) {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (input != null && input.size() > 0) {
            for (Object obj : input) {
                sb.append(obj);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long duration = System.currentTimeMillis() - start;
        // Elapsed time is compared with a fixed threshold and printed only when above it; the same
        // check follows every timed method below, and a few use a threshold one lower.
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getRecordList() {
        long start = System.currentTimeMillis();
        // A null GlobalAdConfig is logged and makes the method return null rather than an empty
        // list; otherwise the config's own filterEventList is returned and logged through
        // joinListToString.
        GlobalAdConfig config = AdPositionCache.loadSourceList();
        List<String> result = null;
        if (config == null) {
            LogUtil.debugChunked(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            result = config.filterEventList;
            LogUtil.debugChunked(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + joinListToString(result));
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isConfigMissing() {
        long start = System.currentTimeMillis();
        // True only when SdkFacade has no config; getConfigVersion, getConfigClass, isEnabled,
        // getAgentName and getToken dereference that config directly and throw
        // NullPointerException when this is true.
        boolean missing = SdkFacade.getConfig() == null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return missing;
    }

    @Override
    public boolean isInitialized() {
        long start = System.currentTimeMillis();
        boolean initialized = SdkFacade.isEnabled();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return initialized;
    }

    @Override
    public int getConfigVersion() {
        long start = System.currentTimeMillis();
        // Dereferences the config without a null check, unlike getKey.
        int version = SdkFacade.getConfig().getVersion();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    @Override
    public Class<? extends AdActivityTarget> getConfigClass() {
        long start = System.currentTimeMillis();
        Class<? extends AdActivityTarget> clazz = SdkFacade.getConfig().getTargetActivity();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clazz;
    }

    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        // The answer is SdkFacade.isFirstLaunch(), with no other support check.
        boolean supported = SdkFacade.isFirstLaunch();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = SdkFacade.getConfig().isEnabled();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public JSONObject getExtraJson() {
        long start = System.currentTimeMillis();
        JSONObject json = SdkFacade.buildDeviceJson();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public String getChannel() {
        long start = System.currentTimeMillis();
        // Returns SdkFacade.getAppKey(); getTag returns getChannelId() and getPlatform returns
        // getChannelName(), so the three are separate values.
        String channel = SdkFacade.getAppKey();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    @Override
    public String getAgentName() {
        long start = System.currentTimeMillis();
        String agent = SdkFacade.getConfig().getAgentName();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return agent;
    }

    @Override
    public String getDeviceId() {
        long start = System.currentTimeMillis();
        // Reads the device id through SdkFacade.getOaid, passing the Application held by SdkFacade
        // rather than the one kept by BaseAppHolder.
        String deviceId = SdkFacade.getOaid(SdkFacade.getApplication());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    @Override
    public int getSDKVersionCode() {
        long start = System.currentTimeMillis();
        // A fixed constant that is not read from any build or manifest value.
        int versionCode = 30014;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266005L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    @Override
    public String getKey() {
        long start = System.currentTimeMillis();
        // Stays null when no config is set; getDeviceIdKey returns this same value.
        String key = null;
        if (SdkFacade.getConfig() != null) {
            key = SdkFacade.getConfig().getKey();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // Storing the Application in BaseAppHolder is what lets getScreen, getNaviBarHeight and
        // getAppBarHeight call getApplication(), so it must happen before they are used.
        super.setApplication(application);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266005L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        String tag = SdkFacade.getChannelId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public String getDefaultValue() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the empty string whatever the state.
        return "";
    }

    @Override
    public String getToken() {
        long start = System.currentTimeMillis();
        String token = SdkFacade.getConfig().getTokenValue();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public void saveData(Context context, String data) {
        long start = System.currentTimeMillis();
        // Nothing is stored here; the data is handed to MessageDispatcher with the given context.
        MessageDispatcher.dispatchMessage(context, data);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String eventName, JSONObject json) {
        long start = System.currentTimeMillis();
        // Forwards the event name and JSON to AdReporter unchanged.
        AdReporter.sendObject(eventName, json);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean debug = SdkFacade.isDebug();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    @Override
    public int getVersionCode() {
        long start = System.currentTimeMillis();
        Context ctx = SdkFacade.getApplication();
        int version;
        // In debug builds a positive value from SdkLoader.getConfigValue() overrides the installed
        // version: "5" gives 5, while "0" or "-3" falls through to the package version code and a
        // non-numeric string throws NumberFormatException from parseInt.
        if (isDebug()) {
            String configValue = SdkLoader.getConfigValue();
            if (configValue != null && Integer.parseInt(configValue) > 0) {
                version = Integer.parseInt(configValue);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706697266006L) {
                    System.out.println(duration
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return version;
            }
        }
        // Reads the host package's own version code through the SdkFacade Application.
        version = AppUtils2.getAppVersionCode(ctx, ctx.getPackageName());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Negated by isAndroidIdDisabled and isImeiDisabled, so device ids stay off until
        // SdkFacade reports the policy as agreed.
        boolean ready = SdkFacade.hasAgreedPolicy();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public String getName() {
        long start = System.currentTimeMillis();
        // A fixed decoded text that does not depend on any config or state.
        String name = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266005L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String url = SdkFacade.getAgreementUrl();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    @Override
    public String getConfigValue() {
        long start = System.currentTimeMillis();
        // Reads the SdkFacade cache, a different source from SdkLoader.getConfigValue() used by
        // getVersionCode.
        String value = SdkFacade.getCache().getConfigValue();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public int getLimit() {
        long start = System.currentTimeMillis();
        // The privacy status integer from SdkFacade is passed through as the limit with no
        // mapping.
        int limit = SdkFacade.getPrivacyStatus();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return limit;
    }

    @Override
    public String getAppKey() {
        long start = System.currentTimeMillis();
        String key = SdkFacade.getCache().getAppKey();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public boolean isSwitchOn() {
        long start = System.currentTimeMillis();
        // Reads the PrivacyPolicyManager singleton, a different source from
        // SdkFacade.hasAgreedPolicy() used by isReady.
        boolean on = PrivacyPolicyManager.getInstance().isAgreed();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return on;
    }

    @Override
    public String getSessionId() {
        long start = System.currentTimeMillis();
        String sessionId = SdkFacade.getCache().getSessionId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    @Override
    public void saveConfig(JSONObject json) {
        long start = System.currentTimeMillis();
        // Builds a ConfigData with a fixed key and two fields read from the JSON, then hands it to
        // AdReporter.reportBean; optString yields "" for a missing field, and a null json throws
        // NullPointerException.
        ConfigData data = new ConfigData();
        data.key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String value = json.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        String extra = json.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        data.value = value;
        data.extra = extra;
        AdReporter.reportBean(data);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPlatform() {
        long start = System.currentTimeMillis();
        String platform = SdkFacade.getChannelName();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return platform;
    }

    @Override
    public boolean isTestMode() {
        long start = System.currentTimeMillis();
        GlobalAdConfig config = AdPositionCache.loadSourceList();
        if (config == null) {
            LogUtil.debugChunked(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only the label used for logging depends on uploadMarkStatus here; the result is
            // computed below.
            String label = config.uploadMarkStatus == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtil.debugChunked(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + label);
        }
        // True only when a config exists and uploadMarkStatus is exactly 1, so 0, 2 or a null
        // config all give false.
        boolean result = config != null && config.uploadMarkStatus == 1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPackageLabel() {
        long start = System.currentTimeMillis();
        String label = null;
        if (SdkFacade.getConfig() != null) {
            // Null when no config is set.
            label = SdkFacade.getConfig().getPackageLabel();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266006L) {
            System.out.println(duration
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /** 0 is the test environment that debug builds talk to; other builds use the release one. */
    @Override
    public int getMode() {
        return isDebug() ? 0 : 1;
    }

    @Override
    public String getBraid() {
        // Returns the manufacturer brand string from Build.
        return Build.BRAND;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getScreen() {
        return DeviceInfo.getScreenResolution(getApplication());
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public int getNaviBarHeight() {
        // Looks up the framework dimension named navigation_bar_height through
        // DeviceFlags.systemDimen with the held Application.
        return DeviceFlags.systemDimen(getApplication(), "navigation_bar_height");
    }

    @Override
    public int getAppBarHeight() {
        // Same lookup as getNaviBarHeight with the framework dimension named status_bar_height.
        return DeviceFlags.systemDimen(getApplication(), "status_bar_height");
    }

    @Override
    public String getIp() {
        return NetworkUtils2.getIpAddress2();
    }

    @Override
    public String getUserAgent() {
        return DeviceInfo.getWebUserAgentValue();
    }

    /** The host adds no app info of its own. */
    @Override
    public String getAppInfo() {
        return null;
    }

    @Override
    public boolean getDebugFlag() {
        // Mirrors isDebug(), so it carries the same timing check.
        return isDebug();
    }

    @Override
    public boolean useFixedDeviceId() {
        return false;
    }

    @Override
    public String getDeviceIdKey() {
        // Reuses getKey(), so it is null whenever SdkFacade has no config.
        return getKey();
    }

    @Override
    public String getPresetDeviceId() {
        // Calls getConfig() twice: once for the null check and once for the id.
        return SdkFacade.getConfig() != null ? SdkFacade.getConfig().getDeviceId() : null;
    }

    /** Device ids are read only after the privacy policy is agreed. */
    @Override
    public boolean isAndroidIdDisabled() {
        return !isReady();
    }

    @Override
    public boolean isImeiDisabled() {
        // Same rule as isAndroidIdDisabled, both negating isReady().
        return !isReady();
    }
}
