/*
 * Drives AdLoader directly, the way a loader chain does. AnsweringLoader reports a load through
 * adListener at once and counts its shows. platform builds a BaseLoader with a given id and an
 * empty prepare, and slot builds a config item named "slot-" plus its ad type. The tests check
 * four things: a load reaches the state listener but not the position; a second show returns
 * false; the default factory's loader fails without an eCPM; and an expired cached loader is
 * passed over for the next one in the chain.
 */
package com.talratra.guang.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkSettings;
import unnamed.AdDisplayState;
import unnamed.AdPositionListener;
import unnamed.DefaultPlatformLoaderFactory;
import unnamed.BaseLoader;
import unnamed.DefaultAdLoader;

/** A loader as the chain drives it: the network's answer reaches the chain, show events reach the position. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records position callbacks in order, so a test can check both which ones arrived and which
     * did not.
     */
    private final List<String> events = new ArrayList<>();
    private final AdPositionListener position = new AdPositionListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }
    };

    /** A network that answers with an ad at once (the test's stand-in for an SDK). */
    static class AnsweringLoader extends AdLoader {
        int shows;

        AnsweringLoader(Context context, BaseLoader platform, PositionConfigBean.PositionConfigItem item, AdPositionListener listener) {
            // Each loader gets its own display state and the position name "pos-1".
            super(context, platform, item, listener, new AdDisplayState(), "pos-1");
        }

        @Override
        public void loadAd() {
            // Answers synchronously, so load() returns with the loader already ready and the state
            // listener already called.
            adListener.onAdLoaded();
        }

        @Override
        public void showAd(Activity activity) {
            // Counted before the callback, so the count shows how many shows actually reached
            // showAd.
            shows++;
            adListener.onAdShowed();
        }
    }

    /**
     * prepare does nothing, so creating a loader starts no SDK.
     */
    private static BaseLoader platform(String id) {
        return new BaseLoader() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public void prepare(Context context, AdSdkSettings config) {
            }
        };
    }

    /**
     * The eCPM is a Double so that null can mean none; slot(1, null) makes hasEcpm false.
     */
    private static PositionConfigBean.PositionConfigItem slot(int adType, Double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("slot-" + adType);
        item.setAdType(adType);
        item.setThirdEcpm(ecpm);
        return item;
    }

    @Test
    public void networkAnswerReachesChainAndShowReachesPosition() {
        AnsweringLoader loader = new AnsweringLoader(context, platform("net"), slot(2, 3.5), position);
        List<AdLoader> finished = new ArrayList<>();
        // The state listener receives the loader itself when its load ends, whether it succeeded
        // or failed.
        loader.setStateListener(finished::add);

        loader.load();
        assertTrue(loader.isReady());
        assertEquals(1, finished.size());
        assertTrue("the chain, not the loader, tells the position that an ad is loaded", events.isEmpty());

        assertTrue(loader.show(null, -1));
        // The first show has used up the ad, so show refuses a second time without calling showAd.
        assertFalse("an ad shows once", loader.show(null, -1));
        assertEquals(1, loader.shows);
        assertEquals(List.of("showed"), events);
    }

    @Test
    public void defaultPlatformSlotFailsAndChainGoesOn() {
        // An empty platform id with ad type 1 makes the factory return its default loader, whose
        // load fails at once.
        AdLoader loader = DefaultPlatformLoaderFactory.createLoader(context, platform(""), slot(1, null), position, new AdDisplayState(), "pos-1");
        assertTrue(loader instanceof DefaultAdLoader);
        List<AdLoader> finished = new ArrayList<>();
        loader.setStateListener(finished::add);

        loader.load();
        assertTrue(loader.isFailed());
        // The failed loader still reports to the chain, so the chain can move on to its next
        // loader.
        assertSame(loader, finished.get(0));
        assertFalse(loader.hasEcpm());
    }

    @Test
    public void expiredCachedAdIsSkipped() {
        AnsweringLoader first = new AnsweringLoader(context, platform("net"), slot(2, 5.0), position);
        AnsweringLoader second = new AnsweringLoader(context, platform("net"), slot(2, 4.0), position);
        // Links second after first, so firstReadyLoader searched from first can return second.
        first.setNext(second);
        first.load();
        second.load();
        first.markCached();
        // Together with the cache time set two minutes back (2 * 60_000 ms), an expire time of 1
        // makes the cached ad expired.
        first.setExpireTime(1);
        first.setCacheTime(android.os.SystemClock.elapsedRealtime() - 2 * 60_000L);

        // first is loaded, but its expired cache makes the search skip it and return the next
        // ready loader.
        assertSame(second, first.firstReadyLoader());
        // Applies the expiry to first's own state, which then no longer reports ready.
        first.updateState();
        assertFalse(first.isReady());
        second.show(null, -1);
        // second was used up by its show and first has expired, so no loader in the chain is
        // ready.
        assertNull(first.firstReadyLoader());
    }
}
