/*
 * Hosts an answer page's web view and lays a native video controller over it, in the container
 * found at onViewReady. loadVideoInit records the init bean, prefetches the first exam video and
 * updates the word bank, then attaches the controller. If the view is not ready yet, it parks the
 * bean until onViewReady, with viewLock making sure only one of the two paths attaches it. Touches
 * go to the web view and, when they fall outside every disabled area, to the video controller too.
 * Lifecycle and contract calls are forwarded to the controller and dropped while it is null.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AdRewardState
import unnamed.AnswerVideoController
import unnamed.AnswerWebContract
import unnamed.InjectJsContainer
import unnamed.MediaPreloader
import unnamed.ScreenBitmapUtils as DensityUtil
import unnamed.StringDecoder2
import unnamed.WebLoadListener
import unnamed.WordBank

class VideoQuanWebView : QuanWebView, AnswerWebContract {

    /** Video container (R.id.container_fl). */
    private var containerLayout: FrameLayout? = null

    /** Answer view container, hidden once the view is ready. */
    private var answerContainer: ViewGroup? = null

    /**
     * Read and set only inside viewLock, so loadVideoInit and onViewReady agree on which one
     * consumes pendingInitBean.
     */
    private val viewReady = AtomicBoolean(false)
    private val viewLock = Any()

    private var videoController: AnswerVideoController? = null
    private var parentFragment: Fragment? = null
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    /**
     * Holds an init bean that arrived before onViewReady; it is cleared once onViewReady attaches
     * it.
     */
    private var pendingInitBean: VideoInitBean? = null

    /**
     * Set by setDisableTouchAreas and cleared by the next checkTouchArea, so it stays true only
     * until the next touch check.
     */
    private var touchTracking = false
    /**
     * When true, the current gesture is also forwarded to the video controller; checkTouchArea
     * sets it true for points outside every disabled area.
     */
    private var touchBlocked = false
    /**
     * Set true by attachVideo and changed by setVideoEnabled; while false, checkTouchArea forwards
     * no touches.
     */
    private var videoEnabled = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setParentFragment(fragment: Fragment?) {
        this.parentFragment = fragment
    }

    override fun onViewReady() {
        containerLayout = findViewById(R.id.container_fl)
        containerLayout?.visibility = View.VISIBLE
        super.onViewReady()
        answerContainer = findViewById(R.id.answer_a_view)
        answerContainer?.visibility = View.GONE

        // Consumes a bean queued by loadVideoInit; the lock stops loadVideoInit from queuing
        // another bean between the flag set and this check.
        synchronized(viewLock) {
            viewReady.set(true)
            pendingInitBean?.let { bean ->
                val wv = getWebView()
                attachVideo(bean, wv)
                pendingInitBean = null
            }
        }
    }

    override fun onPageFinished() {
        super.onPageFinished()
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disableTouchAreas = areas
        // Lets the next MOVE of a gesture already in progress re-check the new areas, since DOWN
        // has already run the check.
        touchTracking = true
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoController?.onAnswerCallback(bean)
    }

    override fun loadVideoInit(bean: VideoInitBean?) {
        // Debug description of the incoming bean; the result is not used
        kotlin.text.StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(
                if (bean == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(bean))
            ).toString()
        bean ?: return
        AdRewardState.getInstance().init(bean)
        var commonUrls = bean.examGroupInfo?.commonUrls
        if (commonUrls != null) {
            WordBank.getInstance().setMetadata(commonUrls)
        }
        handleExamGroup(bean)
        // If the view is ready and the web view exists, attaches now; otherwise the bean waits for
        // onViewReady, and a later bean replaces an earlier one.
        synchronized(viewLock) {
            if (viewReady.get()) {
                val wv = getWebView()
                if (wv != null) {
                    attachVideo(bean, wv)
                    return
                }
            }
            pendingInitBean = bean
        }
    }

    /**
     * Unlike loadVideoInit, this never attaches a controller; with none attached, only the reward
     * state and the prefetch take effect.
     */
    override fun bindVideoInit(bean: VideoInitBean?) {
        bean ?: return
        AdRewardState.getInstance().init(bean)
        // Prefetch First Video
        val group = bean.examGroupInfo
        if (group != null) {
            val exams = group.exams
            if (exams != null && exams.size > 0) {
                val firstUrl = exams[0]?.playUrl ?: ""
                val firstExamId = exams[0]?.examId ?: 0
                if (firstUrl.isNotEmpty()) {
                    MediaPreloader.getInstance()
                        .preload(firstUrl, firstExamId)
                }
            }
        }
        videoController?.onVideoInit(bean)
    }

    override fun setPlaybackEnabled(h: Boolean) {
        videoController?.onCoverEnabledChanged(h)
    }

    override fun releaseVideo() {
        videoController?.onVideoRestart()
    }

    override fun getAnswerContainer(): ViewGroup? = answerContainer

    override fun setVideoEnabledValue(h: Boolean?) { setVideoEnabled(h!!) }
    /**
     * Returns a JSON object with the container height and then its width in dp, each 0 before
     * layout, or an empty string when there is no container or the JSON build throws.
     */
    override fun getContainerSize(): String {
        val wc = webContainer ?: return ""
        val hPx = wc.height
        val wPx = wc.width
        return try {
            JSONObject().apply {
                put(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    if (hPx > 0) DensityUtil.pxToDpRounded(hPx.toFloat()) else 0
                )
                put(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    if (wPx > 0) DensityUtil.pxToDpRounded(wPx.toFloat()) else 0
                )
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun setPaused(h: Boolean?) { applyPaused(h!!) }
    override fun attachWebInterface(
        listener: WebLoadListener?,
        injector: InjectJsContainer?,
    ) {
        // Once the parent has attached the interface, a VideoWebInterface is given this view so
        // its calls reach the contract methods here.
        super.attachWebInterface(listener, injector)
        (jsWebInterface as? VideoWebInterface)?.setContainer(this)
    }

    // ── Internal ──

    private fun attachVideo(initBean: VideoInitBean, webView: WebView) {
        // gameType 3 selects the challenge controller; every other value gets the regular one.
        videoController = if (initBean.gameType == 3) {
            ChallengeAnswerVideoView(context, webView, initBean)
        } else {
            AnswerVideoView(context, webView, initBean)
        }
        val heightDp = initBean.height
        // A positive dp height is converted to pixels, so 200 dp at density 3 gives 600 px; zero
        // or negative fills the parent.
        val heightPx = if (heightDp > 0) DensityUtil.dpToPxRounded(heightDp.toFloat()) else RelativeLayout.LayoutParams.MATCH_PARENT
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx)
        // The controller is cast to View, so each controller implementation must be a View to be
        // added.
        containerLayout?.addView(videoController as View, lp)
        videoEnabled = true
    }

    fun applyPaused(paused: Boolean) {
        videoController?.toggleFingerGuide(paused)
    }

    fun setVideoEnabled(enabled: Boolean) {
        videoEnabled = enabled
        videoController?.onVisibilityChanged(enabled)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY
        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkTouchArea(x, y)
        }
        // Only reached when areas changed mid-gesture; if the move now lands inside an area, the
        // controller gets a CANCEL so it drops the gesture it had started.
        if (touchTracking && ev.action == MotionEvent.ACTION_MOVE) {
            checkTouchArea(x, y)
            if (!touchBlocked) {
                val inject = MotionEvent.obtain(
                    ev.downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    x, y, 0
                )
                videoController?.onTouch(inject)
            }
        }
        // Forwards the event to the controller and still passes it to the web view below, so both
        // see the touch.
        if (videoController != null && touchBlocked) {
            videoController!!.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun handleExamGroup(bean: VideoInitBean) {
        // Prefetch First Video
        val group = bean.examGroupInfo
        if (group != null) {
            val exams = group.exams
            if (exams != null && exams.size > 0) {
                val firstUrl = exams[0]?.playUrl ?: ""
                val firstExamId = exams[0]?.examId ?: 0
                if (firstUrl.isNotEmpty()) {
                    MediaPreloader.getInstance()
                        .preload(firstUrl, firstExamId)
                }
            }
        }

        // Pending entries are promoted before the last entry, in that order.
        WordBank.getInstance().promotePending()
        WordBank.getInstance().promoteLast()
    }

    private fun checkTouchArea(x: Float, y: Float) {
        if (touchTracking) {
            touchTracking = false
        }
        touchBlocked = false
        // With no controller or video disabled, touchBlocked stays false and nothing is forwarded.
        if (videoController == null || !videoEnabled) return
        touchBlocked = true
        for (area in disableTouchAreas) {
            // Area bounds are given in dp and converted to pixels, then compared with raw screen
            // coordinates. For x=10 and w=100 at density 2, the bounds are 20 to 220 px. Edges are
            // exclusive, so a touch at exactly 20 px counts as outside and is forwarded.
            val areaL = DensityUtil.dpToPxRounded(area.x).toFloat()
            val areaR = areaL + DensityUtil.dpToPxRounded(area.w)
            val areaT = DensityUtil.dpToPxRounded(area.y).toFloat()
            val areaB = areaT + DensityUtil.dpToPxRounded(area.h)
            if (x > areaL && x < areaR && y > areaT && y < areaB) {
                touchBlocked = false
                break
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoController?.onResume()
    }
}
