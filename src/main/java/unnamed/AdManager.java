/*
 * Coordinates ad loads per position id so each id has at most one tracked load, and later requests
 * for that id either join it or are answered at once. load hands each request to a single-thread
 * executor, so loadAd handles one request at a time in submission order and calls the callback on
 * that thread. A retry-mode request registers a loading slot in slots; when that load succeeds or
 * fails, its listener calls showAd on every slot queued behind it and then drops the id. A
 * non-retry request either queues behind such a slot or keeps the id in loadingKeys until its own
 * load ends. The callback gets TRUE when existing state absorbed the request, and FALSE for an
 * empty id or when the request's own load was registered.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdManager {
    /**
     * Single worker thread that runs every loadAd call in turn, so the check-then-act steps on
     * slots and loadingKeys in loadAd never interleave with each other.
     */
    private final ExecutorService executor;
    // posId -> (slot currently loading -> slots waiting for that load)
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdSlot2, CopyOnWriteArrayList<AdSlot2>>> slots;
    // posIds with a non-retry load in progress
    private final CopyOnWriteArrayList<String> loadingKeys;

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
     * exactly once, on the first get call, even with concurrent callers.
     */
    public static class InstanceHolder {
        private static final AdManager INSTANCE = new AdManager();

        private InstanceHolder() {
        }

        public static AdManager get() {
            return INSTANCE;
        }
    }

    /**
     * Listener base that also keeps the controller it was created for; the anonymous subclasses in
     * loadAd override onAdLoaded and onAdFailed.
     */
    public static class AdListener extends LoggingAdListener {
        public final PositionAdController ad;

        public AdListener(PositionAdController positionAdController) {
            super();
            this.ad = positionAdController;
        }
    }

    /**
     * Used as a map key and as a waiting-list entry. equals and hashCode both dereference ad, so
     * setAd must run before the slot goes into any map, and two slots around equal controllers
     * count as one key.
     */
    public static class AdSlot2 {
        private PositionAdController ad;

        private AdSlot2() {
        }

        /**
         * Returns the controller it stored, so a call can assign the controller and use it in one
         * expression.
         */
        public static PositionAdController setAd(AdSlot2 adSlot2, PositionAdController positionAdController) {
            adSlot2.ad = positionAdController;
            return positionAdController;
        }

        public static PositionAdController getAd(AdSlot2 adSlot2) {
            return adSlot2.ad;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdSlot2)) {
                return false;
            }
            AdSlot2 other = (AdSlot2) o;
            return this.ad.equals(other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }
    }

    public AdManager() {
        this.executor = Executors.newSingleThreadExecutor();
        this.slots = new ConcurrentHashMap<>();
        this.loadingKeys = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns the waiting list of the slot loading for this controller's posId, or null when the
     * id is null, unknown or has no slot. loadAd only adds a key to an empty inner map, so the map
     * holds at most one key and the loop returns that key's list.
     */
    private List<AdSlot2> findAds(PositionAdController positionAdController) {
        String posId = positionAdController.getPosId();
        if (posId == null) {
            return null;
        }
        if (!this.slots.containsKey(posId)) {
            return null;
        }
        ConcurrentHashMap<AdSlot2, CopyOnWriteArrayList<AdSlot2>> concurrentHashMap = this.slots.get(posId);
        if (concurrentHashMap == null || concurrentHashMap.isEmpty()) {
            return null;
        }
        for (AdSlot2 slot : concurrentHashMap.keySet()) {
            CopyOnWriteArrayList<AdSlot2> remove = concurrentHashMap.get(slot);
            if (remove != null) {
                return remove;
            }
        }
        return null;
    }

    /**
     * Example: a retry load A for id X registers A as the loading slot (FALSE). A non-retry load B
     * for X then queues behind A (TRUE). When A loads or fails, B's controller gets showAd and X
     * leaves slots.
     */
    private void loadAd(PositionAdController positionAdController, ResultCallback3<Boolean> resultCallback) {
        String posId = positionAdController.getPosId();
        // An empty or null id cannot key either collection, so the request is answered FALSE and
        // nothing is recorded.
        if (TextUtils.isEmpty(posId)) {
            resultCallback.onResult(Boolean.FALSE);
            return;
        }
        AdSlot2 slot = new AdSlot2();
        AdSlot2.setAd(slot, positionAdController);
        if (positionAdController.isRetryMode()) {
            // A non-retry load for this id is already running, so the request is answered TRUE
            // with nothing registered; it is neither queued nor shown when that load ends.
            if (this.loadingKeys.contains(posId)) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(positionAdController.getPosId());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                resultCallback.onResult(Boolean.TRUE);
                return;
            }
            boolean containsKey = this.slots.containsKey(posId);
            // Gets or creates the inner map for the id; the null check covers an entry that a
            // listener removes between containsKey and get.
            ConcurrentHashMap<AdSlot2, CopyOnWriteArrayList<AdSlot2>> concurrentHashMap = containsKey ? this.slots.get(posId) : new ConcurrentHashMap<>();
            if (concurrentHashMap == null) {
                concurrentHashMap = new ConcurrentHashMap<>();
            }
            if (!containsKey) {
                this.slots.put(posId, concurrentHashMap);
            }
            // A retry slot is already loading for this id, so the request is answered TRUE and is
            // not added to that slot's waiting list.
            if (!concurrentHashMap.isEmpty()) {
                resultCallback.onResult(Boolean.TRUE);
                return;
            }
            // This request becomes the loading slot with no waiters yet; non-retry requests for
            // the id later append to this list.
            concurrentHashMap.put(slot, new CopyOnWriteArrayList());
            // Success and failure are handled alike: show every waiting controller, then remove
            // the whole id so the next retry request starts a fresh entry.
            AdSlot2.getAd(slot).addListener(new AdListener(positionAdController) {
                @Override
                public void onAdFailed(String str) {
                    String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringBuilder sb = new StringBuilder();
                    sb.append(positionAdController.getPosId());
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    List findAdsFor = AdManager.findAdsFor(AdManager.this, positionAdController);
                    if (findAdsFor != null) {
                        for (AdSlot2 waiting : (List<AdSlot2>) findAdsFor) {
                            AdSlot2.getAd(waiting).showAd();
                        }
                        // Runs only when a waiting list was found; if the id has already left
                        // slots, nothing is removed.
                        AdManager.getSlots(AdManager.this).remove(positionAdController.getPosId());
                    }
                }

                @Override
                public void onAdLoaded() {
                    String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringBuilder sb = new StringBuilder();
                    sb.append(positionAdController.getPosId());
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    List findAdsFor = AdManager.findAdsFor(AdManager.this, positionAdController);
                    if (findAdsFor != null) {
                        for (AdSlot2 waiting : (List<AdSlot2>) findAdsFor) {
                            AdSlot2.getAd(waiting).showAd();
                        }
                        AdManager.getSlots(AdManager.this).remove(positionAdController.getPosId());
                    }
                }
            });
            resultCallback.onResult(Boolean.FALSE);
            return;
        }
        // Non-retry request: if a retry slot is loading for this id, queue behind it and answer
        // TRUE; that slot's listener will later call showAd for this controller.
        if (this.slots.containsKey(posId)) {
            ConcurrentHashMap<AdSlot2, CopyOnWriteArrayList<AdSlot2>> concurrentHashMap2 = this.slots.get(posId);
            if (concurrentHashMap2 != null && !concurrentHashMap2.isEmpty()) {
                Iterator<AdSlot2> it = concurrentHashMap2.keySet().iterator();
                // Only the first key is used, which matches the single loading slot per id.
                if (it.hasNext()) {
                    AdSlot2 next = it.next();
                    CopyOnWriteArrayList<AdSlot2> copyOnWriteArrayList2 = concurrentHashMap2.get(next);
                    // Recreates a missing waiting list so the append below is kept.
                    if (copyOnWriteArrayList2 == null) {
                        copyOnWriteArrayList2 = new CopyOnWriteArrayList<>();
                        concurrentHashMap2.put(next, copyOnWriteArrayList2);
                    }
                    copyOnWriteArrayList2.add(slot);
                    resultCallback.onResult(Boolean.TRUE);
                    return;
                }
            }
        }
        // No retry slot exists, so this request loads on its own. loadingKeys holds the id until
        // the load succeeds or fails, and while it does, retry requests for the id are answered
        // TRUE.
        AdSlot2.getAd(slot).addListener(new AdListener(positionAdController) {
            @Override
            public void onAdFailed(String str) {
                // remove(Object) drops one occurrence. The id is added without a duplicate check,
                // so two overlapping non-retry loads add it twice and each listener removes one
                // copy.
                AdManager.getLoadingKeys(AdManager.this).remove(posId);
            }

            @Override
            public void onAdLoaded() {
                AdManager.getLoadingKeys(AdManager.this).remove(posId);
            }
        });
        this.loadingKeys.add(posId);
        resultCallback.onResult(Boolean.FALSE);
    }

    /**
     * These static accessors let the anonymous listeners reach the private state; they return raw
     * types.
     */
    public static CopyOnWriteArrayList getLoadingKeys(AdManager adManager) {
        return adManager.loadingKeys;
    }

    public static ConcurrentHashMap getSlots(AdManager adManager) {
        return adManager.slots;
    }

    public static List findAdsFor(AdManager adManager, PositionAdController positionAdController) {
        return adManager.findAds(positionAdController);
    }

    public static AdManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns at once; the decision and the callback happen later on the executor thread.
     */
    public void load(PositionAdController positionAdController, ResultCallback3<Boolean> resultCallback) {
        this.executor.execute(() -> {
            AdManager.this.loadAd(positionAdController, resultCallback);
        });
    }
}
