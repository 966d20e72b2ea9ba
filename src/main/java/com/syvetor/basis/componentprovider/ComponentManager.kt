package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import unnamed.AdInstance
import unnamed.AdInstanceListener
import unnamed.AdRequest
import unnamed.LaunchConfig
import unnamed.DeviceInfo
import unnamed.SdkFacade

/**
 * The app's component registry: each provider hands on to the classes that do its work.
 * A provider that nothing in the app answers says so in one line.
 */
class ComponentManager private constructor() {

    companion object {
        private val INSTANCE = ComponentManager()

        fun getInstance(): ComponentManager = INSTANCE
    }

    interface AdService {
        fun loadAd(request: AdRequest, listener: AdInstanceListener?): AdInstance?
        fun loadAdInContainer(activity: Activity, params: org.json.JSONObject, listener: AdInstanceListener?): AdInstance?
        fun showAd(activity: Activity, params: org.json.JSONObject, instance: AdInstance)
        fun isAdBlocked(posId: String?): Boolean
    }

    interface AdProvider {
        fun setPrivacyMode(application: Application, privacyMode: Boolean)
        fun preInit(application: Application, launchConfig: LaunchConfig)
        fun init(application: Application, launchConfig: LaunchConfig)
        fun setTestDeviceId(deviceId: String?)
        fun getSDKVersionCode(): Int
        fun getSDKVersionName(): String
        fun createAd(request: AdRequest): AdInstance?
        fun createAd(request: AdRequest, listener: AdInstanceListener?): AdInstance?
        fun isAdAvailable(sourceId: String?): Boolean
    }

    interface AppStateProvider {
        fun openApp()
        fun restoreSession()
    }

    interface AccountProvider {
        fun refreshAccount()
        fun getAccessToken(): String?
        fun getRefreshToken(): String?
        fun getActivityChannel(): String?
    }

    interface ServiceProvider {
        fun init(application: Application)
        fun start()
        fun isNovelEnabled(): Boolean
    }

    interface StartProvider {
        fun start()
    }

    interface InitProvider {
        fun init()
    }

    interface ApplicationProvider {
        fun init(application: Application)
    }

    interface ReportProvider {
        fun startUpload(application: Application)
    }

    interface AppProvider {
        fun onForeground()
        fun onBackground()
        fun isNavigationBlocked(): Boolean
    }

    interface ActivityProvider {
        fun getActivityName(): String?
    }

    interface AppComponent {
        fun getFlagOverride(): Boolean?
    }

    interface ConfigProvider {
        fun getConfigValue(): String?
        fun update()
    }
    interface AppInfoProvider {
        fun getAppInfo(): String?
    }

    interface BasisProvider {
        fun getChannel(): String
    }

    interface ErrorCodes {
        fun getIgnorableErrorCode(): Int
    }

    interface StatusProvider {
        fun notifyStatusChanged()
    }

    interface AdFlowProvider {
        fun onTimeout()
        fun onAdFlowResult(success: Boolean, isNewChannel: Boolean)
    }

    interface Provider {
        fun getNeedDemote(): Boolean?
        fun isReady(): Boolean
    }

    interface IconPackApi {
        fun getUniqueId(): String
    }

    interface UserService {
        fun clear()
    }

    interface AccountService {
        fun getUserId(): String?
    }

    interface StatisticsService {
        fun trackEvent(eventName: String, properties: org.json.JSONObject?)
    }

    interface DeviceIdProvider {
        fun encode(deviceId: String?): String?
        fun getMdidInfo(): com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean?
    }

    interface DebugProvider {
        fun getExtraDebugModel(): com.talratra.guang.debugtools.model.DebugModel?
    }

    interface UserProvider {
        fun getPrimaryId(): String?
        fun getSecondaryId(): String?
        fun getUserId(): String?
        fun getUserInfo(): com.talratra.guang.base.beans.UserInfo?
    }

