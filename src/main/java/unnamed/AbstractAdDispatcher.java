/*
 * Runs one ad slot's waterfall of AdLoader nodes. It reacts to loader callbacks, picks the
 * highest-ecpm usable loader, moves it to the head of the chain, and asks the request controller
 * to show or load it. Loader events arrive through doLoad, doLoadSync and prepareLoader. These go
 * to onAdLoaderUpdate when enabled is set and to handleLoad otherwise, and from there reach
 * startLoading2 (through loadAsync) or loadAndShowAd (through scheduleLoad), both dispatched to
 * the main thread. Observer updates carrying a ConfigHolder attach a source, set a price floor, or
 * start a pass. Shared flags such as adLoading, attached, exhausted, isTimeout and loaded gate
 * every pass. Timeouts live on two main-looper handlers, and completeLoad, destroy and several
 * success paths cancel them wholesale.
 */
package unnamed;
import java.util.Observable;
import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

// 管理和调度广告加载及展示的抽象类。
// 继承自 AdWaterfall，负责 AdLoader 链表的挑选、加载与展示调度。

/**
 * @description: 广告调度核心
 * 广告分发器抽象类，负责管理广告加载器并调度广告加载。
 * AbstractAdDispatcher 实现了 AdWaterfall 的核心加载逻辑
 * <p>
 * 该类继承自AdWaterfall，并实现了Observer接口，用于观察广告加载器的状态变化。
 * </p>
 */
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {
    public static final int NO_VALUE = -1;
    public static final int DEFAULT_PRIORITY = 1;
    /**
     * Same value as the 25-node cap that findBestLoader(), allLoadersReady() and
     * hasAvailableLoader() write as a literal when they walk the chain.
     */
    private static final int MAX_RETRY_COUNT = 25;

    /**
     * True when setSource received no source, or a source whose selection has no best loader;
     * restartWaterfall clears it. With it set and no candidate left, loadAndShowAd restarts the
     * whole round instead of showing currentLoader again, and startLoading2 falls back to
     * loadAndShow.
     */
    public boolean exhausted;
    /**
     * Marks a show or a wait in flight. It is set after a head is handed to tryLoad, and while a
     * price loader's result is awaited; completeLoad, onLoaderReady and handleNoAvailableLoader
     * reset it. While it is true, loadAndShowAd stops at region 0 and setThreshold only records
     * the price.
     */
    public boolean adLoading;
    /**
     * Set by startLoading3 when the wait for pendingLoader times out, and cleared by
     * onLoadComplete. While it is set, handleLoad only collects a late-finishing pendingLoader
     * into candidates and does not show it.
     */
    public boolean isPaused;
    /**
     * In bidding mode, loader updates are settled by dispatchBiddingResult, prepareLoader starts
     * each loader's ecpm at 0.0, and several gates that require an acyclic chain are passed
     * regardless.
     */
    public boolean bidding;
    /**
     * Set once setSource has run and cleared by restartWaterfall. An unattached pass of
     * loadAndShowAd must outprice the delegate's options before it may show anything.
     */
    public boolean attached;

    /**
     * Set by onLoadComplete so that the next loadAndShowAd skips pickBestLoader and treats the
     * chain as having no candidate; restartWaterfall clears it. startLoading also refuses to load
     * while cachedReady is set and this is still false.
     */
    public boolean isTimeout;

    /**
     * A ready, cached price loader that startLoading2 lines up after a cached show. handleLoad
     * shows it when it finishes in time; startLoading3 stops waiting for it when the timeout fires
     * first.
     */
    private AdLoader pendingLoader;

    /**
     * Companion waterfall set through setCallback. Its getOptions pair is the price bar for
     * unattached passes, a null delegate lets refreshLoadState proceed, and destroy tears it down
     * together with this dispatcher.
     */
    public AdWaterfall adDelegate;

    /**
     * Load driver installed by setController. getAdInfo, onAdLoaderUpdate, onFinished and
     * getTimeoutRunnable call it directly, so it has to be set before any of them runs.
     */
    private AdCacheable controller;
    private AdLoader delayedLoader;
    /**
     * The loader currently on show; setSource assigns it from the source's selection. Most
     * comparisons in loadAndShowAd and startLoading2 price a new candidate against it. When the
     * candidate loses, this loader is unlinked from its own waterfall and moved back to this
     * chain's head.
     */
    public AdLoader currentLoader;
    /**
     * Set by startLoading2 when the loader it promotes is both ready and cached. It makes
     * startLoading2 line up pendingLoader, and makes startLoading wait until isTimeout is set
     * unless a show is already running with a head.
     */
    private boolean cachedReady;

    /**
     * Source installed by setSource. startLoading and refreshLoadState only let a load through
     * when it is acyclic or has reportEnabled set.
     */
    public BaseAdLoader strategy2;

    /**
     * Carries the timeout Runnables: onLoadTimeout, startLoading3 and the controller's round
     * timeout. Every cancel here uses removeCallbacksAndMessages(null), so a single cancel drops
     * all of them together, not just the one that belongs to the current wait.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 主线程handler，收到消息时记录对应的广告单元加载器
     */
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        // Message what 1 is the price-request timeout queued by sendLoadMessage. Marking its
        // loader TRUE in loaderStates lets allLoadersReady count that loader as settled, and makes
        // onAdLoaderUpdate drop it as a loss if it turns ready later.
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each method here measures its own run time and prints it only when it passes a fixed
            // bound. These timing blocks at the start and at every exit carry no decision logic.
            long $ = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader handler = (AdLoader) msg.obj;
                // Writes the outer dispatcher's loaderStates through the static getLoaderStates
                // accessor; the loader object taken from msg.obj is the map key.
                AbstractAdDispatcher.getLoaderStates(AbstractAdDispatcher.this).put(handler, Boolean.TRUE);
                LogUtil.infoToFile(AbstractAdDispatcher.this.tag,
                        AbstractAdDispatcher.this.logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + handler.getAdSource().getId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + handler.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AbstractAdDispatcher.this.started);
            }
            $ = System.currentTimeMillis() - $;
            if ($ > 1706697265834L) {
                System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    /**
     * Keyed by price loader. The value is FALSE once onAdLoaderUpdate has sent the loader's price
     * request, and TRUE once the matching timeout message has fired. onAdLoaderUpdate removes the
     * entry when the loader answers or is dropped as a loss.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private boolean isTopConsumed = false;
    public boolean isBidding = false;
    /**
     * Price floor from setThreshold, -1.0 until one arrives. An unattached startLoading2 only
     * promotes a loader once this is at least 0 and the best loaded loader's ecpm reaches it.
     */
    private double bestScore = -1.0;


    public AbstractAdDispatcher(AdChainSettings settings) {
        super(settings);
        // the position's bid strategy (AdChainBuilder sets it on the chain's settings)
        bidding = settings.isEnabled();
    }

    /**
     * 查找当前已经加载成功或者竞价成功的最优先级的广告位
     */
    private AdLoader findBestLoader(AdLoader delegate) {
        long $ = System.currentTimeMillis();
        // Walks the whole chain with no node cap, skips delegate, and keeps the highest non-null
        // ecpm among loaders that either bid with a price or finished loading successfully. Equal
        // prices keep the earlier node. Example: after delegate, ecpm values 2.0, 3.1, 3.1 return
        // the first 3.1. An empty chain returns null.
        AdLoader id = head;
        if (id == null) {
            $ = System.currentTimeMillis() - $;
            if ($ > 1706697265835L) {
                System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        while (id != null) {
            if (id == delegate) {
                id = id.getNext();
                continue;
            }
            // A bidding loader qualifies on having a price alone, even before its load has
            // finished.
            if (id.isBiddingType() && id.hasEcpm()) {
                if (best == null) {
                    if (id.ecpm != null) {
                        best = id;
                        id = id.getNext();
                        continue;
                    }
                } else {
                    if (id.ecpm != null && id.ecpm > best.ecpm) {
                        best = id;
                        id = id.getNext();
                        continue;
                    }
                }
            }
            // A loader that did not qualify as a bidder still qualifies here if its load finished
            // successfully.
            if (id.loadFinished && id.loadSucceeded) {
                if (best == null) {
                    if (id.ecpm != null) {
                        best = id;
                        id = id.getNext();
                        continue;
                    }
                }
                if (id.ecpm != null) {
                    if (id.ecpm > best.ecpm) {
                        best = id;
                        id = id.getNext();
                        continue;
                    }
                }
            }
            id = id.getNext();
        }
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * 全部广告位是否已经加载失败
     */
    private boolean hasNoAvailableLoader() {
        long $ = System.currentTimeMillis();
        // Returns true only when every node has finished loading without success and none is a
        // bidding loader that won its bid. The first node that is unfinished, succeeded, or won a
        // bid ends the walk with false. An empty chain gives true, and handleLoad then reports
        // failure.
        AdLoader handler = head;
        while (handler != null) {
            if (handler.isBiddingType() && handler.hasEcpm()) {
                if (handler.isBidWon()) {
                    $ = System.currentTimeMillis() - $;
                    if ($ > 1706697265835L) {
                        System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            if (!handler.loadFinished) {
                $ = System.currentTimeMillis() - $;
                if ($ > 1706697265835L) {
                    System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (handler.loadSucceeded) {
                $ = System.currentTimeMillis() - $;
                if ($ > 1706697265835L) {
                    System.out.println($ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }

            handler = handler.getNext();
        }
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Timeout run for the price loader awaited in region 4 of loadAndShowAd. Pausing first means a
     * late handleLoad for pendingLoader only collects it. completeLoad then reruns selection,
     * promoting pendingLoader only if its load has succeeded.
     */
    private void startLoading3() {
        long $ = System.currentTimeMillis();
        isPaused = true;
        LogUtil.infoToFile(tag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        completeLoad(pendingLoader);
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Set when a pass promotes a bidding price loader, so that region 4 checks whether the next
     * loader still owes its price before anything is shown. Cleared when the candidate misses the
     * request's priority floor.
     */
    private boolean historyReady;

    /**
     * Price loader whose result region 4 waits for; startLoading3 is posted as the timeout for
     * that wait.
     */
    private AdLoader waitForLoader3;

    /**
     * Price loader started in region 2-1 because it clears the priority floor but lost to
     * currentLoader. onLoadTimeout clears this reference if its wait expires.
     */
    private AdLoader waitForLoader;

    /**
     * 尝试从队列中加载广告
     */
    private void loadAndShowAd() {
        // region 0.是否该加载广告
        long l = System.currentTimeMillis();
        // While a show is in flight the pass does not reselect. If currentLoader already heads the
        // chain nothing changes. Otherwise currentLoader goes to the tail of its own waterfall,
        // and that waterfall's request controller is told to show the slot.
        if (adLoading) {
            if (currentLoader != null) {
                AdLoader adLoader = peekFirst();
                if (adLoader != null && adLoader == currentLoader) {
                    long elapsed = System.currentTimeMillis() - l;
                    if (elapsed > 1706697265835L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // A currentLoader without a waterfall is left where it is, and the pass simply
                // ends.
                if (currentLoader.getWaterfall() != null) {
                    currentLoader.getWaterfall().moveToTail(slotId, currentLoader);
                    if (currentLoader.getRequestController() != null) {
                        currentLoader.getRequestController().showSlotAd(slotId);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Outside bidding, an unpaused pass with loaders still queued stops here. Only bidding
        // mode, a paused dispatcher, or an emptied chain goes on to selection.
        if (!bidding && !isPaused && !isEmpty()) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // endregion

        // region 1.获取当前队列头部最优的loader
        AdLoader bestNextLoader;
        // After onLoadComplete has set isTimeout, the chain is treated as having no candidate.
        // That leads to the restart branch or the show-current-again branch of region 2.
        if (isTimeout) {
            bestNextLoader = null;
        } else {
            bestNextLoader = pickBestLoader();
        }
        if (bestNextLoader == null) {
            LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getEcpm());
        }

        AdLoader swappableLoader;
        boolean useCurrentLoader;
        // An unattached pass must beat the delegate. With no candidate or no delegate the pass
        // ends; otherwise the candidate is priced first against the delegate's best option and
        // then against its fallback.
        if (!attached) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // 比较当前loader与委托方两个候选loader的价格
            if (bestNextLoader != null && adDelegate != null) {
                // Example: candidate 3.0 against best 2.5 keeps best as the swappable loader.
                // Candidate 2.0 against an unloaded best 2.5 and fallback 1.8 keeps the fallback.
                // Against a loaded best 2.5 the pass ends without showing anything.
                AdLoaderPair pair = adDelegate.getOptions();
                AdLoader bridgeLoader = pair.best;
                AdLoader passthroughLoader = pair.fallback;
                double dispatchedPrice = bestNextLoader.getEcpm();
                if (bridgeLoader != null) {
                    double bridgePrice = bridgeLoader.getEcpm();
                    LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bridgeLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bridgePrice);
                    // The >= lets an equal price win, so a tie keeps the candidate and remembers
                    // the delegate's loader for the fallback choice in region 2-2.
                    if (dispatchedPrice >= bridgePrice) {
                        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        swappableLoader = bridgeLoader;
                        useCurrentLoader = true;
                    } else if (bridgeLoader.loadSucceeded) {
                        swappableLoader = null;
                        useCurrentLoader = false;
                    } else if (passthroughLoader == null) {
                        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        swappableLoader = null;
                        useCurrentLoader = true;
                    } else {
                        double passPrice = passthroughLoader.getEcpm();
                        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passthroughLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passPrice);
                        if (dispatchedPrice >= passPrice) {
                            LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            swappableLoader = passthroughLoader;
                            useCurrentLoader = true;
                        } else {
                            swappableLoader = null;
                            useCurrentLoader = false;
                        }
                    }
                } else if (passthroughLoader != null) {
                    double passPrice = passthroughLoader.getEcpm();
                    LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passthroughLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passPrice);
                    if (dispatchedPrice >= passPrice) {
                        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        swappableLoader = passthroughLoader;
                        useCurrentLoader = true;
                    } else {
                        swappableLoader = null;
                        useCurrentLoader = false;
                    }
                } else {
                    swappableLoader = null;
                    useCurrentLoader = false;
                }
            } else {
                swappableLoader = null;
                useCurrentLoader = false;
            }
            // So an unattached pass only reaches region 2 with useCurrentLoader set to true.
            if (!useCurrentLoader) {
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1706697265835L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // Attached passes skip the delegate comparison entirely and start region 2 with
            // nothing to swap in.
            useCurrentLoader = false;
            swappableLoader = null;
        }
        // endregion

        // region 2.如果能从队列中获取到一个loader 先进行该loader的正常展示
        if (bestNextLoader != null) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // Without a priority floor the candidate is dispatched directly. With one, it is
            // dispatched only when the floor is null or the candidate's ecpm reaches it.
            boolean shouldDispatch = !request.hasPriority();
            boolean hasPriority = request.hasPriority();
            Double priorityEcpm = request.getPriorityEcpm();
            if (hasPriority) {
                // 当前loader未达到请求优先级
                if (priorityEcpm != null && bestNextLoader.getEcpm() < priorityEcpm) {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    for (AdLoader availableLoader = bestNextLoader; availableLoader != null; availableLoader = availableLoader.getNext()) {
                        if (availableLoader.isBidding()) {
                            if (availableLoader.isPriceType()) {
                                availableLoader.linkTo(bestNextLoader);
                            } else if (availableLoader.loadFinished && availableLoader.loadSucceeded) {
                                availableLoader.linkTo(bestNextLoader);
                            }
                        }
                    }
                    clearHead(false);
                    processed = true;
                    historyReady = false;
                    if (currentLoader != null) {
                        AdWaterfall showLoader = currentLoader.getWaterfall();
                        if (showLoader != null) {
                            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            showLoader.unlink(currentLoader, false);
                        }
                        moveToHead(currentLoader);
                    }
                } else {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm(), started);
                    shouldDispatch = true;
                }
            }

            if (shouldDispatch) {
                // Because an unattached pass only arrives with useCurrentLoader true, this branch
                // runs only for attached passes whose source still had a best loader.
                if (!useCurrentLoader && (!attached || !exhausted)) {
                    // region 2-1.比对当前命中的loader和正在展示的loader价格
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), started);
                    // Ties go to the candidate. Its fallback is the best other loader when that
                    // loader outprices currentLoader, and currentLoader otherwise. Example:
                    // candidate 3.0, current 2.0, other 2.5 gives fallback 2.5; if the other is
                    // 1.5, the fallback is currentLoader.
                    if (bestNextLoader.getEcpm() >= currentLoader.getEcpm()) {
                        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                        AdLoader adLoader = findBestLoader(bestNextLoader);
                        bestNextLoader.setFallbackLoader(adLoader == null || !(adLoader.getEcpm() > currentLoader.getEcpm()) ? currentLoader : adLoader);
                        // Promoting a bidding price loader arms region 4, which then checks the
                        // next loader's price before showing.
                        if (bestNextLoader.isBidding() && bestNextLoader.isPriceType()) {
                            historyReady = true;
                        }
                        moveToHead(bestNextLoader);
                    } else {
                        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                        // The candidate lost to currentLoader. If it still clears the priority
                        // floor it is taken out of the chain and handled on its own; currentLoader
                        // is restored at the head in either case.
                        processed = true;
                        if (request.hasPriority() && request.getPriorityEcpm() != null
                                && bestNextLoader.getEcpm() >= request.getPriorityEcpm()) {
                            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm(), started);
                            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // Unlinked from this chain and stripped of its fallback, so it no
                            // longer takes part in the waterfall order.
                            unlink(bestNextLoader, false);
                            bestNextLoader.setFallbackLoader(null);
                            // An unloaded price loader is awaited. adLoading blocks new passes,
                            // and onLoadTimeout fails it and reruns selection if it does not
                            // finish within timeout. A non-price loader that already succeeded is
                            // parked at the tail and reported at once. A price loader that already
                            // succeeded gets neither.
                            if (bestNextLoader.isPriceType()) {
                                if (!bestNextLoader.loadSucceeded) {
                                    adLoading = true;
                                    waitForLoader = bestNextLoader;
                                    AdLoader timeoutLoader = bestNextLoader;
                                    // 加载超时后交由onLoadTimeout处理
                                    mainHandler.postDelayed(() -> onLoadTimeout(timeoutLoader), timeout);
                                    ((AbstractPriceAdLoader) bestNextLoader).loadAndReport();
                                }
                            } else if (bestNextLoader.loadSucceeded) {
                                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                                moveToTail(slotId, bestNextLoader);
                                onLoaderReady(bestNextLoader);
                            }
                        }
                        // Whatever happened to the candidate, the losing comparison puts
                        // currentLoader back at this chain's head.
                        if (currentLoader != null) {
                            AdWaterfall showLoader = currentLoader.getWaterfall();
                            if (showLoader != null) {
                                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                showLoader.unlink(currentLoader, false);
                            }
                        }
                        moveToHead(currentLoader);
                    }
                    // endregion
                } else {
                    // region 2-2.直接使用当前命中的loader
                    if (useCurrentLoader) {
                        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    }
                    if (attached && exhausted) {
                        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    }
                    // The fallback is the delegate's swappable loader only when it finished
                    // loading successfully and either no other chain loader qualifies or it
                    // strictly outprices that loader; otherwise it is the best other chain loader.
                    // Example: swappable 2.8 loaded against 2.6 gives 2.8; at 2.6 against 2.6 the
                    // chain loader wins.
                    AdLoader adLoader = findBestLoader(bestNextLoader);
                    bestNextLoader.setFallbackLoader(swappableLoader == null || !swappableLoader.loadFinished || !swappableLoader.loadSucceeded
                            || adLoader != null && !(swappableLoader.getEcpm() > adLoader.getEcpm()) ? adLoader : swappableLoader);
                    if (bestNextLoader.isBidding() && bestNextLoader.isPriceType()) {
                        historyReady = true;
                    }
                    moveToHead(bestNextLoader);
                    // endregion
                }
            }
        } else {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // No candidate and an exhausted source: the flags are reset and every loader is
            // started again through getAdInfo, instead of showing anything.
            if (exhausted) {
                restartWaterfall();
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1706697265835L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement, started);
            // No candidate but the source still has a loader: currentLoader is pulled from its own
            // waterfall and put back at this head, so it is offered again in region 5.
            processed = true;
            if (currentLoader != null) {
                AdWaterfall webAdLoader = currentLoader.getWaterfall();
                if (webAdLoader != null) {
                    log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    webAdLoader.unlink(currentLoader, false);
                }
            }
            moveToHead(currentLoader);
        }
        // endregion

        // region 3.获取下一个优先级最高的待加载loader
        loadBestLoader();
        // endregion

        // region 4.需要先加载的竞价loader
        if (historyReady) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // peekNextLoader returns null unless loaded is set. A chain that is not yet loaded
            // therefore lands in the warning path, unless an earlier branch already marked the
            // pass processed.
            AdLoader nextLoader = peekNextLoader();
            if (nextLoader == null) {
                if (!processed) {
                    LogUtil.warn(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.updateState();
            }
            // A next loader that still owes its price is loaded and awaited before anything is
            // shown. startLoading3 runs after timeout, and the return skips region 5 until a later
            // pass.
            if (nextLoader instanceof AbstractPriceAdLoader && nextLoader.isBidding() && nextLoader.isPriceType() && !nextLoader.loadSucceeded) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                waitForLoader3 = nextLoader;
                adLoading = true;
                mainHandler.postDelayed(() ->
                        startLoading3(), timeout);

                ((AbstractPriceAdLoader) waitForLoader3).loadAndReport();
                // The start time is stamped after loadAndReport returns, on the awaited loader's
                // statistics.
                waitForLoader3.statistics.setStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1706697265835L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // endregion

        // region 5.展示当前队头loader
        AdLoader needShowLoader = peekFirst();
        // onLoaderSwitch runs only for a bidding or valid head. Its first argument is the head
        // about to be shown and the second is currentLoader.
        if (needShowLoader != null) {
            if (needShowLoader.isBidding()
                    || needShowLoader.isValid()
            ) {
                onLoaderSwitch(needShowLoader, currentLoader);
            }
            // updateState runs for every non-null head, whether or not onLoaderSwitch was called.
            needShowLoader.updateState();
        }
        // endregion

        startLoading();

        String loaderDesc = needShowLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getAdSource() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderDesc, started);
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        // The head is read again after tryLoad and logged, so both the offered head and the
        // resulting head appear in the log.
        tryLoad(needShowLoader);
        AdLoader newLoader = peekFirst();
        String newLoaderDesc = newLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getAdSource() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoaderDesc, started);
        // reportAdLoaded goes through ThreadUtils2.postToMain and reads whichever loader heads the
        // chain when it runs.
        ThreadUtils2.postToMain(this::reportAdLoaded);
        // Left true, so later passes stop at region 0 until completeLoad, onLoaderReady or
        // handleNoAvailableLoader clears it.
        adLoading = true;
        // 调整请求控制状态
        if (request != null) {
            request.showSlotAd(slotId);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Read only by startLoading2, where true short-circuits into recording the slot request.
     */
    public boolean loading;

    /**
     * Queues what 1 carrying the loader on loaderHandler after timeout. onAdLoaderUpdate cancels
     * it with removeMessages(DEFAULT_PRIORITY, loader), which matches because DEFAULT_PRIORITY is
     * also 1 and the loader is the same object.
     */
    private void sendLoadMessage(AdLoader loader) {
        long begin = System.currentTimeMillis();
        // 延迟发送加载消息
        Message message = Message.obtain(loaderHandler, 1, loader);
        loaderHandler.sendMessageDelayed(message, this.timeout);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265835L) {
            System.out.println(cost
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread through loadAsync. It compares the best usable loader
     * (pickBestLoader, held in lowLoader) and the best loaded loader (findBestLoader, held in
     * highLoader) against currentLoader or the price floor. It puts the winner at the head and
     * finishes with showAd; several branches return without showing.
     */
    private void startLoading2() {
        long begin = System.currentTimeMillis();
        // A load already in progress only records the slot request and stops.
        if (this.loading) {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (this.getRequest() != null) {
                this.getRequest().recordRequest(this.slotId);
            }
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Outside bidding, this pass needs an acyclic chain.
        if (!this.bidding && !this.isAcyclic()) {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // lowLoader may be a ready loader without a successful load; highLoader only counts
        // loaders that loaded successfully, within the first 25 nodes.
        AdLoader lowLoader = this.pickBestLoader();
        AdLoader highLoader = this.findBestLoader();
        if (highLoader == null) {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getEcpm());
        }
        boolean canUpgrade = false;
        boolean canLoad = false;
        if (this.attached) {
            // Attached: currentLoader is kept when the source is not exhausted and its score beats
            // the best usable loader's ecpm. Example: score 3.0 against 2.4 keeps currentLoader.
            canUpgrade = lowLoader != null && !this.exhausted && this.currentLoader.getScore() > lowLoader.getEcpm();
            if (canUpgrade) {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + this.currentLoader.getScore() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lowLoader.getEcpm()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            } else if (lowLoader == null) {
                LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unattached: the pass goes on only after setThreshold has stored a floor of 0 or more
            // and the best loaded loader reaches it. Example: floor 1.5 with loader 2.0 goes on;
            // the initial -1.0 always stops here.
            if (this.bestScore >= 0 && highLoader != null) {
                double newScore = highLoader.getEcpm();
                if (newScore >= this.bestScore) {
                    LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newScore
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + this.bestScore + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    canLoad = true;
                }
            }
            if (!canLoad) {
                LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1706697265835L) {
                    System.out.println(cost
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // An unattached pass only gets here with canLoad true, so the allLoadersReady branch below
        // serves attached passes that are not keeping currentLoader.
        if (canUpgrade) {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + this.currentLoader.getScore() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lowLoader.getEcpm()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            this.loaded = true;
            AdWaterfall prev = this.currentLoader.getWaterfall();
            if (prev != null) {
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                prev.unlink(this.currentLoader, false);
            }
            moveToHead(this.currentLoader);
        } else if (canLoad) {
            // cachedReady is set only when the promoted loader is both ready and cached.
            if (highLoader.isReady() && highLoader.isCached()) {
                this.cachedReady = true;
            }
            moveToHead(highLoader);
        } else if (this.allLoadersReady() || this.bidding) {
            if (highLoader != null) {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                // With an exhausted source, the best loaded loader is shown regardless of
                // currentLoader's price.
                if (this.attached && this.exhausted) {
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                    if (highLoader.isReady() && highLoader.isCached()) {
                        this.cachedReady = true;
                    }
                    moveToHead(highLoader);
                } else {
                    // 如果已有广告，根据价格进行替换
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getEcpm()
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.started);
                    // Ties go to the new loader. Example: 2.0 against current 2.0 promotes the new
                    // one; 1.8 against 2.0 keeps currentLoader and sets loaded.
                    if (highLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                        if (highLoader.isReady() && highLoader.isCached()) {
                            this.cachedReady = true;
                        }
                        moveToHead(highLoader);
                    } else {
                        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                        this.loaded = true;
                        if (this.currentLoader != null) {
                            AdWaterfall prev = this.currentLoader.getWaterfall();
                            if (prev != null) {
                                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                prev.unlink(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                }
            } else {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                // No loaded loader and an exhausted source: loadAndShow takes the direct path and
                // reports success or failure from whatever then heads the chain.
                if (this.exhausted) {
                    // 已全部用完，重新加载
                    this.loadAndShow();
                    long cost = System.currentTimeMillis() - begin;
                    if (cost > 1706697265835L) {
                        System.out.println(cost + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.placement, this.started);
                // No loaded loader but a live source: currentLoader is unlinked from its own
                // waterfall and put back at the head, and loaded is set.
                this.loaded = true;
                if (this.currentLoader != null) {
                    AdWaterfall prev = this.currentLoader.getWaterfall();
                    if (prev != null) {
                        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        prev.unlink(this.currentLoader, false);
                    }
                }
                moveToHead(this.currentLoader);
            }
        } else {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loaded must be assigned before peekNextLoader, which returns null while it is false.
        // pendingLoader is lined up only when the next loader is a price loader that is ready and
        // cached.
        if (this.cachedReady) {
            AdLoader loader = this.findBestLoader();
            this.loaded = loader != null;
            // 下一个广告
            AdLoader nextLoader = this.peekNextLoader();
            if (nextLoader instanceof AbstractPriceAdLoader) {
                if (nextLoader.isReady() && nextLoader.isCached()) {
                    this.pendingLoader = nextLoader;
                }
            }
        }
        // showAd offers the head that this pass installed and reports the outcome.
        this.showAd();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265835L) {
            System.out.println(cost
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Set after the first loadBestLoader run; this class never sets it back, so later calls return
     * at once.
     */
    private boolean finished2 = false;

    /**
     * Returns true only when each of the first 25 nodes has loaded and none succeeded, so every
     * attempt so far failed. An unloaded or successful node gives false, and an empty chain gives
     * true. onAdLoaderUpdate uses true to ask the controller for the next load.
     */
    private boolean hasAvailableLoader() {
        long start = System.currentTimeMillis();
        // the walk is capped at 25 loaders so that a cyclic list cannot loop forever
        int loops = 25;
        for (AdLoader loader = head; loader != null && loops > 0;
            loader = loader.getNext()) {
            if (!loader.loaded) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265835L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            if (loader.loadSucceeded) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265835L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            loops --;
        }
        // loops also reaches 0 with exactly 25 nodes, so the debug trace alone does not show a
        // longer chain.
        if (loops == 0) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(
                    tag,
                    logPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * A private overload, separate from startLoading(). It marks a load in flight and hands the
     * loader to onLoadComplete, which promotes it and starts a fresh pass.
     */
    private void startLoading(AdLoader loader) {
        long start = System.currentTimeMillis();
        adLoading = true;
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        onLoadComplete(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only sets the state field; nothing else is notified of the change.
     */
    private void markReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.loadState = AdLoader.STATE_READY;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265834L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs at most once per instance. It takes the next ready loader after the head and tells
     * every other loader that is loading, or ready with a successful load, through handleWinner
     * that it lost to that loader. It then clears the head and installs the winner. An empty
     * chain, or loaded being false, returns early.
     */
    private void loadBestLoader() {
        long start = System.currentTimeMillis();
        if (finished2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265835L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265835L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader best = peekNextLoader();
        if (best == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265835L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader cur = head;
        while (cur != null) {
            // A ready loader that never loaded successfully is not told about the winner.
            if (cur != best && (cur.isLoading() || cur.isReady())) {
                if (cur.isLoading()) {
                    cur.handleWinner(best);
                    cur = cur.getNext();
                    continue;
                }
                if (cur.loaded && cur.loadSucceeded) {
                    cur.handleWinner(best);
                    cur = cur.getNext();
                    continue;
                }
            }
            cur = cur.getNext();
        }
        clearHead(false);
        moveToHead(best);
        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished2 = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Promotes the given loader if any and clears the paused and requesting flags. It sets
     * isTimeout so the following loadAndShowAd pass skips pickBestLoader, then starts
     * startLoading2 or loadAndShowAd depending on enabled.
     */
    private void onLoadComplete(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            moveToHead(loader);
        }
        isPaused = false;
        requesting = false;
        isTimeout = true;
        if (enabled) {
            loadAsync();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs the winning position and forwards success to dispatcher when one is set. The loader
     * must be non-null, since its position id is read unconditionally.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
            + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends the head's source id, order, try count, the request info and the position id to the
     * request log, then forwards success. A missing head or request only skips the log lines; the
     * callback still fires.
     */
    private void reportAdLoaded() {
        long start = System.currentTimeMillis();
        AdLoader loader = peekFirst();
        String winner = "";
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getId());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getOrder());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTryCount());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getInfo());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        if (loader != null)
            winner = loader.getPositionId();
        LogUtil.infoToFile(tag,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner
                + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Feeds a PriceInfo's ecpm into setThreshold as the new price floor.
     */
    private void applyPriceInfo(PriceInfo info) {
        long start = System.currentTimeMillis();
        setThreshold(info.ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same log lines and callback as reportAdLoaded; showAd posts this one.
     */
    private void reportAdLoadedDetails() {
        long start = System.currentTimeMillis();
        AdLoader loader = peekFirst();
        String winner = "";
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getId());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getOrder());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTryCount());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getInfo());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        if (loader != null)
            winner = loader.getPositionId();
        LogUtil.infoToFile(tag,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner
                + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Records the failure in the request log and reports it through dispatcher.onAdFailed. Each
     * step is skipped when its target is null.
     */
    private void notifyLoadFailed() {
        long start = System.currentTimeMillis();
        if (request != null)
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.infoToFile(tag,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
            started);
        if (dispatcher != null)
            dispatcher.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Used by startLoading when enabled is set. It asks the request to load the unit once loaders
     * are settled (always the case in bidding) and some reason to proceed exists: an acyclic or
     * reporting source, no delegate, or being attached without a source. Example: no delegate with
     * all loaders settled triggers loadAd.
     */
    private void refreshLoadState() {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean loadersReady = bidding ? true : allLoadersReady();
        boolean res = false;
        boolean publisherReady = adDelegate == null;
        boolean attach = attached;
        if (attach) {
            attach = strategy2 == null;
        }
        BaseAdLoader loadManager = strategy2;
        if (loadManager != null) {
            if (loadManager.isAcyclic()) {
                res = true;
            } else if (strategy2.reportEnabled) {
                res = true;
            }
        }
        res = res || (publisherReady || attach);
        LogUtil.debugChunked(tag,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadersReady
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + res);
        if (loadersReady && res) {
            getRequest().loadAd(unitId);
            LogUtil.debugChunked(tag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Installs the source and marks the dispatcher attached. The assignment inside the condition
     * also makes the source's best selection the new currentLoader. With a null source,
     * currentLoader keeps its old value and exhausted becomes true. A new pass starts only for an
     * acyclic chain or in bidding mode.
     */
    private void setSource(BaseAdLoader manager) {
        final long startTime = System.currentTimeMillis();
        this.strategy2 = manager;
        this.attached = true;
        this.exhausted = (manager == null) || (currentLoader = manager.getSelection().best) == null;
        if (!isAcyclic() && !bidding) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        } else if (enabled) {
            loadAsync();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the whole chain with no cap and returns the usable loader with the highest non-null
     * ecpm; equal prices keep the earlier node. Unlike findBestLoader(), it also accepts loaders
     * that are loaded, ready, valid and unconsumed without loadSucceeded. An empty chain returns
     * null.
     */
    private AdLoader pickBestLoader() {
        final long startTime = System.currentTimeMillis();
        AdLoader best = null;
        AdLoader current = head;
        if (current == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Ready loader with the highest non-null bidding ecpm
        while (current != null) {
            if (isLoaderReady(current)) {
                Double currentBid = current.ecpm;
                if (currentBid != null && (best == null || currentBid > best.ecpm)) {
                    best = current;
                }
            }
            current = current.getNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Stores the floor first, so startLoading2 can use it even when this call stops early. The
     * best loaded loader is promoted and shown only when no show is in flight, bidding is off, all
     * loaders are settled, and its ecpm reaches a non-negative floor. Example: floor 2.0 with best
     * 2.4 shows it; floor 2.0 with best 1.9 only logs.
     */
    private void setThreshold(double price) {
        final long startTime = System.currentTimeMillis();
        bestScore = price;
        if (adLoading) {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (bidding) {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!allLoadersReady()) {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader best = findBestLoader();
        if (best != null) {
            if (best.getEcpm() >= price && price >= 0.0) {
                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToHead(best);
                showAd();
            } else {
                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Offers the current head. A cached or preloaded head triggers onLoaderSwitch against
     * currentLoader, and every non-null head is marked selected. Then startLoading and tryLoad run
     * and success details are posted. adLoading stays true afterwards, so loadAndShowAd passes
     * stop at region 0.
     */
    private void showAd() {
        final long startTime = System.currentTimeMillis();

        AdLoader best = peekFirst();
        if (best != null) {
            if (best.isCached() || best.isPreloaded()) {
                onLoaderSwitch(best, currentLoader);
            }
            best.markSelected();
        }

        String loaderInfo = best != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, started);
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        startLoading();
        tryLoad(best);
        best = peekFirst();
        loaderInfo = best != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";

        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, started);

        ThreadUtils2.postToMain(this::reportAdLoadedDetails);

        adLoading = true;

        if (request != null) request.showSlotAd(slotId);

        best = peekFirst();
        String loaderName = best != null ? best.getName() : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), started);

        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1706697265834L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that the anonymous loaderHandler uses to reach this instance's map. Callers
     * receive the live map itself.
     */
    public static Map getLoaderStates(AbstractAdDispatcher b) {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b.loaderStates;
    }

    /**
     * Copies the source's log buffer into this dispatcher's log between two marker strings; a null
     * source or buffer adds nothing.
     */
    private void appendLog(BaseAdLoader strategy) {
        final long startTime = System.currentTimeMillis();
        StringBuffer buffer = strategy != null ? strategy.getLogBuffer() : null;
        if (buffer != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.append(buffer);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录当前的广告请求链条，并通知广告加载完成
     */
    private void reportAdState() {
        long splitTime = System.currentTimeMillis();
        // Like reportAdLoaded, but it logs the ad style, the ecpm and the request's loaded flag.
        // handleLoad posts it after a pending loader succeeds.
        final AdRequestController requester = request;
        if (requester != null) {
            final AdLoader allocator = peekFirst();
            if (allocator != null) {
                //记录此次请求的广告请求链条
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getAdSource().getId());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getConfigItem().getAdStyle());
                requester.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + allocator.getEcpm());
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
        // TRUE here means the price timeout for this loader has already fired.
        final Boolean loaderState = loaderStates.get(loader);
        final boolean loaderReady = loader.isReady();
        if (loaderReady) {
            boolean needHandleLoss;
            // A ready loader is dropped as a loss when its price came after its timeout. In
            // bidding mode, any ready bidding or price loader is also dropped. It is removed and
            // recorded against the slot, and if a show is in flight the slot is shown again.
            if (loader.isPriceType() && Boolean.TRUE.equals(loaderState)) {
                loaderStates.remove(loader);
                needHandleLoss = true;
            } else {
                needHandleLoss = (loader.isBiddingType() || loader.isPriceType()) && bidding;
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
        // Bidding: a price loader with a price and no pending entry gets its finish and price
        // times stamped and a statistics report. dispatchBiddingResult then settles the auction
        // once every loader has finished.
        if (bidding) {
            if (loader.isPriceType() && loader.hasEcpm() && !loaderStates.containsKey(loader)) {
                long loadTime = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(loadTime);
                if (loader.isPriceType()) {
                    loader.getStatistics().setPriceTime(loadTime);
                }
                LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
                AdReporter.reportEvent(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        if (request.hasFlag64() && loader.isBiddingType()) {
            Double requestLimitEcpm = request.getBidLimitEcpm();
            // Example: limit 1.0 and loader 0.8 marks it filtered and failed, so later checks
            // treat it as an unsuccessful load.
            if (loader.getEcpm() < requestLimitEcpm) {
                loader.filtered = true;
                loader.loadState = AdLoader.STATE_FAILED;
                loader.loadSucceeded = false;
            }
        }
        // For an acyclic chain, every pending timeout on mainHandler is dropped before the
        // controller is asked to load.
        if (isAcyclic()) {
            mainHandler.removeCallbacksAndMessages(null);
            controller.loadAds();
        }
        //未处理过的价格加载器先发起价格请求
        if (!loaderStates.containsKey(loader) && loader instanceof AbstractPriceAdLoader) {
            boolean initialPrice = loader.isBiddingType() && loader.isPriceType();
            // Only a bidding price loader that is neither ready nor failed is sent. Its entry
            // starts FALSE, the timeout message is queued first, then the price request runs and
            // the start time is stamped. The return waits for the loader's next update.
            if (initialPrice && !loader.isReady() && !loader.isFailed()) {
                loaderStates.put(loader, false);
                sendLoadMessage(loader);
                AbstractPriceAdLoader priceLoader = (AbstractPriceAdLoader) loader;
                LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                priceLoader.loadAndReport();
                loader.setStartTime(SystemClock.uptimeMillis());
                long wastedTime = System.currentTimeMillis() - splitTime;
                if (wastedTime > 1706697265835L) {
                    System.out.println(wastedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From here the loader has answered, so its pending timeout message and its state entry
        // are removed.
        loaderHandler.removeMessages(DEFAULT_PRIORITY, loader);
        loaderStates.remove(loader);
        // A usable loader that is ready is re-inserted: its request is released, it is unlinked
        // and recorded, then added back through addLoader.
        if (isLoaderReady(loader)) {
            if (loader.isReady()) {
                releaseRequest(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                unlink(loader, false);
                recordLoader(slotId, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            // The best loaded loader is bound to this waterfall and, when no show is in flight,
            // moved to the head. Once all loaders are settled the timeouts are cancelled, loaded
            // is set if a best loader exists, and startLoading2 is queued.
            AdLoader bestAllocator = findBestLoader();
            if (bestAllocator != null) {
                bestAllocator.setWaterfall(this);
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
                    LogUtil.infoToFile(tag, logPrefix + bestAllocator.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAllocator.getEcpm(), started);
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
        // An update from an unusable loader can still end the round when all loaders are settled
        // and one of them loaded successfully.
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

    public static final int DEFAULT_MODE = 1;


    /**
     * Decides whether to ask the request controller to load this unit. With enabled set,
     * refreshLoadState decides. Otherwise an attached source must be acyclic or reporting; without
     * a source the dispatcher must be attached or bidding. A cachedReady state or an
     * acyclic-or-bidding chain then lets loadAd through.
     */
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

        // After a cached show: when a show is in flight with a head, the load goes out at once;
        // otherwise nothing loads until onLoadComplete has set isTimeout.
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
        // Runs startLoading2 through ThreadUtils2.dispatchToMain, the same path that scheduleLoad
        // uses for loadAndShowAd.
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

        // After tryLoad(null), the loader that heads the chain decides between the success and
        // failure callbacks, which are posted; prepared records the success case.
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

        // adLoading and the slot state are set for both outcomes, so later loadAndShowAd passes
        // stop at region 0.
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
        // True when pickBestLoader finds any usable loader with a price, loaded successfully or
        // not.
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
        // Delegates to the controller's refreshState; the controller must already be set.
        controller.refreshState();
        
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
                if (bid.loadSucceeded && bid.isValid()) {
                    // Strictly greater keeps the earlier node on equal prices. Example: ecpm 2.0,
                    // 3.5, 3.5 returns the second node.
                    if (best == null && bid.ecpm != null
                        || (best != null && bid.ecpm != null && bid.ecpm > best.ecpm)) {
                        best = bid;
                    }
                }
            }
            count--;
            bid = bid.getNext();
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
        // Depends on loaded. Until a round marks the chain loaded, callers such as loadBestLoader
        // and region 4 of loadAndShowAd see no next loader.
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
        // Only AdPreloader and AdLoadController instances turn cacheFillSupported on; any other
        // controller, or null, leaves it false.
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
            loader.setEcpm(0.0);
        }

        // Order matters: the price reset, prepareLoad and activateLoader all run before the update
        // is routed, and the bidding state is set only after onAdLoaderUpdate or handleLoad
        // returns.
        loader.prepareLoad();

        activateLoader(loader);

        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            handleLoad(loader);
        }

        if (bidding) {
            loader.setBiddingState(2);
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
        // Returns nothing until loaded is set. With a head, it returns head.firstReadyLoader()
        // whatever remove says. With no head, remove true pulls a loader through
        // pollLoader(false), installs it as head and returns the new head.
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
                    logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + removed.getName(),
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
            // A loader is settled when it loaded successfully, or when it is ready and its price
            // timeout already fired (state TRUE). Example: a ready loader whose entry is FALSE or
            // missing still blocks unless it succeeded. An empty chain counts as settled.
            Boolean state = loaderStates.get(loader);
            boolean loaderReady = loader.isReady() && Boolean.TRUE.equals(state);
            if (!loader.loadSucceeded && !loaderReady) {
                final long methodEndTimeMillis = System.currentTimeMillis();
                final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
                if (durationMillis > 1706697265834L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            count--;
            loader = loader.getNext();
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
        final boolean result = loader.loadSucceeded && loader.isValid();
        
        final long methodEndTimeMillis = System.currentTimeMillis();
        final long durationMillis = methodEndTimeMillis - methodStartTimeMillis;
        if (durationMillis > 1706697265834L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return result;
    }
    /**
     * Set by handleLoad once a pending loader succeeds and is offered to tryLoad.
     */
    public boolean preloadTriggered;

    /**
     * 廣告開始加載時的回調
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void doLoad(AdLoader loader) {
        long sT1 = System.currentTimeMillis();
        LogUtil.infoToFile(tag, String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getOrder(), loader.getAdType(), loader.getPositionId(), loader.getAdSource().getId()), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The update is routed first, startLoading runs next, and activateLoader starts the loader
        // last.
        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            handleLoad(loader);
        }
        // Unattached bidding leaves the load request to a later pass; every other case calls
        // startLoading right away.
        if (bidding && !attached) {
        } else {
            startLoading();

        }
        activateLoader(loader);
        long lending1 = System.currentTimeMillis() - sT1;
        if (lending1 > 1706697265834L) {
            System.out.println(lending1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 销毁节点
     */
    @Override
    public void destroy() {
        long sT2 = System.currentTimeMillis();
        // After the parent and the delegate are torn down, both handlers are emptied, so no
        // timeout Runnable or price-timeout message fires on a destroyed dispatcher.
        super.destroy();
        if (adDelegate != null) {
            adDelegate.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loaderHandler.removeCallbacksAndMessages(null);
        long lending2 = System.currentTimeMillis() - sT2;
        if (lending2 > 1706697265835L) {
            System.out.println(lending2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoadSync(AdLoader loader) {
        // Same routing as doLoad but without activateLoader, so the loader is not started here.
        long sT3 = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getOrder() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            handleLoad(loader);
        }
        if (bidding && !attached) {
        } else {
            startLoading();
        }
        long lending3 = System.currentTimeMillis() - sT3;
        if (lending3 > 1706697265835L) {
            System.out.println(lending3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 處理廣告加載結果
     */
    public void handleLoad(AdLoader loader) {
        long lending4 = System.currentTimeMillis();
        // The path for loader updates when enabled is false; an empty chain ignores them.
        if (isEmpty()) {
            long lending5 = System.currentTimeMillis() - lending4;
            if (lending5 > 1706697265834L) {
                System.out.println(lending5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // For the pending cached price loader: a result after the timeout is only collected. A
        // successful result in time cancels the timeout and is shown at once. A failure in time
        // reruns selection through completeLoad and then falls through to the checks below.
        if (pendingLoader != null && loader == pendingLoader) {
            if (isPaused) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                if (loader.isSupported() && loader.isFinished() && loader.loadSucceeded) candidates.add(loader);
                long lending6 = System.currentTimeMillis() - lending4;
                if (lending6 > 1706697265834L) {
                    System.out.println(lending6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isSupported() && loader.isFinished()) {
                // Cancels the startLoading3 timeout, along with every other pending mainHandler
                // task.
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.loadSucceeded) {
                    releaseRequest(loader);
                    onLoaderSwitch(loader, currentLoader);
                    AdLoader adLoader = this.peekFirst();
                    String preLoadReason = adLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preLoadReason, started);
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

                    tryLoad(adLoader);
                    AdLoader adLoader2 = peekFirst();
                    String preLoadReason2 = adLoader2 != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preLoadReason2, started);
                    ThreadUtils2.postToMain(this::reportAdState);
                    preloadTriggered = true;
                    if (request != null) {
                        request.showSlotAd(slotId);
                    }
                    long lending7 = System.currentTimeMillis() - lending4;
                    if (lending7 > 1706697265834L) {
                        System.out.println(lending7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId());
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId(), started);
                    completeLoad(pendingLoader);
                }
            }
        }
        // A delayedLoader update ends here whether or not it succeeded; only success cancels
        // timeouts and records the loader.
        if (delayedLoader != null && loader == delayedLoader) {
            if (loader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                recordLoader(slotId, loader);
                delayedLoader = null;
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            long lending8 = System.currentTimeMillis() - lending4;
            if (lending8 > 1706697265834L) {
                System.out.println(lending8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Bidding: for a usable finished loader, stamp the end and finish times and report
        // statistics, then restart from the root when attached.
        if (bidding) {
            if (loader.isFinished() && loader.isValid() && !loader.consumed) {
                long currentTimeMillis = SystemClock.uptimeMillis();
                loader.getStatistics().setEndTime(currentTimeMillis);
                if (loader.isFinished()) {
                    loader.getStatistics().setFinishTime(currentTimeMillis);
                }
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                AdReporter.reportEvent(loader.getStatistics(), 500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            if (attached) {
                startRoot();
            }
            long lending9 = System.currentTimeMillis() - lending4;
            if (lending9 > 1706697265834L) {
                System.out.println(lending9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A usable loader promotes the best usable loader. An acyclic chain then cancels timeouts,
        // marks loaded when a best exists, and schedules loadAndShowAd.
        if (isLoaderReady(loader)) {
            if (loader.loadSucceeded) releaseRequest(loader);
            AdLoader bestLoader = pickBestLoader();
            if (bestLoader != null) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                unlink(bestLoader, false);
                moveToHead(bestLoader);
            }
            if (isAcyclic()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    loaded = true;
                    LogUtil.infoToFile(tag, logPrefix + bestLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSource().getId(), started);
                }
                scheduleLoad();
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            long lending10 = System.currentTimeMillis() - lending4;
            if (lending10 > 1706697265834L) {
                System.out.println(lending10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This update's loader is not usable, but an acyclic chain with another priced, usable
        // loader finishes the round anyway.
        if (isAcyclic() && hasAvailableLoader2()) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleLoad();
            long lending11 = System.currentTimeMillis() - lending4;
            if (lending11 > 1706697265835L) {
                System.out.println(lending11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Every loader failed, so the head is cleared and failure is reported.
        if (hasNoAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            clearHead(true);
            handleNoAvailableLoader();
        }
        long lending12 = System.currentTimeMillis() - lending4;
        if (lending12 > 1706697265835L) {
            System.out.println(lending12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    //   开始加载广告
    public void scheduleLoad() {
        long lending13 = System.currentTimeMillis();
        // Queues loadAndShowAd on the main thread through the same ThreadUtils2 call that
        // loadAsync uses.
        ThreadUtils2.dispatchToMain(this::loadAndShowAd, false);
        long lending14 = System.currentTimeMillis() - lending13;
        if (lending14 > 1706697265834L) {
            System.out.println(lending14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * 获取广告信息
     */
    @Override
    public void getAdInfo() {
        long startAt = System.currentTimeMillis();
        // Starts a whole round. Unless the controller refuses, every loader from the head is
        // logged, started and counted against the unit. One timeout for the round is posted and
        // the request task is refreshed. Example: three loaders give three load calls and three
        // addLoadCount calls.
        LoaderCache.clear();

        // 检查是否可以请求
        if (!controller.canRequest()) {
            long elapsed = System.currentTimeMillis() - startAt;
            if (elapsed > 1706697265834L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader current = head;

        LogUtil.info(
                tag,
                logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{}) + (enabled ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{},new byte[]{}))
        );

        while (current != null) {
            // The status label is chosen in the order succeeded, failed, loading, and otherwise a
            // fourth label.
            String resultSucc = current.loadSucceeded ? StringDecoder2.decode(new byte[]{},new byte[]{}) : (current.isFailed() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : (current.isLoading() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{},new byte[]{})));

            LogUtil.infoToFile(
                    tag,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getPriority() + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getPositionId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getAdSource().getId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultSucc + StringDecoder2.decode(new byte[]{},new byte[]{}),
                    started
            );

            current.load();
            getRequest().addLoadCount(unitId);

            current = current.getNext();
        }

        // The controller's timeout Runnable sits on mainHandler, so any
        // removeCallbacksAndMessages(null) in this class also cancels it.
        mainHandler.postDelayed(controller.getTimeoutRunnable(), timeout);


        // 请求
        new AdRequestController.RequestTask(request).refresh();

        long elapsed = System.currentTimeMillis() - startAt;
        if (elapsed > 1706697265834L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Set when a pass ends by keeping or restoring currentLoader; it suppresses the
     * missing-next-loader warning in region 4.
     */
    private boolean processed;
    private boolean requesting;
    private boolean cacheFillSupported;

    /**
     * 等待的竞价加载器结束（完成或超时）：结束等待并按当前链表重新挑选展示
     */
    private void completeLoad(AdLoader loader) {
        // adLoading must be cleared before loadAndShowAd, which would otherwise return at region
        // 0. Clearing mainHandler also drops the other pending timeouts, and only a successful
        // loader is promoted.
        adLoading = false;
        mainHandler.removeCallbacksAndMessages(null);
        if (loader != null && loader.loadSucceeded) {
            moveToHead(loader);
        }
        loadAndShowAd();
    }

    /**
     * 竞价加载器超时未返回：记为失败并继续
     */
    private void onLoadTimeout(AdLoader loader) {
        // A loader that finished in the meantime is not failed again. waitForLoader is cleared
        // only if it still refers to the loader this timeout was posted for.
        if (loader != null && !loader.isFinished()) {
            loader.notifyLoadFailed("timeout");
        }
        if (waitForLoader == loader) {
            waitForLoader = null;
        }
        completeLoad(null);
    }

    /**
     * 达到请求优先级的加载器已就绪：通知请求方
     */
    private void onLoaderReady(AdLoader loader) {
        // Clears adLoading before reporting, so the next pass can reselect.
        adLoading = false;
        notifyAdLoaded(loader);
    }

    /**
     * 瀑布流已耗尽：重置状态后重新开始
     */
    private void restartWaterfall() {
        // Resets the flags that gate regions 1 and 2, so the next pass starts unattached and
        // reselects, then launches a new round.
        exhausted = false;
        attached = false;
        isTimeout = false;
        getAdInfo();
    }

    /**
     * 启动尚未开始加载的加载器
     */
    private void activateLoader(AdLoader loader) {
        // loadStarted keeps a loader from being started twice; a null loader is ignored.
        if (loader != null && !loader.loadStarted) {
            loader.load();
        }
    }

    /**
     * 竞价：所有竞价加载器都返回后，出价最高者胜出，其余按胜出者出价判负
     */
    private void dispatchBiddingResult() {
        // Any unfinished loader ends the call; the next update retries until every loader has
        // finished.
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (!loader.isFinished()) {
                return;
            }
        }
        mainHandler.removeCallbacksAndMessages(null);
        // Example: finished successful bids 3.0, 2.2 and 1.1. The 2.2 and 1.1 loaders hear that
        // 3.0 won, the winner hears its runner-up 2.2, and it is promoted and reported. A sole
        // bidder is passed itself as its competitor.
        AdLoader best = findBestLoader();
        if (best == null) {
            handleNoAvailableLoader();
            return;
        }
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader != best && loader.loadSucceeded) {
                loader.handleWinner(best);
            }
        }
        AdLoader second = findBestLoader(best);
        best.handleCompetitor(second != null ? second : best);
        loaded = true;
        moveToHead(best);
        notifyAdLoaded(best);
    }

    /**
     * 没有任何可用加载器：通知加载失败
     */
    private void handleNoAvailableLoader() {
        // Clears adLoading first so a later pass is not blocked at region 0.
        adLoading = false;
        notifyLoadFailed();
    }

    /**
     * 下层瀑布流返回了结果（价格）：以其为来源和底价，重新挑选
     */
    private void handleLoadResult(ConfigHolder event) {
        // setSource may queue a pass of its own. After it, the floor is stored and loadAndShowAd
        // also runs directly here.
        if (event.payload != null) {
            setSource(event.payload);
        }
        setThreshold(event.amount);
        loadAndShowAd();
    }

    /** The load driver's timeout task (set on the loaders as their over-time action). */
    public Runnable getTimeoutRunnable() {
        return controller.getTimeoutRunnable();
    }

    /**
     * Subclass hook. loadAndShowAd, showAd and handleLoad call it with the loader about to be
     * shown first and currentLoader second.
     */
    public abstract void onLoaderSwitch(AdLoader fromLoader, AdLoader toLoader);

    /**
     * Observer entry. Only ConfigHolder arguments are handled. The event key selects one of four
     * actions, compared in order with the first match winning: start a pass plus startLoading,
     * attach the payload as source, post handleLoadResult to the main thread, or start a pass
     * only. Unknown keys do nothing.
     */
    @Override
    public void update(Observable o, Object arg) {
        long startAt = System.currentTimeMillis();

        if (!(arg instanceof ConfigHolder)) {
            long elapsed = System.currentTimeMillis() - startAt;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ConfigHolder event = (ConfigHolder) arg;
        String action = event.key;

        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtil.debugChunked(
                    tag,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{})
            );

            if (enabled) {
                loadAsync();
            } else {
                scheduleLoad();
            }

            startLoading();
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(action)) {
            // The payload's log is copied before setSource, which may queue a pass.
            BaseAdLoader request = event.payload;
            appendLog(request);
            setSource(request);
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // 处理请求返回结果
            LogUtil.debugChunked(
                    tag,
                    logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + event.amount
            );

            // The whole event is captured, so handleLoadResult later reads its payload and amount
            // on the main thread.
            ThreadUtils2.postToMain(() -> handleLoadResult(event));
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(action)) {
            // 开始加载
            LogUtil.debugChunked(
                    tag,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{})
            );

            if (enabled) {
                loadAsync();
            } else {
                scheduleLoad();
            }
        }

        long elapsed = System.currentTimeMillis() - startAt;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
