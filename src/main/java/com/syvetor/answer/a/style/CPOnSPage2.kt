/*
 * Hosts an in-page ad inside a frame sized to 77% of the screen's width and height. show() can
 * place a caller's view in customView, attaches this page to the given container, then builds an
 * AdRequest aimed at flContainer and starts a timed load through a new InPageAdLoader. The loader
 * gets a PageAdListener wrapping the caller's PageCallback, and the same loader is stored both
 * here and on that callback. The close icon, dismiss() and hide() all detach the page through
 * detachSafely(), and the shown flag changes only through setShown().
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R

import unnamed.AdInstanceListener
import unnamed.InPageAdLoader
import unnamed.AdRequest
import unnamed.AdErrorInfo
import unnamed.PageAdListener
import unnamed.ViewDetacher

class CPOnSPage2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        /**
         * Builds a throwaway container and loader that nothing keeps. The bounds are set directly
         * rather than through layout params: a 1080 by 2340 screen gives right 831 and bottom
         * 1801.
         */
        fun preload(container: ViewGroup, placementId: String) {
            val request = AdRequest()
            request.context = container.context
            request.posId = placementId
            val adContainer = FrameLayout(container.context)
            adContainer.left = 0
            adContainer.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            adContainer.top = 0
            adContainer.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            request.container = adContainer
            val loader = InPageAdLoader(request)
            loader.showBanner()
        }
    }

    /**
     * Every hook is an empty default, so subclasses override only what they need. show() fills in
     * controller before the load starts.
     */
    open class PageCallback : AdInstanceListener() {

        var controller: InPageAdLoader? = null

        open fun onLoadStart() {}
        open fun onLoadSuccess() {}
        open fun onLoadFail() {}
        open fun onShow() {}
        open fun onShowFail(errorInfo: AdErrorInfo?) {}
        open fun onError(message: String?) {}
        open fun onClick() {}
        open fun onReward() {}
        open fun onVideoFinish() {}
        open fun onSkip() {}
        open fun onDismiss() {}
        open fun onClose() {}
    }

    /**
     * These lookups use !!, so they must first run after inflate in init or they throw.
     */
    private val flContainer: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_container)!!
    }

    private val customView: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.custom_view)!!
    }

    private val closeIcon: View by lazy {
        findViewById<View>(R.id.iv_close)!!
    }

    private var shown = false

    private var controller: InPageAdLoader? = null

    init {
        // Inflates first so flContainer can be found, then gives it the same 77% size that preload
        // uses.
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        val width: Int = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val height: Int = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    val isPageShown: Boolean
        get() = shown

    fun getController(): InPageAdLoader? {
        return controller
    }

    fun show(
        container: ViewGroup,
        view: View?,
        slotId: String,
        timeout: Long,
        callback: PageCallback?
    ) {
        // The icon starts hidden, and a click detaches the page before calling onClose.
        closeIcon.visibility = View.INVISIBLE
        closeIcon.setOnClickListener { v ->
            detachSafely()
            callback?.onClose()
        }
        // With no view, the page is never added to the container, but the ad load below still
        // runs.
        if (view != null) {
            try {
                customView.removeAllViews()
                customView.addView(view)
                // The page goes to ViewDetacher before addView, since addView throws if the child
                // still has a parent. Any exception here is ignored and leaves the page
                // unattached.
                ViewDetacher.detach(this)
                flContainer.removeAllViewsInLayout()
                container.visibility = View.VISIBLE
                container.addView(this)
            } catch (e: Exception) { /* no-op */
            }
        }
        // The ad is loaded into flContainer inside this page, not into the caller's container.
        val request = AdRequest()
        request.context = container.context
        request.posId = slotId
        request.container = flContainer
        // Each call replaces the stored loader, and the previous one is not released here.
        controller = InPageAdLoader(request)
        controller?.setListener(PageAdListener(callback, this))
        callback?.controller = controller
        controller?.loadWithTimeout(timeout)
    }

    fun dismiss() {
        detachSafely()
    }

    /**
     * Exceptions are swallowed, so dismiss, hide and the close click never throw from detaching.
     */
    private fun detachSafely() {
        try {
            ViewDetacher.detach(this)
        } catch (e: Exception) { /* no-op */
        }
    }

    fun hide() {
        detachSafely()
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    fun findCloseIcon(): View {
        return closeIcon
    }
}
