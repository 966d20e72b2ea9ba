/*
 * Wraps a placement that is never shown on its own: canShowAd always answers false, and show hands
 * the work to WaterfallAdLoader.loadAndShow. Readiness comes from the cached loader when one
 * exists. If that loader is loaded, preloaded or cached but is also expired or passes
 * CachedAdLoader.isValid, a pooled loader replaces it and the check runs again. With no cached
 * loader, the parent waterfall's readiness is used. The constructor builds logPrefix from the
 * placement, the settings tag and the mode, for file logging.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FallbackAd extends PositionAdWrapper {
    public FallbackAd(AdChainSettings settings, PositionConfigBean configBean) {
        super(settings, configBean);
        StringBuilder base = new StringBuilder();
        base.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        base.append(placement);
        base.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        base.append(settings.getTag());
        base.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        base.append(mode);
        base.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logPrefix = base.toString();
    }

    @Override
    public boolean canShowAd() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265854L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public boolean isReady() {
        long j = System.currentTimeMillis();
        AdLoader cachedLoader = getCachedLoader(true);
        if (cachedLoader != null) {
            boolean currentReady = cachedLoader.isLoaded() || cachedLoader.isPreloaded() || cachedLoader.isCached();
            // A loaded, preloaded or cached loader that is expired or passes
            // CachedAdLoader.isValid is treated as stale and replaced rather than reported as
            // ready.
            if (currentReady && (cachedLoader.isExpired() || CachedAdLoader.isValid(cachedLoader))) {
                // Swap the current loader for a pooled one and check again.
                AdLoader poll = pollLoader(cachedLoader.isCached());
                if (poll != null) {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + poll.getPositionId(), started);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(cachedLoader);
                    moveToHead(poll);
                    // The recursive call rechecks the new head loader. The chain stops when a head
                    // loader is not stale, or when pollLoader yields null and the method returns
                    // false.
                    boolean ready = isReady();
                    long j2 = System.currentTimeMillis();
                    if (j2 - j > 1706697265854L) {
                        System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return ready;
                }
                long j3 = System.currentTimeMillis();
                if (j3 - j > 1706697265854L) {
                    System.out.println((j3 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Stale loader with nothing in the pool to replace it, so not ready.
                return false;
            }
            long j4 = System.currentTimeMillis();
            if (j4 - j > 1706697265854L) {
                System.out.println((j4 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reached for a fresh ready loader, and also for a loader that is neither loaded,
            // preloaded nor cached, since only the ready case enters the stale check.
            return true;
        }
        // No cached loader here, so readiness is the parent waterfall's, and false when there is
        // no parent.
        AdWaterfall adWaterfall = this.parent;
        if (adWaterfall != null) {
            boolean ready2 = adWaterfall.isReady();
            long j5 = System.currentTimeMillis();
            if (j5 - j > 1706697265854L) {
                System.out.println((j5 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return ready2;
        }
        long j6 = System.currentTimeMillis();
        if (j6 - j > 1706697265854L) {
            System.out.println((j6 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void show(Activity activity, int i) {
        long j = System.currentTimeMillis();
        // Loading and showing are both left to WaterfallAdLoader, which receives this wrapper and
        // the int argument unchanged.
        WaterfallAdLoader.loadAndShow(this, activity, i);
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265854L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
