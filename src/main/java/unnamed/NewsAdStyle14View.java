/*
 * Binds a news-style native ad template to its inflated layout: getLayoutId names the layout, and
 * the other getters look up the title, click area, image slot and close button by id inside the
 * inherited bannerContainer. Description, ad tag, image and call-to-action views come back as
 * null, so callers must cope with their absence. initImageView hands the image slot to a
 * BannerImageLoader registered through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyle14View extends BaseNativeAdView {

    // 新闻模版
    public NewsAdStyle14View(Context context, ViewGroup viewGroup) {
        // All view state is inherited from BaseNativeAdView; this subclass only adds the id
        // lookups below.
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout lacks news_title, and the cast throws
        // ClassCastException if that view is not a TextView.
        TextView tv = (TextView) bannerContainer.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // No description view is offered by this template, so callers must accept null here.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // No ad tag view is offered here, unlike style 16, which looks one up by the ad_tag id.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click target is the news_info child rather than the whole container; style 16
        // returns bannerContainer itself instead.
        View tv = bannerContainer.findViewById(R.id.news_info);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return tv;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Returns null; the image goes into the container from getBannerContainer instead, through
        // initImageView.
        return null;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // No call-to-action view in this template.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Unlike the inherited bannerContainer field it searches, this returns only the
        // news_single_img child, which serves as the image slot.
        ViewGroup tv = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return tv;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        // Goes through getBannerContainer, so the loader gets the news_single_img slot; the
        // one-argument BannerImageLoader is used, with no corner radius, unlike style 16.
        setListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button id here is close_btn; style 16 uses iv_btn.
        View imageView = bannerContainer.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697266028L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // This id decides which layout the getters above search, so each id they use must exist in
        // it.
        return R.layout.yg_sdk_native_ad_style_14;
    }
}
