/*
 * Drives app startup in two phases around the user's opt-in. initialize() sets up key-value
 * storage, Umeng pre-initialisation, log filtering and activity tracking. startApp() stores the
 * LaunchConfig, pre-initialises components with the ad provider in privacy mode, and registers
 * SensorsData super properties. If the opt-in is already saved, startApp runs postAgreementInit at
 * once; otherwise enableTracking() later sets the static initialized flag, saves the opt-in and
 * runs the same path. startApp must run before postAgreementInit, because trackAppLaunch writes
 * into the launchConfig field that startApp sets.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用启动管理器
 */
public class AppStarter {

    /**
     * Single shared instance, copied from InstanceHolder in the static block, so getInstance
     * returns a field that is already set.
     */
    private static final AppStarter instance;
    /**
     * Static flag set once the opt-in initialisation has run, either from the saved opt-in in
     * startApp or from enableTracking. It makes repeat enableTracking calls do nothing.
     */
    private static boolean initialized = false;
    
    // 依赖的组件
    private final Application application;
    
    // 启动参数
    private LaunchConfig launchConfig;

    // 静态初始化
    static {
        instance = InstanceHolder.getInstance();
    }
    
    /**
     * The holder's field is created when the class is first used, which the outer static block
     * triggers while AppStarter itself is being initialised.
     */
    private static class InstanceHolder {
        private static final AppStarter instance = new AppStarter();
        
        public static AppStarter getInstance() {
            return instance;
        }
    }
    
    private AppStarter() {
        // The Application is read once, when the singleton is built, and reused by the steps that
        // take application.
        this.application = AppUtils3.getApplication();
    }

    /**
     * 获取单例实例
     */
    public static AppStarter getInstance() {
        return instance;
    }
    
    /**
     * 初始化应用
     */
    public void initialize() {
        MmkvManager.getInstance().init();
        
        // 初始化统计服务
        initAnalytics();
        
        // 初始化日志
        initLogging();
        
        // 注册页面监控
        AppLifecycleMonitor.getInstance().registerActivityTracking(application);
    }
    
    /**
     * 启动应用主流程
     * 
     * @param config 启动参数
     */
    public void startApp(LaunchConfig config) {
        // Kept in a field because initComponents and, later, trackAppLaunch both set activityClass
        // on it and pass it to the ad provider.
        this.launchConfig = config;
        
        ComponentManager.Companion.getInstance().getAppStateProvider().openApp();

        ScreenBitmapUtils.ensureInitialized(application);

        // 初始化神策分析
        AnalyticsHelper.initSensors(application);

        // The account refresh is queued with post from inside the executed block, while
        // clearDefaults runs directly in that block.
        MainThreadExecutor.execute(() -> {
            MainThreadExecutor.post(() -> {
                ComponentManager.Companion.getInstance().getAccountProvider().refreshAccount();
            });
            PrefsStore.clearDefaults();
        });
        
        // 初始化各组件
        initComponents();
        
        // 注册神策全局属性
        try {
            JSONObject sensorsData = new JSONObject();
            // Registers the ad SDK version code and name as SensorsData super properties, so they
            // are attached to later events. A JSONException skips the registration of both.
            sensorsData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode());
            sensorsData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(sensorsData);
        } catch (JSONException e) {
            // 忽略异常
        }

        // 如果已同意协议，执行后续初始化
        if (AppPrefs.getInstance().isOptInFlag()) {
            // Set before postAgreementInit so that a later enableTracking call returns early
            // instead of repeating the opt-in initialisation.
            initialized = true;
            postAgreementInit();
        }
        
