/*
 * Binds a native ad template to views looked up by id in bannerContainer, supplying the title,
 * call-to-action, tag, shake group and image container, and null for the description, icon and
 * image slots. The constructor styles an optional marquee view by pattern number and hides it, and
 * setVisibilityFlag shows it again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdLayout extends BaseNativeAdView{
    private final View marqueeView;

    public NativeAdLayout(Context context, ViewGroup olderView, int stylePattern) {
        super(context, olderView);
        // The lookup may return null, in which case the marquee is neither styled nor hidden.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(stylePattern);
            // Pattern 2 sets two equal colors and pattern 3 sets two three-color arrays; any other
            // pattern keeps just the style applied above.
            if (stylePattern == 2){
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            }else if (stylePattern == 3){
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                        new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // Stays hidden until setVisibilityFlag reveals it.
            ViewVisibilityUtil.hide(marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView()   {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    /**
     * Returns the same button as getCtaView, so the call-to-action view also serves as the click
     * target.
     */
    @NonNull
    @Override
    public View getClickView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void initImageView() {
        // Image loading is bound to the fl_ad_img container that getBannerContainer returns.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public void setVisibilityFlag(boolean isPlaying) {
        super.setVisibilityFlag(isPlaying);
        // Runs after the base class handles the flag and shows the marquee whether isPlaying is
        // true or false.
        ViewVisibilityUtil.show(marqueeView);
    }

}
