package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observable;
import java.util.Observer;

/**
 * 广告加载器基类，在 AdWaterfall 基础上增加超时处理、加载器选择和观察者通知。
 */
public abstract class BaseAdLoader extends AdWaterfall {

    /**
     * 加载器选择组合，包含当前最佳加载器和备选加载器
     */
    public final AdLoaderPair selection = new AdLoaderPair();

    /**
     * 主线程 Handler，用于延迟执行超时处理
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 最后一个加载器的上报值，-1 表示未设置
     */
    public double reportedValue = -1.0;

    /**
     * 是否已通知过加载结果
     */
    public boolean notifiedShow;

    /**
     * 广告加载观察者注册表
     */
    public ObserverRegistry obs;

    /**
     * 当前最终选择的加载器
     */
    public AdLoader choice;

    public volatile boolean running = false;

    public BaseAdLoader(Settings2 source) {
        super(source);
    }

    private boolean checkLoaderAvailable() {
        long j = System.currentTimeMillis();
        boolean isAvailable = strategy.getTargetMode() > 0 && strategy.getTargetMode() <= mode;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return isAvailable;
    }

    /**
     * 通知加载成功
     */
    private void notifyLoaded(AdLoader loader) {
        long j = System.currentTimeMillis();
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        if (null != dispatcher) {
            dispatcher.onAdLoaded();
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265838L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 超时后的处理：优先使用已缓存或其他瀑布流中的加载器
     */
    private void onTimeout() {
        long j = System.currentTimeMillis();
        hasReturnAd = true;
        isLoaded = false;
        AdLoader loader = findLoader(dialogId, 0);
        AdLoader preloaded = request.getPreloadedLoader();
        if (preloaded != null && preloaded.getAdPositionId().equals(adPositionId)) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            loader = preloaded;
        }
        if (loader != null) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
            moveToHead(loader);
            isLoaded = true;
            notifyLoaderReady(loader);
            LogUtil.test3(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            startLoading();
        } else {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            if (parent == null) {
                for (AdWaterfall waterfall = getRequest().getFirstWaterfall(); waterfall != null; waterfall = waterfall.getNext()) {
                    if (waterfall.candidates.size() > 0) {
                        AdLoader candidate = pickLoader(waterfall.candidates);
                        if (candidate != null) {
                            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getName(), started);
                            moveToHead(candidate);
                            isLoaded = true;
                            candidates.clear();
                            notifyLoaderReady(candidate);
                            break;
                        }
                    }
                }
                LogUtil.test3(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                startLoading();
            }
        }
        if (!isLoaded || strategy.getSuccessCount() < maxDepth) {
            onFinished();
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265838L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void reportCurrentLoaded() {
        long j = System.currentTimeMillis();
        if (null != request) {
            AdLoader head = peekFirst();
            if (null != head) {
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getSource().getSourceId());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode);
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getEcpm());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.isLoaded());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getName());
            }
        }

        AdLoader head = peekFirst();
        String name = head != null ? head.getName() : "";
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        if (null != dispatcher) {
            dispatcher.onAdLoaded();
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265838L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告全部加载失败，通知失败
     */
    private void notifyFailed() {
        long j = System.currentTimeMillis();
        if (null != request) {
            request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        if (null != dispatcher) {
            dispatcher.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 将加载成功的广告 Loader 添加到加载器队列中
     * @param loader 广告加载器
     */
    public void addLoader4(AdLoader loader) {
        long j = System.currentTimeMillis();
        if (null != loader) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            recordLoader(dialogId, loader);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            addLoader(loader);
            isAdInfoFinished = true;

            candidates.add(loader);

            if (canShow()) {
                request.showAd(dialogId);
            }
        } else {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        }
        startRoot();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void recordLoadTime() {
        long j = System.currentTimeMillis();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startLoading() {
        long j = System.currentTimeMillis();
        if (hasObservers()) {
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            obs.notifyObservers(observableEmitter);

            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isIdle()) {
            if (null == parent) {
                getRequest().startLoad(adPositionId);
            }
        } else {
            if (isAcyclic() && !isLoaded) {
                if (null == parent) {
                    getRequest().startLoad(adPositionId);
                }
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (hasReturnAd) {
                if (peekFirst() != null) {
                    getRequest().startLoad(adPositionId);
                    long ld = System.currentTimeMillis() - j;
                    if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (null == parent) {
                    getRequest().startLoad(adPositionId);
                    long ld = System.currentTimeMillis() - j;
                    if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            if (isAcyclic()) {
                getRequest().startLoad(adPositionId);
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        long ld2 = System.currentTimeMillis() - j;
        if (ld2 > 1706697265837L) System.out.println(ld2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 延迟 timeout 后执行超时处理
     */
    public void scheduleLoad() {
        long j = System.currentTimeMillis();
        mainHandler.postDelayed(() -> onTimeout(), timeout);
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 优先返回父加载器中已有最佳加载器的选择组合
     */
    public AdLoaderPair getSelection() {
        long j = System.currentTimeMillis();
        AdWaterfall parent = this.parent;
        if (null != parent && parent instanceof BaseAdLoader) {
            AdLoaderPair options = ((BaseAdLoader) parent).getSelection();
            if (options.best != null) {
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return options;
            }
        }

        AdLoaderPair res = selection;
        long ld2 = System.currentTimeMillis() - j;
        if (ld2 > 1706697265837L) System.out.println(ld2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public void onLoaderReady(AdLoader loader) {
        long j = System.currentTimeMillis();
        if (isEmpty()) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            if (loader.success && !loader.isUsed()) {
                removeLoader(loader);
                recordLoader(dialogId, loader);
                if (canShow()) {
                    request.showAd(dialogId);
                }
            }
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        updateSelection();
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        log.append(loader.getName());
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        log.append(loader.getEcpm());
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loader.success) {
            releaseRequest(loader);

            strategy.increaseSuccessCount();

            if (hasReturnAd) {
                addLoader4(loader);

                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (isCountChanged()) {
                LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getSuccessCount());
                mainHandler.removeCallbacksAndMessages(null);
                isLoaded = true;

                removeLoader(loader);
                recordLoader(dialogId, loader);

                moveToHead(loader);
                choice = loader;
                if (canShow()) {
                    request.showAd(dialogId);
                }
            } else if (!notifiedShow && isReadyBefore(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                isLoaded = true;
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                removeLoader(loader);
                recordLoader(dialogId, loader);

                moveToHead(loader);
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);

                choice = loader;
                notifyLoaderReady(loader);
                notifiedShow = true;
                strategy.setTargetMode(mode);
            } else {
                if (null == choice || isHigherRevenue(choice, loader)) {
                    choice = loader;
                }
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);

                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                removeLoader(loader);
                recordLoader(dialogId, loader);
            }
            checkThreshold(loader);

            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
        LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getSuccessCount());
        if (hasReturnAd) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        switchToCurrent(loader);

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 已加载时返回队首可用的加载器，isRead 为 true 时可从队列中取出一个重新放到队首。
     */
    public AdLoader getCachedLoader(boolean isRead) {
        long j = System.currentTimeMillis();
        if (isLoaded) {
            if (null != head) {
                AdLoader res = head.findAvailable();
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            if (!isRead) {
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            AdLoader valid = pollLoader(false);
            if (null != valid) {
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + valid.getName(), started);
                isLoaded = true;
                moveToHead(valid);

                AdLoader res = getCachedLoader(isRead);
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return res;
            }
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void onFinished() {
        long j = System.currentTimeMillis();
        if (hasObservers() && reportedValue >= 0.0) {
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            observableEmitter.amount = reportedValue;
            obs.notifyObservers(observableEmitter);
        }
        if (parent != null) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            log.setLength(0);
            parent.getAdInfo();
        } else {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            startLoad();

            notifiedShow = true;
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void updateSelection() {
        long j = System.currentTimeMillis();
        AdLoader curr = head;
        while (curr != null && curr.loadFinished) {
            if (selection.best != null) {
                if (!selection.best.success && !curr.isSkipped()) {
                    selection.best = curr;
                }
            } else {
                selection.best = curr;
            }
            curr = curr.getNext();
        }
        if (null != selection.best) {
            if (null != choice) {
                selection.fallback = choice;
            } else {
                AdLoader next = selection.best.getNext();
                if (null != next) {
                    selection.fallback = next;
                } else {
                    if (parent != null && null != parent.head) {
                        selection.fallback = parent.head;
                    }
                }

            }
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void startLoad() {
        long j = System.currentTimeMillis();
        if (hasObservers()) {
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            obs.notifyObservers(observableEmitter);
        } else {
            if (tryLoad(null)) {
                isLoaded = true;
            }

            AdLoader head = peekFirst();
            if (head != null) {
                cacheHit = true;
                isLoaded = true;
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                ThreadUtils2.postToMain(() -> notifyLoaded(head));
            } else {
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                ThreadUtils2.postToMain(() -> notifyFailed());
            }

            if (null != request) {
                request.showAd(dialogId);
            }
        }
        recordLoadTime();

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isCountChanged() {
        long j = System.currentTimeMillis();
        boolean flag = strategy.getTargetMode() > 0 && strategy.getTargetMode() != mode;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    public StringBuffer getLogBuffer() {
        long j = System.currentTimeMillis();
        StringBuffer holder = log;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return holder;
    }

    /**
     * 先从自身缓存查找，找不到时交给父加载器
     */
    @Override
    public AdLoader findFirst(boolean isRead) {
        long j = System.currentTimeMillis();
        AdLoader loader = getCachedLoader(isRead);
        if (loader != null) {
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return loader;
        }
        if (null != parent) {
            AdLoader res = parent.findFirst(isRead);
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return res;
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public void checkThreshold(AdLoader loader) {
        long j = System.currentTimeMillis();
        if (strategy.getSuccessCount() < maxDepth && isAcyclic()) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getSuccessCount() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onFinished();
        } else if (isAcyclic() && maxDepth > 1 && strategy.getSuccessCount() >= maxDepth) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getSuccessCount() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (isAcyclic() && maxDepth <= 1) {
            LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdLoaderPair getOptions() {
        long j = System.currentTimeMillis();
        AdLoaderPair res = getSelection();

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * 有观察者时通知观察者，否则在主线程回调加载成功
     */
    public void notifyLoaderReady(AdLoader loader) {
        long j = System.currentTimeMillis();
        if (hasObservers()) {
            if (maxDepth > 1) {
                LogUtil.test3(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getSuccessCount());
            }
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            observableEmitter.payload = this;
            obs.notifyObservers(observableEmitter);
        } else {
            AdLoader valid = peekFirst();
            if (null != valid) {
                valid.prepare();
            }

            tryLoad(valid);

            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            ThreadUtils2.postToMain(() -> reportCurrentLoaded());

            if (null != request) {
                request.showAd(dialogId);
            }
        }
        recordLoadTime();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void switchToCurrent(AdLoader cache) {
        long j = System.currentTimeMillis();
        if (null != choice && !notifiedShow && isReadyBefore(choice)) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoaded = true;
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getName(), started);
            moveToHead(choice);

            notifyLoaderReady(choice);
            notifiedShow = true;

            strategy.setTargetMode(mode);

            checkThreshold(cache);
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isIdle() && choice == null) {
            mainHandler.removeCallbacksAndMessages(null);

            isLoaded = false;

            recordCacheTime();

            clearHead(true);
            if (!hasReturnAd) {
                LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                onFinished();
            }
        }
        startRoot();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getReportValue(), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getLabel())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getName())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getEcpm())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        onLoaderReady(adLoader);
        if (!hasReturnAd) {
            if (head == null) {
                if (hasObservers()) {
                    ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    obs.notifyObservers(observableEmitter);
                }
            } else {
                startLoading();
            }
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void destroy() {
        long j = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (null != obs) {
            obs.deleteObservers();
        }
        super.destroy();

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void recordCacheTime() {
        long j = System.currentTimeMillis();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 添加观察者，首次调用时创建 ObserverRegistry
     */
    @Override
    public void addObserver(Observer observer) {
        long j = System.currentTimeMillis();
        if (obs == null) {
            obs = new ObserverRegistry();
        }
        obs.addObserver(observer);
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void doLoadSync(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getLabel())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getName())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getEcpm())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        onLoaderReady(adLoader);
        if (!hasReturnAd) {
            if (head == null) {
                if (hasObservers()) {
                    ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    obs.notifyObservers(observableEmitter);
                }
            } else {
                startLoading();
            }
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean hasObservers() {
        long j = System.currentTimeMillis();
        Observable obs = this.obs;
        boolean flag = null != obs && obs.countObservers() > 0;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    public boolean isHigherRevenue(AdLoader curr, AdLoader next) {
        long j = System.currentTimeMillis();
        boolean flag = curr.getEcpm() > next.getEcpm();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    @Override
    public void getAdInfo() {
        long j = System.currentTimeMillis();
        candidates.clear();
        if (isEmpty()) {
            onFinished();
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader curr = head;
        while (curr != null) {
            LogUtil.test2(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getSource().getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(getMode())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            curr.load();

            getRequest().addLoadCount(adPositionId);

            AdLoader next = curr.getNext();
            // 最后一个加载器的上报值用于结束时通知
            if (next == null) {
                reportedValue = curr.getReportValue();
            }
            curr = next;
        }
        if (!checkLoaderAvailable()) {
            scheduleLoad();
        } else {
            LogUtil.test3(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        selection.fallback = head;

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
