/*
 * Adapts a Baidu NativeResponse, held in the inherited data field, to the NativeAdPresenter
 * contract. Each getter reads one field of that response or a fixed resource, and getImageUrls
 * builds its list once and caches it in the inherited tags field. Interaction goes through
 * onViewsRegistered, which hands the container and click views to registerViewForInteraction and
 * relays the SDK's exposure and click callbacks to postNotifyLoaded and postNotifyClicked.
 * prepareAdView calls onViewsRegistered only when a reflective lookup of a named method on
 * NativeAdPresenter fails, passing the single target view as the click list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdPresenter<NativeResponse> {

    public BaiduNativeAd(NativeResponse data, NetworkAdListener adListener) {
        super(data, adListener);
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Ready only when the response's action type equals 2; getLandingUrl uses this flag to
        // choose the download string over the detail string.
        boolean ready = data.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public String getAdId() {
        long startTime = System.currentTimeMillis();
        // Returns the response's description text as the ad id.
        String desc = data.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        // Returns the response's icon URL as the description.
        String iconUrl = data.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // Returns the Baidu logo URL as the button text.
        String baiduLogoUrl = data.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        // Text is resolved through the application resources, so SdkFacade.getApplication() must
        // be non-null when this runs; when isReady() is true the download string is used,
        // otherwise the detail string.
        int resId = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = SdkFacade.getApplication().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public void render() {
        // No rendering happens here; the response is tied to views only in onViewsRegistered.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        // Fixed logo drawable from this module's resources, the same whatever the response holds.
        int iconRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    @Override
    public String getCreativeId() {
        long startTime = System.currentTimeMillis();
        // Returns the brand name as the creative id.
        String brandName = data.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        String title = data.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        // The source label comes from StringDecoder with fixed arguments, not from the response.
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so no view is built by this presenter.
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built on the first call only: a non-empty single image URL wins and
        // multi-picture URLs are used only when it is empty, so a response with both yields a
        // one-element list, and one with neither leaves an empty list that stays cached.
        if (tags == null) {
            tags = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                tags.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                tags.addAll(data.getMultiPicUrls());
            }
        }
        // The cached list itself is returned, so a caller that changes it changes what every later
        // call returns.
        List<String> urls = tags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // With a null response or no click views nothing is registered, so no exposure or click is
        // ever reported for this ad.
        if (data != null && clickViews != null && clickViews.size() > 0) {
            if (container == null) {
                // fall back to the first click view, or its parent, as the ad container
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else {
                    // If the first click view is not a ViewGroup, its parent is used; should it
                    // have no parent, container stays null and is passed to the SDK as null.
                    ViewParent viewParent = firstView.getParent();
                    if (viewParent != null) {
                        // The cast throws ClassCastException if the parent is a ViewParent that is
                        // not a ViewGroup.
                        container = (ViewGroup) viewParent;
                    }
                }
            }
            // Copied into a final local so the anonymous listener can record the impression
            // against the container chosen above.
            final View impressionView = container;
            data.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getNativeResponse(BaiduNativeAd.this)).recordImpression(impressionView);
                    postNotifyLoaded();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() { //联盟点击
                    // Union clicks are not forwarded; only onAdClick reports a click.
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int reason) {
                    // Exposure failures are not passed on, so the presenter gets no signal when
                    // exposure does not happen.
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    // Status changes are ignored.
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Every SDK click callback produces one click notification.
                    postNotifyClicked();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareAdView(@NonNull ViewGroup parentView, @NonNull View targetView) {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        String targetMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // only register here when the base presenter does not declare the named method
        try {
            // Only methods declared on NativeAdPresenter itself with parameters (ViewGroup, List)
            // are found; a match sets ret and skips registration here.
            NativeAdPresenter.class.getDeclaredMethod(targetMethodName, ViewGroup.class, List.class);
            ret = true;
        } catch (NoSuchMethodException e) {
            // A missing method prints its stack trace and leaves ret false, so execution falls
            // through to register targetView.
            e.printStackTrace();
        }
        if (!ret) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> clicks = new ArrayList<>();
            // targetView becomes the sole click view, with parentView as the container.
            clicks.add(targetView);
            onViewsRegistered(parentView, clicks);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Object getNativeResponse(BaiduNativeAd obj) {
        long startTime = System.currentTimeMillis();
        // Exposes the wrapped response as Object; the exposure callback casts it back to
        // NativeResponse.
        Object response = obj.data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }
}
