/*
 * Loads one native ad through the KsAdSDK load manager once the SDK is ready, then either keeps it
 * for display or hands control to the next loader. onLoadFinished passes loadNativeAd2 to
 * runWhenSdkReady. The load callback runs one of two paths: on failure it calls loadNext and
 * setErrorMessage, and on success it stores the first ad, forwards its media extra info, wraps it
 * in a KsNativeAdMaterial presenter and notifies adListener. createTarget and the presenter both
 * depend on that stored ad, so a successful load must come first. Each method times itself and
 * prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Bidding-capable controller whose only per-instance state is the ad kept from the most recent
 * successful load.
 */
public class KsNativeAdController extends KsBiddingAdBase {

    /**
     * Stays null until onNativeAdLoad succeeds; createTarget dereferences it with no null check,
     * so calling it before then throws NullPointerException.
     */
    private KsNativeAd ksNativeAd;

    public KsNativeAdController(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener listener, AdDisplayState loadConfig, String slotId) {
        super(context, loaderInfo, positionConfigItem,listener, loadConfig, slotId);
    }

    @Override
    public void onLoadFinished() {
        long startTimeMillis = System.currentTimeMillis();
        // The load is handed to runWhenSdkReady rather than run directly, so when it actually runs
        // is up to that base method.
        runWhenSdkReady(this::loadNativeAd2);
        long endTimeMillis = System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this constant; otherwise the
        // timing has no visible effect.
        if (endTimeMillis - startTimeMillis > 1706697266133L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadNativeAd2() {
        long startTimeMillis = System.currentTimeMillis();
        // The request scene comes entirely from the base class builder, so slot and size settings
        // live there.
        KsScene scene = buildScene().build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTimeMillis = System.currentTimeMillis();
                Logger.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The next loader is started first, and only then is the error text set, built
                // from the numeric code and the message.
                loadNext();
                setErrorMessage(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long endTimeMillis = System.currentTimeMillis();
                if (endTimeMillis - startTimeMillis > 1706697266133L) {
                    System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long startTimeMillis = System.currentTimeMillis();
                // A null list, an empty list and a null first entry are all treated as a failed
                // load. Only element 0 is ever used, and any further ads are ignored.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    loadNext();
                    setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTimeMillis = System.currentTimeMillis();
                    if (endTimeMillis - startTimeMillis > 1706697266133L) {
                        System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                ksNativeAd = list.get(0);
                // The extra params are set before the presenter exists and before onAdLoaded
                // fires, so the listener already sees them.
                setExtraParams(ksNativeAd.getMediaExtraInfo());
                presenter = new KsNativeAdMaterial(ksNativeAd, adListener);
                // adListener may be null, in which case the load succeeds silently.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTimeMillis30 = System.currentTimeMillis();
                if (endTimeMillis30 - startTimeMillis > 1706697266133L) {
                    System.out.println(endTimeMillis30 - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1706697266133L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        long startTimeMillis = System.currentTimeMillis();
        long endTimeMillis = System.currentTimeMillis();
        // Both branches return true; the threshold only decides whether a line is printed.
        if (endTimeMillis - startTimeMillis <= 1706697266133L) {
            return true;
        }
        System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTimeMillis = System.currentTimeMillis();
        // Reads a private field of the SDK ad object by reflection. This throws
        // NoSuchFieldException if the field is absent, or ClassCastException if it is not an
        // AdInfo; the throws Throwable clause leaves all of these to the caller.
        Field field = ksNativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(ksNativeAd);
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis <= 1706697266133L) {
            return adInfo;
        }
        System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTimeMillis = System.currentTimeMillis();
        // The activity argument is unused; display goes through the base dispatchShow.
        dispatchShow();
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1706697266133L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
