/*
 * Binds a BaseBannerRender to one layout, returning views looked up in bannerContainer by ID, or
 * null for the counter, main image and subtitle slots. getClickView reuses the CTA view, and
 * initImageView hands a BannerImageLoader built on getBannerContainer to setListener. Each method
 * wraps its work in a timing block that prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * BaseBannerRender supplies the bannerContainer field and setListener; this subclass only chooses
 * views and the layout.
 */
public class NewsAdTemplate extends BaseBannerRender {


    /**
     * Passes the context and ad wrapper unchanged to the base class.
     */
    public NewsAdTemplate(Context context, ViewGroup adWrap){
        super(context,adWrap);
    }

    @Override
    public TextView getTitleView() {

        {
            long curTime   =  System.currentTimeMillis();
            // findViewById returns null when the ID is not in bannerContainer's tree, so callers
            // must allow a null title.
            TextView renderResult = bannerContainer.findViewById(R.id.news_title);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            // Prints only when the span between the two clock reads exceeds this fixed constant;
            // every method below repeats the same guard.
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public TextView getDescriptionView() {
        {
            long curTime   =  System.currentTimeMillis();
            TextView renderResult = bannerContainer.findViewById(R.id.news_info);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public TextView getCounterView() {
        {
            long curTime   =  System.currentTimeMillis();
            // Null tells the base renderer this layout has no counter view.
            TextView renderResult = null;
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public ImageView getAdTagView() {
        {
            long curTime   =  System.currentTimeMillis();
            ImageView renderResult = bannerContainer.findViewById(R.id.ad_tag);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        {
            long curTime   =  System.currentTimeMillis();
            // Clicks are taken from the same view getCtaView returns, so both share one lookup.
            View renderResult = getCtaView();
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public ImageView getImageView() {
        {
            long curTime   =  System.currentTimeMillis();
            // Null here; images are handled through the loader set up in initImageView instead.
            ImageView renderResult = null;
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        {
            long curTime   =  System.currentTimeMillis();
            // Unlike the bannerContainer field, this returns the news_single_img child inside it,
            // and initImageView builds its loader on this child.
            ViewGroup renderResult = bannerContainer.findViewById(R.id.news_single_img);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public TextView getCtaView() {
        {
            long curTime   =  System.currentTimeMillis();
            TextView renderResult = bannerContainer.findViewById(R.id.default_btn);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public void initImageView() {
        {
            long curTime   =  System.currentTimeMillis();
            // One pixel radius from dimens fills the first two radius arguments, and the last two
            // are 0.
            int radius = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
            // getBannerContainer must find news_single_img here, otherwise the loader is built on
            // null.
            BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer(), radius, radius, 0, 0);
            bannerImageLoader.setImageStyle(1);
            // The loader reaches the base renderer only through setListener.
            setListener(bannerImageLoader);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {
        {
            long curTime   =  System.currentTimeMillis();
            View renderResult = bannerContainer.findViewById(R.id.close_btn);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public TextView getSubTitleView() {
        {
            long curTime   =  System.currentTimeMillis();
            // Null tells the base renderer this layout has no subtitle view.
            TextView renderResult = null;
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public ImageView getIconView() {
        {
            long curTime   =  System.currentTimeMillis();
            // Like the other lookups, this is null if the layout lacks iv_ad_icon.
            ImageView renderResult = bannerContainer.findViewById(R.id.iv_ad_icon);
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }

    @Override
    public int getLayoutId() {
        {
            long curTime   =  System.currentTimeMillis();
            // Every ID looked up above must exist in this layout for those lookups to return
            // views.
            int renderResult = R.layout.yg_sdk_interction_style_14;
            long endTime = System.currentTimeMillis();
            long timeCose = endTime- curTime;
            if (timeCose> 1706697266022L) {
                System.out.println((timeCose) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return renderResult;
        }
    }


}
