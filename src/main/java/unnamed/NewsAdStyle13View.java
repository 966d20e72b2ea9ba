/*
 * Binds style 13 of the news native ad layout. Only the title (news_title) and the image container
 * (news_single_img) come from the layout. That container is also the click target and gets a
 * BannerImageLoader in initImageView. The description, ad tag, image, call-to-action and close
 * button getters return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyle13View extends BaseNativeAdView {
    public NewsAdStyle13View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long t1 = System.currentTimeMillis();
        // Here news_title fills the title, whereas style 12 uses it for the description.
        TextView ret = bannerContainer.findViewById(R.id.news_title);
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getDescriptionView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Null: no description in this style.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Null: no ad tag view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long t1 = System.currentTimeMillis();
        // The click target is the image container, found by a fresh lookup. The @NonNull promise
        // depends on news_single_img being in the layout.
        View ret = getBannerContainer();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t1 = System.currentTimeMillis();
        // Returns the news_single_img child, not the root bannerContainer.
        ViewGroup ret = bannerContainer.findViewById(R.id.news_single_img);
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getCtaView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Null: no call-to-action button, so clicks go only through the image container.
        return null;
    }

    @Override
    public void initImageView() {
        long t1 = System.currentTimeMillis();
        // The loader draws into news_single_img; unlike style 12, no extra argument is passed.
        setListener(new BannerImageLoader(getBannerContainer()));
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Null: there is no close button.
        return null;
    }

    @Override
    public int getLayoutId() {
        long t1 = System.currentTimeMillis();
        // The layout that holds news_title and news_single_img.
        int ret = R.layout.yg_sdk_native_ad_style_13;
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697266027L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
