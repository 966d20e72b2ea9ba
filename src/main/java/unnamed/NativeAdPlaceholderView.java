/*
 * Supplies the view lookups for one native ad layout built on BaseNativeAdView. getLayoutId names
 * the layout resource, and the getters find the title, ad tag, call-to-action, close button and
 * container views by id inside bannerContainer. The description, image and icon getters return
 * null. The click view is the call-to-action button itself, and initImageView attaches a
 * BannerImageLoader built around the container. Every method wraps its work in a timing check that
 * prints only when the elapsed time passes a fixed threshold and never changes what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdPlaceholderView extends BaseNativeAdView {
    public NativeAdPlaceholderView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
long startTime = System.currentTimeMillis();
        // bannerContainer comes from the base class; findViewById gives null if the inflated
        // layout lacks this id.
        TextView titleView=bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
long elapsed = System.currentTimeMillis() - startTime;
// The print runs only past the fixed threshold; the returned view is the same either way.
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return titleView ;
    }

    @Override
    public TextView getDescriptionView() {
long startTime = System.currentTimeMillis();
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
// Returning null leaves this layout without a description slot.
return null ;
    }

    @Override
    public ImageView getAdTagView() {
long startTime = System.currentTimeMillis();
        ImageView adTagView=bannerContainer.findViewById(R.id.ad_tag);
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return adTagView ;
    }

    @NonNull
    @Override
    public View getClickView() {
long startTime = System.currentTimeMillis();
        // Clicks come from the call-to-action button; the NonNull contract relies on the layout
        // containing that button.
        TextView ctaView=getCtaView();
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return ctaView ;
    }

    @Override
    public ImageView getImageView() {
long startTime = System.currentTimeMillis();
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return null ;
    }

    @Override
    public ViewGroup getBannerContainer() {
long startTime = System.currentTimeMillis();
        // The container is a child found inside bannerContainer, not bannerContainer itself.
        ViewGroup container=bannerContainer.findViewById(R.id.advanced_view_container);
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return container ;
    }

    @Override
    public TextView getCtaView() {
long startTime = System.currentTimeMillis();
        TextView defaultAdButton=bannerContainer.findViewById(R.id.default_btn);
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return defaultAdButton ;
    }

    @Override
    public void initImageView() {
long startTime = System.currentTimeMillis();
        // The loader receives the child container from getBannerContainer, so its lookup has to
        // succeed first.
        setListener(new BannerImageLoader(getBannerContainer()));
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    @Override
    public View getCloseButton() {
long startTime = System.currentTimeMillis();
        View closeButtonView=bannerContainer.findViewById(R.id.close_btn);
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return closeButtonView ;
    }

    @Override
    public ImageView getIconView() {
long startTime = System.currentTimeMillis();
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return null ;
    }

    @Override
    public int getLayoutId() {
long startTime = System.currentTimeMillis();
        // This resource is the layout in which all the ids above are looked up.
        int nativeAdsStyle2Layout= R.layout.yg_sdk_native_ad_style_2;
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed>1706697266019l){
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return nativeAdsStyle2Layout ;
    }
}
