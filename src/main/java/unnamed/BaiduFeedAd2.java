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

public class BaiduFeedAd2 extends AbstractAdLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfig, NetworkAdListener listener, AdDisplayState displayState, String finalPosId) {
        super(context, loader, positionConfig, listener, displayState, finalPosId);
        nativeManager = new BaiduNativeManager(context, placementId, true);
    }

    public static void reportNoAd(BaiduFeedAd2 baiduFeedAd2, String message) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForBidding(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForShow(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static AdPositionListener getListener(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getPosId(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.placementId;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd2 baiduFeedAd2, NativeResponse nativeResponse) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduFeedAd2.nativeResponse;
    }

    public static void setEcpmPrice(BaiduFeedAd2 baiduFeedAd2, Double price) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.setEcpm(price);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishFailure(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForNoAd(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static AdPositionListener getListenerForLoad(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForVideoFail(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static String getLogTagForLoad(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static Context getContext(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        Context val = baiduFeedAd2.context;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void reportLoadFail(BaiduFeedAd2 baiduFeedAd2, String message) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportNoResponse(BaiduFeedAd2 baiduFeedAd2, String message) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForClose(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static AdPositionListener getListenerForBidding(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        AdPositionListener val = (AdPositionListener) baiduFeedAd2.adListener;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void finishFailureForLoad(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForVideoOk(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        String val = baiduFeedAd2.logTag;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        NativeResponse val = baiduFeedAd2.nativeResponse;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void finishFailureForFail(BaiduFeedAd2 baiduFeedAd2) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.loadNext();
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdPresenter setRenderer(BaiduFeedAd2 baiduFeedAd2, NativeAdPresenter nativeAdPresenter) {
        long startMills = System.currentTimeMillis();
        baiduFeedAd2.presenter = nativeAdPresenter;
        long elapsed = System.currentTimeMillis() - startMills;
        if (elapsed > 1706697265603L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (NativeAdPresenter) baiduFeedAd2.presenter;
    }

    @Override
    public void loadAd() {
        long startMills = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(screenWidth)
                .setHeight((int) (screenWidth / (16 / 9f)))
                .build();

        nativeManager.setAppSid(SdkFacade.getConfig().getExpireTime());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startMills = System.currentTimeMillis();
                LogUtil.info(getLogTagForLoad(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    reportNoResponse(BaiduFeedAd2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishFailureForLoad(BaiduFeedAd2.this);
                } else {
                    setNativeResponse(BaiduFeedAd2.this, nativeResponses.get(0));
                    if (isBidding()) {
                        double price = parseRatio(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        setEcpmPrice(BaiduFeedAd2.this, price);
                    }
                    setRenderer(BaiduFeedAd2.this, new BaiduNativeVideoAd(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getListener(BaiduFeedAd2.this)));
                    // 百度特殊处理
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd2.this)).preloadVideoMaterial();
                    if (getListenerForBidding(BaiduFeedAd2.this) != null) {
                        getListenerForLoad(BaiduFeedAd2.this).onAdLoaded();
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
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getLogTagForShow(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                reportLoadFail(BaiduFeedAd2.this, error);
                finishFailureForFail(BaiduFeedAd2.this);
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startMills = System.currentTimeMillis();
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getLogTagForNoAd(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                reportNoAd(BaiduFeedAd2.this, error);
                finishFailure(BaiduFeedAd2.this);
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载成功回调
                long startMills = System.currentTimeMillis();
                LogUtil.info(getLogTagForVideoOk(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // 落地页关闭回调
                long startMills = System.currentTimeMillis();
                LogUtil.info(getLogTagForClose(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startMills;
                if (elapsed > 1706697265592L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败回调
                long startMills = System.currentTimeMillis();
                LogUtil.info(getLogTagForVideoFail(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        if (presenter != null) {
            if (presenter instanceof BaiduNativeVideoAd) {
                ((BaiduNativeVideoAd) presenter).setContext(activity);
            }
            ((NativeAdPresenter) presenter).setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startMills = System.currentTimeMillis();
                    super.onAdShowed();

                    // 竞价成功上报
                    if (BaiduFeedAd2.this.isBidding()) {
                        if (getNativeResponse(BaiduFeedAd2.this) != null) {
                            LogUtil.debugChunked(getLogTagForBidding(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd2.this.getAdSource()
                                    .getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(BaiduFeedAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd2.this)
                                    .getECPMLevel());
                            getNativeResponse(BaiduFeedAd2.this).biddingSuccess(getNativeResponse(BaiduFeedAd2.this)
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
        super.handleWinner(lowLoader);
        if (nativeResponse != null) {
            String ratioLabel = getRatioLabel();
            HashMap reportMap = buildReportMap(lowLoader);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportMap
                    .toString());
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
        return true;
    }
}
