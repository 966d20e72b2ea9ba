/*
 * Loads one bidding native ad through the openadsdk API for a placement and hands it to the base
 * ad source. onLoadFinished builds an AdSlot and requests a native ad; on success the first ad is
 * kept in nativeAd, its media extra info goes to handleExtraParams, it is wrapped in a CsjNativeAd
 * stored as the presenter, and the listener's onAdLoaded fires. On an SDK error or an empty
 * result, loadNext is called and an error message is set. getBiddingToken uses the same slot
 * builder, and destroy releases the SDK ad before the base cleanup. The static helpers let the
 * anonymous listener read and write base-class fields.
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
 * 穿山甲竞价信息流广告加载器。
 */
public class TTNativeAdLoader extends CsjBidAdSource {

    /**
     * Set only in onNativeAdLoad, so it stays null until a non-empty list arrives; createTarget
     * reads it, and destroy checks it for null.
     */
    public TTNativeAd nativeAd;

    public TTNativeAdLoader(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem currentPositionParam, NetworkAdListener listener, AdDisplayState displayState, String str) {
        // All arguments go unchanged to CsjBidAdSource.
        super(context, loader, currentPositionParam, listener, displayState, str);
    }

    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        // Built fresh on each load, so the current adMarkup is included.
        AdSlot adSlot = buildAdSlot6();
        TTAdNative tTAdNative = createAdNative2();
        tTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // loadNext runs first, then the error code and SDK message are joined with a fixed
                // string into the error text.
                markLoaded(TTNativeAdLoader.this);
                TTNativeAdLoader tTNativeAdLoader = TTNativeAdLoader.this;
                reportErrorMessage(tTNativeAdLoader, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265611L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null list and an empty list both take the failure path below; only the first
                // ad is used.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    handleExtraParams(nativeAd.getMediaExtraInfo());
                    setResultHolder(TTNativeAdLoader.this, new CsjNativeAd(nativeAd, getLoadCallback(TTNativeAdLoader.this), TTNativeAdLoader.this));
                    LogUtil.info(getAdUnitId(TTNativeAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // getListener and getAdCallback both return adListener, so this null check
                    // guards the same object that gets onAdLoaded.
                    if (getListener(TTNativeAdLoader.this) != null) {
                        getAdCallback(TTNativeAdLoader.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265611L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the success path from falling into the failure
                    // handling.
                    return;
                }
                // Same order as onError: loadNext is called before the error message is set.
                markFailed(TTNativeAdLoader.this);
                setErrorMessage(TTNativeAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265611L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token comes from a slot built with the same settings as the load request, including
        // adMarkup when it is already set.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads two fields in turn and then calls a method by reflection to get a JSONObject; it
        // needs nativeAd from a successful load, and a failure at any step throws.
        Object firstLevel = ReflectUtils.reflect(this.nativeAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        Object secondLevel = ReflectUtils.reflect(firstLevel).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        JSONObject object = ReflectUtils.reflect(secondLevel).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeAd tTNativeAd = this.nativeAd;
        if (tTNativeAd != null) {
            // The SDK ad is destroyed before the base class cleans up.
            tTNativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The activity argument is not used; showing is delegated to dispatchShow.
        dispatchShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot6() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requests a single ad of native type 1 with deep links allowed and an accepted image size
        // of 600 by 257 pixels, an aspect ratio of about 2.33 to 1.
        AdSlot.Builder builderNativeAdType = new AdSlot.Builder().setCodeId(this.placementId).setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257).setNativeAdType(1).setAdCount(1);
        // A null or empty adMarkup gives a plain request; otherwise withBid attaches the bid
        // response.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builderNativeAdType.withBid(this.adMarkup);
        }
        // Runs after any withBid and before build, so the RIT params apply to bid and plain slots
        // alike.
        applyRitParams(builderNativeAdType);
        AdSlot adSlot = builderNativeAdType.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Returns placementId, used as the log tag when a load succeeds.
     */
    public static String getAdUnitId(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = tTNativeAdLoader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * markLoaded and markFailed both only call loadNext, so the two have the same effect.
     */
    public static void markLoaded(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        tTNativeAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getListener, getAdCallback and getLoadCallback all return the same adListener field.
     */
    public static NetworkAdListener getListener(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = tTNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getAdCallback(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = tTNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265644L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getLoadCallback(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = tTNativeAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the presenter in the base field and returns the same object.
     */
    public static NativeAdPresenter setResultHolder(TTNativeAdLoader tTNativeAdLoader, NativeAdPresenter presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        tTNativeAdLoader.presenter = presenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return presenter;
    }

    /**
     * setErrorMessage and reportErrorMessage both forward to the instance setErrorMessage, so they
     * behave the same.
     */
    public static void setErrorMessage(TTNativeAdLoader tTNativeAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        tTNativeAdLoader.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportErrorMessage(TTNativeAdLoader tTNativeAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        tTNativeAdLoader.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void markFailed(TTNativeAdLoader tTNativeAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        tTNativeAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265643L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
