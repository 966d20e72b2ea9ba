package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.ShownAdInfo;
import unnamed.AdContainer;
import unnamed.BannerCallback;
import unnamed.AdPositionConfig;
import unnamed.AdRequestController;
import unnamed.AdWaterfall;
import unnamed.Catalog;
import unnamed.RateTableLookup;
import unnamed.AdStyleViewFactory;
import unnamed.AdDisplayState;
import unnamed.AdPositionListener;
import unnamed.NetworkAdListener;
import unnamed.BaseLoader;
import unnamed.NamedEntry;
import unnamed.NativeAdPresenter;
import unnamed.TokenHolder;

/**
 * Base of every network loader: one node of a waterfall (a doubly linked list), with its load state, ecpm,
 * bidding result and show.
 * <p>
 * A subclass starts the network's request in {@link #loadAd()} and shows in {@link #showAd(Activity)}. It reports
 * through {@link #adListener}: that is a relay which records the load result on this loader (onAdLoaded →
 * ready; onAdFailed/onLoadFailed → failed), tells the chain ({@link #setStateListener}) and hands the show events on
 * to the position's listener. A failure may also be reported by {@link #setErrorMessage(String)} + {@link #loadNext()}
 * or by {@link #notifyLoadFailed(String)}.
 */
public abstract class AdLoader {
    /** loadState values. */
    public static final int STATE_IDLE = 0, STATE_LOADING = 1, STATE_FAILED = 3, STATE_READY = 5, STATE_SHOWN = 6, STATE_DESTROYED = 7;
    /** biddingState values. */
    public static final int BID_WON = 4, BID_LOST = 8;
    /** cacheFlags values. */
    public static final int CACHE_SHARED = 1, CACHE_EXCLUSIVE = 2, CACHE_BID_LIMITED = 64;

    /** Told when this loader's load ends (ready or failed). */
    public interface StateListener {
        void onLoaderStateChanged(AdLoader loader);
    }

    public Context context;
    private final BaseLoader adSource;
    public PositionConfigBean.PositionConfigItem configItem;
    /** the relay the network side reports to (see the class comment). */
    public final NetworkAdListener adListener;
    /** the position's listener that show events go on to. */
    public NetworkAdListener outerListener;
    public AdDisplayState displayState;
    /** the app's ad position (the 6th constructor argument). */
    public String positionId;
    /** the network's ad slot id. */
    public String placementId;
    public String logTag;
    public String positionName;
    public String requestId;
    public String userTag;
    public String sceneTag;
    public TokenHolder tokenHolder;
    /** the slot's video sound setting (its muted value): 0 the SDK's default, 1 muted, else with sound. */
    public int soundMode;

    public int loadState = STATE_IDLE;
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean loaded;
    public boolean consumed;
    public boolean preloaded;
    public String failReason;
    public int priority;
    public int weight;
    public int order;
    public double score;
    /** the price, null while unknown (a waterfall slot's comes from its config, a bidding one's with the ad). */
    public Double ecpm;
    public int tryCount;
    public boolean selected;
    public boolean filtered;
    public boolean timedOut;
    /** the position's bid limit applies to this loader's ecpm. */
    public boolean ecpmLimited;
    public boolean bidding;
    public int biddingState;
    public int displayFlags;
    public boolean cached;
    public long cacheTime;
    /** the place in its cache's sorted set. */
    public int cacheIndex;
    /** how the cache may share this loader: CACHE_SHARED, CACHE_EXCLUSIVE, CACHE_BID_LIMITED. */
    public int cacheFlags;
    /** how many requests hold this cached loader. */
    public int holdCount;
    public int expireMinutes;
    public long startTime;
    public long loadTime;
    /** the object that the network handed back (its ad). */
    public Object presenter;
    /** the loader whose result this one stands for (a price loader bound to the bid it answers). */
    public AdLoader linkedLoader;
    /** the loader to show when this one cannot. */
    public AdLoader fallbackLoader;

    private AdLoader prev;
    private AdLoader next;
    private StateListener stateListener;

