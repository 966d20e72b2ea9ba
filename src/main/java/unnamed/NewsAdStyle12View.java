/*
 * Binds style 12 of the news native ad layout. The title comes from news_info and the description
 * from news_title. The call-to-action is tv_btn, and it doubles as the click target.
 * news_single_img is the container that initImageView gives to a BannerImageLoader, built with an
 * extra true argument. The ad tag, image and close button getters return null. The other getters
 * look their view up by id in bannerContainer on each call, so they return null if the inflated
 * layout lacks the id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdStyle12View extends BaseNativeAdView {

    public NewsAdStyle12View(Context context, ViewGroup adView) {
        super(context, adView);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title slot is filled from news_info, while news_title feeds the description below.
        TextView result = (TextView) bannerContainer.findViewById(R.id.news_info);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description comes from the news_title element.
        TextView result = (TextView) bannerContainer.findViewById(R.id.news_title);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // Null: this layout has no ad tag view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to getCtaView, so the click target is the same tv_btn button. The @NonNull
        // promise holds only if the layout contains that id.
        TextView result = getCtaView();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // Null: images go through the loader on news_single_img rather than a single ImageView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the news_single_img child, not the root bannerContainer.
        ViewGroup result = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The call-to-action button, which getClickView also returns.
        TextView result = (TextView) bannerContainer.findViewById(R.id.tv_btn);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public void initImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader targets news_single_img and, unlike the one in style 13, gets a second
        // argument of true.
        setListener(new BannerImageLoader(getBannerContainer(), true));
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // Null: there is no close button.
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The layout that holds news_info, news_title, tv_btn and news_single_img.
        int i = R.layout.yg_sdk_native_ad_style_12;
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697266027L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }
}
