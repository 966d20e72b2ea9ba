package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SplashAdAdapter2 extends AbstractAdLoader {
    private SplashAd splashAd;

    public SplashAdAdapter2(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener adListener, AdDisplayState adDisplayState, String str) {
        super(context, baseLoader, positionConfigItem, adListener, adDisplayState, str);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder biddingToken = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.splashAd = new SplashAd(this.context.getApplicationContext(), this.placementId, biddingToken.build(), new SplashInteractionListener() {
            @Override
            public void onAdClick() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter2.getClickPosId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter2.getFailListener(SplashAdAdapter2.this) != null) {
                    SplashAdAdapter2.getClickListener(SplashAdAdapter2.this).onAdClicked();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter2.getDismissAdId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter2.getAdListener(SplashAdAdapter2.this) != null) {
                    SplashAdAdapter2.getCloseListener(SplashAdAdapter2.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.error(SplashAdAdapter2.getCloseAdId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                SplashAdAdapter2.reportFailure(SplashAdAdapter2.this, str);
                SplashAdAdapter2.destroyAd(SplashAdAdapter2.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter2.getPlacementId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter2.getLoadListener(SplashAdAdapter2.this) != null) {
                    SplashAdAdapter2.getPresentListener(SplashAdAdapter2.this).onAdShowed();
                }
                if (SplashAdAdapter2.getSplashAd(SplashAdAdapter2.this) != null) {
                    LogUtil.debugChunked(SplashAdAdapter2.getSlotId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter2.this.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter2.getCodeId(SplashAdAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SplashAdAdapter2.getSplashAd(SplashAdAdapter2.this).getECPMLevel());
                    SplashAdAdapter2.getSplashAd(SplashAdAdapter2.this).biddingSuccess(SplashAdAdapter2.getSplashAd(SplashAdAdapter2.this).getECPMLevel());
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter2.getPosId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (SplashAdAdapter2.this.isReady()) {
                    double parseRatio = SplashAdAdapter2.this.parseRatio(SplashAdAdapter2.getSplashAd(SplashAdAdapter2.this).getECPMLevel());
                    SplashAdAdapter2.reportEcpm(SplashAdAdapter2.this, parseRatio);
                }
                if (SplashAdAdapter2.getListener(SplashAdAdapter2.this) != null) {
                    SplashAdAdapter2.getDismissListener(SplashAdAdapter2.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(SplashAdAdapter2.getLoadPosId(SplashAdAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        this.splashAd.setAppSid(SdkFacade.getConfig().getExpireTime());
        this.splashAd.load();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697265587L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        SplashAd splashAd2 = this.splashAd;
        if (splashAd2 != null) {
            splashAd2.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (ActivityUtils.getTopActivity() == null) {
            LogUtil.error(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            notifyLoadFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265587L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.splashAd.show(ActivityUtils.getTopActivity());
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697265587L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleWinner(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.handleWinner(adLoader);
        if (this.splashAd != null) {
            String ratioLabel = getRatioLabel();
            HashMap buildReportMap = buildReportMap(adLoader);
            LogUtil.debugChunked(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ratioLabel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            this.splashAd.biddingFail(ratioLabel, buildReportMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSupported = super.isSupported();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the SDK's inner ad object through two levels of reflection
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.splashAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    public static NetworkAdListener getListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getPosId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSlotId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPlacementId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static NetworkAdListener getAdListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getLoadPosId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static NetworkAdListener getLoadListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getClickPosId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static NetworkAdListener getCloseListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static NetworkAdListener getClickListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static void reportFailure(SplashAdAdapter2 splashAdAdapter2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter2.notifyLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCloseAdId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getCodeId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static NetworkAdListener getPresentListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static void destroyAd(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter2.destroy();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static SplashAd getSplashAd(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd2 = splashAdAdapter2.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd2;
    }

    public static NetworkAdListener getFailListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static NetworkAdListener getDismissListener(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener adListener4 = splashAdAdapter2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getDismissAdId(SplashAdAdapter2 splashAdAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdAdapter2.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void reportEcpm(SplashAdAdapter2 splashAdAdapter2, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdAdapter2.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
