/*
 * Wraps a TTNativeAd from the Pangle SDK behind the NativeAdPresenter interface, with each getter
 * mapped onto a field of the wrapped ad. Several getters return something other than what their
 * names suggest. onViewsRegistered hands a click container and clickable views to the SDK and
 * forwards its click and show callbacks to postNotifyClicked and postNotifyLoaded. prepareAdView
 * falls back to that registration when a reflective lookup on NativeAdPresenter finds no matching
 * method. render destroys the wrapped ad. Each method times its own body and prints only past a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲原生广告的封装。
 */
public class CsjNativeAd extends NativeAdPresenter<TTNativeAd> {

    /**
     * It is public and set once in the constructor, and no method shown here reads it.
     */
    public AdLoader adLoader;

    /**
     * 类的构造函数
     *
     * @param data     广告数据
     * @param listener 监听器
     */
    public CsjNativeAd(TTNativeAd data, NetworkAdListener listener, AdLoader adLoader) {
        // The parent keeps the ad as data. Every getter below dereferences it without a null
        // check; only onViewsRegistered tests it.
        super(data, listener);
        this.adLoader = adLoader;
    }


    /**
     * 广告图标地址。
     *
     * @return
     */
    @Override
    public String getDescription() {
        // This returns the icon's image URL, not a text description, and returns null when the ad
        // has no icon.
        long time = System.currentTimeMillis();
        TTImage icon = data.getIcon();
        if (icon != null) {
            String drawable = icon.getImageUrl();
            time = System.currentTimeMillis() - time;
            if (time > 1706697265620L) {
                System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return drawable;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getAdTag() {
        long time = System.currentTimeMillis();
        // The tag comes from a JSONObject stored under a fixed key of the SDK's media extra info
        // map. A null map leaves the empty default.
        Map<String, Object> mediaExtraInfo = data.getMediaExtraInfo();
        String adTag = "";
        if (mediaExtraInfo != null) {
            // A missing key gives a null JSONObject, and a value of another type fails the cast.
            // Either exception falls back to an empty string. optString also returns a non-null
            // string, so this method never returns null.
            try {
                adTag = ((JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                adTag = "";
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * 图片集合。非必须的。
     *
     * @return 广告大图。
     */
    @Override
    public List<String> getImageUrls() {
        long time = System.currentTimeMillis();
        // The URLs are built once and cached in the inherited tags list, and later calls return
        // that same list. An ad with no image list yields an empty list, not null.
        if (tags == null) {
            tags = new ArrayList<>();
            List<TTImage> imageList = data.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    tags.add(image.getImageUrl());
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long time = System.currentTimeMillis();
        // A null ad or a null or empty clickable list registers nothing, and the method returns
        // quietly.
        if (data != null &&
                clickableViews != null && clickableViews.size() > 0) {
            // 开始注册可以作为广告点击区域的视图
            ViewGroup clickContainer = null;
            // With no container, the first clickable view stands in: it is used itself if it is a
            // ViewGroup, otherwise its parent is used. For example, a TextView inside a
            // FrameLayout registers the FrameLayout. A detached non-group view leaves
            // clickContainer null, and null is then passed on.
            if (container == null) {
                View view = clickableViews.get(0);
                if (view instanceof ViewGroup) {
                    clickContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    clickContainer = (ViewGroup) view.getParent();
                }
            } else {
                clickContainer = container;
            }

            // Two separate copies go to the SDK, so the caller's list is not shared. Both hold the
            // same views, so every clickable view counts as both a creative area and a normal
            // click area.
            List<View> creativeViewList = new ArrayList<>(clickableViews);
            List<View> clickViewList = new ArrayList<>(clickableViews);
            // A new AppDownloadCallback is attached on each registration call.
            data.setDownloadListener(new AppDownloadCallback());
            data.registerViewForInteraction(clickContainer, creativeViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long time = System.currentTimeMillis();
                    // Normal clicks and creative clicks both end in the same click notification,
                    // so a listener cannot tell them apart.
                    CsjNativeAd.this.postNotifyClicked();
                    time = System.currentTimeMillis() - time;
                    if (time > 1706697265631L) {
                        System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long time = System.currentTimeMillis();
                    CsjNativeAd.this.postNotifyClicked();
                    time = System.currentTimeMillis() - time;
                    if (time > 1706697265631L) {
                        System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long time = System.currentTimeMillis();
                    // The SDK's show event is reported through the loaded notification.
                    CsjNativeAd.this.postNotifyLoaded();
                    time = System.currentTimeMillis() - time;
                    if (time > 1706697265631L) {
                        System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 基类未声明注册方法时，手工注册广告视图。
     *
     * @param container
     * @param adView
     */
    @Override
    public void prepareAdView(@NonNull ViewGroup container, @NonNull View adView) {
        long time = System.currentTimeMillis();
        boolean isHas = false;
        // The method looks up a method with this decoded name and parameters (ViewGroup, List)
        // declared directly on NativeAdPresenter. getDeclaredMethod does not search superclasses.
        // Only when the lookup fails does the code below log a warning and register adView as the
        // sole clickable view. When the method is found, nothing else happens.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            NativeAdPresenter.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            isHas = true;
        } catch (NoSuchMethodException e) {
            // The missing-method case is expected and handled below, so the exception is printed
            // but not rethrown.
            e.printStackTrace();
        }
        if (!isHas) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adView);

            onViewsRegistered(container, clickableViews);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconRes() {
        long time = System.currentTimeMillis();
        // This returns the resource id of the tag image bundled with this ad source module.
        int ygsdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag;
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_csj_ad_tag;
    }

    @Override
    public String getLandingUrl() {
        long time = System.currentTimeMillis();
        // This returns the ad's button text, not a URL. Empty or null text is replaced by a fixed
        // fallback string.
        String buttonText = data.getButtonText();
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public String getCreativeId() {
        long time = System.currentTimeMillis();
        // The SDK's source field is returned as the creative id.
        String source = data.getSource();
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public View createAdView() {
        long time = System.currentTimeMillis();
        // The view built by the SDK is returned as it is.
        View view = data.getAdView();
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public boolean isReady() {
        long time = System.currentTimeMillis();
        // Readiness depends only on the interaction type equalling 4. Any other type reports not
        // ready, whatever the load state.
        boolean ready = data.getInteractionType() == 4;
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void render() {
        long time = System.currentTimeMillis();
        try {
            // render destroys the wrapped ad rather than drawing anything. Exceptions are
            // swallowed, so a second call or an SDK error does not reach the caller.
            data.destroy();
        } catch (Exception e) {

        }
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdTitle() {
        long time = System.currentTimeMillis();
        String title = data.getTitle();
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdId() {
        long time = System.currentTimeMillis();
        // The ad's description text is returned as its id.
        String description = data.getDescription();
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getAdSource() {
        long time = System.currentTimeMillis();
        // This is a fixed decoded string, the same for every wrapped ad.
        String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        time = System.currentTimeMillis() - time;
        if (time > 1706697265620L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }
}
