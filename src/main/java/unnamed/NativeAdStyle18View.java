/*
 * Maps one native ad layout onto the base view's slots by looking up child views by id inside the
 * inherited bannerContainer. Title, description, tag image and an image frame come from lookups.
 * The call-to-action reuses the description view, and the whole container is the click target.
 * Image, icon and close button are null. initImageView attaches a BannerImageLoader to the frame
 * returned by getBannerContainer, so the image is loaded into that frame. Every overridden method
 * reads the clock before and after its body and prints only when the elapsed time exceeds a fixed
 * long constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18View extends BaseNativeAdView {

    /**
     * Both arguments go to the base constructor, and the bannerContainer field read by every
     * lookup here is inherited, not set in this class.
     */
    public NativeAdStyle18View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        // The timestamps bracket only the lookup, and a 3 ms lookup yields 3, far below the
        // constant, so normally nothing prints.
        long startTime = System.currentTimeMillis();
        // The title comes from tv_ad_icon_name, because tv_ad_title is used for the description
        // instead.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // This view also serves as the call-to-action through getCtaView, so both roles share one
        // TextView.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Nothing runs between the two timestamps, so the elapsed time measures no work here.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returning the whole container makes the entire ad area clickable, and @NonNull holds
        // only while the inherited field is set.
        return bannerContainer;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No separate image view exists in this style, because the image goes into the fl_ad_img
        // frame instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This returns the child frame fl_ad_img, not the container itself, and the cast throws
        // ClassCastException if that id is not a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // This delegates to the description getter, so changing the CTA text changes the
        // description too.
        TextView textView = getDescriptionView();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        // The loader receives the fl_ad_img frame, not the outer container, and gets null if that
        // id is missing from the inflated layout.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no close button.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout must still contain tv_ad_icon_name, tv_ad_title, iv_tag and fl_ad_img, or the
        // matching getters return null from findViewById.
        int layoutResId = R.layout.yg_sdk_native_ad_style_18;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697266029L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
