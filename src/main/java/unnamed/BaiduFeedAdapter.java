/*
 * Loads one native feed ad through BaiduNativeManager and exposes it to the surrounding mediation
 * code as a NativeAdAdapter presenter. loadAd sends the request, and the SDK listener then takes
 * one of two paths. On success it stores the first NativeResponse, reports its eCPM when bidding,
 * builds the presenter and signals onAdLoaded. On failure it stores an error message and calls
 * loadNext to pass control on. showAd depends on that earlier load for presenter and
 * nativeResponse, and handleWinner and the show callback report bidding loss and win to the
 * response; the static helpers let the anonymous listeners read and write this adapter's fields.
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
 * Two fields hold the adapter's own state: the manager, which is fixed for the instance, and the
 * response, which is filled in by a load. The presenter, listener, tag and placement come from
 * AbstractAdLoader.
 */
public class BaiduFeedAdapter extends AbstractAdLoader {

    /**
     * Created once in the constructor and reused by every loadAd call, so all requests from this
     * adapter go to the same placement.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. handleWinner, the show callback and
     * createTarget all read whatever value was stored last.
     */
    private NativeResponse nativeResponse;
    /**
     * Everything is handed to the superclass before the manager is built, because the manager
     * reads the inherited placementId field rather than the constructor parameter.
     */
    public BaiduFeedAdapter(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem configItem,
                            NetworkAdListener listener, AdDisplayState adConfig, String placementId) {
        super(context, loader, configItem, listener, adConfig, placementId);
        // this.placementId is the inherited field, so the manager gets whatever value the
        // superclass constructor left there.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }
    @Override
    public void loadAd() {
        // Start time for the elapsed check at the end of the method. Every method below repeats
        // the same pattern and prints only when the difference exceeds its literal bound.
        long currentTimeMillis = System.currentTimeMillis();
        // The request parameters come from the inherited builder, so any targeting set there
        // applies to this feed request.
        RequestParameters request = buildRequestParameters().build();
        // The app sid is set from the shared SdkFacade config before each load, so a changed
        // config takes effect on the next request without a new adapter.
        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        // The outcome arrives through the callbacks in this listener and not as a return value.
        // The code after this call runs whatever the result turns out to be.
        nativeManager.loadFeedAd(request, new BaiduNativeManager.FeedAdListener() {
            // Request failure: the message is logged, stored as this adapter's error, and then
            // loadNext is called through notifyNoAdFailure.
            @Override
            public void onNativeFail(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The message joins the code, a decoded string and the SDK text; for example, code
                // 40 and msg "x" give "40", then the decoded string, then "x".
                String message = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtil.error(BaiduFeedAdapter.getErrorTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // The error is stored before loadNext is called, so it is already set when control
                // moves on.
                BaiduFeedAdapter.setErrorMessage(BaiduFeedAdapter.this, message);
                BaiduFeedAdapter.notifyNoAdFailure(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265590L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load result. On this path either a presenter is built and onAdLoaded fires, or the
            // call ends in loadNext. No other outcome is possible here.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(BaiduFeedAdapter.getLoadTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure. It takes the same
                // store-error-then-loadNext route as onNativeFail, but with a fixed decoded
                // message and no SDK code.
                if (list == null || list.size() == 0) {
                    String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    BaiduFeedAdapter.setLoadErrorMessage(BaiduFeedAdapter.this, msg);
                    BaiduFeedAdapter.notifyLoadFailure(BaiduFeedAdapter.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265589L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // This return keeps the empty path from reaching list.get(0), which would
                    // throw on an empty list.
                    return;
                }
                // Only the first response is used; with three responses, the one at index 0 is
                // kept and the other two are dropped.
                NativeResponse nativeResponse = list.get(0);
                // The response is stored in the field before any read below, because the eCPM
                // lookup and the presenter both fetch it back through getNativeResponse.
                BaiduFeedAdapter.setNativeResponse(BaiduFeedAdapter.this, nativeResponse);
                // Only while bidding, the ECPM level string from the SDK is turned into a number
                // by parseRatio and passed to setEcpm. This happens before the listener is told
                // about the load.
                if (BaiduFeedAdapter.this.isBidding()) {
                    double ecpm = BaiduFeedAdapter.this.parseRatio(BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                    BaiduFeedAdapter.reportEcpm(BaiduFeedAdapter.this, ecpm);
                }
                // The presenter wraps the context, the stored response and the third argument.
                // getLoaderContext actually returns adListener, so the presenter gets the same
                // listener.
                BaiduFeedAdapter.setBidding(BaiduFeedAdapter.this, new NativeAdAdapter(BaiduFeedAdapter.getContext(BaiduFeedAdapter.this), BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this), BaiduFeedAdapter.getLoaderContext(BaiduFeedAdapter.this)));
                // The null check reads adListener through getAdLoadListener, and the call uses
                // getLoadListener, which returns the same field. The check therefore covers the
                // call.
                if (BaiduFeedAdapter.getAdLoadListener(BaiduFeedAdapter.this) != null) {
                    BaiduFeedAdapter.getLoadListener(BaiduFeedAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265589L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A video download success is only logged; the load state and the listeners are left
            // unchanged.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(BaiduFeedAdapter.getVideoSuccessTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265590L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A video download failure is only logged as an error. It does not call loadNext, so a
            // loaded ad stays loaded.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(BaiduFeedAdapter.getVideoFailTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265590L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // It has the same shape as onNativeFail: the code and message are joined with a
            // decoded string, logged, stored through setFailMessage, and then loadNext is called.
            @Override
            public void onNoAd(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                String message = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtil.error(BaiduFeedAdapter.getNoAdTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                BaiduFeedAdapter.setFailMessage(BaiduFeedAdapter.this, message);
                BaiduFeedAdapter.notifyFailure(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265590L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The landing-page close is forwarded as onAdClosed to adListener when one is set.
            // getCloseListener and getCloseListenerSafe both read that same field.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(BaiduFeedAdapter.getCloseTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                NetworkAdListener closeListener = BaiduFeedAdapter.getCloseListener(BaiduFeedAdapter.this);
                if (closeListener != null) {
                    BaiduFeedAdapter.getCloseListenerSafe(BaiduFeedAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265590L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Runs the superclass handling first. Then, if a response exists, it reports a bidding loss to
     * the SDK with this adapter's ratio label and a map built from the given loader.
     */
    @Override
    public void handleWinner(AdLoader lower) {
        long currentTimeMillis = System.currentTimeMillis();
        super.handleWinner(lower);
        // Without a stored response there was no successful load, so there is nothing to report
        // and only the superclass handling runs.
        if (nativeResponse != null) {
            final String ecpm = getRatioLabel();
            // buildReportMap takes the given loader, so the data reported to the SDK depends on
            // that loader and not on this one.
            HashMap<String, Object> param = buildReportMap(lower);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + param.toString());
            // The same label and map that were just logged are passed to biddingFail.
            nativeResponse.biddingFail(ecpm, param);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the ad as shown and dispatches the show even when there is no presenter. When there is
     * one, it first points the presenter at the activity and attaches a show listener.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (presenter != null) {
            // Only a NativeAdAdapter gets the activity through setContext; other presenter types
            // keep the context they were built with.
            if (presenter instanceof NativeAdAdapter) {
                ((NativeAdAdapter) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                // Runs the dispatcher's own onAdShowed first. Then, while bidding and with a
                // stored response, it reports a bidding win using the response's own ECPM level.
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    if (BaiduFeedAdapter.this.isBidding() && BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this) != null) {
                        LogUtil.debugChunked(BaiduFeedAdapter.getBidFailTag(BaiduFeedAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdapter.this.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdapter.getPlacementId(BaiduFeedAdapter.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                        // The same getECPMLevel value that appears in the log line above is the
                        // one passed to biddingSuccess.
                        BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this).biddingSuccess(BaiduFeedAdapter.getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265596L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // loadState is set to STATE_SHOWN before dispatchShow, so any code reached from the
        // dispatch already sees the shown state.
        loadState = STATE_SHOWN;
        dispatchShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defers entirely to the superclass; this adapter adds no checks of its own.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * Always reports FEED, whatever was loaded.
     */
    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The field name is read by reflection on the stored response. If the lookup fails, the error
     * reaches the caller through the declared throws.
     */
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads an internal field of the SDK response by name
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Static setters like this one return the value they store, so a caller can use the assignment
     * inside an expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdapter baiduFeedAdapter, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * getLoadTag and the other tag helpers all return the same inherited logTag, so every callback
     * logs under a single tag.
     */
    public static String getLoadTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * A double from parseRatio is autoboxed into this Double parameter before it is passed to
     * setEcpm.
     */
    public static void reportEcpm(BaiduFeedAdapter baiduFeedAdapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.setEcpm(d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, it returns adListener unchanged, which may be null.
     */
    public static NetworkAdListener getCloseListenerSafe(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * The inner listeners read the stored response through this helper, so they see the latest
     * value assigned by setNativeResponse.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAdapter.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Returns logTag, the same value as every other tag helper.
     */
    public static String getCloseTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns logTag, which onNoAd uses for its error log.
     */
    public static String getNoAdTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Despite the name, it stores the given presenter in the inherited presenter field and returns
     * it. It does not change any bidding flag.
     */
    public static NativeAdPresenter setBidding(BaiduFeedAdapter baiduFeedAdapter, NativeAdPresenter nativeAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.presenter = nativeAdPresenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdPresenter;
    }

    /**
     * Returns the inherited placementId, which the show callback includes in its bidding-win log
     * line.
     */
    public static String getPlacementId(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;

    }

    /**
     * Returns logTag, which onNativeFail uses for its error log.
     */
    public static String getErrorTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;

    }

    /**
     * Returns adListener; onNativeLoad calls onAdLoaded on it after checking that it is not null.
     */
    public static NetworkAdListener getLoadListener(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * notifyFailure, notifyNoAdFailure and notifyLoadFailure each only call loadNext. Each failing
     * callback sets the error message first.
     */
    public static void notifyFailure(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited context, which becomes the presenter's starting context before showAd
     * may replace it with an activity.
     */
    public static Context getContext(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAdapter.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns adListener for the null check in onLpClosed.
     */
    public static NetworkAdListener getCloseListener(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag, which onVideoDownloadFailed uses for its error log.
     */
    public static String getVideoFailTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Called from onNativeFail after setErrorMessage; its only effect is loadNext.
     */
    public static void notifyNoAdFailure(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which onVideoDownloadSuccess uses for its info log.
     */
    public static String getVideoSuccessTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String string = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns adListener, which onNativeLoad checks before calling onAdLoaded through
     * getLoadListener.
     */
    public static NetworkAdListener getAdLoadListener(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * setLoadErrorMessage, setFailMessage and setErrorMessage all call the same instance
     * setErrorMessage. The stored message differs only by which callback passed it in.
     */
    public static void setLoadErrorMessage(BaiduFeedAdapter baiduFeedAdapter, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.setErrorMessage(string);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called only from the empty-list branch of onNativeLoad, after setLoadErrorMessage.
     */
    public static void notifyLoadFailure(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onNoAd. Its effect is the same as the other two error-message helpers.
     */
    public static void setFailMessage(BaiduFeedAdapter baiduFeedAdapter, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.setErrorMessage(string);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This static helper has the same name as the instance method it calls; the extra adapter
     * parameter keeps the two overloads apart.
     */
    public static void setErrorMessage(BaiduFeedAdapter baiduFeedAdapter, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.setErrorMessage(string);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, it returns adListener and not a context object. onNativeLoad passes it as
     * the presenter's third argument.
     */
    public static NetworkAdListener getLoaderContext(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener context = baiduFeedAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns logTag, which the show callback uses when it logs the bidding-win report.
     */
    public static String getBidFailTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String bidFailTag = baiduFeedAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265588L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidFailTag;
    }
}
