/*
 * Supplies the layout and view lookups that BaseSplashAd needs to render a native ad with a title,
 * a description, a close button and a row of images. Each lookup searches the inherited
 * bannerContainer, so these calls need that container to be set and to hold the layout from
 * getLayoutId. Views this layout lacks are reported as null. setNativeDate lets the base class
 * bind its data first, then fills the image row from the presenter's image URLs.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NewsNativeAdHolder extends BaseSplashAd {


    public NewsNativeAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Names the layout that must contain the ids news_title, news_info, close_btn and
     * multiple_img_container looked up below.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_4;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    /**
     * Returns null, so no separate banner container is offered to the base class.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.news_info);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    /**
     * This style provides no call-to-action view, ad tag or single image view, so this lookup and
     * the two similar ones below return null.
     */
    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView result = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView result = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View result = bannerContainer.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView result = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    /**
     * The whole bannerContainer is the click target, so a tap anywhere in the ad counts, not just
     * a tap on the title. The NonNull promise holds only once bannerContainer is set.
     */
    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
        return result;
    }

    /**
     * super.setNativeDate runs first so the base bindings are in place before the image row is
     * filled. If the layout has no multiple_img_container, the row is skipped without error.
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> adPresenter) {
        long start = System.currentTimeMillis();
        super.setNativeDate(adPresenter);
        LinearLayout imgContainer = bannerContainer.findViewById(R.id.multiple_img_container);
        if (imgContainer != null) {
            bindImageList(imgContainer, adPresenter.getImageUrls());
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
    }

    /**
     * Hides the row when there are no URLs. Otherwise it loads one URL into each child ImageView
     * in order and shows the row. Every child in that range must be an ImageView, or the cast
     * throws ClassCastException.
     */
    private void bindImageList(LinearLayout container, List<String> imgUrls) {
        long start = System.currentTimeMillis();
        if (imgUrls == null || imgUrls.isEmpty()) {
            ViewVisibilityUtil.hide(container);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
            return;
        }

        // Caps the loop at the smaller of the URL count and the child count. With 5 URLs and 3
        // children, only the first 3 URLs load. With 2 URLs and 3 children, the third child is
        // left untouched and keeps whatever it showed before.
        int maxCount = Math.min(imgUrls.size(), container.getChildCount());
        for (int i = 0; i < maxCount; i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                ViewVisibilityUtil.show(imageView);
                // Loading goes through the shared ImageLoader singleton with the config from
                // ImageLoaderSetup. The bitmap may reach the view only after this method has
                // returned.
                ImageLoader.getInstance().displayImage(
                        imgUrls.get(i),
                        imageView,
                        ImageLoaderSetup.getConfig()
                );
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        // Shows the container again, because an earlier call with an empty list may have hidden
        // it.
        ViewVisibilityUtil.show(container);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697266033L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));;
    }
}
