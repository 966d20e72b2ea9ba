package unnamed;

/**
 * Callbacks of one ad load/show, from the network loaders to the position's controller.
 * onPageDismissed is the pre-close notice just before onAdClosed; it does nothing by default, so that one close is
 * one onAdClosed.
 */
public interface NetworkAdListener {
    default void onAdLoaded() {}
    default void onAdFailed(String reason) {}
    default void onAdShowed() {}
    default void onAdExposed() {}
    default void onAdClicked() {}
    default void onPageDismissed() {}
    default void onAdClosed() {}
    default void onVideoStart() {}
    default void onVideoFinish() {}
    default void onRewardFinish() {}
    default void onSkippedVideo() {}
    default void onAdTick() {}
    default void onPause() {}
    default void onResume() {}
    default void onStop() {}
    default void onDestroy() {}
    default void requestAd() {}
    default void onLoadFailed() {}
}
