package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad object that the app holds for a position (the ad provider's createAd hands it out; RewardVideoAd is one):
 * load, show, pause/resume with the host activity, release, and the loaded ad's info.
 */
public abstract class AdInstance {
    public final AdRequest request;

    public AdInstance(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    public void setListener(AdInstanceListener listener) {
        request.setListener(listener);
    }

    /** Readies the ad object before its load (the app may set its listener and container here). */
    public void prepare() {
    }

    public abstract void loadAd();

    /** Readies the loaded ad right before it shows. */
    public void prepareShow() {
    }

    public abstract void showAd();

    /** Shows in the given activity, in the request's container. */
    public void showAdWithView(Activity activity, AdRequest request) {
        this.request.setActivity(activity);
        if (request != null && request.getContainer() != null) {
            this.request.setContainer(request.getContainer());
        }
        showAd();
    }

    /** Binds the ad to the activity that it shows in. */
    public void attach(Activity activity) {
        request.setActivity(activity);
    }

    /** A click on the ad's place that the page got: the ad's view in the request's container takes it. */
    public void performClick() {
        ViewGroup container = request.getContainer();
        if (container != null && container.getChildCount() > 0) {
            container.getChildAt(0).performClick();
        }
    }

    /** The page's word that the ad's place came into view: the ad's container shows (a network counts a shown view). */
    public void performExpose() {
        ViewGroup container = request.getContainer();
        if (container != null) {
            container.setVisibility(android.view.View.VISIBLE);
        }
    }

    public abstract boolean isAdReady();

    public abstract LoadedAdInfo getAdInfo();

    public void pauseAd() {
    }

    public void resumeAd() {
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostResume() {
    }

    public void onHostStop(Activity activity) {
    }

    public abstract void releaseAd();

    /** Drops the loaded ad and loads a new one. */
    public void reload() {
        releaseAd();
        loadAd();
    }
}
