/*
 * Starts the Sensors analytics SDK and routes app data into it. initSensors picks a server address
 * by comparing the current process tag with a configured value, turns collection off until the
 * opt-in preference is set, starts the SDK, registers properties that go out with later events,
 * and then reports the device profile and the install. Profile data goes through pushProfile,
 * which adds the current date-time and sends it either as set-once values or as overwriting
 * values. The other methods call sharedInstance, so they expect initSensors to have run first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据埋点统计帮助类
 */
public class AnalyticsHelper {

    public static void reserved() {

    }

    private static boolean isTestChannel() {
        String channel = AdConfigConstants.appChannel;
        return channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * 采集设备信息
     *
     * @param context 上下文对象
     */
    public static void reportDeviceProfile(Context context) {
        // The provider's channel wins. When it is null or empty, the channel read from the APK
        // fills in, so this field is empty only if both are.
        String sdkChannel = ComponentManager.Companion.getInstance().getBasisProvider().getChannel();
        String apkChannel = ApkChannelUtil.getChannel(context);
        if (TextUtils.isEmpty(sdkChannel)) {
            sdkChannel = apkChannel;
        }
        // The two batches sit in separate try blocks, so a JSON failure in the set-once batch is
        // printed and does not stop the second batch from being sent.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.appChannel);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.configValue65);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), apkChannel);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkChannel);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.configValue10);
            pushProfile(json, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This batch goes out with once false, so each call overwrites the version code and
        // reflection flag stored for the user. The first batch keeps the first values sent.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils4.getVersionCode(context, context.getPackageName()));
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SystemSupportChecker.isReflectionAvailable());
            pushProfile(json, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化神策数据统计
     *
     * @param application Application
     */
    public static void initSensors(Application application) {
        String mProcessName = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
        // One address is used when the process tag differs from configValue48, and the other when
        // it equals it.
        String SA_SERVER_URL = !AdConfigConstants.configValue48.equals(mProcessName)
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The options must be fully configured, including the opt-in check below, before they are
        // handed to the SDK at the start call, because mOptions is not touched after that.
        SAConfigOptions mOptions = new SAConfigOptions(SA_SERVER_URL);
        mOptions.setAutoTrackEventType(3)
                .enableLog(DebugConfig.isDebug());
        // 开关未开启时禁用数据采集
        if (!AppPrefs.getInstance().isOptInFlag()) {
            mOptions.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(application, mOptions);
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.appChannel);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ApkChannelUtil.getChannel(application));
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils4.getVersionCode(application, application.getPackageName()));
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.configValue10);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            // Super properties registered here are added to every later track call. Any exception,
            // from JSON or from the SDK, is swallowed so startup still reaches the profile and
            // install reports.
            SensorsDataAPI.sharedInstance().registerSuperProperties(json);
        } catch (Exception e) {
        }

        reportDeviceProfile(application);
        trackInstall();
    }

    /**
     * 用户自定义事件埋点
     *
     * @param event      事件名称
     * @param properties 事件属性值
     */
    public static void trackEvent(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
        if (DebugConfig.isDebug()) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(json.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 一次性设置用户属性
     */
    public static void setProfileOnce(String value) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            // Sent as set-once, so a value already stored for the user under this key is kept.
            pushProfile(json, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a date-time key to the caller's own JSON object before sending, so the object passed in
     * is changed. Null input is ignored, and a JSON error is printed without anything being sent.
     */
    public static void pushProfile(JSONObject json, boolean once) {
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils4.currentDateTime());
            if (once) {
                SensorsDataAPI.sharedInstance().profileSetOnce(json);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 渠包安装的时候，去上报事件
     */
    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void showWebView(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }
}
