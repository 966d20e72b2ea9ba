/*
 * Loads a splash-screen ad through KsAdSDK's KsLoadManager, shows it inside the display state's
 * container, and relays the SDK's events to a NetworkAdListener. Control starts at onLoadFinished,
 * which hands requestAd to runWhenSdkReady. The load callback stores the ad in splashAd; on an
 * error or a null ad it calls loadNext and then notifyLoadFailed instead. showAd later builds the
 * ad view with an interaction listener that maps click, show start, show end, skip and show error
 * onto onAdClicked, onAdShowed and onAdClosed. The static helpers read adListener or logTag, write
 * splashAd, or forward to loadNext and notifyLoadFailed, and the callbacks go through them.
 * createTarget reads the first AdInfo out of the loaded ad by reflection, so it needs a successful
 * load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Bidding-capable splash loader whose only added state is splashAd, which stays null until a load
 * succeeds and gates both showAd and createTarget.
 */
public class KsSplashAdLoader extends KsBiddingAdBase {

    /**
     * Written only through setSplashAd from the load callback and never cleared here, so a later
     * failed load leaves an earlier ad in place.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Forwards all arguments unchanged to the superclass constructor and does no other setup; no
     * ad is requested until onLoadFinished runs.
     */
    public KsSplashAdLoader(
            Context mContext,
            BaseLoader mLoaderInfo,
            PositionConfigBean.PositionConfigItem mPositionConfigItem,
            NetworkAdListener adListener,
            AdDisplayState displayState,
            String tag) {
        super(mContext, mLoaderInfo, mPositionConfigItem, adListener, displayState, tag);
    }

