/*
 * Manages ads that a web page requests by position id: loadAd creates and caches one AdInstance
 * per id, marks it not ready, and turns each ad callback into a JSON status report for the
 * WebAdEventListener. showIfReady shows a cached ad only after its onAdLoaded has marked it ready,
 * on the main thread and on the current top activity. scheduleAction stores a Runnable that runs
 * if the ad fails with the ignorable error code and is dropped once the ad is shown. adShown and
 * lastShowTime are static, so every controller shares them.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PageAdController {
    /**
     * Fallback activity for showing, and the one set on each request created or rebound here.
     */
    private Activity activity;
    
    /**
     * Cache of instances keyed by position id; entries are added in loadAd and never removed, so
     * dismissAd and cancelAd leave them here for later reuse.
     */
    private HashMap<String, AdInstance> loaders = new HashMap<>();
    /**
     * Set to false at the start of every loadAd and to true in onAdLoaded; showIfReady shows only
     * on true.
     */
    private HashMap<String,Boolean> readyMap = new HashMap<>();
    /**
     * At most one pending Runnable per id, since a new registration replaces the old one.
     */
    private HashMap<String,Runnable> pendingActions = new HashMap<>();
    /**
     * Checked only by registerAction and showWith; loadAd, dismissAd and cancelAd keep working
     * after destroy.
     */
    private boolean destroyed;
    private final static String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Updated only in onAdHidden, and only when an ad had been marked shown, so it records when
     * the last shown ad was hidden.
     */
    private static long lastShowTime = 0;

    /**
     * Set true in onAdShown and false on hide or non-ignorable error; static, so it reflects the
     * last event of any controller.
     */
    private static boolean adShown;

    public static boolean isAdShown() {
        return adShown;
    }


    public PageAdController(Activity activity) {
        this.activity = activity;

    }

    /**
     * Runs on the main thread from scheduleAction; besides storing the action it rebinds the
     * instance's request to this controller's activity.
     */
    private void registerAction(String adId,Runnable runnable,AdInstance instance){
        if(destroyed)return;
        pendingActions.put(adId,runnable);
        instance.getRequest().setActivity(activity);
    }

    /**
     * The destroyed check runs when the posted task executes, so a show posted before destroy is
     * still dropped if destroy runs first.
     */
    private void showWith(int adUnion, JSONObject param, AdInstance instance){
        if(destroyed)return;
        Activity activity = ActivityUtils.getTopActivity();
        // Prefers the activity currently on top, so the ad appears over whatever page is visible,
        // and falls back to the one given at construction.
        activity = activity == null?this.activity:activity;
        // adUnion 1 routes through the component ad service with the raw page param; any other
        // value, including the 0 optInt yields when the key is absent, lets the instance show
        // itself.
        if(adUnion==1){
            ComponentManager.Companion.getInstance().getAdService().showAd(activity,param,instance);
        }else{
            instance.showAdWithView(activity, instance.getRequest());
        }
    }


    public static long getLastShowTime() {
        return lastShowTime;
    }

    public void showIfReady(JSONObject param) throws JSONException {
        if(loaders==null)return;
        String adId = param.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int adUnion = param.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdInstance instance =  loaders.get(adId);
        // readyMap.get returns null for an id never loaded, and Boolean.TRUE.equals treats that as
        // not ready, so nothing happens.
        if(instance!=null&&Boolean.TRUE.equals(readyMap.get(adId))){
            MainThreadExecutor.post(  ()->showWith(adUnion,param,instance),false);
        }
    }

    public AdInstance loadAd(JSONObject jsonObject, WebAdEventListener listener) throws JSONException {
        if (jsonObject == null || loaders == null) {
            return null;
        }
        final String adId = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // One status object per new instance, captured by all its callbacks; values put by one
        // event stay in the object for later reports unless overwritten.
        final JSONObject outParam = new JSONObject();
        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
        AdInstance adInstance = loaders.get(adId);
        // Reset before loading so showIfReady refuses a stale ad until this load's onAdLoaded
        // fires.
        readyMap.put(adId,false);
        // A new instance is built only on the first request for an id; later calls skip to reload
        // on the cached one.
        if (adInstance == null) {
            AdRequest request = new AdRequest();
            request.setActivity(activity);
            request.setPosId(adId);
            // Each callback puts a status number and reports: 1 loaded, 2 failed, 3 pre-show, 4
            // shown, 5 error detail, 6 hidden, 7 skipped, 8 paused, 9 video start, 10 rewarded.
            AdInstanceListener callbackProxy = new AdInstanceListener() {
                @Override
                public void onAdErrorDetail(AdErrorInfo error) {
                    super.onAdErrorDetail(error);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The ignorable error code is not reported to the page; instead any pending
                    // action runs once and is removed. Other errors report status 5 with the
                    // message and clear adShown.
                    if(error.getCode() == ComponentManager.Companion.getInstance().getErrorCodes().getIgnorableErrorCode()){
                        Runnable runnable = pendingActions.get(adId);
                        if(runnable!=null){
                            runnable.run();
                            pendingActions.remove(adId);
                        }
                    }else{
                        try {
                            outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                            outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                            listener.report(outParam.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setAdShown(false);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdHidden() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Guards the timestamp so a hide without a prior show leaves lastShowTime
                    // unchanged.
                    if (PageAdController.isAdShown()) {
                        setAdShown(false);
                        setLastShowTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdPaused() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdPreShow() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded() {
                    readyMap.put(adId,true);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoStart() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShown() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // Once the ad shows, the pending action is dropped without running, so it runs
                    // only on the ignorable failure path.
                    Runnable runnable = pendingActions.get(adId);
                    if(runnable!=null){
                        pendingActions.remove(adId);
                    }
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setAdShown(true);
                    
                    // Sensors tracking runs only for builds whose buildTag starts with the prefix
                    // checked here; the instance is fetched from loaders at callback time.
                    if(AdConfigConstants.buildTag.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                        SensorsMustangAD.Companion.getInstance().trackShow(loaders.get(adId));
                        SensorsMustangAD.Companion.getInstance().trackExposure(loaders.get(adId));
                        SensorsMustangAD.Companion.getInstance().trackShowWithId(loaders.get(adId), adId);
                    }
                }

                @Override
                public void onAdRewarded() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                    try {
                        outParam.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                        listener.report(outParam.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // The container path is taken only when this flag equals 1; optInt yields -1 when the
            // key is missing, which falls through to the normal load.
            if(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1) == 1){
                // 按传入的宽度比与高度比限定广告容器区域
                double expectedWidthPercent = jsonObject.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1.0);
                double expectedHeightPercent = jsonObject.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1.0);
                // Both percentages must be present, otherwise the normal load below runs. Example:
                // a 1080-pixel-wide screen with 0.5 gives a width of 540.
                if(expectedWidthPercent != -1.0 && expectedHeightPercent != -1.0){
                    // Bounds are set directly on the frame with setLeft/Right/Top/Bottom, starting
                    // at the origin, rather than through layout params.
                    FrameLayout adContainerParent = new FrameLayout(activity);
                    adContainerParent.setLeft(0);
                    int width = (int) (ScreenUtils.getScreenWidth() * expectedWidthPercent);
                    adContainerParent.setRight(width);
                    adContainerParent.setTop(0);
                    adContainerParent.setBottom((int) (ScreenUtils.getScreenHeight() * expectedHeightPercent));
                    request.setContainer(adContainerParent);
                    adInstance = ComponentManager.Companion.getInstance().getAdService().loadAdInContainer(activity,jsonObject,callbackProxy);

                    String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId;
                    // This branch caches and returns without calling reload, unlike the path
                    // below.
                    loaders.put(adId,adInstance);
                    return adInstance;
                }
            }
            adInstance =ComponentManager.Companion.getInstance().getAdService().loadAd(request, callbackProxy);
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId;
            loaders.put(adId,adInstance);
        }
        // Runs for both the instance just created by loadAd and a cached one, so every call after
        // the first restarts loading on the same instance.
        adInstance.reload();
        return adInstance;
    }

    /**
     * Returns the value just assigned; callers here ignore it.
     */
    private static boolean setAdShown(boolean adShown) {
        return PageAdController.adShown = adShown;
    }

    private static long setLastShowTime(long lastShowTime) {
        return PageAdController.lastShowTime = lastShowTime;
    }

    /**
     * Registers only for an id that loadAd has already cached; the work is posted to the main
     * thread.
     */
    public void scheduleAction(JSONObject param, Runnable runnable) {
        if(param == null){
            return ;
        }
        if(loaders==null)return;
        String adId = param.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdInstance instance =  loaders.get(adId);
        if(instance!=null){
            MainThreadExecutor.post(  ()->registerAction(adId,runnable,instance),false);
        }
    }

    /**
     * Only raises the flag checked in registerAction and showWith; cached instances are not
     * released.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Releases the cached instance but keeps it in loaders and readyMap; a later loadAd for the id
     * reuses and reloads it. Returns false for null param, an empty id, or an id never loaded.
     */
    public boolean dismissAd(JSONObject param) {
        if(param == null){
            return false;
        }
        String adId = param.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(adId)){
            return false;
        }
        AdInstance instance =  loaders.get(adId);
        if(instance!=null){
            instance.releaseAd();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    /**
     * Behaves like dismissAd: releases the cached instance, keeps it cached, and returns whether
     * one was found.
     */
    public boolean cancelAd(JSONObject param) {
        if(param == null){
            return false;
        }
        String adId = param.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(adId)){
            return false;
        }
        AdInstance instance =  loaders.get(adId);
        if(instance!=null){
            instance.releaseAd();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }
}
