/*
 * Supplies the views of one native ad layout to BaseNativeAdView. getLayoutId names the layout
 * resource, and the title, description, call-to-action and image-container getters find their
 * views by id inside the inherited bannerContainer. getClickView returns the same view as
 * getCtaView. The ad tag, image and close button getters return null. initImageView builds a
 * BannerImageLoader over the image container, with a corner radius taken from a dimension
 * resource, and installs it with setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15Holder extends BaseNativeAdView {
    public NativeAdStyle15Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Searches the subtree of bannerContainer. It returns null when no view has that id, and the
     * cast throws ClassCastException when the view found is not a TextView.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout has no ad tag, so callers always get null here and must handle it.
     */
    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The click target is the call-to-action view rather than the whole container. This method
     * reuses the lookup in getCtaView, so the two always return the same view.
     */
    @Override
    @NonNull
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = getCtaView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No separate ImageView is exposed. initImageView works with the container from
     * getBannerContainer instead.
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is a child of bannerContainer found by id, not bannerContainer itself.
        // NativeAdStyle22Holder returns the container itself.
        ViewGroup group = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer must find its view before the loader is built. getDimensionPixelSize
        // converts the corner dimension to a whole number of pixels for the current display
        // density.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This style has no close button, so the result is always null.
     */
    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The ids looked up by the getters above come from this layout resource.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266028l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
