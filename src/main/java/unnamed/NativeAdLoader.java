/*
 * Loads one feed ad from the TTAdNative SDK for an ad position and turns it into a presenter for
 * display. onLoadFinished builds the request with createAdSlot and sends it. On success it keeps
 * the first ad in feedAd, wraps it in a CsjNativeAd and tells the listener. On an error or an
 * empty result it calls loadNext instead. getBiddingToken builds its slot with the same
 * createAdSlot, so the token and the load describe the same request. createTarget and destroy both
 * work on feedAd, so they only have something to act on after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告加载器
 */
public class NativeAdLoader extends CsjBidAdSource {
    /**
     * 信息流广告
     */
    public TTFeedAd feedAd;

    public NativeAdLoader(Context context,
                              BaseLoader loader,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              NetworkAdListener adListener,
                              AdDisplayState adDisplayState,
                              String codeId) {
        super(context, loader, positionConfigItem, adListener, adDisplayState, codeId);
        // Sets the flag that createAdSlot checks, so slots from this loader get
        // supportRenderControl added.
        renderControl = true;
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // The outcome arrives later through the FeedAdListener callbacks below, not as a return
        // value of this call.
        createAdNative2().loadFeedAd(createAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + code
                        + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + message);
                // The chain moves on with loadNext first, and then the code and message are joined
                // into the error text given to setErrorMessage.
                loadNext();
                setErrorMessage(code + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265614L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}) + positionId);
                // A null or empty list is handled like a failure: loadNext runs, and neither a
                // presenter nor onAdLoaded is produced.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1706697265614L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; createAdSlot asks for one ad with setAdCount(1).
                feedAd = ads.get(0);
                // feedAd and the presenter are both set before onAdLoaded fires, so a listener
                // that reacts to the load finds them ready.
                presenter = new CsjNativeAd(feedAd, adListener, NativeAdLoader.this);
                handleExtraParams(ads.get(0).getMediaExtraInfo());
                // adListener may be null; the ad is then still kept, but nobody is told it loaded.
                if (adListener != null)
                    adListener.onAdLoaded();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265614L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * Follows three nested fields of feedAd by reflection and calls a no-argument method on the
     * innermost object, casting the result to JSONObject. This needs a loaded feedAd and SDK
     * internals that match those names. If a field or method is missing, or the result is not a
     * JSONObject, the exception leaves through the throws clause.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject dspAppInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(StringDecoder2.iIiil1(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.iIiil1(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.iIiil1(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.iIiil1(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
        return dspAppInfo;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass is torn down first. Then the feed ad is destroyed and the field is
        // cleared, so a second destroy call skips it.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity argument is not used; showing is left entirely to dispatchShow.
        dispatchShow();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the slot shared by loading and bidding: this placementId, deep links allowed, one ad,
     * a 640x320 accepted image size, vertical orientation, plus the user id and the custom data as
     * media extra.
     */
    public final AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getCustomData())
                .setOrientation(TTAdConstant.VERTICAL);
        // applyRitParams runs after the defaults above, so any builder field it sets again takes
        // its value.
        applyRitParams(builder);
        if (renderControl) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty covers both null and "", so only a non-empty markup is attached with
        // withBid; otherwise the slot stays a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        AdSlot adSlot = builder.build();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
        return adSlot;
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // The token is requested for exactly the slot that a load would use.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 5);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265667L) System.out.println((endTime - startTime) + StringDecoder2.iIiil1(new byte[]{}, new byte[]{}));
        return biddingToken;
    }
}
