package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * AbstractAdDispatcher 实现了 AdWaterfall 的核心加载逻辑
 */
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public boolean attached;
    public AdWaterfall adDelegate;
    public AdLoadManager strategy2;
    public boolean adLoading;
    public boolean isPaused;
    private boolean isTimeout;
    public boolean bidding;
    private boolean finished2 = false;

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
            if (loader.success) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265835L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            loops --;
        }
        if (loops == 0) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(
                    TAG,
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

    private void startLoading(AdLoader loader) {
        long start = System.currentTimeMillis();
        adLoading = true;
        LogUtil.infoToFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logTags);
        onLoadComplete(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void markReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.setReady(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265834L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadBestLoader() {
        long start = System.currentTimeMillis();
        if (finished2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265835L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            if (cur != best && cur.isActive()) {
                if (cur.isLoading()) {
                    cur.loseTo(best);
                    cur = cur.getNext();
                    continue;
                }
                if (cur.loaded && cur.success) {
                    cur.loseTo(best);
                    cur = cur.getNext();
                    continue;
                }
            }
            cur = cur.getNext();
        }
        clearHead(false);
        moveToHead(best);
        LogUtil.info(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished2 = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onLoadComplete(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setHead(loader);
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

    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.infoToFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
            + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), logTags);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportAdLoaded() {
        long start = System.currentTimeMillis();
        AdLoader loader = peekFirst();
        String winner = "";
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getOrder());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTryCount());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getInfo());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        if (loader != null)
            winner = loader.getPositionId();
        LogUtil.infoToFile(TAG,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner
                + StringDecoder.decode(new byte[]{}, new byte[]{}), logTags);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void applyPriceInfo(PriceInfo info) {
        long start = System.currentTimeMillis();
        setThreshold(info.price);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportAdLoadedDetails() {
        long start = System.currentTimeMillis();
        AdLoader loader = peekFirst();
        String winner = "";
        if (request != null && loader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getOrder());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTryCount());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getInfo());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        if (loader != null)
            winner = loader.getPositionId();
        LogUtil.infoToFile(TAG,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner
                + StringDecoder.decode(new byte[]{}, new byte[]{}), logTags);
        if (dispatcher != null)
            dispatcher.onAdLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyLoadFailed() {
        long start = System.currentTimeMillis();
        if (request != null)
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.infoToFile(TAG,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
            logTags);
        if (dispatcher != null)
            dispatcher.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void refreshLoadState() {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean loadersReady = bidding ? true : allLoadersReady();
        boolean res = false;
        boolean publisherReady = adDelegate == null;
        boolean attach = attached;
        if (attach) {
            attach = strategy2 == null;
        }
        AdLoadManager loadManager = strategy2;
        if (loadManager != null) {
            if (loadManager.isAcyclic()) {
                res = true;
            } else if (strategy2.reportEnabled) {
                res = true;
            }
        }
        res = res || (publisherReady || attach);
        LogUtil.debugChunked(TAG,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadersReady
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + res);
        if (loadersReady && res) {
            getRequest().loadAd(id);
            LogUtil.debugChunked(TAG,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265835L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
