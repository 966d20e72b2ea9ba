/*
 * Supplies the views of an interstitial-style native ad layout to BaseBannerRender, looking each
 * one up by id inside bannerContainer on every call. The constructor caches the bottom button and
 * starts an endless pulsing scale animation on it. That same button is returned both as the
 * call-to-action view and as the click target. There is no image view, and getImageStyle always
 * reports 1. Every getter times itself and prints the elapsed time only past a fixed threshold.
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

public class InteractionAdViewHolder extends BaseBannerRender {

    private final TextView bottomButton;

    public InteractionAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        // bannerContainer is read right after super, so the superclass constructor must already
        // have set it. The button is looked up once here and cached in the field.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% on both axes around the view's own centre, with the pivot at
        // 0.5, 0.5 relative to itself.
        ScaleAnimation animation = new ScaleAnimation(0.90f, 1.05f, 0.90f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With REVERSE and INFINITE, each 200 ms pass alternates 0.90→1.05 and 1.05→0.90, so one
        // full pulse takes 400 ms and repeats without end.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // The animation is attached to the cached button and started at once, during construction.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title is looked up fresh on each call; findViewById returns null if this id is not
        // in bannerContainer.
        TextView titleView = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subTitleView;
    }

    @Override
    public TextView getCounterView() {
        long startTime = System.currentTimeMillis();
        // The countdown text shares the layout with the title and is found the same way on each
        // call.
        TextView countdownView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getCtaView, so clicks land on the same cached, pulsing button. The @NonNull
        // contract holds only if bottom_btn was found in the constructor.
        TextView bottomButton = getCtaView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no image view, so callers receive null here and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns a child container looked up inside bannerContainer, not bannerContainer itself.
        ViewGroup adView = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // Returns the instance cached in the constructor rather than doing a new lookup, so it is
        // the same view that carries the animation.
        TextView bottomButton1 = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton1;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button is returned as a plain View and looked up on each call.
        View dismissView = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dismissView;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A constant style of 1 is returned regardless of the ad, and it matches the missing image
        // view above.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon is looked up on each call, like the other views; it is null if the layout has
        // no such id.
        ImageView iconView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource that the ids above are looked up against.
        int yg_sdk_interction_style_8 = R.layout.yg_sdk_interction_style_8;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_8;
    }
}
