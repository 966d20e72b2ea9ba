/*
 * Loads a draw ad through the Kwad SDK, keeps the first ad returned and passes its click and show
 * events on to the shared adListener. onLoadFinished hands loadDrawAd2 to runWhenSdkReady. The SDK
 * callback then does one of two things: on failure it calls loadNext and records an error message,
 * and on success it stores drawAd and adInteractionListener. showAd later uses both when it puts
 * the ad's view into the display container. createTarget reads the first AdInfo out of the stored
 * ad by reflection, so it depends on a successful load having set drawAd first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手Draw广告加载器.
 */
public class DrawAdLoader extends KsBiddingAdBase {

    /**
     * Stays null until onDrawAdLoad receives a usable first element; showAd checks it for null,
     * while createTarget dereferences it directly.
     */
    private KsDrawAd drawAd;
    /**
     * Kept as a field so showAd can register the same listener again just before the view is
     * added.
     */
    private KsDrawAd.AdInteractionListener adInteractionListener;

    /**
     * Passes every argument unchanged to KsBiddingAdBase, which supplies logTag, adListener,
     * displayState and the loadNext and setErrorMessage helpers used below.
     */
    public DrawAdLoader(Context activityContext, BaseLoader adLoaderInfo,
            PositionConfigBean.PositionConfigItem adConfigItem, NetworkAdListener listener,
            AdDisplayState displayState, String adId) {
        super(activityContext, adLoaderInfo, adConfigItem, listener, displayState, adId);
    }

    /**
     * Entry point for loading: the request is not made here but passed to runWhenSdkReady. This
     * method returns without waiting for any result; the outcome arrives later through the SDK
     * callbacks.
     */
    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(this::loadDrawAd2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266135L) {
            System.out.println(l
                    + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from buildScene() and issues it asynchronously. Exactly one of onError or
     * onDrawAdLoad reports the result, and each of them either moves on with loadNext or announces
     * onAdLoaded.
     */
    private void loadDrawAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            // Logs the code and message, calls loadNext to continue with the next source, and then
            // stores the code and message joined by a separator as this loader's error message.
            @Override
            public void onError(int errorCode, String errorMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogUtil.error(logTag, StringFog.decrypt(new byte[]{}, new byte[]{})
                        + errorCode + StringFog.decrypt(new byte[]{}, new byte[]{})
                        + errorMsg);
                loadNext();
                setErrorMessage(errorCode + StringFog.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706697266135L) {
                    System.out.println(l
                            + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAds) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdLogUtil.error(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element are all handled like a load
                // error. Otherwise only index 0 is used, so from a list of three ads the first is
                // kept and the other two are ignored.
                if (ksDrawAds == null || ksDrawAds.size() <= 0 || ksDrawAds.get(0) == null) {
                    loadNext();
                    setErrorMessage(StringFog.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    drawAd = ksDrawAds.get(0);
                    // The ad's media extra info is handed to setExtraParams before any listener
                    // learns the ad has loaded.
                    setExtraParams(drawAd.getMediaExtraInfo());
                    // Only onAdClicked and onAdShow reach adListener, and each checks it for null
                    // first; the five video playback callbacks only write a log line.
                    adInteractionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogUtil.info(logTag, StringFog.decrypt(new byte[]{}, new byte[]{}));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1706697266135L) {
                                System.out.println(l + StringFog.decrypt(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    };
                    // The interaction listener is registered before onAdLoaded is sent, so a show
                    // or click that follows straight after loading still reaches adListener.
                    drawAd.setAdInteractionListener(adInteractionListener);
                    // onAdLoaded is sent only on this success path; failures go through loadNext
                    // instead.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706697266135L) {
                    System.out.println(l1
                            + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266135L) {
            System.out.println(l
                    + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first AdInfo held inside the loaded ad, or null if its AdTemplate is null or
     * adInfoList is empty. Call it only after a successful load: with drawAd null, getClass throws
     * a NullPointerException. If the named field does not exist, getDeclaredField throws
     * NoSuchFieldException, and the throws Throwable clause passes it on to the caller.
     */
    @Nullable
    @Override
    public Object createTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        //noinspection JavaReflectionMemberAccess
        Field declaredField = drawAd.getClass().getDeclaredField(StringFog.decrypt(new byte[]{},
                new byte[]{}));
        // getDeclaredField can return a non-public field, and reading such a field with get would
        // throw IllegalAccessException unless access is opened first.
        declaredField.setAccessible(true);
        // The field's value is cast straight to AdTemplate; a value of any other type would throw
        // ClassCastException here.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266135L) {
            System.out.println(l
                    + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Does nothing unless drawAd, activity and the display container are all present. The ad is
     * added only while its draw view has no parent, because ViewGroup.addView throws for a child
     * that already has one.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (drawAd != null) {
            if (activity != null) {
                if (drawAd.getDrawView(activity).getParent() == null) {
                    if (displayState != null && displayState.getContainer() != null) {
                        // The stored listener is set again right before the view goes into the
                        // container, so the show and click callbacks stay tied to this loader.
                        drawAd.setAdInteractionListener(adInteractionListener);
                        displayState.getContainer().addView(drawAd.getDrawView(activity));
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266135L) {
            System.out.println(l
                    + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports bidding as supported; the method has no condition that could return false.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697266135L) {
            System.out.println(l
                    + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
