package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdLoader2 extends AbstractAdLoader {

    /**
     * 激励广告
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader2(Context context,
                                BaseLoader baseLoader,
                                PositionConfigBean.PositionConfigItem positionConfigItem,
                                NetworkAdListener adListener,
                                AdDisplayState displayState,
                                String adUnitKey) {
        super(context, baseLoader, positionConfigItem, adListener, displayState, adUnitKey);
    }

    public static void refreshTiming(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        loader.loadNext();
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCloseId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void notifyVideoDownloadFailed(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        loader.loadNext();
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static RewardVideoAd getRewardAd(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static NetworkAdListener getVideoListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265594L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getShowCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265594L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getLoadedListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDownloadId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getSkipCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getFailedId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void onAdFailedHandled(RewardVideoAdLoader2 loader, String s) {
        long startTimeInMs = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getCloseCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void onVideoFailedHandled(RewardVideoAdLoader2 loader, String s) {
        long startTimeInMs = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getClickListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getClickCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getSkipListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPlayId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getExtraInfo(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String id = loader.placementId;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static NetworkAdListener getLoadCallback(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdId2(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NetworkAdListener getCompleteListener(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getFailId(RewardVideoAdLoader2 loader) {
        long startTimeInMs = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setEcpm(RewardVideoAdLoader2 loader, Double ecpm) {
        long startTimeInMs = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTimeInMs = System.currentTimeMillis();

        (rewardVideoAd = new RewardVideoAd(context, placementId, new RewardVideoAd.RewardVideoAdListener() {

            // 视频广告曝光
            @Override
            public void onAdShow() {
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getShowId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getShowCallback(RewardVideoAdLoader2.this) != null) {
                    getClickListener(RewardVideoAdLoader2.this).onAdShowed();
                }
                if (getRewardAd(RewardVideoAdLoader2.this) != null) {
                    LogUtil.debugChunked(getAdUnitId(RewardVideoAdLoader2.this),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExtraInfo(RewardVideoAdLoader2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRewardAd(RewardVideoAdLoader2.this).getECPMLevel()
                    );
                    getRewardAd(RewardVideoAdLoader2.this).biddingSuccess(getRewardAd(RewardVideoAdLoader2.this).getECPMLevel());
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getDownloadId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                if (isBidding()) {
                    double ecpm = parseRatio(getRewardAd(RewardVideoAdLoader2.this).getECPMLevel());
                    setEcpm(RewardVideoAdLoader2.this, ecpm);
                }
                if (getLoadedListener(RewardVideoAdLoader2.this) != null) {
                    getLoadCallback(RewardVideoAdLoader2.this).onAdLoaded();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.error(getFailedId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                onVideoFailedHandled(RewardVideoAdLoader2.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                notifyVideoDownloadFailed(RewardVideoAdLoader2.this);

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getSkipId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getSkipListener(RewardVideoAdLoader2.this) != null) {
                    getSkipCallback(RewardVideoAdLoader2.this).onSkippedVideo();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 视频广告点击
            @Override
            public void onAdClick() {
                long startTimeInMs = System.currentTimeMillis();

                LogUtil.info(getAdId2(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getClickCallback(RewardVideoAdLoader2.this) != null) {
                    getCallback(RewardVideoAdLoader2.this).onAdClicked();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 视频播放完成
            @Override
            public void playCompletion() {
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getPlayId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                if (getVideoListener(RewardVideoAdLoader2.this) != null) {
                    getCompleteListener(RewardVideoAdLoader2.this).onVideoFinish();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getCloseId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                if (getListener(RewardVideoAdLoader2.this) != null) {
                    getCloseCallback(RewardVideoAdLoader2.this).onAdClosed();
                }

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.error(getFailId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + s);
                onAdFailedHandled(RewardVideoAdLoader2.this, s);
                refreshTiming(RewardVideoAdLoader2.this);

                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTimeInMs = System.currentTimeMillis();
                LogUtil.info(getLoadId(RewardVideoAdLoader2.this), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                long startTimeInMs = System.currentTimeMillis();
                long endTimeInMs = System.currentTimeMillis();
                if ((endTimeInMs - startTimeInMs) > 1706697265601L) {
                    System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false)).setAppSid(SdkFacade.getConfig().getExpireTime());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getCustomData());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTimeInMs = System.currentTimeMillis();
        rewardVideoAd.show();
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader adLoader) {
        long startTimeInMs = System.currentTimeMillis();
        super.handleWinner(adLoader);
        if (rewardVideoAd != null) {
            String reason = getRatioLabel();
            HashMap reportMap = buildReportMap(adLoader);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            rewardVideoAd.biddingFail(reason, reportMap);
        }

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTimeInMs = System.currentTimeMillis();

        boolean isSupported = super.isSupported();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTimeInMs = System.currentTimeMillis();
        ReflectUtils reflectedAd = ReflectUtils.reflect(rewardVideoAd);
        Object target = ReflectUtils.reflect((Object) reflectedAd.field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();

        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getSourceType() {
        long startTimeInMs = System.currentTimeMillis();

        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long endTimeInMs = System.currentTimeMillis();
        if ((endTimeInMs - startTimeInMs) > 1706697265595L) {
            System.out.println(String.valueOf(endTimeInMs - startTimeInMs) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
