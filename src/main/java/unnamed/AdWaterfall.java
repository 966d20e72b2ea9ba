/*
 * Keeps an ordered, doubly linked chain of ad loaders for one unit and drives their loading, the
 * reuse of already loaded ads, and bid pricing. The constructor fills the fields once from the
 * settings. addLoader, moveToHead, attachFirst and unlink reshape the chain through head, tail and
 * the loaders' prev and next links, and removeNode hands a loader owned by another waterfall back
 * to that owner. Loads are posted to the main thread and guarded by the loader's loadStarted flag
 * before the subclass's doLoad or doLoadSync runs. tryLoad can replace the chain with a single
 * loader taken from a shared cache, while applyBidResults turns a price map into rate results
 * spread over the chain, the request controller and the parent waterfalls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Subclasses decide how loaders start, finish, are found and are shown; this base holds the chain,
 * the shared state and the helpers they call.
 */
public abstract class AdWaterfall {
    /**
     * Passed to RateTableLookup.lookupResult together with position and scene, and read through
     * getIndex.
     */
    private final int index;

    public boolean started;

    /**
     * First loader of the chain; null means the chain is empty, which isEmpty, indexOf and
     * clearHead test.
     */
    public AdLoader head;
    /**
     * Last loader; addLoader appends after it, so it has to be non-null whenever head is.
     */
    public AdLoader tail;
    /**
     * Only mode 0 makes applyBidResults apply a rate result to every loader in the chain.
     */
    public final int mode;
    public final int position;
    /**
     * Kept here only through setTimeout and getTimeout.
     */
    public long timeout;
    public boolean initialized;

    /**
     * Copies the settings once. request comes from settings.getInfo() and is dereferenced right
     * away for the slot id and log tag, so the settings must carry a non-null one. enabled is a
     * copy of the global flag taken at construction and does not follow later changes.
     */
    public AdWaterfall(AdChainSettings settings) {
        request = settings.getInfo();
        unitId = settings.getSummary();
        mode = settings.getSize();
        placement = settings.getTitle();
        sourceKey = settings.getTag();
        slotId = request.getSlotId();
        dispatcher = settings.getListener();
        config = settings.getMode();
        context = settings.getContext();
        index = settings.getIndex();
        strategy = settings.getConfig();
        maxDepth = settings.getLevel();
        initialized = false;
        tag = request.getLogTag() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        candidates = new ArrayList<>();
        enabled = GlobalConfigManager.getInstance().isEnabled();
        log = new StringBuffer();
        parallel = settings.isVisible();
        verbose = settings.isEnabled();
        scene = settings.getUrl();
        position = settings.getPriority();
        prepared = false;
    }