        // 启动后台服务
        initServices();
    }
    
    /**
     * 初始化各组件
     */
    private void initComponents() {
        // Before the opt-in the ad provider runs in privacy mode (true). trackAppLaunch switches
        // it off with false once the opt-in exists.
        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(
            application, true);
        
        FlagSet flagSet = new FlagSet();
        flagSet.setCoreFlags();
        
        // 设置启动配置
        launchConfig.activityClass = MainActivity.class;
        // preInit receives the config with MainActivity as its activity class. The full init later
        // in trackAppLaunch uses the same config object.
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application, launchConfig);
        
        // 如果是调试模式，设置测试ID
        if (DebugConfig.isDebugMode()) {
            // Only in debug mode is the device identifier registered as the ad provider's test
            // device.
            String deviceId = DeviceInfoBuilder.getDeviceIdentifier(application);
            ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(deviceId);
        }
        
        ComponentManager.Companion.getInstance().getServiceProvider().init(application);
    }
    
    /**
     * 在用户同意协议后执行初始化
     */
    private void postAgreementInit() {
        // 统计应用启动
        trackAppLaunch();
        
        // 初始化友盟统计与崩溃上报
        initUmengSdk();
        
        // The session is restored only when an access token exists and the stored date is not
        // stale; openApp runs in either case.
        String token = ComponentManager.Companion.getInstance().getAccountProvider().getAccessToken();
        if (!TextUtils.isEmpty(token) && !AppPrefs.getInstance().isDateStale()) {
            ComponentManager.Companion.getInstance().getAppStateProvider().restoreSession();
        }
        ComponentManager.Companion.getInstance().getAppStateProvider().openApp();
        ComponentManager.Companion.getInstance().getAttributionProvider().init();

        //注册用户设备id
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(AppUtils3.getApplication());
        SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
        // The SensorsData user ID is the channel prefix, a decoded string and the device
        // identifier joined together. enableTracking builds the same ID.
        sa.identify(AdConfigConstants.channelPrefix+ StringDecoder2.decode(new byte[]{}, new byte[]{})+deviceId);

        //设置用户属性
        try {
            JSONObject profile = new JSONObject();
            // The three values derived from the device ID are added only for a non-empty ID, which
            // also keeps charAt from failing on an empty string. The manufacturer is added in
            // either case.
            if (!TextUtils.isEmpty(deviceId)) {
                // The last character is lower-cased before it and its CodeUtils mod-8 value are
                // stored, so IDs ending in 'A' or 'a' give the same values.
                char lastChar = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int obfMod = CodeUtils.charToMod8(lastChar);
                int hash = CodeUtils.computeSlot(deviceId);
                profile.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), lastChar);
                profile.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), obfMod);
                profile.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hash);
            }
            profile.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER); //设备制造商
            // Any exception while building or pushing the profile is swallowed, so the report
            // upload below still starts.
            AnalyticsHelper.pushProfile(profile,true);
        }catch (Exception e){

        }
        ComponentManager.Companion.getInstance().getReportProvider().startUpload(application);
    }
    
    /**
     * 初始化日志
     */
    private void initLogging() {
        // Logs carry no thread info and no method stack (count 0), with method offset 7 and a
        // decoded tag.
        LogConfig config = LogConfig.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .build();

        // The filter ignores priority and tag: every message passes in debug mode and none pass
        // otherwise.
        Logger.install(new Logger.LogFilter(config) {
            @Override
            public boolean shouldLog(int priority, @Nullable String tag) {
                return DebugConfig.isDebugMode();
            }
        });
    }
    
    /**
     * 初始化统计服务
     */
    private void initAnalytics() {
        // Only pre-initialises Umeng, using the manifest app key and the APK channel. The full
        // init with the same key waits for initUmengSdk after the opt-in.
        UMConfigure.setLogEnabled(DebugConfig.isDebugMode());
        
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" instead of throwing.
        String channel = String.valueOf(ApkChannelUtil.getChannel(application));
        UMConfigure.preInit(application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    
    /**
     * 初始化友盟统计与崩溃上报
     */
    private void initUmengSdk() {
        String channel = String.valueOf(ApkChannelUtil.getChannel(AppUtils3.getApplication()));
        String versionCode = Integer.toString(AppUtils4.getVersionCode(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName()));
        String versionName = AppUtils4.getVersionName(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName());
        // In debug mode the crash version uses the int saved in AppPrefs; otherwise it uses
        // AdConfigConstants.defaultVersionCode.
        String channelCode = Integer.toString(DebugConfig.isDebugMode() ? AppPrefs.getInstance().getSavedIntOrDefault(): AdConfigConstants.defaultVersionCode);
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The fourth argument, 1, is Umeng's device type, and the last argument is the push
        // secret, taken from AdConfigConstants.configValue64.
        UMConfigure.init(AppUtils3.getApplication(),
                appKey,
                channel,
                1,
                AdConfigConstants.configValue64);

        UMCrash.setAppVersion(versionName,channelCode,versionCode);
        // Each crash report gets a decoded label followed by the same channelCode used in
        // setAppVersion.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            }
        });

        LogWriter.getInstance().log(channel,versionName,channelCode);
    }
    
    /**
     * 统计应用启动事件
     */
    private void trackAppLaunch() {
        // Prefers the channel recorded by the account provider and falls back to the APK channel
        // when that is null or empty.
        String channel = ComponentManager.Companion.getInstance().getAccountProvider().getActivityChannel();
        if (TextUtils.isEmpty(channel)) {
            // 未取到时使用安装包渠道
            channel = ApkChannelUtil.getChannel(AppUtils3.getApplication());
        }
        
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            // The launch event is sent with the channel as its only property. Failures are only
            // printed.
            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The opt-in now exists, so privacy mode is switched off before the full ad
        // initialisation.
        ComponentManager.Companion.getInstance().getAdProvider().setPrivacyMode(
            application, false);
        
        // 设置启动配置
        launchConfig.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().init(application, launchConfig);
        
        ComponentManager.Companion.getInstance().getTrackingProvider().init(AppUtils3.getApplication());
        
        // 再次启动服务
        resumeServices();
    }
    
    /**
     * 启用数据追踪（在用户同意协议后）
     */
    public void enableTracking() {
        // Returns at once if the opt-in initialisation has already run, whether from here or from
        // startApp.
        if (initialized) return;
        
        initialized = true;
        // Saves the opt-in so that the next startApp runs postAgreementInit directly.
        AppPrefs.getInstance().setFlagTrue();

        // 执行同意后初始化
        postAgreementInit();

        SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
        // Data collection is enabled only after postAgreementInit, which has already called
        // identify. The same-format ID is then set again.
        sa.enableDataCollect();
        //注册一个用户id
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(AppUtils3.getApplication());
        String userId = AdConfigConstants.channelPrefix+ StringDecoder2.decode(new byte[]{}, new byte[]{})+deviceId;

        sa.identify(userId);
    }
    
    /**
     * 启动服务
     */
    public void resumeServices() {
        // Public so it can run again. trackAppLaunch calls it after ad and tracking init.
        ComponentManager.Companion.getInstance().getServiceProvider().start();
    }
    
    /**
     * 初始化启动服务
     */
    private void initServices() {
        // 启动后台服务
        ComponentManager.Companion.getInstance().getBackgroundProvider().start();
    }
}
