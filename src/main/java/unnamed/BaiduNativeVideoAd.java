/*
 * Presents a Baidu NativeResponse as a native video ad. createAdView builds one XNativeView for
 * the response and reuses it. onViewsRegistered hands the click views to Baidu and turns its click
 * and exposure callbacks into the presenter's clicked and loaded notifications. The context must
 * be set, through the constructor or setContext, before createAdView is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeVideoAd extends NativeAdPresenter<NativeResponse> {
    private Context context;
    private XNativeView nativeView;

    public BaiduNativeVideoAd(Context context, NativeResponse data, NetworkAdListener loadListener) {
        super(data, loadListener);
        setContext(context);

    }

    @Override
    public String getDescription() {
        return data.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The URL list is built once and cached in the inherited tags field. A single image URL
        // wins over the multi-picture list, and if both are empty the empty list is cached and
        // never rebuilt.
        if (tags == null) {
            tags = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                tags.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                tags.addAll(data.getMultiPicUrls());
            }
        }
        return tags;
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup adView, @NonNull final List<View> clickViews) {
        // Without a response nothing is registered, so no click or exposure callbacks will fire.
        if (data == null) {
            return;
        }

        if(clickViews != null && clickViews.size() > 0){
            // A null adView falls back to the first click view when that view is a ViewGroup,
            // otherwise to its parent, otherwise to null.
            if(adView == null){
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    adView = (ViewGroup) view;
                } else {
                    if(view.getParent() != null){
                        adView = (ViewGroup) view.getParent();
                    }else{
                        adView = null;
                    }
                }
            }
            // Captured as a final copy so the exposure callback records the impression on the view
            // that was actually registered.
            final View impressionView = adView;
            // The same click list serves as both Baidu's click views and its creative views.
            data.registerViewForInteraction(adView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    postNotifyClicked();
                }

                @Override
                public void onADExposed() {
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Exposure both records the impression with Baidu and fires the presenter's
                    // loaded notification.
                    data.recordImpression(impressionView);
                    postNotifyLoaded();
                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    public static Object getNativeResponse(BaiduNativeVideoAd nativeAdPresenter) {
        return nativeAdPresenter.data;
    }

    @Override
    public void prepareAdView(@NonNull ViewGroup parent, @NonNull View view) {
        boolean overrideMe=false;
        String methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Only register the single view here when the base class does not declare the method
        try{
            Class NativeAdPresenter=NativeAdPresenter.class;
            // getDeclaredMethod finds only a method that NativeAdPresenter itself declares with
            // that name and a (ViewGroup, List) signature; inherited ones do not count.
            NativeAdPresenter.getDeclaredMethod(methodName,ViewGroup.class, List.class);
            overrideMe=true;
        }catch (NoSuchMethodException e){
            // A miss only prints its stack trace and leaves overrideMe false, so registration goes
            // ahead below.
            e.printStackTrace();
        }
        if(!overrideMe){
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            List<View> myClickables = new ArrayList<>();
            // Only the given view becomes clickable, and parent is passed through as the
            // impression view.
            myClickables.add(view);
            onViewsRegistered(parent, myClickables);
        }
    }

    @Override
    public int getIconRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getButtonText() {
        return data.getBaiduLogoUrl();
    }

    @Override
    public String getLandingUrl() {
        int resId = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return SdkFacade.getContext().getResources().getString(resId);
    }

    @Override
    public String getCreativeId() {
        return data.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View createAdView() {
        // Without a context no view can be built, and the caller gets null.
        if (context == null) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Built and rendered only once; later calls return the same instance.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);

            // 设置颜色
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);

            // setNativeItem comes before render, binding the response the view will draw.
            nativeView.setNativeItem(data);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public boolean isReady() {
        // True only when the response's action type is 2.
        return data.getAdActionType() == 2;
    }

    @Override
    public String getAdTitle() {
        return data.getTitle();
    }

    @Override
    public String getAdId() {
        return data.getDesc();
    }

    @Override
    public String getAdSource() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void render() {

    }
}
