/*
 * Filters ad loaders by price against thresholds from AdStrategyConfig, on top of
 * AbstractAdDispatcher's queue handling. releaseRequest and recordLoader both call isLoaderReady2
 * and then isPriceAcceptable. A loader that is loaded or loading and priced within the current
 * threshold is logged and kept from the parent's handling. Any other loader goes to the
 * superclass. onLoaderSwitch removes an accepted loader, and re-records a rejected one and moves
 * it to the head. tryLoad and isReady always answer false, and show does nothing with its
 * activity.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdListener extends AbstractAdDispatcher {

    /**
     * 根据当前策略模式构建日志前缀。
     *
     * @param settings 广告设置
     */
    public TimedAdListener(AdChainSettings settings) {
        super(settings);
        // ab is the default head of the prefix; only the dynamic-threshold branch replaces it.
        String ab = StringDecoder.decode(new byte[]{},new byte[]{});
        String extra;
        // Modes are tested in this order and only the first true one picks extra. With isEnabled
        // true, the fixed, compare and dynamic branches are never reached; with no mode true,
        // extra is empty.
        if (AdStrategyConfig.isEnabled()) {
            extra = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdStrategyConfig.isFixedThresholdMode()) {
            extra = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdStrategyConfig.isCompareMode()) {
            extra = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdStrategyConfig.isDynamicThresholdMode()) {
            extra = StringDecoder.decode(new byte[]{},new byte[]{});
            ab = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            extra = "";
        }
        // placement and slotId are read after super(settings) has run, so they hold whatever the
        // parent constructor set.
        logPrefix = ab + StringDecoder.decode(new byte[]{},new byte[]{}) + placement + StringDecoder.decode(new byte[]{},new byte[]{}) + settings.getTag()
                + StringDecoder.decode(new byte[]{},new byte[]{}) + slotId + StringDecoder.decode(new byte[]{},new byte[]{}) + extra + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * Returns true only when the current mode has a threshold that the price fits. Fixed mode is
     * checked first, so it wins if both modes report true. Fixed mode passes price <= threshold
     * and treats a null threshold as 0: price 5 passes against 10 but fails against null. Dynamic
     * mode needs a strict price < threshold, and a null threshold rejects every price: price 10
     * against 10 fails here but would pass in fixed mode. Any other mode returns false.
     */
    private boolean isPriceAcceptable(AdLoader loader) {
        long start = System.currentTimeMillis();
        final double price = loader.getEcpm();
        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + price);
        if (AdStrategyConfig.isFixedThresholdMode()) {
            double fixedThreshold = AdStrategyConfig.getFixedThreshold() != null ? AdStrategyConfig.getFixedThreshold() : 0d;
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + fixedThreshold);
            boolean status = price <= fixedThreshold;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1706697265855L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            return status;
        } else if (AdStrategyConfig.isDynamicThresholdMode()) {
            Double highPrice = AdStrategyConfig.getDynamicThreshold();
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + highPrice);
            boolean status = highPrice != null && price < highPrice;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1706697265855L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            return status;
        } else {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1706697265855L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            return false;
        }
    }

    /**
     * Returns false for null, otherwise true when the loader has finished loading or is still
     * loading. Callers put this check first in an && chain, so isPriceAcceptable never gets null
     * from them.
     */
    private boolean isLoaderReady2(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean status = loader != null && (loader.isLoaded() || loader.isLoading());
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return status;
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return false;
    }

    @Override
    public void releaseRequest(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        // Both tests must pass to bypass the superclass. An idle loader, a loader with a rejected
        // price, or any loader when neither threshold mode is on falls through to
        // super.releaseRequest.
        if (isLoaderReady2(loader) && isPriceAcceptable(loader)) {
            LogUtil.warn(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},new byte[]{})
                    + loader.isLoaded() + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1706697265855L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // Returning here is what keeps the accepted loader away from super.releaseRequest.
            return;
        }
        super.releaseRequest(loader);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void onLoaderSwitch(AdLoader loader, AdLoader before) {
        long start = System.currentTimeMillis();
        // A null loader leaves the queue untouched.
        if (loader != null) {
            // Read once for the dynamic-mode log; isPriceAcceptable reads getEcpm again on its
            // own.
            double price = loader.getEcpm();
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            if (isPriceAcceptable(loader)) {
                if (AdStrategyConfig.isFixedThresholdMode()) {
                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                } else if (AdStrategyConfig.isDynamicThresholdMode()) {
                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.priority + StringDecoder.decode(new byte[]{},new byte[]{}) + price + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // Accepted loaders leave the pool in both modes; the branches above only change
                // what is logged.
                removeLoader(loader);
            } else {
                log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                // The rejected loader is removed and then re-added through recordLoader. Its price
                // just failed, so with mode and price unchanged the override's guard fails too and
                // super.recordLoader stores it. moveToHead then places it first.
                removeLoader(loader);
                recordLoader(slotId, loader);
                moveToHead(loader);
            }
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return false;
    }

    @Override
    public void recordLoader(String slotId, AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        if (isLoaderReady2(loader) && isPriceAcceptable(loader)) {
            LogUtil.warn(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{},new byte[]{})
                    + loader.isLoaded() + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1706697265855L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            return;
        }
        super.recordLoader(slotId, loader);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public void show(Activity activity, int delaySec) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1706697265855L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

}
