/*
 * Hands a native-ad banner layout's views to BaseNativeAdView by looking each one up by id inside
 * the inherited bannerContainer. The title, description, tag, icon, click area, call-to-action
 * button and inner container are found this way, while the image view and close button are
 * returned as null. getCtaView restyles the button on every call from two fields, gradientColors
 * and textColor. setGradientColors and setTextColor change those fields, so they must run before
 * getCtaView for a new look to appear. initImageView builds a BannerImageLoader over the inner
 * container, gives it image style 2 and passes it to setListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerRenderA extends BaseNativeAdView {

    /**
     * Default two-stop gradient for the call-to-action background, held as packed ARGB ints.
     * getCtaView draws a gradient only while this array has at least two entries.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * Read once when the object is built and applied to the call-to-action text by getCtaView;
     * setTextColor replaces it.
     */
    private int textColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public BannerRenderA(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * The style passed to the loader in initImageView (the Chinese comment there reads "set
     * carousel image type"); BannerRenderB returns 1 instead.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266037L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    /**
     * findViewById returns null when the inflated layout lacks the id, so renaming an id in the
     * layout makes these getters return null rather than fail at the lookup. A view of the wrong
     * type would fail at the cast.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) bannerContainer.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView descView = (TextView) bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = bannerContainer.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    /**
     * This layout offers no single image view; initImageView hands the inner container to a
     * BannerImageLoader instead.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The inherited field bannerContainer is the root that every lookup searches, while this
     * getter returns its child ad_view_container, a different view.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerContainer.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * An array of two or more colors is stored as the same reference, not copied, so later writes
     * by the caller show up on the next getCtaView. A single color {c} becomes {c, c}, a flat
     * fill. A null or empty array leaves the previous colors in place.
     */
    public void setGradientColors(int[] colors) {
        long startTime = System.currentTimeMillis();
        if (colors != null && colors.length > 1) {
            gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            int color = colors[0];
            gradientColors = new int[]{color, color};
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new GradientDrawable, running from bottom-left to top-right as a rounded
     * rectangle, and sets it as the button background. Calling again after setGradientColors
     * therefore restyles the same button.
     */
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        final TextView btn = (TextView) bannerContainer.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    gradientColors);
            gradientDrawable.setCornerRadius(DensityUtils.pxToDp(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btn.setBackground(gradientDrawable);
        }
        // Zero is treated as "not set", so the text color from the layout stays. Because of this,
        // setTextColor(0) cannot undo a color already applied to the button.
        if (textColor != 0) {
            btn.setTextColor(textColor);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return btn;
    }

    /**
     * getBannerContainer is looked up again here. The style is set before setListener, so the
     * listener receives a loader that is already configured.
     */
    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        final BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        //设置轮播图片类型
        imageLoader.setImageStyle(getImageStyle());
        setListener(imageLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The layout has no close control, so null is returned.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Only stored; the new color shows the next time getCtaView runs.
     */
    public void setTextColor(int color) {
        long startTime = System.currentTimeMillis();
        this.textColor = color;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = (ImageView) bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * Every id looked up by the getters above must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266036L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
