package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

// 继承自 AdWaterfall，负责 AdLoader 链表的挑选、加载与展示调度。
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {

    public static final int DEFAULT_MODE = 1;

    public AdWaterfall adDelegate;
    public boolean adLoading;

    public boolean bidding;
    private boolean cachedReady;
    private boolean isTimeout;

    public boolean attached;
    public AdLoadManager strategy2;
    private AdCacheable controller;

    /**
     * 各 AdLoader 的状态标记，在 allLoadersReady() 中读取
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();


    @Override
    public void startLoading() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        if (enabled) {
            refreshLoadState();
            
            final long methodEndTimeMillis = System.currentTimeMillis();
            final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
            if (durationMillis > 1706697265835L) {
                final byte[] units = {};
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, units));
            }
            
            return;
        }

        // 存在 strategy2 时按其状态判断，否则按 attached / bidding 判断
        AdWaterfall ad = this.strategy2;
        if (ad != null) {
            if (!attached) {
                final String message = logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(tag, message);
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265835L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!ad.reportEnabled && !ad.isAcyclic()) {
                final String message = logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(tag, message);
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265835L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (!attached && !bidding) { // 既未 attached 也非竞价模式，跳过
                final String message = logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(tag, message);
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265835L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (cachedReady) {
            // 已调用过 loadAndShow 且链表首位存在时，直接发起加载
            if (adLoading && peekFirst() != null) {
                final String message = logPrefix + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                );
                LogUtil.debugChunked(tag, message);
                getRequest().loadAd(unitId);
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265835L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isTimeout) {
                final String message = logPrefix + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                );
                LogUtil.debugChunked(tag, message);
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265835L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 非竞价模式且 isAcyclic() 为假时跳过
        if (!bidding && !isAcyclic()) {
            final String message = logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtil.debugChunked(tag, message);
            
            final long methodEndTimeMillis = System.currentTimeMillis();
            final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
            if (durationMillis > 1706697265835L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 条件满足，发起加载请求
        LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
        ));
        getRequest().loadAd(unitId);
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265835L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 ThreadUtils2 调度执行 startLoading2
     */
    public void loadAsync() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(this::startLoading2, false);
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置回调代理
     */
    public void setCallback(AdWaterfall callback) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        this.adDelegate = callback;
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265835L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载，并根据链表首位是否存在分派成功或失败回调
     */
    public void loadAndShow() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        // 开始加载广告
        startLoading();

        // 尝试加载
        tryLoad(null);

        AdLoader bid = peekFirst();
        if (bid != null) {
            prepared = true;
            LogUtil.infoToFile(
                tag,
                logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                started
            );
            ThreadUtils2.postToMain(() -> notifyAdLoaded(bid));
        } else {
            LogUtil.infoToFile(
                tag,
                logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement,
                started
            );
            LogUtil.infoToFile(
                tag,
                logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                started
            );
            ThreadUtils2.postToMain(() -> notifyLoadFailed()); // 没有可用广告，回调失败
        }

        adLoading = true;
        if (request != null) {
            this.request.showSlotAd(slotId);
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否存在可用的 AdLoader
     */
    public boolean hasAvailableLoader2() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        final boolean result = pickBestLoader() != null;
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265835L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }

    /**
     * 销毁控制器
     */
    @Override
    public void onFinished() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        controller.destroy();
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 遍历 AdLoader 列表（最多 25 个），返回符合以下条件的最优候选：
     * 1. 通过 isLoaderReady() 判断
     * 2. loadSuccess 与 available 均为 true
     * 3. price 不为空，且尚无候选者或大于当前 best 的 price
     */
    public AdLoader findBestLoader() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        AdLoader bid = head;
        if (bid == null) {
            final long methodEndTimeMillis = System.currentTimeMillis();
            final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
            if (durationMillis > 1706697265835L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null; // 链表为空，直接返回
        }

        AdLoader best = null;
        int count = 25; // 防止死循环遍历
        while (bid != null && count > 0) { // 遍历广告加载器链表
            if (isLoaderReady(bid)) {
                if (bid.loadSuccess && bid.available) {
                    if (best == null && bid.price != null
                        || (best != null && bid.price != null && bid.price > best.price)) {
                        best = bid;
                    }
                }
            }
            count--;
            bid = bid.getNextLoader();
        }
        if (count == 0 && LogUtil.isEnabled()) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265835L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return best;
    }

    /**
     * 返回链表首位的 nextReadyLoader()，未 loaded 或链表为空时返回 null
     */
    public AdLoader peekNextLoader() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        if (loaded && head != null) {
            final AdLoader result = head.nextReadyLoader();
            
            final long methodEndTimeMillis = System.currentTimeMillis();
            final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
            if (durationMillis > 1706697265834L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            
            return result;
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return null;
    }

    /**
     * 获取当前回调代理
     */
    public AdWaterfall getCallback() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        AdWaterfall result = this.adDelegate;
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265835L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }

    /**
     * 设置广告控制器，并判断是否支持缓存填充
     */
    public void setController(AdCacheable controller) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        this.controller = controller;
        cacheFillSupported = controller instanceof AdPreloader || controller instanceof AdLoadController;
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 准备单个广告加载器并交给后续处理
     */
    public void prepareLoader(AdLoader loader) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        if (bidding) { // 竞价模式下，价格先置为 0
            loader.setBidPrice(0.0);
        }

        loader.prepare();

        activateLoader(loader);

        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            updateLoader(loader);
        }

        if (bidding) {
            loader.setBidMode(2);
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取下一个可用的 AdLoader（首位优先）
     */
    @Override
    public AdLoader findFirst(boolean remove) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        if (loaded) {
            if (head != null) {
                final AdLoader result = head.firstReadyLoader();
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265834L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                
                return result;
            }
            if (!remove) {
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265834L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                
                return null;
            }
            AdLoader removed = pollLoader(false);
            if (removed != null) {
                LogUtil.infoToFile(
                    tag,
                    logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + removed.getDescription(),
                    started
                );
                moveToHead(removed);
                final AdLoader result = peekFirst(); // 返回链表首位
                
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265834L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                
                return result;
            }
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return null;
    }

    /**
     * 遍历当前 AdLoader 列表（最多 25 个）：
     * 任一 loader 的 loadSuccess 为 false，且不满足 isReady() 与 loaderStates 为 TRUE，
     * 立即返回 false
     */
    public boolean allLoadersReady() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        int count = 25; // 防止死循环遍历
        while (loader != null && count > 0) { // 遍历广告加载器链表
            Boolean state = loaderStates.get(loader);
            boolean loaderReady = loader.isReady() && Boolean.TRUE.equals(state);
            if (!loader.loadSuccess && !loaderReady) {
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265834L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            count--;
            loader = loader.getNextLoader();
        }
        if (count == 0 && LogUtil.isEnabled()) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return true;
    }

    /**
     * 检查 loader 是否可用：
     * - isLoaded()、isReady()、isValid() 均为 true 且未 consumed 时可用
     * - 否则：loadSuccess 与 available 必须为 true
     */
    public boolean isLoaderReady(AdLoader loader) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        if (loader.isLoaded() && loader.isReady() && loader.isValid()
            && !loader.consumed) {
            final long methodEndTimeMillis = System.currentTimeMillis();
            final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
            if (durationMillis > 1706697265834L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            
            return true;
        }
        final boolean result = loader.loadSuccess && loader.available;
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }
}
