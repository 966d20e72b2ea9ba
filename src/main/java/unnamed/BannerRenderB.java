/*
 * Hands the views of an interaction-style banner layout to BaseBannerRender and makes its bottom
 * button pulse. The bottom_btn view is looked up once in a field initializer and animated from the
 * constructor. It serves as the click view, and getCtaView looks up the same id again. The title,
 * image and icon are null, and the other views come from findViewById on bannerContainer.
 * setNativeDate passes the presenter to the base class, then writes the presenter's landing URL
 * into the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerRenderB extends BaseBannerRender {

    /**
     * Field initializers run after super(context, parent) returns, so this lookup depends on the
     * base constructor having already set bannerContainer.
     */
    private final TextView bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);

    public BannerRenderB(Context context, ViewGroup parent) {
        super(context, parent);
        // Scales the view from 90% to 100% on both axes, pivoting at its center (0.5 of its own
        // size). With REVERSE, INFINITE and 200 ms, each grow or shrink takes 200 ms, so one full
        // pulse lasts 400 ms and never stops.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f,
                1f,
                0.9f,
                1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // setAnimation only attaches the animation; start() marks it to begin, so the button
        // pulses from its first draw.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView descView = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public TextView getCounterView() {
        long startTime = System.currentTimeMillis();
        TextView countdownView = (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    /**
     * Returns the cached bottom button, so only that button, not the whole banner, is the click
     * target.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView clickView = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Looks up bottom_btn again. When the id is unique in the layout, this is the same view as
     * bottomButton, so the call-to-action and the click view are one button.
     */
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeView = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    /**
     * Style 1 here versus 2 in BannerRenderA.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * No icon, title or image view exists in this layout, so these getters return null.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Calls super first so the base class handles the presenter before the button text is changed.
     * A null presenter is still passed up, but the text update is skipped and the button keeps its
     * existing text.
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adPresenter);
        if (adPresenter != null) {
            // Replaces the bottom button's text with getLandingUrl() on each call.
            bottomButton.setText(adPresenter.getLandingUrl());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266021L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
