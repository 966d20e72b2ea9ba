/*
 * Wraps one reward-video ad position around a PositionAdController. The constructor builds a
 * session and display state from the AdRequest. It also installs a listener that forwards
 * controller events to the request's listener and switches the shared AdTaskQueue flag on when an
 * ad shows and off when it hides or closes. loadAd and showAd do not act at once: they queue work
 * in AdTaskQueue under the position id. That queued work checks the ad service's block list and
 * PlacementController before it reaches the controller, and it reports refusals through onAdFailed
 * on the main thread. Host lifecycle calls clear the flag and pass pause, resume or unbind to the
 * controller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * 激励视频广告实现：负责激励视频活跃标记与广告行为转发。
 */
class RewardVideoAd : AdInstance {

    /**
     * Created once in the constructor and never replaced, so every load, show, pause and info
     * query for this instance goes through the same controller.
     */
    private val adManager: PositionAdController

    /**
     * 创建激励视频广告并初始化控制器与事件监听。
     */
    constructor(adRequest: AdRequest) : super(adRequest) {
        // The session is keyed only by the request's position id.
        val session = TokenHolder(adRequest.posId)
        val display = AdDisplayState()
        val container = adRequest.container
        // The container is optional; when it is null the display state is left without one.
        if (container != null) {
            display.setContainer(container)
        }
        val factory = adRequest.viewFactory
        // The view-building callback is installed only when a factory is supplied; it ignores pos
        // and data and builds its view from the context, parent and factory alone.
        if (factory != null) {
            display.setListener { pos, ctx, parent, data ->
                buildLoadedAdView(factory, pos, ctx, parent, data)
            }
        }
        // Any failure from setClosable is swallowed, so a bad closable setting does not stop the
        // ad from being constructed.
        try {
            display.setClosable(adRequest.closable)
        } catch (_: Throwable) {
        }
        // Each forwarding call uses a safe call on adRequest.listener, so events are dropped
        // silently when the request has no listener.
        this.adManager = PositionAdController(adRequest.context, session, display, object : AdPositionListener {
            override fun onAdCacheHit() {
                adRequest.listener?.onAdCacheHit()
            }

            // Hiding only clears the queue flag; unlike onAdClosed it sends nothing to the request
            // listener.
            override fun onAdHidden() {
                disableRewardVideoFlag(this@RewardVideoAd)
            }

            override fun onAdShowed() {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val toastMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // The flag is set before onAdShown is called, so the queue is already enabled when
                // the listener runs.
                enableRewardVideoFlag(this@RewardVideoAd)
                adRequest.listener?.onAdShown()
            }

            override fun onRewardFinish() {
                adRequest.listener?.onAdRewarded()
            }

            override fun onAdInfoChanged(shownAdInfo: ShownAdInfo?) {
                adRequest.listener?.onAdInfoChanged()
            }

            // Empty results are not forwarded to the request listener.
            override fun onAdEmpty(errorInfo: NamedEntry?) {
            }

            override fun onAdErrorDetail(errorInfo: NamedEntry?) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val extra = StringBuilder()
                    .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .append(adRequest.posId)
                    .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (errorInfo == null) "" else StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + errorInfo)
                    .toString()

                // The error object is built only when a listener exists to receive it.
                val listener = adRequest.listener
                if (listener != null) {
                    // The NamedEntry label becomes the message and its id becomes the numeric
                    // code.
                    val errorInfo1 = AdErrorInfo().apply {
                        this.message = errorInfo?.label
                        this.code = errorInfo?.id!!
                    }
                    listener.onAdErrorDetail(errorInfo1)
                }
            }

            override fun onAdPreShow() {
                adRequest.listener?.onAdPreShow()
            }

            override fun onAdClicked() {
                adRequest.listener?.onAdClicked()
            }

            override fun onAdClosed() {
                disableRewardVideoFlag(this@RewardVideoAd)
                adRequest.listener?.onAdHidden()
            }

            override fun onAdFailed(reason: String?) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val errorMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // Both load outcomes, failure here and success in onAdLoaded, call finishTask for
                // the same position id that loadAd queued its work under.
                AdTaskQueue.getInstance().finishTask(adRequest.posId)
                adRequest.listener?.onAdFailed(reason)
            }

            override fun onAdLoaded() {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val fetchMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                AdTaskQueue.getInstance().finishTask(adRequest.posId)
                adRequest.listener?.onAdLoaded()
            }

