package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean adLoading;

    public boolean attached;

    public AdWaterfall adDelegate;

    private boolean historyReady;

    public boolean bidding;

    private boolean isTimeout;

    public boolean isPaused;

    public AdLoader currentLoader;

    private AdLoader waitForLoader3;

    public boolean exhausted;

    private AdLoader waitForLoader;

    /**
     * 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 尝试从队列中加载广告
     */
    private void loadAndShowAd() {
        // region 0.是否该加载广告
        long l = System.currentTimeMillis();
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
        if (!bidding && !isPaused && !isEmpty()) {
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // endregion

        // region 1.获取当前队列头部最优的loader
        AdLoader bestNextLoader;
        if (isTimeout) {
            bestNextLoader = null;
        } else {
            bestNextLoader = pickBestLoader();
        }
        if (bestNextLoader == null) {
            LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getEcpm());
        }

        AdLoader swappableLoader;
        boolean useCurrentLoader;
        if (!attached) {
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // 比较当前loader与委托方两个候选loader的价格
            if (bestNextLoader != null && adDelegate != null) {
                AdLoaderPair pair = adDelegate.getOptions();
                AdLoader bridgeLoader = pair.first;
                AdLoader passthroughLoader = pair.second;
                double dispatchedPrice = bestNextLoader.getBidPrice();
                if (bridgeLoader != null) {
                    double bridgePrice = bridgeLoader.getBidPrice();
                    LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bridgeLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bridgePrice);
                    if (dispatchedPrice >= bridgePrice) {
                        LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        swappableLoader = bridgeLoader;
                        useCurrentLoader = true;
                    } else if (bridgeLoader.loadSuccess) {
                        swappableLoader = null;
                        useCurrentLoader = false;
                    } else if (passthroughLoader == null) {
                        LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        swappableLoader = null;
                        useCurrentLoader = true;
                    } else {
                        double passPrice = passthroughLoader.getBidPrice();
                        LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passthroughLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passPrice);
                        if (dispatchedPrice >= passPrice) {
                            LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            swappableLoader = passthroughLoader;
                            useCurrentLoader = true;
                        } else {
                            swappableLoader = null;
                            useCurrentLoader = false;
                        }
                    }
                } else if (passthroughLoader != null) {
                    double passPrice = passthroughLoader.getBidPrice();
                    LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passthroughLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + passPrice);
                    if (dispatchedPrice >= passPrice) {
                        LogUtil.info(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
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
            if (!useCurrentLoader) {
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1706697265835L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            useCurrentLoader = false;
            swappableLoader = null;
        }
        // endregion

        // region 2.如果能从队列中获取到一个loader 先进行该loader的正常展示
        if (bestNextLoader != null) {
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            boolean shouldDispatch = !request.hasPriority();
            boolean hasPriority = request.hasPriority();
            Double priorityEcpm = request.getPriorityEcpm();
            if (hasPriority) {
                // 当前loader未达到请求优先级
                if (priorityEcpm != null && bestNextLoader.getEcpm() < priorityEcpm) {
                    LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    for (AdLoader availableLoader = bestNextLoader; availableLoader != null; availableLoader = availableLoader.getNextLoader()) {
                        if (availableLoader.isBidding()) {
                            if (availableLoader.isLazyLoad()) {
                                availableLoader.linkTo(bestNextLoader);
                            } else if (availableLoader.loadCompleted && availableLoader.loadSuccess) {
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
                    LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm(), started);
                    shouldDispatch = true;
                }
            }

            if (shouldDispatch) {
                if (!useCurrentLoader && (!attached || !exhausted)) {
                    // region 2-1.比对当前命中的loader和正在展示的loader价格
                    LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestNextLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), started);
                    if (bestNextLoader.getEcpm() >= currentLoader.getEcpm()) {
                        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                        AdLoader adLoader = findBestLoader(bestNextLoader);
                        bestNextLoader.setFallbackLoader(adLoader == null || !(adLoader.getEcpm() > currentLoader.getEcpm()) ? currentLoader : adLoader);
                        if (bestNextLoader.isBidding() && bestNextLoader.isLazyLoad()) {
                            historyReady = true;
                        }
                        moveToHead(bestNextLoader);
                    } else {
                        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                        processed = true;
                        if (request.hasPriority() && request.getPriorityEcpm() != null
                                && bestNextLoader.getBidPrice() >= request.getPriorityEcpm()) {
                            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getPriorityEcpm(), started);
                            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            unlink(bestNextLoader, false);
                            bestNextLoader.setFallbackLoader(null);
                            if (bestNextLoader.isLazyLoad()) {
                                if (!bestNextLoader.loadSuccess) {
                                    adLoading = true;
                                    waitForLoader = bestNextLoader;
                                    AdLoader timeoutLoader = bestNextLoader;
                                    // 加载超时后交由onLoadTimeout处理
                                    mainHandler.postDelayed(() -> onLoadTimeout(timeoutLoader), timeout);
                                    ((AbstractPriceAdLoader) bestNextLoader).loadAndReport();
                                }
                            } else if (bestNextLoader.loadSuccess) {
                                LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                                moveToTail(slotId, bestNextLoader);
                                onLoaderReady(bestNextLoader);
                            }
                        }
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
                        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    }
                    if (attached && exhausted) {
                        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                    }
                    AdLoader adLoader = findBestLoader(bestNextLoader);
                    bestNextLoader.setFallbackLoader(swappableLoader == null || !swappableLoader.loadCompleted || !swappableLoader.loadSuccess
                            || adLoader != null && !(swappableLoader.getEcpm() > adLoader.getEcpm()) ? adLoader : swappableLoader);
                    if (bestNextLoader.isBidding() && bestNextLoader.isLazyLoad()) {
                        historyReady = true;
                    }
                    moveToHead(bestNextLoader);
                    // endregion
                }
            }
        } else {
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            if (exhausted) {
                restartWaterfall();
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1706697265835L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement, started);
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
            LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            AdLoader nextLoader = peekNextLoader();
            if (nextLoader == null) {
                if (!processed) {
                    LogUtil.warn(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.updateState();
            }
            if (nextLoader instanceof AbstractPriceAdLoader && nextLoader.isBidding() && nextLoader.isLazyLoad() && !nextLoader.loadSuccess) {
                LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                waitForLoader3 = nextLoader;
                adLoading = true;
                mainHandler.postDelayed(() ->
                        startLoading3(), timeout);

                ((AbstractPriceAdLoader) waitForLoader3).loadAndReport();
                waitForLoader3.stats.setStartTime(SystemClock.uptimeMillis());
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
        if (needShowLoader != null) {
            if (needShowLoader.isBidding()
                    || needShowLoader.canShow()
            ) {
                onLoaderSwitch(needShowLoader, currentLoader);
            }
            needShowLoader.updateState();
        }
        // endregion

        startLoading();

        String loaderDesc = needShowLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getAdSource() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needShowLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderDesc, started);
        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        tryLoad(needShowLoader);
        AdLoader newLoader = peekFirst();
        String newLoaderDesc = newLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getAdSource() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(TAG, LOG_PREFIX + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoaderDesc, started);
        ThreadUtils2.postToMain(this::reportAdLoaded);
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


}
