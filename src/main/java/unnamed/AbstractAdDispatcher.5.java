package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    public AdLoadManager strategy2;
    public AdLoader currentLoader;
    public boolean attached;
    public boolean exhausted;
    public boolean bidding;
    public boolean adLoading;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double bestScore = -1.0;

    private void setSource(AdLoadManager manager) {
        final long startTime = System.currentTimeMillis();
        this.strategy2 = manager;
        this.attached = true;
        this.exhausted = (manager == null) || (currentLoader = manager.getSelectedLoader()) == null;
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
                Double currentBid = current.biddingEcpm;
                if (currentBid != null && (best == null || currentBid > best.biddingEcpm)) {
                    best = current;
                }
            }
            current = current.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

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

    private void showAd() {
        final long startTime = System.currentTimeMillis();

        AdLoader best = peekFirst();
        if (best != null) {
            if (best.isCached() || best.isPreloaded()) {
                onLoaderSwitch(best, currentLoader);
            }
            best.markSelected();
        }

        String loaderInfo = best != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, started);
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        startLoading();
        tryLoad(best);
        best = peekFirst();
        loaderInfo = best != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";

        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, started);

        ThreadUtils.postToMain(this::reportAdLoadedDetails);

        adLoading = true;

        if (request != null) request.showSlotAd(slotId);

        best = peekFirst();
        String loaderName = best != null ? best.getLoaderName() : "";
        LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), started);

        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1706697265834L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStates(AbstractAdDispatcher b) {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b.loaderStates;
    }

    private void appendLog(AdLoadManager strategy) {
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
}
