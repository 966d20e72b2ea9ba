/*
 * Runs a splash-ad flow that loads one or two ad slots side by side and tells a SplashCallback
 * whether loading succeeded, failed over to fallback or timed out. If both slots have loaded, it
 * shows the ad with the higher density. loadAd builds one internal AdEventListener, and each
 * slot's AdInstanceListener forwards into it, so all slot events meet on shared atomic flags.
 * onAdLoaded and onLoadTimeout check and set some of those flags under lock. startTimers posts a
 * preload deadline and an overall timeout on the main looper, and a reported load cancels both.
 * show only picks an ad once the load listeners from loadAd have set a loaded flag, and release
 * frees both slots afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 开屏广告控制器
 * 同时加载并预加载两个广告位置的广告，并根据密度选择最终展示的广告
 */
public class AdController {

    public final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * A value of -1 means the timeout has not been read yet, and getTimeoutSeconds fills it from
     * SplashTimeoutConfig on first use.
     */
    private int cachedTimeout = -1; // 缓存的超时时间

    private AdInstance firstAd;
    private AdInstance secondAd;
    private AdInstance selectedAd;
    /**
     * Holds -1 until a timer fires, so a second-slot load before the deadline gives -1 * 1000 =
     * -1000, which is below any non-negative deadline, and that load is not reported on its own.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);

    // 状态标记
    private final AtomicBoolean isFinished = new AtomicBoolean(false);
    private final AtomicBoolean firstLoaded = new AtomicBoolean(false);
    /**
     * Set only by the second slot's onAdLoaded, and it marks that slot's ad as loaded.
     */
    private final AtomicBoolean secondaryEnabled = new AtomicBoolean(false);
    private final AtomicBoolean firstFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondFailed = new AtomicBoolean(false);
    /**
     * Set only when the overall timeout fires before any load was reported. After that, load and
     * failure events return early.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    /**
     * onAdLoaded and onLoadTimeout each test the other's flag while holding this lock, so at most
     * one of loaded or timeout reaches the callback.
     */
    private final Object lock = new Object();
    private final AtomicBoolean hasSecondAd = new AtomicBoolean(false);

    private AdEventListener adListenerInstance;
    /**
     * Carries the preload-deadline and overall-timeout runnables, and cancelTimeout clears all of
     * them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept apart from mainHandler so that cancelTimeout does not drop the close timer that show
     * posts after an ad is displayed.
     */
    private final Handler timeoutHandler;

    /**
     * 广告事件监听器接口
     */
    public interface AdEventListener {
        /**
         * The flag comes from the slot's isAdReady, meaning the ad object and its info exist and
         * the provider still reports its source as available.
         */
        void onPrimaryResult(boolean isShowSuccess);

        void onSecondaryResult(boolean isShowSuccess);

        void onTimeoutResult(boolean isShowSuccess);

        void onAdClicked();

        void onAdFailed(String errorMsg);

        void onAdLoaded();

        void onDismissed();

        void onSkipped();
    }

    private SplashCallback adListener;