    /**
     * Stores ad as the loader's current splash ad and returns the same reference, so a caller can
     * assign and use it in one expression; the load callback calls it only with a non-null ad.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdLoader loader, KsSplashScreenAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.splashAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Reports a load failure through the inherited notifyLoadFailed; onLoadFailure does the same,
     * the SDK error path uses this one and the null-ad path uses the other.
     */
    public static void failLoad(KsSplashAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's adListener field, which may be null, so callers check it first; every
     * getAdListenerFor helper reads this same field, and the variant name only records which
     * callback calls it.
     */
    public static NetworkAdListener getAdListener(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by the load callback for its null check; the callback then calls
     * getAdListenerForLoaded, which reads the same field, so the check covers that second read as
     * well.
     */
    public static NetworkAdListener getAdListenerForLoad(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getAdListenerForSkip(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored splash ad, null before the first successful load; the load callback reads
     * it right after setSplashAd to fetch the media extra info.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ad = loader.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Calls the inherited loadNext, as recycle does; the SDK error path calls this one before
     * failLoad, so loadNext runs ahead of the failure notice.
     */
    public static void releaseAd(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the click log line; each getTagFor helper returns this same field, so
     * every log line from this loader carries one tag.
     */
    public static String getTagForClick(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForError(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Called in the load callback right after the null check made through getAdListenerForLoad, to
     * deliver onAdLoaded on the same listener.
     */
    public static NetworkAdListener getAdListenerForLoaded(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getAdListenerForShow(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getAdListenerForClose(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForLoad(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForShow(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForSkip(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForClose(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same effect as failLoad; used by the null-ad path, which passes a fixed message instead of
     * the SDK's code and text.
     */
    public static void onLoadFailure(KsSplashAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getAdListenerForSkipClose(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForLoaded(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same as releaseAd; the null-ad path calls it before onLoadFailure, keeping loadNext ahead of
     * the failure notice as on the error path.
     */
    public static void recycle(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NetworkAdListener getAdListenerForClick(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Read in onAdShowEnd after the null check made through getAdListenerForClose; both return
     * adListener, so the checked listener is the one that receives onAdClosed.
     */
    public static NetworkAdListener getAdListenerForShowEnd(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NetworkAdListener getAdListenerForShowStart(KsSplashAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkAdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Starts the load by handing requestAd to the inherited runWhenSdkReady instead of requesting
     * here, so when the request is actually made depends on that helper.
     */
    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(this::requestAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Issues one splash request with a scene from the inherited buildScene and returns at once;
     * the outcome arrives only through the callbacks below.
     */
    private void requestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsLoadManager mKsLoadManager = KsAdSDK.getLoadManager();
        mKsLoadManager.loadSplashScreenAd(
                buildScene().build(),
                new KsLoadManager.SplashScreenAdListener() {
                    // SDK load failure with code i and message s: logs both, runs loadNext, then
                    // reports i and s joined as the failure message, leaving splashAd as it was.
                    @Override
                    public void onError(int i, String s) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.error(KsSplashAdLoader.getTagForLoad(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                        KsSplashAdLoader.releaseAd(KsSplashAdLoader.this);
                        KsSplashAdLoader.failLoad(KsSplashAdLoader.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697266136L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The int i is ignored; the load outcome is handled only by onError and
                    // onSplashScreenAdLoad.
                    @Override
                    public void onRequestResult(int i) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1706697266136L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Success callback whose ad can still be null; that case is handled like an
                    // error with a fixed message, while a non-null ad is stored before the
                    // listener hears it loaded.
                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(KsSplashAdLoader.getTagForLoaded(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                        // A null ad never reaches splashAd, so showAd and createTarget still see
                        // whatever value was there before.
                        if (ksSplashScreenAd == null) {
                            KsSplashAdLoader.recycle(KsSplashAdLoader.this);
                            KsSplashAdLoader.onLoadFailure(KsSplashAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1706697266136L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            KsSplashAdLoader.setSplashAd(KsSplashAdLoader.this, ksSplashScreenAd);
                            // Passes the ad's media extra info to the inherited setExtraParams
                            // before onAdLoaded fires, so code reacting to the load already finds
                            // the extras set.
                            setExtraParams(KsSplashAdLoader.getSplashAd(KsSplashAdLoader.this).getMediaExtraInfo());
                            NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListenerForLoad(KsSplashAdLoader.this);
                            // With no listener the notice is skipped, but the ad stays stored and
                            // showAd can still display it.
                            if (networkAdListener != null) {
                                KsSplashAdLoader.getAdListenerForLoaded(KsSplashAdLoader.this).onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1706697266136L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows only when an ad is loaded and the display state and its container are both present; if
     * any of the three is null the call returns without any listener callback.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (splashAd != null && displayState != null && displayState.getContainer() != null) {
            attachAdView(activity, displayState.getContainer());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the ad for its view, wiring an interaction listener that forwards events to adListener,
     * and adds the view to container; existing children are not removed first, so each call
     * appends another view.
     */
    private void attachAdView(Activity activity, ViewGroup container) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            // Logs the click and forwards it as onAdClicked when a listener is set.
            @Override
            public void onAdClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsSplashAdLoader.getTagForClick(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListenerForClick(KsSplashAdLoader.this);
                if (networkAdListener != null) {
                    KsSplashAdLoader.getAdListener(KsSplashAdLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A show error reaches the listener as onAdClosed rather than as a failure, so the
            // host goes on as if the splash had finished; the code i and message s only go to the
            // log.
            @Override
            public void onAdShowError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsSplashAdLoader.getTagForError(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListener(KsSplashAdLoader.this);
                if (networkAdListener != null) {
                    networkAdListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the start of display as onAdShowed when a listener is set.
            @Override
            public void onAdShowStart() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsSplashAdLoader.getTagForShow(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListenerForShow(KsSplashAdLoader.this);
                if (networkAdListener != null) {
                    KsSplashAdLoader.getAdListenerForShowStart(KsSplashAdLoader.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

            // A normal end of display maps to onAdClosed; together with skip and show error it is
            // one of three paths that send onAdClosed.
            @Override
            public void onAdShowEnd() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsSplashAdLoader.getTagForClose(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListenerForClose(KsSplashAdLoader.this);
                if (networkAdListener != null) {
                    KsSplashAdLoader.getAdListenerForShowEnd(KsSplashAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The three download-tips dialog callbacks produce no log and no listener event.
            @Override
            public void onDownloadTipsDialogCancel() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A skip is reported as onAdClosed, the same as a normal end, so the listener cannot
            // tell the two apart.
            @Override
            public void onSkippedAd() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsSplashAdLoader.getTagForSkip(KsSplashAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                NetworkAdListener networkAdListener = KsSplashAdLoader.getAdListenerForSkip(KsSplashAdLoader.this);
                if (networkAdListener != null) {
                    KsSplashAdLoader.getAdListenerForSkipClose(KsSplashAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266136L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }


        });
        // A null view is not added, and this method then causes no listener callback.
        if (view != null) {
            container.addView(view);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whatever the load state.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the first AdInfo of the loaded ad's AdTemplate, or null when the template is null or
     * has no entries; before a successful load splashAd is null and splashAd.getClass() throws
     * NullPointerException.
     */
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad template is read reflectively from the SDK's splash ad object
        String fieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException if that class declares no such field; the exception
        // propagates because the method declares throws Throwable.
        Field field = splashAd.getClass().getDeclaredField(fieldName);
        // Turns off Java access checks so a non-public field can be read; without this, get would
        // throw IllegalAccessException for such a field.
        field.setAccessible(true);
        Object declaredFieldValue = field.get(splashAd);
        // Throws ClassCastException if the field holds another type; a null value casts fine and
        // yields a null result below.
        AdTemplate adTemplate = (AdTemplate) declaredFieldValue;
        // For example, a template with three entries yields entry 0, and an empty list yields null
        // instead of an IndexOutOfBoundsException.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

}
