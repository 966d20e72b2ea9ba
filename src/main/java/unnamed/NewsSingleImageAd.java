/*
 * Supplies the views and layout for a single-image native ad on top of the base ad view class,
 * which receives a context and a container. Only the click target, the inner image container, the
 * layout resource and the image loading are provided. Title, description, ad tag, image view,
 * call-to-action and close button are all returned as null. initImageView ties the parts together
 * by giving a banner image loader the inner image container and a corner radius from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAd extends BaseNativeAdView {
    public NewsSingleImageAd(Context mContext, ViewGroup bannerContainer) {
        super(mContext, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }


    @NonNull
    @Override
    public View getClickView() {
        long nowTs = System.currentTimeMillis();
        // The whole container is returned, so a tap anywhere in it is treated as the click target,
        // not only a tap on the image.
        ViewGroup viewGroup = bannerContainer;
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long nowTs = System.currentTimeMillis();
        // Looks the view up by id on every call. findViewById returns null when no descendant of
        // bannerContainer has that id.
        ViewGroup singleImage = bannerContainer.findViewById(R.id.news_single_img);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return singleImage;
    }

    @Override
    public TextView getCtaView() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageView() {
        long nowTs = System.currentTimeMillis();
        // Going through getBannerContainer makes the image loader target the inner single-image
        // view rather than bannerContainer itself. The corner size is read from a dimension
        // resource as whole pixels for the current screen density.
        setListener(new BannerImageLoader(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long nowTs = System.currentTimeMillis();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long nowTs = System.currentTimeMillis();
        int singleImage = R.layout.yg_sdk_native_ad_style_26;
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697266031L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return singleImage;
    }
}