    public AdLoader(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState displayState, String positionId) {
        this.context = context;
        this.adSource = loaderInfo;
        this.configItem = configItem;
        this.outerListener = listener;
        this.adListener = new Relay();
        this.displayState = displayState;
        this.positionId = positionId;
        if (configItem != null) {
            this.placementId = configItem.getAdId();
            this.priority = configItem.getPriorityS();
            this.weight = configItem.getWeightL();
            this.ecpm = configItem.getThirdEcpm();
            this.soundMode = configItem.getMuted();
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

    /** The network's own data of the loaded ad, which the reports read by reflection; null when it has none. */
    public Object createTarget() throws Throwable {
        return null;
    }

    /** Saves the loaded ad's data for reports (networks override). */
    public void reportLoadResult() {
    }

    // ---- load ----

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void load() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        tryCount++;
        onLoadStart();
        loadAd();
    }

    /** Resets the load state before a new load. */
    public void prepareLoad() {
        loadStarted = false;
        loadFinished = false;
        loadSucceeded = false;
        filtered = false;
        loadState = STATE_IDLE;
    }

    public void onLoadStart() {
        loadState = STATE_LOADING;
        startTime = SystemClock.uptimeMillis();
    }

    /** The network delivered an ad. */
    public void onLoadSuccess() {
        if (loadFinished) {
            return;
        }
        loadState = STATE_READY;
        loadFinished = true;
        loadSucceeded = true;
        loaded = true;
        loadTime = SystemClock.uptimeMillis();
        reportLoadResult();
        notifyStateChanged();
    }

    public void setErrorMessage(String message) {
        failReason = message;
    }

    /** The network gave no ad (the reason set before): the chain goes on with the next loader. */
    public void loadNext() {
        if (loadFinished && !loadSucceeded) {
            return;
        }
        loadState = STATE_FAILED;
        loadFinished = true;
        loadSucceeded = false;
        notifyStateChanged();
    }

    public void notifyLoadFailed(String message) {
        setErrorMessage(message);
        loadNext();
    }

    private void notifyStateChanged() {
        if (stateListener != null) {
            stateListener.onLoaderStateChanged(this);
        }
    }

    /** The waterfall stopped waiting for this loader. */
    public void markTimedOut() {
        timedOut = true;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public boolean isCancelled() {
        return loadState == STATE_DESTROYED;
    }

    /** This loader's slot within its position. */
    public String getUniqueKey() {
        return positionId + ":" + placementId;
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

    public boolean hasError() {
        return isFailed();
    }

    public int getLoadState() {
        return loadState;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    // ---- show ----

    /** Shows the ad of this loader at a position of the page; false when nothing is ready. */
    public boolean show(Activity activity, int position) {
        if (!isReady()) {
            return false;
        }
        consumed = true;
        loadState = STATE_SHOWN;
        showAd(activity);
        return true;
    }

    /** An expired cached ad is no longer ready. */
    public void updateState() {
        if (isReady() && isExpired()) {
            loadState = STATE_FAILED;
            failReason = "expired";
        }
    }

    /** From this loader on, the first one whose ad can be shown. */
    public AdLoader firstReadyLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            // loaded, not expired, and valid by the network's own check (which some networks answer for any slot)
            if (loader.isReady() && !loader.isExpired() && loader.isValid()) {
                return loader;
            }
        }
        return null;
    }

    /** The ready loader after the first ready one. */
    public AdLoader nextReadyLoader() {
        AdLoader first = firstReadyLoader();
        return first != null && first.next != null ? first.next.firstReadyLoader() : null;
    }

    /** Shows this loader's ad (in its context's activity); {@code linked} is the loader it stands in for. */
    public void showWithLoader(AdLoader linked) {
        linkTo(linked);
        show(context instanceof Activity ? (Activity) context : null, -1);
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
        cacheTime = SystemClock.elapsedRealtime();
    }

    public void setCacheIndex(int index) {
        cacheIndex = index;
    }

    public void markShared() {
        cacheFlags |= CACHE_SHARED;
    }

    public boolean isShared() {
        return (cacheFlags & CACHE_SHARED) != 0;
    }

    public void markExclusive() {
        cacheFlags |= CACHE_EXCLUSIVE;
    }

    public boolean isExclusive() {
        return (cacheFlags & CACHE_EXCLUSIVE) != 0;
    }

    /** The position's bid limit applies to this cached loader. */
    public void enableFlag64() {
        cacheFlags |= CACHE_BID_LIMITED;
    }

    public void addShareCount() {
        holdCount++;
    }

    public int getHoldCount() {
        return holdCount;
    }

    /** No request holds the loader: the cache may drop it. */
    public boolean isTrimmable() {
        return holdCount <= 0;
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

    /** A cached ad expires {@link #getCacheExpireMinutes()} after it was cached (never when 0); the cache's clock (CachedAdLoader). */
    public boolean isExpired() {
        return cached && expireMinutes > 0 && SystemClock.elapsedRealtime() - cacheTime > expireMinutes * 60_000L;
    }

    // ---- ecpm and bidding ----

    public double getEcpm() {
        return ecpm != null ? ecpm : 0;
    }

    public void setEcpm(Double value) {
        ecpm = value;
    }

    public boolean hasEcpm() {
        return ecpm != null;
    }

    public boolean isBidWon() {
        return biddingState == BID_WON;
    }

    public void linkTo(AdLoader loader) {
        linkedLoader = loader;
    }

    public AdLoader getLinkedLoader() {
        return linkedLoader;
    }

    public void setFallbackLoader(AdLoader loader) {
        fallbackLoader = loader;
    }

    public void setEcpmLimited(boolean ecpmLimited) {
        this.ecpmLimited = ecpmLimited;
    }

    public void markSelected() {
        selected = true;
    }

    public int getTryCount() {
        return tryCount;
    }

    public boolean isBidding() {
        return bidding || isBiddingType();
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public boolean isBiddingSupported() {
        return isBiddingType() || isPriceType();
    }

    public void setBiddingState(int state) {
        biddingState = state;
    }

    public void setDisplayState(int flags) {
        displayFlags = flags;
    }

    /** This loader lost the bidding to {@code winnerLoader}. */
    public void handleWinner(AdLoader winnerLoader) {
    }

    /** This loader won the bidding; {@code competitorLoader} is the runner-up, whose price settles its own (itself when alone). */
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

    /** The share of the winning price that this loader bid (its network's bid ratio); 0 when it has none. */
    public double getRatio() {
        return 0;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    // ---- identity ----

    /** The loaded native ad (the presenter), null while none is loaded or the ad is of another kind. */
    public NativeAdPresenter<?> getAdBean() {
        return presenter instanceof NativeAdPresenter ? (NativeAdPresenter<?>) presenter : null;
    }

    /** The platform (SDK adapter) this loader belongs to. */
    public BaseLoader getAdSource() {
        return adSource;
    }

    /** The platform's id. */
    public String getSourceName() {
        return adSource != null ? adSource.getId() : null;
    }

    /** The network's slot id. */
    public String getSourceId() {
        return placementId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return configItem != null ? configItem.getAdPositionType() : 0;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The user whom a rewarded ad's server-side verification credits: the app's signed-in user. */
    public String getUserId() {
        return ComponentManager.Companion.getInstance().getUserProvider().getUserId();
    }

    /** The data that a rewarded ad's server-side verification hands back with the reward: the slot's ad position. */
    public String getCustomData() {
        return configItem != null ? configItem.getAdPositionID() : null;
    }

    /** The position the ad was loaded for (LoaderBinder tags a chain's loaders; untagged: this loader's position). */
    public String getUserTag() {
        return userTag != null ? userTag : positionId;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    public AdDisplayState getDisplayState() {
        return displayState;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public int getAdType() {
        return configItem != null ? configItem.getAdType() : 0;
    }

    public String getName() {
        return configItem != null && !TextUtils.isEmpty(configItem.getAdName()) ? configItem.getAdName() : logTag;
    }

    public AdSourceType getSourceType() {
        return AdSourceType.OTHER;
    }

    public boolean isNative() {
        return getSourceType() == AdSourceType.FEED;
    }

    public boolean isRewarded() {
        return getSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public TokenHolder getTokenHolder() {
        return tokenHolder;
    }

    public void setTokenHolder(TokenHolder tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    /**
     * The template hook of a native ad: a network fills or replaces the template that the position's style chose
     * (GdtNativeAd adds its app details, GdtNativeSplashAd a splash template). Some loaders name the same hook
     * createAdContainer, wrapAdView or wrapViewHolder.
     */
    public AdContainer bindStyle(AdContainer template) {
        return template;
    }

    /** The template hook of an interstitial native ad (AbstractRewardVideoAd adds its countdown text). */
    public BannerCallback wrapCallback(BannerCallback template) {
        return template;
    }

    /**
     * Shows the loaded native ad (the presenter) in the caller's container, in the template of the position's style:
     * an interstitial's template for an interstitial ad, else a feed template.
     */
    public void dispatchShow() {
        ViewGroup parent = displayState != null ? displayState.getContainer() : null;
        if (!(presenter instanceof NativeAdPresenter) || parent == null) {
            return;
        }
        NativeAdPresenter<?> ad = (NativeAdPresenter<?>) presenter;
        int style = configItem != null ? configItem.getAdStyle() : 0;
        AdContainer template = getSourceType() == AdSourceType.INTERACTION
                ? wrapCallback(AdStyleViewFactory.createAdViewLegacy(style, parent.getContext(), parent, ad))
                : bindStyle(AdStyleViewFactory.createAdView(style, parent.getContext(), parent, ad));
        parent.removeAllViews();
        parent.addView(template.getRootContainer());
        template.setNativeDate(ad);
    }

    // ---- the chain ----

    private AdWaterfall waterfall;
    private AdRequestController requestController;
    // the request that took this loader out of the cache to show it.
    private AdRequestController attachController;

    public AdRequestController getAttachController() {
        return attachController;
    }
    // this loader's record of its request, load and show (reported).
    public AdPositionConfig statistics = new AdPositionConfig();
    public PositionConfigBean positionConfigBean;

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public void setWaterfall(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    public AdRequestController getRequestController() {
        if (requestController == null && waterfall != null) {
            return waterfall.getRequest();
        }
        return requestController;
    }

    public void setRequest(AdRequestController controller, String positionName) {
        this.requestController = controller;
        this.positionName = positionName;
    }

    public AdPositionConfig getStatistics() {
        return statistics;
    }

    public void setPositionConfig(PositionConfigBean bean) {
        this.positionConfigBean = bean;
    }

    // the price band that the position's rate table gave this loader.
    public RateTableLookup.Result rateResult;
    public Catalog.Item rateItem;

    public void applyRate(RateTableLookup.Result result, Catalog.Item item) {
        this.rateResult = result;
        this.rateItem = item;
    }

    // The cache key of the position this loader loads for.
    public String getCacheKey() {
        AdRequestController controller = getRequestController();
        return controller != null ? controller.getCacheKey() : positionId;
    }

    // A loaded (cached) ad binds to the request that shows it: its context, display, position and listener.
    public AdLoader bindRequest(Context context, AdRequestController controller, AdDisplayState displayState, String positionId, NetworkAdListener listener) {
        this.context = context;
        this.attachController = controller;
        this.displayState = displayState;
        this.positionId = positionId;
        this.outerListener = listener;
        return this;
    }


    /** Records the network's load result on the loader and hands the show events on to the position's listener. */
    private final class Relay implements AdPositionListener {
        @Override
        public void onAdLoaded() {
            onLoadSuccess();
        }

        @Override
        public void onAdFailed(String reason) {
            notifyLoadFailed(reason);
        }

        @Override
        public void onLoadFailed() {
            loadNext();
        }

        @Override
        public void onAdShowed() {
            if (outerListener != null) outerListener.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            if (outerListener != null) outerListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (outerListener != null) outerListener.onAdClosed();
        }

        @Override
        public void onVideoStart() {
            if (outerListener != null) outerListener.onVideoStart();
        }

        @Override
        public void onVideoFinish() {
            if (outerListener != null) outerListener.onVideoFinish();
        }

        @Override
        public void onRewardFinish() {
            if (outerListener != null) outerListener.onRewardFinish();
        }

        @Override
        public void onAdExposed() {
            if (outerListener != null) outerListener.onAdExposed();
        }

        @Override
        public void onSkippedVideo() {
            if (outerListener != null) outerListener.onSkippedVideo();
        }

        @Override
        public void onAdTick() {
            if (outerListener != null) outerListener.onAdTick();
        }

        @Override
        public void onAdInfoChanged(ShownAdInfo info) {
            if (outerListener instanceof AdPositionListener) ((AdPositionListener) outerListener).onAdInfoChanged(info);
        }

        @Override
        public void onAdErrorDetail(NamedEntry error) {
            if (outerListener instanceof AdPositionListener) ((AdPositionListener) outerListener).onAdErrorDetail(error);
        }
    }
}
