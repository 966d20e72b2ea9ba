/*
 * Binds style 17 of the native ad layout: getLayoutId names the layout, and each getter hands the
 * base view one piece of it, looked up by id inside bannerContainer. The title, subtitle, ad tag,
 * advanced view container and shake group come from the layout. The image, call-to-action, close
 * button and icon getters return null. The whole bannerContainer is the click target, and
 * initImageView gives a BannerImageLoader the advanced container. Lookups repeat on every call, so
 * they need the layout already inflated into bannerContainer.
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

public class NativeAdStyle17View extends BaseNativeAdView {


    public NativeAdStyle17View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long longValue = System.currentTimeMillis();
        // The view is not cached; findViewById returns null if the inflated layout lacks this id.
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long longValue = System.currentTimeMillis();
        // The subtitle element serves as the description.
        TextView result = bannerContainer.findViewById(R.id.ad_subtitle);
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long longValue = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long longValue = System.currentTimeMillis();
        // Returns the root container itself, so the whole ad area is the click target.
        ViewGroup result = bannerContainer;
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getImageView() {
        long longValue = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // There is no separate big-image view; images reach the screen through the loader that
        // initImageView attaches.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long longValue = System.currentTimeMillis();
        // The result is the child with id advanced_view_container, not the bannerContainer field
        // itself, which is its parent.
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getCtaView() {
        long longValue = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This layout has no call-to-action text.
        return null;
    }

    @Override
    public void initImageView() {
        long longValue = System.currentTimeMillis();
        // getBannerContainer returns the child container, so the image loader draws into it and
        // not into the root.
        setListener(new BannerImageLoader(getBannerContainer()));
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long longValue = System.currentTimeMillis();
        // This getter is marked nullable: if the layout lacks fl_shake_group, the result is null.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_shake_group);
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public View getCloseButton() {
        long longValue = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This layout has no close button.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long longValue = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This layout has no icon.
        return null;
    }

    @Override
    public int getLayoutId() {
        long longValue = System.currentTimeMillis();
        // This is the layout whose ids all the lookups above expect.
        int layoutId = R.layout.yg_sdk_native_ad_style_17;
        long longValue2 = System.currentTimeMillis() - longValue;
        if (longValue2 > 1706697266028L) System.out.println(longValue2+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
