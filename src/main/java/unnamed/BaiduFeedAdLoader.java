/*
 * Loads one native feed ad through BaiduNativeManager and hands it to the surrounding ad framework
 * as a presenter. loadAd sends the request, and the FeedAdListener callbacks arrive later. On
 * success they keep the first returned NativeResponse and wrap it in a video or a plain presenter;
 * on an empty result or an error they record a message and call loadNext. The stored response and
 * presenter are state shared across later calls: showAd wraps the presenter's listener so a shown
 * ad reports a bidding success, handleWinner calls biddingFail on the response, and createTarget
 * reads a field out of the response by reflection. Until a load succeeds, none of these has a
 * response to act on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * The static helpers at the bottom give the anonymous listeners access to instance state. Many of
 * them differ only in name: every log-tag getter returns logTag, every listener getter returns
 * adListener, and every message setter calls setErrorMessage.
 */
public class BaiduFeedAdLoader extends AbstractAdLoader {

    /**
     * Stays null until onNativeLoad receives a non-empty list, then holds only that list's first
     * element; a later successful load overwrites it. showAd's bidding report, handleWinner and
     * createTarget all read it, and the first two skip their bidding calls while it is null.
     */
    private NativeResponse nativeResponse;
    /**
     * Created once in the constructor and reused by every loadAd call, so repeated loads share one
     * manager bound to one placement id.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context,
                             BaseLoader loader,
                             PositionConfigBean.PositionConfigItem configItem,
                             NetworkAdListener listener,
                             AdDisplayState displayState,
                             String placementId) {
        super(context, loader, configItem, listener, displayState, placementId);
        // This runs after super, so this.placementId holds whatever the superclass constructor
        // left there, and the manager stays bound to that id for the life of this loader.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Shared request settings come from buildRequestParameters; this method only adds an
        // optional width before building.
        RequestParameters.Builder builder = buildRequestParameters();
        AdDisplayState adDisplayState = displayState;
        ViewGroup container;
        // The assignment inside the condition fetches the container once. A missing display state
        // or container leaves the request without a width.
        if (adDisplayState != null && (container = adDisplayState.getContainer()) != null) {
            int width = container.getWidth();
            // A view that has not been laid out yet reports width 0, so the width is sent only
            // when positive. For example, a container measured at 1080 pixels leads to
            // setWidth(1080), while an unmeasured one sends no width at all.
            if (width > 0) {
                builder.setWidth(width);
            }
        }
        // Set ahead of loadFeedAd so the request below carries it. The value is read from
        // SdkFacade.getConfig().getExpireTime() on every load, so a config change takes effect on
        // the next request.
        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        // loadFeedAd does not deliver the ad as a return value; results come later through this
        // listener. Nothing after this call within loadAd can rely on nativeResponse or presenter
        // having been set.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLoadLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                // A null list and an empty list are handled alike: an error message is recorded
                // and loadNext moves on. nativeResponse and presenter keep whatever they held
                // before.
                if (list == null || list.size() == 0) {
                    setLoadFailMessage(BaiduFeedAdLoader.this, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    finishEmptyLoad(BaiduFeedAdLoader.this);
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1706697265595L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                } else {
                    // Only the first response is kept. A list of three responses stores element 0
                    // and drops the other two.
                    setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
                    // Only bidding loaders take their price from the response. The ECPM level is
                    // passed through parseRatio and stored with setEcpm; non-bidding loaders leave
                    // the ECPM untouched here.
                    if (isBidding()) {
                        setEcpm(BaiduFeedAdLoader.this, parseRatio(getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel()));
                    }
                    // style type 37 is a video ad whose material gets preloaded
                    if (getNativeResponse(BaiduFeedAdLoader.this).getStyleType() == 37) {
                        LogUtil.info(getVideoLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        // The video presenter is built from the loader's context, the response and
                        // adListener. The preload starts only after the presenter is stored, so
                        // the download callbacks below always find a presenter in place.
                        setVideoWrapper(BaiduFeedAdLoader.this, new BaiduNativeVideoAd(getContext(BaiduFeedAdLoader.this), getNativeResponse(BaiduFeedAdLoader.this), getCallback(BaiduFeedAdLoader.this)));
                        ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();
                    } else {
                        LogUtil.info(getEmptyLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        // Every style type other than 37, including unknown ones, gets the plain
                        // BaiduNativeAd presenter.
                        setFeedWrapper(BaiduFeedAdLoader.this, new BaiduNativeAd(getNativeResponse(BaiduFeedAdLoader.this), getAdListener(BaiduFeedAdLoader.this)));
                    }
                    // getListener and getLoadedListener both read adListener, so this null check
                    // guards the same object that receives onAdLoaded. With no listener the ad is
                    // still stored, just never announced.
                    if (getListener(BaiduFeedAdLoader.this) != null) {
                        getLoadedListener(BaiduFeedAdLoader.this).onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1706697265595L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // This callback only logs. A failed video preload changes no state, so the video
                // presenter stays set and the load still counts as successful.
                long startTime = System.currentTimeMillis();
                LogUtil.info(getVideoFailLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1706697265595L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // This callback only logs; the load was already treated as a success in
                // onNativeLoad.
                long startTime = System.currentTimeMillis();
                LogUtil.info(getVideoSuccessLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1706697265595L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long startTime = System.currentTimeMillis();
                // The text joins the numeric code, a decoded separator and the SDK message. The
                // same text goes to the error log and to setErrorMessage.
                String text = code + StringDecoder2.decode(new byte[] {}, new byte[] {}) + msg;
                LogUtil.error(getFailLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}) + text);
                setNativeFailMessage(BaiduFeedAdLoader.this, text);
                // Like the empty-list case, a failure hands control to loadNext without touching
                // nativeResponse or presenter.
                finishNativeFail(BaiduFeedAdLoader.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1706697265595L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                long startTime = System.currentTimeMillis();
                // onNoAd follows the same steps as onNativeFail: the same kind of text, an error
                // log, the error message and then loadNext.
                String text = code + StringDecoder2.decode(new byte[] {}, new byte[] {}) + msg;
                LogUtil.error(BaiduFeedAdLoader.this.getNoAdLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}) + text);
                setNoAdMessage(BaiduFeedAdLoader.this, text);
                finishNoAd(BaiduFeedAdLoader.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1706697265595L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged and changes no loader state.
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLpClosedLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1706697265595L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // presenter is the field written by setFeedWrapper or setVideoWrapper. It is null if no
        // load has succeeded, and then only dispatchShow below runs.
        NativeAdPresenter nativeAdPresenter = (NativeAdPresenter) this.presenter;
        if (nativeAdPresenter != null) {
            // The video presenter was built with the loader's stored context and is switched to
            // the showing activity before display.
            if (nativeAdPresenter instanceof BaiduNativeVideoAd) {
                ((BaiduNativeVideoAd) nativeAdPresenter).setContext(activity);
            }
            ((NativeAdPresenter) this.presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    // The show is forwarded to the wrapped listener first, before any bidding
                    // report is made.
                    super.onAdShowed();
                    // Only bidding loaders that hold a response report here. The price passed to
                    // biddingSuccess is the response's own ECPM level, the same string that went
                    // through parseRatio at load time.
                    if (BaiduFeedAdLoader.this.isBidding() && getNativeResponse(BaiduFeedAdLoader.this) != null) {
                        LogUtil.debugChunked(getBiddingLogTag(BaiduFeedAdLoader.this), StringDecoder2.decode(new byte[] {}, new byte[] {}) + BaiduFeedAdLoader.this.getAdSource().getId() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + getPlacementId(BaiduFeedAdLoader.this) + StringDecoder2.decode(new byte[] {}, new byte[] {}) + getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdLoader.this).biddingSuccess(getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1706697265600L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        // dispatchShow runs whether or not a presenter exists or was rewired above.
        dispatchShow();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void handleWinner(AdLoader lost) {
        long startTime = System.currentTimeMillis();
        // The superclass handling runs first; the response report follows only if a response was
        // loaded.
        super.handleWinner(lost);
        if (nativeResponse != null) {
            String ratioLabel = getRatioLabel();
            // The ratio label from getRatioLabel and the map built from the other loader by
            // buildReportMap are passed to biddingFail. Both are also logged, the map through its
            // toString.
            HashMap map = buildReportMap(lost);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + getAdSource().getId() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + placementId + StringDecoder2.decode(new byte[] {}, new byte[] {}) + ratioLabel + StringDecoder2.decode(new byte[] {}, new byte[] {}) + map.toString());
            nativeResponse.biddingFail(ratioLabel, map);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Adds no checks of its own; support is decided entirely by the superclass.
        boolean isSupported = super.isSupported();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return isSupported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Uses ReflectUtils to read a field, whose name is decoded at runtime, out of
        // nativeResponse. A failed lookup reaches the caller as a thrown exception, which the
        // throws clause allows.
        Object obj = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[] {}, new byte[] {})).get();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return obj;
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED regardless of style type, so video responses are reported as FEED too.
        AdSourceType adSourceType = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adSourceType;
    }

    /**
     * finishNoAd, finishEmptyLoad and finishNativeFail are identical: each only calls loadNext on
     * the given loader.
     */
    public static void finishNoAd(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.loadNext();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void finishEmptyLoad(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.loadNext();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void finishNativeFail(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.loadNext();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the placement id the manager was built with; it appears in the bidding-success log.
     */
    public static String getPlacementId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String placementId = baiduFeedAdLoader.placementId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return placementId;
    }

    /**
     * Returns null before the first successful load, which is why the onAdShowed check reads this
     * before calling biddingSuccess.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAdLoader.nativeResponse;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return nativeResponse;
    }

    /**
     * Like every other log-tag getter here, this returns the same logTag field, so all callback
     * logs share one tag.
     */
    public static String getBiddingLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static String getEmptyLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static String getFailLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static String getVideoLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * getListener, getAdListener, getCallback and getLoadedListener all return the same adListener
     * field.
     */
    public static NetworkAdListener getListener(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdLoader.adListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getAdListener(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdLoader.adListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return networkAdListener;
    }

    public static NetworkAdListener getCallback(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdLoader.adListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return networkAdListener;
    }

    public static String getLpClosedLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static String getVideoSuccessLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static String getVideoFailLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * Returns its argument, but the only caller ignores the return value.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader baiduFeedAdLoader, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.nativeResponse = nativeResponse;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return nativeResponse;
    }

    /**
     * The three message setters all delegate to setErrorMessage, so whichever failure path runs
     * last decides the stored message.
     */
    public static void setNativeFailMessage(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.setErrorMessage(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * setFeedWrapper and setVideoWrapper both write the single presenter field. The most recent
     * successful load decides which presenter showAd later casts and rewires.
     */
    public static NativeAdPresenter setFeedWrapper(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdPresenter nativeAdPresenter) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.presenter = nativeAdPresenter;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return nativeAdPresenter;
    }

    public static NativeAdPresenter setVideoWrapper(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdPresenter nativeAdPresenter) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.presenter = nativeAdPresenter;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return nativeAdPresenter;
    }

    public static void setLoadFailMessage(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.setErrorMessage(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards to the instance setEcpm; it is reached only from the bidding branch of
     * onNativeLoad.
     */
    public static void setEcpm(BaiduFeedAdLoader baiduFeedAdLoader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static NetworkAdListener getLoadedListener(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduFeedAdLoader.adListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return networkAdListener;
    }

    public static String getNoAdLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public static void setNoAdMessage(BaiduFeedAdLoader baiduFeedAdLoader, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAdLoader.setErrorMessage(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored context. The video presenter is built with it, and showAd later swaps
     * that for the activity.
     */
    public static Context getContext(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        Context context = baiduFeedAdLoader.context;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return context;
    }

    /**
     * Supplies the tag for the first log line of onNativeLoad, which is written before the list is
     * checked for content.
     */
    public static String getLoadLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAdLoader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1706697265586L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }
}
