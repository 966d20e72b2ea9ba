/*
 * Native ad view for a marquee layout that looks up its child views by id inside the base class's
 * bannerContainer and returns null for the title, image and icon views. The constructor styles the
 * marquee and hides it, and setVisibilityFlag shows it again. Images load through a
 * BannerImageLoader bound to the fl_ad_img frame.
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

/**
 * 跑马灯案例
 */
public class MarqueeNativeAdHolder extends BaseNativeAdView {
    // 跑马灯
    private final View marqueeView;

    /**
     * @param context context
     * @param parent  parent
     * @param style   跑马灯样式, 2 和 3 使用自定义颜色
     */
    public MarqueeNativeAdHolder(Context context, ViewGroup parent, int style) {
        super(context, parent);
        // The marquee may be absent from the layout; in that case styling and hiding are skipped.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            AdMarqueeView adMarqueeView = (AdMarqueeView) marqueeView;
            adMarqueeView.setAdMarqueeViewStyle(style);
            // Styles 2 and 3 add fixed colors after setAdMarqueeViewStyle: style 2 passes two
            // colors, and style 3 passes two arrays of three. Other styles set no colors here.
            if (style == 2) {
                adMarqueeView.setColors(new int[]{0xffffcc00, 0xffffcc00});
            } else if (style == 3) {
                adMarqueeView.setMultiColors(new int[]{0xffff639f, 0xfff74dff, 0xff9471fd}, new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
            }
            ViewVisibilityUtil.hide(marqueeView);
        }
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        // The description comes from the tv_ad_title view, while getTitleView returns null.
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        // The click view and the CTA view are the same tv_ad_btn view.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setVisibilityFlag(boolean visible) {
        super.setVisibilityFlag(visible);
        // The marquee is shown on every call, whatever the visible argument is.
        ViewVisibilityUtil.show(marqueeView);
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
    public TextView getCtaView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initImageView() {
        setListener(new BannerImageLoader(getBannerContainer()));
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
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }
}
