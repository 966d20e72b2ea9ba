// Stand-in for the CSJ/Pangle ad SDK: the one ad object it hands back for every format, built from the slot.
// Its view is a plain TextView; exposure comes when the view is on screen (or the full-screen ad is shown; a
// self-rendered ad once, however often its views are registered),
// clicks when the caller clicks a registered view, and full-screen/splash ads play through to their close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class StandInAd implements TTFullScreenVideoAd, TTNativeExpressAd, TTDrawFeedAd, CSJSplashAd {
    private final AdSlot slot;
    private final Map<String, Object> extra;
    private final TextView view;
    private ExpressAdInteractionListener expressListener;
    private TTNativeAd.AdInteractionListener nativeListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private SplashAdListener splashListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean destroyed;
    private boolean exposed;

    StandInAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.extra = StandIn.extra(slot);
        view = new TextView(context);
        view.setText("CSJ ad " + slot.codeId);
        view.setOnClickListener(v -> {
            if (expressListener != null) expressListener.onAdClicked(v, getInteractionType());
            if (nativeListener != null) nativeListener.onAdClicked(v, this);
            if (splashListener != null) splashListener.onSplashAdClick(this);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                if (expressListener != null) expressListener.onAdShow(v, getInteractionType());
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
    }

    @Override public Map<String, Object> getMediaExtraInfo() { return extra; }
    /**
     * This stub always returns 3, whatever the ad; in the real SDK the interaction type comes from
     * the served ad.
     */
    @Override public int getInteractionType() { return 3; }
    /**
     * The listener is ignored here, so no download progress is ever reported, unlike the real SDK,
     * which reports it for download ads.
     */
    @Override public void setDownloadListener(TTAppDownloadListener listener) {}
    @Override public void destroy() { destroyed = true; }

    // express
    @Override public void render() {
        StandIn.post(() -> {
            if (expressListener == null || destroyed) return;
            expressListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }
    @Override public View getExpressAdView() { return view; }
    @Override public void setCanInterruptVideoPlay(boolean can) {}
    @Override public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}
    @Override public void setExpressInteractionListener(ExpressAdInteractionListener listener) { expressListener = listener; }
    @Override public void showInteractionExpressAd(Activity activity) {
        StandIn.post(() -> {
            if (expressListener == null) return;
            expressListener.onAdShow(view, getInteractionType());
            if (expressListener instanceof TTNativeExpressAd.AdInteractionListener) {
                ((TTNativeExpressAd.AdInteractionListener) expressListener).onAdDismiss();
            }
        });
    }

    // self-render (feed, draw, native)
    @Override public TTImage getIcon() { return new TTImage("https://localhost/csj/" + slot.codeId + "/icon.png"); }
    @Override public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        list.add(new TTImage("https://localhost/csj/" + slot.codeId + "/image.png"));
        return list;
    }
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener l) {
        nativeListener = l;
        View.OnClickListener click = v -> l.onAdClicked(v, this);
        View.OnClickListener creative = v -> l.onAdCreativeClick(v, this);
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(creative);
        StandIn.post(() -> { if (!destroyed && !exposed) { exposed = true; l.onAdShow(this); } });
    }
    @Override public View getAdView() { return view; }
    @Override public String getButtonText() { return "Open"; }
    @Override public String getDescription() { return "CSJ ad for code " + slot.codeId; }
    @Override public String getSource() { return "CSJ"; }
    @Override public String getTitle() { return "Ad " + slot.codeId; }
    @Override public void setActivityForDownloadApp(Activity activity) {}

    // full-screen video
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { fullScreenListener = l; }
    @Override public void showFullScreenVideoAd(Activity activity) { showFullScreenVideoAd(activity, null, null); }
    /**
     * The activity is ignored and no screen opens here: onAdShow, onVideoComplete and onAdClose
     * fire together in one main-thread turn, while the real SDK shows its own video screen and
     * calls close only when the user leaves it.
     */
    @Override public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        StandIn.post(() -> {
            if (fullScreenListener == null) return;
            fullScreenListener.onAdShow();
            fullScreenListener.onVideoComplete();
            fullScreenListener.onAdClose();
        });
    }

    // splash
    @Override public void setSplashAdListener(SplashAdListener l) { splashListener = l; }
    @Override public View getSplashView() { return view; }
    @Override public void showSplashView(ViewGroup container) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        // Show, click-eye readiness and close (type 2) all come in one main-thread turn here,
        // while a real splash stays up until its countdown ends or the user skips it.
        StandIn.post(() -> {
            if (splashListener != null) splashListener.onSplashAdShow(this);
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
            if (splashListener != null) splashListener.onSplashAdClose(this, 2);
        });
    }
    @Override public void setSplashClickEyeListener(SplashClickEyeListener l) { clickEyeListener = l; }
    @Override public int[] getSplashClickEyeSizeToDp() { return new int[]{99, 176}; }
    @Override public void showSplashClickEyeView(ViewGroup container) {
        TextView eye = new TextView(container.getContext());
        eye.setText(view.getText());
        eye.setOnClickListener(v -> { if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick(); });
        container.addView(eye);
    }
}
