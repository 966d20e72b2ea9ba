/*
 * Wraps an AdRequestController for one ad position and fans its events out to listeners: an
 * internal relay passes each event first to the replaceable primary listener, then to every
 * listener added with addListener. loadAd and loadAdWithRetry first ask AdManager, and only when
 * its callback answers false do they post startLoading or reloadAd to the main thread. The other
 * show, pause, resume, clear, bind and destroy calls forward directly to the delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PositionAdController {

    /**
     * Assigned last in the constructor; the relay reads it in onAdLoaded and onAdFailed, so those
     * events must not arrive before construction ends.
     */
    private final AdRequestController delegate;

    /**
     * Primary listener, may be null; setListener replaces it, and the relay reads it at event
     * time, so a replacement takes effect for the next event.
     */
    private AdPositionListener listener;
    /**
     * Copy-on-write, so a listener may add listeners while events are being relayed without
     * breaking the loop; there is no removal or duplicate check, so a listener added twice hears
     * each event twice.
     */
    private final List<AdPositionListener> listeners = new CopyOnWriteArrayList<>();


    /**
     * Records which load method was called last; it does not show whether a load actually started.
     */
    private boolean retryMode = false;

    public PositionAdController(Context context, @NonNull TokenHolder tokenHolder) {
        // Uses a fresh AdDisplayState and no primary listener.
        this(context, tokenHolder, new AdDisplayState(), null);
    }

    public PositionAdController(Context context, @NonNull TokenHolder tokenHolder, AdDisplayState config) {
        this(context, tokenHolder, config, null);
    }

    public PositionAdController(Context context, @NonNull TokenHolder tokenHolder, AdDisplayState config, final AdPositionListener listener) {
        this.listener = listener;
        // Relays each event to the current primary listener, then to every added listener
        final AdPositionListener adListener = new AdPositionListener() {
            @Override
            public void onAdLoaded() {

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdLoaded();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String s) {

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdFailed(s);
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdFailed(s);
                }
            }

            @Override
            public void onAdShowed() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdShowed();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onRewardFinish() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onRewardFinish();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onRewardFinish();
                }
            }

            @Override
            public void onAdHidden() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdHidden();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdHidden();
                }
            }

            @Override
            public void onAdClosed() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdClosed();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdClosed();
                }
            }

            // onAdReady is not relayed to any listener.
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdExposed() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdExposed();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdExposed();
                }
            }

            @Override
            public void onAdClicked() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onAdClicked();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onAdClicked();
                }
            }

            // Config-loaded events stop here and reach no listener.
            @Override
            public void onConfigLoaded(AdConfig3 configuration) {

            }

            @Override
            public void onSkippedVideo() {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onSkippedVideo();
                }
                for (AdPositionListener listener : listeners) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onEntryChanged(NamedEntry entry) {
                if (PositionAdController.this.listener != null) {
                    PositionAdController.this.listener.onEntryChanged(entry);
                }
                for (AdPositionListener listener : listeners) {
                    listener.onEntryChanged(entry);
                }
            }

            // Entry removals are not relayed, unlike entry changes above.
            @Override
            public void onEntryRemoved(NamedEntry entry) {

            }
        };
        // The delegate gets the relay rather than the caller's listener, which is why setListener
        // and addListener still work after construction.
        delegate = new AdRequestController(context, tokenHolder, config, adListener);

    }

    public void loadAd() {
        // Cleared before AdManager answers, so isRetryMode reflects this call even if no load
        // follows.
        retryMode = false;

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdManager.getInstance().load(this, new ResultCallback3<Boolean>() {
            @Override
            public void onResult(Boolean allow) {
                // A true answer starts no load here; only false posts startLoading to the main
                // thread.
                if (allow) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    MainThreadExecutor.post(delegate::startLoading);
                }
            }
        });
    }

    public void loadAdWithRetry() {
        // Set before AdManager answers, like loadAd, so isRetryMode is true even if nothing loads.
        retryMode = true;

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdManager.getInstance().load(this, new ResultCallback3<Boolean>() {
            @Override
            public void onResult(Boolean allow) {
                // As in loadAd, only a false answer acts, posting reloadAd rather than
                // startLoading.
                if (allow) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {

                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    MainThreadExecutor.post(delegate::reloadAd);
                }
            }
        });
    }

    public void showInActivity(Activity activity) {
        delegate.loadAdForActivity(activity, -1);
    }

    public void showAd() {
        // Calls startLoading directly, skipping the AdManager check and leaving retryMode as it
        // was.
        delegate.startLoading();
    }

    public void pauseAd() {
        delegate.handleAdClosed();
    }

    public void resumeAd() {
        delegate.runDeferred();
    }


    public void clearAd() {
        delegate.refreshLoader();
    }

    public void destroy() {
        delegate.destroy();
    }


    /**
     * 设置事件监听
     */
    public void addListener(AdPositionListener listener) {
        // Added listeners are kept for the controller's life and hear every relayed event after
        // the primary one.
        listeners.add(listener);
    }

    /**
     * 主动设置事件监听，用于覆盖
     */
    public void setListener(AdPositionListener listener) {
        // Replaces only the primary listener; listeners from addListener remain, and null is
        // allowed since the relay checks for it.
        this.listener = listener;
    }

    /**
     * 获取广告数据
     */
    public AdData2 getAdInfo() {
        return delegate.getLoadResponse();
    }

    public AdLoader getAdLoader() {
        return delegate.findLoader();
    }

    public boolean isRetryMode() {
        return retryMode;
    }

    /**
     * Returns the live internal list, not a copy, so changes through it alter which listeners get
     * events.
     */
    public static List getListeners( PositionAdController controller) {
        return controller.listeners;
    }

    /**
     * Reads the current primary listener of the given controller, which may be null.
     */
    public static AdPositionListener getListener( PositionAdController controller) {
        return controller.listener;
    }

    /**
     * Hands out the wrapped controller, so callers can bypass the AdManager check done in loadAd.
     */
    public static AdRequestController getDelegate( PositionAdController controller) {
        return controller.delegate;
    }

    public String getPosId() {
        return delegate.getPositionId();
    }

    public AdDisplayState getConfig() {
        return delegate.getConfig();
    }

    public void bindActivity(Activity activity, AdDisplayState config) {
        delegate.load(activity, config);
    }

    public void unbindActivity(Activity activity) {
        delegate.refresh(activity);
    }
}
