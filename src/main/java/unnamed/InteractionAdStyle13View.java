/*
 * Supplies BaseBannerRender with one layout resource and the views inside it. Each view is found
 * by id in the inherited bannerContainer every time its getter is called, so nothing is cached.
 * The counter and image getters return null outright, which leaves those parts out of this style.
 * initImageView extends the base setup by setting the height of a status-bar spacer view in the
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdStyle13View extends BaseBannerRender {

    public InteractionAdStyle13View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getImageStyle() {
        long s = System.currentTimeMillis();
        int imageStyle = 1;
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return imageStyle;
    }

    /**
     * 返回当前样式集成后对应的布局文件
     */
    @Override
    public int getLayoutId() {
        long s = System.currentTimeMillis();
        // The getters below look up their views by ids that are meant to live in this layout. An
        // id absent from bannerContainer's view tree makes findViewById return null, so renaming a
        // view in the layout changes what its getter returns.
        int yg_sdk_interction_style_13 = R.layout.yg_sdk_interction_style_13;
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return yg_sdk_interction_style_13;

    }

    @Override
    public TextView getTitleView() {
        long s = System.currentTimeMillis();
        // Searches bannerContainer's view tree on every call instead of keeping the view in a
        // field, so the result always reflects what the container holds now.
        TextView naive_interction_title_tv = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return naive_interction_title_tv;
    }

    @Override
    public TextView getDescriptionView() {
        long s = System.currentTimeMillis();
        TextView naive_interction_subTitle_tv = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return naive_interction_subTitle_tv;
    }

    @Override
    public TextView getCounterView() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long s = System.currentTimeMillis();
        ImageView native_interction_ad_tag = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return native_interction_ad_tag;
    }



    @Override
    public ImageView getImageView() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long s = System.currentTimeMillis();
        // The button found here is the view handed back as the ad's click target.
        View naive_interction_ad_click_btn = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return naive_interction_ad_click_btn;
    }



    @Override
    public View getCloseButton() {
        long s = System.currentTimeMillis();
        // The close control is looked up the same way as the other views, by its id inside
        // bannerContainer.
        View naive_interction_ad_close_btn = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return naive_interction_ad_close_btn;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long s = System.currentTimeMillis();
        // Returns the nested advanced_view_container found inside bannerContainer, not
        // bannerContainer itself.
        ViewGroup advanced_view_container = bannerContainer.findViewById(R.id.advanced_view_container);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return advanced_view_container;
    }

    @Override
    public TextView getCtaView() {
        long s = System.currentTimeMillis();
        TextView tv_action_text = bannerContainer.findViewById(R.id.tv_action_text);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return tv_action_text;
    }

    @Override
    public ImageView getIconView() {
        long s = System.currentTimeMillis();
        ImageView iv_ad_icon = bannerContainer.findViewById(R.id.iv_ad_icon);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return iv_ad_icon;
    }

    @Override
    public void initImageView() {
        long s = System.currentTimeMillis();
        // The base setup runs first, and this style's own adjustment follows it.
        super.initImageView();
        View status = bannerContainer.findViewById(R.id.tv_status_bar);
        // Sets the spacer's height to the device status-bar height read from the context's
        // resources. tv_status_bar must exist in the layout and already have layout params, or
        // this line throws a NullPointerException.
        status.getLayoutParams().height = StatusBarHelper.getStatusBarHeight(getContext().getResources());
        long e = System.currentTimeMillis() - s;
        if(e > 1706697266022L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }
}
