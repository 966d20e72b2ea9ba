/*
 * Wraps the Baidu splash SDK object as an ad loader of the splash source type. loadAd sizes the
 * request to the screen in dp, creates one SplashAd and starts loading. Its listener reports
 * click, dismiss, show and cache-success events to the shared adListener; on failure it calls
 * notifyLoadFailed and then tears the loader down through destroy rather than calling loadNext.
 * The splashAd field is the shared state: only loadAd assigns it, and destroy releases it. Bidding
 * flows through setEcpm on cache success, biddingSuccess on presentation and biddingFail from
 * handleWinner, and each method other than the constructor prints its elapsed time only when it
 * exceeds a fixed constant.
 */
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

/**
 * Loader for one splash placement. The listener built in loadAd reaches the loader's state through
 * the static accessors at the end of the class, always passing BaiduSplashLoader.this.
 */
public class BaiduSplashLoader extends AbstractAdLoader {
    private SplashAd splashAd;

    /**
     * Passes all six arguments to the superclass unchanged. No SDK object exists until loadAd.
     */
    public BaiduSplashLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener adListener, AdDisplayState adDisplayState, String str) {
        super(context, baseLoader, positionConfigItem, adListener, adDisplayState, str);
    }

    /**
     * Each call builds a new SplashAd and overwrites the field. destroy and showAd then act only
     * on the newest one.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Height and width come from the Configuration's screenHeightDp and screenWidthDp, so they
        // are in dp, not pixels. Three extra key/value pairs with decoded strings are added to the
        // same builder before it is built.
        RequestParameters.Builder biddingToken = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The SDK object gets the application context rather than the loader's context, together
        // with placementId, the built parameters and the listener below.
        this.splashAd = new SplashAd(this.context.getApplicationContext(), this.placementId, biddingToken.build(), new SplashInteractionListener() {
            @Override
            public void onAdClick() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(BaiduSplashLoader.getClickPosId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // getFailListener and getClickListener both return adListener, so the check guards
                // the click notice.
                if (BaiduSplashLoader.getFailListener(BaiduSplashLoader.this) != null) {
                    BaiduSplashLoader.getClickListener(BaiduSplashLoader.this).onAdClicked();
                }
                // The elapsed span is printed only when it exceeds this fixed constant. All
                // listener callbacks here use the same pattern.
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                // A dismissed splash is reported as closed through onAdClosed, with the null check
                // and call both reading adListener.
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(BaiduSplashLoader.getDismissAdId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashLoader.getAdListener(BaiduSplashLoader.this) != null) {
                    BaiduSplashLoader.getCloseListener(BaiduSplashLoader.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                // The SDK message is appended to the error log and passed to notifyLoadFailed.
                // Then destroyAd tears the loader down. Unlike the reward-video loader, no
                // loadNext is called here.
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.error(BaiduSplashLoader.getCloseAdId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                BaiduSplashLoader.reportFailure(BaiduSplashLoader.this, str);
                BaiduSplashLoader.destroyAd(BaiduSplashLoader.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                // On presentation the listener hears onAdShowed first. If the ad object exists,
                // the SDK is then told the bid succeeded at the ad's own eCPM level.
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(BaiduSplashLoader.getPlacementId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashLoader.getLoadListener(BaiduSplashLoader.this) != null) {
                    BaiduSplashLoader.getPresentListener(BaiduSplashLoader.this).onAdShowed();
                }
                if (BaiduSplashLoader.getSplashAd(BaiduSplashLoader.this) != null) {
                    // The debug line combines the ad source id, the placement id from getCodeId
                    // and the eCPM level, under the tag from getSlotId.
                    LogUtil.debugChunked(BaiduSplashLoader.getSlotId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduSplashLoader.this.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduSplashLoader.getCodeId(BaiduSplashLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduSplashLoader.getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                    BaiduSplashLoader.getSplashAd(BaiduSplashLoader.this).biddingSuccess(BaiduSplashLoader.getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                // Does nothing beyond the timing check. The loaded notice is sent from
                // onAdCacheSuccess instead.
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                // The splash counts as loaded only once its material is cached. That is why the
                // price and the onAdLoaded notice are sent from here.
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(BaiduSplashLoader.getPosId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // When isReady is true, the SDK's eCPM level is converted by parseRatio and stored
                // through reportEcpm before the listener is notified. Otherwise no price is
                // stored.
                if (BaiduSplashLoader.this.isReady()) {
                    double parseRatio = BaiduSplashLoader.this.parseRatio(BaiduSplashLoader.getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                    BaiduSplashLoader.reportEcpm(BaiduSplashLoader.this, parseRatio);
                }
                // getListener and getDismissListener both return adListener. Despite its name, the
                // second is the target of onAdLoaded.
                if (BaiduSplashLoader.getListener(BaiduSplashLoader.this) != null) {
                    BaiduSplashLoader.getDismissListener(BaiduSplashLoader.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged; no listener call follows.
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.info(BaiduSplashLoader.getLoadPosId(BaiduSplashLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                // A cache failure produces no listener call. Only onAdFailed reports failure to
                // the listener.
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1706697265602L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The app sid must be set on the new object before load() starts the request. Results come
        // back only through the listener above.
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
        // A splash needs a foreground activity. If ActivityUtils finds none, the show is reported
        // as a load failure and the method returns before touching splashAd.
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
        // Shows the splash on whatever activity is on top at this moment, fetched again here. This
        // assumes loadAd has assigned splashAd.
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
        // Adds nothing to the superclass answer except the timing check.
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
        // The field names are decoded at runtime. Any reflection failure, including when splashAd
        // was never assigned, propagates as the declared Throwable.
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
        // Always answers SPLASH, the type other code uses to classify this loader.
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Returns adListener, used by onAdCacheSuccess for its null check before the loaded notice.
     */
    public static NetworkAdListener getListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag, the tag of the cache-success log.
     */
    public static String getPosId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag, the tag of the bidding-success debug line in onAdPresent.
     */
    public static String getSlotId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Despite the name, this returns logTag, not placementId. onAdPresent uses it as its log tag.
     */
    public static String getPlacementId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, used by onAdDismissed for its null check.
     */
    public static NetworkAdListener getAdListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag for the landing-page-closed log.
     */
    public static String getLoadPosId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, used by onAdPresent for its null check before onAdShowed.
     */
    public static NetworkAdListener getLoadListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag for the click log.
     */
    public static String getClickPosId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the target of onAdClosed in onAdDismissed.
     */
    public static NetworkAdListener getCloseListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener, the target of onAdClicked in onAdClick.
     */
    public static NetworkAdListener getClickListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Forwards the SDK's failure text unchanged to notifyLoadFailed. onAdFailed calls it before
     * destroyAd, so the failure is reported while the loader is still intact.
     */
    public static void reportFailure(BaiduSplashLoader baiduSplashLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashLoader.notifyLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. Despite the name, it tags the error log in onAdFailed.
     */
    public static String getCloseAdId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId. Among this class's String accessors it is the only one that does not
     * return logTag.
     */
    public static String getCodeId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the target of onAdShowed in onAdPresent.
     */
    public static NetworkAdListener getPresentListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Calls the instance destroy, which runs super.destroy and then splashAd.destroy when the
     * field is set.
     */
    public static void destroyAd(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashLoader.destroy();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the splashAd field as it stands, which is null before loadAd. onAdPresent checks for
     * null before using it.
     */
    public static SplashAd getSplashAd(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd2 = baiduSplashLoader.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd2;
    }

    /**
     * Returns adListener. Despite the name, it is used only for the null check in onAdClick.
     */
    public static NetworkAdListener getFailListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns adListener, the target of onAdLoaded in onAdCacheSuccess.
     */
    public static NetworkAdListener getDismissListener(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener networkAdListener = baiduSplashLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkAdListener;
    }

    /**
     * Returns logTag for the dismiss log.
     */
    public static String getDismissAdId(BaiduSplashLoader baiduSplashLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashLoader.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the parsed price through the instance setEcpm. onAdCacheSuccess passes a double that
     * is boxed to Double here.
     */
    public static void reportEcpm(BaiduSplashLoader baiduSplashLoader, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashLoader.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265587L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
