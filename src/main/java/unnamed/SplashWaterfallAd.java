package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The bidding-source dispatcher of a position without bidding: like TimedAdListener it feeds the waterfall that
 * shows, but takes every price (no threshold): a loader switched to is kept for the slot and put first.
 */
public class SplashWaterfallAd extends AbstractAdDispatcher {
    public SplashWaterfallAd(AdChainSettings settings) {
        super(settings);
    }

    @Override
    public void onLoaderSwitch(AdLoader loader, AdLoader before) {
        if (loader != null) {
            removeLoader(loader);
            recordLoader(slotId, loader);
            moveToHead(loader);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void show(Activity activity, int position) {
    }
}
