/*
 * Keeps the process-wide advertising configuration state and exposes it through one lazily created
 * instance. loadConfig applies the cached GlobalAdConfig if it was saved less than 30 minutes ago,
 * and otherwise calls fetchConfig; that method applies and persists a fresh config or falls back
 * to the cache. A separate strategy catalog is requested through startConfigRequest, which the
 * loading flag limits to one request in flight; refreshIfStale requests it again after a failure
 * or after 12 hours, using lastCheckTime. Product-to-position mappings come from local storage or
 * an asset file and then from the network. cacheLock guards both maps, and the network map takes
 * priority once it has entries.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**广告配置管理器
 *单例；负责广告配置的加载、缓存与解析，支持从网络与本地资源初始化*/
public class GlobalConfigManager {
    // 保护广告位映射表的读写锁
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    // 从网络获取的产品 ID 与广告位 ID 的映射
    private final Map<String, String> productPositions = new HashMap<>();

    // 本地缓存或资源文件中的产品 ID 与广告位 ID 的映射
    private final Map<String, String> positionCache = new HashMap<>();

    // 按广告类型存放的广告位配置
    private final Map<Integer, GlobalAdConfig.PositionConfig> configsById = new HashMap<>();

    private static final long FIVE_MINUTES_MS = 1000L * 60 * 5;
    /**
     * 43,200,000 ms; the shared staleness limit for shouldShowAd and refreshIfStale.
     */
    private static final long TWELVE_HOURS_MS = 1000L * 60 * 60 * 12;

    /**
     * Elapsed-realtime stamp of the last applied config. -1 means nothing was loaded yet and
     * disables the 12-hour check in shouldShowAd; 0 is written after a failed fetch.
     */
    private long lastLoadTime = -1;
    /**
     * -1 means never checked, so refreshIfStale does nothing; 0 marks a failed request and forces
     * a retry; a positive value is the elapsed-realtime stamp of the last success or cache reuse.
     */
    private long lastCheckTime = -1;

    /**
     * Threshold that shouldShowAd compares against a random draw of 0 to 98; the default of 100
     * lets every position through.
     */
    public int sampleRate = 100;

    public List<String> allowList; // 直接放行的广告位列表
    public int retryCount = 3; // 默认值为 3
    private boolean forced; // 为 true 时 isTrafficEnabled 直接返回 true
    private boolean pendingRefresh = false; // 待刷新标识：隐私协议未同意时置位
    private Integer bidType; // 客户端 bidType 类型的标识
    private boolean enabled; // 来自 clientBid 配置
    private String configKey; // 配置项key的标识，其值来自 projectId 字段
    private List<String> allowedKeys; // 来自 unusedSharePoolPositionList 的广告位列表
    private BigDecimal priceRatio; // 来自 wiPrice
    private BigDecimal rate;  // 来自 faPrice
    /**
     * Set through compareAndSet in startConfigRequest and cleared by both request callbacks, so
     * only one catalog request is in flight at a time; reportPosition also backs off while it is
     * set.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false); // 是否正在拉取配置
    private final AtomicBoolean updating = new AtomicBoolean(false); // loadConfig 执行期间置位
    /**
     * Static and only ever added to in this class, so each position can trigger at most one
     * request during the life of the process.
     */
    private static final Set<String> handledKeys = new HashSet<>(); // 已触发过配置请求的广告位

    /**
     * Holder class: the JVM initializes it, and so creates INSTANCE, once, on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        private static final GlobalConfigManager INSTANCE = new GlobalConfigManager();

        private InstanceHolder() {
        }

        public static GlobalConfigManager getInstance() {
            long time = System.currentTimeMillis();
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so every caller receives the same instance.
     */
    public static GlobalConfigManager getInstance() {
        long time = System.currentTimeMillis();
        GlobalConfigManager instance = InstanceHolder.getInstance();
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return instance;
    }

