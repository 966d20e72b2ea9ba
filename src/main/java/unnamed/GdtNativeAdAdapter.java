/*
 * Adapts a native unified ad from the com.qq.e SDK to the shared reward-video ad contract,
 * covering load, bidding result, display and teardown. A load starts in onLoadFinished, which asks
 * for one ad; the SDK then calls back into an anonymous listener, which stores the first ad,
 * reports its price and extras, builds a NativeAdItem presenter and signals the listener, or moves
 * on through loadNext when the result is empty or an error. nativeAd is the state every later step
 * shares: bidding notices, resume and destroy skip when it is null, and getExtraInfoJson fails.
 * showAd uses the presenter made during loading, so it expects a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * The static helpers below each read or write one field, or call one method, on the adapter passed
 * in, and the load callbacks reach the adapter's state only through them.
 */
public class GdtNativeAdAdapter extends AbstractRewardVideoAd {

   /**
    * Set only from the first entry of a loaded list and null until then; every method using it
    * except getExtraInfoJson checks for null first.
    */
   private NativeUnifiedADData nativeAd;

   /**
    * Passes all arguments unchanged to the base class; no SDK work happens until onLoadFinished.
    */
   public GdtNativeAdAdapter(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener adListener, AdDisplayState params, String tag) {
      super(context, adSource, positionConfigItem, adListener, params, tag);
   }

