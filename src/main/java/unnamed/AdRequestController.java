package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The request worker of one ad position: it fetches the position's config (AdConfigManager2), has
 * AdChainBuilder build the waterfall/bidding chain for it, runs the chain and shows the ad that the chain picked.
 * The chain reports to {@link #getStatusHolder()}, which records the result here and hands it on to the listener.
 */
public class AdRequestController {
    /** stateBits: a bid price is set (loaders below it are skipped). */
    public static final int FLAG_BID_PRICE = 4;
    /** stateBits: a preload (no show wanted). */
    public static final int FLAG_PRELOAD = 8;
    /** stateBits: bidding loaders under the limit ecpm are filtered. */
    public static final int FLAG_BID_LIMIT = 64;
    /** stateBits: the request may take ads of the shared cache. */
    public static final int FLAG_SHARED_CACHE = 2;
    /** stateBits: the request may take ads of the global (high-ecpm) cache. */
    public static final int FLAG_GLOBAL_CACHE = 256;
    /** stateBits: the request keeps the ads it caches to itself. */
    public static final int FLAG_EXCLUSIVE = 1;
    /** stateBits: the cache numbers this request's entries from 1 (0 stays for the linked loader). */
    public static final int FLAG_OFFSET_INDEX = 16;
    /** stateBits: blocked (the position is off). */
    public static final int FLAG_BLOCKED = 512;

    private final Context context;
    private final TokenHolder tokenHolder;
    private AdDisplayState config;
    private AdPositionListener listener;
    private final AdPositionListener statusHolder;
    private final String logTag;
    private final StringBuilder log = new StringBuilder();
    private final Map<String, Boolean> readyStates = new ConcurrentHashMap<>();
    private final Map<String, Integer> loadCounts = new ConcurrentHashMap<>();
    private final Map<String, RateTableLookup.Result> unitResults = new ConcurrentHashMap<>();
    private final Map<String, Record> positionStates = new ConcurrentHashMap<>();
    private final List<RateTableLookup.Result> rateResults = new CopyOnWriteArrayList<>();
    // told of the chain's result besides the position's listener (AdRequestManager2: the requests of the same source)
    private final List<AdPositionListener> adListeners = new CopyOnWriteArrayList<>();

    private int stateBits;
    private String scene;
    private String sourceKey;
    private String sessionId;
    private PositionConfigBean positionConfig;
    private AdWaterfall chain;
    // the chain whose round has started: a load is one round of its chain
    private AdWaterfall startedChain;
    private AdLoader currentLoader;
    private AdData2 loadResponse;
    private Double bidPrice;
    private Double bidLimitEcpm;
    private Double priorityEcpm;
    private int retryCount;

    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    private boolean showWanted;
    private Activity showActivity;
    private int showPosition = -1;
    private boolean paused;
    private Runnable deferred;
    // a high-eCPM pool item that this request loads, and its load window; a bottom-pool item.
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem poolItem;
    private long poolLoadStart;
    private long poolLoadFinish;
    private BottomAdItemHolder requestConfig;

    public AdRequestController(Context context, TokenHolder tokenHolder) {
        this(context, tokenHolder, new AdDisplayState(), null);
    }

    public AdRequestController(Context context, TokenHolder tokenHolder, AdDisplayState config) {
        this(context, tokenHolder, config, null);
    }

    public AdRequestController(Context context, TokenHolder tokenHolder, AdDisplayState config, AdPositionListener listener) {
        this.context = context;
        this.tokenHolder = tokenHolder;
        this.config = config != null ? config : new AdDisplayState();
        this.listener = listener;
        this.logTag = "AdRequest_" + getPositionId();
        this.statusHolder = new StatusHolder();
    }

    /** A new controller for the same position and display state (the listener is set anew by the caller). */
    public static AdRequestController cloneController(AdRequestController controller) {
        AdRequestController copy = new AdRequestController(controller.context, controller.tokenHolder, controller.config);
        copy.stateBits = controller.stateBits;
        copy.scene = controller.scene;
        copy.bidPrice = controller.bidPrice;
        return copy;
    }

    // ---- identity and settings ----

    public String getPositionId() {
        return tokenHolder != null ? tokenHolder.getToken() : null;
    }

    public String getSlotId() {
        return getPositionId();
    }

    public String getEffectiveSlotId() {
        return getPositionId();
    }

    public String getSourceKey() {
        return sourceKey != null ? sourceKey : getPositionId();
    }

    /** The key under which this position's loaded ads are cached. */
    public String getCacheKey() {
        return getPositionId();
    }

    /** The key of the position's bottom pool (its config's ad pool). */
    public String getPoolKey() {
        return positionConfig != null ? positionConfig.getAdPoolId() : null;
    }

    /** Cached ads may be taken for this request. */
    public boolean isEnabled() {
        return !destroyed && !isBlocked();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLogTag() {
        return logTag;
    }

    public Context getContext() {
        return context;
    }

    public AdDisplayState getConfig() {
        return config;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    /** The listener that the chain and the loaders report to. */
    public AdPositionListener getStatusHolder() {
        return statusHolder;
    }

    public void setAdListener(AdPositionListener listener) {
        this.listener = listener;
    }

    public void addAdListener(AdPositionListener listener) {
        adListeners.add(listener);
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getStateBits() {
        return stateBits;
    }

    public void setStateBits(int bits) {
        stateBits |= bits;
    }

    public void clearStateFlags() {
        stateBits = 0;
    }

    public boolean hasFlag2() {
        return (stateBits & FLAG_SHARED_CACHE) != 0;
    }

    public boolean hasFlag4() {
        return (stateBits & FLAG_BID_PRICE) != 0;
    }

    public boolean hasFlag8() {
        return (stateBits & FLAG_PRELOAD) != 0;
    }

    public boolean hasFlag64() {
        return (stateBits & FLAG_BID_LIMIT) != 0;
    }

    public boolean isFlag256Set() {
        return (stateBits & FLAG_GLOBAL_CACHE) != 0;
    }

    public boolean hasFlag512() {
        return (stateBits & FLAG_BLOCKED) != 0;
    }

    public boolean isExclusive() {
        return (stateBits & FLAG_EXCLUSIVE) != 0;
    }

    public boolean isOffsetIndex() {
        return (stateBits & FLAG_OFFSET_INDEX) != 0;
    }

    public String getGroupKey() {
        return getSourceKey();
    }

    public String getPrimaryId() {
        return getPositionId();
    }

    public String getSecondaryId() {
        return sessionId;
    }

    /** A cached loader may serve this request: it is not shown yet and was loaded for this position. */
    public boolean canAttachLoader(AdLoader loader) {
        return loader != null && !loader.consumed && TextUtils.equals(loader.getPositionId(), getPositionId());
    }

    public boolean isBlocked() {
        return hasFlag512();
    }

    /** The virtual position that the config maps this one to. */
    public String getVirtualPositionId() {
        return positionConfig != null ? positionConfig.getVAdPosId() : null;
    }

    /** A cached ad's bid for this position: the chain loads only slots that can beat its price. */
    public void setBidResult(CachedAdBid bid) {
        setBidPrice(bid != null ? bid.getAmount() : null);
    }

    public Double getBidPrice() {
        return bidPrice;
    }

    /** Loaders whose own ecpm is at or under this price are skipped. */
    public void setBidPrice(Double bidPrice) {
        this.bidPrice = bidPrice;
        if (bidPrice != null) {
            stateBits |= FLAG_BID_PRICE;
        } else {
            stateBits &= ~FLAG_BID_PRICE;
        }
    }

    public Double getBidLimitEcpm() {
        return bidLimitEcpm;
    }

    public void setBidLimitEcpm(Double limit) {
        this.bidLimitEcpm = limit;
        if (limit != null) {
            stateBits |= FLAG_BID_LIMIT;
        } else {
            stateBits &= ~FLAG_BID_LIMIT;
        }
    }

    public Double getPriorityEcpm() {
        return priorityEcpm;
    }

    public void setPriorityEcpm(Double priorityEcpm) {
        this.priorityEcpm = priorityEcpm;
    }

    public boolean hasPriority() {
        return priorityEcpm != null;
    }

    public int getRetryCount() {
        return retryCount;
    }

    // ---- bookkeeping that the chain asks for ----

    public void appendLog(String line) {
        log.append(line).append('\n');
    }

    public String getInfo() {
        return log.toString();
    }

    public void addLoadCount(String unitId) {
        if (unitId == null) {
            return;
        }
        Integer count = loadCounts.get(unitId);
        loadCounts.put(unitId, count == null ? 1 : count + 1);
    }

    public int getLoadCount() {
        int total = 0;
        for (Integer count : loadCounts.values()) {
            total += count;
        }
        return total;
    }

    public int getLoadCount(String unitId) {
        Integer count = unitId != null ? loadCounts.get(unitId) : null;
        return count == null ? 0 : count;
    }

    public void updateReadyState(String unitId, boolean ready) {
        if (unitId != null) {
            readyStates.put(unitId, ready);
        }
    }

    public boolean isStateLoaded(String unitId) {
        return unitId != null && Boolean.TRUE.equals(readyStates.get(unitId));
    }

    /** The chain is ready to load for the unit: its loaders start (a bidding-source dispatcher's and its waterfall's), once a load. */
    public void loadAd(String unitId) {
        if (chain != null && chain != startedChain && !destroyed) {
            startedChain = chain;
            chain.getAdInfo();
            if (showingWaterfall() != chain) {
                showingWaterfall().getAdInfo();
            }
        }
    }

    /** The ad that a preload of this position has ready. */
    public AdLoader getPreloadedLoader() {
        return currentLoader != null && currentLoader.isReady() ? currentLoader : null;
    }

    public void recordRequest(String unitId) {
        appendLog("request " + unitId);
    }

    /** A loaded ad that the chain does not show now is kept in the cache under the key. */
    public void registerLoader(String key, AdLoader loader) {
        AbstractAdCache.getScorer().registerLoader(key, loader);
    }

    /** The rate (price band) that the chain found for a unit. */
    public void updateResult(String unitId, RateTableLookup.Result result) {
        if (unitId != null && result != null) {
            unitResults.put(unitId, result);
        }
    }

    public RateTableLookup.Result getResult(String unitId) {
        return unitId != null ? unitResults.get(unitId) : null;
    }

    /** A cached loader for the key and unit (taken out of the cache when {@code count} > 0). */
    public AdLoader createLoader(String key, String unitId, int count) {
        return AbstractAdCache.getScorer().getCachedLoader(key, unitId, getPositionId(), count > 0);
    }

    /** The chain's best loader: with {@code remove}, one is taken off the chain's waiting list. */
    public AdLoader selectBestLoader(boolean ready, boolean remove) {
        if (chain == null) {
            return null;
        }
        AdLoader best = chain.findFirst(remove);
        return best != null && (!ready || best.isReady()) ? best : null;
    }

    /** The loader was already shown (or there is none): it cannot be shown for this request. */
    public boolean isLoaderUsed(String key, AdLoader loader) {
        return loader == null || loader.isShown();
    }

    public void setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Measurement's state of this request: active while loading, done when loaded, idle else. */
    public int getLoadState() {
        return loading ? Measurement.STATE_ACTIVE : loaded ? Measurement.STATE_DONE : Measurement.STATE_IDLE;
    }

    public boolean isLoadInProgress() {
        return loading;
    }

    public boolean isSlotReady() {
        return loaded && !destroyed;
    }

    public AdWaterfall getFirstWaterfall() {
        return chain;
    }

    /** The state record of one unit of this position (AdPositionLoader reads and marks it); made on first ask. */
    public Record getPositionState(String unitId) {
        return positionStates.computeIfAbsent(unitId, k -> new Record());
    }

    // ---- load ----

    /** Loads the position's ad: config, then chain. */
    public void startLoading() {
        if (destroyed) {
            return;
        }
        if (loaded && findLoader() != null) {
            if (!hasFlag8()) {
                showWanted = true;
                deliverShow();
            }
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        loaded = false;
        if (TextUtils.isEmpty(getPositionId())) {
            onChainFailed("position id empty");
            return;
        }
        // a pool's request loads the list that the pool hands in
        PositionConfigBean pool = poolItem != null ? poolItem : requestConfig != null ? requestConfig.getConfigItem() : null;
        if (pool != null) {
            ThreadUtils2.postToMain(() -> onConfigLoaded(pool));
            return;
        }
        Measurement measurement = new Measurement();
        Measurement.setDescription(measurement, getPositionId());
        Measurement.setSource(measurement, new AdLoadListener() {
            @Override
            public void onSuccess(PositionConfigBean response) {
                ThreadUtils2.postToMain(() -> onConfigLoaded(response));
            }

            @Override
            public void onError(int code, String message) {
                ThreadUtils2.postToMain(() -> onChainFailed(message));
            }
        });
        AdConfigManager2.getInstance(context).loadConfig(measurement);
    }

    /** Loads the high-eCPM pool item's list, with the pool's load window. */
    public void setConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long loadStart, long loadFinish) {
        this.poolItem = item;
        this.poolLoadStart = loadStart;
        this.poolLoadFinish = loadFinish;
        startLoading();
    }

    /** A bottom-pool item: the request preloads its ad into the pool. */
    public void setRequestConfig(BottomAdItemHolder holder) {
        this.requestConfig = holder;
        load();
    }

    /** Loads as a preload: the ad is kept, not shown. */
    public void load() {
        stateBits |= FLAG_PRELOAD;
        startLoading();
    }

    /** The listener of the load that follows (the pool's setConfig, or startLoading). */
    public void loadAdWithListener(AdPositionListener listener) {
        this.listener = listener;
    }

    /** Drops what is loaded and loads again. */
    public void reloadAd() {
        retryCount++;
        refreshLoader();
        startLoading();
    }

    public void onConfigLoaded(PositionConfigBean bean) {
        if (destroyed) {
            return;
        }
        if (bean == null || bean.isEmpty()) {
            onChainFailed("no ad config");
            return;
        }
        positionConfig = bean;
        AdChainBuilder.LoadParams params = new AdChainBuilder.LoadParams();
        params.positionName = bean.getAdPosName();
        params.bidding = bean.isBidStrategy();
        params.context = context;
        params.positionConfig = bean;
        params.requestParams = this;
        params.adListener = tokenHolder;
        params.startTime = SystemClock.uptimeMillis();
        params.sceneId = scene;
        if (chain != null) {
            chain.destroy();
        }
        chain = AdChainBuilder.buildAdChain(params);
        if (chain == null) {
            onChainFailed("no loader");
            return;
        }
        chain.startLoading();
        loadAd(chain.getUnitId());
    }

    private void onChainLoaded() {
        loading = false;
        loaded = true;
        AdLoader best = findLoader();
        if (best != null) {
            currentLoader = best;
            AdData2 data = new AdData2();
            data.setPrice(best.getEcpm());
            data.setSourceName(best.getSourceName());
            data.setPlacementId(best.placementId);
            data.setSourceType(best.getSourceType());
            data.setLoaded(true);
            loadResponse = data;
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
        for (AdPositionListener l : adListeners) l.onAdLoaded();
        deliverShow();
    }

    private void onChainFailed(String reason) {
        loading = false;
        loaded = false;
        showWanted = false;
        if (listener != null) {
            listener.onAdFailed(reason);
        }
        for (AdPositionListener l : adListeners) l.onAdFailed(reason);
    }

    // ---- show ----

    /** Shows the loaded ad in the activity at a page position (-1: none); loads first when nothing is ready. */
    public void loadAdForActivity(Activity activity, int position) {
        showActivity = activity;
        showPosition = position;
        showWanted = true;
        stateBits &= ~FLAG_PRELOAD;
        if (loaded && findLoader() != null) {
            deliverShow();
        } else {
            startLoading();
        }
    }

    /** The chain has an ad for the slot: show it now when a show is waiting. */
    public void showSlotAd(String slotId) {
        if (showWanted) {
            deliverShow();
        }
    }

    private void deliverShow() {
        if (!showWanted || chain == null || paused) {
            if (paused && showWanted) {
                deferred = this::deliverShow;
            }
            return;
        }
        Activity activity = showActivity;
        if (activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }
        showWanted = false;
        AdLoader showing = findLoader();
        if (showing != null) {
            currentLoader = showing;
        }
        if (isBiddingChain()) {
            // the bidding dispatcher has picked the best priced ad of its bids and its waterfall: that one shows
            if (showing != null) {
                showing.show(activity, showPosition);
            }
        } else {
            showingWaterfall().show(activity, showPosition);
        }
        loaded = false;
    }

    /** The waterfall that shows: a bidding-source dispatcher at the head hands the show to the waterfall it feeds. */
    private AdWaterfall showingWaterfall() {
        if (chain instanceof AbstractAdDispatcher && ((AbstractAdDispatcher) chain).getCallback() != null) {
            return ((AbstractAdDispatcher) chain).getCallback();
        }
        return chain;
    }

    private boolean isBiddingChain() {
        return chain instanceof AbstractAdDispatcher && ((AbstractAdDispatcher) chain).bidding;
    }

    /** The best ready loader of the chain (a bidding dispatcher's pick first), or null. */
    public AdLoader findLoader() {
        if (chain == null) {
            return null;
        }
        AdLoader best = isBiddingChain() ? chain.findFirst(false) : null;
        if (best == null) {
            best = showingWaterfall().findFirst(false);
        }
        if (best == null && showingWaterfall() != chain) {
            best = chain.findFirst(false);
        }
        return best != null ? best : currentLoader != null && currentLoader.isValid() && !currentLoader.consumed ? currentLoader : null;
    }

    public AdData2 getLoadResponse() {
        return loadResponse;
    }

    // ---- host life ----

    public void load(Activity activity, AdDisplayState config) {
        this.showActivity = activity;
        if (config != null) {
            this.config = config;
        }
    }

    public void refresh(Activity activity) {
        if (showActivity == activity) {
            showActivity = null;
        }
    }

    /** Pause: shows wait until {@link #runDeferred()}. */
    public void handleAdClosed() {
        paused = true;
    }

    public void runDeferred() {
        paused = false;
        Runnable task = deferred;
        deferred = null;
        if (task != null) {
            task.run();
        }
    }

    /** Drops the chain and its loaders. */
    public void refreshLoader() {
        if (chain != null) {
            chain.destroy();
            chain = null;
        }
        currentLoader = null;
        loadResponse = null;
        loaded = false;
        loading = false;
    }

    public void destroy() {
        refreshLoader();
        destroyed = true;
        listener = null;
    }

    /** Records the chain's result on the controller and hands every event on to the position's listener. */
    private final class StatusHolder implements AdPositionListener {
        @Override
        public void onAdLoaded() {
            onChainLoaded();
        }

        @Override
        public void onAdFailed(String reason) {
            onChainFailed(reason);
        }

        @Override
        public void onAdShowed() {
            // the shown ad's price goes to the trackers (ARPU, revenue, counts)
            AdReportDispatcher.getInstance().dispatchLoaded(currentLoader);
            // the risk check of the riskShowEcpm config: a shown ad's ecpm at or above it reloads risky cached ads
            if (currentLoader != null) AdRiskController.processAds(context, currentLoader.getEcpm());
            if (listener != null) listener.onAdShowed();
        }

        @Override
        public void onAdExposed() {
            if (listener != null) listener.onAdExposed();
        }

        @Override
        public void onAdClicked() {
            if (listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) listener.onAdClosed();
        }

        @Override
        public void onAdHidden() {
            if (listener != null) listener.onAdHidden();
        }

        @Override
        public void onRewardFinish() {
            if (listener != null) listener.onRewardFinish();
        }

        @Override
        public void onVideoFinish() {
            if (listener != null) listener.onVideoFinish();
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
        }

        @Override
        public void onAdCacheHit() {
            if (listener != null) listener.onAdCacheHit();
        }

        @Override
        public void onAdInfoChanged(ShownAdInfo info) {
            if (listener != null) listener.onAdInfoChanged(info);
        }

        @Override
        public void onAdErrorDetail(NamedEntry error) {
            if (listener != null) listener.onAdErrorDetail(error);
        }

        @Override
        public void onEntryChanged(NamedEntry entry) {
            if (listener != null) listener.onEntryChanged(entry);
        }
    }

    /** One step of a request on the controller: refresh its state before a new round, and take a found price. */
    public static class RequestTask {
        private final AdRequestController controller;

        public RequestTask(AdRequestController controller) {
            this.controller = controller;
        }

        public void refresh() {
            if (controller != null) {
                controller.readyStates.clear();
            }
        }

        /** The best price found in this round, of which platform and unit. */
        public void updateEcpm(double price, String platform, String unitId) {
            if (controller != null && price > 0) {
                controller.priorityEcpm = price;
                controller.sourceKey = platform;
                controller.appendLog(platform + ":" + unitId + "=" + price);
            }
        }

        public boolean isLoaded() {
            return controller != null && controller.isLoaded();
        }

        /** A rate found in this round. */
        public void addCallback(RateTableLookup.Result result) {
            if (controller != null && result != null) {
                controller.rateResults.add(result);
            }
        }
    }
}
