package unnamed;

/**
 * What the app hears of one ad object (AdInstance): load, show, click, hide, reward, errors. All no-ops; callers
 * override what they need.
 */
public class AdInstanceListener {
    public void onAdLoaded() {}
    public void onAdFailed(String reason) {}
    public void onAdErrorDetail(AdErrorInfo error) {}
    public void onAdPreShow() {}
    public void onAdShown() {}
    public void onAdClicked() {}
    public void onAdHidden() {}
    public void onAdRewarded() {}
    public void onAdInfoChanged() {}
    public void onAdCacheHit() {}
    public void onSkippedVideo() {}
    public void onAdPaused() {}
    public void onVideoStart() {}
    public void onTimeout() {}
}
