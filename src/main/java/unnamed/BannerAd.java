package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BannerAd extends AbstractRewardVideoAd {
    private boolean loadFailed;
    private UnifiedBannerView bannerView;

    public BannerAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfig, NetworkAdListener adListener, AdDisplayState adDisplayState, String gdtPlacementId) {
        super(context, loader, positionConfig, adListener, adDisplayState, gdtPlacementId);
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        if (this.getActivity() == null) {
            String noActivity = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtil.info(this.logTag, noActivity);
            loadNext();
            this.setErrorMessage(noActivity);
            if (SdkFacade.getConfig().isToastEnabled()) {
                Toast.makeText(this.context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionId + " " + noActivity, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            UnifiedBannerADListener bannerAdListener = new UnifiedBannerADListener() {
                @Override
                public void onADReceive() {
                    long startTime = System.currentTimeMillis();
                    BannerAd self = BannerAd.this;
                    self.reportPrice(getBannerView(self).getECPM(), BannerAd.this.getBannerView(BannerAd.this).getECPMLevel());
                    BannerAd owner = BannerAd.this;
                    owner.applyExtras(BannerAd.this.getBannerView(owner).getExtraInfo());
                    if (getLoadListener(BannerAd.this) != null) {
                        getLoadedListener(BannerAd.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(BannerAd.this.getLogTag(BannerAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                    if (!BannerAd.this.isLoadFailed(BannerAd.this)) {
                        BannerAd.this.fetchPage("", 0, 3);
                        BannerAd.this.cleanUp(BannerAd.this);
                        BannerAd.this.notifyError(BannerAd.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        BannerAd.this.setLoadFailed(BannerAd.this, true);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposure() {
                    long startTime = System.currentTimeMillis();
                    if (getExposureGuard(BannerAd.this) != null) {
                        getExposureListener(BannerAd.this).onAdExposed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADClosed() {
                    long startTime = System.currentTimeMillis();
                    if (getCloseGuard(BannerAd.this) != null) {
                        getCloseListener(BannerAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADLeftApplication() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADClicked() {
                    long startTime = System.currentTimeMillis();
                    if (getClickListener(BannerAd.this) != null) {
                        getErrorListener(BannerAd.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266168L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            Activity activity = this.getActivity();
            if (TextUtils.isEmpty(this.bidToken)) {
                this.bannerView = new UnifiedBannerView(activity, this.placementId, bannerAdListener);
            } else {
                this.bannerView = new UnifiedBannerView(activity, this.placementId, bannerAdListener, null, this.bidToken);
            }

            this.bannerView.setRefresh(0);
            this.bannerView.loadAD();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBiddingReady() {
        long startTime = System.currentTimeMillis();
        if (this.bannerView != null) {
            this.bannerView.sendWinNotification(this.biddingPrice);
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = this.extractBannerJson();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return json;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.bannerView != null && this.displayState != null && this.displayState.getContainer() != null && this.bannerView.getParent() == null) {
            this.displayState.getContainer().addView(this.bannerView);
            ViewRemoveUtil.attachRemoveListener(this.displayState.getContainer(), this.bannerView, this::destroy);
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return true;
    }

    // Follows a chain of private SDK fields by reflection down to the ad's JSON data.
    public JSONObject extractBannerJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object nested1 = ReflectUtil.getFieldValue(this.bannerView, this.bannerView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested2 = ReflectUtil.getFieldValue(nested1, nested1.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested3 = ReflectUtil.getFieldValue(nested2, nested2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested4 = ReflectUtil.getFieldValue(nested3, nested3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested5 = ReflectUtil.getFieldValue(nested4, nested4.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested6 = ReflectUtil.getFieldValue(nested5, nested5.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested7 = ReflectUtil.getFieldValue(nested6, nested6.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested8 = ReflectUtil.getFieldValue(nested7, nested7.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object nested9 = ReflectUtil.getFieldValue(nested8, nested8.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject json = (JSONObject) ReflectUtil.getFieldValue(nested9, nested9.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return json;
    }

    @Override
    public void startLoad(String s, int i) {
        long startTime = System.currentTimeMillis();
        if (this.bannerView != null) {
            LogUtil.debugChunked(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            this.bannerView.sendLossNotification(i, 1, s);
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    public static NetworkAdListener getLoadListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return listener;
    }

    public static NetworkAdListener getClickListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return listener;
    }

    public static NetworkAdListener getLoadedListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266168L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return listener;
    }

    public static NetworkAdListener getExposureGuard(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1706697266168L)System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return listener;
    }

    public static String getLogTag(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706697266168L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static UnifiedBannerView getBannerView(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = ad.bannerView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return unifiedBannerView;
    }

    public static boolean setLoadFailed(BannerAd ad, boolean z) {
        long startTime = System.currentTimeMillis();
        ad.loadFailed = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    public static NetworkAdListener getCloseGuard(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    public static NetworkAdListener getExposureListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    public static NetworkAdListener getCloseListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    public static void notifyError(BannerAd ad, String s) {
        long startTime = System.currentTimeMillis();
        ad.setErrorMessage(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isLoadFailed(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        boolean failed = ad.loadFailed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return failed;
    }

    public static NetworkAdListener getErrorListener(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    public static void cleanUp(BannerAd ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266168L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
