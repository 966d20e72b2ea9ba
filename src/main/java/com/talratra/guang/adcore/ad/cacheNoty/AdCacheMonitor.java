package com.talratra.guang.adcore.ad.cacheNoty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCacheCallback;
import unnamed.AdCacheScanner;
import unnamed.AppStateEvent;
import unnamed.CachedAdLoader;
import unnamed.LogUtil;
import unnamed.ThreadUtils2;

/**
 * Watches the ad caches for high-priced ads that stay unshown (the global config's highPriceUnshowRecycleStatus turns
 * it on, AdCacheEventHandler): while the app is in front, a scan each minute on the background thread picks, per
 * position type, the best cached ad that AdCacheScanner's filters take (valid, priced at the position's floor,
 * older than highPriceCacheTime). The app in the background pauses the scans.
 */
public class AdCacheMonitor implements AdCacheCallback {
    private static final String TAG = "AdCacheMonitor";

    private final AdCacheScanner cacheManager = new AdCacheScanner(this);
    private final Runnable scan = this::scan;
    private volatile boolean running;
    private volatile boolean paused;

    public void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void start() {
        running = true;
        schedule(0);
    }

    public void stop() {
        running = false;
        ThreadUtils2.removeFromBackground(scan);
    }

    /** The app came to the front (1) or went to the background (2). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppStateEvent(AppStateEvent event) {
        paused = event.state != 1;
        if (!running) return;
        ThreadUtils2.removeFromBackground(scan);
        if (event.state == 1) {
            schedule(0);
        }
    }

    private void schedule(long delay) {
        ThreadUtils2.removeFromBackground(scan);
        ThreadUtils2.postDelayedBackground(scan, delay);
    }

    private void scan() {
        if (!running) return;
        cacheManager.refreshCache();
        if (running && !paused) {
            schedule(AdCacheScanner.ONE_MINUTE_MS);
        }
    }

    @Override
    public void onCacheLoaded(HashMap<Integer, CachedAdLoader> bestByType) {
        for (Map.Entry<Integer, CachedAdLoader> entry : bestByType.entrySet()) {
            LogUtil.info(TAG, entry.getKey() + " " + entry.getValue().loader.getSourceName() + " " + entry.getValue().loader.getEcpm());
        }
    }
}
