package unnamed;

/**
 * The richer listener of a position's controller and of the app: beside AdListener4's events, the shown ad's
 * info, errors with code and message, cache hits and pre-show. One name each; other names are mended to these:
 * onAdReward/dispatchConfig → onAdInfoChanged; onLoadError/dispatchResult/onFailed/onError/onEvent → onAdErrorDetail;
 * onAdRequested/dispatchRequest → onAdPreloaded; onShowFailed → onAdEmpty; onAdHide/onAdDismissed → onAdHidden;
 * onAdExpose/onAdShow → onAdShowed; onAdCompleted/onVideoComplete → onVideoFinish; onAdPaused → onPause.
 */
public interface AdEventListener2 extends AdListener4 {
    default void onAdShown() {}
    default void onAdHidden() {}
    default void onAdRewarded() {}
    default void onAdPreShow() {}
    default void onAdCacheHit() {}
    default void onAdInfoChanged(AdConfig5 info) {}
    default void onAdEmpty(NamedEntry error) {}
    default void onAdErrorDetail(NamedEntry error) {}
    default void onAdPreloaded(NamedEntry entry) {}
    default void onEntryChanged(NamedEntry entry) {}
}
