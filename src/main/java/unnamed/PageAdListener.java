/*
 * Forwards an in-page ad's events to a CPOnSPage2 overlay and an optional page callback. The
 * overlay is hidden on failure or timeout, marked shown with a visible close icon when the ad
 * shows, and marked not shown and dismissed when the ad is hidden. page is used without a null
 * check, so it must not be null.
 */
package unnamed;

import android.view.View;

import com.syvetor.answer.a.style.CPOnSPage2;

/** Tells the in-page ad overlay and its page callback what its ad does. */
public class PageAdListener extends AdInstanceListener {

    private final CPOnSPage2.PageCallback callback;
    private final CPOnSPage2 page;

    public PageAdListener(CPOnSPage2.PageCallback callback, CPOnSPage2 page) {
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) callback.onLoadSuccess();
    }

    @Override
    public void onAdFailed(String reason) {
        // The page is hidden before the callback hears of the failure.
        page.hide();
        if (callback != null) {
            callback.onLoadFail();
            // A load failure reports both onLoadFail and onError with the reason; a timeout
            // reports only onLoadFail.
            callback.onError(reason);
        }
    }

    @Override
    public void onTimeout() {
        page.hide();
        if (callback != null) callback.onLoadFail();
    }

    @Override
    public void onAdErrorDetail(AdErrorInfo error) {
        // An error detail leaves the page as it is and only reports a show failure.
        if (callback != null) callback.onShowFail(error);
    }

    @Override
    public void onAdShown() {
        page.setShown(true);
        // findCloseIcon must return a view, or this throws.
        page.findCloseIcon().setVisibility(View.VISIBLE);
        if (callback != null) callback.onShow();
    }

    @Override
    public void onAdClicked() {
        if (callback != null) callback.onClick();
    }

    @Override
    public void onAdHidden() {
        page.setShown(false);
        page.dismiss();
        if (callback != null) callback.onDismiss();
    }

    @Override
    public void onAdRewarded() {
        if (callback != null) callback.onReward();
    }

    @Override
    public void onSkippedVideo() {
        if (callback != null) callback.onSkip();
    }
}
