/*
 * ChainedAdLoader keeps a chain of AdLoader objects through the head, tail, loaded, enabled,
 * dispatcher and request fields it inherits from AdWaterfall. It decides whether the chain can
 * show an ad and shows the head loader, putting a replacement at the head whenever the current
 * head was already shown or is a valid cached loader. createAndLoad builds the chain and binds one
 * loader to it. doLoad and doLoadSync go through dispatchLoad, which sets loaded from the loader's
 * result and defers notifyLoaded or notifyFailed through ThreadUtils2. getAdInfo schedules
 * retryLoad, which reloads the head.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告链 — 广告瀑布流实现
 */
public class ChainedAdLoader extends AdWaterfall {

    // ==================== 创建方法 ====================

    /**
     * 创建广告链并绑定 Loader
     *
     * @param setting    广告 Settings 对象
     * @param adLoader   广告 AdLoader Loader
     * @return ChainedAdLoader 绑定后的广告链
     */
    public static ChainedAdLoader createAndLoad(AdChainSettings setting, AdLoader adLoader) {
        long mmmS = System.currentTimeMillis();
        // The object is built before the loader is attached, because the constructor fills in
        // logPrefix.
        ChainedAdLoader ret = new ChainedAdLoader(setting);
        // The given loader becomes both head and tail, so the chain starts with a single entry.
        ret.attachLoader(adLoader);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265855L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // ==================== 构造方法 ====================

    /**
     * 构造函数，初始化广告链属性
     */
    public ChainedAdLoader(AdChainSettings setting) {
        // Java requires the super call first, and placement and mode are read below only after
        // AdWaterfall's constructor has run.
        super(setting);

        // The sync label starts as one value and is swapped for another when
        // AdSwitches.isSyncMode() is true; it is used only in logPrefix.
        String sync = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (AdSwitches.isSyncMode()) {
            sync = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // 初始化日志前缀
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + placement
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + setting.getTag()
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + mode
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + sync
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // ==================== 事件分发 ====================

    /**
     * 分发加载事件
     */
    private void dispatchLoad(AdLoader loader) {
        long mmmS = System.currentTimeMillis();
        doDispatchLoad(loader);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty chain returns at once, so loaded is left unchanged and no callback is posted.
     */
    private void doDispatchLoad(AdLoader loader) {
        // 如果当前队列为空，直接返回
        if (isEmpty()) return;

        // Success is read from the loader that was passed in, not from the head of the chain.
        if (loader.loadSucceeded) {
            // 标记广告加载成功
            loaded = true;
            // 获取链表头部 loader 的信息，用于日志
            AdLoader ns = peekFirst();
            // The summary describes the head from peekFirst, which can differ from the loaded
            // loader; it is an empty string when the chain has no head.
            String saved = ns != null
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + ns.getSourceType() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + ns.getPositionId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + ns.getSourceId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";

            // 日志记录
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), started);

            // The result is logged before the notification is posted, so the log entry comes
            // before any dispatcher callback.
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + saved, started);

            // 通知加载成功
            ThreadUtils2.postToMain(this::notifyLoaded);
        } else {
            // 如果广告加载失败，标记并通知
            loaded = false;
            // 通知广告加载失败
            ThreadUtils2.postToMain(this::notifyFailed);
        }
    }

    /**
     * 通知广告加载成功
     */
    private void notifyLoaded() {
        long mmmS = System.currentTimeMillis();
        doNotifyLoaded();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void doNotifyLoaded() {
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        // Without a dispatcher, a successful load is only logged.
        if (dispatcher != null) dispatcher.onAdLoaded();
    }

    /**
     * 通知广告加载失败
     */
    private void notifyFailed() {
        long mmmS = System.currentTimeMillis();
        doNotifyFailed();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void doNotifyFailed() {
        // Unlike the success path, a failure is passed to the dispatcher without a log entry.
        if (dispatcher != null) dispatcher.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 重试加载
     */
    private void retryLoad() {
        long mmmS = System.currentTimeMillis();
        doRetryLoad();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reloads whatever loader is at the head right now; a null head returns early in doDoLoad.
     */
    private void doRetryLoad() {
        doLoad(head);
    }

    // ==================== Loader 链表管理 ====================

    /**
     * 将 loader 添加到链表中
     */
    private void attachLoader(AdLoader loader) {
        long mmmS = System.currentTimeMillis();
        doAttachLoader3(loader);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * head and tail are set before the check so the chain holds the loader even when it already
     * belongs to a ChainedAdLoader, in which case it is not rebound.
     */
    private void doAttachLoader3(AdLoader loader) {
        head = loader;
        tail = loader;
        if (loader.getWaterfall() == null || !(loader.getWaterfall() instanceof ChainedAdLoader)) {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // When the loader has no waterfall or one of another type, it is removed first, and
            // head and tail are set again afterwards, so the chain ends with this single loader
            // whatever the removal changed.
            removeLoader(loader);
            head = loader;
            tail = loader;
            loader.setWaterfall(this);
        }
    }

    // ==================== 实现抽象方法 ====================

    /**
     * 空实现
     */
    @Override
    public void startLoading() {
        long mmmS = System.currentTimeMillis();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空实现
     */
    @Override
    public void onFinished() {
        long mmmS = System.currentTimeMillis();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long mmmS = System.currentTimeMillis();
        boolean ready = doIsReady();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * The condition groups as (not preloaded, not cached and not bidding) OR (not shown and not
     * valid in CachedAdLoader), because && binds tighter than ||.
     */
    private boolean doIsReady() {
        AdLoader loader = peekFirst();
        if (loader == null) return false;

        // Example: a head that is preloaded, not shown and not valid fails the first group but
        // passes the second, so it counts as ready; a shown, preloaded head fails both groups and
        // goes on to replacement.
        if (!loader.isPreloaded() && !loader.isCached() && !loader.isBidding()
                || !loader.isShown() && !CachedAdLoader.isValid(loader)) {
            return true;
        }

        // 当前 loader 不可用，取出另一个 loader 移到头部后重新判断
        AdLoader cdl = pollLoader(loader.isBidding());

        if (cdl != null) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cdl.getPositionId(), started);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            // The rejected loader is removed and the replacement put at the head; isReady then
            // runs again on the new head, recursing until a head passes or pollLoader returns
            // null.
            moveToHead(cdl);

            return isReady();
        }

        return false;
    }

    /**
     * 展示广告
     */
    @Override
    public void show(Activity activity, int slotId) {
        long mmmS = System.currentTimeMillis();
        doShow(activity, slotId);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Show runs in stages: check loaded, check for a head, replace a used head, pick the loader to
     * show, then show it or report it.
     */
    private void doShow(Activity activity, int slotId) {
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

        // A chain that never loaded successfully sends event -500 and stops.
        if (!loaded) {
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            dispatchEvent(new NamedEntry(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            return;
        }

        AdLoader loader = peekFirst();
        if (loader == null) {
            // An empty chain sends 506 only when the slot is ready and a dispatcher exists; in
            // every other case, including a ready slot with no dispatcher, it falls through to
            // event 509.
            if (getRequest() != null && getRequest().isSlotReady()) {
                if (dispatcher != null) {
                    dispatcher.onAdErrorDetail(new NamedEntry(506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    return;
                }
            }
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            dispatchEvent(new NamedEntry(509, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // 绑定当前广告链
        loader.setWaterfall(this);
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

        // A head that was already shown, or is a valid cached loader, cannot be shown again; shown
        // takes priority when both are true in choosing logType.
        boolean ld = loader.isShown();
        boolean ve = CachedAdLoader.isValid(loader);
        if (ld || ve) {
            AdLoader cdl;
            String logType;

            if (ld) {
                logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            LogUtil.infoToFile(tag, logPrefix + logType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), started);

            // 从链中移除
            removeLoader(loader);
            // 查找下一个 loader
            cdl = findLoader(loader.isBidding(), true);
            // findLoader can return the loader that was just removed, so that result counts as no
            // replacement.
            if (cdl == loader) cdl = null;
            if (cdl != null) {
                // 将下一个 loader 移到头部并继续展示
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cdl.getPositionId(), started);
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The old loader is unlinked, the replacement moved to the head, and show runs
                // again so the new head goes through every check from the start.
                unlink(loader, false);
                moveToHead(cdl);
                show(activity, slotId);
                return;
            }

            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            // With no replacement, a ready slot with a dispatcher gets 506; otherwise event 503
            // carries logType as its message.
            if (getRequest() != null && getRequest().isSlotReady() && dispatcher != null) {
                loader.setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                dispatcher.onAdErrorDetail(new NamedEntry(506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                return;
            }

            // 记录事件并处理
            loader.setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}) + logType);
            dispatchEvent(new NamedEntry(503, logType));
            return;
        }
        LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());

        // This result picks the replacement loader in both branches below.
        boolean isLoaded = ImpressionLimitTracker.isLoaded(loader);

        AdLoader cdl;
        // When enabled is false, a single candidate from findNext replaces the current loader.
        if (!enabled) {
            // 查找下一个 loader
            cdl = findNext(loader, isLoaded);

            if (cdl != null) {
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                moveToHead(cdl);

                // A replaced loader that was not preloaded is recorded under the field
                // this.slotId, not the slotId parameter, and its slot ad is shown through the
                // request.
                if (!loader.isPreloaded()) {
                    recordLoader(this.slotId, loader);
                    getRequest().showSlotAd(this.slotId);
                }

                LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cdl.getEcpm()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                // With no replacement, a loader still within its TTL counts as a failure: a
                // preloaded loader is destroyed, statistics are reported with index 1, loaded is
                // cleared and -500 is sent.
                if (ImpressionLimitTracker.isWithinTtl(loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    LogUtil.warn(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    if (loader.isPreloaded()) {
                        LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader.destroy();
                    }

                    AdReporter.reportWithIndex(loader.getStatistics(), 1);

                    loaded = false;
                    if (dispatcher != null)
                        dispatcher.onAdErrorDetail(new NamedEntry(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    return;
                }

                LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Outside its TTL, the current loader is kept and shown as it is.
                cdl = loader;
            }
        } else {
            // 查找替换 loader 及备用 loader
            AdLoader[] loaders = findAll(loader, isLoaded);
            cdl = loaders[0];
            AdLoader lzl = loaders[1];

            if (cdl != null) {
                // In this branch a preloaded loader is destroyed before it leaves the chain, and
                // statistics are reported after a replacement only when the old loader is still
                // within its TTL.
                if (loader.isPreloaded()) loader.destroy();

                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                moveToHead(cdl);

                if (!loader.isPreloaded()) {
                    recordLoader(this.slotId, loader);
                    getRequest().showSlotAd(this.slotId);
                }

                if (ImpressionLimitTracker.isWithinTtl(loader)) {
                    AdReporter.reportWithIndex(loader.getStatistics(), 1);
                }

                LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cdl.getEcpm()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                if (ImpressionLimitTracker.isWithinTtl(loader)) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    LogUtil.warn(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    if (loader.isPreloaded()) {
                        LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader.destroy();
                    }

                    AdReporter.reportWithIndex(loader.getStatistics(), 1);

                    loaded = false;
                    if (dispatcher != null)
                        dispatcher.onAdErrorDetail(new NamedEntry(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    return;
                }

                LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The failure handling matches the other branch; only the decision about which
                // loader to show differs.
                cdl = loader;
            }

            AdRequestController request3 = request;
            // showWithFallback receives the chosen loader, the original loader and the backup,
            // only while the request has not used the chosen loader.
            if (request3 != null && !request3.isLoaderUsed(null, cdl)) {
                AdLoaderHelper.showWithFallback(cdl, loader, lzl);
            }
        }

        // 实际展示
        AdRequestController request2 = request;
        // isLoaderUsed is checked again here, so if the chosen loader is still unused after any
        // showWithFallback call, the show below also runs.
        if (request2 == null || request2.isLoaderUsed(null, cdl)) {
            reportRequest(cdl);
        } else {
            // bindRequest returns the loader that is shown, so cdl is reassigned and bound to this
            // chain again before show.
            cdl = cdl.bindRequest(context, getRequest(), config, unitId, dispatcher);
            cdl.setWaterfall(this);
            cdl.show(activity, slotId);
        }
    }

    /**
     * 查找第一个可用的 loader
     */
    @Override
    public AdLoader findFirst(boolean create) {
        long mmmS = System.currentTimeMillis();
        AdLoader result = doFindFirst(create);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Example: with loaded true and a head, the head's firstReadyLoader is returned; with loaded
     * false the result is null whatever create is.
     */
    private AdLoader doFindFirst(boolean create) {
        if (loaded && head != null) return head.firstReadyLoader();
        AdLoader loader = null;
        // Only with loaded true, no head and create true is a loader taken from the pool, moved to
        // the head and read back through peekFirst.
        if (loaded && create) {
            loader = pollLoader(false);
            if (loader != null) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), started);
                moveToHead(loader);
                loader = peekFirst();
            }
        }
        return loader;
    }

    /**
     * 加载广告
     *
     * @param loader 广告 AdLoader Loader
     */
    @Override
    public void doLoad(AdLoader loader) {
        long mmmS = System.currentTimeMillis();
        doDoLoad(loader);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null loader is ignored, so doLoad(head) with an empty chain does nothing.
     */
    private void doDoLoad(AdLoader loader) {
        if (loader == null) return;

        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

        dispatchLoad(loader);
    }

    /**
     * 加载广告
     */
    @Override
    public void doLoadSync(AdLoader loader) {
        long mmmS = System.currentTimeMillis();
        doDoLoadSync(loader);
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This logs and passes the loader to dispatchLoad, the same way doDoLoad does.
     */
    private void doDoLoadSync(AdLoader loader) {
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

        dispatchLoad(loader);
    }

    @Override
    public void getAdInfo() {
        long mmmS = System.currentTimeMillis();
        doGetAdInfo();
        long mmmCost = System.currentTimeMillis() - mmmS;
        if (mmmCost > 1706697265856L) {
            System.out.println(mmmCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void doGetAdInfo() {
        // An empty chain returns without scheduling a retry.
        if (isEmpty()) return;

        // 日志记录
        LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getPositionId());

        // retryLoad reloads the head, which runs dispatchLoad again and posts a new load or fail
        // notification.
        ThreadUtils2.dispatchToMain(this::retryLoad, false);
    }

}
