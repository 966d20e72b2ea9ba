/*
 * Renders an interaction-style native ad from layout yg_sdk_interction_style_1. It implements
 * BaseBannerRender's view getters by looking up ids inside bannerContainer. getImageView and
 * getIconView return null. Images are handled by BannerImageBinder, which initImageView registers
 * with the big-image group and the small-image strip. When an ad's resources are ready, the binder
 * either loads one large image through BannerImageLoader with style 1 or fills a row of at most
 * three thumbnails through Universal Image Loader.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionView extends BaseBannerRender {

    /**
     * Upper bound on thumbnails in showImageList; extra URLs are ignored, so five URLs still give
     * three images.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public NativeInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // The getters below look up their ids in this layout and get null for any id it lacks.
        int method_result = R.layout.yg_sdk_interction_style_1;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // Each getter searches bannerContainer for one id from the layout and returns null when
        // that id is absent.
        final TextView method_result = bannerContainer.findViewById(R.id.naive_interction_title_tv);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        final TextView method_result = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public TextView getCounterView() {
        long startTime = System.currentTimeMillis();

        final TextView method_result = bannerContainer.findViewById(R.id.native_interction_countdown_text);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        final ImageView method_result = bannerContainer.findViewById(R.id.native_interction_ad_tag);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public @NonNull View getClickView() {
        long startTime = System.currentTimeMillis();

        // The click target is the view with id interction_title_img, not the whole container.
        final View method_result = bannerContainer.findViewById(R.id.interction_title_img);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        // This style exposes no single ImageView; its pictures are placed by BannerImageBinder
        // instead.
        ImageView method_result = null;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // Returns the big-image group inside the layout rather than the bannerContainer field
        // itself; initImageView passes it to the binder as the single-image target.
        final ViewGroup method_result = bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();

        final TextView method_result = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();

        // Hands the big-image group and the thumbnail LinearLayout to a new binder and registers
        // it with setListener; when the binder's onResourceReady runs it decides which of the two
        // to fill.
        setListener(new BannerImageBinder(getBannerContainer(),
                bannerContainer.findViewById(R.id.naive_interction_little_img_container)));

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        final View method_result = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // This style has no icon view, so null is returned.
        ImageView method_result = null;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266021L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }
    /**
     * 一些自定义的图片加载显示逻辑在这个类里面实现.
     */
    public static class BannerImageBinder extends AspectRatioAd {

        /**
         * Display options are fetched once per binder from ImageLoaderSetup and reused for every
         * thumbnail it loads.
         */
        private DisplayImageOptions imageOptions = ImageLoaderSetup.getConfig();
        /**
         * container receives the single large image; littleImageContainer holds thumbnails and may
         * be null, in which case the list path draws nothing.
         */
        private ViewGroup container;
        private LinearLayout littleImageContainer;

        public BannerImageBinder(ViewGroup container, LinearLayout littleImageContainer) {
            this.container = container;
            this.littleImageContainer = littleImageContainer;
        }

        /**
         * A new BannerImageLoader is created on each call, set to style 1 and given the whole ad,
         * and only after that is the container made visible.
         */
        private void showSingleImage(NativeAdPresenter<?> ad) {
            long startTime = System.currentTimeMillis();

            BannerImageLoader imageLoader = new BannerImageLoader(container);
            imageLoader.setImageStyle(1);
            imageLoader.onResourceReady(ad);
            ViewVisibilityUtil.show(container);

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266020L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void showImageList(NativeAdPresenter<?> ad) {
            long startTime = System.currentTimeMillis();

            // Without a thumbnail strip the method returns at once and does not fall back to the
            // single-image path, so a multi-image ad then shows nothing here.
            if (littleImageContainer == null) {

                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1706697266020L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first keeps repeated calls from stacking thumbnails left from earlier ads.
            littleImageContainer.removeAllViews();
            List<String> imageUrls = ad.getImageUrls();
            // Example: two URLs give two passes and five give three; empty URLs are skipped below,
            // so a list of a, an empty entry and c adds two views.
            int imageCount = Math.min(imageUrls.size(), MAX_IMAGE_COUNT);
            for (int i = 0; i < imageCount; i++) {
                String url = imageUrls.get(i);
                if (!TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(littleImageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(littleImageContainer.getContext().getResources()
                            .getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    littleImageContainer.addView(imageView);
                    // addView without params gives the child LinearLayout's default LayoutParams,
                    // which is why this cast succeeds; read before addView they would be null.
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView
                            .getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Width and the left and right margins come from DensityUtils.pxToDp of 104,
                    // 2.5 and 2, while the height fills the strip.
                    layoutParams.width = DensityUtils.pxToDp(104f);
                    layoutParams.setMargins(DensityUtils.pxToDp(2.5f), 0,
                            DensityUtils.pxToDp(2f), 0);
                    imageView.setLayoutParams(layoutParams);
                    // Loading goes through the Universal Image Loader singleton with the shared
                    // options; the view is already in the strip before its bitmap arrives.
                    ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
                }
            }
            // The strip is shown even when every URL was empty and no view was added.
            ViewVisibilityUtil.show(littleImageContainer);

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266020L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResourceReady(NativeAdPresenter<?> ad) {
            long startTime = System.currentTimeMillis();

            // A null ad is ignored. Two or more URLs take the thumbnail path; a null, empty or
            // one-element list takes the single-image path, so one URL gives one large image.
            if (ad != null) {
                List<String> imageUrls = ad.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 1) {
                    showImageList(ad);
                } else {
                    showSingleImage(ad);
                }
            }

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697266020L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
