// Stand-in for the CSJ/Pangle ad SDK: answers each load on the main thread with ads built from the slot,
// or an error when the SDK has not started or the slot has no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

class StandInAdNative implements TTAdNative {
    private final Context context;

    StandInAdNative(Context context) { this.context = context; }

    private <T> List<T> ads(AdSlot slot) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            @SuppressWarnings("unchecked") T ad = (T) new StandInAd(context, slot);
            list.add(ad);
        }
        return list;
    }

    /**
     * The timeout is ignored in this stub: the answer always comes on a later main-thread turn,
     * while the real SDK reports a load failure once the timeout passes first.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onSplashLoadFail(new CSJAdError(40000, why)); return; }
            l.onSplashLoadSuccess();
            l.onSplashRenderSuccess(new StandInAd(context, slot));
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onError(40000, why); return; }
            StandInAd ad = new StandInAd(context, slot);
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }

    private void express(AdSlot slot, NativeExpressAdListener l) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onError(40000, why); return; }
            l.onNativeExpressAdLoad(ads(slot));
        });
    }

    @Override public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }
    @Override public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }
    @Override public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }
    @Override public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) { express(slot, l); }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onError(40000, why); return; }
            l.onFeedAdLoad(ads(slot));
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onError(40000, why); return; }
            l.onDrawFeedAdLoad(ads(slot));
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener l) {
        StandIn.post(() -> {
            String why = StandIn.refuse(slot);
            if (why != null) { l.onError(40000, why); return; }
            l.onNativeAdLoad(ads(slot));
        });
    }
}
