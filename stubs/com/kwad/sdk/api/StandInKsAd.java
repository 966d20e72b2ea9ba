// Stand-in for the Kuaishou ad SDK: the one ad object it hands back for every format, built from the scene.
// Its view is a plain TextView; exposure comes when the view is on screen, clicks when the caller clicks it,
// and full-screen ads play through to their close when shown.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class StandInKsAd implements KsRewardVideoAd, KsFullScreenVideoAd, KsInterstitialAd, KsNativeAd, KsFeedAd, KsDrawAd, KsSplashScreenAd {
    private final KsScene scene;
    private final Map<String, Object> extra;
    private boolean shown;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private KsFeedAd.AdInteractionListener feedListener;
    private KsDrawAd.AdInteractionListener drawListener;
    private TextView view;

    StandInKsAd(KsScene scene) { this.scene = scene; this.extra = StandIn.extra(scene); }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }
    @Override public int getECPM() { return StandIn.ecpm(scene.posId); }
    @Override public boolean isAdEnable() { return !shown; }

    /** The ad's view: exposure when it is put on screen, a click when it is clicked. */
    private View view(Context context, Runnable onShow, Runnable onClick) {
        if (view == null) {
            view = new TextView(context);
            view.setText("Kuaishou ad " + scene.posId);
            view.setOnClickListener(v -> onClick.run());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { onShow.run(); }
                @Override public void onViewDetachedFromWindow(View v) {}
            });
        }
        return view;
    }

    // reward video
    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener l) { rewardListener = l; }
    /**
     * No video plays in this stub: showing posts start, end, reward and dismiss at once. The real
     * SDK opens a player page and makes these calls as the user watches.
     */
    @Override public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandIn.post(() -> {
            if (rewardListener == null) return;
            rewardListener.onVideoPlayStart();
            rewardListener.onVideoPlayEnd();
            rewardListener.onRewardVerify();
            rewardListener.onPageDismiss();
        });
    }

    // full-screen video
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { fullScreenListener = l; }
    @Override public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandIn.post(() -> {
            if (fullScreenListener == null) return;
            fullScreenListener.onVideoPlayStart();
            fullScreenListener.onVideoPlayEnd();
            fullScreenListener.onPageDismiss();
        });
    }

    // interstitial
    @Override public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener l) { interstitialListener = l; }
    @Override public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandIn.post(() -> {
            if (interstitialListener == null) return;
            interstitialListener.onAdShow();
            interstitialListener.onVideoPlayStart();
            interstitialListener.onVideoPlayEnd();
            interstitialListener.onAdClosed();
            interstitialListener.onPageDismiss();
        });
    }

    // native (self-rendered)
    @Override public String getAppName() { return "Kuaishou"; }
    @Override public String getAdDescription() { return "Kuaishou ad for position " + scene.posId; }
    @Override public String getAppIconUrl() { return "https://localhost/ks/" + scene.posId + "/icon.png"; }
    @Override public List<KsImage> getImageList() {
        List<KsImage> list = new ArrayList<>();
        list.add(new KsImage("https://localhost/ks/" + scene.posId + "/image.png"));
        return list;
    }
    @Override public String getActionDescription() { return "Open"; }
    @Override public String getAdSource() { return "Kuaishou"; }
    /**
     * This stub gives every ad the same fixed interaction type, while the real SDK reports each
     * ad's own.
     */
    @Override public int getInteractionType() { return 2; }
    @Override public View getVideoView(Context context, KsVideoPlayConfig config) { return view(context, () -> {}, () -> {}); }
    /**
     * This stub reports exposure at once, whether or not the container is on screen, and never
     * uses the container. The real SDK waits until the view is seen.
     */
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, KsNativeAd.AdInteractionListener l) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(c -> l.onAdClicked(c, this));
        StandIn.post(() -> l.onAdShow(this));
    }

    // feed
    @Override public void setVideoSoundEnable(boolean on) {}
    @Override public void setAdInteractionListener(KsFeedAd.AdInteractionListener l) { feedListener = l; }
    @Override public View getFeedView(Context context) {
        return view(context, () -> { if (feedListener != null) feedListener.onAdShow(); },
                () -> { if (feedListener != null) feedListener.onAdClicked(); });
    }

    // draw
    @Override public void setAdInteractionListener(KsDrawAd.AdInteractionListener l) { drawListener = l; }
    @Override public View getDrawView(Context context) {
        return view(context, () -> {
            if (drawListener == null) return;
            drawListener.onAdShow();
            drawListener.onVideoPlayStart();
        }, () -> { if (drawListener != null) drawListener.onAdClicked(); });
    }

    // splash
    @Override public View getView(Context context, SplashScreenAdInteractionListener l) {
        return view(context, () -> StandIn.post(() -> {
            l.onAdShowStart();
            l.onAdShowEnd();
        }), l::onAdClicked);
    }
}
