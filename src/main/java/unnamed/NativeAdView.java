/*
 * Maps the views of one banner layout onto the slots that BaseBannerRender asks for. getLayoutId
 * names the layout, and each getter finds its view by id inside the inherited bannerContainer, so
 * bannerContainer must hold that layout for the lookups to find anything. The ad-tag and image
 * slots return null, and initImageView does nothing. setNativeDate lets the base class bind the ad
 * first, then fills a second title, a second subtitle and a small icon. Each method carries the
 * same elapsed-time print check, which does not change its result.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView extends BaseBannerRender {

    /**
     * No view lookups happen here. Each getter below resolves its view again every time it is
     * called.
     */
    public NativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The view is looked up on each call rather than cached, so a null result means the
        // current layout has no R.id.title child.
        android.widget.TextView textView = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        android.widget.TextView textView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public TextView getCounterView() {
        long startTime = System.currentTimeMillis();
        // The countdown-close text view fills the counter slot.
        android.widget.TextView textView = bannerContainer.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // Returning null leaves this slot without a view, so callers of getAdTagView must accept
        // null.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The whole bottom_container area, not a single button, is returned as the click target.
        android.view.View bottomContainer = bannerContainer.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return bottomContainer;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // No main image view is supplied, which matches the empty initImageView below.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the fl_empty_ad_container child found inside the bannerContainer field, not the
        // field itself.
        android.view.ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        android.widget.TextView textView = bannerContainer.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        android.view.View viewById = bannerContainer.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        android.widget.ImageView imageView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every lookup in this class depends on this layout defining those ids, so switching to
        // another layout means checking each id.
        int layout = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266025l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return layout;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        // The base binding runs before the extra views below are set.
        super.setNativeDate(nativeAd);
        // A null ad skips the extra views, so they keep whatever they showed before.
        if (nativeAd != null) {
            // The string from getDescription() is used as the image URI for iv_app_icon_small,
            // with display options from ImageLoaderSetup.getConfig(). title_2 then shows the ad
            // title and sub_title_2 shows getAdId().
            ImageLoader.getInstance().displayImage(nativeAd.getDescription(), (android.widget.ImageView) bannerContainer.findViewById(R.id.iv_app_icon_small), ImageLoaderSetup.getConfig());
            ((android.widget.TextView) bannerContainer.findViewById(R.id.title_2)).setText(nativeAd.getAdTitle());
            ((android.widget.TextView) bannerContainer.findViewById(R.id.sub_title_2)).setText(nativeAd.getAdId());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266026l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