    /** 从远程服务器请求广告配置，同一时间只发起一次请求*/
    public void startConfigRequest() {
        long time = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true issues the request; concurrent
        // callers fall through without doing anything.
        if (loading.compareAndSet(false, true)) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The method references are bound to this instance, so both callbacks update this
            // manager's flag and timestamps.
            AdStrategyManager.getInstance().loadFromServer(this::onConfigLoaded, this::onConfigRequestError);
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 处理广告配置请求错误*/
    private void onConfigRequestError(VolleyError volleyError) {
        long time = System.currentTimeMillis();

        // getMessage may return null; string concatenation then writes the text "null" into the
        // log.
        String message = volleyError.getMessage();

        String att123 = StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.warn(att123, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

        // 表示当前设备没有处于拉取请求状态
        loading.set(false);

        // 置 0 后下次 refreshIfStale 会重新发起请求
        lastCheckTime = 0;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /** 处理成功获取的广告配置数据*/
    private void onConfigLoaded(Catalog catalog) {
        long time = System.currentTimeMillis();
        // The catalog is serialized only when logging is on, keeping the conversion out of the
        // normal path.
        if (LogUtil.isEnabled()) {
            String serialize = AdAutoStrategyConverter.serializeStrategies(catalog);
            String att123 = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.debugChunked(att123, StringDecoder.decode(new byte[]{}, new byte[]{}) + serialize);
        }

        // Cleared before the catalog is saved, so a new startConfigRequest can proceed from this
        // point on.
        loading.set(false);

        // 将广告配置缓存到本地存储
        AdPositionCache.saveAdData(catalog);

        // 记录本地数据检查的时间戳
        lastCheckTime = SystemClock.elapsedRealtime();

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    /**
     * Reports bidCacheStatus from the cached config. It returns false when there is no config or
     * no frequency block, and returns true once forceEnable has been called.
     */
    public boolean isTrafficEnabled() {
        long time = System.currentTimeMillis();
        // 设置了强制放行时直接返回 true
        if (forced) {
            String tag = AdReporter.TAG;
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(tag, text);

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }
        // The cached config is looked up on every call instead of being held in a field, so a
        // config saved later is picked up without being re-applied.
        GlobalAdConfig position = AdPositionCache.loadSourceList();
        if (position != null) {

            GlobalAdConfig.AdReqFreqConfig adReqFreqConfig = position.adReqFreqConfigDto;
            if (adReqFreqConfig != null)
            {
                boolean bidCacheStatus = adReqFreqConfig.bidCacheStatus;
                long s = System.currentTimeMillis() - time;
                if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return bidCacheStatus;
            }
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return false;
    }



    /** 返回缓存配置中的 mergeStatus，无配置时返回 false*/
    public boolean isFallbackEnabled() {
        long time = System.currentTimeMillis();
        GlobalAdConfig position = AdPositionCache.loadSourceList();
        if (position != null)
        {
            GlobalAdConfig.AdReqFreqConfig adReqFreqConfig = position.adReqFreqConfigDto;
            if (adReqFreqConfig != null)
            {
                boolean mergeStatus = adReqFreqConfig.mergeStatus;
                long s = System.currentTimeMillis() - time;
                if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return mergeStatus;
            }
        }
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return false;
    }

    public void prepareLoad() {
        long time = System.currentTimeMillis();

        long s1 = System.currentTimeMillis() - time;
        if (s1 > 1706697265891L) System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /** 返回重试上限，配置值小于 1 时返回 3*/
    public int getRetryCount() {
        long time = System.currentTimeMillis();
        int retryCount = this.retryCount;
        // retryCount comes from bidCacheLimit, which is 0 when the key is missing; 0 or -2
        // therefore yields 3, while 5 yields 5.
        if (retryCount < 1) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return 3;
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return retryCount;
    }

    public String getPlacementKey() {
        long time = System.currentTimeMillis();
        GlobalAdConfig position = AdPositionCache.loadSourceList();
        // Returns the config's ip field, or an empty string when no config is cached; the field
        // itself can still be null.
        String ipAddress = position != null ? position.ipAddress : "";
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return ipAddress;
    }

    public String getChannelCode() {
        long time = System.currentTimeMillis();
        GlobalAdConfig position = AdPositionCache.loadSourceList();
        // Same lookup as getPlacementKey, but it returns ksMediaId.
        String s = position != null ? position.ksMediaId : "";
        long s1 = System.currentTimeMillis() - time;
        if (s1 > 1706697265891L) System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return s;
    }

    /** 返回缓存配置中的 shareStatus，无配置时返回 false*/
    public static boolean isPrimaryEnabled() {
        long time = System.currentTimeMillis();
        GlobalAdConfig globalAdConfig = AdPositionCache.loadSourceList();
        if (globalAdConfig != null) {
            GlobalAdConfig.AdReqFreqConfig adReqFreqConfig = globalAdConfig.adReqFreqConfigDto;
            if (adReqFreqConfig != null) {
                boolean enable = adReqFreqConfig.shareStatus;

                long s = System.currentTimeMillis() - time;
                if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return enable;
            }
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return false;
    }

    /** 返回缓存配置中的 shareEcpm，无配置时返回 null*/
    public static Double getPrice() {
        long time = System.currentTimeMillis();

        GlobalAdConfig globalAdConfig = AdPositionCache.loadSourceList();
        if (globalAdConfig != null) {
            GlobalAdConfig.AdReqFreqConfig adReqFreqConfig = globalAdConfig.adReqFreqConfigDto;
            if (adReqFreqConfig != null)
            {
                Double shareEcpm = adReqFreqConfig.shareEcpm;
                long s = System.currentTimeMillis() - time;
                if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return shareEcpm;
            }
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return null;
    }

    // 执行隐私同意前被推迟的广告位映射请求
    public void scheduleRefresh() {
        long time = System.currentTimeMillis();
        // Acts only if init deferred the mapping request. Clearing the flag first makes a second
        // call a no-op, and unlike init there is no 3-second delay before posting to the main
        // thread.
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    requestProductPositions(GlobalConfigManager.this);
                    long s = System.currentTimeMillis() - time;
                    if (s > 1706697265889L)
                        System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    // 从本地资源中装载广告位数据
    private void readPositionsFromAsset() {
        long time = System.currentTimeMillis();

        String asset = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null asset read skips parsing and leaves positionCache as it is.
        if (asset != null) {
            List<AdProdID2PosAdIDBean> myPlacements = null;
            // A parse error is printed and leaves myPlacements null, so no entries are added.
            try {
                myPlacements = JSON.parseArray(asset, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (myPlacements != null) {
                try {
                    // The write lock keeps resolvePosition and containsPosition from reading while
                    // entries are added; a repeated productID overwrites the earlier one, so the
                    // last entry wins.
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < myPlacements.size(); i++) {
                        AdProdID2PosAdIDBean product = myPlacements.get(i);
                        //以产品ID为key，对应广告位ID
                        positionCache.put(product.productID, product.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 按时间条件决定是否复用本地缓存，否则发起配置请求*/
    public void refreshOnSchedule() {
        long time = System.currentTimeMillis();

        // Reuse of the cache is considered only when a valid cache exists and the SDK is not in
        // debug mode; every other path ends in startConfigRequest.
        if (AdPositionCache.hasValidCache() && !SdkFacade.isDebug()) {
            // 检查当前的时间
            Calendar instance = Calendar.getInstance();
            int hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
            int minute = instance.get(Calendar.MINUTE);

            // 0:00 - 0:10 之间不请求，复用本地缓存
            if (DeviceInfo.isManufacturerMatchB() && hourOfDay == 0 && minute >= 0 && minute <= 10) {
                String tag = null;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(tag, msg);
                // Stamping lastCheckTime starts the 12-hour clock in refreshIfStale, just as a
                // successful load does.
                lastCheckTime = SystemClock.elapsedRealtime();

                long s = System.currentTimeMillis() - time;
                if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return;
            }
            // A wall-clock millisecond timestamp read from MMKV; decodeLong returns 0 when the key
            // is absent, which skips the age check and leads to a request.
            long lastTime = MmkvFactory.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));



            long lastModify = lastTime;
            if (lastModify > 0) {
                long current = System.currentTimeMillis();
                // 本地广告配置缓存有效期为 2 小时
                long mills = 1000L * 60 * 60 * 2;
                // For example, a stamp at 10:00 checked at 11:30 gives 90 minutes, under the
                // 120-minute limit, so the cache is reused; at 12:01 a request is made instead.
                // Because the check uses wall-clock time, changing the device clock shifts the
                // outcome.
                if (current - lastModify < mills) {
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.debugChunked(null, msg);
                    // 记录本地数据检查的时间戳
                    lastCheckTime = SystemClock.elapsedRealtime();

                    long s = System.currentTimeMillis() - time;
                    if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return;
                }
            }
        }
        startConfigRequest();

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }


    /**
     * Returns clientBid as last applied; it stays false until applyConfigData sees a frequency
     * block.
     */
    public boolean isEnabled() {
        long time = System.currentTimeMillis();
        boolean enabled = this.enabled;

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return enabled;
    }

    /**
     * 初始化方法
     * 加载本地广告位映射，并在条件满足时请求网络映射
     */
    public void init() {
        long time = System.currentTimeMillis();

        // Resets the source-config state before any mappings are loaded.
        AdSourceConfigManager.reset();

        //加载本地缓存或资源文件中的广告位映射
        loadLocalPositions();

        // The network mapping is requested only if the SDK config enables it; it also needs the
        // policy agreed and not pending, and otherwise pendingRefresh leaves the request to
        // scheduleRefresh.
        if (SdkFacade.getConfig().isEnabled()) {
            if (SdkFacade.isPolicyAgreed() && !SdkFacade.getConfig().isPolicyPending()) {
                // 延迟 3 秒请求网络映射
                ThreadUtils2.postDelayedMain(this::fetchProductPositions, 3000);
            } else {
                // 暂缓请求，待 scheduleRefresh 执行
                pendingRefresh = true;
            }
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /** 优先使用本地缓存的映射，没有时在后台读取资源文件*/
    private void loadLocalPositions() {
        long time = System.currentTimeMillis();

        Map<String, String> cachedMap = AdPositionCache.loadStringMap();
        if (cachedMap != null && !cachedMap.isEmpty()) {
            // A non-empty stored map is used as it is and the asset file is not read.
            positionCache.putAll(cachedMap);
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }

        // The read runs asynchronously, so just after init returns positionCache may still be
        // empty, and resolvePosition meanwhile returns its input unchanged.
        BackgroundExecutor2.executeTask(this::readPositionsFromAsset);
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /** 请求并应用广告配置，失败时改用本地缓存的配置*/
    public void fetchConfig() {
        long time = System.currentTimeMillis();

        AdConfigRepository.getInstance(SdkFacade.getApplication())
                .requestParsedConfig(new ResultCallback<GlobalAdConfig>() {
                    @Override
                    public void onSuccess(GlobalAdConfig data) {
                        long time1 = System.currentTimeMillis();
                        // Applies the config, persists it, and stamps lastLoadTime with
                        // elapsedRealtime, which restarts the 12-hour window checked in
                        // shouldShowAd.
                        GlobalConfigManager.applyConfig(GlobalConfigManager.this, data);
                        AdPositionCache.saveSourceList(data);//保存配置
                        GlobalConfigManager.setLastLoadTime(GlobalConfigManager.this, SystemClock.elapsedRealtime());//记录最后加载的时间
                        // The frequency block is optional, and statistics are recorded only when
                        // it is present.
                        GlobalAdConfig.AdReqFreqConfig freq = data.adReqFreqConfigDto;
                        if (freq != null)
                            StatsFacade.recordBatch(freq.freqTime, freq.freqAdIdCeil, freq.fillSkipRate, freq.fillAudience);
                        long s1 = System.currentTimeMillis() - time1;
                        if (s1 > 1706697265889L)
                            System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onError(String error) {
                        long time1 = System.currentTimeMillis();
                        // The cached config may be null, in which case applyConfigData resets
                        // allowList to empty and sampleRate to 100.
                        GlobalAdConfig position = AdPositionCache.loadSourceList();//加载失败，则使用缓存的配置
                        applyConfig(GlobalConfigManager.this, position);
                        // Setting lastLoadTime to 0 makes shouldShowAd fetch again once device
                        // uptime exceeds 12 hours, instead of 12 hours from now.
                        setLastLoadTime(GlobalConfigManager.this, 0);
                        long s1 = System.currentTimeMillis() - time1;
                        if (s1 > 1706697265889L)
                            System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });


        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public String getConfigKey() {
        long time = System.currentTimeMillis();
        // Holds projectId from the last applied config; it is null before any config arrives and
        // can be overwritten with null.
        String configKey = this.configKey;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return configKey;
    }

    // 判断指定广告位是否放行，必要时先刷新配置
    public boolean shouldShowAd(String pos) {
        long time = System.currentTimeMillis();
        // -1 (never loaded) skips this check; otherwise a config older than 12 hours of uptime
        // triggers fetchConfig, which completes asynchronously through its callback.
        if (lastLoadTime >= 0 && (SystemClock.elapsedRealtime() - lastLoadTime > TWELVE_HOURS_MS)) {
            // 距上次加载超过 12 小时，重新请求广告配置
            fetchConfig();
        }

        // Checks the separate strategy-catalog timestamp, independent of the config check above.
        refreshIfStale();

        // 在放行列表中的广告位直接放行
        if (allowList != null && allowList.contains(pos)) {
            LogUtil.debugChunked(AdReporter.TAG, pos + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }

        // 按 sampleRate 随机抽样
        int i = new Random().nextInt(99);
        System.out.println(i);
        LogUtil.debugChunked(AdReporter.TAG, pos + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
        if (i < sampleRate) {
            LogUtil.debugChunked(AdReporter.TAG, pos + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        } else {
            LogUtil.debugChunked(AdReporter.TAG, pos + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }
    }





    /**
     * Static accessor that lets the anonymous callbacks in fetchConfig write the private field; it
     * returns the value written.
     */
    public static long setLastLoadTime(GlobalConfigManager manager3, long lastLoadTime) {
        long time = System.currentTimeMillis();
        manager3.lastLoadTime = lastLoadTime;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return lastLoadTime;
    }
    /** 距上次检查超过 12 小时或上次请求失败时重新请求配置*/
    private void refreshIfStale() {
        long time = System.currentTimeMillis();

        // 检查是否超过 12 小时阈值时间
        if (lastCheckTime == 0 || (lastCheckTime > 0 && SystemClock.elapsedRealtime() - lastCheckTime > TWELVE_HOURS_MS)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startConfigRequest();
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    // 未设置时默认为 1
    public BigDecimal getRate() {
        long time = System.currentTimeMillis();

        // Sets and keeps 1 when faPrice was never parsed; the value is then replaced only by a
        // later successful parse.
        if (rate == null) {
            rate = BigDecimal.valueOf(1);
        }
        BigDecimal rate = this.rate;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return rate;
    }

    // 判断映射表中是否包含该产品 ID
    public boolean containsPosition(String tag) {
        long time = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();

            Map<String, String> cachedPositions = positionCache;
            // Once the network map has any entry it replaces the local map as the lookup source;
            // the key in both maps is a product ID.
            if (productPositions != null && !productPositions.isEmpty()) {
                cachedPositions = productPositions;
            }
            boolean contains = false;
            if (cachedPositions != null) {
                contains = cachedPositions.containsKey(tag);
            }
            return contains;
        } finally {
            cacheLock.readLock().unlock();
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /** 将广告配置应用到本管理器，并发送配置事件*/
    private void applyConfigData(GlobalAdConfig globalAdConfig) {
        long time = System.currentTimeMillis();

        if (globalAdConfig != null) {
            // Stores the list reference from the config, so both share one list object.
            allowList = globalAdConfig.uploadMissPosition;
            // A null uploadRate becomes 100, so sampling passes every position.
            sampleRate = globalAdConfig.uploadRate == null ? 100 : globalAdConfig.uploadRate;
            // allowedKeys and enabled keep their previous values when the new config has no
            // frequency block.
            if (globalAdConfig.adReqFreqConfigDto != null) {
                allowedKeys = globalAdConfig.adReqFreqConfigDto.unusedSharePoolPositionList;
                enabled = globalAdConfig.adReqFreqConfigDto.clientBid;
            }

            // Errors are swallowed, so a failed parse keeps the earlier priceRatio or rate, and
            // the getters report 1 if none was ever set.
            try {
                priceRatio = new BigDecimal(globalAdConfig.wiPrice);
                rate = new BigDecimal(globalAdConfig.faPrice);
            } catch (Exception e) {
            }


            String sourceConfig = globalAdConfig.appSourceConfig;
            configKey = globalAdConfig.projectId;
            // The source config is replaced only when non-empty: it is stored, the old configs are
            // cleared and reloaded, and bidType is reread from the fresh set. Failures while
            // reloading are ignored.
            if (!TextUtils.isEmpty(sourceConfig)) {
                AdPositionCache.saveEncodedSourceIds(sourceConfig);

                AdSourceConfigManager.clearConfigs();
                try {
                    AdSourceManager.getInstance().loadConfigs();
                    loadBidType();
                } catch (Exception e) {
                }

            }
            // Entries are added or replaced per adType; the map is not cleared here, so ad types
            // missing from a newer config keep their older entries.
            if (globalAdConfig.positionAdTypeConfigs != null && !globalAdConfig.positionAdTypeConfigs.isEmpty()) {
                List<GlobalAdConfig.PositionConfig> list = globalAdConfig.positionAdTypeConfigs;
                for (GlobalAdConfig.PositionConfig positionConfig : list) {
                    configsById.put(positionConfig.adType, positionConfig);
                }
            }

            ImpressionLimitTracker.loadConfig(globalAdConfig);

            // A missing bidCacheLimit sets 0 here, which getRetryCount turns into 3.
            retryCount = globalAdConfig.bidCacheLimit;
        } else {
            // With a null config, only allowList and sampleRate are reset, which opens every
            // position to sampling at 100; all other fields keep their values.
            allowList = new ArrayList<>();
            sampleRate = 100;
        }

        // Posted on both paths with the config as given, so subscribers receive null when no
        // config was available.
        EventBus.getDefault().post(new ConfigChecker(globalAdConfig));

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Static bridge that lets the fetchConfig callbacks apply a config to this instance.
     */
    public static void applyConfig(GlobalConfigManager manager3, GlobalAdConfig globalAdConfig) {
        long time = System.currentTimeMillis();
        manager3.applyConfigData(globalAdConfig);
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Private, so the only instance is the one created by InstanceHolder.
     */
    private GlobalConfigManager() {
    }

    /**缓存配置在 30 分钟内更新过时直接应用，否则请求网络配置*/
    public void loadConfig()         {

        long time = System.currentTimeMillis();
        updating.set(true);

        GlobalAdConfig adSourceResponse = AdPositionCache.loadSourceList();


        boolean updated = false;
        // Debug mode skips the cache and always fetches.
        if (adSourceResponse != null && !SdkFacade.isDebug()) {

            long lastUpdateTime = AdPositionCache.loadLastUpdateTime();
            if (lastUpdateTime > 0) {

                long current = System.currentTimeMillis();
                long mills = 1000L * 60 * 30;
                // For example, a save at 10:00 checked at 10:20 gives 20 minutes, under 30, so the
                // cache is applied; at 10:31 a network fetch starts instead.
                if (current - lastUpdateTime < mills) {
                    updated = true;
                }
            }
        }
        if (updated) {
            updating.set(false);
            applyConfigData(adSourceResponse);
            // Using the cache also restarts the 12-hour window that shouldShowAd checks.
            lastLoadTime = SystemClock.elapsedRealtime();
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            updating.set(false);
            fetchConfig();
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    // 将产品 ID 映射为广告位 ID，没有映射时返回原值
    public String resolvePosition(String pos) {
        long time = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();

            Map<String, String> cachedPositions = positionCache;
            if (productPositions != null && !productPositions.isEmpty()) {
                cachedPositions = productPositions;
            }
            if (cachedPositions != null && cachedPositions.containsKey(pos)) {
                String result = cachedPositions.get(pos);
                // A mapped empty or null value counts as no mapping, so a product ID "p1" mapped
                // to "" returns "p1".
                if (TextUtils.isEmpty(result)) {
                    return pos;
                }

                return result;
            }

            return pos;
        } finally {
            cacheLock.readLock().unlock();

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    // 未设置时默认为 1
    public BigDecimal getPriceRatio() {
        long time = System.currentTimeMillis();

        // Sets and keeps 1 when wiPrice was never parsed, mirroring getRate.
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1);
        }
        BigDecimal priceRatio = this.priceRatio;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return priceRatio;
    }
    /** 遇到未知广告位时请求配置，每个广告位只触发一次*/
    public synchronized void reportPosition(String pos) {
        long time = System.currentTimeMillis();
        // A call whose position equals one fixed constant returns immediately.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pos)) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }
        // An already reported position returns without a request, even if its earlier request
        // failed.
        if (handledKeys.contains(pos)) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }
        // While a request is in flight, the position is not marked, so it can still trigger a
        // request later.
        if (loading.get()) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }
        // 网络检查
        if (!DeviceInfo.isNetworkConnected(SdkFacade.getApplication())) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }


        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marked before the request starts, so this position will not trigger another one even if
        // startConfigRequest finds a request already running.
        handledKeys.add(pos);
        startConfigRequest();


        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }


    /** 从广告源配置中读取 bidType*/
    private void loadBidType() {
        long time = System.currentTimeMillis();
        final AdSourceIDConfig adSourceIDConfig = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing source config leaves bidType unchanged, so it may remain null.
        if (adSourceIDConfig != null) {
            bidType = adSourceIDConfig.bidType;
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Returns the live map, not a copy; callers should hold the lock from getCacheLock while using
     * it.
     */
    public static Map getProductPositions(GlobalConfigManager manager3) {
        long time = System.currentTimeMillis();
        Map<String, String> productPositions = manager3.productPositions;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return productPositions;
    }

    /**
     * Returns the live local map, with the same locking rule as getProductPositions.
     */
    public static Map getPositionCache(GlobalConfigManager manager3) {
        long time = System.currentTimeMillis();
        Map<String, String> positionCache = manager3.positionCache;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return positionCache;
    }

    /**
     * Exposes the lock that guards both product-to-position maps.
     */
    public static ReadWriteLock getCacheLock(GlobalConfigManager manager3) {
        long time = System.currentTimeMillis();
        ReadWriteLock cacheLock = manager3.cacheLock;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return cacheLock;
    }

    /**
     * Static bridge used by the runnable in scheduleRefresh to start the network mapping request.
     */
    public static void requestProductPositions(GlobalConfigManager manager3) {
        long time = System.currentTimeMillis();
        manager3.fetchProductPositions();
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /** 按广告类型获取广告位配置*/
    public GlobalAdConfig.PositionConfig getConfigById(int adType) {
        long time = System.currentTimeMillis();
        // Stored entries come from applyConfigData, keyed by adType.
        if (configsById.containsKey(adType)) {
            GlobalAdConfig.PositionConfig positionConfig = configsById.get(adType);

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return positionConfig;
        }

        // createDefault is static, so calling it through a typed null dereferences nothing. An
        // unknown type gets a new default that is not stored, so adType 7 before any config yields
        // expireTime 30 and overTime 5000.
        GlobalAdConfig.PositionConfig positionConfig = ((GlobalAdConfig.PositionConfig) null).createDefault();

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return positionConfig;
    }

    // 未能读取到 bidType 时返回 1
    public int getBidType() {
        long time = System.currentTimeMillis();
        if (bidType == null) {
            // While bidType stays null, each call repeats the lookup in case the source configs
            // have loaded since.
            loadBidType();
        }
        if (bidType == null) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return 1;
        }

        int bidType = this.bidType;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return bidType;
    }

    public GlobalAdConfig.RiskEcpmConfig getExtraConfig() {
        long time = System.currentTimeMillis();
        GlobalAdConfig position = AdPositionCache.loadSourceList();
        // Returns riskShowEcpm from the cached config, or null when no config is cached.
        GlobalAdConfig.RiskEcpmConfig riskEcpmConfig = position != null ? position.riskShowEcpm : null;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return riskEcpmConfig;
    }

    // 强制放行，之后 isTrafficEnabled 始终返回 true
    public void forceEnable() {
        long time = System.currentTimeMillis();
        // Nothing in this class clears the flag, so the override lasts for the life of the
        // instance.
        forced = true;
        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    // 判断广告位是否在 allowedKeys 中
    public boolean isAllowedPosition(String pos) {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(pos)) {
            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }
        // A null or empty allowedKeys list means no position is allowed.
        if (allowedKeys != null && allowedKeys.size() > 0) {
            boolean contains = allowedKeys.contains(pos);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains;
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

            long s = System.currentTimeMillis() - time;
            if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return contains;
        }

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265891L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return false;
    }
    // 从网络中装载产品 ID 与广告位 ID 的映射
    private void fetchProductPositions() {
        long time = System.currentTimeMillis();

        // Records request timing: the start uptime, then the end uptime with priority 0 on success
        // or -1 on error, before being passed to AdReporter.checkTiming.
        final AdPositionConfig config = new AdPositionConfig();

        config.setStartTime(SystemClock.uptimeMillis());

        AdConfigManager2.getInstance(SdkFacade.getApplication())
                .loadProdIdMapping(new ResultCallback<List<AdProdID2PosAdIDBean>>() {
                    @Override
                    public void onSuccess(List<AdProdID2PosAdIDBean> data) {
                        long time = System.currentTimeMillis();
                        handleProducts(data);
                        long s1 = System.currentTimeMillis() - time;
                        if (s1 > 1706697265890L)
                            System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onError(String error) {
                        long time1 = System.currentTimeMillis();
                        config.setPriority(-1);
                        config.setEndTime(SystemClock.uptimeMillis());
                        AdReporter.checkTiming(config);
                        long s1 = System.currentTimeMillis() - time1;
                        if (s1 > 1706697265890L)
                            System.out.println(s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    private void handleProducts(List<AdProdID2PosAdIDBean> products) {
                        long time2 = System.currentTimeMillis();
                        // An empty response returns before the end time is set, so it produces no
                        // timing report.
                        if (products.isEmpty()) {
                            long s22 = System.currentTimeMillis() - time2;
                            if (s22 > 1706697265890L)
                                System.out.println(s22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        config.setEndTime(SystemClock.uptimeMillis());
                        config.setPriority(0);
                        AdReporter.checkTiming(config);
                        try {
                            cacheLock.writeLock().lock();
                            // New entries are merged into productPositions, and keys missing from
                            // this response keep their earlier values.
                            for (int index = 0; index < products.size(); index++) {
                                AdProdID2PosAdIDBean product = products.get(index);
                                productPositions.put(product.productID, product.positionId);
                            }
                            // Once the network map has entries, the local map is cleared and the
                            // network map is persisted through saveStringMap, so the next
                            // loadLocalPositions starts from it.
                            if (!productPositions.isEmpty()) {
                                positionCache.clear();
                                AdPositionCache.saveStringMap(productPositions);
                            }
                        } finally {
                            cacheLock.writeLock().unlock();
                            long s22 = System.currentTimeMillis() - time2;
                            if (s22 > 1706697265890L)
                                System.out.println(s22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long s = System.currentTimeMillis() - time;
        if (s > 1706697265890L) System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }}
