/*
 * Binds a native ad to a news-style layout by naming its layout resource and finding the single
 * image container, title and ad tag views inside bannerContainer. It supplies null for the
 * description, icon, call-to-action and close-button views. initImageView connects a
 * BannerImageLoader to the image container, and the whole bannerContainer is the click target.
 * Each method times its own body and prints the cost only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends BaseNativeAdView {

    public NewsAdView(Context context, ViewGroup vg) {
        super(context, vg);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        // This returns the news_single_img child, not bannerContainer itself. findViewById gives
        // null if the inflated layout lacks that id, and the assignment fails with a
        // ClassCastException if that view is not a ViewGroup.
        ViewGroup res = bannerContainer.findViewById(R.id.news_single_img);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView tv = bannerContainer.findViewById(R.id.news_title);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        // This layout provides no description view, so the method always returns null. The same
        // holds for the icon, call-to-action and close-button getters below.
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initImageView() {
        long start = System.currentTimeMillis();

        // This depends on bannerContainer already holding the inflated layout, because
        // getBannerContainer searches it. If news_single_img is absent, the loader is built around
        // null.
        setListener(new BannerImageLoader(getBannerContainer()));

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();

        ImageView res = bannerContainer.findViewById(R.id.ad_tag);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        // The layout referenced here must contain news_single_img, news_title and ad_tag for the
        // lookups in this class to find their views.
        int layout = R.layout.yg_sdk_native_ad_style_27;

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();

        // The whole container is returned as the click target. The @NonNull contract holds only if
        // bannerContainer has been set before this is called.
        ViewGroup res = bannerContainer;

        long cost = System.currentTimeMillis() - start;
        if (cost > 1706697266031L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
    
}
