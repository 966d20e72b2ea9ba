/*
 * Supplies the views of one native ad layout to BaseNativeAdView. Each getter looks up its view by
 * resource id inside the inherited bannerContainer. findViewById returns null when the id is
 * absent, so the layout from getLayoutId has to be present in that container for the getters to
 * return views. This style has no standalone image or call-to-action view, and clicks go to the
 * title view. Every method times itself and prints the elapsed milliseconds with a decoded suffix
 * only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle3AdLayout extends BaseNativeAdView {

    public NewsStyle3AdLayout(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long j = System.currentTimeMillis();
        // The title is the view with id news_info, the same view getClickView hands out as the
        // click target.
        TextView textView = bannerContainer.findViewById(R.id.news_info);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long j = System.currentTimeMillis();
        // Callers asking for the description receive the news_title view, so text placement
        // follows these ids rather than the getter names.
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long j = System.currentTimeMillis();
        // The ad marker image is looked up under ad_tag, and null comes back if this layout lacks
        // that id.
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long j = System.currentTimeMillis();
        // Clicks are bound to the same news_info view returned by getTitleView, so changing that
        // id moves the click area as well.
        TextView viewNewsInfo = getTitleView();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return viewNewsInfo;
    }

    @Override
    public ImageView getImageView() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j = System.currentTimeMillis();
        // The image area is the news_single_img group found inside bannerContainer, not
        // bannerContainer itself.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        // This style has no call-to-action view, so null is returned.
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public void initImageView() {
        long j = System.currentTimeMillis();
        // Registers a BannerImageLoader built around getBannerContainer() as the listener. If
        // news_single_img is missing, the loader is given null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public View getCloseButton() {
        long j = System.currentTimeMillis();
        // The close control is whatever view carries close_btn. It is typed as a plain View, so
        // any widget with that id works.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long j = System.currentTimeMillis();
        // This layout must hold news_info, news_title, ad_tag, news_single_img and close_btn,
        // because every lookup above searches bannerContainer for those ids.
        int i = R.layout.yg_sdk_native_ad_style_3;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697266033L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return i;
    }

}
