/*
 * Acts as the answer module's main business service, which ARouter finds by its route path. It
 * answers host queries about full screen, channel matching, permissions, daily counts and the main
 * fragment. The enter and leave foreground callbacks toggle a flag. loadMainFragment picks a
 * fallback route or the task route, builds the fragment through ARouter and passes it to the
 * callback. Most other overrides return fixed values or do nothing.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdConfigConstants
import unnamed.ApkChannelUtil
import unnamed.AppPrefs
import unnamed.AppUtils3
import unnamed.DailyCountStore
import unnamed.DailyCountRecord
import unnamed.DebugConfig
import unnamed.LaunchConfig
import unnamed.NavParams
import unnamed.PageState
import unnamed.PendingFlag
import unnamed.PermissionCallback
import unnamed.ResultCallback3
import unnamed.ScreenUtils2
import unnamed.StringDecoder2
import unnamed.TipsConfig

/**
 * @className AnswerMainBusinessService
 *
 */
@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {
    /**
     * Set by onEnterForeground and cleared by onLeaveForeground.
     */
    private var isForeground = false
    override fun onLeaveForeground() {
        super.onLeaveForeground()
        isForeground = false
    }

    /**
     * Applies the helper's full-screen setup, then hides the status bar. exitFullScreen shows the
     * bar again and makes it transparent.
     */
    override fun enterFullScreen(activity: Activity) {
        ScreenUtils2.setupFullScreen(activity)
        BarUtils.setStatusBarVisibility(activity, false);
    }

    override fun exitFullScreen(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true);
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * Returns true only when all three checks pass: the prefs flag is on, the config value starts
     * with a decoded prefix, and a decoded name equals the APK channel. The first check that fails
     * returns false, so later checks don't run.
     */
    override fun isChannelMatched(): Boolean {
        val prefs = AppPrefs.getInstance()
        if(!prefs.isFlagEnabled()) {
            return false
        }
        val value = AdConfigConstants.configValue44
        if(!value.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            return false
        }
        return StringDecoder2.decode(byteArrayOf(), byteArrayOf()) == ApkChannelUtil.getChannel(AppUtils3.getApplication())
    }

    override fun getTipsConfig(): TipsConfig? {
        return null
    }

    override fun runAfterLaunch(activity: Activity, afterLaunch: Runnable) {
        afterLaunch.run()
    }

    override fun onEnterForeground() {
        isForeground = true
    }

    override fun isSilentMode(): Boolean {
        return false
    }

    /**
     * Copies three string fields from a nested object, found under a decoded key, into
     * UserGroupTestManager. A missing field is stored as an empty string. A null input or an
     * absent nested object leaves the manager untouched.
     */
    override fun parseSpecialIds(specialIds: JSONObject?) {
        if(specialIds != null) {
            val jsonObject =
                specialIds.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            if (jsonObject != null) {
                val manager = UserGroupTestManager.getInstance()
                manager.setUserGroupId(jsonObject.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ""))
                manager.setChannelGroupId(jsonObject.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ""))
                manager.setGroupTestId(jsonObject.optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ""))
            }
        }
    }

    /**
     * Neither runnable is invoked here.
     */
    override fun checkPlayTime(
        activity: Activity?,
        onTimeAvailable: Runnable?,
        onTimeExpired: Runnable?
    ) {
    }

    /**
     * Reads the stored record before incrementing. A record with totalCount 3 clears the pending
     * flag, while a null record or a total of 0 leaves the flag alone. The daily count is
     * incremented in every case.
     */
    override fun updateDailyRecord(activity: Activity?) {
        val record: DailyCountRecord? = DailyCountStore.loadRecord();
        if(record != null) {
            if(record.totalCount > 0) {
                PendingFlag.setPendingValue(false);
            }
        }
        DailyCountStore.incrementDailyCount()
    }

    override fun loadMainFragment(
        context: Activity?,
        navParams: NavParams?,
        callback: IMainBusinessService.FragmentCallback?
    ) {
        val prefs = AppPrefs.getInstance()
        // When this check fails, the fallback route gets navParams' fallbackUrl (empty if
        // navParams or the url is null) and a true flag. The method then returns without building
        // the task route.
        val canUseFlag = prefs.isEnabledAndNotOverridden()
        if(!canUseFlag) {
            val fallbackUrl = navParams?.fallbackUrl ?: ""
            val jumpFallbackUrl = ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), fallbackUrl)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // A navigation result that is not a LayoutBaseFragment, including null, is dropped and
            // the callback is not called.
            if(jumpFallbackUrl is LayoutBaseFragment){
                callback?.onFragmentReady(jumpFallbackUrl)
            }
            return;
        }
        val defaultUrl = navParams?.url ?: ""
        var taskUrl2: String = defaultUrl
        // The debug url replaces navParams.url only when the debug config is enabled and the debug
        // url is non-empty. With debug on and an empty debug url, navParams.url is kept.
        if(DebugConfig.isEnabled()) {
            val debugUrl = AnswerDebug.getAnswerWebUrl()
            if(debugUrl.isNotEmpty()) {
                taskUrl2 = debugUrl
            }
        }
        val finalTaskUrl = taskUrl2
        val fragment = ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), finalTaskUrl)
            .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
        // The same type check as the fallback branch applies, so a fragment is delivered only
        // through onFragmentReady.
        if (fragment is LayoutBaseFragment) {
            callback?.onFragmentReady(fragment)
        }
    }

    override fun isReviewMode(): Boolean {
        return false
    }

    override fun getExtraInfo(): String {
        return ""
    }

    /**
     * Always true, while the review, silent, lock, guide and new-user checks in this class always
     * return false.
     */
    override fun isAnswerEnabled(): Boolean {
        return true
    }

    override fun init(context: Context?) {
    }

    override fun onAppStart() {
    }

    override fun interceptUrl(istr: String?): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Asks the permission activity whether a request is needed, using the application context. If
     * so, onPrepare runs first and the request result reaches the callback through
     * PermissionResultListener. Otherwise only onSkip runs. The request is made even when the
     * callback is null.
     */
    override fun checkPermission(callback: PermissionCallback?) {
        val fullApplication = AppUtils3.getApplication()
        val result = AnswerCheckPermissionActivity.needRequestPermission(fullApplication)
        if(result) {
            callback?.onPrepare()
            AnswerCheckPermissionActivity.requestPermission(PermissionResultListener(callback))
        } else {
            callback?.onSkip()
        }
    }

    /**
     * Builds the debug model from AnswerDebug rather than returning null.
     */
    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun needShowGuide(): Boolean {
        return false
    }

    override fun onPageStateChanged(enwErrorCode: PageState?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onNewIntent(activity: Activity?, dialogWindow: Intent?) {
    }

    /**
     * The config, tips, result callback, guide and review getters all return null.
     */
    override fun getLaunchConfig(): LaunchConfig? {
        return null
    }

    override fun getResultCallback(): ResultCallback3<Boolean>? {
        return null
    }

    override fun updateSwitch(iSdf: Boolean) {
    }

    override fun onAppExit() {
    }

    override fun getGuideState(): Boolean? {
        return null
    }

    override fun refreshConfig() {
    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun onConfigLoaded(jobject: JSONObject?) {
    }

    override fun getReviewState(): Boolean? {
        return null
    }

    override fun onActivityCreated(activity: Activity?, opt: Bundle?) {
    }

    override fun isLockEnabled(): Boolean {
        return false
    }

    override fun onUserInfoLoaded(jobject: JSONObject?) {
    }

    /**
     * Returns null, so fragments come only from loadMainFragment's callback.
     */
    override fun createFragment(navParams: NavParams?): LayoutBaseFragment? {
        return null
    }
}
