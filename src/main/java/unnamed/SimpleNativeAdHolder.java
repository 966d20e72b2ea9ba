/*
 * Minimal native ad view in which only the title, the image container and the close button are
 * looked up inside bannerContainer, while the description, tag, image, CTA and icon getters return
 * null. The whole bannerContainer is the click view, and images load through a BannerImageLoader
 * bound to image_container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SimpleNativeAdHolder extends BaseNativeAdView {

    public SimpleNativeAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // With no CTA view, the container itself serves as the click view, covering the whole ad
        // area.
        return bannerContainer;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.image_container);
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public void initImageView() {
        // The loader is bound to image_container, the view returned by getBannerContainer, not to
        // the outer bannerContainer field.
        setListener(new BannerImageLoader(getBannerContainer()));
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
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
