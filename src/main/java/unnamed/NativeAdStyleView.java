/*
 * Binds the layout yg_sdk_native_ad_style_28 to the accessors BaseNativeAdView expects. Each
 * getter looks up a child by id inside the inherited bannerContainer on every call instead of
 * caching it. The only state it adds is the marquee view: the constructor finds and styles it
 * once, and setVisibilityFlag shows it. This style has no logo image, so getImageView returns null
 * and initImageView does nothing. Each method times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 信息流广告样式28。
 */
public class NativeAdStyleView extends BaseNativeAdView {


    /**
     * 跑马灯视图
     */
    private final View marqueeView;

    /**
     * 类的构造函数
     *
     * @param simpleAdHolder
     * @param root
     */
    public NativeAdStyleView(Context simpleAdHolder, ViewGroup root) {
        super(simpleAdHolder, root);

        // bannerContainer is read right after super returns, so the parent constructor must have
        // set it up. If the layout has no marquee, the field stays null and styling is skipped.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView)marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743},
                    new int[]{-42663, -786638, -11796484});
        }
    }

    /**
     * 标题视图
     *
     * @return
     */
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        // Every call repeats findViewById, which returns null if the id is absent.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * 描述视图
     *
     * @return
     */
    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_desc);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * 广告的标签。
     *
     * @return
     */
    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * 行动视图。
     *
     * @return button
     */
    @Override
    @NonNull
    public View getClickView() {
        long time = System.currentTimeMillis();
        // getClickView and getCtaView both resolve tv_ad_btn, so the click area and the CTA text
        // are the same view. The @NonNull promise holds only if the layout contains that id.
        View findViewById = bannerContainer.findViewById(R.id.tv_ad_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * 使能跑马灯动画。
     *
     * @param enable
     */
    @Override
    public void setVisibilityFlag(boolean enable) {
        long time = System.currentTimeMillis();
        super.setVisibilityFlag(enable);
        // The marquee is shown whatever value enable has, even false.
        ViewVisibilityUtil.show(marqueeView);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 广告logo视图，此样式没有。
     *
     * @return
     */
    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 大图。banner图。
     *
     * @return
     */
    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // This returns the fl_ad_img child, not the inherited bannerContainer root.
        ViewGroup flAdImg = bannerContainer.findViewById(R.id.fl_ad_img);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flAdImg;
    }

    /**
     * 行动按钮的文字视图。
     *
     * @return
     */
    @Override
    public TextView getCtaView() {
        long time = System.currentTimeMillis();
        TextView tvBtn = bannerContainer.findViewById(R.id.tv_ad_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tvBtn;
    }

    @Override
    public void initImageView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 关闭按钮视图
     *
     * @return
     */
    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        // Returns the close_btn child, looked up anew on each call.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        // The icon is the tv_ad_icon child, found fresh on each call.
        ImageView imageView = bannerContainer.findViewById(R.id.tv_ad_icon);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // This id selects the style-28 layout whose child ids all the getters above depend on.
        int yg_sdk_native_ad_style_28 = R.layout.yg_sdk_native_ad_style_28;
        time = System.currentTimeMillis() - time;
        if (time > 1706697266031L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_28;
    }
}