    // The ad SDK: its init (the sources, the config managers); createAd hands out the position's ad object.
    val adProvider: AdProvider = object : AdProvider {
        override fun setPrivacyMode(application: Application, privacyMode: Boolean) {
            SdkFacade.setPolicyAgreed(!privacyMode)
        }
        override fun preInit(application: Application, launchConfig: LaunchConfig) {
            SdkFacade.init(application, unnamed.AdSdkConfig.getInstance().getAdLoader(launchConfig))
            application.registerActivityLifecycleCallbacks(unnamed.ActivityLifecycleTracker(SdkFacade.getConfig()))
            unnamed.ImageLoaderSetup.init(application)
        }
        // After consent (AppStarter): the sources' ids and platforms, the global config with the product-to-position
        // map, the strategy tables, then the preload of the positions that the backend names.
        override fun init(application: Application, launchConfig: LaunchConfig) {
            unnamed.AdCacheEventHandler().register2() // before the global config, whose answer turns the cache monitor on
            unnamed.AdSourceConfigManager.init(application)
            unnamed.AdSourceManager.init(SdkFacade.getConfig()).initAdapters()
            val config = unnamed.GlobalConfigManager.getInstance()
            config.init()
            config.loadConfig()
            config.refreshOnSchedule()
            unnamed.AdPreloadManager.getInstance().startPreload()
            unnamed.AdReportDispatcher.getInstance().startAll()
        }
        override fun setTestDeviceId(deviceId: String?) {} // none: nothing in the app takes a test device id
        override fun getSDKVersionCode(): Int =
            unnamed.ModuleRegistry.getModule(unnamed.AppConfig::class.java)?.getSDKVersionCode() ?: 0
        override fun getSDKVersionName(): String = "" // the AppConfig module holds the version code alone, no name
        override fun createAd(request: AdRequest): AdInstance? = createAd(request, null)
        // the position's ad object (RewardVideoAd over PositionAdController); a request without a context loads in its activity's or the app's
        override fun createAd(request: AdRequest, listener: AdInstanceListener?): AdInstance? {
            if (listener != null) request.setListener(listener)
            if (request.context == null) request.context = request.activity ?: SdkFacade.getApplication()
            return unnamed.RewardVideoAd(request)
        }
        // none: the caches of loaded ads (AbstractAdCache's, AdCacheManager) key by the position, not a slot id; a shown ad's info has no loader
        override fun isAdAvailable(sourceId: String?): Boolean = false
    }
    // The page's ads (PageAdController, RewardVideoAd), through the ad provider; the global config's closed positions.
    val adService: AdService = object : AdService {
        override fun loadAd(request: AdRequest, listener: AdInstanceListener?): AdInstance? = adProvider.createAd(request, listener)
        // the request as PageAdController's other branch builds it (the activity, the position id under the page's key); it loads here
        override fun loadAdInContainer(activity: Activity, params: org.json.JSONObject, listener: AdInstanceListener?): AdInstance? =
            adProvider.createAd(AdRequest().apply { setActivity(activity); setPosId(params.optString(unnamed.StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) }, listener)?.also { it.loadAd() }
        override fun showAd(activity: Activity, params: org.json.JSONObject, instance: AdInstance) {
            instance.showAdWithView(activity, instance.request)
        }
        override fun isAdBlocked(posId: String?): Boolean =
            unnamed.AdPositionCache.loadSourceList()?.closePositionList?.contains(posId) == true
    }

    // None: nothing in the app opens the app's state or restores a session for the shell (AppStarter asks).
    val appStateProvider: AppStateProvider = object : AppStateProvider {
        override fun openApp() {}
        override fun restoreSession() {}
    }
    // The session (UserSessionManager: its refresh, its token, the channel of its config answer)
    // and the signed-in user's access token from the account module (AdManagerImpl over UserInfoManager).
    val accountProvider: AccountProvider = object : AccountProvider {
        override fun refreshAccount() = unnamed.UserSessionManager.getInstance().refreshIfNeeded()
        override fun getAccessToken(): String? = userProvider.getUserInfo()?.getAccessToken()
        override fun getRefreshToken(): String? = unnamed.UserSessionManager.getInstance().getToken()
        override fun getActivityChannel(): String? = unnamed.UserSessionManager.getInstance().getCurrentConfig()?.channel
    }
    // None: nothing in the app is the shell's service module (its init, start, novel switch).
    val serviceProvider: ServiceProvider = object : ServiceProvider {
        override fun init(application: Application) {}
        override fun start() {}
        override fun isNovelEnabled(): Boolean = false
    }
    // None: nothing in the app is the shell's background service.
    val backgroundProvider: StartProvider = object : StartProvider {
        override fun start() {}
    }
    // None: nothing in the app does install attribution.
    val attributionProvider: InitProvider = object : InitProvider {
        override fun init() {}
    }
    // Crash reports, the stat cache's filter and lifecycle flush, Sensors events.
    val reportProvider: ReportProvider = object : ReportProvider {
        override fun startUpload(application: Application) {
            unnamed.ReportPreferenceListener().init(application)
        }
    }
    val trackingProvider: ApplicationProvider = object : ApplicationProvider {
        override fun init(application: Application) {
            unnamed.FilteredEventReporter.getInstance(application).setFilter(unnamed.EventFilter())
        }
    }
    val statisticsService: StatisticsService = object : StatisticsService {
        override fun trackEvent(eventName: String, properties: org.json.JSONObject?) {
            unnamed.AnalyticsHelper.trackEvent(eventName, properties)
        }
    }
    // The app's foreground/background reach the main business service; the account gate
    // (AppStartupManager) blocks the hot-start splash.
    val appProvider: AppProvider = object : AppProvider {
        override fun onForeground() { mainService()?.onEnterForeground() }
        override fun onBackground() { mainService()?.onLeaveForeground() }
        override fun isNavigationBlocked(): Boolean = unnamed.AppStartupManager.getInstance().isBlocked()
        private fun mainService() = com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/main_business/service/main").navigation() as? com.syvetor.basis.componentprovider.main.IMainBusinessService
    }
    // The launcher, which the activity stack leaves out.
    val activityProvider: ActivityProvider = object : ActivityProvider {
        override fun getActivityName(): String? = com.syvetor.main.view.SplashScreen::class.java.name
    }
    // None: nothing in the app overrides AppPrefs.resolveFlag (null: no override).
    val appComponent: AppComponent = object : AppComponent {
        override fun getFlagOverride(): Boolean? = null
    }
    val configProvider: ConfigProvider = object : ConfigProvider {
        override fun getConfigValue(): String? = null // none: nothing in the app answers RouteValueStore's route value
        override fun update() {} // none: nothing in the app does this update (AdRequestClient calls it)
    }
    val basisProvider: BasisProvider = object : BasisProvider {
        override fun getChannel(): String = unnamed.ApkChannelUtil.getChannel(unnamed.AppUtils3.getApplication())
    }
    // None: nothing in the app answers these (an ignorable error code, the status and ad-flow hooks).
    val errorCodes: ErrorCodes = object : ErrorCodes {
        override fun getIgnorableErrorCode(): Int = 0
    }
    val statusProvider: StatusProvider = object : StatusProvider {
        override fun notifyStatusChanged() {}
    }
    val adFlowProvider: AdFlowProvider = object : AdFlowProvider {
        override fun onTimeout() {}
        override fun onAdFlowResult(success: Boolean, isNewChannel: Boolean) {}
    }
    // None: nothing in the app answers the demotion switch or this readiness (RiskEnvChecker, CheckUtils ask).
    val provider: Provider = object : Provider {
        override fun getNeedDemote(): Boolean? = null
        override fun isReady(): Boolean = false
    }
    val iconPackApi: IconPackApi = object : IconPackApi {
        override fun getUniqueId(): String = DeviceInfo.getUniqueId(SdkFacade.getApplication()) ?: ""
    }
    // None: nothing in the app clears the shell's user (AdConfigManager.releaseServices, itself uncalled, asks).
    val userService: UserService = object : UserService {
        override fun clear() {}
    }
    val accountService: AccountService = object : AccountService {
        override fun getUserId(): String? = userProvider.getUserId()
    }
    // The signed-in user from the account module (ModuleRegistry), and the device id of the request params.
    val userProvider: UserProvider = object : UserProvider {
        override fun getPrimaryId(): String? = getUserId()
        override fun getSecondaryId(): String? = unnamed.AppInfoJson.resolveDeviceId(unnamed.SdkFacade.getApplication())
        override fun getUserId(): String? =
            unnamed.ModuleRegistry.getModule(unnamed.AccountService::class.java)?.getUserInfo()?.getUserId()
        override fun getUserInfo(): com.talratra.guang.base.beans.UserInfo? =
            unnamed.ModuleRegistry.getModule(unnamed.AccountService::class.java)?.getUserInfo()
    }
    // Device ids go out encoded like the app info's (CipherUtil); the advertising ids are the OAID that
    // the SDK facade holds (no CDID source on this host).
    val deviceIdProvider: DeviceIdProvider = object : DeviceIdProvider {
        override fun encode(deviceId: String?): String? = unnamed.CipherUtil.encrypt(deviceId)
        override fun getMdidInfo() = com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean(unnamed.SdkFacade.getOaid(null), null)
    }
    // The host's app info in the request params: the ad SDK's module (AdSdkManager) answers it.
    val appInfoProvider: AppInfoProvider = object : AppInfoProvider {
        override fun getAppInfo(): String? = unnamed.ModuleRegistry.getModule(unnamed.AppConfig::class.java)?.getAppInfo()
    }
    // The debug menu's extra page is the main business service's (AnswerDebug's answer test address).
    val debugProvider: DebugProvider = object : DebugProvider {
        override fun getExtraDebugModel() = (com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/main_business/service/main").navigation() as? com.syvetor.basis.componentprovider.main.IMainBusinessService)
            ?.getDebugModel()
    }
    // None: the app has no push module (AdConfigManager only holds it).
    val pushService: com.syvetor.basis.componentprovider.push.IPushService =
        object : com.syvetor.basis.componentprovider.push.IPushService {}
}
