/*
 * Loads one video feed ad from the Baidu mobile ads SDK and shows it, inside a wider loader chain.
 * loadAd asks BaiduNativeManager for an ad sized to the screen width at 16:9. It keeps the first
 * response, prices it when bidding, and wraps it in a BaiduNativeVideoAd presenter before telling
 * the listener. Every load failure notifies the base class and then calls loadNext, so the chain
 * moves on. showAd uses that presenter to report a bidding win when the ad shows, and handleWinner
 * reports a bidding loss, so both depend on loadAd having stored nativeResponse. The static
 * helpers let the anonymous SDK callbacks read and write this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduVideoFeedAd extends AbstractAdLoader {
    /**
     * Built once per instance in the constructor and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad stores the first SDK response. showAd's bidding report, handleWinner
     * and createTarget all read it, and handleWinner skips its report while it is still null.
     */
    private NativeResponse nativeResponse;

    public BaiduVideoFeedAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfig, NetworkAdListener listener, AdDisplayState displayState, String finalPosId) {
        super(context, loader, positionConfig, listener, displayState, finalPosId);
        // placementId is an inherited field read here after the super call, so the manager is
        // bound to the position id the base constructor received.
        nativeManager = new BaiduNativeManager(context, placementId, true);
    }

    /**
     * Forwards the SDK's no-ad text to notifyLoadFailed. It has the same body as reportLoadFail
     * and reportNoResponse, which differ only in the callback that calls them.
     */
    public static void reportNoAd(BaiduVideoFeedAd baiduVideoFeedAd, String message) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each static getter below only reads one field of the given instance and returns it. The
     * logTag variants return the same value whichever event they are named for.
     */
    public static String getLogTagForBidding(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForShow(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Casts the inherited adListener to AdPositionListener, so a listener of any other type makes
     * this throw ClassCastException instead of returning.
     */
    public static AdPositionListener getListener(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduVideoFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getPosId(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.placementId;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Stores the response and returns the stored value, so callers can chain off the assignment.
     */
    public static NativeResponse setNativeResponse(BaiduVideoFeedAd baiduVideoFeedAd, NativeResponse nativeResponse) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduVideoFeedAd.nativeResponse;
    }

    /**
     * Passes the parsed bid price to the inherited setEcpm. Only onNativeLoad calls it, and only
     * in bidding mode.
     */
    public static void setEcpmPrice(BaiduVideoFeedAd baiduVideoFeedAd, Double price) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.setEcpm(price);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls loadNext so the chain tries its next source. finishFailureForLoad and
     * finishFailureForFail have the same body.
     */
    public static void finishFailure(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForNoAd(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static AdPositionListener getListenerForLoad(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduVideoFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForVideoFail(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForLoad(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static Context getContext(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        Context val = baiduVideoFeedAd.context;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void reportLoadFail(BaiduVideoFeedAd baiduVideoFeedAd, String message) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportNoResponse(BaiduVideoFeedAd baiduVideoFeedAd, String message) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForClose(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static AdPositionListener getListenerForBidding(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduVideoFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void finishFailureForLoad(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForVideoOk(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        String val = baiduVideoFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Returns null until a load has succeeded, so callers outside onNativeLoad must check it, as
     * showAd's listener does.
     */
    public static NativeResponse getNativeResponse(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        NativeResponse val = baiduVideoFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void finishFailureForFail(BaiduVideoFeedAd baiduVideoFeedAd) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited presenter field and returns it cast back to NativeAdPresenter. showAd
     * later finds it through that field.
     */
    public static NativeAdPresenter setRenderer(BaiduVideoFeedAd baiduVideoFeedAd, NativeAdPresenter nativeAdPresenter) {
        long startMills = System.currentTimeMillis();
        baiduVideoFeedAd.presenter = nativeAdPresenter;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (NativeAdPresenter) baiduVideoFeedAd.presenter;
    }

    @Override
    public void loadAd() {
        long startMills = System.currentTimeMillis();
        // The height keeps a 16:9 shape: for a width of 1080, 1080 / 1.777… gives 607.5, and the
        // int cast truncates it to 607.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(screenWidth)
                .setHeight((int) (screenWidth / (16 / 9f)))
                .build();

        // Sets the app sid on the shared manager before the request, using the value returned by
        // the SDK config's getExpireTime.
        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        // The SDK reports the result through this listener rather than a return value. Each
        // outcome below either sets up the presenter or fails over with loadNext.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startMills = System.currentTimeMillis();
                LogUtil.info(getLogTagForLoad(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: the base class is notified and
                // loadNext is called, and no presenter is created.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    reportNoResponse(BaiduVideoFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishFailureForLoad(BaiduVideoFeedAd.this);
                } else {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    setNativeResponse(BaiduVideoFeedAd.this, nativeResponses.get(0));
                    // In bidding mode the price comes from the response's ECPM level through
                    // parseRatio, and it is set before the presenter is built and the listener is
                    // told.
                    if (isBidding()) {
                        double price = parseRatio(getNativeResponse(BaiduVideoFeedAd.this).getECPMLevel());
                        setEcpmPrice(BaiduVideoFeedAd.this, price);
                    }
                    // The presenter gets the load-time context, the stored response and the
                    // position listener. showAd later replaces the context with the showing
                    // Activity.
                    setRenderer(BaiduVideoFeedAd.this, new BaiduNativeVideoAd(getContext(BaiduVideoFeedAd.this), getNativeResponse(BaiduVideoFeedAd.this), getListener(BaiduVideoFeedAd.this)));
                    // 百度特殊处理
                    ((XAdNativeResponse) getNativeResponse(BaiduVideoFeedAd.this)).preloadVideoMaterial();
                    // Both helpers return the same adListener field, so this null check also
                    // guards the onAdLoaded call made through the other helper.
                    if (getListenerForBidding(BaiduVideoFeedAd.this) != null) {
                        getListenerForLoad(BaiduVideoFeedAd.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startMills = System.currentTimeMillis();
                // Joins the SDK error code, a fixed decoded separator and the SDK message into one
                // text, used both for the log and for the failure report.
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getLogTagForShow(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The failure is reported before loadNext, so the current source is marked failed
                // before the next one starts.
                reportLoadFail(BaiduVideoFeedAd.this, error);
                finishFailureForFail(BaiduVideoFeedAd.this);
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startMills = System.currentTimeMillis();
                // Builds the same code-plus-message text as onNativeFail, but through the no-ad
                // reporting path.
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getLogTagForNoAd(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                reportNoAd(BaiduVideoFeedAd.this, error);
                // A no-fill result also advances the chain, so a position without an ad falls
                // through to the next source.
                finishFailure(BaiduVideoFeedAd.this);
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载成功回调
                long startMills = System.currentTimeMillis();
                // Only logs; a finished video download does not change this loader's state or
                // notify the listener.
                LogUtil.info(getLogTagForVideoOk(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // 落地页关闭回调
                long startMills = System.currentTimeMillis();
                // Only logs the landing page closing; no listener or state is touched.
                LogUtil.info(getLogTagForClose(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败回调
                long startMills = System.currentTimeMillis();
                // Only logs. A failed video download does not fail the already loaded ad and does
                // not call loadNext.
                LogUtil.info(getLogTagForVideoFail(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity activity) {
        long startMills = System.currentTimeMillis();
        // Without a display state or container there is nowhere to render. The show is turned into
        // a load failure with loadNext, and the method returns before dispatchShow.
        if (displayState == null || displayState.getContainer() == null) {
            // 渲染容器不可用
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
            long elapsed = System.currentTimeMillis() - startMills;
            if (elapsed > 1706697265603L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If no ad loaded, presenter is null and no listener is attached here. dispatchShow below
        // still runs.
        if (presenter != null) {
            // The presenter was built with the load-time context, so it is given the showing
            // Activity here.
            if (presenter instanceof BaiduNativeVideoAd) {
                ((BaiduNativeVideoAd) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startMills = System.currentTimeMillis();
                    // The wrapped listener hears about the show first; the bid-win report to Baidu
                    // follows only in bidding mode.
                    super.onAdShowed();

                    // 竞价成功上报
                    if (BaiduVideoFeedAd.this.isBidding()) {
                        // The response is checked again because the show callback can run after
                        // this instance's state has changed. The bid win is reported with the
                        // response's own ECPM level.
                        if (getNativeResponse(BaiduVideoFeedAd.this) != null) {
                            LogUtil.debugChunked(getLogTagForBidding(BaiduVideoFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduVideoFeedAd.this.getAdSource()
                                    .getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(BaiduVideoFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduVideoFeedAd.this)
                                    .getECPMLevel());
                            getNativeResponse(BaiduVideoFeedAd.this).biddingSuccess(getNativeResponse(BaiduVideoFeedAd.this)
                                    .getECPMLevel());
                        }
                    }
                    long elapsed = System.currentTimeMillis() - startMills;
                    if (elapsed > 1706697265599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // 展示
        dispatchShow();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader lowLoader) {
        long startMills = System.currentTimeMillis();
        // The base class handles the loss first; the Baidu-specific loss report follows only if
        // this loader holds a response.
        super.handleWinner(lowLoader);
        if (nativeResponse != null) {
            // The ratio label and the report map built from the winning lowLoader are both logged
            // and sent to the SDK, so the log matches what biddingFail receives.
            String ratioLabel = getRatioLabel();
            HashMap reportMap = buildReportMap(lowLoader);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap
                    .toString());
            // Tells Baidu this bid lost. Without a stored response nothing is sent.
            nativeResponse.biddingFail(ratioLabel, reportMap);
        }
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startMills = System.currentTimeMillis();
        // Adds nothing to the base class check; it only returns super.isSupported().
        boolean val = super.isSupported();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * 通过反射取出 NativeResponse 内部持有的对象
     */
    @Override
    public Object createTarget() throws Throwable {
        long startMills = System.currentTimeMillis();
        // Reads, through reflection, a field of the stored response whose name comes from
        // StringDecoder. Reflection errors reach the caller through the throws clause.
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getSourceType() {
        long startMills = System.currentTimeMillis();
        // This loader always reports itself as a feed source.
        AdSourceType sourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    @Override
    public boolean isBiddingSupported() {
        long startMills = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, so the base class may enter this loader in bidding, and the isBidding
        // branches in onNativeLoad and showAd can run.
        return true;
    }
}
