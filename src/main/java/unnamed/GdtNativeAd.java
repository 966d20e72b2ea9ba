/*
 * Adapts a unified native ad from the com.qq.e SDK to this program's ad lifecycle. onLoadFinished
 * requests one ad and hands the SDK a listener; on success the first returned ad is stored in
 * nativeAd, its price is reported, a NativeAdItem presenter is built around it and the ad listener
 * is told it loaded, while an empty result or an SDK error moves on with loadNext. The other
 * methods act on the stored nativeAd: bid win and loss notices, showing through the presenter,
 * filling app details into a NativeAdStyle29, resume and destroy. The static accessors let the
 * anonymous listener read and write this instance's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends AbstractRewardVideoAd {

    /**
     * SDK ad data picked from the load result; null until onADLoaded receives a non-empty list, so
     * every method except getRawAdJson checks it before use.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Passes every argument to the superclass unchanged; no loading starts here, only in
     * onLoadFinished.
     */
    public GdtNativeAd(Context context,
                       BaseLoader apiLoader,
                       PositionConfigBean.PositionConfigItem adData,
                       NetworkAdListener listener,
                       AdDisplayState adDisplayState,
                       String sspPositionId) {
        super(context, apiLoader, adData, listener, adDisplayState, sspPositionId);
    }

    @Override
    public void onLoadFinished() {
        long timerStartMs = System.currentTimeMillis();
        // Its callbacks run later, when the SDK answers, so at this point nothing is stored yet.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long timerStartMs = System.currentTimeMillis();
                // A null or empty list counts as a failed load: loadNext is called and no state is
                // set.
                if (list == null || list.isEmpty()) {
                    onLoadFailed(GdtNativeAd.this);
                    long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
                    if (timerElapsedMs > 1706697266174L) {
                        System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first element is kept, matching the single ad requested by loadData(1);
                // this must run first because the following steps read the ad back through
                // getNativeAd.
                setNativeAd(GdtNativeAd.this, list.get(0));
                // Reports the SDK's eCPM value together with its level string to the superclass
                // pricing logic.
                reportPrice(getNativeAd(GdtNativeAd.this).getECPM(),
                            getNativeAd(GdtNativeAd.this).getECPMLevel());
                applyExtras(getNativeAd(GdtNativeAd.this).getExtraInfo());
                // The NativeAdItem gets the placement id twice, once through getAdId and once
                // through getAppId, since both accessors return placementId.
                setDisplayCallback(GdtNativeAd.this,
                                              new NativeAdItem(getNativeAd(GdtNativeAd.this),
                                                               getAdId(GdtNativeAd.this),
                                                               getAdSource().getId(),
                                                               getAppId(GdtNativeAd.this),
                                                               getCallbackListener(GdtNativeAd.this)));
                // The loaded flag is set before the listener is notified, so code reacting to
                // onAdLoaded already sees this ad as loaded.
                setLoaded(GdtNativeAd.this, true);
                // getAdListener and getLoadListener both return the same adListener field, so this
                // check guards the call below.
                if (getAdListener(GdtNativeAd.this) != null) {
                    getLoadListener(GdtNativeAd.this).onAdLoaded();
                }
                long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
                if (timerElapsedMs > 1706697266174L) {
                    System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long timerStartMs = System.currentTimeMillis();
                // Called with an empty string, 0 and 3 before the error is logged.
                fetchPage("", 0, 3);
                // Logs the SDK error code and message under this instance's log tag.
                LogUtil.error(getLogTag(GdtNativeAd.this),
                              StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Moves on to the next source first, then records the error text built from the
                // same code and message.
                onNoAdLoaded(GdtNativeAd.this);
                notifyError(GdtNativeAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
                if (timerElapsedMs > 1706697266174L) {
                    System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD nativeAdDataRef;
        // With an empty or null bidToken the three-argument constructor is used; otherwise the
        // token is passed as a fourth argument.
        nativeAdDataRef = TextUtils.isEmpty(bidToken) ? new NativeUnifiedAD(context, placementId, listener) : new NativeUnifiedAD(context, placementId, listener, bidToken);
        // Requests exactly one ad; the result arrives in the listener above.
        nativeAdDataRef.loadData(1);
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingReady() {
        long timerStartMs = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.sendWinNotification(biddingPrice);
        }
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw ad JSON from getRawAdJson unchanged, letting its exceptions propagate.
     */
    @Override
    public Object createTarget()
            throws Throwable {
        long timerStartMs = System.currentTimeMillis();
        Object adInfo = getRawAdJson();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    // Reads the SDK's internal ad JSON through a chain of private fields via reflection.
    public JSONObject getRawAdJson()
            throws Throwable {
        long timerStartMs = System.currentTimeMillis();
        // Throws NullPointerException when no ad is loaded, because nativeAd.getClass() is called
        // with no null check.
        Object ad_data = ReflectUtil.getFieldValue(nativeAd, nativeAd.getClass(),
                                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step reads a field from the object returned by the step before, so a null at any
        // link fails the next lookup.
        Object ad_object_data = ReflectUtil.getFieldValue(ad_data, ad_data.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the second object rather than on its
        // own class.
        Object ad_json_datra = ReflectUtil.getFieldValue(ad_object_data, ad_object_data.getClass().getSuperclass(),
                                                         StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Throws ClassCastException if the value read is not a JSONObject.
        return (JSONObject) ad_json_datra;
    }

    @Override
    public void showAd(Activity activity) {
        long timerStartMs = System.currentTimeMillis();
        // The cast holds because presenter is only assigned here through setDisplayCallback, which
        // takes a NativeAdPresenter.
        if (presenter != null) {
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long timerStartMs = System.currentTimeMillis();
                    super.onAdShowed();
                    long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
                    if (timerElapsedMs > 1706697266175L) {
                        System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        dispatchShow();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whether or not an ad has loaded.
     */
    public boolean canShow() {
        long timerStartMs = System.currentTimeMillis();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdContainer bindStyle(AdContainer container) {
        long timerStartMs = System.currentTimeMillis();
        // Containers of any other type are passed to the superclass unchanged.
        if (container instanceof NativeAdStyle29) {
            applyAppInfo((NativeAdStyle29) container);
        }
        AdContainer boundContainer = super.bindStyle(container);
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boundContainer;
    }

    @Override
    public void destroy() {
        long timerStartMs = System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long timerStartMs = System.currentTimeMillis();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies version name, author name, privacy agreement and permissions URL from the ad's
     * getAppMiitInfo() onto the style; if either the ad or that info is null, the style is left as
     * it was.
     */
    public void applyAppInfo(NativeAdStyle29 nativeAdStyle) {
        long timerStartMs = System.currentTimeMillis();
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            nativeAdStyle.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            nativeAdStyle.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            nativeAdStyle.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Logs and reports a lost bid to the SDK.
    @Override
    public void startLoad(String reason, int winPrice) {
        // Does nothing if no ad was loaded; otherwise the log line holds the ad source id,
        // placementId, reason and winPrice before the loss notice carries winPrice, 1 and the
        // reason.
        long timerStartMs = System.currentTimeMillis();
        if (nativeAd != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            nativeAd.sendLossNotification(winPrice, 1, reason);
        }
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards resume to the stored ad; before a successful load this is a no-op.
     */
    public void onResume() {
        long timerStartMs = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the presenter used later by showAd and returns the same object.
     */
    public static NativeAdPresenter setDisplayCallback(GdtNativeAd ad, NativeAdPresenter nativeAdItem) {
        long timerStartMs = System.currentTimeMillis();
        ad.presenter = nativeAdItem;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdItem;
    }

    /**
     * Returns placementId, the same value getAdId returns.
     */
    public static String getAppId(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        String id = nativeAd.placementId;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Writes the loaded flag and returns the value given, not any previous one.
     */
    public static boolean setLoaded(GdtNativeAd ad, boolean loaded) {
        long timerStartMs = System.currentTimeMillis();
        ad.loaded = loaded;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns adListener, the same field read by getAdListener and getLoadListener.
     */
    public static NetworkAdListener getCallbackListener(GdtNativeAd ad) {
        long timerStartMs = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns placementId; the value matches getAppId for the same instance.
     */
    public static String getAdId(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        String adId = nativeAd.placementId;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Replaces the stored ad data and returns it, letting the caller chain reads.
     */
    public static NativeUnifiedADData setNativeAd(GdtNativeAd ad,
                                                  NativeUnifiedADData data) {
        long timerStartMs = System.currentTimeMillis();
        ad.nativeAd = data;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Stores the message through setErrorMessage; onNoAD passes the SDK error code joined to its
     * message.
     */
    public static void notifyError(GdtNativeAd nativeAd, String message) {
        long timerStartMs = System.currentTimeMillis();
        nativeAd.setErrorMessage(message);
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves on with loadNext; used when the SDK returns an empty or null ad list.
     */
    public static void onLoadFailed(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        nativeAd.loadNext();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onADLoaded uses it for the null check before notifying.
     */
    public static NetworkAdListener getAdListener(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        NetworkAdListener listener = nativeAd.adListener;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored ad data, null if nothing has loaded yet.
     */
    public static NativeUnifiedADData getNativeAd(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        NativeUnifiedADData nativeAdData = nativeAd.nativeAd;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Calls loadNext exactly as onLoadFailed does; this one is reached from the SDK's no-ad error
     * callback.
     */
    public static void onNoAdLoaded(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        nativeAd.loadNext();
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onADLoaded calls onAdLoaded on it once the null check passes.
     */
    public static NetworkAdListener getLoadListener(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        NetworkAdListener listener = nativeAd.adListener;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the instance's logTag, used by onNoAD when logging the SDK error.
     */
    public static String getLogTag(GdtNativeAd nativeAd) {
        long timerStartMs = System.currentTimeMillis();
        String tag = nativeAd.logTag;
        long timerElapsedMs = System.currentTimeMillis() - timerStartMs;
        if (timerElapsedMs > 1706697266175L) {
            System.out.println(timerElapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
