/*
 * Adapts a Kuaishou KsNativeAd to the NativeAdPresenter contract. The presenter's text, image,
 * icon and readiness queries are answered straight from the wrapped ad held in the inherited data
 * field. Display runs through prepareAdView, which may fall back to onViewsRegistered. That method
 * hands the clickable views to the Kuaishou SDK with a listener that turns SDK click and show
 * events into postNotifyClicked and postNotifyLoaded. The image URL list is the only state this
 * class builds itself: it is created on first request and reused afterward.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * KS (Kuaishou) native advertisement material implementation.
 * Handles native ad presentation and interaction for KS platform.
 */
public class KsNativeAdMaterial extends NativeAdPresenter<KsNativeAd> {
    
    /**
     * Constructor for KsNativeAdMaterial.
     * @param ksNativeAd The KsNativeAd instance
     * @param listener The ad listener for callbacks
     */
    public KsNativeAdMaterial(KsNativeAd ksNativeAd, NetworkAdListener listener) {
        // The ad and listener go straight to the parent constructor, with no null check here.
        super(ksNativeAd, listener);
    }

    /**
     * Returns the app name.
     * @return App name
     */
    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        String returnValue = this.data.getAppName();
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the ad description.
     * @return Ad description
     */
    @Override
    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String returnValue = this.data.getAdDescription();
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the app icon URL.
     * @return App icon URL
     */
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String returnValue = this.data.getAppIconUrl();
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Get list of image URLs, built once and cached.
     * @return List of image URLs
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built only once, and even an empty result stays cached, so a later change in
        // the ad's image list is not picked up.
        if (tags == null) {
            tags = new ArrayList<>();
            List<KsImage> imageList = data.getImageList();
            // A null image list from the SDK leaves the cache as an empty list, so this method
            // returns an empty list rather than null.
            if (imageList != null) {
                for (KsImage ksImage : imageList) {
                    // Each KsImage adds its URL in list order, and if getImageUrl returns null,
                    // that null is added as it is.
                    tags.add(ksImage.getImageUrl());
                }
            }
        }
        // Callers receive the cached list itself, not a copy, so changes they make to it show up
        // in later calls.
        List<String> returnValue = tags;
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Registers the clickable views for interaction with the ad.
     * If no container is given, the first view (or its parent) is used.
     * @param container The view container
     * @param clickableViews List of clickable views
     */
    @Override
    public void onViewsRegistered(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Registration is skipped entirely when the ad is absent or no clickable views are given,
        // even though the parameters are marked non-null. In that case no listener is attached and
        // no click or show events are reported.
        if (this.data != null && clickableViews != null && clickableViews.size()>0) {
            ViewGroup vg = container;
            // When no container is passed, the first clickable view stands in, used directly if it
            // is a ViewGroup and otherwise replaced by its parent. For example, a lone ImageView
            // inside a FrameLayout registers with that FrameLayout as its container.
            if (vg == null) {
                View v = clickableViews.get(0);
                if (v instanceof ViewGroup) {
                    vg = (ViewGroup) v;
                } else {
                    // A first view with no parent leaves the container null, and the SDK then
                    // receives null as the container.
                    vg = v.getParent()!=null? (ViewGroup) v.getParent(): null;
                }
            }
            // The anonymous listener links SDK events back to the presenter's notification
            // methods, and a new one is created on every registration.
            data.registerViewForInteraction(vg, clickableViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long startTime = System.currentTimeMillis();
                    // Each SDK click callback triggers one postNotifyClicked call, so repeated
                    // clicks each produce a notification.
                    postNotifyClicked();
                    long elapsedTime = System.currentTimeMillis();
                    if(elapsedTime - startTime>1706697266126L){
                        System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long startTime = System.currentTimeMillis();
                    // The SDK's show callback is what triggers postNotifyLoaded, so the loaded
                    // notification arrives when the ad is displayed, not when this object is
                    // built.
                    postNotifyLoaded();
                    long elapsedTime = System.currentTimeMillis();
                    if(elapsedTime - startTime>1706697266126L){
                        System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis();
                    if(elapsedTime - startTime>1706697266127L){
                        System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis();
                    if(elapsedTime - startTime>1706697266127L){
                        System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long startTime = System.currentTimeMillis();
                    long elapsedTime = System.currentTimeMillis();
                    if(elapsedTime - startTime>1706697266127L){
                        System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returns false without using the supplied click listener.
                    return false;
                }
            });
        }
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the base class lacks the looked-up (ViewGroup, List) method, logs a warning
     * and registers the content view as the only clickable view.
     *
     * @param adContainer The ad container view group
     * @param adContentView The ad content view
     */
    @Override
    public void prepareAdView(@NonNull ViewGroup adContainer, @NonNull View adContentView) {
        long startTime = System.currentTimeMillis();
        // hasMethod becomes true only if NativeAdPresenter itself declares a method with the
        // decoded name taking exactly (ViewGroup, List). getDeclaredMethod does not search
        // inherited methods.
        boolean hasMethod = false;
        try {
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not treated as an error: the trace is printed and the fallback
            // below runs.
            e.printStackTrace();
        }
        // In the fallback, the content view is registered as the only clickable view with the
        // given container. When the method exists, this method registers nothing itself.
        if (!hasMethod) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adContentView);
            onViewsRegistered(adContainer, clickableViews);
        }
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Returns the Kuaishou ad tag drawable.
     *
     * @return Ad tag drawable resource ID
     */
    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        // The same Kuaishou tag drawable is returned for every ad.
        int returnValue = R.drawable.ygsdk_kuaishou_ad_tag;
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the ad's action description, or a fallback text if it is empty.
     * @return Action description
     */
    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        String returnValue = this.data.getActionDescription();
        // TextUtils.isEmpty covers both null and an empty string, so either one yields the
        // fallback text.
        if (TextUtils.isEmpty(returnValue)) {
            returnValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns a fixed source text.
     */
    @Override
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        // The text is decoded again on every call instead of being stored.
        String returnValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the ad source reported by the Kuaishou ad.
     */
    @Override
    public String getCreativeId() {
        long startTime = System.currentTimeMillis();
        // This comes from the SDK ad's own source value, whereas getAdSource above returns a fixed
        // text.
        String returnValue = this.data.getAdSource();
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the wrapped native ad.
     * @return Native ad data object
     */
    public KsNativeAd getNativeAd() {
        long startTime = System.currentTimeMillis();
        // The ad is returned directly, so changes made through it affect what this presenter
        // reports.
        KsNativeAd returnValue = this.data;
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    
    /**
     * Creates the ad's video view with sound disabled.
     *
     * @return Video view
     */
    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        // A fresh config is built on each call, so every returned video view starts with sound
        // disabled.
        KSAdVideoPlayConfigImpl videoPlayConfigImpl = new KSAdVideoPlayConfigImpl();
        videoPlayConfigImpl.setVideoSoundEnable(false);
        // Uses the application context from SdkFacade, and each call asks the SDK for a new video
        // view.
        View returnValue = this.data.getVideoView(SdkFacade.getApplication(), videoPlayConfigImpl);
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Ready only when the ad reports interaction type 1; any other type makes this false.
        boolean returnValue = this.data.getInteractionType() == 1;
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Does nothing for this ad type.
     */
    @Override
    public void render() {
        // Nothing is drawn here, since the video view comes from createAdView.
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697266127L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
