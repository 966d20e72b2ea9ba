/*
 * Links the end of a splash animation to the ad SDK: when the animator reports that it has
 * finished, the splash ad's click-eye view is shown in the presenter activity's content view and
 * the animator is reset.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener implements SplashAdAnimator.AnimationCallback{
    public final SplashClickEyePresenter splashHolder;
    public final CSJSplashAd splashAd;
    public final SplashAdAnimator listener;
    public SplashClickEyeListener(SplashClickEyePresenter splashHolder,CSJSplashAd splashAd,SplashAdAnimator onAnimationListener){
        this.splashHolder = splashHolder;
        this.splashAd = splashAd;
        this.listener = onAnimationListener;
    }

    @Override
    public void onEnd() {
        long A = System.currentTimeMillis();
        // The activity is read from the presenter when this runs, so it must still be set when the
        // animation ends; the animator is reset only after the view has been handed over.
        splashAd.showSplashClickEyeView((ViewGroup) splashHolder.activity.findViewById(android.R.id.content));
        listener.reset();
        long B = System.currentTimeMillis();
        if (B - A > 1706697265661L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onStart(int duration) {
        // The duration is not used here.
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();
        if (B - A > 1706697265661L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
