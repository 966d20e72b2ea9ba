/*
 * Binds native ad style 19 to its layout, exposing only a title, a tag image and an image
 * container, and returns null for the description, image, call-to-action, close-button and icon
 * views. The whole container is the click target, and the image container gets a BannerImageLoader
 * sized with the style-15 corner radius as its listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19View extends BaseNativeAdView {
    public NativeAdStyle19View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    @NonNull
    public View getClickView() {
        return bannerContainer;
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
        return null;
    }

    @Override
    public void initImageView() {
        // findViewById returns null until the layout holding fl_ad_img is inflated into the
        // container, so this must run after inflation or the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_19;
    }
}
