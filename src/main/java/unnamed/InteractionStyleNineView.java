/*
 * Renders another ad layout on BaseBannerRender, searching bannerContainer after the super
 * constructor returns. At construction it starts a slow endless rotation on a light view and a
 * pulsing scale on the bottom button. The getter overrides point the base class at this layout's
 * description, counter, ad tag, icon, close and container views, and return null for title and
 * image. Both clicks and CTA text go to the bottom button. bindTextView attaches a countdown
 * updater that shows formatted text for positive counts and fixed text otherwise, and
 * setNativeDate rewrites the button text from the landing URL after the base binding.
 */
package unnamed;

import android.content.Context;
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

public class InteractionStyleNineView extends BaseBannerRender {

    /**
     * Assigned once; the constructor calls setAnimation on it without a null check, so the layout
     * must contain bottom_btn, though setNativeDate still guards against null.
     */
    private final TextView bottomButton;

    public InteractionStyleNineView(Context context, ViewGroup group) {
        super(context, group);
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);

        // 灯花特效
        View firework = bannerContainer.findViewById(R.id.fo_light);
        // fo_light is used unchecked, so the layout must contain it; the view turns about its own
        // centre once every 6000 ms, forever.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator()); //设置一个线性旋转的插补器
        firework.startAnimation(rotate);

        //按钮缩放效果动画
        ScaleAnimation scale = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pulses between 90% and 105% of size about the button's centre, 200 ms each way with
        // REVERSE, so a full cycle is 400 ms.
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);//设置循环
        scale.setInterpolator(new AccelerateDecelerateInterpolator());//设置非线性的插补器
        scale.setDuration(200);
        bottomButton.setAnimation(scale);
        scale.start();
    }

    @Override
    public TextView getTitleView() {
        // Each override here times its body in milliseconds and prints only past the fixed
        // threshold; this one returns null, so no title view is offered.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCounterView() {
        long start = System.currentTimeMillis();
        // This is the view the updater registered in bindTextView writes its countdown text into.
        TextView view = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The bottom button takes clicks and is also the CTA view returned by getCtaView.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The base receives the advanced_view_container child as its banner slot.
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void bindTextView() {
        long start = System.currentTimeMillis();
        // getCounterView is called here, so a layout missing the countdown id hands the updater a
        // null view.
        setRenderListener(new CountdownTextUpdater(getCounterView()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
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
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports image style 1 while getImageView returns null.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // Unlike the style-five view, this layout supplies an icon view for the base to bind.
        ImageView view = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    @Override
    public void setNativeDate(NativeAdPresenter<?> presenter) {
        long start = System.currentTimeMillis();
        // Base binding first, so the landing-URL text below replaces any text the base class put
        // on the button.
        super.setNativeDate(presenter);
        String btn = presenter.getLandingUrl();
        // Needs the button and a landing URL longer than two characters; shorter or null URLs
        // leave the button text alone.
        if (bottomButton != null && btn != null && btn.length() > 2) {
            // Calls getLandingUrl again, then replaceAll uses the first StringDecoder.decode
            // result as a regular expression and the second as its replacement.
            btn = presenter.getLandingUrl().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Strips just one trailing newline: "Open\n" has lastIndexOf 4 equal to length - 1,
            // giving "Open"; text with no newline is unchanged.
            btn = btn.lastIndexOf("\n") == btn.length() - 1 ? btn.substring(0, btn.length() - 1) : btn;
            this.bottomButton.setText(btn);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the counter view through WeakTextViewHolder; getView may return null, in which case
     * updateText sets nothing.
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {
        public CountdownTextUpdater(TextView view) {
            super(view);
        }

        @Override
        public void updateText(int countdown) {
            long start = System.currentTimeMillis();
            TextView countTextView = getView();
            if (countTextView != null) {
                // Positive counts fill the StringDecoder.decode format with the number; 0 and
                // negatives show a fixed StringDecoder.decode text instead, and unlike the
                // style-five updater the view is never hidden.
                if (countdown > 0) {
                    countTextView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(countdown)));
                } else {
                    countTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697266025L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
