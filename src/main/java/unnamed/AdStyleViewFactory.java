/*
 * Maps an integer ad style code to a freshly built view holder, in two families. createStyledView
 * builds AdContainer types and createSpecialView builds BannerCallback types, each with its own
 * switch; createAdView and createAdViewLegacy are thin wrappers that call them with the
 * empty-material check on. Before the switch, either builder swaps in a fallback holder when the
 * ad data carries neither image URLs nor a view of its own, as isDataEmpty decides. Codes not
 * listed fall to a default type, so each call returns a newly constructed object. Each method
 * times its own run and prints only when the elapsed time passes a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

public class AdStyleViewFactory {

    /**
     * Always turns the empty-material check on; callers that need to skip it call createStyledView
     * with false.
     */
    public static AdContainer createAdView(int adStyle, Context context, ViewGroup container, NativeAdPresenter<?> adData) {
        long start = System.currentTimeMillis();
        AdContainer adContainer = createStyledView(adStyle, context, container, adData, true);
        long costTime = System.currentTimeMillis() - start;
        if(costTime > 1706697266026L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    /**
     * A null adData skips the empty check and goes straight to the switch, as does checkEmpty set
     * to false.
     */
    public static BannerCallback createSpecialView(int adStyle, Context context, ViewGroup container, NativeAdPresenter<?> adData, boolean checkEmpty) {
        long start = System.currentTimeMillis();
        // 素材为空时使用兜底样式
        if (checkEmpty && adData != null && isDataEmpty(adData)) {
            // The fallback is the same NativeAdView class that code 16 selects.
            BannerCallback bannerCallback = new NativeAdView(context, container);
            long costTime = System.currentTimeMillis() - start;
            if(costTime > 1706697266026L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bannerCallback;
        }
        BannerCallback bannerCallback;
        // These codes are a separate set from createStyledView's, so the same number gives
        // different views in the two methods. For example, 10 yields NativeInteractionView through
        // the default here but NativeAdStyle5Holder there.
        switch (adStyle) {
            case 6:
                bannerCallback = new InteractionStyleNineView(context, container);
                break;
            case 7:
                bannerCallback = new InteractionStyleFiveView(context, container);
                break;
            case 8:
                bannerCallback = new InteractionViewHolder(context, container);
                break;
            case 9:
                bannerCallback = new InteractionNativeView(context, container);
                break;
            case 16:
                bannerCallback = new NativeAdView(context, container);
                break;
            case 17:
                bannerCallback = new CardAdView(context, container);
                break;
            case 18:
                bannerCallback = new NativeInteractionStyle12View(context, container);
                break;
            case 19:
                bannerCallback = new InteractionAdView(context, container);
                break;
            case 20:
                bannerCallback = new InteractionAdViewHolder(context, container);
                break;
            case 25:
                bannerCallback = new BaiduNativeViewHolder(context, container);
                break;
            case 26:
                bannerCallback = new NewsAdTemplate(context, container);
                break;
            case 33:
                bannerCallback = new InteractionAdStyle13View(context, container);
                break;
            case 50:
                bannerCallback = new BannerRenderB(context, container);
                break;
            // Any code not listed lands here, including negatives and every code that
            // createStyledView handles.
            default:
                bannerCallback = new NativeInteractionView(context, container);
        }
        long costTime = System.currentTimeMillis() - start;
        if(costTime > 1706697266026L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerCallback;
    }

    /**
     * Works like createAdView, but for the BannerCallback family.
     */
    public static BannerCallback createAdViewLegacy(int adStyle, Context context, ViewGroup container, NativeAdPresenter<?> adData) {
        long start = System.currentTimeMillis();
        BannerCallback bannerCallback = createSpecialView(adStyle, context, container, adData, true);
        long costTime = System.currentTimeMillis() - start;
        if(costTime > 1706697266026L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerCallback;
    }

    /**
     * Empty means both conditions hold: no image URLs (a null or empty list), and createAdView()
     * returning null. For example, an empty URL list with a non-null view is not empty. One URL is
     * never empty, and then createAdView() is not even called, because && stops early.
     */
    private static boolean isDataEmpty(@NonNull NativeAdPresenter<?> adData) {
        long start = System.currentTimeMillis();
        boolean b = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty())
                && adData.createAdView() == null;
        long costTime = System.currentTimeMillis() - start;
        if(costTime > 1706697266026L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public static AdContainer createStyledView(int adStyle, Context context, ViewGroup container, NativeAdPresenter<?> adData, boolean checkEmpty) {
        long start = System.currentTimeMillis();
        // 素材为空时使用兜底样式
        if (checkEmpty && adData != null && isDataEmpty(adData)) {
            // The fallback is NativeAdViewHolder, the same class that code 15 yields.
            NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, container);
            long costTime = System.currentTimeMillis() - start;
            if(costTime > 1706697266026L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nativeAdViewHolder;
        }
        AdContainer adContainer;
        switch (adStyle) {
            case 1:
                adContainer = new NativeAdPlaceholderView(context, container);
                break;
            case 3:
                adContainer = new NewsStyle3AdLayout(context, container);
                break;
            // Chooses by image count. Null data, a null list or at most one URL gives the style-3
            // layout, while two or more give NewsNativeAdHolder; for example, three URLs yield
            // NewsNativeAdHolder and one yields NewsStyle3AdLayout. This check runs even when
            // checkEmpty is false.
            case 4:
                if (adData == null || adData.getImageUrls() == null || adData.getImageUrls().size() <= 1) {
                    adContainer = new NewsStyle3AdLayout(context, container);
                } else {
                    adContainer = new NewsNativeAdHolder(context, container);
                }
                break;
            case 10:
                adContainer = new NativeAdStyle5Holder(context, container);
                break;
            case 11:
                adContainer = new NativeAdStyle6Holder(context, container);
                break;
            case 13:
                adContainer = new NativeAdStyleView(context, container);
                break;
            case 14:
                adContainer = new NativeAdStyle7View(context, container);
                break;
            case 15:
                adContainer = new NativeAdViewHolder(context, container);
                break;
            // Codes 21 and 22 share MarqueeNativeAdHolder and differ only in the int they pass, 3
            // for 21 and 2 for 22. Codes 23 and 24 below reverse this with NativeAdLayout, passing
            // 2 for 23 and 3 for 24.
            case 21:
                adContainer = new MarqueeNativeAdHolder(context, container, 3);
                break;
            case 22:
                adContainer = new MarqueeNativeAdHolder(context, container, 2);
                break;
            case 23:
                adContainer = new NativeAdLayout(context, container, 2);
                break;
            case 24:
                adContainer = new NativeAdLayout(context, container, 3);
                break;
            case 34:
                adContainer = new NativeAdStyle19View(context, container);
                break;
            case 35:
                adContainer = new NativeAdStyle20View(context, container);
                break;
            case 36:
                adContainer = new NativeAdStyle21View(context, container);
                break;
            case 37:
                adContainer = new MarqueeAdViewHolder(context, container);
                break;
            case 38:
                adContainer = new NativeAdStyle18View(context, container);
                break;
            case 39:
                adContainer = new NativeAdStyle17View(context, container);
                break;
            case 40:
                adContainer = new NewsSingleImageAdView(context, container);
                break;
            case 41:
                adContainer = new NewsAdView(context, container);
                break;
            case 42:
                adContainer = new NewsSingleImageStyle16View(context, container);
                break;
            case 43:
                adContainer = new NativeAdStyle22Holder(context, container);
                break;
            case 44:
                adContainer = new NativeAdStyle25Holder(context, container);
                break;
            case 45:
                adContainer = new NativeAdStyle24Holder(context, container);
                break;
            case 46:
                adContainer = new NativeAdStyle15Holder(context, container);
                break;
            case 47:
                adContainer = new NewsAdStyle14View(context, container);
                break;
            case 48:
                adContainer = new NewsAdStyle12View(context, container);
                break;
            case 49:
                adContainer = new NewsAdStyle13View(context, container);
                break;
            case 55:
                adContainer = new NewsSingleImageAd(context, container);
                break;
            case 56:
                adContainer = new LockerAdTemplate(context, container);
                break;
            // Returns from inside the switch with its own timing instead of using the shared exit;
            // the caller gets the same object either way.
            case 57:
                NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, container);
                long costTime = System.currentTimeMillis() - start;
                if(costTime > 1706697266026L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return nativeAdStyle29;
            // Unlisted codes such as 2, 5 or 12 get DefaultBannerAdView.
            default:
                adContainer = new DefaultBannerAdView(context, container);
        }
        long costTime = System.currentTimeMillis() - start;
        if(costTime > 1706697266026L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }
}
