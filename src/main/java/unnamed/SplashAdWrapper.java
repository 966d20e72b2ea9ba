/*
 * Wraps a splash ad from the SDK's SplashAD class behind the AbstractRewardVideoAd contract, so
 * the rest of the loader can drive it like its other ad sources. onLoadFinished builds one
 * listener and calls fetchAdOnly, so the ad is fetched without being shown; a later showAd call
 * puts it into the container held by displayState. The SDK callbacks pass click, dismiss, present,
 * tick and load events on to the shared adListener, and onNoAD either reports a failure or moves
 * on to the next source. Two flags, adLoaded and tickHandled, carry state from one callback to the
 * next. Bidding results go back to the SDK as a win notice from onBiddingReady and a loss notice
 * from startLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdWrapper extends AbstractRewardVideoAd {

    /**
     * Created only in onLoadFinished. onBiddingReady and startLoad skip their work while it is
     * null, but showSplashAd and extractJsonFromAd use it directly, so onLoadFinished must run
     * before either of them.
     */
    private SplashAD splashAd;
    /**
     * Set to true in onADLoaded and never cleared in this class. onNoAD reads it to choose between
     * reporting a failure and falling back to the next source.
     */
    private boolean adLoaded;
    /**
     * A one-way latch that limits onAdTick to one call per wrapper instance. Nothing here resets
     * it, so a reused instance never forwards another tick.
     */
    private boolean tickHandled;

    /**
     * Only hands every argument to the base class. No SDK object exists until onLoadFinished runs.
     */
    public SplashAdWrapper(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem info,
                           NetworkAdListener baseListener, AdDisplayState baseController, String unitId) {
        super(context, baseLoader, info, baseListener, baseController, unitId);
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // The listener is built first because the SplashAD constructor below needs it. Each
        // callback reaches the wrapper's state through the static accessors further down.
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                // Logs under the wrapper's log tag, then forwards the click only when a listener
                // is set.
                LogUtil.info(SplashAdWrapper.getClickTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The check method and the getter read the same adListener field, so this null
                // test guards the call on the next line.
                if (SplashAdWrapper.getClickListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getClickListener(SplashAdWrapper.this).onAdClicked();
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long startTime = System.currentTimeMillis();
                // Dismissal of the splash is reported to the listener as onAdClosed.
                LogUtil.info(SplashAdWrapper.getDismissTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper.getDismissListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getDismissListener(SplashAdWrapper.this).onAdClosed();
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                // Exposure is only logged. No listener method is called for it.
                LogUtil.info(SplashAdWrapper.getExposureTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long startTime = System.currentTimeMillis();
                // Price and extras are passed on before the flag is set and before the listener
                // hears onAdLoaded, so anything the listener triggers already has the price and
                // extra info applied.
                reportPrice(SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getECPM(), SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getECPMLevel());
                // Marks that a load succeeded. After this, a later onNoAD takes the failure branch
                // instead of the fallback branch.
                setAdLoaded(SplashAdWrapper.this, true);
                applyExtras(SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getExtraInfo());
                if (SplashAdWrapper.getLoadListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getLoadListener(SplashAdWrapper.this).onAdLoaded();
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long startTime = System.currentTimeMillis();
                // Presentation of the ad is forwarded as onAdShowed.
                LogUtil.info(SplashAdWrapper.getPresentTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper.getPresentListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getPresentListener(SplashAdWrapper.this).onAdShowed();
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long remaining) {
                long startTime = System.currentTimeMillis();
                // Only the first tick at or below 900 counts. For example, with ticks of 3000,
                // 2000, 1000, 800 and 0, the value 1000 fails this test, 800 fires onAdTick and
                // sets the latch, and 0 is then blocked by isTickHandled.
                if (remaining <= 900) {
                    if (SplashAdWrapper.getTickListenerCheck(SplashAdWrapper.this) != null && !SplashAdWrapper.isTickHandled(SplashAdWrapper.this)) {
                        LogUtil.info(SplashAdWrapper.getTickTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining);
                        SplashAdWrapper.getTickListener(SplashAdWrapper.this).onAdTick();
                        // The latch is set after the listener call. If onAdTick throws, the flag
                        // stays false and a later tick may try again.
                        setTickHandled(SplashAdWrapper.this, true);
                    }
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // When the SDK passes a null error, the code 500 and an empty message are used, so
                // the log and the failure text still have values.
                int code = 500;
                String msg = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                LogUtil.error(SplashAdWrapper.getNoAdTag(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Clears the inherited loaded field, which is a separate flag from adLoaded, so
                // the base class no longer treats this source as ready.
                setReady(SplashAdWrapper.this, false);
                // The branch depends on whether onADLoaded ran earlier. If it did, the error is
                // dispatched and reported through notifyLoadFailed. If it did not, the code calls
                // fetchPage, stores the message and asks for the next source through loadNext.
                if (isAdLoaded(SplashAdWrapper.this)) {
                    dispatchEvent(code, msg);
                    notifyFailure(SplashAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                } else {
                    fetchPage("", 0, 3);
                    // The error text is stored before loadFallback runs, so it is already recorded
                    // when the next source starts.
                    notifyFallbackError(SplashAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    loadFallback(SplashAdWrapper.this);
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1706697266175L) {
                    System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A null or empty bidToken selects the plain constructor. Any other value selects the
        // token overload. Both branches pass the same listener and the same 5000 argument.
        if (TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(context, placementId, splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, placementId, splashADListener, 5000, bidToken);
        }
        // Fetches without displaying. Display happens later along the path showAd, then
        // showSplashAd, then splashAd.showAd.
        splashAd.fetchAdOnly();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingReady() {
        long startTime = System.currentTimeMillis();
        // If bidding finishes before onLoadFinished has created the SDK object, no win notice is
        // sent and the method does nothing else.
        if (splashAd != null) {
            // Reports the inherited biddingPrice to the SDK as the winning price.
            splashAd.sendWinNotification(biddingPrice);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object createTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = extractJsonFromAd();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The checks and the actual display are kept in showSplashAd.
        showSplashAd(activity);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void startLoad(String position, int ecpm) {
        long startTime = System.currentTimeMillis();
        if (splashAd != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            // Runs only when a SplashAD exists, so calling this before onLoadFinished neither
            // sends a notice nor logs.
            splashAd.sendLossNotification(ecpm, 1, position);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks a chain of SDK-internal fields by reflection to reach the ad's JSON data.
    public JSONObject extractJsonFromAd() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The first hop looks up its field on the grandparent class of SplashAD, not on the
        // object's own class. If the SDK's class layout changes, the lookup fails here.
        Object delegate = ReflectUtil.getFieldValue(splashAd, splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each hop reads one named field from the previous object. A null at any link causes a
        // NullPointerException at the next getClass call.
        Object inner = ReflectUtil.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerData = ReflectUtil.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerModel = ReflectUtil.getFieldValue(innerData, innerData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object holder = ReflectUtil.getFieldValue(innerModel, innerModel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last hop looks up its field on the holder's superclass. The cast throws
        // ClassCastException if that field holds anything other than a JSONObject.
        JSONObject json = (JSONObject) ReflectUtil.getFieldValue(holder, holder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Returns the inherited logTag. getTickTag, getExposureTag, getNoAdTag, getDismissTag and
     * getPresentTag return the same field, so every callback logs under one tag.
     */
    public static String getClickTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, read fresh on each call. The callbacks therefore use whatever listener
     * is set at the moment the event arrives.
     */
    public static NetworkAdListener getClickListener(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Forwards to the inherited notifyLoadFailed. onNoAD uses it only when an ad had loaded before
     * the error.
     */
    public static void notifyFailure(SplashAdWrapper splashAdWrapper, String str) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.notifyLoadFailed(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only by onADTick for its log line. It returns logTag like the other tag accessors.
     */
    public static String getTickTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Only stores the message through setErrorMessage and reports nothing to a listener. In
     * onNoAD, loadFallback follows and moves loading on.
     */
    public static void notifyFallbackError(SplashAdWrapper splashAdWrapper, String str) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.setErrorMessage(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same adListener field as getPresentListener. onADPresent calls this for the null check and
     * the other method for the actual call.
     */
    public static NetworkAdListener getPresentListenerCheck(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Paired with getLoadListenerCheck in onADLoaded. Both read the same field.
     */
    public static NetworkAdListener getLoadListener(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * The null-check half of the click pair. It returns the same field as getClickListener.
     */
    public static NetworkAdListener getClickListenerCheck(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    public static String getExposureTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the wrapper's SplashAD so that onADLoaded can read ECPM, ECPM level and extra info
     * from it.
     */
    public static SplashAD getSplashAd(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        SplashAD splashAD = splashAdWrapper.splashAd;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAD;
    }

    public static String getNoAdTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Writes adLoaded and returns the value it was given. The only caller ignores the return
     * value.
     */
    public static boolean setAdLoaded(SplashAdWrapper splashAdWrapper, boolean adLoaded) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.adLoaded = adLoaded;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    /**
     * Read by onADTick together with the listener check. Both must allow the call before onAdTick
     * fires.
     */
    public static boolean isTickHandled(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        boolean tickHandled = splashAdWrapper.tickHandled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tickHandled;
    }

    /**
     * Writes the inherited loaded field, not adLoaded. onNoAD sets this one to false while
     * adLoaded stays unchanged.
     */
    public static boolean setReady(SplashAdWrapper splashAdWrapper, boolean ready) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.loaded = ready;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * The null check that guards the onAdClosed call in onADDismissed.
     */
    public static NetworkAdListener getDismissListenerCheck(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Same field as getTickListenerCheck. Its value is read after the check, so the listener that
     * is called is the one present at that moment.
     */
    public static NetworkAdListener getTickListener(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Sets the tick latch and returns the value passed in. Here it is only ever set to true.
     */
    public static boolean setTickHandled(SplashAdWrapper splashAdWrapper, boolean tickHandled) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.tickHandled = tickHandled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tickHandled;
    }

    /**
     * The first part of the tick condition. With no listener set, ticks are ignored and the latch
     * stays false.
     */
    public static NetworkAdListener getTickListenerCheck(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Forwards to the inherited loadNext. It is reached only from the no-ad branch of onNoAD,
     * where no load has succeeded.
     */
    public static void loadFallback(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        splashAdWrapper.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used after getDismissListenerCheck has already confirmed a listener is set.
     */
    public static NetworkAdListener getDismissListener(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Returns the listener that receives onAdShowed.
     */
    public static NetworkAdListener getPresentListener(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Used only for the dismiss log line.
     */
    public static String getDismissTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used only for the present log line.
     */
    public static String getPresentTag(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * The null check that guards the onAdLoaded call.
     */
    public static NetworkAdListener getLoadListenerCheck(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        NetworkAdListener baseListener = splashAdWrapper.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseListener;
    }

    /**
     * Read in onNoAD to choose between the failure branch and the fallback branch.
     */
    public static boolean isAdLoaded(SplashAdWrapper splashAdWrapper) {
        long startTime = System.currentTimeMillis();
        boolean adLoaded = splashAdWrapper.adLoaded;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    private void showSplashAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All five conditions must hold. For example, with a container present but an activity
        // where isFinishing returns true, showAd is false and the error branch runs. The null
        // checks come first, so getContainer is never called on a null displayState.
        boolean showAd = displayState != null
                && displayState.getContainer() != null
                && activity != null
                && !activity.isFinishing()
                && displayState.getContainer().isAttachedToWindow();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showAd);
        if (showAd) {
            // Relies on splashAd having been created and fetched by onLoadFinished. No null check
            // is made here.
            splashAd.showAd(displayState.getContainer());
        } else {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A failure at show time is dispatched with the code -500 and then reported through
            // notifyLoadFailed. No fallback to another source is attempted from here.
            dispatchEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266176L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
