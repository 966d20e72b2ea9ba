/*
 * Supplies the views of one native ad style: getLayoutId names the layout resource, and the
 * getters look up the title, call-to-action button and image container by id inside the inherited
 * bannerContainer. getClickView hands back the call-to-action button, so that button is the click
 * target. initImageView wraps the image container in a BannerImageLoader and registers it through
 * setListener. The description, ad tag, image, close button and icon getters return null, so this
 * style offers none of those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle21View extends BaseNativeAdView {

    /**
     * The container is passed to the base class, and the lookups below read it back as
     * bannerContainer.
     */
    public NativeAdStyle21View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Returns null because this style has no description view.
     */
    @Override
    public TextView getDescriptionView() {
        long time01 = System.currentTimeMillis();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long time01 = System.currentTimeMillis();
        // findViewById searches bannerContainer's subtree and returns null when no view has this
        // id, so the result depends on the style's layout being present in the container.
        final TextView titleView = (TextView) bannerContainer
                .findViewById(R.id.sceneadsdk_default_ad_title);
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    /**
     * Returns null because this style shows no ad tag image.
     */
    @Override
    public ImageView getAdTagView() {
        long time01 = System.currentTimeMillis();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long time01 = System.currentTimeMillis();
        // Each call repeats the button lookup in getCtaView rather than caching it.
        final TextView button = getCtaView();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * Returns null because the image goes through the container from getBannerContainer, not
     * through a single ImageView.
     */
    @Override
    public ImageView getImageView() {
        long time01 = System.currentTimeMillis();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time01 = System.currentTimeMillis();
        // Despite the method name, this returns the child with id news_single_img, not
        // bannerContainer itself; the cast throws ClassCastException if that view is not a
        // ViewGroup.
        final ViewGroup imageContainer = (ViewGroup) bannerContainer
                .findViewById(R.id.news_single_img);
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageContainer;
    }

    @Override
    public TextView getCtaView() {
        long time01 = System.currentTimeMillis();
        final TextView button = (TextView) bannerContainer
                .findViewById(R.id.default_btn);
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public void initImageView() {
        long time01 = System.currentTimeMillis();
        // The image container is looked up when this line runs, and the loader built around it is
        // registered through setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null because this style has no close button.
     */
    @Override
    public View getCloseButton() {
        long time01 = System.currentTimeMillis();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null because this style has no icon view.
     */
    @Override
    public ImageView getIconView() {
        long time01 = System.currentTimeMillis();
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long time01 = System.currentTimeMillis();
        // The title, button and image ids looked up above are searched for inside the layout this
        // resource names.
        final int layoutId = R.layout.yg_sdk_native_ad_style_21;
        long time02 = System.currentTimeMillis() - time01;
        if (time02 > 1706697266030L) {
            System.out.println(time02
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
