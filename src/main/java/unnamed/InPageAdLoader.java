package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * One in-page ad (CPOnSPage2): the ad provider's AdInstance for the request, shown in the request's container as
 * soon as it has loaded (no AdInstance for the request: the load fails). Its listener hears the ad's events, and onTimeout when no ad loaded in time.
 */
public class InPageAdLoader {

    private final AdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInstanceListener listener = new AdInstanceListener();
    private AdInstance ad;
    private boolean timedOut;

    private final Runnable timeout = () -> {
        timedOut = true;
        listener.onTimeout();
    };

    public InPageAdLoader(AdRequest request) {
        this.request = request;
    }

    public void setListener(AdInstanceListener listener) {
        this.listener = listener == null ? new AdInstanceListener() : listener;
    }

    /** Loads and shows the ad; gives up after timeoutMillis. */
    public void loadWithTimeout(long timeoutMillis) {
        handler.postDelayed(timeout, timeoutMillis);
        load();
    }

    /** Loads and shows the ad with no time limit (preloading into a container off screen). */
    public void showBanner() {
        load();
    }

    /** The loaded ad's info, or null before it has loaded. */
    public LoadedAdInfo getSession() {
        return ad == null ? null : ad.getAdInfo();
    }

    private void load() {
        ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(request, new AdInstanceListener() {
            @Override
            public void onAdLoaded() {
                handler.removeCallbacks(timeout);
                if (timedOut) {
                    return;
                }
                listener.onAdLoaded();
                ad.showAd();
            }

            @Override
            public void onAdFailed(String reason) {
                handler.removeCallbacks(timeout);
                if (timedOut) {
                    return;
                }
                listener.onAdFailed(reason);
            }

            @Override
            public void onAdErrorDetail(AdErrorInfo error) {
                listener.onAdErrorDetail(error);
            }

            @Override
            public void onAdShown() {
                listener.onAdShown();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdHidden() {
                listener.onAdHidden();
            }

            @Override
            public void onAdRewarded() {
                listener.onAdRewarded();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
        if (ad == null) {
            handler.removeCallbacks(timeout);
            listener.onAdFailed(null);
            return;
        }
        ad.loadAd();
    }
}
