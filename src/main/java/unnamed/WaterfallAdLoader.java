/*
 * Runs a waterfall of ad loaders for one placement. isReady and show both start from the head
 * loader returned by getCachedLoader(true). When that loader is expired, or CachedAdLoader.isValid
 * returns true for it, they swap in a replacement, move it to the head and check or show again.
 * loadAndShow is static and works entirely on the passed-in home loader's shared state:
 * candidates, loaded, log, request, dispatcher and parent. When home has no usable loader, it
 * falls back to AdSelector, then to parent, and finally reports an error code to the dispatcher.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流广告加载器
 */
public class WaterfallAdLoader extends BaseAdLoader {

    public WaterfallAdLoader(AdChainSettings settings) {
        super(settings);
        // Built after super(settings) returns, so placement and mode are read as the base
        // constructor left them. loadAndShow reads this value as home.logPrefix and prefixes it to
        // every log line it writes.
        this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reports whether the head loader can be shown, and may reorder the queue as a side effect. A
     * stale head is removed, and the method recurses on the new head.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader cached = getCachedLoader(true);
        if (cached != null) {
            if ((cached.isLoaded() || cached.isPreloaded() || cached.isCached())
                    && (cached.isExpired() || CachedAdLoader.isValid(cached))) {
                // The replacement is polled with the rejected head's cached flag, so a cached head
                // is replaced from the matching pool.
                AdLoader alternative = pollLoader(cached.isCached());
                if (alternative != null) {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + alternative.getPositionId(), started);
                    log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The stale head is removed before the alternative is moved to the head, so
                    // the recursive isReady call sees the alternative as the cached loader.
                    removeLoader(cached);
                    moveToHead(alternative);
                    boolean ready = isReady();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                    return ready;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                // A stale head with no alternative makes the waterfall not ready, but the stale
                // head stays in place.
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return true;
        } else if (parent != null) {
            // With no head loader, readiness is delegated to the parent waterfall. Without a
            // parent, the answer is false.
            boolean ready = parent.isReady();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return ready;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
    }

    @Override
    public void show(Activity activity, int containerViewId) {
        long startTime = System.currentTimeMillis();
        loadAndShow(this, activity, containerViewId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Picks a loader for home and shows it. It replaces a stale or TTL-limited head when it can,
     * and otherwise reports an error code to home.dispatcher: 503, -500, 509 or 500.
     */
    public static void loadAndShow(BaseAdLoader home, Activity activity, int containerViewId) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        AdLoader current = home.getCachedLoader(true);
        // The best candidate is chosen before the head is examined. It is only used, and removed
        // from candidates, when the head turns out to be stale. An empty candidates list gives
        // null.
        AdLoader removedLoader = selectBestLoader(home.candidates);
        // One request is recorded against slotId whenever any candidate exists, whether or not one
        // is later used.
        if (home.candidates.size() > 0) {
            home.getRequest().recordRequest(home.slotId);
        }

        if (current == null) {
            AdLoader[] loaders = AdSelector.selectBestAds(
                    home.placement, home.request, null, true, false);
            if (loaders.length > 0) {
                current = loaders[0];
            }

            if (current != null) {
                home.loaded = true;
                home.moveToHead(current);
            } else {
                LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (current != null) {
            // Links the chosen loader back to home before any branch runs, so both the replacement
            // and the error paths act on a loader attached to this waterfall.
            current.setWaterfall(home);

            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            boolean isExpired = current.isExpired();
            boolean isInvalid = CachedAdLoader.isValid(current);
            // A head that is expired, or flagged by CachedAdLoader.isValid, is never shown. Expiry
            // takes precedence when choosing the error message, even if both conditions hold.
            if (isExpired || isInvalid) {
                String errorMessage;
                if (isExpired) {
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                LogUtil.info(home.tag, home.logPrefix + errorMessage + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + current.getPositionId());

                AdLoader loader = null;
                // The pre-selected best candidate is preferred. Only without one is the head
                // removed and findLoader asked for a loader with the same cached flag.
                if (removedLoader != null) {
                    home.candidates.remove(removedLoader);
                    LogUtil.infoToFile(home.tag,
                            home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + removedLoader.getPositionId(), home.started);
                    loader = removedLoader;
                } else {
                    home.removeLoader(current);
                    loader = home.findLoader(current.isCached(), true);
                    // The head was just removed, so getting the same instance back from findLoader
                    // means there is no real replacement.
                    if (loader == current) {
                        loader = null;
                    }
                    if (loader != null) {
                        LogUtil.infoToFile(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + loader.getPositionId(), home.started);
                    }
                }

                if (loader != null) {
                    LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId());
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.unlink(current, false);
                    home.moveToHead(loader);
                    // Re-entry with the new loader at the head. For a WaterfallAdLoader home, this
                    // runs loadAndShow again.
                    home.show(activity, containerViewId);
                } else {
                    LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // With no replacement, the head keeps the stale reason as its error message,
                    // and the listener gets code 503 with the same message.
                    current.setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    AdPositionListener listener = home.dispatcher;
                    if (listener != null) {
                        listener.onAdErrorDetail(new NamedEntry(503, errorMessage));
                    }
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                return;
            }

            AdLoader loader;
            LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + current.getPositionId());

            // This result is passed to findNext or findAll as a hint.
            boolean isVideoReady = ImpressionLimitTracker.isLoaded(current);

            if (!home.enabled) {
                loader = home.findNext(current, isVideoReady);
                if (loader != null) {
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.removeLoader(current);
                    home.moveToHead(loader);
                    // A displaced head that never finished loading is recorded against slotId, and
                    // a request is counted, so its attempt is not lost.
                    if (!current.isLoaded()) {
                        home.recordLoader(home.slotId, current);
                        home.getRequest().recordRequest(home.slotId);
                    }
                    LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + current.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (ImpressionLimitTracker.isWithinTtl(current)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdReporter.reportWithIndex(current.getStatistics(), 1);

                        if (!current.isLoaded()) {
                            home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            home.removeLoader(current);
                            home.recordLoader(home.slotId, current);
                            home.getRequest().recordRequest(home.slotId);
                        } else {
                            LogUtil.debugChunked(home.tag,
                                    home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.destroy();
                        }

                        home.loaded = false;
                        AdPositionListener listener = home.dispatcher;
                        if (listener != null) {
                            listener.onAdErrorDetail(new NamedEntry(-500,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                        return;
                    } else {
                        LogUtil.debugChunked(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader = current;
                    }
                }
            } else {
                AdLoader[] loaders = home.findAll(current, isVideoReady);
                loader = loaders[0];
                AdLoader backupLoader = loaders[1];
                if (loader != null) {
                    // Unlike the disabled branch, a loaded head is destroyed here before it is
                    // replaced.
                    if (current.isLoaded()) {
                        current.destroy();
                    }
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.removeLoader(current);
                    home.moveToHead(loader);
                    if (!current.isLoaded()) {
                        home.recordLoader(home.slotId, current);
                        home.getRequest().recordRequest(home.slotId);
                    }
                    // Statistics are reported for a replaced head only when it is within its TTL.
                    if (ImpressionLimitTracker.isWithinTtl(current)) {
                        AdReporter.reportWithIndex(current.getStatistics(), 1);
                    }
                    LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + current.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (ImpressionLimitTracker.isWithinTtl(current)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdReporter.reportWithIndex(current.getStatistics(), 1);

                        if (!current.isLoaded()) {
                            home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            home.removeLoader(current);
                            home.recordLoader(home.slotId, current);
                            home.getRequest().recordRequest(home.slotId);
                        } else {
                            LogUtil.debugChunked(home.tag,
                                    home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.destroy();
                        }

                        home.loaded = false;
                        AdPositionListener listener = home.dispatcher;
                        if (listener != null) {
                            listener.onAdErrorDetail(new NamedEntry(-500,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                        return;
                    } else {
                        LogUtil.debugChunked(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader = current;
                    }
                }

                // In this branch only, the loader is first offered to
                // AdLoaderHelper.showWithFallback together with the head and the backup, provided
                // the request has not already used it.
                if (home.getRequest() != null && !home.getRequest().isLoaderUsed(null, loader)) {
                    AdLoaderHelper.showWithFallback(loader, current, backupLoader);
                }
            }

            // Shared exit for both branches. An unused loader is bound to home's context, request,
            // config, unitId and dispatcher, and the bound copy is linked to home and shown. A
            // null request, or an already used loader, ends the waterfall through onFinished.
            if (home.getRequest() != null && !home.getRequest().isLoaderUsed(null, loader)) {
                AdLoader newLoader = loader.bindRequest(home.context, home.getRequest(),
                        home.config, home.unitId, home.dispatcher);
                newLoader.setWaterfall(home);
                newLoader.show(activity, containerViewId);
            } else {
                home.onFinished();
            }
        } else if (home.parent != null) {
            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // No loader could be found for home, so the parent waterfall is asked to show instead.
            home.parent.show(activity, containerViewId);
        } else {
            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            home.loaded = false;
            int errorCode;
            String errorMessage;
            // A blocked request reports 509. Any other failure to find a loader reports 500. In
            // both cases loaded is cleared first.
            if (home.getRequest().isBlocked()) {
                errorCode = 509;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            AdPositionListener listener = home.dispatcher;
            if (listener != null) {
                listener.onAdErrorDetail(new NamedEntry(errorCode, errorMessage));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    // 依次比较三个排序值，取最大的加载器
    private static AdLoader selectBestLoader(List<AdLoader> list) {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        // Example: A (priority 5, weight 2, order 1), then B (5, 3, 0), then C (4, 9, 9). A is
        // taken first. B ties on priority and has the higher weight, so it replaces A. C has lower
        // priority, so B is returned. On a full tie, only a strictly greater order replaces the
        // current best, so the earlier loader is kept.
        for (AdLoader loader : list) {
            if (best == null) {
                best = loader;
            } else {
                int bestCpm = best.getPriority();
                int loaderCpm = loader.getPriority();
                if (bestCpm == loaderCpm) {
                    if (best.getWeight() == loader.getWeight()) {
                        if (best.getOrder() < loader.getOrder()) {
                            best = loader;
                        }
                    } else if (best.getWeight() < loader.getWeight()) {
                        best = loader;
                    }
                } else if (bestCpm < loaderCpm) {
                    best = loader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
        // Returns null for an empty list. The list is only read, and the caller removes the winner
        // itself.
        return best;
    }
}
