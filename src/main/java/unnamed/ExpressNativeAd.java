/*
 * Loads one express interaction ad from the ad SDK and shows it over an Activity. onLoadFinished
 * builds an AdSlot from the placement, the ad style and any bid markup, and requests the ad. It
 * keeps the first result in expressAd, attaches a download callback and an interaction listener,
 * then renders it. adListener hears "loaded" only once rendering succeeds. showAd needs that load
 * to have finished first, and destroy releases the ad and clears the field. Load errors, empty
 * results and render failures each end in loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class ExpressNativeAd extends CsjBidAdSource {

    /**
     * Kept in a field so that showAd can reattach the same listener that onNativeExpressAdLoad
     * built.
     */
    public TTNativeExpressAd.AdInteractionListener adInteractionListener;
    /**
     * Null until a load returns ads, and null again after destroy; showAd and createTarget depend
     * on it being set.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Read once in the constructor; buildAdSlot uses it to pick the express view height.
     */
    public int adStyle;

    public ExpressNativeAd(
            Context context,
            BaseLoader csjBidLoader,
            PositionConfigBean.PositionConfigItem codeInfo,
            NetworkAdListener listener,
            AdDisplayState adDisplayState,
            String slotId
    ) {
        super(context, csjBidLoader, codeInfo, listener, adDisplayState, slotId);
        adStyle = codeInfo.getAdStyle();
    }

    @Override
    public void onLoadFinished() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative2();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.error(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Reports failure with the code and message joined by a decoded separator, then
                // falls through to loadNext.
                notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list calls loadNext without notifyLoadFailed, unlike the
                // onError path.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    return;
                }
                //获取返回的广告
                expressAd = ads.get(0);
                Map<String, Object> mediaExtIn = expressAd.getMediaExtraInfo();
                handleExtraParams(mediaExtIn);
                expressAd.setDownloadListener(new AppDownloadCallback());
                // The listener is built fresh for each loaded ad and only forwards events when
                // adListener is non-null.
                adInteractionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure logs and calls loadNext, but adListener gets neither a
                        // loaded nor a failed event.
                        LogUtil.error(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                };
                // The listener must be attached before render(), because render results arrive
                // through it.
                expressAd.setExpressInteractionListener(adInteractionListener);
                expressAd.render();
            }
        });
    }


    @Override
    public Object createTarget() throws Throwable {
        // reads an internal field of the ad and calls a method on it reflectively
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object object = field.get(expressAd);
        Method method = object.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) method.invoke(object);
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first, and then the ad is destroyed and the field is nulled so
        // later showAd calls do nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // If either value is null, the call returns silently with no error or callback.
        if (expressAd != null && activity != null) {
            // Sets a new download callback and reattaches the stored listener right before
            // showing.
            expressAd.setDownloadListener(new AppDownloadCallback());
            expressAd.setExpressInteractionListener(adInteractionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    /**
     * Builds a new slot on every call, so it reflects the current adStyle and adMarkup.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1);
        // express view height depends on the ad style, width is fixed
        int expressViewWidth = 350;
        // Any style other than 52, 53 or 54 leaves the height at 0; for example, style 53 gives an
        // accepted size of 350 by 525.
        int expressViewHeight = 0;
        if (adStyle == 52) {
            expressViewHeight = 350;
        } else if (adStyle == 53) {
            expressViewHeight = 525;
        } else if (adStyle == 54) {
            expressViewHeight = 232;
        }
        builder.setExpressViewAcceptedSize(expressViewWidth, expressViewHeight);
        builder.setImageAcceptedSize(640, 320);
        // TextUtils.isEmpty is true for both null and "", so the bid is attached only when markup
        // is present.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs after every other builder setting, just before build.
        applyRitParams(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        // Calls buildAdSlot each time, so the token follows the current style and any markup.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }
}
