/*
 * Adapts a NativeResponse, held in the inherited data field, to the NativeAdPresenter contract.
 * Its getters read straight from that response, builds a video view on demand and passes exposure
 * and click callbacks back to the presenter. Views get their interaction listener either when the
 * caller uses onViewsRegistered, or through prepareAdView, which registers the creative view
 * itself only when a reflective lookup on NativeAdPresenter fails. Every method except the
 * constructor times its body and prints the elapsed milliseconds only when they exceed a very
 * large constant.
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

public class NativeAdAdapter extends NativeAdPresenter<NativeResponse> {

    /**
     * Used only by createAdView; when it is null, video responses get no view.
     */
    private Context context;
    /**
     * Built on the first createAdView call for a video response and returned again on later calls,
     * so it is configured and rendered only once.
     */
    public XNativeView nativeView;

    public NativeAdAdapter(Context context, NativeResponse response, NetworkAdListener listener) {
        super(response, listener);
        setContext(context);
    }

    /**
     * Static accessor for the inherited data field, used inside the anonymous listener so it reads
     * the enclosing adapter's current response.
     */
    public static Object getResponseOf(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        Object response = adapter.data;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns the icon URL of the response.
     */
    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String iconUrl = data.getIconUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * Builds the list on the first call and keeps it in the inherited tags field, so later calls
     * return that same list even when it is empty. For example, with an image URL and three
     * multi-picture URLs, the list holds only the one image URL.
     */
    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        if (tags == null) {
            tags = new ArrayList<>();
            // A single image is preferred; otherwise the multi-picture list is used
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                tags.add(data.getImageUrl());
            }
            else {
                if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                    tags.addAll(data.getMultiPicUrls());
                }
            }
        }
        List<String> imageUrls = tags;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    /**
     * Nothing is registered when data is null or viewList is null or empty. The same list is
     * passed as both view-list arguments of registerViewForInteraction.
     */
    @Override
    public void onViewsRegistered(@NonNull ViewGroup adContainer, @NonNull List<View> viewList) {
        long start = System.currentTimeMillis();
        if (data != null && viewList != null && viewList.size() > 0) {
            // When adContainer is null, the first listed view is used if it is a ViewGroup, else
            // its parent; if neither applies, clickView stays null.
            ViewGroup clickView = adContainer;
            if (adContainer == null) {
                // Without a container, use the first view or its parent
                View tempView = viewList.get(0);
                if (tempView instanceof ViewGroup) {
                    clickView = (ViewGroup) tempView;
                } else if (tempView.getParent() != null) {
                    clickView = (ViewGroup) tempView.getParent();
                }
            }
            // Copy of clickView that the anonymous listener can capture for recordImpression.
            ViewGroup finalAdContainer = clickView;

            data.registerViewForInteraction(clickView, viewList, viewList, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    long start = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) NativeAdAdapter.getResponseOf(NativeAdAdapter.this)).recordImpression(finalAdContainer);
                    NativeAdAdapter.this.postNotifyLoaded();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long start = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long start = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Clicks reach the presenter through postNotifyClicked, while status changes
                    // and union clicks are only logged.
                    postNotifyClicked();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265595L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long start = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getDeclaredMethod looks only at methods declared on NativeAdPresenter itself, not inherited
     * ones, with parameters (ViewGroup, List). If the lookup throws NoSuchMethodException, the
     * stack trace is printed and creativeView alone is registered through onViewsRegistered. If it
     * succeeds, nothing is registered here.
     */
    @Override
    public void prepareAdView(@NonNull ViewGroup adContainer, @NonNull View creativeView) {
        long start = System.currentTimeMillis();
        boolean isMethodExisted = false;
        String methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Registers the single view only when the base class lacks the list-based method
        try {
            NativeAdPresenter.class.getDeclaredMethod(methodName,
                    ViewGroup.class, List.class);
            isMethodExisted = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isMethodExisted) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            List<View> clickViews = new ArrayList<>();
            clickViews.add(creativeView);
            onViewsRegistered(adContainer, clickViews);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed mipmap logo resource from this adapter's module.
     */
    @Override
    public int getIconRes() {
        long start = System.currentTimeMillis();
        int iconRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    /**
     * Logs and returns the logo URL of the response.
     */
    @Override
    public String getButtonText() {
        long start = System.currentTimeMillis();
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.getBaiduLogoUrl());
        String baiduLogoUrl = data.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    /**
     * Picks a localized string by isReady: the download label when the action type is 2, otherwise
     * the detail label. The text is resolved through SdkFacade's application resources, not the
     * stored context.
     */
    @Override
    public String getLandingUrl() {
        long start = System.currentTimeMillis();
        int textRes = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String text = SdkFacade.getApplication().getResources().getString(textRes);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Returns the brand name of the response.
     */
    @Override
    public String getCreativeId() {
        long start = System.currentTimeMillis();
        String brandName = data.getBrandName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    /**
     * Stores the context that createAdView later needs to build the video view.
     */
    public void setContext(Context activity) {
        long start = System.currentTimeMillis();
        this.context = activity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only responses with a non-empty video URL and a duration above zero get a view. Any other
     * response, and a video response when context is null, logs a line and returns null.
     */
    @Override
    public View createAdView() {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(data.getVideoUrl()) && data.getDuration() > 0) {
            if (context == null) {
                LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706697265597L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                // The view shows a 1 dp progress bar, gray on black, and is bound to data before
                // render is called.
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(data);
                nativeView.render();
            }
            XNativeView view = nativeView;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265597L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * True only when the response's action type equals 2; getLandingUrl chooses its label from
     * this.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = data.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Does no rendering of its own; the video view is rendered in createAdView.
     */
    @Override
    public void render() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdTitle() {
        long start = System.currentTimeMillis();
        String title = data.getTitle();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Returns the description text of the response.
     */
    @Override
    public String getAdId() {
        long start = System.currentTimeMillis();
        String desc = data.getDesc();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * Returns a constant string produced by StringDecoder2 on each call.
     */
    @Override
    public String getAdSource() {
        long start = System.currentTimeMillis();
        String adSource = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265597L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }
}
