/*
 * Renders a card-style native ad for BaseBannerRender by answering its hooks with views looked up
 * by id inside bannerContainer. The constructor finds the bottom button and starts a looping pulse
 * on it, and getClickView returns that same button. setNativeDate lets the base class handle the
 * presenter first, then writes the presenter's landing URL onto the button. Each override times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant.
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

public class CardAdView extends BaseBannerRender {

    /**
     * Kept as a field because both getClickView and setNativeDate use it after construction.
     */
    private final TextView bottomButton;

    public CardAdView(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);
        // bannerContainer must already hold the layout when super returns; otherwise the lookup
        // gives null and the animation setup below throws.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% of its size on both axes around its own center (pivots 0.5, 0.5
        // relative to self).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes it grow for 200 ms, shrink for 200 ms and keep
        // looping, so one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation; start then marks it to begin on the next drawn
        // frame.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long func$start = System.currentTimeMillis();
        try {
            // findViewById gives null if the layout lacks this id, and the same holds for the
            // other lookups below.
            return this.bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.ad_subtitle);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getCounterView() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getAdTagView() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.ad_tag);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long func$start = System.currentTimeMillis();
        try {
            // The pulsing button found in the constructor serves as the click view, rather than a
            // fresh lookup.
            return bottomButton;
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long func$start = System.currentTimeMillis();
        try {
            // This card supplies no image view, so callers get null.
            return null;
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long func$start = System.currentTimeMillis();
        try {
            // Returns the inner advanced_view_container, not the bannerContainer field itself.
            return this.bannerContainer.findViewById(R.id.advanced_view_container);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getCtaView() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.default_btn);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.close_btn);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getImageStyle() {
        long func$start = System.currentTimeMillis();
        try {
            // A fixed style value of 1 for this card.
            return 1;
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long func$start = System.currentTimeMillis();
        try {
            return this.bannerContainer.findViewById(R.id.ad_icon);
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {
        long func$start = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_interction_style_10;
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> apiAdPresenter) {
        long func$start = System.currentTimeMillis();
        try {
            // Base handling runs first; a null presenter skips only the button text.
            super.setNativeDate(apiAdPresenter);
            if (apiAdPresenter != null) {
                // The button label becomes the presenter's landing URL string.
                bottomButton.setText(apiAdPresenter.getLandingUrl());
            }
        } finally {
            long func$end = System.currentTimeMillis();
            if (func$end - func$start > 1706697266021L) {
                System.out.println(func$end - func$start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
