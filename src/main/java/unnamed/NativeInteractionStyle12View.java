/*
 * Renders an interstitial ad style with a countdown title and a pulsing bottom button. The
 * constructor caches the button, the countdown title row and the scene title image, then starts an
 * endless scale animation on the button. bindTextView hands a CountdownTextUpdater to the base
 * renderer. While the count is above zero, the updater writes it into the counter text; at zero or
 * below it hides the countdown row and shows the scene title image instead. setNativeDate also
 * writes the presenter's landing URL onto the bottom button, which is the only click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 带倒计时标题和底部按钮缩放动画的插屏广告样式
 */
public class NativeInteractionStyle12View extends BaseBannerRender {

    private TextView bottomButton;


    private LinearLayout countdownTitleLayout;

    private ImageView sceneTitleImage;

    public NativeInteractionStyle12View(Context context, ViewGroup parentView) {
        super(context, parentView);
        // The constructor reads these views right after super, so the layout must already be in
        // bannerContainer by then, or bottomButton is null and setAnimation fails.
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        countdownTitleLayout = (LinearLayout) bannerContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = (ImageView) bannerContainer.findViewById(R.id.scene_title_iv);

        // The button scales from 90% to full size around its centre. With REVERSE and INFINITE,
        // each 200 ms pass grows and the next one shrinks, so the button keeps pulsing without
        // end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.90f, 1f, 0.9f, 1f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        // Only the bottom button takes clicks, not the whole container.
        return bottomButton;
    }

    @Override
    public TextView getCtaView() {
        // This is the same bottom_btn view as bottomButton, looked up again by id.
        return (TextView) bannerContainer.findViewById(R.id.bottom_btn);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getCounterView() {
        // The view that CountdownTextUpdater writes the remaining count into.
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public void bindTextView() {
        // The counter view is wrapped in a holder whose getView can return null, and updateText
        // checks for that.
        setRenderListener(new CountdownTextUpdater(getCounterView()));
    }

    public class CountdownTextUpdater extends WeakTextViewHolder {
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateText(int millisUntilFinished) {
            TextView textView = getView();
            if (textView != null) {
                // Positive counts are formatted into the counter text. Zero or below swaps the
                // countdown row for the scene title image. For example, 3 updates the text, and 0
                // hides the row and shows the image.
                if (millisUntilFinished > 0) {
                    textView.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), millisUntilFinished));
                } else {
                    getCountdownTitleLayout(NativeInteractionStyle12View.this).setVisibility(View.GONE);
                    getSceneTitleImage(NativeInteractionStyle12View.this).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Static accessors let the inner updater reach the outer view's cached fields.
     */
    public static LinearLayout getCountdownTitleLayout(NativeInteractionStyle12View v) {
        return v.countdownTitleLayout;
    }

    public static ImageView getSceneTitleImage(NativeInteractionStyle12View v) {
        return v.sceneTitleImage;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // The base call runs even for a null presenter; only the button text update is skipped.
        if (null != nativeDate) {
            // The button's text is set to the landing URL returned by the presenter.
            bottomButton.setText(nativeDate.getLandingUrl());
        }
    }

}