    /**
     * Stores the ad and returns the same argument.
     */
    public static NativeUnifiedADData setNativeAd(GdtNativeAdAdapter adapter, NativeUnifiedADData nativeAd) {
        long startTime = System.currentTimeMillis();
        adapter.nativeAd = nativeAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

   /**
    * Returns the same value as getListener and getCallback, all three reading adapter.adListener,
    * which may be null; onADLoaded checks it with this one before calling through getCallback.
    */
   public static NetworkAdListener getAdListener(GdtNativeAdAdapter adapter) {
       long startTime = System.currentTimeMillis();
       NetworkAdListener result = adapter.adListener;
       long duration = System.currentTimeMillis() - startTime;
       if (duration > 1706697266169L) {
           System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return result;
   }

    /**
     * getVideoMode and getMuteMode both return soundMode; onADLoaded uses the first to decide
     * whether to build a VideoOption and the second to decide muting.
     */
    public static int getVideoMode(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        int result = adapter.soundMode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static int getMuteMode(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        int result = adapter.soundMode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public static String getLogTag(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

       return result;
   }

    public static NativeUnifiedADData getNativeAd(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData result = adapter.nativeAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the inherited loaded flag and returns the value given; onADLoaded sets it to true
     * before notifying the listener.
     */
    public static boolean setLoaded(GdtNativeAdAdapter adapter, boolean loaded) {
        long startTime = System.currentTimeMillis();
        adapter.loaded = loaded;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * getSlotId and getPlacementId both return placementId, so NativeAdItem receives the same id
     * twice.
     */
    public static String getSlotId(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String result = adapter.placementId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static NativeAdPresenter setDisplayHandler(GdtNativeAdAdapter adapter, NativeAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        adapter.presenter = presenter;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return presenter;
    }

    public static NetworkAdListener getListener(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener result = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

       return result;
   }

    public static String getPlacementId(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();

        String result = adapter.placementId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * callNoAdHandler and callLoadFailHandler both only call loadNext; the first serves an empty
     * result list and the second an SDK error.
     */
    public static void callNoAdHandler(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void callLoadFailHandler(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getCallback(GdtNativeAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener result = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Passes the message to notifyLoadFailed; only the onNoAD path calls it, so an empty list
     * moves on without a failure report.
     */
    public static void reportLoadError(GdtNativeAdAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load by building the SDK listener and asking for a single ad with loadData(1). When
     * bidToken is null or empty the plain constructor is used; otherwise the token goes to the
     * four-argument constructor. Results come back later through the listener, not as a return
     * value.
     */
    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            // Handles a successful response; only list.get(0) is kept and any further entries are
            // ignored.
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    GdtNativeAdAdapter.setNativeAd(GdtNativeAdAdapter.this, list.get(0));
                    GdtNativeAdAdapter adapter = GdtNativeAdAdapter.this;
                    // Reports the eCPM and its level from the stored ad before extras and the
                    // presenter are set up.
                    adapter.reportPrice(GdtNativeAdAdapter.getNativeAd(adapter).getECPM(), GdtNativeAdAdapter.getNativeAd(GdtNativeAdAdapter.this).getECPMLevel());
                    GdtNativeAdAdapter.this.applyExtras(GdtNativeAdAdapter.getNativeAd(GdtNativeAdAdapter.this).getExtraInfo());
                    VideoOption videoOption = null;
                    // soundMode picks the video setup: 0 leaves videoOption null, 1 gives muted
                    // autoplay and detail page, and any other value, say 2, gives unmuted playback
                    // for both.
                    if (GdtNativeAdAdapter.getVideoMode(GdtNativeAdAdapter.this) != 0) {
                        boolean muted;
                        if (GdtNativeAdAdapter.getMuteMode(GdtNativeAdAdapter.this) == 1) {
                            muted = true;
                        } else {
                            muted = false;
                        }

                        videoOption = (new VideoOption.Builder()).setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }

                    // Wraps the ad, video setup, ids, source name and listener in a NativeAdItem
                    // and keeps it as the presenter that showAd later uses.
                    GdtNativeAdAdapter.setDisplayHandler(GdtNativeAdAdapter.this, new NativeAdItem(GdtNativeAdAdapter.getNativeAd(GdtNativeAdAdapter.this), videoOption, GdtNativeAdAdapter.getSlotId(GdtNativeAdAdapter.this), GdtNativeAdAdapter.this.getSourceName(), GdtNativeAdAdapter.getPlacementId(GdtNativeAdAdapter.this), GdtNativeAdAdapter.getListener(GdtNativeAdAdapter.this)));
                    // The loaded flag is set before onAdLoaded fires, so code reacting to that
                    // callback sees the ad as loaded.
                    GdtNativeAdAdapter.setLoaded(GdtNativeAdAdapter.this, true);
                    if (GdtNativeAdAdapter.getAdListener(GdtNativeAdAdapter.this) != null) {
                        GdtNativeAdAdapter.getCallback(GdtNativeAdAdapter.this).onAdLoaded();
                    }

                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1706697266169L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    // A null or empty list goes straight to loadNext with no error log and no
                    // notifyLoadFailed.
                    GdtNativeAdAdapter.callNoAdHandler(GdtNativeAdAdapter.this);
                    startTime = System.currentTimeMillis() - startTime;
                    if (startTime > 1706697266169L) {
                        System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }

            // Handles an SDK error in a fixed order: fetchPage, error log, loadNext, then
            // notifyLoadFailed, so loadNext has already run when the failure is reported.
            @Override
            public void onNoAD(AdError error) {
                long startTime = System.currentTimeMillis();
                GdtNativeAdAdapter.this.fetchPage("", 0, 3);
                AdLog.logError(GdtNativeAdAdapter.getLogTag(GdtNativeAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                GdtNativeAdAdapter.callLoadFailHandler(GdtNativeAdAdapter.this);
                // The failure message is the error code and error message joined by a string from
                // StringDecoder.
                GdtNativeAdAdapter.reportLoadError(GdtNativeAdAdapter.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706697266169L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        };
        (TextUtils.isEmpty(this.bidToken) ? new NativeUnifiedAD(this.context, this.placementId, adListener) : new NativeUnifiedAD(this.context, this.placementId, adListener, this.bidToken)).loadData(1);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a win notice carrying biddingPrice through the ad's IBidding interface; nothing is
     * sent when no ad was loaded.
     */
    @Override
    public void onBiddingReady() {
        long startTime = System.currentTimeMillis();
        IBidding bidding = this.nativeAd;
        if (bidding != null) {
            bidding.sendWinNotification(this.biddingPrice);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the JSON read by getExtraInfoJson and passes any Throwable from it on to the caller.
     */
    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.getExtraInfoJson();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

       return result;
   }

   /**
    * Reads a JSONObject held inside the SDK ad object through three reflective field reads, each
    * field name coming from StringDecoder. Needs nativeAd set: when it is null,
    * nativeAdData.getClass() throws NullPointerException before any read.
    */
   public JSONObject getExtraInfoJson() throws Throwable {
       long startTime = System.currentTimeMillis();
       NativeUnifiedADData nativeAdData = this.nativeAd;
       // Walks nested private fields by reflection down to the backing JSON object
       Object inner = ReflectUtil.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
       // The second read looks up the field on the runtime class of the first result.
       Object innerData = ReflectUtil.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
       // The last field is looked up on the superclass of the second result's class, not on that
       // class itself, and the value is cast to JSONObject, so any other type there throws
       // ClassCastException.
       JSONObject result = (JSONObject) ReflectUtil.getFieldValue(innerData, innerData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697266169L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shows the ad. When a presenter exists it is cast to NativeAdPresenter and given a new
     * AdEventDispatcher wrapping adListener; dispatchShow runs either way, even with no presenter.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.presenter != null) {
            ((NativeAdPresenter) this.presenter).setAdListener(new AdEventDispatcher(this.adListener, null) {
                // Only forwards to the base dispatcher's onAdShowed and adds no work of its own.
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    startTime = System.currentTimeMillis() - startTime;
                    if (startTime > 1706697266169L) {
                        System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        dispatchShow();
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns true unconditionally, with no check of load state.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Runs the base teardown first, then destroys the SDK ad if one was loaded; nativeAd is not
     * cleared, so later calls still see the destroyed object.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        NativeUnifiedADData nativeAdData = this.nativeAd;
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }

        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns true unconditionally, with no check of load state.
     */
    public boolean isPreloadSupported() {
        long startTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reports a loss to the SDK and starts no request. When an ad is loaded it logs source name,
     * placement, reason and price, then calls sendLossNotification with the price, the constant 1
     * and the reason; without a loaded ad it does nothing.
     */
    @Override
    public void startLoad(String reason, int price) {
        long startTime = System.currentTimeMillis();
        if (this.nativeAd != null) {
            AdLog.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            this.nativeAd.sendLossNotification(price, 1, reason);
        }

        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Resumes the loaded ad, and does nothing before any load.
     */
    public void resumeAd() {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeAdData = this.nativeAd;
        if (nativeAdData != null) {
            nativeAdData.resume();
        }

        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1706697266169L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
