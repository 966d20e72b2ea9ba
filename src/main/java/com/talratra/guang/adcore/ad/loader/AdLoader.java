package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdDisplayState;
import unnamed.AdListener4;
import unnamed.BaseLoader;

/**
 * Base of every network loader: one node of a waterfall (a doubly linked list), with its load state, ecpm,
 * bidding result and show. A subclass starts the network's request in {@link #loadAd()}, then reports through
 * {@link #onLoadSuccess()} / {@link #onLoadFail(String)} and shows in {@link #showAd(Activity)}.
 * <p>
 * The callers used several names for one member; they are mended to these:
 * fail message: setMessage, setErrorMessage, recordError, reportError, updateMessage, markFailed, reportFailure,
 * onLoadFailed(String), notifyLoadError, markLoadFailed, handleFailure, setError, onLoadFailure, onLoadError → onLoadFail(String);
 * ecpm: updateEcpm, setEcpmValue, updateEcpmPrice, sendEcpm, setBiddingEcpm, setPrice → setEcpm;
 * tags: tag, adTag, TAG → logTag; ids: slotId, adUnitId, adCodeId, posId, adPosId, adPositionId → placementId;
 * listener → adListener; state, adDisplayState → displayState; destroy/onDestroy/release/releaseAd → destroy.
 */
public abstract class AdLoader {
    /** loadState values. */
    public static final int STATE_IDLE = 0, STATE_LOADING = 1, STATE_FAILED = 3, STATE_READY = 5, STATE_SHOWN = 6, STATE_DESTROYED = 7;

    public Context context;
    public BaseLoader loaderInfo;
    public PositionConfigBean.PositionConfigItem positionConfig;
    public AdListener4 adListener;
    public AdDisplayState displayState;
    /** the position's code (the 6th constructor argument). */
    public String codeId;
    /** the network's ad unit id. */
    public String placementId;
    public String logTag;

    public int loadState = STATE_IDLE;
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean loaded;
    public boolean consumed;
    public String failReason;
    public int priority;
    public int weight;
    public int order;
    public double ecpm;
    public boolean ecpmSet;
    public boolean bidding;
    public int biddingState;
    public int displayFlags;
    public boolean cached;
    public long cacheTime;
    public int expireMinutes;
    public long startTime;
    public long loadTime;
    /** the object that the network handed back (its ad); subclasses keep it under their own names. */
    public Object presenter;

    private AdLoader prev;
    private AdLoader next;

    public AdLoader(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem configItem, AdListener4 listener, AdDisplayState displayState, String codeId) {
        this.context = context;
        this.loaderInfo = loaderInfo;
        this.positionConfig = configItem;
        this.adListener = listener;
        this.displayState = displayState;
        this.codeId = codeId;
        if (configItem != null) {
            this.placementId = configItem.getAdId();
            this.priority = configItem.getPriorityS();
            this.weight = configItem.getWeightL();
            if (configItem.getThirdEcpm() != null) {
                this.ecpm = configItem.getThirdEcpm();
            }
        }
        this.logTag = getClass().getSimpleName();
    }

    // ---- the network's side ----

    /** Starts the network's request. */
    public abstract void loadAd();

    /** Shows the loaded ad. */
    public abstract void showAd(Activity activity);

    public boolean isSupported() {
        return true;
    }

    /** Real-time (client) bidding source: its ecpm comes with the response. */
    public boolean isBiddingType() {
        return false;
    }

    /** Server bidding source that reports win/loss prices. */
    public boolean isPriceType() {
        return false;
    }

    /** The ad is still valid to be shown (networks override with their own check). */
    public boolean isValid() {
        return isReady() && !isExpired();
    }

    /** Saves the loaded ad's data for reports (networks override). */
    public void reportLoadResult() {
    }

    // ---- load ----

    public void load() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        onLoadStart();
        loadAd();
    }

    public void onLoadStart() {
        loadState = STATE_LOADING;
        startTime = SystemClock.uptimeMillis();
    }

    public void onLoadSuccess() {
        loadState = STATE_READY;
        loadFinished = true;
        loadSucceeded = true;
        loaded = true;
        loadTime = SystemClock.uptimeMillis();
        reportLoadResult();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void onLoadFail(String reason) {
        failReason = reason;
        loadState = STATE_FAILED;
        loadFinished = true;
        loadSucceeded = false;
        if (adListener != null) {
            adListener.onAdFailed(reason);
        }
    }

    public boolean isLoading() {
        return loadState == STATE_LOADING;
    }

    public boolean isReady() {
        return loadState == STATE_READY;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isFinished() {
        return loadFinished;
    }

    public boolean isFailed() {
        return loadState == STATE_FAILED;
    }

    public int getLoadState() {
        return loadState;
    }

    // ---- show ----

    /** Shows the ad of this loader at a position of the page; false when nothing is ready. */
    public boolean show(Activity activity, int position) {
        if (!isReady() || consumed) {
            return false;
        }
        consumed = true;
        loadState = STATE_SHOWN;
        showAd(activity);
        return true;
    }

    public boolean isShown() {
        return loadState == STATE_SHOWN;
    }

    public void markConsumed() {
        consumed = true;
    }

    // ---- cache ----

    public void markCached() {
        cached = true;
        cacheTime = System.currentTimeMillis();
    }

    public boolean isCached() {
        return cached;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCacheExpireMinutes() {
        return expireMinutes;
    }

    public void setExpireTime(int minutes) {
        this.expireMinutes = minutes;
    }

    /** A cached ad expires {@link #getCacheExpireMinutes()} after it was cached (never when 0). */
    public boolean isExpired() {
        return cached && expireMinutes > 0 && System.currentTimeMillis() - cacheTime > expireMinutes * 60_000L;
    }

    // ---- ecpm and bidding ----

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double value) {
        if (value != null) {
            ecpm = value;
            ecpmSet = true;
        }
    }

    public boolean hasEcpm() {
        return ecpmSet || ecpm > 0;
    }

    public boolean isBidding() {
        return bidding || isBiddingType();
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public void setBiddingState(int state) {
        biddingState = state;
    }

    public void setDisplayState(int flags) {
        displayFlags = flags;
    }

    public int getDisplayState() {
        return displayFlags;
    }

    /** This loader won the bidding against {@code winnerLoader}'s next best price (itself when alone). */
    public void handleWinner(AdLoader winnerLoader) {
    }

    /** This loader lost the bidding against {@code competitorLoader}. */
    public void handleCompetitor(AdLoader competitorLoader) {
    }

    // ---- ranking ----

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public int getOrder() {
        return order;
    }

    public void setIndex(int index) {
        this.order = index;
    }

    // ---- identity ----

    public BaseLoader getLoaderInfo() {
        return loaderInfo;
    }

    public String getSourceId() {
        return loaderInfo != null ? loaderInfo.getId() : null;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getAdId() {
        return positionConfig != null ? positionConfig.getAdId() : null;
    }

    public int getAdType() {
        return positionConfig != null ? positionConfig.getAdType() : 0;
    }

    public String getName() {
        return positionConfig != null && !TextUtils.isEmpty(positionConfig.getAdName()) ? positionConfig.getAdName() : logTag;
    }

    public AdSourceType getSourceType() {
        return AdSourceType.OTHER;
    }

    // ---- the list ----

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public void destroy() {
        loadState = STATE_DESTROYED;
        presenter = null;
    }
}
