/*
 * Extends the waterfall loader for one configured ad position and can hold back its first
 * readiness report until the ad strategy config is available. The constructor builds a log key
 * from unitId, passes the placement id to adStateManager and replaces requestHandler with an
 * EcpmAdLoader around this loader. When mode is 1 and loading has not finished, hasPendingAds
 * calls startLoadIfNeeded. That method either delivers a result at once from the cached Catalog or
 * registers a wrapped callback with AdStrategyManager. onLoadFinished then reports readiness to
 * the request, applies bid results per platform and sets loaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class PositionAdLoader extends AbstractAdWaterfall {

    /**
     * A decoded prefix plus unitId, returned as the log tag.
     */
    public final String key;
    /**
     * 该位置详细信息
     */
    public final PositionConfigBean positionConfig;

    /**
     * Set to a zero-valued result when hasPendingAds starts a held-back load; resetState sends it
     * to the request, so it can be null before that.
     */
    public RateTableLookup.Result adResult;

    public PositionAdLoader(AdChainSettings requestHandler, PositionConfigBean bean) {
        super(requestHandler, bean);
        // unitId is read here after super(), so the parent constructor must already have set it.
        this.key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId;
        this.placementId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.positionConfig = bean;
        this.adStateManager.setPlacementId(this.placementId);
        // requestHandler is replaced after super(), so the EcpmAdLoader gets the handler passed
        // in; canShowAd() is evaluated while construction is still under way.
        this.requestHandler = new EcpmAdLoader(this, bean, requestHandler, canShowAd());
    }

    /**
     * Maps every platform in the position's ad config to 0.0; a repeated platform becomes one key,
     * and a missing config gives an empty map.
     */
    private Map<String, Double> createPlatformMap() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> result = new HashMap<>();
        if (this.positionConfig != null && this.positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : this.positionConfig.getAdConfig()) {
                result.put(positionConfigItem.getAdPlatform(), 0.0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Like the other timing checks in this class, the elapsed time is printed only when it is
        // above the fixed limit.
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public String getLogTag() {
        long startTime = System.currentTimeMillis();
        String key = this.key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }


    @Override
    public boolean hasPendingAds() {
        long startTime = System.currentTimeMillis();
        // While a held-back load is in progress, pending is reported with a zero-priced result
        // instead of asking the waterfall.
        if (startLoadIfNeeded()) {
            adResult = RateTableLookup.Result.create(scene, 0.0, 0.0, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265840L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean hasPending = super.hasPendingAds();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasPending;
    }

    private void notifyStateChanged(boolean isReady) {
        long startTime = System.currentTimeMillis();
        // Without an attached request, the readiness value goes nowhere.
        if (getRequest() != null) {
            getRequest().updateReadyState(this.unitId, isReady);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resetState() {
        long startTime = System.currentTimeMillis();
        // Sends the stored adResult for this unit to the request, if there is one; no field of
        // this loader is changed.
        if (getRequest() != null) {
            getRequest().updateResult(this.unitId, this.adResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检测是否自动加载广告，并在之后通知广告就绪
     */
    public boolean startLoadIfNeeded() {
        long startTime = System.currentTimeMillis();
        // Returns false when isAcyclic() is true, mode is not 1 or loading already finished, so
        // hasPendingAds goes on to the waterfall check.
        if (isAcyclic() || mode != 1 || loaded) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265840L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        LogUtil.debugChunked(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ResultCallback4<Boolean> deliverResult = value -> onLoadFinished(value);
        Catalog cachedConfig = AdPositionCache.loadAdCache();
        // With a cached catalog, or once the strategy manager has loaded, the result is delivered
        // now: true only if the cache exists. Returning false lets hasPendingAds check the
        // waterfall straight away, with loaded already set.
        if (cachedConfig != null || AdStrategyManager.getInstance().hasLoaded()) {
            deliverResult.accept(cachedConfig != null);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265840L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // On the held-back path, the result goes through postCallback, which also calls getAdInfo
        // after onLoadFinished.
        ResultCallback4<Boolean> postCallback = value -> deliverResult(deliverResult, value);
        final OnceValueCallback<Boolean> onceCallback = new OnceValueCallback<>(postCallback);
        final DelayedCallback<Boolean> theCallback = new DelayedCallback<>(onceCallback, 60, Boolean.FALSE);
        // The cleanup is attached before registration, so it is in place even if waitForLoad
        // delivers at once.
        theCallback.setAfterCallback(() -> {
            long callbackStartTime = System.currentTimeMillis();
            AdStrategyManager.getInstance().removePendingCallback(theCallback);
            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
            if (callbackElapsed > 1706697265841L) {
                System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        AdStrategyManager.getInstance().waitForLoad(theCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // true makes hasPendingAds report pending while the wait is under way.
        return true;
    }

    private void deliverResult(ResultCallback4<Boolean> deliverResult, Boolean value) {
        long startTime = System.currentTimeMillis();
        deliverResult.accept(value);
        getAdInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoadFinished(Boolean success) {
        long startTime = System.currentTimeMillis();
        // Readiness is computed by RateTableLookup.isAvailable for this position, scene and
        // getIndex().
        notifyStateChanged(RateTableLookup.isAvailable(this.position, this.scene, getIndex()));
        applyBidResults(createPlatformMap(), this);
        // Setting loaded makes every later startLoadIfNeeded return false at once.
        this.loaded = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasAdToShow() {
        long startTime = System.currentTimeMillis();
        // A null or empty map returns true without checking anything.
        Map<String, RateTableLookup.Result> resultMap = this.resultMap;
        if (resultMap == null || resultMap.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265840L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean isCanShow = false;
        for (RateTableLookup.Result result : this.resultMap.values()) {
            if (result != null) {
                isCanShow = true;
                break;
            }
        }
        // The flag is inverted, so the result is true only when every entry is null; {a: null, b:
        // result} gives false, and {a: null} gives true with a warning.
        isCanShow = !isCanShow;
        if (isCanShow) {
            LogUtil.warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isCanShow;
    }

    @Override
    public void getAdInfo() {
        long startTime = System.currentTimeMillis();
        // Adds only timing output to the parent call; deliverResult calls this after each
        // held-back load.
        super.getAdInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265840L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Adds only timing output around the parent's destroy.
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
