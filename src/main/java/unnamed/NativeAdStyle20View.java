/*
 * Binds the style 20 native ad layout to the accessors defined by BaseNativeAdView. getLayoutId
 * names the layout, and the view getters either look up children inside bannerContainer or return
 * null for parts this style does not have. initImageView passes the result of getBannerContainer
 * and a corner size from resources to a BannerImageLoader, which it registers through setListener.
 * Because every lookup dereferences bannerContainer, that field must be set before any lookup
 * runs. Each method times its own body and prints the elapsed milliseconds when they exceed a
 * fixed threshold; the value returned never depends on that check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle20View extends BaseNativeAdView {

    public NativeAdStyle20View(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * This style has no title view, so the getter returns null. The description, ad tag, image and
     * CTA getters below return null in the same way.
     */
    @Override
    public TextView getTitleView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public ImageView getImageView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266030L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looks up news_single_img inside bannerContainer. findViewById yields null when the container
     * has no child with that id, and initImageView passes this result on unchanged.
     */
    @Override
    public ViewGroup getBannerContainer() {
        final long startStamp = System.currentTimeMillis();

        final ViewGroup retView = bannerContainer.findViewById(R.id.news_single_img);

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266030L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return retView;
    }

    @Override
    public TextView getCtaView() {
        final long startStamp = System.currentTimeMillis();

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageView() {
        final long startStamp = System.currentTimeMillis();

        // Creates a new loader on every call, so it uses the current result of getBannerContainer.
        // The corner size comes from the style 15 dimension resource, which getDimensionPixelSize
        // converts to whole pixels.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        final long startStamp = System.currentTimeMillis();

        // The close button and, below, the ad icon are found by id in the same container. Either
        // one is null if the container has no such child.
        final View retView = bannerContainer.findViewById(R.id.close_btn);

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266030L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return retView;
    }

    @Override
    public ImageView getIconView() {
        final long startStamp = System.currentTimeMillis();

        final ImageView retView = bannerContainer.findViewById(R.id.iv_ad_icon);

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return retView;
    }

    @Override
    public int getLayoutId() {
        final long startStamp = System.currentTimeMillis();

        // news_single_img, close_btn and iv_ad_icon are the child ids that the getters above look
        // for in bannerContainer.
        final int retValue2 = R.layout.yg_sdk_native_ad_style_20;

        final long endStamp = System.currentTimeMillis();
        if (endStamp - startStamp > 1706697266029L) {
            System.out.println(endStamp - startStamp + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return retValue2;
    }

}
