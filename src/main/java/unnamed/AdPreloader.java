/*
 * Runs one bidding pass for the ad slot owned by an AbstractAdDispatcher, reading and changing
 * that dispatcher's public flags and loader chain in place. start and the timeout runnable both
 * lead into loadAds, which snapshots the best price per ad source and, only for the caller that
 * flips running, either completes at once from a valid AdPositionCache or waits on
 * AdStrategyManager. Completion moves to a background thread that updates cache readiness, applies
 * bid results, refreshes the request and posts loadNext to the main thread.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装竞价加载逻辑的处理器
 */
public class AdPreloader implements AdCacheable {

    private final AbstractAdDispatcher config;
    private final AtomicBoolean running;
    private final String logTag;
    private final String logPrefix;

    public AdPreloader(AbstractAdDispatcher dispatcher) {
        this.config = dispatcher;
        this.running = new AtomicBoolean(false);
        this.logTag = dispatcher.tag;
        this.logPrefix = dispatcher.logPrefix;
    }

    /**
     * 处理竞价加载完成回调
     * @param pricemap 当前展现的价格数据
     * @param success 是否加载成功
     */
    private void notifyAdLoaded(Map pricemap, Boolean success) {
        LogUtil.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.executeInBackground(() -> dispatchResults(pricemap));
    }

    @Override
    public void start() {
        // Does nothing once isBidding is true, so repeat calls do not re-enter loadAds.
        if (!config.isBidding) {
            config.isBidding = true; // 开始竞价流程
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadAds();
        }
    }

    @Override
    public void loadAds() {
        // 0. 收集已加载价格
        Map prices = collectMaxPrices();

        // Prices are collected before this check on every call, but only the caller that wins
        // compareAndSet uses them; the others drop the snapshot.
        if (running.compareAndSet(false, true)) { // 只执行一次
            ResultCallback4 loadCallback = (ResultCallback4<Boolean>) success -> notifyAdLoaded(prices, success);

            OnceValueCallback singleCallback = new OnceValueCallback<>(loadCallback);
            // timeoutCallback is built from the once-wrapped loadCallback with 60 and false, and
            // it is the one object handed to both the cache path and the manager.
            DelayedCallback timeoutCallback = new DelayedCallback<>(singleCallback, 60, false);

            // Attempt to use a valid cache if available.
            if (AdPositionCache.hasValidCache()) {
                timeoutCallback.accept(true);

            } else {
                // 注册竞价完成回调
                timeoutCallback.setAfterCallback(() -> AdStrategyManager.getInstance().removePendingCallback(timeoutCallback));
                // The after-callback set just above removes timeoutCallback from the manager's
                // pending list once it runs.
                AdStrategyManager.getInstance().waitForLoad(timeoutCallback);
            }
        }
    }


    @Override
    public boolean canRequest() {
        // Without a delegate the slot is marked exhausted and attached; with one, only a log line
        // is written.
        if (config.adDelegate == null) {
            config.exhausted = true;
            config.attached = true;
        }else {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        if(config.isEmpty()) {
            LogUtil.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // 开始广告轮询
            loadAds();
            return false;
        } else {
            return true;
        }

    }

    @Override
    public Runnable getTimeoutRunnable() {
        return () -> startLoadingNow();
    }

    /**
     * 立即执行加载操作
     */
    private void startLoadingNow() {
        config.bidding = true;
        LogUtil.info(logTag,logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadAds();
    }

    @Override
    public void loadNext() {
         if (config.adDelegate != null) {
             config.adDelegate.getAdInfo();
         }else {
             LogUtil.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
             // Without a delegate, loaded is cleared and loading goes through loadAsync when
             // enabled, otherwise through scheduleLoad.
             config.loaded = false;
             if (config.enabled) {
                 config.loadAsync();
             } else {
                 config.scheduleLoad();
             }
         }



    }



    @Override
    public void refreshState() {
        AdLoader firstListener = config.findBestLoader();
        // loaded is true exactly when findBestLoader finds a loader; otherwise the head is cleared
        // first, and loadAsync runs in both cases.
        config.loaded = (firstListener != null);
        if (!config.loaded) {
            config.clearHead(true);
        }
        config.loadAsync();
    }

    /**
     * 根据缓存是否存在来更新状态
     * @param isCacheValid 缓存是否有效
     */
    private void updateCacheState(boolean isCacheValid) {

        if (config.getRequest() != null) {
            config.getRequest().updateReadyState(String.valueOf(config.position), isCacheValid);
        }
    }

    /**
     * 收集并返回所有可用的价格数据
     * @return 包含平台ID和其最高价格的Map对象
     */
    private Map<String, Double> collectMaxPrices() {
        Map<String, Double> maxPrices = new HashMap<>();

        // 遍历所有AdLoader项目
        AdLoader currentLoader = config.head;
        while (currentLoader != null) {
            if (currentLoader.isReady() || currentLoader.hasError()) {
                String platformKey = currentLoader.getAdSource().getId();
                // Example: two ready loaders of source A with ecpm 3.5 and 2.0 leave A at 3.5; a
                // loader neither bidding nor holding an ecpm counts as -1.0, so any real price
                // replaces it, and an equal price keeps the first entry.
                double price = currentLoader.isBidding() || currentLoader.hasEcpm() ? currentLoader.getEcpm() : -1.0D;

                if (!maxPrices.containsKey(platformKey)) {
                    maxPrices.put(platformKey, price);
                } else {
                    Double storedPrice = maxPrices.get(platformKey);
                    double existingPrice = storedPrice != null ? storedPrice : -1.0D;
                    if (price > existingPrice) {
                        maxPrices.put(platformKey, price);
                    }
                }
            }
            currentLoader = currentLoader.getNext();
        }

        return maxPrices;
    }

    /**
     * 分发竞价结果
     * @param maxPrices 包含价格数据的映射表
     */
    private void dispatchResults(Map maxPrices) {

        // 更新缓存状态
        updateCacheState(RateTableLookup.isAvailable(config.position, config.scene, config.getIndex()));

        // 应用竞价结果
        config.applyBidResults(maxPrices,config.adDelegate);

        // The refresh runs only after the bid results are applied, and loadNext is then posted
        // back to the main thread last.
        new AdRequestController.RequestTask(config.request).refresh();

        ThreadUtils2.postToMain(this::loadNext);
    }


}
