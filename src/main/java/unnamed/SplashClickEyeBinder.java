/*
 * Acts as the splash animation callback. Once the animation finishes, it hands the helper's
 * container to the CSJSplashAd so the ad shows its click-eye view, then resets the shared
 * SplashAdAnimator.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 动画结束时展示开屏点睛视图
 */
public class SplashClickEyeBinder implements SplashAdAnimator.AnimationCallback {
    public final CsjSplashAdWrapper.SplashClickEyeHelper params;
    public final CSJSplashAd splashAd;

    public SplashClickEyeBinder(CsjSplashAdWrapper.SplashClickEyeHelper params, CSJSplashAd splashAd) {
        this.params = params;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int duration) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265618L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        // Shows the click-eye view inside params.container. The ad and helper are fixed at
        // construction, so each binder serves exactly one ad.
        splashAd.showSplashClickEyeView(params.container);
        SplashAdAnimator.getInstance().reset();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265618L) {
            System.out.println(new StringBuilder().append(elapsed).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }
}
