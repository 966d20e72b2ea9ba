/*
 * Static helpers for view animation. slideUpSet, slideDownSet, popIn, popOut and zoomIn return an
 * unstarted AnimationSet for the caller to apply. shake, spinAndPop and animateHeight start their
 * animations on the given view right away. sceneTransitionBundle builds activity shared-element
 * transition options. spinAndPop uses the accelerate and overshoot interpolators created once in
 * the static block, while the other methods create their own. The constructor throws, so the class
 * is used only through its static members.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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

public class ViewAnimations {
    private static BounceInterpolator bounceInterpolator;
    private static AccelerateInterpolator accelerateInterpolator;
    private static OvershootInterpolator overshootInterpolator;
    static {
        bounceInterpolator = new BounceInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
        // A tension of 4 overshoots further past the target than the default tension of 2 before
        // it settles.
        overshootInterpolator = new OvershootInterpolator(4);
    }

    public ViewAnimations() {
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * RELATIVE_TO_SELF Y moves from 0 to 1, so over 250 ms the view travels from its place to one
     * full own height lower, since Y grows downward.
     */
    public static AnimationSet slideUpSet(Context context) {
        long l = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, (AttributeSet) null);
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ta.setDuration(250);
        animationSet.addAnimation(ta);
        l = System.currentTimeMillis() - l;
        if (l > 1706697265381L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * This is the reverse of slideUpSet: the view starts one own height below its place and moves
     * back into place over 250 ms.
     */
    public static AnimationSet slideDownSet(Context context) {
        long l = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, (AttributeSet) null);
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(250);
        animationSet.addAnimation(ta);
        l = System.currentTimeMillis() - l;
        if (l > 1706697265381L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    public static void shake(View view) {
        long l = System.currentTimeMillis();
        // Offsets are absolute pixels: X goes 0 to -5. With 3 repeats in REVERSE mode there are 4
        // runs of 100 ms, so left, back, left, back over 400 ms, ending where it started.
        TranslateAnimation ta = new TranslateAnimation(0, -5f, 0, 0f);
        ta.setInterpolator(new OvershootInterpolator());
        ta.setDuration(100);
        ta.setRepeatCount(3);
        ta.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(ta);
        l = System.currentTimeMillis() - l;
        if (l > 1706697265382L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The three property names are decoded at run time. The first animator runs 0 to 360 with
     * acceleration, then the other two run 0.2 to 1.0 together with overshoot.
     */
    public static void spinAndPop(TextView view, AnimatorListenerAdapter listenerAdapter) {
        long l = System.currentTimeMillis();
        AnimatorSet am = new AnimatorSet();
        ObjectAnimator oaRotate = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0, 360f);
        oaRotate.setDuration(250);
        oaRotate.setInterpolator(accelerateInterpolator);
        ObjectAnimator oaScaleXFrom0To1 = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        oaScaleXFrom0To1.setDuration(250);
        oaScaleXFrom0To1.setInterpolator(overshootInterpolator);
        ObjectAnimator oaScaleYFrom0To1 = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        oaScaleYFrom0To1.setDuration(250);
        oaScaleYFrom0To1.setInterpolator(overshootInterpolator);
        // The listener is attached only to the third animator. It has the same 250 ms duration as
        // the one it plays with, so its end callback marks the end of the whole sequence, about
        // 500 ms after start.
        oaScaleYFrom0To1.addListener(listenerAdapter);
        // after(oaRotate) makes both scale animators wait until the first one finishes, and
        // with(...) starts them together.
        am.play(oaScaleXFrom0To1).with(oaScaleYFrom0To1).after(oaRotate);
        am.start();
        l = System.currentTimeMillis() - l;
        if (l > 1706697265382L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fades in over 100 ms while scaling from 0.8 to 1.0 about the centre over 150 ms, so the view
     * is already opaque for the last 50 ms of the scale.
     */
    public static AnimationSet popIn(Context context) {
        long l = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, (AttributeSet) null);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        ScaleAnimation sa = new ScaleAnimation(.8f, 1.0f, .8f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        aa.setDuration(100);
        sa.setDuration(150);
        animationSet.addAnimation(aa);
        animationSet.addAnimation(sa);
        animationSet.setInterpolator(new BounceInterpolator());
        l = System.currentTimeMillis() - l;
        if (l > 1706697265381L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * This is the reverse of popIn. No fill-after is set, so when the set ends the view shows at
     * full alpha and size again unless the caller hides it.
     */
    public static AnimationSet popOut(Context context) {
        long l = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, (AttributeSet) null);
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        ScaleAnimation sa = new ScaleAnimation(1.0f, .8f, 1.0f, .8f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        aa.setDuration(100);
        sa.setDuration(150);
        animationSet.addAnimation(aa);
        animationSet.addAnimation(sa);
        animationSet.setInterpolator(new OvershootInterpolator());
        l = System.currentTimeMillis() - l;
        if (l > 1706697265381L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * startHeight is read once at call time, so the view should already be laid out. Before layout
     * getHeight() is 0 and the animation would grow from 0.
     */
    public static void animateHeight(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener) {
        long l = System.currentTimeMillis();
        final int startHeight = view.getHeight();
        // Animating the integers 1 to 100 and dividing by 100 yields the fraction. The first
        // update is 0.01, not 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                long l = System.currentTimeMillis();
                float fraction = (int) animator.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // IntEvaluator gives start + fraction*(target-start). For example, start 200,
                // target 400 and value 50 give fraction 0.5 and height 300, and value 1 gives 202.
                // The layout params must already exist.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, targetHeight);
                // Changing the params alone does not resize the view, so requestLayout is needed
                // on each frame.
                view.requestLayout();
                l = System.currentTimeMillis() - l;
                if (l > 1706697265381L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.setDuration(duration).start();
        l = System.currentTimeMillis() - l;
        if (l > 1706697265382L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Bundle sceneTransitionBundle(Activity activity, View view, String transitionName) {
        long l = System.currentTimeMillis();
        List<Pair<View, String>> pairList = new ArrayList<>();
        // A null view adds no pair, so the options carry no shared element and describe only the
        // plain scene transition.
        if (view != null) {
            pairList.add(Pair.create(view, transitionName));
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (Pair<View, String>[]) pairList.toArray(new Pair[pairList.size()]));
        Bundle bundle = optionsCompat.toBundle();
        l = System.currentTimeMillis() - l;
        if (l > 1706697265382L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    /**
     * Scales from half size to full about the centre over 3000 ms with a bounce. The fill settings
     * sit on the scale animation itself, not on the returned set.
     */
    public static AnimationSet zoomIn(Context context) {
        long l = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, (AttributeSet) null);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        ScaleAnimation sa = new ScaleAnimation(.5f, 1.0f, .5f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        sa.setDuration(3000);
        sa.setFillAfter(true);
        sa.setFillBefore(false);
        sa.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(sa);
        l = System.currentTimeMillis() - l;
        if (l > 1706697265381L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

}
