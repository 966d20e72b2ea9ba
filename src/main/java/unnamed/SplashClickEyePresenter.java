/*
 * Moves the splash view into a corner container once the splash has been shown, and clears that
 * container when the ad's click-eye closes. State is shared through the SplashAdAnimator
 * singleton: showSplashClickEye reads its shown flag, ad reference and splash view, and reset() is
 * called either when nothing was shown or when the close callback runs.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 管理开屏广告点睛功能的显示逻辑
 */
public class SplashClickEyePresenter {

    public final Activity activity;

    public SplashClickEyePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 判断是否需要显示点睛广告
     */
    public void showSplashClickEye() {
        SplashAdAnimator animator = SplashAdAnimator.getInstance();

        if (!animator.hasShown) {
            animator.reset();
            return;
        }

        SplashAdAnimator currentAnimator = SplashAdAnimator.getInstance();
        // The ad is held softly by the animator, so it may already be gone here, and then no
        // container is built.
        CSJSplashAd ad = currentAnimator.adRef != null ? currentAnimator.adRef.get() : null;

        ViewGroup clickEyeContainer = null;

        if (ad != null) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            SplashClickEyeListener clickEyeListener =
                    new SplashClickEyeListener(this, ad, currentAnimator);

            if (contentView != null) {
                View splashView = currentAnimator.splashView;
                if (splashView != null) {
                    clickEyeContainer = currentAnimator.animateToCorner(splashView, contentView, clickEyeListener);
                }
            }
        }

        // Reached with a null container when the ad, the content view or the splash view is
        // missing, or when animateToCorner returns null; no transition change or listener is set.
        if (clickEyeContainer == null) {
            return;
        }

        // Zero for both animations turns off the activity transition animation.
        activity.overridePendingTransition(0, 0);

        CSJSplashAd finalAd = animator.adRef != null ? animator.adRef.get() : null;

        ClickEyeHolder holder = new ClickEyeHolder(clickEyeContainer, finalAd);
        if (finalAd != null) {
            finalAd.setSplashClickEyeListener(holder);
        }
    }

    /**
     * 点睛监听，关闭时隐藏并移除点睛视图
     */
    public static class ClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Soft so the container can still be collected; it is set to null after the first close,
         * so a second close only resets the animator.
         */
        public SoftReference<View> viewRef;

        public ClickEyeHolder(View view, CSJSplashAd ad) {
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeClose() {
            if (viewRef != null && viewRef.get() != null) {
                View v = viewRef.get();
                v.setVisibility(View.GONE);
                ViewUtils.removeFromParent(v);
                viewRef = null;
            }
            SplashAdAnimator.getInstance().reset();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {

        }

        @Override
        public void onSplashClickEyeClick() {

        }

    }


}
