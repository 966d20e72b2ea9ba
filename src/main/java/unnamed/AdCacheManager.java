/*
 * Caches one ad loader per token string with its load time, and lets at most five loads run at
 * once. doLoad skips a token that is cached and fresh or already loading, queues it when five are
 * loading, and otherwise marks it in flight and starts an AdRequestController. That controller's
 * callback stores the loader on success, clears the in-flight mark, starts the next queued request
 * and may sweep the cache for stale entries. getLoader and takeLoader treat entries older than
 * expireMillis as absent, and getInstance gives the one shared instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * When five holders are in flight, a sixth request goes to queue and waits until a finishing
     * load calls processQueue.
     */
    private static final int MAX_PENDING_ADS = 5;

    private static volatile AdCacheManager instance;

    /**
     * Static, so setExpireMinutes changes it for every caller; it sets both entry freshness and
     * the minimum gap between sweeps, 45 minutes being 2,700,000 ms.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);

    /**
     * Starts at zero, so the first refreshCache call always passes the interval check.
     */
    private volatile long lastCheckTime;

    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();

    /**
     * Read by isExpired; no method here removes entries, so a taken token keeps its old timestamp.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Guarded by lock because HashSet itself is not thread-safe; membership is judged by token
     * text, not holder identity.
     */
    private volatile Set<TokenHolder> inFlight = new HashSet<>();

    private ReadWriteLock lock = new ReentrantReadWriteLock();

    private Queue<TokenHolder> queue = new LinkedBlockingQueue<>();

    private AdCacheManager() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    private boolean containsRequest(TokenHolder holder) {
        lock.readLock().lock();
        try {
            for (TokenHolder t : inFlight) {
                if (t.getToken().equals(holder.getToken())) {
                    return true;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    /**
     * A token with no timestamp counts as expired; a load at time t stays fresh until t plus
     * expireMillis.
     */
    private boolean isExpired(String token) {
        Long ts = loadTimes.get(token);
        return ts == null || (System.currentTimeMillis() - ts) >= expireMillis;
    }

    private void addInFlight(TokenHolder holder) {
        lock.writeLock().lock();
        try {
            inFlight.add(holder);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void enqueue(TokenHolder holder) {
        queue.add(holder);
    }

    /**
     * Matches are collected first because removing from a HashSet inside its for-each loop throws
     * ConcurrentModificationException; every holder with the token goes.
     */
    private void removeByKey(String token) {
        lock.writeLock().lock();
        try {
            List<TokenHolder> toRemove = new ArrayList<>();
            for (TokenHolder t : inFlight) {
                if (t.getToken().equals(token)) {
                    toRemove.add(t);
                }
            }
            inFlight.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    // Reloads missing or expired loaders once nothing is loading or waiting.
    private void refreshCache() {
        // With the default 45 minutes, a call within 45 minutes of the last sweep returns at once.
        long now = System.currentTimeMillis();
        if (now - lastCheckTime < expireMillis) {
            return;
        }
        // Leaves lastCheckTime unchanged here, so a later callback can still run the sweep.
        if (inFlight.size() != 0 || queue.size() != 0) {
            return;
        }
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastCheckTime = now;

        // Only tokens already in loaders are reloaded, reusing the stored loader's own
        // TokenHolder.
        for (String token : loaders.keySet()) {
            if (loaders.get(token) != null && !isExpired(token)) {
                continue;
            }

            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                AdLoader loader = loaders.get(token);
                if (loader != null) {
                    loadAd(activity, loader.getTokenHolder());
                }
            }
        }
    }

    /**
     * Called from both load callbacks; it starts at most one load, so each finished load frees its
     * slot for one queued request.
     */
    private void processQueue() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        TokenHolder next = queue.poll();
        // an entry without a token, or loaded or loading by now, starts no load and so no callback that polls again: take the next
        while (next != null && (TextUtils.isEmpty(next.getToken()) || getLoader(next.getToken()) != null || containsRequest(next))) {
            next = queue.poll();
        }
        if (next != null && !TextUtils.isEmpty(next.getToken())) {
            loadAd(activity, next);
        }
    }

    public void loadAd(Activity activity, TokenHolder tokenHolder) {
        doLoad(activity, tokenHolder, false);
    }

    /**
     * An expired loader stays in the map but reads as null.
     */
    public AdLoader getLoader(String token) {
        AdLoader loader = loaders.get(token);
        if (loader == null || isExpired(token)) {
            return null;
        }
        return loader;
    }

    public void loadAds(Activity activity, List<String> tokens) {
        if (tokens == null || tokens.isEmpty()) {
            return;
        }
        for (String token : tokens) {
            loadAd(activity, new TokenHolder(token));
        }
    }

    /**
     * Removes only the same instance, so a caller holding an old loader cannot drop a newer one
     * stored under the token.
     */
    public void removeLoader(String token, AdLoader loader) {
        AdLoader existing = loaders.get(token);
        if (existing == loader) {
            loaders.remove(token);
        }
    }

    /**
     * Hands over and removes only a fresh loader; an expired one is left in the map.
     */
    public AdLoader takeLoader(String token) {
        if (token == null) {
            return null;
        }
        AdLoader loader = getLoader(token);
        if (loader != null) {
            return loaders.remove(token);
        }
        return null;
    }

    /**
     * Checks run in order: usable activity, fresh cache hit, already in flight, capacity;
     * isLoadBefore only sets the state's visibility flag.
     */
    public void doLoad(Activity activity, TokenHolder tokenHolder, final boolean isLoadBefore) {
        if (activity == null || activity.getApplicationContext() == null) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        final String token = tokenHolder.getToken();
        if (loaders.get(token) != null && !isExpired(token)) {
            LogUtil.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);
            return;
        }

        if (containsRequest(tokenHolder)) {
            LogUtil.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);
            return;
        }

        // The queue does no deduplication; processQueue later drops entries that are loaded or in
        // flight by then.
        if (inFlight.size() >= MAX_PENDING_ADS) {
            enqueue(tokenHolder);
            LogUtil.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);
            return;
        }

        LogUtil.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);

        AdDisplayState state = new AdDisplayState();
        state.setSkipped(true);
        state.setAdVisible(isLoadBefore);

        final AdRequestController controller = new AdRequestController(activity, tokenHolder, state);
        controller.loadAdWithListener(new LoggingAdListener() {
            @Override
            public void onAdLoaded() {
                // A null loader caches nothing, yet the token still leaves the in-flight set
                // below.
                AdLoader loader = controller.findLoader();
                if (loader != null) {
                    loaders.put(token, loader);
                    loadTimes.put(token, System.currentTimeMillis());
                    LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);
                }
                // Must run before processQueue so the freed slot counts in the next doLoad's
                // capacity check.
                removeByKey(token);
                processQueue();
                refreshCache();
            }

            @Override
            public void onAdFailed(String error) {
                removeByKey(token);
                processQueue();
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + token);
                refreshCache();
            }
        });
        // Added before startLoading so that a callback fired during startLoading still finds the
        // holder to remove.
        addInFlight(tokenHolder);
        controller.startLoading();
    }

    /**
     * isExpired compares at read time, so already cached entries are judged against the new value
     * at once.
     */
    public void setExpireMinutes(int minutes) {
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }
}
