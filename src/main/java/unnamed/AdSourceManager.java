/*
 * Keeps one process-wide registry of ad-source loaders. init creates the singleton, whose
 * constructor runs reload: reload builds one loader per platform from the credentials in the
 * settings and, when canLoad passes, prepares them in initOrder. Loaders live in adapters.
 * loadedNames records upper-cased platform names, so that loadConfigs can later register sources
 * from the config map that are not yet present. loadAdapter and startAdapter start a single loader
 * on demand, checking isRunning again inside a lock on the platform string. getInstance works only
 * after init, and the two static maps are shared by the whole process.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 聚合能力入口。
 */
public class AdSourceManager {
    /**
     * Assigned once by init; until then getInstance throws.
     */
    private static AdSourceManager instance;

    /**
     * Keyed by sourceName; a later config with the same name replaces the earlier one.
     */
    private final static Map<String, AdSourceConfig> sourceConfigs = new HashMap<>();
    /**
     * 已注册的广告源名称（大写）。
     */
    private Set<String> loadedNames;
    /**
     * The key depends on the path: tryRegister stores under the platform name, while
     * registerPlatform and instantiateAdapter store under the loader's getId().
     * getAdapter(platform) finds the latter only when getId returns that same string.
     */
    private Map<String, BaseLoader> adapters;
    /**
     * loadConfigs uses this map to choose registerPlatform over tryRegister; registerPlatform
     * throws for a platform with no class here.
     */
    private final static Map<String, Class<? extends BaseLoader>> platformClasses = new HashMap<>();

    /**
     * 广告源初始化顺序。
     */
    private final String[] initOrder = new String[]{
    };


    /**
     * Set after the first pass of initAdapters and never cleared, so a second call, even after
     * reload, prepares nothing.
     */
    private boolean initialized = false;

    private AdSdkSettings settings;

