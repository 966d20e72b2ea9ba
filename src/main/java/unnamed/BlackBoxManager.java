/*
 * Obtains a device risk token from the TDRisk library and hands it to callers who ask for it
 * through requestBlackBox. init starts the library on a background thread and feeds two results,
 * the asynchronous callback one (SOURCE_LOCAL) and the blocking getBlackBox one (SOURCE_REMOTE),
 * into saveBlackBox, which answers queued callbacks on the main thread. requestBlackBox answers at
 * once from an in-memory or persisted token, or it queues the callback and schedules a fallback
 * after the delay stored by saveTimeout. The initialized flag is shared by all these paths and
 * marks that the current waiters have been answered, so a later path does not answer them again.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {

    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int SOURCE_NONE = -1;

    /**
     * Source tags: SOURCE_LOCAL marks the token from the TDRisk callback, SOURCE_REMOTE the one
     * from the blocking getBlackBox call.
     */
    public static final int SOURCE_LOCAL = 0;

    public static final int SOURCE_REMOTE = 1;

    /**
     * Set by the TDRisk callback in init; getCachedToken prefers it over remoteResult.
     */
    public static Pair<String, Integer> localResult;

    /**
     * Set by the blocking TDRisk.getBlackBox call in init; used only while localResult is still
     * null.
     */
    public static Pair<String, Integer> remoteResult;

    /**
     * Reference point in elapsedRealtime for the durations sent to AnalyticsReporter3; init resets
     * it, so durations count from the last init call.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    /**
     * Callbacks waiting for a token; the copy-on-write list lets the main-thread loops iterate a
     * snapshot while requestBlackBox adds from another thread.
     */
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Last token handed to callbacks, as returned by getBlackBoxToken; null until the first
     * delivery.
     */
    private static String blackBoxToken;

    /**
     * True once the current waiters have been answered; requestBlackBox clears it on each call,
     * and both saveBlackBox and the delayed fallback skip delivery while it is set.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Set on the first main-thread run of saveBlackBox, so the duration event is recorded only
     * once, for whichever source arrives first.
     */
    private static final AtomicBoolean requested = new AtomicBoolean(false);

    public interface BlackBoxCallback {

        void onBlackBox(String jb);
    }

    /**
     * Persists the wait time in milliseconds that requestBlackBox later reads back as its fallback
     * delay; a value of zero makes requestBlackBox answer at once, even with an empty token.
     */
    public static void saveTimeout(long timeout) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeout);
        CacheStore.saveCounter(timeout);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the in-memory token, local first and then remote, and reports the hit with its
     * source and the time since startTime. When neither result exists it returns an empty string
     * without reporting. The persisted CacheStore value is not consulted here.
     */
    private static String getCachedToken() {
        long startTime = System.currentTimeMillis();
        String bbToken = "";
        if (localResult != null) {
            AnalyticsReporter3.logCombinedEvent(true, localResult.second, SystemClock.elapsedRealtime() - BlackBoxManager.startTime);
            bbToken = localResult.first;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266042L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bbToken;
        }

        if (remoteResult != null) {
            AnalyticsReporter3.logCombinedEvent(true, remoteResult.second, SystemClock.elapsedRealtime() - BlackBoxManager.startTime);
            bbToken = remoteResult.first;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266042L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bbToken;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bbToken;
    }

    /**
     * Returns the token last delivered to callbacks, or null before any delivery; this is not
     * necessarily the latest TDRisk result.
     */
    public static String getBlackBoxToken() {
        long startTime = System.currentTimeMillis();
        String bbToken = blackBoxToken;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bbToken;
    }

    /**
     * All work runs on the main thread, so this delivery and the fallback's delivery execute one
     * after the other. Waiters are answered only when the token is non-empty, at least one
     * callback is queued and they have not been answered yet; an empty token leaves them to the
     * other source or to the fallback.
     */
    private static void saveBlackBox(String blackBox, final int source, final long startdul) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postToMain(() -> {
            long startTime1 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(blackBox) && pendingCallbacks.size() > 0 && !initialized.get()) {

                // Set before calling back so the delayed fallback, which checks this flag, does
                // nothing.
                initialized.set(true);
                blackBoxToken = blackBox;
                for (BlackBoxCallback callback : pendingCallbacks) {
                    callback.onBlackBox(blackBox);
                }
                // Clearing after the loop gives each queued callback one answer; a later request
                // starts a new queue.
                pendingCallbacks.clear();
                // Reports -1 as the source for a delivery to waiters, unlike getCachedToken, which
                // reports the result's own source.
                AnalyticsReporter3.logCombinedEvent(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - startdul);
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source);
            }
            // Runs whether or not waiters were answered, so the first result to arrive, even an
            // empty one, records the total wait and its source.
            if (!requested.get()) {
                requested.set(true);
                AnalyticsReporter3.recordDurationEvent(false, SystemClock.elapsedRealtime() - startdul, source);
                long cost = System.currentTimeMillis() - startTime1;
                if (cost > 1706697266042L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long cost = System.currentTimeMillis() - startTime1;
            if (cost > 1706697266042L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry to saveBlackBox; init's TDRisk callback goes through it.
     */
    public static void notifyBlackBox(String blackBox, final int source, final long startdul) {
        long startTime = System.currentTimeMillis();
        saveBlackBox(blackBox, source, startdul);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Restarts startTime and builds the TDRisk options with package-list and sensor collection
     * disabled. The library calls then run on a background thread, so the caller never waits on
     * initWithOptions or on the blocking getBlackBox.
     */
    public static void init(final Context context) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        BlackBoxManager.startTime = SystemClock.elapsedRealtime();
        final TDRisk.Builder builder = new TDRisk.Builder().partnerCode(StringDecoder2.decode(new byte[]{}, new byte[]{})).appKey(StringDecoder2.decode(new byte[]{}, new byte[]{})).country(TDRisk.COUNTRY_CN).disableInstallPackageList().disableSensor();

        ThreadUtils2.executeInBackground(() -> {
            long startTime1 = System.currentTimeMillis();
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (SdkFacade.isDebug()) {
                    ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
            // The asynchronous result is stored as localResult, passed to waiters, persisted when
            // non-empty for the seven-day fallback in requestBlackBox, and reported through
            // NewsApiClient.
            TDRisk.getBlackBox(new TDRiskCallback() {

                @Override
                public void onEvent(String blackBox) {
                    long startTime1 = System.currentTimeMillis();
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + (SystemClock.elapsedRealtime() - BlackBoxManager.startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
                    localResult = new Pair<>(blackBox, SOURCE_LOCAL);
                    notifyBlackBox(blackBox, SOURCE_LOCAL, BlackBoxManager.startTime);
                    if (!TextUtils.isEmpty(blackBox)) {
                        CacheStore.saveValue(blackBox);
                    }
                    new NewsApiClient(context).reportBlackBox(blackBox, null, null);
                    long cost = System.currentTimeMillis() - startTime1;
                    if (cost > 1706697266042L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            try {
                // The blocking result becomes remoteResult and goes straight to saveBlackBox
                // without being persisted; an exception here only skips this result.
                String blackBox = TDRisk.getBlackBox();
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - BlackBoxManager.startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
                remoteResult = new Pair<>(blackBox, SOURCE_REMOTE);
                saveBlackBox(blackBox, SOURCE_REMOTE, BlackBoxManager.startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long cost = System.currentTimeMillis() - startTime1;
            if (cost > 1706697266042L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True after the current request was answered, or after requestBlackBox received a null
     * callback.
     */
    public static boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        boolean isInitialized = initialized.get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isInitialized;
    }

    /**
     * Answers the callback at once when a token is known or no wait time is stored; otherwise it
     * queues the callback for saveBlackBox or the delayed fallback. Clearing initialized first
     * reopens delivery for this request, and a null callback only sets the flag again and returns.
     */
    public static void requestBlackBox(BlackBoxCallback callback) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + callback);
        initialized.set(false);
        if (callback == null) {
            initialized.set(true);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266042L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String cachedToken = getCachedToken();
        // Falls back to the persisted token only if it was saved less than 604800000 ms ago, that
        // is 7 × 24 × 3600 × 1000, seven days; an older one is ignored and cachedToken stays
        // empty.
        if (TextUtils.isEmpty(cachedToken)) {
            long saveTime = CacheStore.getSavedTime();
            if ((System.currentTimeMillis() - saveTime) < 604800000L) {
                cachedToken = CacheStore.getSavedValue();
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedToken);
            } else {
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long counter = CacheStore.getCounter();
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + counter);
        // Answers synchronously on the caller's thread. With a stored counter of 0 this happens
        // even when cachedToken is empty, so the callback receives an empty string.
        if (!TextUtils.isEmpty(cachedToken) || counter == 0L) {
            initialized.set(true);
            blackBoxToken = cachedToken;
            callback.onBlackBox(cachedToken);
            AnalyticsReporter3.logCombinedEvent(!TextUtils.isEmpty(cachedToken), -1, SystemClock.elapsedRealtime() - BlackBoxManager.startTime);
            LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedToken);
        } else {
            // Example: with counter 3000 and no token yet, if the TDRisk callback brings a token
            // at 1200 ms, saveBlackBox answers and sets initialized, so the task at 3000 ms
            // returns without effect.
            pendingCallbacks.add(callback);
            // 延时后若仍未回调，用当前已有结果回调所有等待者
            ThreadUtils2.postDelayedBackground(() -> {
                long startTime1 = System.currentTimeMillis();
                // Nothing to do when saveBlackBox already answered or the queue is empty.
                if (initialized.get() || pendingCallbacks.size() < 1) {
                    long cost = System.currentTimeMillis() - startTime1;
                    if (cost > 1706697266042L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                ThreadUtils2.postToMain(() -> {
                    long startTime2 = System.currentTimeMillis();
                    initialized.set(true);
                    // Uses only in-memory results, so waiters get an empty string when TDRisk has
                    // delivered nothing yet; the persisted token is not used here.
                    String _bbToken = getCachedToken();
                    blackBoxToken = _bbToken;
                    for (BlackBoxCallback _cb : pendingCallbacks) {
                        _cb.onBlackBox(_bbToken);
                    }
                    LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + _bbToken + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                    pendingCallbacks.clear();
                    AnalyticsReporter3.logCombinedEvent(!TextUtils.isEmpty(_bbToken), -1, SystemClock.elapsedRealtime() - BlackBoxManager.startTime);
                    long cost = System.currentTimeMillis() - startTime2;
                    if (cost > 1706697266042L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long cost = System.currentTimeMillis() - startTime1;
                if (cost > 1706697266042L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }, counter);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266042L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
