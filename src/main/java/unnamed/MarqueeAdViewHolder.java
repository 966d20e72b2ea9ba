/*
 * Supplies the base native ad view with the child views of layout style 8, looking each one up by
 * id in bannerContainer on every call. The title, main image and icon slots return null. The
 * tv_ad_title view fills the description slot, and one button serves as both the click view and
 * the CTA view. The marquee view is hidden at construction and then follows the base visibility
 * flag.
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

/**
 * 原生广告样式8，带跑马灯视图
 */
public class MarqueeAdViewHolder extends BaseNativeAdView {

    private final View adMarqueeView;

    public MarqueeAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        // May be null when the inflated layout has no view with this id, hence the check before
        // hiding it.
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ViewVisibilityUtil.hide(adMarqueeView);
        }

    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the same view as getCtaView, so clicks and the call-to-action text share one
        // button.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }


    @Override
    public void setVisibilityFlag(boolean visible) {
        // The base flag is applied first, and the marquee then takes the same visibility.
        super.setVisibilityFlag(visible);
        if (visible) {
            ViewVisibilityUtil.show(adMarqueeView);
        } else {
            ViewVisibilityUtil.hide(adMarqueeView);
        }
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getCtaView() {
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initImageView() {
        // Images are loaded into the fl_ad_img container from getBannerContainer rather than into
        // an ImageView, which is null for this style.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_8;
    }
}
