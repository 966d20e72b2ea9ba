package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

// 管理和调度广告加载及展示的抽象类。

/**
 * 广告分发器抽象类，负责管理广告加载器并调度广告加载。
 * <p>
 * 该类继承自AdWaterfall，并实现了Observer接口，用于观察广告加载器的状态变化。
 * </p>
 */
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {

    /**
     * 加载器相关 Handler 消息的 what 值。
     */
    public static final int DEFAULT_PRIORITY = 1;


    /**
     * 主线程 Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 广告是否正在加载中
     */
    public boolean adLoading;

    /**
     * 用于记录广告加载状态的映射，key为广告加载器，value为加载状态。
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * 是否使用了竞价模式
     */
    public boolean bidding;

    private AdCacheable controller;

    /**
     * 记录当前的广告请求链条，并通知广告加载完成
     */
    private void reportAdState() {
        long splitTime = System.currentTimeMillis();
        final AdRequestController requester = request;
        if (requester != null) {
            final AdLoader allocator = peekFirst();
            if (allocator != null) {
                //记录此次请求的广告请求链条
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getAdSource().getSourceName());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getAdStyle());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getPriceLevel());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + requester.isLoaded());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getPositionId());
            }
        }
        if (dispatcher != null) {
            final AdLoader latestLoader = peekFirst();
            String actualId = "";
            if (latestLoader != null) {
                actualId = latestLoader.getPositionId();
            }
            LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + actualId + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            dispatcher.onAdLoaded();
        }
        long wastedTime = System.currentTimeMillis() - splitTime;
        if (wastedTime > 1706697265835L) {
            System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在被通知时将调用此方法
     */
    public void onAdLoaderUpdate(final AdLoader loader) {
        long splitTime = System.currentTimeMillis();
        //当前分发池已被清空,无继续下去的意图
        if (isEmpty()) {
            long wastedTime = System.currentTimeMillis() - splitTime;
            if (wastedTime > 1706697265835L) {
                System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final Boolean loaderState = loaderStates.get(loader);
        final boolean loaderReady = loader.isReady;
        if (loaderReady) {
            boolean needHandleLoss;
            if (loader.needsPriceRequest() && Boolean.TRUE.equals(loaderState)) {
                loaderStates.remove(loader);
                needHandleLoss = true;
            } else {
                needHandleLoss = (loader.isBiddingAd() || loader.isServerBidding()) && bidding;
            }
            if (needHandleLoss) {
                LogUtil.warn(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                recordLoader(slotId, loader);
                if (adLoading) {
                    final AdRequestController copyLoadRequester = request;
                    if (copyLoadRequester != null) {
                        copyLoadRequester.showSlotAd(slotId);
                    }
                }
                long wastedTime = System.currentTimeMillis() - splitTime;
                if (wastedTime > 1706697265835L) {
                    System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (bidding) {
            if (loader.needsPriceRequest() && loader.hasPriceResult() && !loaderStates.containsKey(loader)) {
                long loadTime = SystemClock.uptimeMillis();
                loader.getStatRecorder().setFinishTime(loadTime);
                if (loader.needsPriceRequest()) {
                    loader.getStatRecorder().setPriceTime(loadTime);
                }
                LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
                AdReporter.reportEvent(loader.getStatRecorder(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            }
            dispatchBiddingResult();
            long wastedTime = System.currentTimeMillis() - splitTime;
            if (wastedTime > 1706697265835L) {
                System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //存在过滤条件,低于底价的加载器被标记为失败
        if (request.hasFlag64() && loader.isBiddingAd()) {
            Double requestLimitEcpm = request.getBidLimitEcpm();
            if (loader.getEcpm() < requestLimitEcpm) {
                loader.isFiltered = true;
                loader.isReady = false;
                loader.isLoadFailed = true;
            }
        }
        if (isAcyclic()) {
            mainHandler.removeCallbacksAndMessages(null);
            controller.stopTimer();
        }
        //未处理过的价格加载器先发起价格请求
        if (!loaderStates.containsKey(loader) && loader instanceof AbstractPriceAdLoader) {
            boolean initialPrice = loader.isBiddingAd() && loader.needsPriceRequest();
            if (initialPrice && !loader.isReady && !loader.isLoadFailed) {
                loaderStates.put(loader, false);
                sendLoadMessage(loader);
                AbstractPriceAdLoader priceLoader = (AbstractPriceAdLoader) loader;
                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                priceLoader.loadAndReport();
                loader.loadTimer.markStart(SystemClock.uptimeMillis());
                long wastedTime = System.currentTimeMillis() - splitTime;
                if (wastedTime > 1706697265835L) {
                    System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loaderHandler.removeMessages(DEFAULT_PRIORITY, loader);
        loaderStates.remove(loader);
        if (isLoaderReady(loader)) {
            if (loader.isReady) {
                releaseRequest(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                unlink(loader, false);
                recordLoader(slotId, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            AdLoader bestAllocator = findBestLoader();
            if (bestAllocator != null) {
                bestAllocator.bindDispatcher(this);
                LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getEcpm(), started);
                if (!adLoading) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    unlink(bestAllocator, false);
                    moveToHead(bestAllocator);
                }
            }
            if (allLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestAllocator != null) {
                    loaded = true;
                    LogUtil.infoToFile(tag, logPrefix + bestAllocator.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getEcpmText(), started);
                }
                loadAsync();
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            }
            long wastedTime = System.currentTimeMillis() - splitTime;
            if (wastedTime > 1706697265835L) {
                System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            loadAsync();
            long wastedTime = System.currentTimeMillis() - splitTime;
            if (wastedTime > 1706697265835L) {
                System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //无就绪广告,继续加载下一个
        if (hasAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            controller.loadNext();
        }
        long wastedTime = System.currentTimeMillis() - splitTime;
        if (wastedTime > 1706697265835L) {
            System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
