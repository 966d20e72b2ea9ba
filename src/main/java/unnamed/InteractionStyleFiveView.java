/*
 * Renders one ad layout on top of BaseBannerRender and relies on the super constructor having set
 * bannerContainer, which the constructor then searches for views. Two endless animations start at
 * construction: a slow rotation on the light background and a pulsing scale on the ad button. The
 * getter overrides hand the base class the views it binds ad data into, returning null for title
 * and image and routing both clicks and CTA text to the ad button. bindTextView registers an HTML
 * countdown updater on the counter view. setNativeDate runs the base binding first, then puts
 * landing-URL text on the button.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleFiveView extends BaseBannerRender {

    /**
     * Found once in the constructor and may stay null when the layout has no ad_btn view;
     * getClickView and getCtaView both return this same view.
     */
    private TextView adButton;

    public InteractionStyleFiveView(Context context, ViewGroup group) {
        super(context, group);
        // light_bg is optional here, so the rotation only starts when the view exists.
        View dynamic = bannerContainer.findViewById(R.id.light_bg);
        if (dynamic != null) {
            // Pivots at 0.5 relative to self, so the view spins about its own centre, one full
            // turn every 3000 ms, repeated forever.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator()); //设置一个线性旋转的插补器
            dynamic.startAnimation(rotate);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            //按钮缩放效果动画
            ScaleAnimation scale = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Scales from 70% to 105% about the button's centre over 200 ms, then REVERSE plays it
            // back, so one grow-and-shrink cycle takes 400 ms and never stops.
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);//设置循环
            scale.setInterpolator(new AccelerateDecelerateInterpolator());//设置非线性的插补器
            scale.setDuration(200);
            // setAnimation attaches the animation and start() then begins it, whereas the rotation
            // above uses startAnimation, which does both.
            adButton.setAnimation(scale);
            scale.start();
        }
    }

    @Override
    public TextView getTitleView() {
        // The start/elapsed pair measures this body in milliseconds, and the print runs only when
        // that interval exceeds the fixed threshold; each override in this class repeats the
        // pattern.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCounterView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Clicks are taken on the ad button, the same view getCtaView returns.
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The base receives the banner_container child as its banner slot, not the outer
        // bannerContainer itself.
        ViewGroup group = bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void bindTextView() {
        long start = System.currentTimeMillis();
        // The updater is built from getCounterView's result at this moment, so a layout without
        // countdown_tv passes null into it.
        setRenderListener(new HtmlCountdownTextUpdater(getCounterView()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed image style 1 for this layout, even though getImageView returns null.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> presenter) {
        long start = System.currentTimeMillis();
        // Base binding runs first, so the button text set below wins over any text the base class
        // gave the button.
        super.setNativeDate(presenter);
        String btn = presenter.getLandingUrl();
        // Needs a button and a landing URL longer than two characters; otherwise the button keeps
        // its current text.
        if (adButton != null && btn != null && btn.length() > 2) {
            // Reads getLandingUrl again rather than reusing btn; replaceAll treats the first
            // StringDecoder.decode result as a regular expression and puts the second in place of
            // every match.
            btn = presenter.getLandingUrl().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline only: for "Go\n", lastIndexOf gives 2 and length - 1 is
            // 2, so the text becomes "Go"; a newline in the middle is kept.
            btn = btn.lastIndexOf("\n") == btn.length() - 1 ? btn.substring(0, btn.length() - 1) : btn;
            this.adButton.setText(btn);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266024L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reaches the counter view through WeakTextViewHolder, whose getView can return null, so
     * updateText checks the view before setting text.
     */
    public static class HtmlCountdownTextUpdater extends WeakTextViewHolder {
        public HtmlCountdownTextUpdater(TextView view) {
            super(view);
        }

        @Override
        public void updateText(int countdown) {
            long start = System.currentTimeMillis();
            TextView countTextView = getView();
            // The StringDecoder.decode result is the format string, the countdown is its single
            // argument, and the formatted string is parsed as HTML so markup in it styles the
            // number.
            if (countTextView != null) {
                //noinspection deprecation
                countTextView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(countdown))));
            }
            // A count of 0 still shows text; only -1 and below hide the counter view.
            if (countdown < 0) {
                ViewVisibilityUtil.hide(countTextView);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697266024L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