    public AdController() {
        this.timeoutHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Clears pending main-handler work first so repeated calls do not stack timers. Example: a 3 s
     * timeout with a cached interval of 5000 gives a deadline at 2990 ms and the overall timeout
     * at 5000 ms.
     */
    public void startTimers() {
        // 先取消旧的
        cancelTimeout();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        int maxTimeout = RemoteConfig.getInstance().getCachedInterval();
        int deadline = computeTimeoutMillis();

        if (deadline > 0) {
            // Posting 10 ms early keeps the deadline ahead of the overall timeout when
            // computeTimeoutMillis returns the interval itself, because both runnables would
            // otherwise land at the same moment.
            mainHandler.postDelayed(() -> onPreloadDeadline(deadline), deadline - 10);
        }
        mainHandler.postDelayed(() -> onLoadTimeout(maxTimeout), maxTimeout);
    }

    /**
     * 预加载截止点：记录已等待秒数；若次位广告已加载，则按加载完成处理。
     */
    private void onPreloadDeadline(int deadline) {
        String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + deadline + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 记录当前秒数（次位广告加载完成时据此判断是否回调）
        elapsedSeconds.set(deadline / 1000);

        // A second slot that loaded before the deadline was held back by the elapsedSeconds gate,
        // and this delivers its load now. The first slot reports directly from its own callback.
        if (secondaryEnabled.get()) {
            // 次位广告已加载，结束等待
            adListenerInstance.onAdLoaded();
        }
    }

    /**
     * Nulling the fields makes the slots' isAdReady checks return false afterwards.
     */
    public void release() {
        if (firstAd != null) {
            firstAd.releaseAd();
            firstAd = null;
        }
        if (secondAd != null) {
            secondAd.releaseAd();
            secondAd = null;
        }
    }

    /**
     * 异步预加载广告
     */
    public void loadAd(@NonNull final Context context, @NonNull final String firstAdspotId, @Nullable final String secondAdspotId, @NonNull final ViewGroup secondaryContainer) {
        // 创建监听器

        adListenerInstance = new AdEventListener() {
            public boolean clicked = false;

            // All three result callbacks end in finalizeAd, which forwards the success flag to
            // SplashCallback.onFinished.
            @Override
            public void onPrimaryResult(boolean isShowSuccess) {
                AdController.this.finalizeAd(isShowSuccess);
            }

            @Override
            public void onSecondaryResult(boolean isShowSuccess) {
                AdController.this.finalizeAd(isShowSuccess);
            }

            @Override
            public void onTimeoutResult(boolean isShowSuccess) {
                AdController.this.finalizeAd(isShowSuccess);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // The only caller in this class is the first slot's onAdErrorDetail.
            @Override
            public void onDismissed() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            @Override
            public void onSkipped() {
                if (adListener != null) {
                    adListener.onSkip();
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // The timeout has already been reported, so a later failure must not also trigger
                // fallback.
                if (timedOut.get()) return; // 已超时，忽略
                // With two slots, fallback happens only once both have failed. If one fails while
                // the other has already loaded, the load is reported instead, and isFinished turns
                // a repeat into a no-op.
                if (hasSecondAd.get()) {
                    // 两个都失败时才回调失败
                    if (firstFailed.get() && secondFailed.get()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String defaultMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg;
                        // Stops the pending deadline and overall timeout so that onTimeout does
                        // not follow the fallback.
                        cancelTimeout();
                        if (adListener != null) {
                            adListener.onFallback();
                        }
                    } else if (firstLoaded.get() || secondaryEnabled.get()) {
                        // 另一个广告位已加载，走展示逻辑
                        onAdLoaded();
                    }
                } else {
                    // 只有一个广告位，直接回调失败
                    if (firstFailed.get()) {
                        // With a single slot, its failure alone ends in fallback. firstFailed is
                        // set by the first slot's listener before it calls here.
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String defaultMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg;
                        cancelTimeout();
                        if (adListener != null) {
                            adListener.onFallback();
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // The timedOut check and the isFinished test-and-set both happen under lock, so
                // loaded is reported at most once. This holds even though it can be reached from
                // both slots, the deadline and onAdFailed.
                synchronized (lock) {
                    if (timedOut.get()) return; // 已超时，忽略
                    // Runs even when the load was already reported, which keeps a pending timeout
                    // from firing after a later duplicate load.
                    cancelTimeout();
                    if (adListener != null && !isFinished.get()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        adListener.onAdLoaded();
                        isFinished.set(true);
                    }
                }
            }
        };

        // 检测第2个广告是否存在。
        if (!TextUtils.isEmpty(secondAdspotId)) {
            // TextUtils.isEmpty treats both null and "" as absent, so either one leaves a
            // single-slot flow.
            hasSecondAd.set(true);
        }

        // 开始加载第一个广告位
        loadFirstAd(context, firstAdspotId, secondaryContainer, adListenerInstance);

        // 存在第2个广告位时加载
        if (hasSecondAd.get()) {
            // Both slots load at the same time into the same container, and show later chooses
            // between them.
            loadSecondAd(context, secondAdspotId, secondaryContainer, adListenerInstance);
        }

    }

    /**
     * 计算预加载截止时间（毫秒），取配置超时与缓存间隔的较小值
     */
    private int computeTimeoutMillis() {
        // Example: a 3 s timeout against an interval of 5000 gives 3000, and an 8 s timeout gives
        // 8000 >= 5000, so the result is 5000.
        int configuredMs = getTimeoutSeconds() * 1000;
        int maxMs = RemoteConfig.getInstance().getCachedInterval();
        return (configuredMs >= maxMs) ? maxMs : configuredMs;
    }

    /**
     * 总超时，到点后若尚未回调加载完成则回调超时
     */
    private void onLoadTimeout(int maxTimeout) {
        elapsedSeconds.set(maxTimeout / 1000);
        String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder2.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            // Timeout is reported only if no load was reported, and setting timedOut makes later
            // load and failure events return early.
            if (!isFinished.get()) { // 尚未回调加载完成
                timedOut.set(true);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (adListener != null) {
                    adListener.onTimeout();
                }
            }
        }
    }

    /**
     * 展示后到达配置的时长时关闭已选广告
     */
    private void onSecondaryTimeout(int interval) {
        String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + interval + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Closes the displayed ad by releasing it once the stored interval has passed since show.
        if (selectedAd != null) {
            selectedAd.releaseAd();
        }
    }

    /**
     * 回调最终展示结果
     */
    private void finalizeAd(boolean isShowSuccess) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        if (adListener != null) {
            adListener.onFinished(isShowSuccess);
        }
    }

    /**
     * 加载第一个广告位
     */
    private void loadFirstAd(@NonNull final Context context, @NonNull final String adspotId, @NonNull final ViewGroup secondaryContainer, @NonNull final AdEventListener listener) {
        AdRequest firstAdRequest = new AdRequest();
        firstAdRequest.setContext(context);
        firstAdRequest.setPosId(adspotId);
        firstAdRequest.setContainer(secondaryContainer);
        firstAdRequest.setEnabled(true);
        firstAdRequest.setScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Most of the first slot's callbacks clear timeoutHandler before forwarding, which cancels
        // the close timer posted in show.
        firstAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(firstAdRequest, new AdInstanceListener() {
            @Override
            public void onAdHidden() {
                timeoutHandler.removeCallbacksAndMessages(null);
                // When the ad is hidden, the outcome is reported as a secondary result.
                listener.onSecondaryResult(isAdReady());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdErrorDetail(AdErrorInfo errorInfo) {
                super.onAdErrorDetail(errorInfo);
                timeoutHandler.removeCallbacksAndMessages(null);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String errorDetail = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                listener.onDismissed();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String errorDetail = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg;
                timeoutHandler.removeCallbacksAndMessages(null);
                // Set before forwarding, because onAdFailed reads firstFailed to decide on
                // fallback.
                firstFailed.set(true);
                listener.onAdFailed(errorMsg);
            }

            @Override
            public void onAdShown() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onPrimaryResult(isAdReady());
            }

            private boolean isAdReady() {
                return firstAd != null && firstAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isAdAvailable(firstAd.getAdInfo().getSourceId());
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                listener.onSkipped();
            }

            @Override
            public void onTimeout() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onTimeoutResult(isAdReady());
            }

            @Override
            public void onAdLoaded() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Set before forwarding so that show can choose this slot. Unlike the second slot,
                // the load is reported at once without a deadline gate.
                firstLoaded.set(true);
                listener.onAdLoaded();
            }
        });
        String loadMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adspotId + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 预加载
        prepareAd(firstAd);
    }

    /**
     * 加载第二个广告位
     */
    private void loadSecondAd(@NonNull final Context context, @NonNull final String adspotId, @NonNull final ViewGroup secondaryContainer, @NonNull final AdEventListener listener) {
        AdRequest secondAdRequest = new AdRequest();
        secondAdRequest.setContext(context);
        secondAdRequest.setPosId(adspotId);
        secondAdRequest.setContainer(secondaryContainer);
        secondAdRequest.setEnabled(true);
        secondAdRequest.setScene(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Unlike the first slot, these callbacks never touch timeoutHandler, so a close timer
        // posted in show keeps running.
        secondAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(secondAdRequest, new AdInstanceListener() {
            @Override
            public void onAdShown() {
                listener.onPrimaryResult(isAdReady());
            }

            @Override
            public void onAdHidden() {
                listener.onSecondaryResult(isAdReady());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String errorDetail = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg;
                // Set before forwarding so that onAdFailed sees both failures when it checks.
                secondFailed.set(true);
                listener.onAdFailed(errorMsg);
            }

            @Override
            public void onTimeout() {
                listener.onTimeoutResult(isAdReady());
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                listener.onSkipped();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                secondaryEnabled.set(true);
                // Example with a 3000 ms deadline: before it fires, -1000 < 3000 and nothing is
                // reported. After it fires, elapsedSeconds is 3, and 3000 >= 3000 reports the load
                // at once.
                if (elapsedSeconds.get() * 1000 >= computeTimeoutMillis()) {
                    listener.onAdLoaded();
                }
            }

            private boolean isAdReady() {
                return secondAd != null && secondAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isAdAvailable(secondAd.getAdInfo().getSourceId());
            }
        });

        String loadMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adspotId;
        // 预加载
        prepareAd(secondAd);
    }

    /**
     * 预加载
     */
    private void prepareAd(AdInstance ad) {
        // prepare runs before loadAd on each instance.
        ad.prepare();
        ad.loadAd();
    }

    public void show(Activity context) {
        // 初始化状态
        selectedAd = null;

        // 选择合适的广告
        if (firstLoaded.get()) {
            // The first slot is the default when it has loaded.
            selectedAd = firstAd;
        }
        if (secondaryEnabled.get()) {
            if (selectedAd == null) {
                selectedAd = secondAd;
                String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + computeTimeoutMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                // With both slots loaded, the second replaces the first only if its density is
                // strictly higher. Example: 1.2 against 1.5 picks the second, and a tie keeps the
                // first.
                double density1 = selectedAd.getAdInfo().getDensity();
                double density2 = secondAd.getAdInfo().getDensity();
                String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + density1 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + density2;
                if (density2 > density1) {
                    selectedAd = secondAd;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (selectedAd != null) {
            selectedAd.prepareShow();
            // The ad's own request supplies the container that was set in loadAd.
            selectedAd.showAdWithView(context, selectedAd.getRequest());
            String info = selectedAd.getAdInfo() != null ? selectedAd.getAdInfo().getLoaderName() : "";
            String nextTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + info;
            final int interval = RemoteConfig.getInstance().getStoredInterval();
            // An interval of -1 means no close timer. Otherwise any pending one is replaced, and
            // an interval of 5 releases the ad after 5000 ms, with the long cast keeping the
            // multiply out of int overflow.
            if (interval != -1) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler.postDelayed(() -> onSecondaryTimeout(interval), (long) interval * 1000);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // No slot has loaded, so nothing is shown, the close timer is cleared and the callback
            // gets no event.
            timeoutHandler.removeCallbacksAndMessages(null);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * 获取有效的超时时间（秒）
     * 如果内存中已有值，直接返回；
     * 如果没有，则从配置读取并保存到内存中
     */
    public int getTimeoutSeconds() {
        if (cachedTimeout == -1) {
            // 第一次访问时从配置获取值
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeout;
    }

    public void cancelTimeout() {
        // Clears both the preload deadline and the overall timeout, while timeoutHandler is left
        // alone.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * fastjson maps the JSON keys "userGroup" and "timeout" onto these fields.
     */
    public static class AdConfig {
        @JSONField(name = "userGroup")
        public String userGroup;           //用户组列表

        @JSONField(name = "timeout")
        public int timeout;

        // 辅助方法：获取分割后的用户组数组
        public String[] getUserGroups() {
            // Returns null when userGroup is absent. String.split treats its argument as a regular
            // expression.
            return userGroup != null ? userGroup.split(StringDecoder2.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    /**
     * 开屏广告结果回调
     */
    public interface SplashCallback {
        /**
         * At most one of onAdLoaded and onTimeout fires per flow, because both are decided under
         * lock.
         */
        void onFinished(boolean isShowSuccess);

        void onAdLoaded();

        void onFallback();

        void onTimeout();

        void onSkip();

        void onDismiss();
    }

    /**
     * Every forward checks for null, so events that arrive before this is set are dropped.
     */
    public void setAdListener(SplashCallback listener) {
        adListener = listener;
    }

    /**
     * Returns null before show runs or when no slot had loaded.
     */
    public AdInstance getSelectedAd() {
        return selectedAd;
    }
}
