/*
 * Declares what ComponentManager reaches through ARouter. appProvider forwards foreground and
 * background changes to onEnterForeground and onLeaveForeground, and debugProvider asks for
 * getDebugModel. Both callers cast the navigation result with as? and skip the call when no
 * implementation answers. The members fall into building the main fragment, app and activity
 * lifecycle hooks, config and user-info input, state queries, and checkPermission.
 * PermissionResultListener answers that PermissionCallback with proceed or cancel.
 * SensorMainBusinessService gives onLeaveForeground an empty body.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.LaunchConfig;
import unnamed.NavParams;
import unnamed.PageState;
import unnamed.PermissionCallback;
import unnamed.ResultCallback3;
import unnamed.TipsConfig;

/** The main screen's business service, found through ARouter at "/main_business/service/main". */
public interface IMainBusinessService extends IProvider {

    /**
     * Receives the fragment built by loadMainFragment, so the caller gets it through this callback
     * rather than a return value.
     */
    interface FragmentCallback {
        void onFragmentReady(LayoutBaseFragment fragment);
    }

    void loadMainFragment(Activity context, NavParams navParams, FragmentCallback callback);

    /**
     * Returns a fragment directly for the given NavParams, without the callback that
     * loadMainFragment uses.
     */
    LayoutBaseFragment createFragment(NavParams navParams);

    void onAppStart();

    void onAppExit();

    void onEnterForeground();

    void onLeaveForeground();

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    void enterFullScreen(Activity activity);

    void exitFullScreen(Activity activity);

    void runAfterLaunch(Activity activity, Runnable afterLaunch);

    void checkPlayTime(Activity activity, Runnable onTimeAvailable, Runnable onTimeExpired);

    void updateDailyRecord(Activity activity);

    boolean interceptUrl(String url);

    void onPageStateChanged(PageState state);

    void parseSpecialIds(JSONObject specialIds);

    void onConfigLoaded(JSONObject config);

    void onUserInfoLoaded(JSONObject userInfo);

    void refreshConfig();

    void updateSwitch(boolean on);

    boolean isChannelMatched();

    boolean isSilentMode();

    boolean isReviewMode();

    boolean isAnswerEnabled();

    boolean isLockEnabled();

    boolean isNewUser();

    boolean needShowGuide();

    /**
     * Boxed Boolean, unlike the primitive queries above, so it can answer null. A caller that
     * unboxes it must check for null first.
     */
    Boolean getGuideState();

    /**
     * Boxed like getGuideState, so null is a possible answer.
     */
    Boolean getReviewState();

    String getExtraInfo();

    TipsConfig getTipsConfig();

    LaunchConfig getLaunchConfig();

    ResultCallback3<Boolean> getResultCallback();

    DebugModel getDebugModel();

    /** Asks for the permissions the answer screens need: onPrepare and then proceed or cancel, or onSkip. */
    void checkPermission(PermissionCallback callback);
}
