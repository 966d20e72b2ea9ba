/*
 * Decides once per process whether a first reward ad may be loaded, waits for a delay value from
 * outside, loads a reward ad with that delay and posts the loaded ad's source, eCPM, type and
 * placement to the server. Callers start with processPending and hand in the delay with
 * onDelayReceived; whichever arrives first leaves its state in pendingDelay or isLoading for the
 * other, and a 5 second timer ends the wait. Each outcome goes through notifyResult or onFinished,
 * which notify the status provider, post a sticky AdStatusEvent and tell the ad flow provider. The
 * singleton's fields are touched from the caller's thread, the timer's io thread and ad callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FirstRewardAdLoader {

    /**
     * Created lazily by getInstance under double-checked locking; volatile so another thread never
     * sees a half-built object.
     */
    private static volatile FirstRewardAdLoader instance;
    /**
     * Delay value meaning no ad should be loaded; a 0 in pendingDelay instead means no delay has
     * arrived yet.
     */
    public static final long NO_DELAY = -1;

    private Disposable timerDisposable;
    /**
     * Delay handed to onDelayReceived while nobody was waiting; processPending reads it later.
     */
    private final AtomicLong pendingDelay = new AtomicLong(0);
    /**
     * True only while processPending waits for a delay with the timer running; onDelayReceived
     * acts on a value directly only while it is set.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Cached answer of canLoadAdCheck: null until the first check, then fixed for the life of the
     * singleton.
     */
    private Boolean canLoadAd;
    /**
     * Current ad from the provider; cancelRequest clears it, and the load callback treats a null
     * here as a failed load.
     */
    public AdInstance adRequest;

    private FirstRewardAdLoader() {
    }

    public static FirstRewardAdLoader getInstance() {
        if (instance == null) {
            synchronized (FirstRewardAdLoader.class) {
                if (instance == null) {
                    instance = new FirstRewardAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Tells the status provider and posts a sticky AdStatusEvent, so a subscriber that registers
     * later still receives the last status.
     */
    private void dispatchStatus(boolean loaded) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaded;
        ComponentManager.Companion.getInstance().getStatusProvider().notifyStatusChanged();
        EventBus.getDefault().postSticky(new AdStatusEvent(loaded));
    }

    /**
     * Sends the ad's source, eCPM, source type and placement through AdRequestClient2; the server
     * answer decides between a new-channel result and a plain one. A JSON error while building the
     * payload is reported the same way as a failed request.
     */
    private void processCachedSummary(LoadedAdInfo adInfo) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adInfo.getAdSource());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adInfo.getEcpm());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adInfo.getAdPlacement());

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + payload.toString();

            AdRequestClient2 client = AdRequestClient2.getInstance();
            client.sendRequest(payload,
                    response -> onReportSuccess(adInfo, response),
                    error -> onRequestError(error));
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    /**
     * Saves the flag and the reported eCPM as a string in AppPrefs before announcing a new-channel
     * result; an eCPM of 12.5 is stored as 12.5.
     */
    private void onReportSuccess(LoadedAdInfo adInfo, JSONObject response) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AppPrefs.getInstance().saveBooleanFlag(true);
        AppPrefs.getInstance().setStringValue(String.valueOf(adInfo.getEcpm()));
        notifyResult(true, true);
    }

    private void onRequestError(VolleyError error) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }

    /**
     * Timeout outcome: posts a not-loaded status and reports a timeout to the ad flow provider
     * instead of a result.
     */
    private void onFinished() {
        dispatchStatus(false);
        ComponentManager.Companion.getInstance().getAdFlowProvider().onTimeout();
    }

    /**
     * success is false only when nothing was loaded (loading not allowed or NO_DELAY);
     * isNewChannel is true only after the server accepted the report, and it is also the status
     * that gets posted.
     */
    private void notifyResult(boolean success, boolean isNewChannel) {
        dispatchStatus(isNewChannel);
        ComponentManager.Companion.getInstance().getAdFlowProvider().onAdFlowResult(success, isNewChannel);
    }

    /**
     * Runs on an io thread when the 5 second wait expires; clearing isLoading means a late
     * onDelayReceived only stores its value.
     */
    private void onTimerTick(Long tick) throws Exception {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        isLoading.set(false);
        onFinished();
    }

    // Gives up waiting for a delay value after 5 seconds.
    private void scheduleTimer() {
        // Subscription and delivery both use the io scheduler, so onTimerTick never runs on the
        // calling thread's looper.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tick -> onTimerTick(tick));
    }

    // With the debug switch on, a price entered in the debug screen is reported instead of loading an ad.
    private boolean reportCachedPrice() {
        if (DebugConfig.isEnabled()) {
            String rawPrice = InformationEdit.getCustomEcpm();
            // An empty price, a price equal to a fixed string, or one that does not parse returns
            // false and requestAd goes on to load a real ad. A price of 8.5 is instead reported as
            // a reward video with eCPM 8.5 and no ad is loaded.
            if (!TextUtils.isEmpty(rawPrice) && !StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(rawPrice)) {
                LoadedAdInfo cached = new LoadedAdInfo();
                cached.setAdSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cached.setAdPlacement(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cached.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                cached.setAdName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    cached.setEcpm(Double.parseDouble(rawPrice));
                } catch (NumberFormatException e) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                processCachedSummary(cached);
                return true;
            }
        }
        return false;
    }

    /**
     * A debug price short-circuits the load. Otherwise any earlier ad is released first so only
     * one ad instance is alive, and the delay is passed on as a decimal string, 3000 becoming
     * 3000.
     */
    private void requestAd(long delay) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        if (reportCachedPrice()) {
            return;
        }

        cancelRequest();

        AdRequest request = new AdRequest();
        request.setPosId(AppUtils3.getAdPosition());
        request.setDelay(String.valueOf(delay));

        adRequest = ComponentManager.Companion.getInstance().getAdProvider()
                .createAd(request);
        adRequest.setListener(new AdInstanceListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Reads the field at callback time: if cancelRequest released this ad in the
                // meantime it is null, and the load counts as a failure without a report.
                AdInstance current = adRequest;
                if (current == null) {
                    notifyResult(true, false);
                    return;
                }
                LoadedAdInfo loaded = current.getAdInfo();
                if (loaded == null) {
                    notifyResult(true, false);
                    return;
                }
                processCachedSummary(loaded);
            }

            @Override
            public void onAdFailed(String reason) {
                super.onAdFailed(reason);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // A failed load still passes success as true, since a load was attempted; only
                // isNewChannel is false.
                notifyResult(true, false);
            }
        });
        adRequest.loadAd();
    }

    /**
     * Releases the ad and clears the field, so callbacks of the released ad find null.
     */
    private void cancelRequest() {
        if (adRequest != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            adRequest.releaseAd();
            adRequest = null;
        }
    }

    /**
     * Three cases by the stored delay: 0 waits up to 5 seconds for onDelayReceived, NO_DELAY ends
     * without loading, any other value loads at once. If loading is not allowed the result is
     * reported immediately with success false.
     */
    public void processPending() {
        if (canLoadAdCheck()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingDelay.get();
            long delay = pendingDelay.get();
            if (delay == 0) {
                // No delay received yet: wait for it, with a timeout.
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                isLoading.set(true);
                scheduleTimer();
            } else if (delay == NO_DELAY) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                isLoading.set(false);
                notifyResult(false, false);
            } else {
                isLoading.set(false);
                requestAd(delay);
            }
        } else {
            isLoading.set(false);
            notifyResult(false, false);
        }
    }

    /**
     * The first call decides and caches: prefs that are disabled or overridden give false; a stale
     * date gives true; otherwise true only when there is no user id and the opt-out flag is off.
     * Later calls return the cached value even if the prefs change.
     */
    public boolean canLoadAdCheck() {
        if (canLoadAd == null) {
            if (!AppPrefs.getInstance().isEnabledAndNotOverridden()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                canLoadAd = false;
                return false;
            }
            if (AppPrefs.getInstance().isDateStale()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                canLoadAd = true;
                return true;
            }
            if (TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserId())
                    && !AppPrefs.getInstance().isOptOutFlag()) {
                canLoadAd = true;
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                canLoadAd = false;
                return false;
            }
        }
        return canLoadAd;
    }

    /**
     * While processPending waits, stops the timer and acts on the value now; otherwise keeps it
     * for the next processPending. A 0 stored here makes processPending wait again.
     */
    public void onDelayReceived(long delay) {
        if (isLoading.get()) {
            isLoading.set(false);
            cancelTimer();
            if (delay != NO_DELAY) {
                requestAd(delay);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingDelay.set(delay);
        }
    }

    /**
     * Disposing stops a pending onTimerTick; the disposable is kept, and disposing it a second
     * time has no effect.
     */
    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
