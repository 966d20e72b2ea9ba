/*
 * Coordinates a waterfall ad load for one placement. getAdInfo resets the strategy and log tags,
 * then asks the subclass through canShowAd whether to stop early; otherwise requestHandler fetches
 * candidates. Its callback stores the list, hands it to the strategy and runs prepareLoad, which
 * either finishes at once on an empty list or starts the strategy and publishes the loader chain
 * head to AdSessionState. Most base-class hooks for loading, readiness, priority and thresholds
 * are forwarded to adStateManager, so the strategy and the base loader act on the same chain. Each
 * method is wrapped in a timing trace that prints only when the elapsed milliseconds exceed a
 * fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 基础广告加载器
 */
public abstract class AbstractAdWaterfall extends BaseAdLoader {
    /**
     * Shared by every instance; getLogTag returns this value and resetAll passes it to both the
     * strategy and the request handler.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Candidates from the last request; null before the first callback and after destroy, and
     * isEmpty treats null and size zero alike.
     */
    public List<AdCandidate> adList;
    public String placementId;
    /**
     * Not assigned in this class, yet resetAll and getAdInfo call it without a null check, so it
     * has to be set before getAdInfo runs.
     */
    public AdListSource requestHandler;
    /**
     * Created once per instance with a reference back to this loader and never replaced; the
     * waterfall decisions below are forwarded to it.
     */
    public final AdLoadStrategy adStateManager;
    public AbstractAdWaterfall(AdChainSettings builder, PositionConfigBean config) {
        super(builder);
        initialized = true;
        // The strategy receives this while construction is still under way, so subclass fields are
        // not yet initialized when it is created.
        adStateManager = new WaterfallLoadStrategy(this);
    }
    /**
     * Callback target for requestHandler.loadAds: the field and the strategy get the same list
     * before prepareLoad, because prepareLoad checks isEmpty, which reads adList.
     */
    private void applyAdList(List<AdCandidate> list) {
        long currentTimeMillis = System.currentTimeMillis();
        adList = list;
        adStateManager.setAdLoaders(list);
        prepareLoad();
        // slow-call trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getLogTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void clearHead(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs only when LogUtil.isEnabled() is true; it dumps the chain for diagnostics, and the
        // base startLoading below runs either way.
        if (isConnected()) {
            LogUtil.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the linked chain from head through getNext until a null link, logging each
            // loader's source, position and strategy description; with no head, only the
            // surrounding lines are logged.
            AdLoader loader = head;
            while (loader != null) {
                String description = adStateManager.describeLoader(loader);
                LogUtil.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
                loader = loader.getNext();
            }
            if (choice != null) {
                LogUtil.info(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + choice.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + choice.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + choice.getLoadState() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.startLoading();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false in every case, so getAdInfo never stops at its pending-ads check.
     */
    public boolean hasPendingAds() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void scheduleLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing beyond the timing trace; getAdInfo calls it just before onFinished when
     * canShowAd holds.
     */
    public void resetState() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean empty;
        if (super.isEmpty()) {
            empty = true;
        } else {
            List<AdCandidate> list = adList;
            empty = list == null || list.size() == 0;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * Guard order matters: a destroyed loader returns before touching candidates, and candidates
     * is cleared before the emptiness check, so an empty round ends with no stale entries.
     */
    public void prepareLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (destroyed) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265842L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        candidates.clear();
        // An empty candidate set ends the load at once through onFinished, without starting the
        // strategy.
        if (isEmpty()) {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFinished();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265842L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(placementId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adStateManager.start();
        // Published only after the strategy has started, so the shared session state sees the
        // chain as it stands at that point.
        AdSessionState.head = head;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReadyBefore(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = adStateManager.tryLoadNext(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Clears the strategy before re-initializing it with the current tag, prefix and log tag, then
     * gives the request handler the same tags; getAdInfo runs this at the start of every round.
     */
    public void resetAll() {
        long currentTimeMillis = System.currentTimeMillis();
        adStateManager.clearAll();
        adStateManager.init(tag, logPrefix, getLogTag());
        requestHandler.setLogTags(getLogTag(), logPrefix);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isConnected() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = LogUtil.isEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isCountChanged() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, maxDepth 3 with a stopped strategy gives true; maxDepth 1 gives false
        // whatever the strategy state.
        boolean result = adStateManager.isStopped() && maxDepth > 1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean checkLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A finished loader passes even when the base check rejects it.
        boolean result = super.checkLoader(loader) || loader.isFinished();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void checkThreshold(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Compares the counter with maxDepth while the strategy runs. Counter 1 with maxDepth 3
        // reports a load error with count 1 to the strategy. Counter 3 with maxDepth 3 only logs.
        // Counter 1 with maxDepth 1 fails the first two tests, reaches the last branch and only
        // logs. Once the strategy is stopped, no branch runs.
        if (strategy.getCounter() < maxDepth && !adStateManager.isStopped()) {
            LogUtil.infoBlock(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adStateManager.onLoadError(loader, strategy.getCounter());
        } else if (!adStateManager.isStopped() && maxDepth > 1 && strategy.getCounter() >= maxDepth) {
            LogUtil.infoBlock(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDepth + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!adStateManager.isStopped() && maxDepth <= 1) {
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The strategy is notified both before and after the base load, with flag true on this
        // path; doLoadSync repeats the same order with false.
        adStateManager.cancelAndTryNext(loader, true);
        super.doLoad(loader);
        adStateManager.enqueue(loader, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Base teardown runs first, then the strategy's, then adList is dropped, after which
        // isEmpty reports true.
        super.destroy();
        adStateManager.destroy();
        adList = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordCacheTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Stops the strategy, so isCountChanged and checkThreshold afterwards see it as stopped.
        adStateManager.stop();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoadSync(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        adStateManager.cancelAndTryNext(loader, false);
        super.doLoadSync(loader);
        adStateManager.enqueue(loader, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isHigherRevenue(AdLoader loader, AdLoader other) {
        long currentTimeMillis = System.currentTimeMillis();
        // The order between two loaders comes from the strategy's priority rule, not from values
        // held in this class.
        boolean result = adStateManager.isHigherPriority(loader, other);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void getAdInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Tags and strategy are reset before either early return, so a skipped request still
        // leaves the next round with fresh state.
        resetAll();
        if (hasPendingAds()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265842L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When the subclass reports that an ad can already be shown, the round ends through
        // resetState and onFinished, and no request is sent.
        if (canShowAd()) {
            LogUtil.warn(tag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            onFinished();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265842L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The list comes back through the callback, so applyAdList and prepareLoad may run after
        // getAdInfo has returned, depending on the handler.
        requestHandler.loadAds(list -> applyAdList(list));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265842L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean hasAdToShow();
    /**
     * Consulted by getAdInfo before each request; true ends the round without fetching.
     */
    public abstract boolean canShowAd();
}
