/*
 * Supplies the views a BaseBannerRender needs to draw a native interstitial from layout
 * yg_sdk_interction_style_4. Each getter looks its view up by id inside bannerContainer, so a
 * lookup yields null when the layout lacks that id. The click target and the call-to-action text
 * both resolve to the button R.id.btn. setNativeDate lets the base class bind the ad first, then
 * loads the ad image into banner_2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionNativeView extends BaseBannerRender {
    public InteractionNativeView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.des);
    }

    @Override
    public TextView getCounterView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Same view as getCtaView, so a tap on the call-to-action button is what counts as the
        // click.
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.banner_2);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The search runs inside bannerContainer, so this returns its child with id
        // banner_container, not the bannerContainer field itself.
        return bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getCtaView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.little_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeDate) {
        // The base binding runs first. The image load follows and is skipped when the layout has
        // no banner_2, with the presenter passed straight to ImageViewLoadCallback.
        super.setNativeDate(nativeDate);
        ImageView imageView = getImageView();
        if (imageView != null) {
            new ImageViewLoadCallback(imageView).onResourceReady(nativeDate);
        }
    }
}
