/*
 * Declares what a waterfall load order provides: init and setPlacementId give it a placement,
 * setAdLoaders its ranked candidates, and start begins loading. Each loader's outcome then comes
 * back through tryLoadNext, cancelAndTryNext or onLoadError, and stop, clearAll and destroy end
 * the run.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** The load order of a ranked waterfall (WaterfallLoadStrategy): which candidate loads next, retries and stops. */
public interface AdLoadStrategy {
    void init(String placementId, String logPrefix, String logTag);

    void setPlacementId(String placementId);

    void setAdLoaders(List<AdCandidate> adLoaders);

    void start();

    boolean tryLoadNext(AdLoader adLoader);

    void enqueue(AdLoader loader, boolean refillMode);

    void cancelAndTryNext(AdLoader loader, boolean error);

    void onLoadError(AdLoader loader, int retryBehavior);

    boolean isHigherPriority(AdLoader loader1, AdLoader loader2);

    String describeLoader(AdLoader loader);

    void stop();

    boolean isStopped();

    void clearAll();

    void destroy();
}
