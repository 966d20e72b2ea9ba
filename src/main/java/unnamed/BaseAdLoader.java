/*
 * Runs one round of an ad waterfall and decides which loader's ad is handed on. getAdInfo starts
 * every loader in the chain and, unless the strategy slot is already in range, arms a timeout on a
 * main-thread Handler. doLoad and doLoadSync both route each loader into onLoaderReady, which
 * records it, keeps the best choice by eCPM and, once earlier loaders have finished, moves it to
 * the head and passes it to notifyLoaderReady. If the timeout fires first, onTimeout takes a
 * cached, preloaded or sibling waterfall's loader instead, and later results go to addLoader4.
 * onFinished hands control to the parent waterfall's getAdInfo or, at the root, to startLoad,
 * which reports loaded or failed. When observers are registered, the notify and load steps emit
 * ConfigHolder events instead of calling the dispatcher and request directly.
 */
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
    /** an ad came back (from this waterfall or, on timeout, another one). */
    public boolean hasReturnAd;
    /** the loads of this round have been started (getAdInfo). */
    public boolean isAdInfoFinished;
    /** the ad came out of the cache. */
    public boolean cacheHit;

    /** The waterfall may show as soon as a loader is ready (the position-driven waterfalls say no). */
    public boolean canShowAd() {
        // Because this returns false, addLoader4 and onLoaderReady never call request.showSlotAd
        // on their own; a subclass must override it to turn that on.
        return false;
    }

    /** The loader has its ad and every loader before it has finished. */
    public boolean isReadyBefore(AdLoader loader) {
        // For a chain A -> B -> C where B has succeeded but A is still loading, this is false, so
        // onLoaderReady keeps B only as a candidate choice instead of handing it on.
        return loader != null && loader.loadSucceeded && allBeforeFinished(loader);
    }

    public BaseAdLoader(AdChainSettings source) {
        super(source);
    }

    private boolean checkLoaderAvailable() {
        long j = System.currentTimeMillis();
        // True only when the slot lies in 1..mode: slot 0 gives false, and getAdInfo then arms the
        // timeout; slot 2 with mode 3 gives true, and no timeout is armed.
        boolean isAvailable = strategy.getSlot() > 0 && strategy.getSlot() <= mode;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return isAvailable;
    }

    /**
     * 通知加载成功
     */
    private void notifyLoaded(AdLoader loader) {
        long j = System.currentTimeMillis();
        // Reached only through the main-thread post in startLoad; the dispatcher may be null, in
        // which case only the log line is written.
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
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
        // Setting hasReturnAd first sends every later success of this round through addLoader4 in
        // onLoaderReady, so a late loader cannot start a second selection.
        hasReturnAd = true;
        loaded = false;
        // The starting candidate is what findLoaderByKey returns for this slot; a preloaded loader
        // of the request whose position id equals unitId replaces it.
        AdLoader loader = findLoaderByKey(slotId, 0);
        AdLoader preloaded = request.getPreloadedLoader();
        if (preloaded != null && preloaded.getPositionId().equals(unitId)) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            loader = preloaded;
        }
        if (loader != null) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
            // The found loader is moved to the head and loaded is set before notifying, so
            // getCachedLoader and findFirst can return it.
            moveToHead(loader);
            loaded = true;
            notifyLoaderReady(loader);
            LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            startLoading();
        } else {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // Only the root waterfall searches its siblings; a child that found nothing just falls
            // through to onFinished below, which passes control to its parent.
            if (parent == null) {
                // The walk starts at the request's first waterfall and follows getParent, stopping
                // at the first waterfall whose candidates give a non-null pickBest result.
                for (AdWaterfall waterfall = getRequest().getFirstWaterfall(); waterfall != null; waterfall = waterfall.getParent()) {
                    if (waterfall.candidates.size() > 0) {
                        AdLoader candidate = pickBest(waterfall.candidates);
                        if (candidate != null) {
                            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getName(), started);
                            moveToHead(candidate);
                            loaded = true;
                            // This clears this waterfall's own candidates, not those of the
                            // waterfall the candidate was picked from.
                            candidates.clear();
                            notifyLoaderReady(candidate);
                            break;
                        }
                    }
                }
                LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // startLoading runs whether or not the search found a candidate.
                startLoading();
            }
        }
        // onFinished runs when nothing was loaded, or when the success counter is still below
        // maxDepth: with maxDepth 3 and counter 1 it runs even though loaded is true; with counter
        // 3 and loaded true it does not.
        if (!loaded || strategy.getCounter() < maxDepth) {
            onFinished();
        }
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265838L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posted to the main thread by notifyLoaderReady; it appends the head loader's source id,
     * mode, eCPM, the request's loaded flag and name to the request log, then signals the
     * dispatcher.
     */
    private void reportCurrentLoaded() {
        long j = System.currentTimeMillis();
        if (null != request) {
            AdLoader head = peekFirst();
            if (null != head) {
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getAdSource().getId());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode);
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getEcpm());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.isLoaded());
                request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getName());
            }
        }

        AdLoader head = peekFirst();
        // The head may already be gone by the time this runs on the main thread, so an empty name
        // is logged instead of failing.
        String name = head != null ? head.getName() : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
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
        // Posted to the main thread by startLoad when no loader is at the head; it logs to the
        // request if there is one and reports failure to the dispatcher.
        long j = System.currentTimeMillis();
        if (null != request) {
            request.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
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
        // Handles loaders that succeed after the timeout has fired; the loader is removed,
        // recorded for slotId and re-added, in that order, and the round is marked as started.
        long j = System.currentTimeMillis();
        if (null != loader) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            recordLoader(slotId, loader);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            addLoader(loader);
            isAdInfoFinished = true;

            // Adding to candidates lets the root's timeout search in onTimeout pick this loader up
            // from this waterfall; getAdInfo clears the list at the start of each round.
            candidates.add(loader);

            if (canShowAd()) {
                request.showSlotAd(slotId);
            }
        } else {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        }
        // startRoot runs for a null loader too, so a missing loader still lets the root continue.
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
        // An idle waterfall reloads only if it is the root; children leave that to the root.
        if (isIdle()) {
            if (null == parent) {
                getRequest().loadAd(unitId);
            }
        } else {
            // An acyclic waterfall that has nothing loaded yet also reloads only at the root.
            if (isAcyclic() && !loaded) {
                if (null == parent) {
                    getRequest().loadAd(unitId);
                }
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // After a returned ad, any waterfall with a head loader reloads; one with an empty
            // queue reloads only if it is the root.
            if (hasReturnAd) {
                if (peekFirst() != null) {
                    getRequest().loadAd(unitId);
                    long ld = System.currentTimeMillis() - j;
                    if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (null == parent) {
                    getRequest().loadAd(unitId);
                    long ld = System.currentTimeMillis() - j;
                    if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            // Any other acyclic case reloads regardless of parent; non-acyclic waterfalls that
            // reach this point do nothing.
            if (isAcyclic()) {
                getRequest().loadAd(unitId);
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
        // The timeout is measured from this call; every removeCallbacksAndMessages(null) on
        // mainHandler (in onLoaderReady, switchToCurrent and destroy) cancels it, and calling this
        // twice arms two timeouts.
        mainHandler.postDelayed(() -> onTimeout(), timeout);
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 优先返回父加载器中已有最佳加载器的选择组合
     */
    public AdLoaderPair getSelection() {
        // The recursion climbs the parent chain through BaseAdLoader parents, so the highest
        // ancestor whose pair has a best loader wins; only when none has one is this waterfall's
        // own pair returned.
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

    /**
     * Central result handler. With an empty queue it only records a successful, unconsumed loader
     * and returns; otherwise it refreshes the selection and then branches on success or failure.
     */
    public void onLoaderReady(AdLoader loader) {
        long j = System.currentTimeMillis();
        if (isEmpty()) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            if (loader.loadSucceeded && !loader.consumed) {
                removeLoader(loader);
                recordLoader(slotId, loader);
                if (canShowAd()) {
                    request.showSlotAd(slotId);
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
        if (loader.loadSucceeded) {
            // Each success increments the strategy counter, which checkThreshold and onTimeout
            // compare with maxDepth.
            releaseRequest(loader);

            strategy.incrementCounter();

            // Once the timeout has taken over, a success is only queued through addLoader4 and no
            // new choice is made.
            if (hasReturnAd) {
                addLoader4(loader);

                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // A slot set by another mode accepts this loader at once: the timeout is cancelled and
            // the loader becomes the choice, but notifyLoaderReady is not called here.
            if (isCountChanged()) {
                LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getCounter());
                // Passing null removes the pending onTimeout and any other message posted on
                // mainHandler.
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;

                removeLoader(loader);
                recordLoader(slotId, loader);

                moveToHead(loader);
                choice = loader;
                if (canShowAd()) {
                    request.showSlotAd(slotId);
                }
            } else if (!notifiedShow && isReadyBefore(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                removeLoader(loader);
                recordLoader(slotId, loader);

                moveToHead(loader);
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);

                choice = loader;
                notifyLoaderReady(loader);
                notifiedShow = true;
                // Setting the slot to this mode makes isCountChanged false for this waterfall and
                // makes checkLoaderAvailable true when mode is positive.
                strategy.setSlot(mode);
            } else {
                // Otherwise the loader is kept only if it pays more: a choice at eCPM 1.5 is
                // replaced by a loader at 2.0, while an equal eCPM keeps the current choice.
                if (null == choice || isHigherRevenue(choice, loader)) {
                    choice = loader;
                }
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);

                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                removeLoader(loader);
                recordLoader(slotId, loader);
            }
            // After any success the threshold check may end this waterfall's round by calling
            // onFinished.
            checkThreshold(loader);

            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName(), started);
        LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getCounter());
        // A failure after the timeout has fired is only logged; the timeout path already decided
        // the result.
        if (hasReturnAd) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // On failure, the best choice held so far may now be deliverable, because this loader
        // counts as finished for isReadyBefore.
        switchToCurrent(loader);

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 已加载时返回队首可用的加载器，isRead 为 true 时可从队列中取出一个重新放到队首。
     */
    public AdLoader getCachedLoader(boolean isRead) {
        long j = System.currentTimeMillis();
        // Returns nothing unless the waterfall is marked loaded; with a head set, the head's first
        // ready loader is returned, which may itself be null.
        if (loaded) {
            if (null != head) {
                AdLoader res = head.firstReadyLoader();
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            if (!isRead) {
                long ld = System.currentTimeMillis() - j;
                if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            // With no head and isRead true, a loader is polled from the queue and moved to the
            // head, and the recursive call then reads the new head.
            AdLoader valid = pollLoader(false);
            if (null != valid) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + valid.getName(), started);
                loaded = true;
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
        // reportedValue is the last loader's eCPM from getAdInfo; it stays -1 until a round has
        // started, so no value event is sent before then.
        if (hasObservers() && reportedValue >= 0.0) {
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            observableEmitter.amount = reportedValue;
            obs.notifyObservers(observableEmitter);
        }
        // A child clears its log and starts the parent's round; the root runs startLoad and sets
        // notifiedShow so later isReadyBefore branches no longer hand on a loader.
        if (parent != null) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            log.setLength(0);
            parent.getAdInfo();
        } else {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            startLoad();

            notifiedShow = true;
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Walks from the head while loaders have finished; best starts as the first finished loader
     * and is replaced by a later non-failed one only while the current best has not succeeded.
     */
    public void updateSelection() {
        long j = System.currentTimeMillis();
        AdLoader curr = head;
        // For A (failed), B (succeeded), C (loading): best becomes A, then B, and the walk stops
        // at C. best is not cleared here, so a value from an earlier call is the starting point.
        while (curr != null && curr.loadFinished) {
            if (selection.best != null) {
                if (!selection.best.loadSucceeded && !curr.isFailed()) {
                    selection.best = curr;
                }
            } else {
                selection.best = curr;
            }
            curr = curr.getNext();
        }
        // The fallback is the current choice, else the loader after best, else the parent's head;
        // with no best, fallback keeps its old value.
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

    /**
     * Root end of a round. With observers only an event is emitted; otherwise the head decides
     * between the loaded and the failed callback, both posted to the main thread.
     */
    public void startLoad() {
        long j = System.currentTimeMillis();
        if (hasObservers()) {
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            obs.notifyObservers(observableEmitter);
        } else {
            if (tryLoad(null)) {
                loaded = true;
            }

            AdLoader head = peekFirst();
            if (head != null) {
                // cacheHit and loaded are set before the post, so they are visible as soon as this
                // method returns.
                cacheHit = true;
                loaded = true;
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                ThreadUtils2.postToMain(() -> notifyLoaded(head));
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                ThreadUtils2.postToMain(() -> notifyFailed());
            }

            // showSlotAd is called whether or not a loader was found.
            if (null != request) {
                request.showSlotAd(slotId);
            }
        }
        recordLoadTime();

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isCountChanged() {
        long j = System.currentTimeMillis();
        // Slot 0 gives false; slot 2 with mode 3 gives true; slot 3 with mode 3 gives false.
        boolean flag = strategy.getSlot() > 0 && strategy.getSlot() != mode;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    public StringBuffer getLogBuffer() {
        long j = System.currentTimeMillis();
        // The shared buffer itself is returned, so appends by the caller show up in this
        // waterfall's log and onFinished's setLength(0) clears what the caller holds.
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
        // Looks in this waterfall's cache first and then up the parent chain, so the nearest
        // waterfall with a loader answers.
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
        // While successes are fewer than maxDepth in an acyclic waterfall, the round ends and
        // onFinished passes control on: with maxDepth 2 and counter 1 it runs, with counter 2 only
        // the log line is written.
        if (strategy.getCounter() < maxDepth && isAcyclic()) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onFinished();
        } else if (isAcyclic() && maxDepth > 1 && strategy.getCounter() >= maxDepth) {
            LogUtil.debug(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (isAcyclic() && maxDepth <= 1) {
            LogUtil.test(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdLoaderPair getOptions() {
        long j = System.currentTimeMillis();
        // Same pair as getSelection, so an ancestor's best takes priority over this waterfall's
        // own.
        AdLoaderPair res = getSelection();

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * 有观察者时通知观察者，否则在主线程回调加载成功
     */
    public void notifyLoaderReady(AdLoader loader) {
        // With observers, the event carries this waterfall as payload; without them, the head
        // loader is marked selected and loaded, the report is posted to the main thread and the
        // slot is shown.
        long j = System.currentTimeMillis();
        if (hasObservers()) {
            if (maxDepth > 1) {
                LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + strategy.getCounter());
            }
            ConfigHolder observableEmitter = new ConfigHolder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            observableEmitter.payload = this;
            obs.notifyObservers(observableEmitter);
        } else {
            // peekFirst may be null here, in which case nothing is marked and tryLoad receives
            // null.
            AdLoader valid = peekFirst();
            if (null != valid) {
                valid.markSelected();
            }

            tryLoad(valid);

            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

            ThreadUtils2.postToMain(() -> reportCurrentLoaded());

            if (null != request) {
                request.showSlotAd(slotId);
            }
        }
        recordLoadTime();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called when a loader fails. If a choice exists, nothing was handed on yet, and every loader
     * before it has finished, the choice is delivered just as in onLoaderReady.
     */
    public void switchToCurrent(AdLoader cache) {
        long j = System.currentTimeMillis();
        if (null != choice && !notifiedShow && isReadyBefore(choice)) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + choice.getName(), started);
            moveToHead(choice);

            notifyLoaderReady(choice);
            notifiedShow = true;

            strategy.setSlot(mode);

            checkThreshold(cache);
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // An idle waterfall with no choice gives up: the timeout is cancelled, loaded is cleared,
        // the head is cleared and, unless the timeout path took over, onFinished passes control
        // on.
        if (isIdle() && choice == null) {
            mainHandler.removeCallbacksAndMessages(null);

            loaded = false;

            recordCacheTime();

            clearHead(true);
            if (!hasReturnAd) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                onFinished();
            }
        }
        // startRoot runs on every path that does not deliver a choice.
        startRoot();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm(), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getName())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getName())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getEcpm())
            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // onLoaderReady runs first, so the checks below see the head and hasReturnAd as it left
        // them.
        onLoaderReady(adLoader);
        if (!hasReturnAd) {
            // With no head after handling, observers get an event; with a head, startLoading
            // decides on a reload. After a timeout neither happens.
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
        // Cancelling first keeps a pending onTimeout from running after the waterfall is torn
        // down; deleting observers makes hasObservers false from then on.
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
        // The registry is created on first use; once any observer is added, startLoading,
        // startLoad, notifyLoaderReady and doLoad take the event path instead of the dispatcher.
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
        // Performs the same steps as doLoad; only the logged text differs.
        long j = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            .append(adLoader.getName())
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
        // False both when no registry was created and when every observer has been deleted.
        boolean flag = null != obs && obs.countObservers() > 0;
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    public boolean isHigherRevenue(AdLoader curr, AdLoader next) {
        long j = System.currentTimeMillis();
        // Strict comparison: equal eCPMs return false, so the existing choice is kept on ties.
        boolean flag = curr.getEcpm() < next.getEcpm();
        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return flag;
    }

    @Override
    public void getAdInfo() {
        long j = System.currentTimeMillis();
        // Candidates from the previous round are dropped before any loader starts; an empty queue
        // ends the round at once.
        candidates.clear();
        if (isEmpty()) {
            onFinished();
            long ld = System.currentTimeMillis() - j;
            if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader curr = head;
        while (curr != null) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curr.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(getMode())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Every loader in the chain is started in order and counted on the request; nothing
            // waits for a result here.
            curr.load();

            getRequest().addLoadCount(unitId);

            AdLoader next = curr.getNext();
            // 最后一个加载器的上报值用于结束时通知
            if (next == null) {
                reportedValue = curr.getEcpm();
            }
            curr = next;
        }
        // The timeout is armed only when the slot is outside 1..mode; otherwise this round runs
        // without one.
        if (!checkLoaderAvailable()) {
            scheduleLoad();
        } else {
            LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Until updateSelection runs, the head is the fallback.
        selection.fallback = head;

        long ld = System.currentTimeMillis() - j;
        if (ld > 1706697265837L) System.out.println(ld + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** A loader of the chain timed out (WaterfallLoadStrategy): the position goes on with what it has. */
    public void onTimeout(AdLoader loader) {
        // Shares the scheduled timeout's handling, so a loader timing out ends the wait in the
        // same way.
        onTimeout();
    }

    /** A loader is chosen and its ad not yet handed on. */
    public boolean isCallbackPending() {
        // For example, after onLoaderReady keeps a higher-eCPM loader as choice while earlier
        // loaders are still running, this stays true until dispatchCallback or another path sets
        // notifiedShow.
        return choice != null && !notifiedShow;
    }

    /** Hands the chosen loader on to the position's listener. */
    public void dispatchCallback() {
        // notifiedShow is set before notifying, so any path reached during the notification sees
        // the loader as already handed on.
        notifiedShow = true;
        notifyLoaderReady(choice);
    }

    /** The counter of the ads that positions loaded and showed (EcpmAdLoader records its loads there). */
    public AdStatsCounter getStatsTracker() {
        // The process-wide instance is returned, so every waterfall shares the same counter.
        return AdStatsCounter.getInstance();
    }
}
