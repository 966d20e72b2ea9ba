/*
 * Binds style 24 of the native ad layout, which gives the base view very little. Only the icon is
 * read from the layout, the whole bannerContainer is the click target, and getLayoutId names the
 * layout. The title, description, ad tag, image, banner container, call-to-action and close button
 * getters all return null. initImageView attaches no image loader at all.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle24Holder extends BaseNativeAdView{

    public NativeAdStyle24Holder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * 获取广告标题
     */
    @Override
    public TextView getTitleView() {
        long entryTimeForPriority2NativeAdViewHolder = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - entryTimeForPriority2NativeAdViewHolder;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null, so the base view gets no title element from this layout.
        return null;
    }

    /**
     * 获取广告描述
     */
    @Override
    public TextView getDescriptionView() {
        long startTimeLabel = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeLabel;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null: there is no description element.
        return null;
    }

    /**
     * 获取广告LOGO
     */
    @Override
    public ImageView getAdTagView() {
        long screenTimestampPriority2 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - screenTimestampPriority2;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null: there is no ad tag element.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTimeForPriority = System.currentTimeMillis();
        ViewGroup mainBannerContainer = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTimeForPriority;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The root container is handed out as is, so a tap anywhere on the ad is the click area.
        return mainBannerContainer;
    }

    /**
     * 获取原生广告大图ImageView
     */
    @Override
    public ImageView getImageView() {
        long startTimestamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null: there is no big image view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTimePriority2NativeAdViewHolder = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimePriority2NativeAdViewHolder;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Other styles return a child container here; this one returns null, so anything that
        // needs a banner container gets none.
        return null;
    }

    @Override
    public TextView getCtaView() {
        long timestampMark2 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timestampMark2;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 初始化ImageView
     */
    @Override
    public void initImageView() {
        // No listener is set. Other styles attach a BannerImageLoader to getBannerContainer, which
        // is null for this style.
        long startTimeSeed2 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeSeed2;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告选择容器
     */
    @Override
    public View getCloseButton() {
        long initTime2 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - initTime2;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null, whatever the doc above says: this layout has no such view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTimeDynamicVariable = System.currentTimeMillis();
        // The only view read from the layout; the result is null if iv_ad_icon is missing.
        ImageView adIconImageView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTimeDynamicVariable;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adIconImageView;
    }

    /**
     * 返回此样式使用的布局
     */
    @Override
    public int getLayoutId() {
        long base2 = System.currentTimeMillis();
        // The layout that holds iv_ad_icon.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long elapsed = System.currentTimeMillis() - base2;
        if (elapsed > 1706697266030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
