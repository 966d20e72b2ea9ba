/*
 * Supplies the views for a native ad style that has no banner image. BaseNativeAdView gets them by
 * looking up fixed ids inside bannerContainer, which must already hold the layout named by
 * getLayoutId. Each accessor runs findViewById again on every call, with nothing cached. In this
 * style the image accessor returns null and its initializer does nothing, and the click target is
 * the same CTA button. Every method times its own body and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed constant.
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
 * 无banner样式的原生广告holder
 */
public class NativeAdViewHolder extends BaseNativeAdView {

    public NativeAdViewHolder(Context context, ViewGroup bannerContainer) {
        // Every lookup below searches bannerContainer, and a missing id makes findViewById return
        // null rather than throw.
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when the measured milliseconds exceed this constant, and the same
        // check repeats in every method of this class.
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click view is found by calling getCtaView, so it is the button with id btn, looked
        // up again.
        TextView view = getCtaView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A null image view tells the base class this style shows no main image.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // Nothing is set up here beyond the timing check, matching the null returned by
        // getImageView.
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close control is returned as a plain View, so the layout may use any view type for
        // close_btn.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // If the view with id icon is not an ImageView, this cast throws ClassCastException.
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource returned here must define every id looked up above.
        int yg_sdk_native_ad_style_no_banner = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_no_banner;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        // Binding is left to the base class, and the timing wraps that whole call.
        super.setNativeDate(adPresenter);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266035L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
