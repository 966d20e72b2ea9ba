/*
 * Forwards the AdCacheable lifecycle onto a shared AbstractAdDispatcher, reading and setting its
 * flags (started, loaded, isBidding and others) and choosing between loadAsync and scheduleLoad by
 * its enabled flag. start triggers the first load once. canRequest falls through to loadNext when
 * the slot is finished, and refreshState does so after a reset. The runnable from
 * getTimeoutRunnable runs loadAd, which marks bidding and records whether a loader is available
 * before loading again. Every method times itself and prints the duration only when it passes a
 * fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 任务外观类
 */
public class AdLoadTask implements AdCacheable {

    /**
     * The dispatcher whose state every method here reads and changes; this object keeps no state
     * of its own.
     */
    private final AbstractAdDispatcher slot;

    public AdLoadTask(AbstractAdDispatcher slot) {
        this.slot = slot;
    }

    /**
     * Reached only through the runnable from getTimeoutRunnable. loaded records whether a loader
     * exists (findBestLoader when enabled, hasAvailableLoader2 otherwise) before the same branch
     * as loadNext starts another load.
     */
    private void loadAd() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // 标记为竞价加载中
            slot.isBidding = true;

            LogUtil.infoToFile(slot.tag, slot.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + slot.timeout, slot.started);
            if (slot.enabled) {
                final AdLoader bestLoader = slot.findBestLoader();
                slot.loaded = bestLoader != null;
                slot.loadAsync();
            } else {
                slot.loaded = slot.hasAvailableLoader2();
                slot.scheduleLoad();
            }
        } finally {
            // Timing wrapper repeated in each method: elapsed milliseconds are printed only when
            // they exceed the fixed threshold.
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void start() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Besides a slot already started, a slot for which allLoadersReady reports true is
            // also skipped, so start never issues a second loadAsync.
            if (slot.started || slot.allLoadersReady()) { //不重复加载同一个slot
                return;
            }
            // started is set before loadAsync, so a start call made again from inside the load
            // returns early.
            slot.started = true;
            LogUtil.debugChunked(slot.tag, slot.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            slot.loadAsync();
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        // Has no body beyond the timing wrapper; loading is driven by start, loadNext and the
        // timeout runnable instead.
        try {
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canRequest() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Without an adDelegate the slot is marked exhausted and attached; with one, only
            // getAdInfo is called.
            if (slot.adDelegate != null) {
                slot.adDelegate.getAdInfo();
            } else {
                slot.exhausted = true;
                slot.attached = true;
            }

            // A finished slot is not requestable: the next load is started and false returned;
            // otherwise true.
            if (slot.getFinished()) {
                loadNext();
                return false;
            }
            return true;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Returns a new method reference on each call; running it performs loadAd on whatever
            // thread the caller uses.
            return this::loadAd;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNext() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // loaded is cleared before the branch so it reflects only the new load; enabled
            // selects loadAsync, otherwise scheduleLoad.
            slot.loaded = false;
            if (slot.enabled) {
                slot.loadAsync();
            } else {
                slot.scheduleLoad();
            }
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refreshState() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // reset runs before loadNext so the new load starts after the slot has been reset.
            slot.reset();
            loadNext();
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265866L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
