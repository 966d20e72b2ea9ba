/*
 * Binds one native-ad layout to BaseNativeAdView. It returns the layout id and looks up each child
 * view by id inside bannerContainer. Every getter calls findViewById again on each call, so
 * nothing is cached, and a missing id gives null. getCtaView and getClickView both resolve
 * tv_ad_btn, so the call-to-action text is also the click target. getImageView returns null; the
 * only image-related view handed out is the fl_ad_img container given to BannerImageLoader.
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

public class NativeAdStyle7View extends BaseNativeAdView {

    @Override
    public int getLayoutId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Layout resource whose children the getters below look up. Every id they use must exist
        // in it, or they return null.
        int i = R.layout.yg_sdk_native_ad_style_7;
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed time only past the fixed constant, like the matching block in each
        // method below.
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public void initImageView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // BannerImageLoader gets the fl_ad_img view through getBannerContainer. That means the
        // bannerContainer field must already be set when initImageView runs, otherwise the lookup
        // fails.
        setListener(new BannerImageLoader(getBannerContainer()));
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both arguments go unchanged to BaseNativeAdView.
     */
    public NativeAdStyle7View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The title comes from the view with the icon-name id. tv_ad_title is used by
        // getDescriptionView instead.
        TextView iconNameView = (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconNameView;
    }


    @Override
    public ImageView getAdTagView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if iv_tag is not an ImageView in the layout.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.iv_tag);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getDescriptionView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Description text is read from tv_ad_title, not from a separate description id.
        TextView titleView = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }


    @Override
    public ImageView getIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Icon image; like the other lookups, it is null if iv_ad_icon is absent.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Same id as getCtaView, so the clickable view and the call-to-action text are one widget.
        // This returns plain View, so it does not depend on the widget's type.
        View findViewById = bannerContainer.findViewById(R.id.tv_ad_btn);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Matches the Nullable annotation: a layout without fl_shake_group yields null here.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Close control, returned as a plain View with no cast.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getImageView() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so this style exposes no single ImageView to the base class.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Returns the fl_ad_img child, not the bannerContainer field itself, so the two container
        // names refer to different views.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Cast to TextView. If tv_ad_btn were not a TextView, this getter would throw while
        // getClickView would still work.
        TextView buttonTextView = (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266034L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonTextView;
    }
}
