/*
 * Loads one Baidu express (template) feed ad for a placement, renders it, and adds its view to a
 * container when asked to show. The result reaches this loader only through the listener that
 * loadAd passes to BaiduNativeManager. A non-empty load stores the first response, records its
 * eCPM level when bidding, registers the interaction callbacks and then calls render. Only a
 * successful render reports the ad as loaded to adListener. A failed request, an empty result, a
 * no-ad reply or a failed render each store an error message and call loadNext. The many static
 * helpers read or write fields of the loader they are given, so the anonymous callbacks reach
 * loader state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * The expressResponse field is the state shared between the load callbacks, showAd, handleWinner,
 * createTarget and the exposure callback.
 */
public class BaiduExpressAdLoader extends AbstractAdLoader {

    /**
     * Created once in the constructor for this placement and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * 该样式类型的广告按屏幕宽度的四分之三展示
     */
    private static final int FEED_STYLE_TYPE = 41;
    /**
     * Null until onNativeLoad receives a non-empty list. After that it holds the first response of
     * the latest non-empty load. Empty or failed loads leave it unchanged.
     */
    private ExpressResponse expressResponse;

    /**
     * The superclass constructor must run first, because the manager below is built from
     * this.placementId and that field is read only after super returns.
     */
    public BaiduExpressAdLoader(Context context,
                                BaseLoader parent,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                NetworkAdListener listener,
                                AdDisplayState adDisplayState,
                                String className) {
        super(context, parent, positionConfig, listener, adDisplayState,
                className);
        // The manager is bound to the placement id held at construction, so a later change to
        // placementId does not redirect it.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        long type = System.currentTimeMillis();
        // The builder from buildRequestParameters is built afresh on every load, so each request
        // carries the parameters current at call time.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from SdkFacade's config on every load, before the request is sent,
        // so the request uses the value current at that moment.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        // Results come back through this listener, not as a return value. The code that follows in
        // loadAd does not wait for any callback.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                long day = System.currentTimeMillis();
                LogUtil.info(BaiduExpressAdLoader.getInfoLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (System.currentTimeMillis() - day > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                long i = System.currentTimeMillis();
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                LogUtil.error(BaiduExpressAdLoader.getLogTag(BaiduExpressAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduExpressAdLoader.reportFailMessage(BaiduExpressAdLoader.this, error);
                BaiduExpressAdLoader.resetOnFail(BaiduExpressAdLoader.this);
                if (System.currentTimeMillis() - i > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> advertisingResponseList) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(BaiduExpressAdLoader.getLoadSuccessLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both null and size 0 take this branch. It records an error and calls loadNext,
                // then returns before expressResponse is touched.
                if (advertisingResponseList == null
                        || advertisingResponseList.size() == 0) {
                    BaiduExpressAdLoader.reportLoadError(BaiduExpressAdLoader.this,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    BaiduExpressAdLoader.resetOnEmptyLoad(BaiduExpressAdLoader.this);
                    if (System.currentTimeMillis() - startTime > 1706697265602L) {
                        System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is used. Any further responses in the list are ignored and get no
                // listener and no render call.
                BaiduExpressAdLoader.setExpressResponse(BaiduExpressAdLoader.this, advertisingResponseList.get(0));
                // Outside bidding the eCPM is never set here. In bidding mode the SDK's eCPM level
                // string is turned into a number by the inherited parseRatio.
                if (isBidding()) {
                    BaiduExpressAdLoader loader = BaiduExpressAdLoader.this;
                    double ECPMLevel = loader.parseRatio(
                            BaiduExpressAdLoader.getExpressResponse(loader).getECPMLevel());
                    // The parsed double is autoboxed into the Double parameter of the static
                    // setEcpm helper.
                    BaiduExpressAdLoader.setEcpm(BaiduExpressAdLoader.this, ECPMLevel);
                }
                // The listener is attached before render is called at the end of this method, so
                // the render result callbacks below are not missed.
                BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).setInteractionListener(
                        new ExpressResponse.ExpressInteractionListener() {
                            @Override
                            public void onAdClick() {
                                long day = System.currentTimeMillis();
                                LogUtil.error(BaiduExpressAdLoader.getClickLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (BaiduExpressAdLoader.getClickCheckListener(BaiduExpressAdLoader.this) != null) {
                                    BaiduExpressAdLoader.getClickListener(BaiduExpressAdLoader.this).onAdClicked();
                                }
                                if (System.currentTimeMillis() - day > 1706697265604L) {
                                    System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdExposed() {
                                long type = System.currentTimeMillis();
                                LogUtil.error(BaiduExpressAdLoader.getExposeLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (BaiduExpressAdLoader.getExposureListener(BaiduExpressAdLoader.this) != null) {
                                    BaiduExpressAdLoader.getExposureCallback(BaiduExpressAdLoader.this).onAdShowed();
                                }
                                // The log line joins decoded labels with the ad source id, the
                                // slot id from placementId and the response's eCPM level.
                                // biddingSuccess is then passed that same eCPM level.
                                if (BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this) != null) {
                                    LogUtil.debugChunked(BaiduExpressAdLoader.getBiddingLogTag(BaiduExpressAdLoader.this),
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{})
                                                    + BaiduExpressAdLoader.this.getAdSource().getId()
                                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                    + BaiduExpressAdLoader.getSlotId(BaiduExpressAdLoader.this)
                                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                    + BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).getECPMLevel());
                                    BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).biddingSuccess(BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).getECPMLevel());
                                }
                                if (System.currentTimeMillis() - type > 1706697265605L) {
                                    System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdRenderFail(View view, String reason, int errorCode) {
                                long startTime = System.currentTimeMillis();
                                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                                LogUtil.error(BaiduExpressAdLoader.getRenderFailLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + error);
                                BaiduExpressAdLoader.reportRenderError(BaiduExpressAdLoader.this, error);
                                BaiduExpressAdLoader.resetOnRenderFail(BaiduExpressAdLoader.this);
                                if (System.currentTimeMillis() - startTime > 1706697265605L) {
                                    System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdRenderSuccess(View view, float width, float height) {
                                long i = System.currentTimeMillis();
                                LogUtil.error(BaiduExpressAdLoader.getRenderLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                                // getRenderListener and getLoadListener both return adListener, so
                                // the same object is checked and then called.
                                if (BaiduExpressAdLoader.getRenderListener(BaiduExpressAdLoader.this) != null) {
                                    BaiduExpressAdLoader.getLoadListener(BaiduExpressAdLoader.this).onAdLoaded();
                                }
                                if (System.currentTimeMillis() - i > 1706697265605L) {
                                    System.out.println(System.currentTimeMillis() - i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdUnionClick() {
                                long i = System.currentTimeMillis();
                                LogUtil.error(BaiduExpressAdLoader.getUnionClickLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                if (System.currentTimeMillis() - i > 1706697265605L) {
                                    System.out.println(System.currentTimeMillis() - i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                // Triggers either onAdRenderSuccess or onAdRenderFail on the listener attached
                // above. That outcome decides whether the load counts as finished or falls through
                // to loadNext.
                BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).render();
                if (System.currentTimeMillis() - startTime > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(BaiduExpressAdLoader.getVideoSuccessLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (System.currentTimeMillis() - startTime > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(BaiduExpressAdLoader.getVideoLogTag(BaiduExpressAdLoader.this),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                if (System.currentTimeMillis() - startTime > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                long day = System.currentTimeMillis();
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                LogUtil.error(BaiduExpressAdLoader.getNoAdLogTag(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduExpressAdLoader.reportNoAdError(BaiduExpressAdLoader.this, error);
                BaiduExpressAdLoader.resetOnNoAd(BaiduExpressAdLoader.this);
                if (System.currentTimeMillis() - day > 1706697265602L) {
                    System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (System.currentTimeMillis() - type > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given text as the loader's error message through setErrorMessage.
     * reportLoadError, reportRenderError and reportNoAdError have the same body.
     */
    public static void reportFailMessage(BaiduExpressAdLoader loader, String s) {
        long startTime = System.currentTimeMillis();
        loader.setErrorMessage(s);
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves on by calling loadNext on the given loader. resetOnEmptyLoad, resetOnRenderFail and
     * resetOnNoAd have the same body.
     */
    public static void resetOnFail(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            notifyListener(-100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            View adView = expressResponse.getExpressAdView();
            // Both the container from displayState and the SDK's view must be non-null. Either
            // null gives the same -100 notice as an unavailable ad.
            if (displayState.getContainer() == null || adView == null) {
                notifyListener(-100,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ViewGroup.LayoutParams params = null;
                // For style type 41 the width is screen width times 3, then divided by 4 in
                // integer arithmetic. A 1080 px screen gives 3240 / 4 = 810 px, and 1081 px gives
                // 3243 / 4 = 810. Every other style gets MATCH_PARENT. Height is always
                // WRAP_CONTENT.
                if (expressResponse.getStyleType() == FEED_STYLE_TYPE) {
                    params = new ViewGroup.LayoutParams(
                           ScreenUtils.getScreenWidth() * 3/4,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }else {
                    params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Binds the showing activity to the response before the view is attached, so
                // interactions from the attached view are tied to the activity passed in.
                expressResponse.bindInteractionActivity(activity);
                // Appends the view without removing the container's existing children.
                // ViewGroup.addView throws IllegalStateException if adView already has a parent,
                // so a second show of the same response into another container fails.
                displayState.getContainer().addView(adView, params);
            }
        }
        if (System.currentTimeMillis() - startTime > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader loseTo)   {
        long day = System.currentTimeMillis();
        super.handleWinner(loseTo);
        // With no loaded response nothing is reported to Baidu, though the superclass handling has
        // already run.
        if (expressResponse != null) {
            String win = getRatioLabel();
            HashMap report = buildReportMap(loseTo);
            // Logs the source id, placement id, winning label and the map's toString before the
            // loss is sent.
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + win + StringDecoder.decode(new byte[]{}, new byte[]{}) + report.toString());
            expressResponse.biddingFail(win, report);
        }
        if (System.currentTimeMillis() - day > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long type = System.currentTimeMillis();
        boolean result = super.isSupported();
        if (System.currentTimeMillis() - type > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object createTarget() throws Throwable {
       long startTime = System.currentTimeMillis();
        // 通过反射读取广告响应内部的字段
        Object data = ReflectUtils.reflect(expressResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        if (System.currentTimeMillis() - startTime > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    @Override
    public AdSourceType getSourceType() {
        long hour = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        if (System.currentTimeMillis() - hour > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes expressResponse and returns the same response. The caller in onNativeLoad ignores the
     * return value.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAdLoader loader, ExpressResponse r) {
        long type = System.currentTimeMillis();
        loader.expressResponse = r;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * The slot id reported in the exposure log is simply placementId.
     */
    public static String getSlotId(BaiduExpressAdLoader loader) {
        long i = System.currentTimeMillis();
        String temp = loader.placementId;
        if (System.currentTimeMillis() - i > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Returns logTag, which is used for the video download success log.
     */
    public static String getVideoSuccessLogTag(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It is the target of onAdLoaded after a successful render.
     */
    public static NetworkAdListener getLoadListener(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     *
     * @param errorMessage  错误信息
     */
    public static void reportLoadError(BaiduExpressAdLoader loader, String errorMessage) {
        // Stores the empty-list error through setErrorMessage before resetOnEmptyLoad calls
        // loadNext.
        long startTime = System.currentTimeMillis();
        loader.setErrorMessage(errorMessage);
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the field as it is, which is null before any non-empty load. Callbacks reading it
     * right after setExpressResponse get the response just stored.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        ExpressResponse response = loader.expressResponse;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Called when the SDK delivers a null or empty list. It hands control on through loadNext.
     */
    public static void resetOnEmptyLoad(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which is used for the click log.
     */
    public static String getClickLogTag(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It receives onAdClicked.
     */
    public static NetworkAdListener getClickListener(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the joined code and reason from a render failure before resetOnRenderFail runs.
     */
    public static void reportRenderError(BaiduExpressAdLoader loader, String error) {
        long day = System.currentTimeMillis();
        loader.setErrorMessage(error);
        if (System.currentTimeMillis() - day > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which is used for the render success log with width and height.
     */
    public static String getRenderLogTag(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It is used only for the null check in the exposure callback.
     */
    public static NetworkAdListener getExposureListener(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Runs after a render failure, so the loader moves on even though the SDK had returned a
     * response.
     */
    public static void resetOnRenderFail(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        loader.loadNext();
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which is used by the union click callback.
     */
    public static String getUnionClickLogTag(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the render failure log.
     */
    public static String getRenderFailLogTag(BaiduExpressAdLoader loader) {
        long day = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - day > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It is used only for the null check before onAdClicked.
     */
    public static NetworkAdListener getClickCheckListener(BaiduExpressAdLoader loader) {
        long day = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - day > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, which is used for the exposure log.
     */
    public static String getExposeLogTag(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It receives onAdShowed.
     */
    public static NetworkAdListener getExposureCallback(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The one-argument call inside resolves to the inherited instance setEcpm, not to this
     * two-argument static method, so there is no recursion.
     */
    public static void setEcpm(BaiduExpressAdLoader loader, Double value) {
        long type = System.currentTimeMillis();
        loader.setEcpm(value);
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the joined code and message from onNoAd before resetOnNoAd calls loadNext.
     */
    public static void reportNoAdError(BaiduExpressAdLoader loader, String error) {
        long day = System.currentTimeMillis();
        loader.setErrorMessage(error);
        if (System.currentTimeMillis() - day > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after the SDK reports no ad. It hands control on through loadNext.
     */
    public static void resetOnNoAd(BaiduExpressAdLoader loader) {
        long hour = System.currentTimeMillis();
        loader.loadNext();
        if (System.currentTimeMillis() - hour > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, which is used for the log written on every onNativeLoad, including empty
     * lists.
     */
    public static String getLoadSuccessLogTag(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the video download failure log.
     */
    public static String getVideoLogTag(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the no-ad log.
     */
    public static String getNoAdLogTag(BaiduExpressAdLoader loader) {
        long hour = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - hour > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the request failure log in onNativeFail.
     */
    public static String getLogTag(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the landing page closed log.
     */
    public static String getInfoLogTag(BaiduExpressAdLoader loader) {
        long hour = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - hour > 1706697265597L) {
            System.out.println(System.currentTimeMillis() - hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns logTag, which is used for the chunked bidding log written on exposure.
     */
    public static String getBiddingLogTag(BaiduExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String TAG = loader.logTag;
        if (System.currentTimeMillis() - startTime > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TAG;
    }

    /**
     * Returns adListener. It is used only for the null check in the render success callback.
     */
    public static NetworkAdListener getRenderListener(BaiduExpressAdLoader loader) {
        long type = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        if (System.currentTimeMillis() - type > 1706697265596L) {
            System.out.println(System.currentTimeMillis() - type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

}
