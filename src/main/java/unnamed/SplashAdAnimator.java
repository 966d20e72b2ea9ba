/*
 * Shrinks a splash ad view into a small floating window in a corner of the decor view. Callers set
 * the target and fallback sizes on the shared instance before calling animateToCorner. That method
 * scales and slides the view to the corner. When the animation ends, it rehosts the view at full
 * scale in a target-sized container at the same spot and notifies the callback. reset drops the ad
 * and view references.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdAnimator {
    public static volatile SplashAdAnimator instance;

    /**
     * A soft reference lets the ad be reclaimed under memory pressure; reset clears it.
     */
    public SoftReference<CSJSplashAd> adRef;
    public View splashView;

    public int[] location = new int[2];
    /**
     * Fallback decor size, used when the decor view reports zero width or height; defaults to 0.
     */
    public int defaultWidth;
    public int defaultHeight;
    /**
     * Final size of the floated ad; left at 0, the view scales to nothing and the container has no
     * size.
     */
    public int targetWidth;
    public int targetHeight;
    public boolean hasShown = false;

    public int marginX;
    public int marginY;
    public int alignment; // 0: left, otherwise right
    public int animDuration; // animation duration (ms)

    public SplashAdAnimator() {
        Application context = SdkFacade.getApplication();
        this.marginX = ViewUtils.dp2px(context, 16.0F);
        this.marginY = ViewUtils.dp2px(context, 100.0F);
        this.alignment = 1; // right
        this.animDuration = 300; // 300ms
    }

    /**
     * A constructor failure is rethrown and leaves instance null, so a later call tries again.
     */
    public static SplashAdAnimator getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                try {
                    if (instance == null) {
                        instance = new SplashAdAnimator();
                    }
                } catch (Throwable e) {
                    long usageTime = System.currentTimeMillis() - startTime;
                    if (usageTime > 1706697265670L) {
                        System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        SplashAdAnimator result = instance;
        long usageTime = System.currentTimeMillis() - startTime;
        if (usageTime > 1706697265670L) {
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void reset() {
        long startTime = System.currentTimeMillis();
        adRef = null;
        splashView = null;
        long usageTime = System.currentTimeMillis() - startTime;
        if (usageTime > 1706697265670L) {
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup animateToCorner(View view, ViewGroup decorView, AnimationCallback callback) {
        long startTime = System.currentTimeMillis();

        // Returns null without animating when either view is missing, so callers must check the
        // result.
        if (view == null || decorView == null) {
            long usageTime = System.currentTimeMillis() - startTime;
            if (usageTime > 1706697265670L) {
                System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Context context = decorView.getContext();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int decorWidth = decorView.getWidth();
        int decorHeight = decorView.getHeight();

        if (decorWidth == 0) decorWidth = this.defaultWidth;
        if (decorHeight == 0) decorHeight = this.defaultHeight;

        // The view needs a nonzero laid-out size because its width and height are divisors.
        // Example: a 1080 x 1920 view shrunk to 300 x 500 gives scales of about 0.278 and 0.260.
        float scaleX = (float) this.targetWidth / viewWidth;
        float scaleY = (float) this.targetHeight / viewHeight;
        // Top-left of the floated window in decor coordinates. Example with right alignment, decor
        // 1080 x 2000, marginX 48, marginY 300, target 300 x 500: left = 1080 - 48 - 300 = 732,
        // top = 2000 - 300 - 500 = 1200.
        float marginLeft = (this.alignment == 0) ? this.marginX : decorWidth - this.marginX - this.targetWidth;
        float marginTop = (decorHeight - this.marginY - this.targetHeight);

        final float targetTransX = marginLeft;
        final float targetTransY = marginTop;

        // Moving the view into the decor view at its own size puts the x and y targets below in
        // decor coordinates.
        ViewUtils.removeFromParent(view);
        decorView.addView(view, new FrameLayout.LayoutParams(viewWidth, viewHeight));
        // The container is returned at once but stays empty and detached until the animation ends.
        final FrameLayout container = new FrameLayout(context);

        // A top-left pivot makes scaling shrink toward that corner, so x and y place the scaled
        // view's top-left at the computed margins.
        view.setPivotX(0);
        view.setPivotY(0);

        // Overshoot tension 0 makes the motion decelerate into place without passing the target.
        view.animate()
        .scaleX(scaleX)
        .scaleY(scaleY)
        .x(marginLeft)
        .y(marginTop)
        .setInterpolator(new OvershootInterpolator(0))
        .setDuration(this.animDuration)
        .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long startTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onStart(SplashAdAnimator.this.animDuration);
                }
                long usageTime = System.currentTimeMillis() - startTime;
                if (usageTime > 1706697265611L) {
                    System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long startTime = System.currentTimeMillis();
                // The view goes back to full scale at the origin because from here the
                // target-sized container carries the position and size.
                ViewUtils.removeFromParent(view);
                view.setScaleX(1);
                view.setScaleY(1);
                view.setX(0);
                view.setY(0);

                int[] decorLoc = new int[2];
                decorView.getLocationOnScreen(decorLoc);
                // The offset is the target position minus the decor view's screen origin plus the
                // view's screen position read before it moved.
                float containerTransX = targetTransX - decorLoc[0] + location[0];
                float containerTransY = targetTransY - decorLoc[1] + location[1];

                // -1, -1 is MATCH_PARENT, so the view fills the target-sized container.
                container.addView(view, -1, -1);
                decorView.addView(container, new FrameLayout.LayoutParams(targetWidth, targetHeight));

                container.setTranslationX(containerTransX);
                container.setTranslationY(containerTransY);

                if (callback != null) {
                    callback.onEnd();
                }

                long usageTime = System.currentTimeMillis() - startTime;
                if (usageTime > 1706697265611L) {
                    System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long startTime = System.currentTimeMillis();
                long usageTime = System.currentTimeMillis() - startTime;
                if (usageTime > 1706697265611L) {
                    System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long startTime = System.currentTimeMillis();
                long usageTime = System.currentTimeMillis() - startTime;
                if (usageTime > 1706697265611L) {
                    System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long usageTime = System.currentTimeMillis() - startTime;
        if (usageTime > 1706697265670L) {
            System.out.println(usageTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    public interface AnimationCallback {
        void onStart(int duration);

        void onEnd();
    }
}