    /**
     * 单例模式，通过 init 创建
     */
    private AdSourceManager(AdSdkSettings settings) {
        // settings must be stored and loadedNames created before reload, because reload reads the
        // settings and tryRegister adds names to the set.
        this.settings = settings;
        loadedNames = new HashSet<>();
        reload();
    }

    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    public static AdSourceManager init(AdSdkSettings settings) {
        // Double-checked creation: once an instance exists, settings passed to later calls are
        // ignored and the first instance is returned.
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    // 创建广告聚合对象
                    instance = new AdSourceManager(settings);
                }
            }
        }
        return instance;

    }

    /**
     * 特殊情况的聚合对象。
     */
    @Nullable
    public static AdSourceConfig getSourceConfig(String sourceName) {
        return sourceConfigs.get(sourceName);
    }

    /**
     * Loaders are not prepared during reload when no SDK config is available yet or when the
     * current user is VIP.
     */
    private boolean canLoad() {
        if (SdkFacade.getConfig() == null) {
            return false;
        } else if (UserSessionManager.getInstance().isVip()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Static bridge that lets the completion lambda in loadAdapter reach the private
     * notifyCallback.
     */
    public static void dispatchCallback(AdSourceManager manager, AdLoadCallback callback, boolean success, String message) {
        manager.notifyCallback(callback, success, message);
    }

    private void notifyCallback(AdLoadCallback callback, boolean success, String message) {
        // A null callback is dropped silently, so callers may pass null when they need no result.
        if (callback == null) {
            return;
        }
        callback.onFinished(success, message);
    }

    /**
     * Empty or null credentials make it return false before any loader is created. Otherwise a
     * loader, possibly the stub, is always stored. The name is added only when a real loader was
     * found and checkVersion passes. Example: ("id", "") returns false and stores nothing, while
     * no credentials at all passes the check.
     */
    private boolean tryRegister(String platform, String... credentials) {
        if (anyEmpty(credentials)) {
            return false;
        }
        boolean result = initAdapter(platform);
        if (result && checkVersion(platform)) {
            // Names are stored upper-cased, and loadConfigs tests config keys against this set as
            // they are, so only upper-case keys count as already loaded.
            loadedNames.add(platform.toUpperCase());
        }
        return result;
    }

    /**
     * 添加特殊情况的聚合对象。
     */
    public static void putSourceConfig(AdSourceConfig config) {
        if (config == null || TextUtils.isEmpty(config.sourceName)) {
            return;
        }
        sourceConfigs.put(config.sourceName, config);
    }

    /**
     * Only in debug mode is the registered target code compared with the version info. If the
     * registered one is lower, for example 3 against 5, it throws with the platform and the newer
     * target name; otherwise it returns true.
     */
    private boolean checkVersion(String platform) {
        if (SdkFacade.isDebug()) {
            AdSourceRegistry.AdSourceInfo adSource = AdSourceRegistry.getAdSource(platform);
            AdSourceRegistry.AdSourceInfo newAdSource = AdSourceRegistry.getVersionInfo(platform);
            if (adSource != null && adSource.getTargetCode() < newAdSource.getTargetCode()) {
                throw new RuntimeException(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + platform +
                                StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) +
                                newAdSource.getTargetName());
            }
            return true;
        }
        return true;
    }

    /**
     * The stub is still stored under the platform name, so getAdapter returns it, but the method
     * reports false for it.
     */
    private boolean initAdapter(String platform) {
        BaseLoader adapter = createAdapter(platform);
        adapters.put(platform, adapter);
        return !(adapter instanceof TimedStubHelper);
    }

    /**
     * A null or zero-length array counts as "nothing empty", so a platform needing no credentials
     * passes; ("a", null) returns true.
     */
    private boolean anyEmpty(String... values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (String item : values) {
            if (TextUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the public no-arg constructor. If that fails, the trace is printed and nothing is
     * stored or named.
     */
    private void instantiateAdapter(String platform, Class<? extends BaseLoader> clazz) {
        BaseLoader instance = null;
        try {
            instance = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (instance != null) {
            adapters.put(instance.getId(), instance);
            loadedNames.add(platform.toUpperCase());
        }
    }

    /**
     * Only adapters is reset; loadedNames keeps names from earlier runs. Each call pairs a
     * platform name with the setting values it needs, and the return values are ignored.
     * Preparation follows only after every platform has been tried.
     */
    private void reload() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getResolvedAppKey());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getAppSecret());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getAdUnitId());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getSceneTag(), settings.getBidAppKey());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getErrorUrl());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getDownloadUrl(), settings.getDeeplinkAppKey());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getSourceName());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getDefaultText());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getAdChannel());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getPlacementTag(), settings.getFallbackKey());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getIconUrl());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getDescription());
        // This entry passes a fixed string instead of a settings value as its credential.
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getLabel());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getSdkAppId());
        tryRegister(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                settings.getConfigKey(), settings.getExtraKey());

        if (canLoad()) {
            initAdapters();
        }
    }

    /**
     * An unknown platform throws. Missing credentials only log a warning, and no loader is
     * created.
     */
    private void registerPlatform(String platform, String... credentials) {
        Class<? extends BaseLoader> clazz = platformClasses.get(platform);
        if (clazz == null) {
            throw new IllegalArgumentException(
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
        }
        if (anyEmpty(credentials)) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{},
                            new byte[]{}) +
                    clazz.getSimpleName() + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
        } else {
            BaseLoader instance = null;
            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.warn(null, clazz.getSimpleName() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            if (instance != null) {
                adapters.put(instance.getId(), instance);
                loadedNames.add(platform.toUpperCase());
                LogUtil.info(null, StringDecoder2.decode(new byte[]{},
                        new byte[]{}) +
                        instance.getClass().getSimpleName());
            }
        }
    }

    /**
     * 获取所有适配器
     */
    public List<BaseLoader> getAdapters() {
        // A snapshot copy; changing the list does not change the registry.
        return new ArrayList<>(adapters.values());
    }

    /*
     * 获取清单
     */
    public Set<String> getLoadedNames() {
        // A read-only live view, so names added later show through it.
        return Collections.unmodifiableSet(loadedNames);
    }

    /**
     * 设置调试模式
     */
    public void setDebugMode(boolean debug) {
        if (adapters == null) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Forwards the flag to every registered loader, stubs included.
        for (BaseLoader loader : adapters.values()) {
            loader.logState(debug);
        }
    }

    /**
     * 按 initOrder 的顺序启动尚未运行的广告源，只执行一次。
     */
    public void initAdapters() {
        if (initialized) {
            return;
        }
        // Platforms are visited in initOrder. Any that have no loader are skipped. A loader
        // already running or ready is not prepared again; the check is repeated inside the lock.
        for (String platform : initOrder) {
            BaseLoader adapter = getAdapter(platform);
            if (adapter != null) {
                if (!adapter.isRunning()) {
                    synchronized (platform) {
                        if (!adapter.isRunning() && !adapter.isReady()) {
                            adapter.prepare(SdkFacade.getApplication(), SdkFacade.getConfig());
                        }
                    }
                }
            }
        }
        // Set even when some platforms had no loader, so ones registered later must be started
        // with startAdapter.
        initialized = true;
    }

    public BaseLoader getAdapter(String platform) {
        return adapters.get(platform);
    }

    /**
     * 遍历配置中的广告源，注册尚未加载的广告源。
     * 已登记类的平台通过 registerPlatform 创建，其余通过 tryRegister 创建。
     */
    public void loadConfigs() {
        Map<String, AdSourceIDConfig> configMap = AdSourceConfigManager.getInstance().getConfigMap();
        for (String key : configMap.keySet()) {
            AdSourceIDConfig config = configMap.get(key);
            // Sources already loaded or with a null config are logged and skipped.
            if (loadedNames.contains(key) || config == null) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + key +
                                StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                continue;
            }
            // Only non-empty values are collected, in the order appId, appKey, appSecret, so
            // anyEmpty never rejects them. Example: "x", "", "y" gives ["x", "y"] and a count of
            // 2.
            List<String> credentials = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                credentials.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                credentials.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                credentials.add(config.appSecret);
            }
            String[] cred = credentials.toArray(new String[0]);
            if (SdkFacade.isDebug()) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + key + " " + config.toString());
                // 只记录凭证数量，不输出凭证内容
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + key + " " + cred.length);
            }
            // The branch is chosen by the map key, but registration uses config.platform.
            // registerPlatform looks that name up in platformClasses and throws if it is absent.
            if (platformClasses.containsKey(key)) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                registerPlatform(config.platform, cred);
            } else {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                tryRegister(config.platform, cred);
            }
        }
    }

    /**
     * 加载指定广告源，结果通过回调返回
     */
    public void loadAdapter(String platform, AdLoadCallback callback) {
        // A missing platform fails at once through the callback. A running loader succeeds at once
        // with an empty message. Otherwise startWith reports later through the lambda.
        BaseLoader adapter = getAdapter(platform);
        // 判断渠道是否存在，不存在直接返回失败。
        if (adapter == null) {
            notifyCallback(callback, false, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // 判断是否已经加载过了
        if (!adapter.isRunning()) {
            // The second isRunning check inside the lock keeps two threads from both starting the
            // same loader; the thread that finds it running reports success.
            synchronized (platform) {
                if (!adapter.isRunning()) {
                    // 准备预加载
                    adapter.startWith(SdkFacade.getApplication(), SdkFacade.getConfig(), (success, message) -> {
                        AdSourceManager.dispatchCallback(AdSourceManager.this, callback, success, message);
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
        } else {
            notifyCallback(callback, true, "");
        }
    }

    /**
     * Starts one loader without any callback. Unlike initAdapters, it does not check isReady, and
     * an unknown platform is ignored.
     */
    public void startAdapter(String platform) {
        BaseLoader adapter = getAdapter(platform);
        if (adapter != null) {
            if (!adapter.isRunning()) {
                synchronized (platform) {
                    if (!adapter.isRunning()) {
                        adapter.prepare(SdkFacade.getApplication(), SdkFacade.getConfig());
                    }
                }
            }
        }
    }

    /**
     * Never returns null: when the factory has no loader for the platform, an error is logged and
     * a TimedStubHelper for that platform takes its place.
     */
    public BaseLoader createAdapter(String platform) {
        BaseLoader adapter;
        adapter = AdSourceLoaderFactory.getAdSource(platform);
        if (adapter != null) {
            LogUtil.info(StringDecoder2.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + platform);
        }else{
            LogUtil.error(StringDecoder2.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adapter = new TimedStubHelper(platform);
        }
        return adapter;
    }

}
