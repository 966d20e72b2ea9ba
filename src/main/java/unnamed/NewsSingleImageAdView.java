/*
 * Maps the parts of one native ad layout to the views the base class asks for. getLayoutId names
 * the layout, and the lookups search under the inherited bannerContainer field. The description
 * comes from the view with id news_title, the close button from close_btn, and the image area from
 * the news_single_img group. The title, ad tag, image and call-to-action getters return null, so
 * this layout supplies none of those views. initImageView hands the image area to a
 * BannerImageLoader that is set as the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends BaseNativeAdView {

    public NewsSingleImageAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The description slot is filled by the view with id news_title. This style has no other text
     * view, so the title getter above returns null.
     */
    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The whole inherited container, rather than a child view, is returned as the click target.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The method and the field share a name but differ. The field is the root being searched, and
     * the method returns the news_single_img group inside it, which is null if the layout lacks
     * that id.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Because this relies on getBannerContainer, the image loader is attached to the inner
     * news_single_img group, not to the root container.
     */
    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer(), true));
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button is looked up on each call rather than stored.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the layout resource for this style. The ids used by the getters above must exist in
     * it, or their lookups return null.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_23 = R.layout.yg_sdk_native_ad_style_23;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1706697266030L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_23;
    }
}
