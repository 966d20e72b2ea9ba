/*
 * Supplies BaseNativeAdView with the layout and view lookups for one native ad style. Each getter
 * searches bannerContainer by id on every call, so results depend on the inflated layout. The ad
 * image has no ImageView here and is loaded into a container view by a BannerImageLoader.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 自渲染广告holder
 *
 */
public class NativeAdStyle6Holder extends BaseNativeAdView {

    public NativeAdStyle6Holder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_6;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.des_tv);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Clicks are taken by the call-to-action button, so the click view and the CTA view are
        // the same object.
        return getCtaView();
    }

    @Override
    public ImageView getImageView() {
        // Null because the image is rendered into the container from getBannerContainer, not into
        // an ImageView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner image container from the layout, not the bannerContainer field itself.
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getCtaView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    /**
     * Gives the loader the image container, so images appear only if that view exists in the
     * layout.
     */
    @Override
    public void initImageView() {
        //设置图片的加载方式
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.icon_img);
    }
}
