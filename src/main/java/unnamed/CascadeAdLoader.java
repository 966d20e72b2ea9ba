/*
 * Position ad loader that, when checked for readiness, drops an unusable head loader in favour of
 * the next polled one. isReady walks this chain recursively and falls back to the parent loader
 * when nothing is cached. show hands the work to WaterfallAdLoader.loadAndShow, and canShowAd
 * always reports false. The loader list, parent, log buffer and start time come from
 * PositionAdLoader.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CascadeAdLoader extends PositionAdLoader {

    /**
     * placement and mode are read after super returns, so they hold whatever the parent
     * constructor set.
     */
    public CascadeAdLoader(AdChainSettings settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        this.logPrefix = StringDecoder.getString(new byte[]{}, new byte[]{})
                + placement
                + StringDecoder.getString(new byte[]{}, new byte[]{}) + settings.getTag()
                + StringDecoder.getString(new byte[]{}, new byte[]{}) + mode
                + StringDecoder.getString(new byte[]{}, new byte[]{});
    }

    /**
     * Always false whatever is cached; readiness is reported only through isReady.
     */
    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader firstLoader = getCachedLoader(true);
        if (firstLoader != null) {
            // The head loader can't be used as is; fall back to the next one
            boolean needPoll = (firstLoader.isFailed() || firstLoader.isCached() || firstLoader.isPreloaded())
                    && (firstLoader.isBidding() || CachedAdLoader.isValid(firstLoader));
            // A failed, cached or preloaded head is replaced only when it is also bidding or
            // passes CachedAdLoader.isValid. Otherwise it is treated as ready and true is
            // returned.
            if (needPoll) {
                AdLoader secondLoader = pollLoader(firstLoader.isPreloaded());
                // Have backup loader
                if (secondLoader != null) {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder.getString(new byte[]{}, new byte[]{}) + secondLoader.getName(),
                            started);
                    log.append(StringDecoder.getString(new byte[]{}, new byte[]{}));
                    // The old head is removed before the replacement is promoted and the check
                    // recurses, so each pass discards one loader. If no backup is polled, the
                    // method returns false even though a head exists.
                    removeLoader(firstLoader);
                    moveToHead(secondLoader);
                    boolean result = isReady();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
                    return result;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
            return true;
        }
        // Depends on parent
        if (parent != null) {
            boolean result = parent.isReady();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void show(Activity activity, int layoutId) {
        long startTime = System.currentTimeMillis();
        WaterfallAdLoader.loadAndShow(this, activity, layoutId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
    }
}
