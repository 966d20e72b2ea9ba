/*
 * Supplies the default banner style for BaseNativeAdView: the layout resource to inflate and the
 * child views the base class fills with ad content. Every view getter looks its id up inside the
 * inherited bannerContainer. A getter therefore returns null until that container holds the
 * inflated layout, or when the id is absent from it. No main image view is supplied, the click
 * target is the call-to-action text, and image loading is attached to the advanced view container.
 * Each method times itself and prints the duration only past a fixed threshold, which never
 * changes the returned value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class DefaultBannerAdView extends BaseNativeAdView {

    public DefaultBannerAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int returnType = R.layout.yg_sdk_native_ad_style_1;
        long endTime = System.currentTimeMillis();
        // Elapsed time is end minus start in milliseconds, so a clock moved backwards gives a
        // negative value that never passes this test. The same check recurs in every method of
        // this class.
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView returnType = bannerContainer.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle comes from the discount_tag view, not from ad_subtitle, which backs
        // getDescriptionView instead.
        TextView returnType = bannerContainer.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // This is null if the layout lacks close_btn, so code attaching a click listener to it has
        // to allow for that.
        View returnType = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Returns null when the layout has no fl_shake_group view, matching the Nullable
        // annotation.
        ViewGroup returnType = bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        // Goes through getBannerContainer, so the loader receives the advanced_view_container
        // child rather than bannerContainer itself. It must run after inflation, or the loader is
        // given null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView returnType = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title is looked up by the sceneadsdk_default_ad_title id, which must be present in
        // the layout from getLayoutId.
        TextView returnType = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView returnType = bannerContainer.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // Always null, so this style shows no main image, and any code that reads this view must
        // handle null.
        ImageView returnType = null;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getCtaView, so clicks are bound to the default_btn text view. Despite the
        // NonNull annotation, the lookup itself yields null if that id is missing.
        View returnType = getCtaView();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The lookup targets a child inside bannerContainer, not the container itself, and
        // initImageView relies on this child.
        ViewGroup returnType = bannerContainer.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // The same view serves as the click target through getClickView, so changing this id also
        // moves click handling.
        TextView returnType = bannerContainer.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1706697266026L){
            System.out.println(endTime-startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return returnType;
    }
}
