/*
 * Adapts the Baidu feed-ad SDK to the shared loader contract. loadAd builds request parameters and
 * asks BaiduNativeManager for feed ads. The callback keeps only the first NativeResponse; in
 * bidding mode it records a price from that response's ECPM level, then wraps the response in a
 * NativeAdAdapter stored as the presenter, and notifies the listener. Failure, no-fill and empty
 * results record an error message and hand off through loadNext. showAd, handleWinner and
 * createTarget all read the stored response and presenter, so they only act once a load has
 * succeeded. The static helpers only read or write adapter fields for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAdapter2 extends AbstractAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Set only in onNativeLoad, to the first ad in the SDK's list; stays null until a load
     * succeeds, and showAd's bid reporting and handleWinner check it before use.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdapter2(Context context,
                             BaseLoader baseLoader,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             NetworkAdListener listener,
                             AdDisplayState displayState,
                             String placementId) {
        // The parent constructor must run first, because the manager below reads the placementId
        // field that it stores.
        super(context, baseLoader, positionConfigItem, listener, displayState, placementId);
        // 初始化百度信息流广告管理器（使用父类保存的广告位 id）
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Takes the parent's parameter builder and builds it right away, so each request gets a
        // freshly built RequestParameters.
        RequestParameters requestParameters = buildRequestParameters().build();
        // Passes the value from the config's getExpireTime to setAppSid on the manager. This
        // happens before the load request so that the request sees it.
        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        // Starts an asynchronous request. The outcome arrives only through the listener below,
        // either onNativeLoad or onNativeFail or onNoAd, so loadAd itself returns before any ad is
        // available.
        nativeManager.loadFeedAd(requestParameters,
                new BaiduNativeManager.FeedAdListener() {

                    @Override
                    public void onNativeFail(int code, String message) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        LogUtil.error(getCodeName(BaiduFeedAdapter2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        // fill msg
                        setLoadError(BaiduFeedAdapter2.this, errorMessage);
                        // Calls loadNext only after the error message is set, so whatever runs
                        // next can already read the failure reason.
                        onLoadFailed(BaiduFeedAdapter2.this);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getVideoLogTag(BaiduFeedAdapter2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check has to come before size(), and the early return stops
                        // list.get(0) from throwing on an empty list.
                        if (list == null || list.size() == 0) {
                            setErrorMessage(BaiduFeedAdapter2.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Gives up on this source through loadNext. No presenter is set and
                            // onAdLoaded is not called.
                            onEmptyLoad(BaiduFeedAdapter2.this);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1706697265591L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }

                        // 存储广告数据
                        NativeResponse data = list.get(0);
                        // Only element 0 is kept, so with three ads the other two are dropped. The
                        // field is written before the pricing and the wrapping below, because both
                        // of them read it back through getNativeResponse.
                        setNativeResponse(BaiduFeedAdapter2.this, data);

                        // 获取价格
                        if (BaiduFeedAdapter2.this.isBidding()) {
                            // In bidding mode the ECPM level string from the response goes through
                            // the parent's parseRatio, and the result is stored as this adapter's
                            // eCPM through setEcpm. Outside bidding mode no price is set here.
                            double usePrice = BaiduFeedAdapter2.this.parseRatio(
                                    getNativeResponse(BaiduFeedAdapter2.this).getECPMLevel());
                            reportPrice(BaiduFeedAdapter2.this, usePrice);
                        }
                        // The presenter wraps the stored response with the adapter's context and
                        // listener; showAd later works on this object.
                        setBidResult(BaiduFeedAdapter2.this,
                                new NativeAdAdapter(getContext(BaiduFeedAdapter2.this),
                                        getNativeResponse(BaiduFeedAdapter2.this),
                                        getCallbackTarget(BaiduFeedAdapter2.this)));

                        // onAdLoaded is only sent when a listener exists, so a null listener is
                        // skipped without an error.
                        if (getListener(BaiduFeedAdapter2.this) != null) {
                            getAdCallback(BaiduFeedAdapter2.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNoAd(int code, String message) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        LogUtil.error(getShowLogTag(BaiduFeedAdapter2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        // fill msg
                        setNoAdMessage(BaiduFeedAdapter2.this, errorMessage);
                        // Runs after setNoAdMessage, so the next step sees the no-fill reason.
                        onNoAdFinished(BaiduFeedAdapter2.this);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getVideoSuccessTag(BaiduFeedAdapter2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.error(getLoadLogTag(BaiduFeedAdapter2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697265591L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When no load has succeeded the presenter is null, so no listener is attached, but
        // dispatchShow still runs.
        if (presenter != null) {
            // The presenter was built with the load-time context. Switching it to the showing
            // Activity lets the view use that Activity.
            if (presenter instanceof NativeAdAdapter) {
                ((NativeAdAdapter) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The super call goes first, so the outer listener hears about the impression
                    // before the bid result is reported to the SDK.
                    super.onAdShowed();
                    // Reports bidding success only in bidding mode and only when a response is
                    // stored, and passes back the response's own ECPM level as the winning price.
                    if (BaiduFeedAdapter2.this.isBidding() && getNativeResponse(BaiduFeedAdapter2.this) != null) {
                        LogUtil.debugChunked(getBidLogTag(BaiduFeedAdapter2.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + BaiduFeedAdapter2.this.getAdSource().getId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getLogTag(BaiduFeedAdapter2.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getNativeResponse(BaiduFeedAdapter2.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdapter2.this)
                            .biddingSuccess(getNativeResponse(BaiduFeedAdapter2.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265598L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not a presenter exists, so showing without a loaded ad reaches the
        // parent's dispatch path anyway.
        dispatchShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the no-fill message through the instance setErrorMessage. It writes the same field as
     * setLoadError and the static setErrorMessage.
     */
    public static void setNoAdMessage(BaiduFeedAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the shared log tag to the no-fill callback. getLoadLogTag, getVideoSuccessTag,
     * getVideoLogTag, getBidLogTag and getCodeName all return this same logTag field.
     */
    public static String getShowLogTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Moves on after a no-fill through the instance loadNext. onEmptyLoad and onLoadFailed do
     * exactly the same.
     */
    public static void onNoAdFinished(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadLogTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getVideoSuccessTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the adapter's listener field, which may be null; onNativeLoad checks it before
     * calling onAdLoaded. getAdCallback and getCallbackTarget return the same field.
     */
    public static NetworkAdListener getListener(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void setLoadError(BaiduFeedAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoLogTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void onEmptyLoad(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getAdCallback(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NetworkAdListener getCallbackTarget(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Despite its name, this returns the placement id and not logTag; the bid log line in showAd
     * uses it as the placement id.
     */
    public static String getLogTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getBidLogTag(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setErrorMessage(BaiduFeedAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setErrorMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain field read that may return null. Callers that call methods on the result rely on
     * onNativeLoad having stored a response first.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = adapter.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Writes the field and returns the same argument, so the caller can chain on it.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdapter2 adapter, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static void onLoadFailed(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the built NativeAdAdapter as the presenter field that showAd reads, and returns it
     * unchanged.
     */
    public static NativeAdPresenter setBidResult(BaiduFeedAdapter2 adapter, NativeAdPresenter presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.presenter = presenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return presenter;
    }

    /**
     * Forwards the parsed price to setEcpm. The primitive double from parseRatio is boxed to match
     * the Double parameter.
     */
    public static void reportPrice(BaiduFeedAdapter2 adapter, Double price) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setEcpm(price);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context stored by the parent, which is the one given at construction, not the
     * Activity that showAd later passes in.
     */
    public static Context getContext(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Context adapterContext = adapter.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adapterContext;
    }

    public static String getCodeName(BaiduFeedAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265591L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void handleWinner(AdLoader loser) {
        long currentTimeMillis = System.currentTimeMillis();
        super.handleWinner(loser);
        // With no stored response there is nothing to report to the SDK, so only the parent's
        // handling happens.
        if (nativeResponse != null) {
            // The parent's ratio label becomes the price passed to biddingFail, and the same value
            // appears in the debug log.
            String ecpm = getRatioLabel();
            // The report map is built by the parent from the loader passed in and goes to the SDK
            // unchanged; its toString also goes into the debug log.
            HashMap reportMap = buildReportMap(loser);
            LogUtil.debugChunked(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            nativeResponse.biddingFail(ecpm, reportMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object target = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