            override fun onSkippedVideo() {
                adRequest.listener?.onSkippedVideo()
            }
        })
    }

    /**
     * 激励视频类型时将任务队列标记置为开启。
     */
    private fun markRewardVideoActive() {
        // The source type comes from a freshly built getAdInfo, so the flag stays unchanged while
        // the controller has no ad data (the type is then null) or when the ad is of any other
        // type.
        val type = getAdInfo().sourceType
        if (type != null && type == AInfoAdSourceType.REWARD_VIDEO) {
            AdTaskQueue.getInstance().setEnabled(true)
        }
    }

    /**
     * 激励视频类型时清除任务队列标记。
     */
    private fun clearRewardVideoFlag() {
        val type = getAdInfo().sourceType
        if (type != null && type == AInfoAdSourceType.REWARD_VIDEO) {
            AdTaskQueue.getInstance().setEnabled(false)
        }
    }

    /**
     * 暂停广告。
     */
    override fun pauseAd() {
        adManager.pauseAd()
    }

    /**
     * 汇总当前广告的加载器与素材信息。
     */
    override fun getAdInfo(): LoadedAdInfo {
        // A new LoadedAdInfo is built on every call. Loader fields stay unset when no loader
        // exists, and title and type stay unset when the controller has no ad data.
        val adInfo = LoadedAdInfo()
        val loader = adManager.getAdLoader()
        if (loader != null) {
            val baseAdLoader = loader.getAdSource()
            adInfo.loaderId = baseAdLoader?.id
            adInfo.loaderName = loader.getName()
            adInfo.adTag = loader.logTag
            adInfo.creativeId = loader.getSourceId()
        }
        var adData = adManager.getAdInfo()
        if (adData != null) {
            adInfo.title = adData.getTitle()
            val sourceType = adData.getSourceType()
            if (sourceType != null) {
                // The controller's AdSourceType is mapped one to one onto the AInfoAdSourceType
                // constant of the same name. For example, REWARD_VIDEO becomes REWARD_VIDEO, which
                // is the only value that lets the flag helpers act.
                val type = when (sourceType) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
                adInfo.sourceType = type
            }
        }

        return adInfo
    }

    /**
     * 恢复广告。
     */
    override fun resumeAd() {
        adManager.resumeAd()
    }

    /**
     * 释放广告资源。
     */
    override fun releaseAd() {
        adManager.clearAd()
    }

    /**
     * 队列就绪后加载激励视频。
     */
    override fun loadAd() {
        // Loading is deferred: the runnable runs through AdTaskQueue under this position id, and
        // the checks in loadAdWithFallback happen only then.
        val ad = this
        AdTaskQueue.getInstance().runWhenReady(request.posId, Runnable {
            loadAdWithFallback(ad)
        })
    }

    /**
     * 解除活跃标志并通知控制器宿主暂停。
     */
    override fun onHostPause(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val statusMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.posId +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // The flag is cleared before the controller is paused.
        clearRewardVideoFlag()
        adManager.pauseAd()
    }

    /**
     * 通知控制器宿主已恢复。
     */
    override fun onHostResume() {
        adManager.resumeAd()
    }

    /**
     * 判断当前视频是否已准备就绪。
     */
    override fun isAdReady(): Boolean {
        // Reports false until the controller has a loader; after that, the loader's own readiness
        // decides.
        val loader = adManager.getAdLoader()
        return if (loader != null) {
            loader.isReady()
        } else {
            false
        }
    }

    /**
     * 队列就绪后展示激励视频。
     */
    override fun showAd() {
        val ad = this
        // Showing is deferred through the queue in the same way as loadAd, under the same position
        // id.
        AdTaskQueue.getInstance().runWhenReady(request.posId, Runnable {
            showAdWithFallback(ad)
        })
    }

    /**
     * 清除活跃状态并通知控制器宿主停止。
     */
    override fun onHostStop(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val statusMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.posId +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // On stop the activity is unbound from the controller, whereas onHostPause only pauses it.
        clearRewardVideoFlag()
        adManager.unbindActivity(activity)
    }

    /**
     * 按新的请求配置展示广告。
     *
     * @param activity 展示所在的页面
     * @param request  提供容器、视图工厂与可关闭设置的请求
     */
    override fun showAdWithView(activity: Activity?, request: AdRequest) {
        // The position id comes from the instance's original request, while the display settings
        // below come from the request passed in.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val statusMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + this.request.posId +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        // A new display state is built from the passed-in request in the same way the constructor
        // builds one: an optional container, a factory-based view builder, and a closable setting
        // whose failures are swallowed.
        val display = AdDisplayState()
        val container0 = request.container
        if (container0 != null) {
            display.setContainer(container0)
        }
        val factory02 = request.viewFactory
        if (factory02 != null) {
            display.setListener { pos, ctx, parent, data ->
                buildAdViewForListener(factory02, pos, ctx, parent, data)
            }
        }
        try {
            display.setClosable(request.closable)
        } catch (_: Throwable) {
        }
        // The activity is bound with the new display before showInActivity runs, so the show uses
        // this display and not the constructor's.
        adManager.bindActivity(activity, display); adManager.showInActivity(activity)
    }

    /**
     * These helpers take the ad instance explicitly so that queued runnables and the anonymous
     * listener can reach its request and controller.
     */
    companion object {

        /**
         * 以失败回调通知监听器。
         */
        private fun notifyListenerStart(rewardVideoAd: RewardVideoAd) {
            // Like notifyListenerReady, notifyListenerLoad and notifyListenerShow, this only calls
            // onAdFailed on the request listener, and does nothing when there is none.
            val start = rewardVideoAd.request.listener
            if (start != null) {
                start.onAdFailed(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 根据容器与视图工厂构建广告布局。
         */
        private fun buildLoadedAdView(
            factory: AdViewFactory,
            pos: Int,
            ctx: Context,
            parent: ViewGroup,
            data: AdData2
        ): AdContainer {
            // pos and data are unused; this builder and buildAdViewForListener create the
            // container the same way.
            return AdViewCreator(ctx, parent, factory).create()
        }

        /**
         * 构建用于展示的广告视图实例。
         */
        private fun buildAdViewForListener(
            factory: AdViewFactory,
            pos: Int,
            ctx: Context,
            parent: ViewGroup,
            data: AdData2
        ): AdContainer {
            return AdViewCreator(ctx, parent, factory).create()
        }

        /**
         * 以失败回调通知监听器。
         */
        private fun notifyListenerLoad(rewardVideoAd: RewardVideoAd) {
            val load = rewardVideoAd.request.listener
            if (load != null) {
                load.onAdFailed(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 广告位被拦截时在主线程回调失败，否则加载广告。
         */
        private fun loadAdWithFallback(rewardVideoAd: RewardVideoAd) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rewardVideoAd.request.posId
            // The ad service's block check runs first. If the position is blocked, a failure is
            // posted to the main thread and nothing loads.
            if (ComponentManager.Companion.getInstance().adService
                    .isAdBlocked(rewardVideoAd.request.posId)
            ) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val tip = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    .toString() + rewardVideoAd.request.posId
                // MainThreadExecutor moves the failure callback onto the main thread, since this
                // code runs inside the queued runnable.
                MainThreadExecutor.execute(Runnable { notifyListenerReady(rewardVideoAd) })
            } else if (PlacementController.getInstance()!!.isAllowed(rewardVideoAd.request.posId)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val message =
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toString() + rewardVideoAd.request.posId
                MainThreadExecutor.execute(Runnable { notifyListenerStart(rewardVideoAd) })
            } else {
                // The controller is asked to load only when the position is not blocked and
                // PlacementController.isAllowed returns false; when isAllowed returns true, a
                // failure is posted instead.
                rewardVideoAd.adManager.loadAdWithRetry()
            }
        }

        /**
         * 以失败回调通知监听器。
         */
        private fun notifyListenerReady(rewardVideoAd: RewardVideoAd) {
            val ready = rewardVideoAd.request.listener
            if (ready != null) {
                ready.onAdFailed(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 广告位被拦截时在主线程回调失败，否则展示广告。
         */
        private fun showAdWithFallback(rewardVideoAd: RewardVideoAd) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rewardVideoAd.request.posId
            // The checks run in the same order as in loadAdWithFallback: blocked first, then
            // isAllowed, and only if neither applies does the controller show the ad.
            if (ComponentManager.Companion.getInstance().adService
                    .isAdBlocked(rewardVideoAd.request.posId)
            ) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val tip = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    .toString() + rewardVideoAd.request.posId
                MainThreadExecutor.execute(Runnable { notifyListenerShow(rewardVideoAd) })
            } else if (PlacementController.getInstance()!!.isAllowed(rewardVideoAd.request.posId)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val message =
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toString() + rewardVideoAd.request.posId
                MainThreadExecutor.execute(Runnable { notifyListenerLoad(rewardVideoAd) })
            } else {
                // This is reached only when both checks pass; each failure path posts an
                // onAdFailed callback instead of showing.
                rewardVideoAd.adManager.showAd()
            }
        }

        /**
         * 以失败回调通知监听器。
         */
        private fun notifyListenerShow(rewardVideoAd: RewardVideoAd) {
            val show = rewardVideoAd.request.listener
            if (show != null) {
                show.onAdFailed(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 启用激励视频标记。
         */
        private fun enableRewardVideoFlag(rewardVideoAd: RewardVideoAd?) {
            // A null argument throws here. The listener callbacks always pass the enclosing
            // instance.
            rewardVideoAd!!.markRewardVideoActive()
        }

        /**
         * 清除激励视频标记。
         */
        private fun disableRewardVideoFlag(rewardVideoAd: RewardVideoAd?) {
            rewardVideoAd!!.clearRewardVideoFlag()
        }
    }
}