    /**
     * Looks at no parent despite its name: true only when a request controller exists and reports
     * a loaded state for this unitId.
     */
    public boolean isParentReady() {
        long start = System.currentTimeMillis();
        boolean ready = this.getRequest() != null && this.getRequest().isStateLoaded(this.unitId);

        long elapsed = (System.currentTimeMillis() - start);
        // The timing check around each method body prints only when the elapsed milliseconds
        // exceed this fixed constant; it never changes what the method returns.
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public String getUnitId() {
        long start = System.currentTimeMillis();
        String result = this.unitId;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The start is handed to loadNow through ThreadUtils2.dispatchToMain rather than done inside
     * this call.
     */
    public void loadInBackground(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(() -> this.loadNow(adLoader), false);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadNow(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // loadStarted makes a repeated call for the same loader a no-op, so a loader queued twice
        // starts once.
        if (adLoader.loadStarted) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // onLoadStart runs before the flag is set and doLoadSync after it, so the start callback
        // still sees loadStarted as false.
        adLoader.onLoadStart();
        adLoader.loadStarted = true;
        doLoadSync(adLoader);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same main-thread hand-off as loadInBackground, but it ends in loadAndNotify, which runs
     * doLoad and may record a bid.
     */
    public void loadAndNotifyAsync(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(() -> this.loadAndNotify(adLoader), false);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAndNotify(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        if (adLoader.loadStarted) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.onLoadStart();
        adLoader.loadStarted = true;
        doLoad(adLoader);
        // With reporting on, a bid entry is recorded right after doLoad returns, using the
        // loader's position, request, source, ad type, ecpm and session plus the current time;
        // both false flags go to BidRecordCache as they are.
        if (this.reportEnabled) {
            BidRecordCache.getInstance().recordBid(false, adLoader.getStatistics().getPositionId(), adLoader.getRequestId(), adLoader.getStatistics().getSourceType(), adLoader.getSourceId(), adLoader.getAdType(), adLoader.getEcpm(), adLoader.getStatistics().getSessionId(), false, System.currentTimeMillis());
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlinks the loader when this waterfall owns it and delegates to the owning waterfall
     * otherwise; when the loader has no owner but still has links, it only appends to the log.
     */
    private void removeNode(AdLoader adLoader, boolean destroy) {
        long start = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdWaterfall owner = adLoader.getWaterfall();
        if (owner == this) {
            AdLoader current = this.head;
            if (adLoader != current) {
                // Walks from head; current ends either at the loader itself or at null when the
                // loader is not in this chain.
                while (current != null && current != adLoader) {
                    current = current.getNext();
                }
                if (current == this.head) {
                    current = null;
                }
            }
            if (current != null) {
                // There are three cases: removing the head advances head; removing the tail moves
                // tail back and ends the list at the previous loader; a middle loader has its two
                // neighbours joined to each other.
                if (current == this.head) {
                    this.head = current.getNext();
                } else if (current == this.tail) {
                    this.tail = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                // The removed loader's own links are cleared, so a later walk that starts from it
                // stops at once.
                current.setPrev(null);
                current.setNext(null);
            }
            // destroy applies to a loader owned here even when the walk did not find it in the
            // chain.
            if (destroy) {
                adLoader.destroy();
            }
        } else if (owner != null) {
            // the loader belongs to another waterfall, let that one unlink it
            owner.removeNode(adLoader, destroy);
        } else if (adLoader.getPrev() != null || adLoader.getNext() != null) {
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sorts ascending by priority, then weight, then order, with null placed before any loader.
     * Two non-null loaders never compare equal: when priority, weight and order all match, the
     * result is -1. Example: priorities 2 and 5 give -1, and equal priorities with weights 3 and 1
     * give 1.
     */
    public int compareLoaders(AdLoader o1, AdLoader o2) {
        long start = System.currentTimeMillis();
        if (o1 == null || o2 == null) {
            if (o1 != null && o2 == null) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            if (o1 == null && o2 != null) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (o1.getPriority() == o2.getPriority()) {
            if (o1.getWeight() == o2.getWeight()) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return o1.getOrder() > o2.getOrder() ? 1 : -1;
            }
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return o1.getWeight() > o2.getWeight() ? 1 : -1;
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return o1.getPriority() > o2.getPriority() ? 1 : -1;
    }

    /**
     * Appends each source id followed by a fixed text, from `from` through `to` inclusive; when
     * `to` is never met, the walk runs to the end of the chain.
     */
    public void logChain(AdLoader from, AdLoader to) {
        long start = System.currentTimeMillis();
        for (AdLoader current = from; current != null; current = current != to ? current.getNext() : null) {
            this.log.append(current.getSourceId());
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries to serve this request from an ad that is already loaded instead of running the chain,
     * and returns true only when the chain was replaced by that single loader. It returns false at
     * once when there is no request controller or the controller is disabled, and also when the
     * cached loader already belongs to this request.
     */
    public boolean tryLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoader cached = null;
        if (this.request != null) {
            if (!this.request.isEnabled()) {
                LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Looks up the scorer cache by the request's cache key, position id and source key;
            // the trailing false is passed through unchanged.
            cached = AbstractAdCache.getScorer().getCachedLoader(this.request.getCacheKey(), this.request.getPositionId(), this.request.getSourceKey(), false);
            if (cached != null) {
                // A cached loader from another request can be adopted. With no loader in hand it
                // is taken outright; with one in hand, only when that loader's priority is lower
                // than the cached one's.
                if (cached.getRequestController() != this.request) {
                    LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (adLoader == null) {
                        // getLoader is a separate call from getCachedLoader and can still return
                        // null; in that case the method falls through to false.
                        AdLoader taken = AbstractAdCache.getScorer().getLoader(this.request.getCacheKey(), this.request.getPositionId(), this.request.getSourceKey());
                        if (taken != null) {
                            LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            this.attachFirst(taken);
                            this.loaded = true;
                            long elapsed = (System.currentTimeMillis() - start);
                            if(elapsed > 1706697265839L){
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } else if (adLoader.getPriority() < cached.getPriority()) {
                        LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdLoader taken = AbstractAdCache.getScorer().getLoader(this.request.getCacheKey(), this.request.getPositionId(), this.request.getSourceKey());
                        if (taken != null) {
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // The displaced loader leaves the chain but is kept: it is registered
                            // under slotId with this request, and with its own request controller
                            // under its cache key, before the taken loader becomes the only chain
                            // member. Unlike the two other adoption paths, this one leaves loaded
                            // unchanged.
                            this.removeLoader(adLoader);
                            this.recordLoader(this.slotId, adLoader);
                            if (adLoader.getRequestController() != null) {
                                adLoader.getRequestController().registerLoader(adLoader.getCacheKey(), adLoader);
                            }
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            this.attachFirst(taken);
                            long elapsed = (System.currentTimeMillis() - start);
                            if(elapsed > 1706697265839L){
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // When the scorer cache has nothing, the shared pool is tried, but only if the
                // pool manager allows this position's configuration and no loader was passed in.
                boolean allowed = AdPoolManager.getInstance().isAdSourceAllowed(this.request.getPositionId(), AdPositionCache.getPositionConfig(this.request.getPositionId()));
                if (adLoader == null && allowed) {
                    LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    cached = AbstractAdCache.getDispatcher().getCachedLoader(this.request.getPoolKey());
                    if (cached != null) {
                        LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.getPositionId());
                        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        this.attachFirst(cached);
                        this.loaded = true;
                        long elapsed = (System.currentTimeMillis() - start);
                        if(elapsed > 1706697265839L){
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!allowed) {
                    // A refused position is only logged; the method then returns false.
                    LogUtil.debugChunked(this.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.request.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public AdRequestController getRequest() {
        long start = System.currentTimeMillis();
        AdRequestController result = this.request;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean initialized() {
        long start = System.currentTimeMillis();
        boolean result = this.initialized;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Appends at the tail and adopts the loader. Its owner becomes this waterfall, its index
     * becomes its step count from head, and its state listener points at onLoaderFinished.
     * Example: adding to a chain of two loaders gives index 2.
     */
    public void addLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            this.head = adLoader;
        } else {
            // Relies on tail being non-null whenever head is.
            this.tail.setNext(adLoader);
            adLoader.setPrev(this.tail);
        }
        this.tail = adLoader;
        adLoader.setWaterfall(this);
        adLoader.setIndex(this.indexOf(adLoader));
        adLoader.setStateListener(this::onLoaderFinished);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops only the head reference. tail and the loaders' links stay as they were, so isEmpty
     * turns true while tail may still hold a loader.
     */
    public void clearHead(boolean destroy) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        if (adLoader == null) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (destroy) {
            adLoader.destroy();
        }
        this.head = null;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Selection is left to AdSelector with this placement and request controller; current and
     * force pass through unchanged.
     */
    public AdLoader findNext(AdLoader current, boolean force) {
        long start = System.currentTimeMillis();
        AdLoader result = AdSelector.selectAd(this.placement, this.request, current, force);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Compares by identity with the subclass's findFirst(false); a null loader never counts as
     * first.
     */
    public boolean isFirst(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoader first = this.findFirst(false);
        boolean result = first != null && first == adLoader;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null for a null or empty list, and also when no candidate has loadSucceeded. The
     * comparisons are strict, so among fully tied loaders the earliest in the list stays. Example:
     * equal priorities 5 and 5 with weights 1 and 2 pick the second.
     */
    public AdLoader pickBest(List<AdLoader> list) {
        long start = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        for (AdLoader candidate : list) {
            // only loaded candidates count; higher priority, then weight, then order wins
            if (candidate.loadSucceeded && (best == null || best.getPriority() < candidate.getPriority() || best.getPriority() == candidate.getPriority() && (best.getWeight() < candidate.getWeight() || best.getWeight() == candidate.getWeight() && best.getOrder() < candidate.getOrder()))) {
                best = candidate;
            }
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public String getPlacement() {
        long start = System.currentTimeMillis();
        String result = this.placement;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The loader argument is not read. The request controller records a request for unitId and
     * must not be null here.
     */
    public void releaseRequest(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.getRequest().recordRequest(this.unitId);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first loader from head whose loadFinished is false, or null for an empty or
     * fully finished chain.
     */
    public AdLoader nextUnfinished() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        while (adLoader != null && adLoader.loadFinished) {
            adLoader = adLoader.getNext();
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /** Takes the loader off this waterfall; its ad stays (every caller caches, shows or returns it). */
    public void removeLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.unlink(adLoader, false);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as findLoader with its second flag false.
     */
    public AdLoader pollLoader(boolean ready) {
        long start = System.currentTimeMillis();
        AdLoader result = this.findLoader(ready, false);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Turns a map from key to price into rate results. Negative prices are left out of the maximum
     * and the average, and the highest price names bestKey. Example: {a:2.0, b:4.0, c:-1.0} gives
     * count 2, sum 6.0, maxPrice 4.0, bestKey b and average 3.0. The caller's map also gains one
     * extra entry that holds this average.
     */
    public void applyBidResults(Map<String, Double> map, AdWaterfall adWaterfall) {
        long start = System.currentTimeMillis();
        // bestKey keeps this default when no price is above zero, because maxPrice starts at 0.0
        // and only a strictly higher price replaces it.
        String bestKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdRequestController.RequestTask requestTask = new AdRequestController.RequestTask(this.request);
        double maxPrice;
        RateTableLookup.Result result;
        double average;
        Map<String, RateTableLookup.Result> resultByKey;
        if (map.size() > 0) {
            resultByKey = new HashMap<>();
            maxPrice = 0.0;
            double sum = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                double price = entry.getValue();
                String key = entry.getKey();
                if (price < 0.0) continue;
                count++;
                if (maxPrice < price) {
                    bestKey = key;
                    maxPrice = price;
                }
                sum += price;
            }
            // The sum test also guards the division: when every price is negative, count is 0 and
            // average stays 0.0.
            if (sum > 0.0) {
                average = sum / count;
            } else {
                average = 0.0;
            }
            // The entry is added before the second loop, so the average is looked up and stored
            // like any other key.
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), average);
            result = null;
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                String key = entry.getKey();
                String displayKey;
                // displayKey is used only for the log text; lookups and the result map keep the
                // raw key.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    displayKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    displayKey = key;
                }
                RateTableLookup.Result keyResult;
                // Without a waterfall argument no lookup happens, and every key maps to null.
                if (adWaterfall != null) {
                    double price = entry.getValue();
                    boolean missingPrice = false;
                    // a negative price falls back to the highest one
                    if (price < 0.0) {
                        missingPrice = true;
                        price = maxPrice;
                    }
                    LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.scene + StringDecoder2.decode(new byte[]{}, new byte[]{}) + displayKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The rate is looked up by this waterfall's position, scene and index,
                    // together with the price and the key.
                    keyResult = RateTableLookup.lookupResult(this.position, this.scene, this.index, price, key);
                    // bestKey's lookup becomes the result when it is not null; otherwise the
                    // lookup of another key can fill result while it is still null.
                    if (result == null || key.equals(bestKey)) {
                        result = keyResult;
                    }
                    if (keyResult == null) {
                        LogUtil.warn(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.scene + StringDecoder2.decode(new byte[]{}, new byte[]{}) + displayKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // A missing rate is reported against the waterfall argument's placement,
                        // not this one's.
                        GlobalConfigManager.getInstance().reportPosition(adWaterfall.getPlacement());
                    } else {
                        // Every found result carries the same maxPrice, average and bestKey; label
                        // is set only when the price was borrowed from the maximum.
                        keyResult.from = maxPrice;
                        keyResult.to = average;
                        keyResult.title = bestKey;
                        if (missingPrice) {
                            keyResult.label = bestKey;
                        }
                        LogUtil.info(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.scene + StringDecoder2.decode(new byte[]{}, new byte[]{}) + displayKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + keyResult.describe());
                        requestTask.addCallback(keyResult);
                    }
                } else {
                    keyResult = null;
                }
                resultByKey.put(key, keyResult);
            }
            // In mode 0, each chain loader gets the result for its ad source's id, or a new result
            // built from scene, maxPrice, average and bestKey when no result was found.
            if (this.mode == 0) {
                for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
                    RateTableLookup.Result loaderResult = resultByKey.get(adLoader.getAdSource().getId());
                    if (loaderResult == null) {
                        loaderResult = RateTableLookup.Result.create(this.scene, maxPrice, average, bestKey);
                    }
                    adLoader.applyRate(loaderResult, null);
                }
            }
        } else {
            average = 0.0;
            result = null;
            resultByKey = null;
            maxPrice = 0.0;
        }
        // resultMap becomes null when the price map was empty.
        this.resultMap = resultByKey;
        // A null result is replaced by one from create before it is handed to the request
        // controller's updateResult for unitId.
        if (result == null) {
            result = RateTableLookup.Result.create(this.scene, maxPrice, average, bestKey);
        }
        if (this.getRequest() != null) {
            this.getRequest().updateResult(this.unitId, result);
        }
        // Walks from the argument waterfall up through its parents and gives each the same result
        // map. Only the parents, not the argument itself, are checked for PositionAdLoader and
        // given the chosen result.
        AdWaterfall current = adWaterfall;
        while (current != null) {
            current.resultMap = resultByKey;
            current = current.parent;
            if (current instanceof PositionAdLoader) {
                ((PositionAdLoader) current).adResult = result;
            }
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getPrepared() {
        long start = System.currentTimeMillis();
        boolean result = this.prepared;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts loading only on a waterfall with no parent, and only when isAcyclic finds no loader
     * that fails checkLoader.
     */
    public void startRoot() {
        long start = System.currentTimeMillis();
        if (this.parent == null && this.isAcyclic()) {
            LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.startLoading();
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getMode() {
        long start = System.currentTimeMillis();
        int result = this.mode;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader peekFirst() {
        long start = System.currentTimeMillis();
        AdLoader result = this.findFirst(true);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Does not search the chain: it asks the request controller to create a loader for the key,
     * this unitId and the count.
     */
    public AdLoader findLoaderByKey(String key, int count) {
        long start = System.currentTimeMillis();
        AdLoader result = this.request.createLoader(key, this.unitId, count);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        boolean result = this.head == null;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True when every loader has finished and none succeeded. An empty chain counts as idle, and a
     * single loaded loader makes the result false.
     */
    public boolean isIdle() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (!adLoader.loadFinished) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (adLoader.loadSucceeded) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            adLoader = adLoader.getNext();
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Walks from head and keeps the loaders already seen. It returns false as soon as a loader
     * fails checkLoader. A repeated loader ends the walk after the log is reported, and the method
     * still returns true.
     */
    public boolean isAcyclic() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        Set<AdLoader> visited = new HashSet<>();
        while (adLoader != null) {
            if (!this.checkLoader(adLoader)) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (visited.contains(adLoader)) {
                // a loop was found: report it and cut the chain in front of the repeated loader
                this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                this.logChain(this.head, adLoader);
                this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The cut clears the next link of the repeated loader's prev neighbour.
                AdLoader previous = adLoader.getPrev();
                if (previous != null) {
                    previous.setNext(null);
                }
                AdReporter.reportIntAndString(1, this.log.toString());
                // A null loader ends the while loop at its next test.
                adLoader = null;
                continue;
            }
            visited.add(adLoader);
            adLoader = adLoader.getNext();
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Counts steps from head, so head is 0. An empty chain gives -1, and a loader that is not in
     * the chain gives the chain's length.
     */
    public int indexOf(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoader current = this.head;
        if (current == null) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        int n = 0;
        while (current != null && current != adLoader) {
            current = current.getNext();
            ++n;
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Registers the loader under the given key with this waterfall's request controller.
     */
    public void recordLoader(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.request.registerLoader(key, adLoader);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int result = this.index;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True when every loader ahead of the given one has finished and none of them holds a loaded,
     * unconsumed ad; the walk also stops before a loader whose order is greater than the given
     * one's. It expects a non-empty chain, because head is read without a null check. Example:
     * with orders 1, 3, 2 and target order 2, the finished, failed head is checked, then order 3 >
     * 2 stops the walk and the result is true.
     */
    public boolean allBeforeFinished(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoader current = this.head;
        while (current != adLoader) {
            if (!current.loadFinished) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (current.loadSucceeded && !current.consumed) {
                long elapsed = (System.currentTimeMillis() - start);
                if(elapsed > 1706697265839L){
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            current = current.getNext();
            if (current == null || current.getOrder() > adLoader.getOrder()) {
                break;
            }
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Called by startRoot once the chain has passed isAcyclic.
     */
    public abstract void startLoading();

    public abstract void onFinished();

    public abstract boolean isReady();

    public abstract void show(Activity activity, int position);

    /**
     * isFirst calls it with false, and peekFirst calls it with true.
     */
    public abstract AdLoader findFirst(boolean requireLoaded);

    /**
     * Run by loadAndNotify after loadStarted is set, and by onLoaderFinished without that guard.
     */
    public abstract void doLoad(AdLoader adLoader);

    /**
     * Run by loadNow after loadStarted is set.
     */
    public abstract void doLoadSync(AdLoader adLoader);

    /**
     * Clears only started and loaded; the chain, finished and destroyed stay as they are.
     */
    public void reset() {
        this.started = false;
        this.loaded = false;
    }

    /** Starts the loads of this waterfall's loaders. */
    public abstract void getAdInfo();

    /** Takes the loader out of the list and keeps it for the key (the ad stays loaded for a later show). */
    public void moveToTail(String key, AdLoader adLoader) {
        this.unlink(adLoader, false);
        this.recordLoader(key, adLoader);
    }

    /** A loader of this waterfall has finished loading: it is handled on the main thread. */
    public void onLoaderFinished(AdLoader adLoader) {
        // Unlike loadAndNotify, this runs doLoad without the loadStarted guard and without a bid
        // record.
        ThreadUtils2.dispatchToMain(() -> this.doLoad(adLoader), false);
    }

    public boolean getReportEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.reportEnabled;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The parent must be of the same runtime class as this waterfall; otherwise an
     * IllegalArgumentException is thrown and parent keeps its old value. A null argument fails
     * with a NullPointerException at getClass.
     */
    public void setParent(AdWaterfall adWaterfall) {
        long start = System.currentTimeMillis();
        if (adWaterfall.getClass() != this.getClass()) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }
        this.parent = adWaterfall;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts by following next links from head.
     */
    public int countLoaders() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        int n = 0;
        while (adLoader != null) {
            adLoader = adLoader.getNext();
            ++n;
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Logs the source id and order, then removes the loader through removeNode, which hands it to
     * its owner when that owner is another waterfall.
     */
    public void unlink(AdLoader adLoader, boolean destroy) {
        long start = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.removeNode(adLoader, destroy);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Validity is left to the loader's isValid; isAcyclic stops at the first loader that fails it.
     */
    public boolean checkLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean result = adLoader.isValid();
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Makes the loader the whole chain, as both head and tail; the earlier loaders are dropped
     * from this waterfall without being unlinked or destroyed. A loader owned elsewhere is first
     * removed through its owner and then given this waterfall as its owner.
     */
    public void attachFirst(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getWaterfall() != this) {
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setWaterfall(this);
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Selection is left to the request controller's selectBestLoader, with both flags passed
     * through.
     */
    public AdLoader findLoader(boolean ready, boolean remove) {
        long start = System.currentTimeMillis();
        AdLoader result = this.request.selectBestLoader(ready, remove);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Request controller for this waterfall; releaseRequest, findLoaderByKey, recordLoader and
     * findLoader use it without a null check.
     */
    public final AdRequestController request;
    /**
     * Key under which the request controller keeps this waterfall's loaded state, requests and
     * results.
     */
    public String unitId;
    public final String sourceKey;
    /**
     * Taken from the request at construction; tryLoad registers a displaced loader under it.
     */
    public final String slotId;
    /**
     * Passed to AdSelector for selection.
     */
    public final String placement;
    @Nullable
    public AdPositionListener dispatcher;
    public String tag;
    public final Context context;
    public final AdDisplayState config;
    public String logPrefix;
    /**
     * Set through setParent; destroy cascades up this link.
     */
    public AdWaterfall parent;
    public AdChainSettings.Revision strategy;
    /**
     * Created empty by the constructor.
     */
    public List<AdLoader> candidates;
    public int maxDepth;
    public boolean enabled;

    /**
     * Always returns null.
     */
    public AdLoaderPair getOptions() {
        long start = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setTimeout(long t) {
        long start = System.currentTimeMillis();
        this.timeout = t;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps no reference to the observer.
     */
    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimeout() {
        long start = System.currentTimeMillis();
        long result = this.timeout;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Like findNext, but asks AdSelector for several ads; the trailing false is passed as it is.
     */
    public AdLoader[] findAll(AdLoader current, boolean force) {
        long start = System.currentTimeMillis();
        AdLoader[] result = AdSelector.selectBestAds(this.placement, this.request, current, force, false);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Puts the loader at the front. A loader already at head is left alone; any other is unlinked
     * from its owner, linked before the current head and adopted, and its index is recomputed,
     * which gives 0.
     */
    public void moveToHead(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adLoader.getOrder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adLoader == this.head) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.unlink(adLoader, false);
        if (this.head != null) {
            this.head.setPrev(adLoader);
            adLoader.setNext(this.head);
            // When the old head was the only loader left, tail is set to it, so the two-loader
            // list ends at it.
            if (this.head.getNext() == null) {
                this.tail = this.head;
            }
        } else {
            // An empty chain makes the loader both head and tail.
            adLoader.setPrev(null);
            adLoader.setNext(null);
            this.tail = adLoader;
        }
        this.head = adLoader;
        adLoader.setWaterfall(this);
        adLoader.setIndex(this.indexOf(adLoader));
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdWaterfall getParent() {
        long start = System.currentTimeMillis();
        AdWaterfall result = this.parent;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getFinished() {
        long start = System.currentTimeMillis();
        boolean result = this.finished;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getLoaded() {
        long start = System.currentTimeMillis();
        boolean result = this.loaded;
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Marks this waterfall destroyed and drops its dispatcher, then destroys every ancestor
     * through parent; nothing below this waterfall is touched.
     */
    public void destroy() {
        long start = System.currentTimeMillis();
        this.destroyed = true;
        this.dispatcher = null;
        if (this.parent != null) {
            this.parent.destroy();
        }
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing once dispatcher is null, for example after destroy.
     */
    public void dispatchEvent(NamedEntry namedEntry) {
        long start = System.currentTimeMillis();
        if (this.dispatcher == null) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.dispatcher.onEntryChanged(namedEntry);
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The event goes to the dispatcher first, even for a null loader. The reporter call needs the
     * loader's statistics and passes a null cache key when there is no request controller.
     */
    public void reportRequest(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        NamedEntry namedEntry = new NamedEntry();
        namedEntry.setId(515);
        namedEntry.setLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.dispatchEvent(namedEntry);
        if (adLoader == null) {
            long elapsed = (System.currentTimeMillis() - start);
            if(elapsed > 1706697265839L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig adPositionConfig = adLoader.getStatistics();
        AdRequestController adRequestController = this.request;
        AdReporter.reportRequest(adPositionConfig, adRequestController != null ? adRequestController.getCacheKey() : null, 515, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = (System.currentTimeMillis() - start);
        if(elapsed > 1706697265839L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rate result per key from applyBidResults, shared with the parent chain; null when the price
     * map was empty.
     */
    public Map<String, RateTableLookup.Result> resultMap;
    public boolean parallel;
    /**
     * Set by tryLoad when it adopts a cached loader with no loader passed in; reset clears it.
     */
    public boolean loaded;
    @Nullable
    public final String scene;
    /**
     * Trace text appended by the chain operations; isAcyclic reports its full content.
     */
    public StringBuffer log;
    public boolean finished;
    public boolean verbose;
    /**
     * Turns on the bid record in loadAndNotify; getReportEnabled reads it.
     */
    public boolean reportEnabled;
    public boolean destroyed;
    /**
     * False at construction and read through getPrepared.
     */
    public boolean prepared;
    // A tier's state flags that AdPositionLoader reads when it reports a chain; nothing sets them.
    public boolean skipped;
    public boolean running;
    public boolean cached;
    public boolean shared;

    public boolean getSkipped() {
        return skipped;
    }

    public boolean getRunning() {
        return running;
    }

    public boolean getCached() {
        return cached;
    }

    public boolean getShared() {
        return shared;
    }
}
