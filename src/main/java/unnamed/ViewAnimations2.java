/*
 * Static helpers that build or start Android view animations. Some return AnimationSet objects for
 * the caller to start, others start animators on the given view right away, and one builds a
 * shared-element transition Bundle. The accelerate and overshoot interpolators held in static
 * fields are shared by every call to animateRotateScale. No instance state exists, and the
 * constructor throws, so the helpers are reached only statically.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimations2 {

    // Prevent instantiation
    public ViewAnimations2() {
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the scale overshoot past 1 further than the default tension of 2 before
     * it settles.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    // Slide down out of view animation
    public static AnimationSet slideInFromTop(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        // Type 1 is Animation.RELATIVE_TO_SELF, so values are fractions of the view's own size. Y
        // goes from 0 to one full height, moving the view down by its own height over 250 ms.
        TranslateAnimation translate = new TranslateAnimation(1, 0f, 1, 0f, 1, 0f, 1, 1f);
        translate.setDuration(250);
        set.addAnimation(translate);
        return set;
    }

    // Slide in from bottom animation
    public static AnimationSet slideInFromBottom(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        // The view starts one full height below its place (Y = 1.0 of self) and ends at its
        // laid-out position.
        TranslateAnimation translate = new TranslateAnimation(1, 0f, 1, 0f, 1, 1f, 1, 0f);
        translate.setDuration(250);
        set.addAnimation(translate);
        return set;
    }

    // Shake view horizontally
    public static void shake(View v) {
        // Values are absolute pixels, so the view moves 5 px left. Repeat count 3 with mode 2
        // (Animation.REVERSE) gives four 100 ms passes: left, back, left, back. The view therefore
        // ends where it started after 400 ms.
        TranslateAnimation shakeAnim = new TranslateAnimation(0f, -5f, 0f, 0f);
        shakeAnim.setInterpolator(new OvershootInterpolator());
        shakeAnim.setDuration(100);
        shakeAnim.setRepeatCount(3);
        shakeAnim.setRepeatMode(2);
        v.startAnimation(shakeAnim);
    }

    // Rotate and scale animation
    public static void animateRotateScale(final TextView targetView, final AnimatorListenerAdapter listener) {
        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator rotate = ObjectAnimator.ofFloat(targetView, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0f, 360f);
        rotate.setDuration(250);
        rotate.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleIn = ObjectAnimator.ofFloat(targetView, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        scaleIn.setDuration(250);
        scaleIn.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleInWithListener = ObjectAnimator.ofFloat(targetView, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        scaleInWithListener.setDuration(250);
        scaleInWithListener.setInterpolator(overshootInterpolator);
        scaleInWithListener.addListener(listener);

        // scaleIn and scaleInWithListener start together once rotate ends, giving about 500 ms in
        // all. The listener is attached only to scaleInWithListener, so its callbacks follow that
        // animator rather than the whole set.
        animSet.play(scaleIn).with(scaleInWithListener).after(rotate);
        animSet.start();
    }

    // Fade and scale in animation
    public static AnimationSet fadeScaleIn(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        // Pivot type 1 with 0.5 centres the scale on the view, which grows from 80% to full size.
        // The 100 ms fade finishes before the 150 ms scale does.
        ScaleAnimation scaleIn = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, 1, 0.5f, 1, 0.5f);
        fadeIn.setDuration(100);
        scaleIn.setDuration(150);
        set.addAnimation(fadeIn);
        set.addAnimation(scaleIn);
        set.setInterpolator(new BounceInterpolator());
        return set;
    }

    // Fade and scale out animation
    public static AnimationSet fadeScaleOut(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        // Mirrors fadeScaleIn: the view shrinks to 80% around its centre while fading to
        // transparent.
        ScaleAnimation scaleOut = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, 1, 0.5f, 1, 0.5f);
        fadeOut.setDuration(100);
        scaleOut.setDuration(150);
        set.addAnimation(fadeOut);
        set.addAnimation(scaleOut);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }

    // Animate height change
    public static void animateHeight(final View targetView, final int newHeight, final long duration, Animator.AnimatorListener listener) {
        // The start height is read once, when the call is made. A view not yet laid out reports 0
        // and would grow from zero.
        final int startHeight = targetView.getHeight();
        // The animator runs an integer from 1 to 100 rather than the heights themselves, and each
        // frame maps that integer to a fraction and interpolates. For example, with start 200 and
        // target 400, value 50 gives 0.5 and height 300, while the first frame (value 1) already
        // gives 202.
        ValueAnimator valueAnim = ValueAnimator.ofInt(1, 100);
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animInput) {
                int animVal = (Integer) animInput.getAnimatedValue();
                float fraction = animVal / 100.0f;
                IntEvaluator evaluator = new IntEvaluator();
                // The new height takes effect only because the layout params height is written and
                // then requestLayout is called. getLayoutParams must return non-null here, so the
                // view needs to be attached to a parent layout.
                targetView.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, newHeight);
                targetView.requestLayout();
            }
        });

        if (listener != null) {
            valueAnim.addListener(listener);
        }

        // The duration is in milliseconds, and the optional listener added above receives this
        // animator's start and end events.
        valueAnim.setDuration(duration).start();
    }

    // Create scene transition bundle for shared element
    public static Bundle makeSceneTransitionBundle(Activity activity, View sharedView, String transitionName) {
        List<Pair<View, String>> pairs = new ArrayList<>();

        // A null sharedView leaves the array empty, so the bundle still carries a scene transition
        // but no shared element.
        if (sharedView != null) {
            pairs.add(Pair.create(sharedView, transitionName));
        }

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]));
        return options.toBundle();
    }

    // Zoom in animation
    public static AnimationSet zoomIn(Context ctx) {
        AnimationSet set = new AnimationSet(ctx, null);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, 1, 0.5f, 1, 0.5f);
        // The scale runs from 0.5 to 1 about the centre over 3 s with a bounce. fillAfter keeps
        // the full size after the animation ends, and fillBefore(false) skips applying the start
        // state before it begins.
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        set.addAnimation(scale);
        return set;
    }
}
