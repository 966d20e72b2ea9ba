/*
 * Binds a single-image news native ad template to its layout: getLayoutId names the style 16
 * layout, and the getters find the title, ad tag, image slot and close button by id inside the
 * inherited bannerContainer. Clicks are taken on bannerContainer itself, so the whole template is
 * the click target. Description, image and call-to-action views return null. initImageView gives
 * the image slot a BannerImageLoader with a corner radius read from a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageStyle16View extends BaseNativeAdView {

    public NewsSingleImageStyle16View(Context context, ViewGroup viewcontainer) {
        // Context and parent group go straight to BaseNativeAdView; bannerContainer, which every
        // getter searches, is inherited from it.
        super(context, viewcontainer);
    }

    /**
     * 获取标题
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Yields null if news_title is missing from the layout, and throws ClassCastException if
        // that view is not a TextView.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_title);

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        // This template has no description view; callers must handle null.
        return null;
    }

    /**
     * 返回adtag 广告标识的view
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The ad tag must be an ImageView in the layout, or the cast fails at run time.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return imageView;
    }



    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The whole container is returned as the click view, so a click anywhere in the template
        // counts, unlike style 14, which uses only its news_info child.
        ViewGroup viewGroup = bannerContainer;

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        // Returns null; the picture is drawn into the getBannerContainer slot by the loader set in
        // initImageView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // Returns the news_single_img child, not the root bannerContainer field it searches.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        // No call-to-action view in this template.
        return null;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the dimension into whole pixels for the screen density, and
        // that radius is passed with the image slot; the value comes from the
        // yg_sdk_ad_style_15_corner resource, so editing that resource changes this template too.
        setListener(new BannerImageLoader(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button id is iv_btn here, not close_btn as in style 14.
        View closeBtn = bannerContainer.findViewById(R.id.iv_btn);

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        return closeBtn;
    }


    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1706697266028L) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(runTime + message);
        }

        // Each id the getters use must exist in this layout, or they return null.
        return R.layout.yg_sdk_native_ad_style_16;
    }
}
