/*
 * Loads one native interstitial ad from the ad SDK and hands it to a CsjNativeAd presenter once it
 * arrives. onLoadFinished sends the request built by createAdSlot. On an error or an empty result
 * it moves on through loadNext and records an error message. On success it stores the first ad in
 * nativeAd, which createTarget and destroy later read. getBiddingToken builds a fresh slot with
 * the same settings as the load, and when adMarkup is set the load slot carries it as a bid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲sdk 原生插屏广告
 */
@Deprecated
public class InteractionNativeAd extends CsjBidAdSource {

    /**
     * Set only after a non-empty load and null before that, so destroy checks it and createTarget
     * assumes a successful load.
     */
    public TTNativeAd nativeAd;

    public InteractionNativeAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState adContainerState, String from) {
        super(context, loader, configItem, listener, adContainerState, from);
    }

    @Override
    public void onLoadFinished() {
        createAdNative2().loadNativeAd(createAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // loadNext runs before the message is recorded. The message joins the SDK code and
                // text with the string returned by l1iil1l.iIiil1.
                loadNext();
                setErrorMessage(code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    setErrorMessage(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only one ad is requested (setAdCount(1)), so only the first is used. Its media
                // extra info is applied before the presenter is built and adListener is notified.
                nativeAd = ads.get(0);
                handleExtraParams(nativeAd.getMediaExtraInfo());
                presenter = new CsjNativeAd(nativeAd, adListener, InteractionNativeAd.this);
                LogUtil.info(placementId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });

    }

    @Override
    public Object createTarget() throws Throwable {
        // Reads a field, then a field of that value, then calls a method on the result, all by
        // reflection with names from l1iil1l.iIiil1. The result is cast to JSONObject, so a
        // missing member or a wrong result type is thrown to the caller.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get()).field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get()).method(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        dispatchShow();
    }

    public final AdSlot createAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A null or empty adMarkup gives a plain load; otherwise the bid response is attached to
        // the slot.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyRitParams(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 2);
    }
}
