/*
 * Loads one Pangle draw-feed ad as a bidding ad source and exposes it to the shared loader flow.
 * onLoadFinished starts an asynchronous request and keeps the first returned ad in drawFeedAd. It
 * wraps that ad in a CsjNativeAd presenter and notifies adListener. On an error or an empty result
 * it calls loadNext and records an error message. showAd and createTarget use drawFeedAd without a
 * null check, so they rely on a successful load having happened first. bindStyle may swap the
 * rendered container for a BannerRenderA, and getBiddingToken builds its token from the same ad
 * slot used for loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBidAdSource {
    /**
     * Stays null until a load returns at least one ad.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, BaseLoader hashValue, PositionConfigBean.PositionConfigItem box, NetworkAdListener bArray, AdDisplayState fileHashValue, String o) {
        super(context, hashValue, box, bArray, fileHashValue, o);
    }

    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        // 请求广告
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error message is built as code, a decoded separator, then message. For
                // example, code 20001 with message "x" gives "20001", then the separator, then
                // "x".
                loadNext();
                setErrorMessage(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697265643L) {
                    System.out.println(l
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> dataSource) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list is handled like an error: the flow moves on through
                // loadNext and the result is not stored.
                if (dataSource == null || dataSource.isEmpty()) {
                    loadNext();
                    setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706697265643L) {
                        System.out.println(l
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, and any further ads in the list are ignored.
                drawFeedAd = dataSource.get(0);
                handleExtraParams(drawFeedAd.getMediaExtraInfo());
                // Turns on the SDK option that lets the user interrupt video playback.
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The presenter is assigned before onAdLoaded fires, so listeners reacting to the
                // load can already reach it.
                presenter = new CsjNativeAd(drawFeedAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697265643L) {
                    System.out.println(l
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reaches the ad's JSON through two private fields and a method via reflection
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The field is copied to a local and null-checked, so destroy also works when no ad was
        // ever loaded.
        TTNativeAd drawFeedAd = this.drawFeedAd;
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        // The SDK ad is released first, then the base class cleans up its own state.
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity mainActivity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The download activity is only set when one is given, but drawFeedAd itself must already
        // be non-null here.
        if (mainActivity != null) {
            drawFeedAd.setActivityForDownloadApp(mainActivity);
        }
        dispatchShow();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdContainer bindStyle(AdContainer content) {
        long currentTimeMillis = System.currentTimeMillis();
        // If the base class already produced a BannerRenderA, it is returned unchanged and no
        // second one is built.
        content = super.bindStyle(content);
        if (content instanceof BannerRenderA) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265618L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return content;
        }
        AdDisplayState state = this.displayState;
        // With no display state or no container, the base result is returned as is.
        ViewGroup container = state == null ? null : state.getContainer();
        if (container == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706697265618L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return content;
        }
        BannerRenderA render = new BannerRenderA(context, container);
        // Gradient colours come from getSizes, and the text colour from getAdType, applied only
        // when it is non-zero.
        if (this.displayState.getSizes() != null) {
            render.setGradientColors(this.displayState.getSizes());
        }
        if (this.displayState.getAdType() != 0) {
            render.setTextColor(this.displayState.getAdType());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return render;
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token comes from buildAdSlot, the same slot the load request uses.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265618L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }
}
