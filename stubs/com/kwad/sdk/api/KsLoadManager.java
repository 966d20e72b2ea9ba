// Stand-in for the Kuaishou ad SDK: answers each load on the main thread with ads built from the scene, or an
// error for a scene without a position id; gives the server-bidding token.
package com.kwad.sdk.api;

import android.content.Context;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Context context;

    KsLoadManager(Context context) { this.context = context; }

    public String getBidRequestToken(KsScene scene) {
        if (scene == null || scene.posId <= 0) return null;
        return Base64.encodeToString((scene.posId + ":" + System.nanoTime()).getBytes(), Base64.NO_WRAP);
    }

    private interface Error { void onError(int code, String msg); }

    @SuppressWarnings("unchecked")
    private <T> List<T> ads(KsScene scene) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add((T) new StandInKsAd(scene));
        return list;
    }

    private boolean refused(KsScene scene, Error e) {
        if (scene != null && scene.posId > 0) return false;
        e.onError(40003, "invalid position id");
        return true;
    }

    /**
     * In this stub, ads are built from the scene alone and answered on the main thread, while the
     * real SDK fetches them from its ad server. So a real load can fail for reasons other than the
     * position id.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        StandIn.post(() -> {
            if (refused(scene, l::onError)) return;
            List<KsRewardVideoAd> ads = ads(scene);
            l.onRewardVideoResult(ads);
            l.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        StandIn.post(() -> {
            if (refused(scene, l::onError)) return;
            List<KsFullScreenVideoAd> ads = ads(scene);
            l.onFullScreenVideoResult(ads);
            l.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        StandIn.post(() -> {
            if (refused(scene, l::onError)) return;
            l.onRequestResult(Math.max(1, scene.adNum));
            l.onInterstitialAdLoad(ads(scene));
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener l) {
        StandIn.post(() -> { if (!refused(scene, l::onError)) l.onNativeAdLoad(ads(scene)); });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        StandIn.post(() -> { if (!refused(scene, l::onError)) l.onFeedAdLoad(ads(scene)); });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener l) {
        StandIn.post(() -> { if (!refused(scene, l::onError)) l.onDrawAdLoad(ads(scene)); });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        StandIn.post(() -> {
            if (refused(scene, l::onError)) return;
            l.onRequestResult(1);
            l.onSplashScreenAdLoad(new StandInKsAd(scene));
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
