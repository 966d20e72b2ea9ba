/*
 * Plays a queue of exam videos in a player with a cover image on top, keeping the next exam's
 * video preloaded. Exams come from a VideoInitBean at construction and from answer callbacks that
 * append more, and playNextExam shifts prevExam, currentExam and nextExam and starts the new exam.
 * When a video ends, currentMode picks the next step: after an exam's first play, clips from
 * WordBank loop in MODE_NEXT; the preparing and retry modes wait for both playerReady and
 * dataReady under lock before advancing; STATE_PLAY_EXAM reports state to the WebView. A 30-second
 * countdown and a 60-second replay timer, both RxJava, run alongside and are disposed on detach,
 * and subclasses show each exam through bindExam.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdRewardState
import unnamed.AnswerVideoController
import unnamed.DebugConfig
import unnamed.MediaPreloader
import unnamed.StringDecoder2
import unnamed.WebViewBridge
import unnamed.WordBank
import xyz.doikki.videoplayer.player.AbstractPlayer as VideoPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as AnswerPlayerFactory
import xyz.doikki.videoplayer.player.MyVideoView
import xyz.doikki.videoplayer.player.VideoViewConfig as PlayerConfig
import xyz.doikki.videoplayer.player.VideoViewManager as PlayerManager
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as AnswerRenderViewFactory

/**
 * The view registers itself as the player's play-state and playback listener, so videoView's
 * events arrive at onPlayStateChanged and the callbacks below. Construction builds the views and
 * loads the first exams but starts no playback.
 */
abstract class BaseAnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) : FrameLayout(context), AnswerVideoController, MyVideoView.PlayStateListener, MyVideoView.PlaybackListener {

    var coverImage: ImageView? = null
    var videoView: MyVideoView<VideoPlayer>? = null
    /**
     * Built lazily once and reused; each start disposes the subscription in idleDisposable first,
     * so at most one replay wait is pending.
     */
    private var replayTimer: Observable<Long>? = null
    var isDestroyed: Boolean = false
    /**
     * Holds the 30-second countdown subscription; startCountdown and cancelCoverTimer dispose it.
     */
    private var coverDisposable: Disposable? = null
    var autoPlay: Boolean = false
    private var countdownTimer: Observable<Long>? = null
    var currentExam: ExamGroupDto.ExamItem? = null
    var isPause: Boolean = false
    var prevExam: ExamGroupDto.ExamItem? = null
    private var idleDisposable: Disposable? = null
    /**
     * Written by every playVideo call and read when playback completes; MODE_ and STATE_ constants
     * share this field, and all seven values 1 to 7 are distinct.
     */
    var currentMode = 0
    var needsReload: Boolean = false
    var nextExam: ExamGroupDto.ExamItem? = null
    /**
     * Holds the exams after nextExam. loadVideoInit replaces its contents, onAnswerCallback
     * appends, and playNextExam polls; polling an empty queue yields null.
     */
    val examQueue = LinkedBlockingQueue<ExamGroupDto.ExamItem>()
    /**
     * When false, playNextExam binds the exam without playing it, resumePlayback does nothing and
     * an ended countdown is ignored.
     */
    var playbackEnabled: Boolean = true
        private set
    var coverEnabled: Boolean = true
    var autoNextEnabled: Boolean = true
    /**
     * playerReady and dataReady form a handshake: a video completing in STATE_PREPARING or
     * STATE_RETRY sets the first, an answer callback sets the second, and whichever comes later
     * sees the other flag and calls advanceExam. playNextExam clears both.
     */
    var playerReady: AtomicBoolean = AtomicBoolean(false)
    var dataReady: AtomicBoolean = AtomicBoolean(false)
    var hasFinishedFlag: AtomicBoolean = AtomicBoolean(false)
    /** The current question is answered (or timed out). */
    var finished: Boolean
        get() = hasFinishedFlag.get()
        set(value) = hasFinishedFlag.set(value)
    /** An answer is being shown; the next question comes with advanceExam. */
    val busy = AtomicBoolean(false)
    /** The option index that stands for no answer in time. */
    val retryLimit: Int = -1
    /**
     * Both sides set their flag and test the other inside this lock, so only the later of the two
     * arrivals advances, once.
     */
    val lock = Any()
    var timerEnabled: Boolean = true
    val sceneType: Int = 5
    var webView: WebView? = null

    abstract fun bindExam(exam: ExamGroupDto.ExamItem)

    companion object {
        const val STATE_RETRY = 4
        const val MODE_NEXT = 2
        const val STATE_WAITING = 5
        const val MODE_FIRST = 1
        const val STATE_PREPARING = 3
        const val STATE_SHOW_COVER = 6
        const val STATE_PLAY_EXAM = 7

        // Runs 60 seconds after startReplayTimer and restarts the current exam as a first play,
        // which also restarts the countdown when timerEnabled is set.
        private fun handleReplayTimer(view: BaseAnswerVideoView, tick: Long) {
            view.replayCurrentExam()
        }

        // A countdown that ends after detach or while playback is disabled is ignored; otherwise
        // it counts as a timeout, which onAnswerTimeout drops if the exam is already finished.
        private fun handleCountdownEnd(view: BaseAnswerVideoView, tick: Long) {
            if (!view.isDestroyed && view.playbackEnabled) {
                view.onAnswerTimeout(true)
            }
        }
    }

    /**
     * webView is set and the views are built before loadVideoInit, so the player and cover exist
     * before any playVideo call can reach them.
     */
    init {
        this.webView = webView
        initViews()

        loadVideoInit(videoInitBean, true)


    }


    private fun initViews() {
        // The config goes through a static call on the player manager before the player is
        // created, so the new player is built with these logging, player and render factories.
        PlayerManager.setConfig(PlayerConfig.newBuilder().setLogEnabled(DebugConfig.isDebug()).setPlayerFactory(AnswerPlayerFactory.create()).setRenderViewFactory(
            AnswerRenderViewFactory.create()).build())
        videoView = MyVideoView<VideoPlayer>(context)
        videoView?.setScreenScaleType(6)
        videoView?.setLooping(false)
        videoView?.addPlayStateListener(this)
        videoView?.setPlaybackListener(this)
        val framePlayerView = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The video is added first and the cover after it, so the cover draws on top until
        // hideCoverImage runs.
        addView(videoView, framePlayerView)
        coverImage = ImageView(context)
        coverImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        coverImage?.setImageResource(R.drawable.gz_answer_defult_video_cover)
        val frameCover = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(coverImage, frameCover)
    }

    /**
     * The queue is replaced only when the bean has a non-empty exam list; otherwise polling uses
     * what the queue already holds. For example, exams [A, B, C] give currentExam A, nextExam B
     * (preloaded) and queue [C]; with a single exam, nextExam keeps its earlier value.
     */
    fun loadVideoInit(videoInitBean: VideoInitBean, needReport: Boolean) {
        val examGroupInfo = videoInitBean.examGroupInfo
        if (examGroupInfo != null && !examGroupInfo.exams.isNullOrEmpty()) {
            examQueue.clear()
            examQueue.addAll(examGroupInfo.exams)
        }
        val firstExam = examQueue.poll()
        if (firstExam != null) {
            currentExam = firstExam
        }
        val secondExam = examQueue.poll()
        if (secondExam != null) {
            nextExam = secondExam
            val url: String? = secondExam.playUrl
            if (!url.isNullOrEmpty()) {
                MediaPreloader.getInstance().preload(url, secondExam.examId)
            }
        }
        if (needReport) {
            WordBank.getInstance().prepare()
        }
    }

    /**
     * If the URL matches the player's current source, the video replays in place without
     * reloading, and the cover is not shown again.
     */
    fun playVideo(url: String, mode: Int, exam: ExamGroupDto.ExamItem? = null) {
        val needsReset = videoView?.sourceUrl == url
        this.currentMode = mode
        // A first play resolves the path through cancelAndGetPath, and every other mode through
        // getLocalPath; the player gets both the resolved path and the URL.
        val playPath = if (mode == MODE_FIRST) {
            MediaPreloader.getInstance().cancelAndGetPath(url)
        } else {
            MediaPreloader.getInstance().getLocalPath(url)
        }
        if (needsReset) {
            videoView?.replay(true)
        } else {
            // The cover covers a new source while it loads; onPlayStateChanged hides it once
            // playing starts, unless the view is paused.
            showCoverImage()
            videoView?.play(playPath, url)
        }
        // Only an exam's first play pushes the exam to the page and starts the countdown;
        // MODE_NEXT loops and the timeout video leave the countdown alone.
        if (mode == MODE_FIRST) {
            WebViewBridge.pushGroup(webView, exam, autoPlay)
            if (timerEnabled) {
                startCountdown()
            }
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + playPath
    }

    private fun startCountdown() {
        if (countdownTimer == null) {
            // The timer object is reused, but each resubscription counts 30 seconds from now, and
            // the earlier subscription is disposed, so only the latest countdown fires.
            countdownTimer = Observable.timer(30, TimeUnit.SECONDS)
        }
        coverDisposable?.dispose()
        coverDisposable = countdownTimer!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleCountdownEnd(this@BaseAnswerVideoView, it)
        }
    }

    private fun showCoverImage() {
        coverImage?.visibility = View.VISIBLE
    }

    private fun hideCoverImage() {
        coverImage?.visibility = View.GONE
    }

    /**
     * Example: an exam's first play ends, a WordBank clip starts in MODE_NEXT and, if
     * autoNextEnabled, the 60-second replay timer starts. Each later clip is followed by another,
     * until the timer replays the exam. STATE_WAITING and STATE_SHOW_COVER have no branch, so
     * their completion does nothing.
     */
    private fun onPlayCompleted() {
        when (currentMode) {
            MODE_FIRST -> {
                playVideo(WordBank.getInstance().pickThird(), MODE_NEXT)
                if (autoNextEnabled) {
                    startReplayTimer()
                }
            }

            MODE_NEXT -> {
                playVideo(WordBank.getInstance().pickThird(), MODE_NEXT)
            }

            STATE_PREPARING, STATE_RETRY -> {
                synchronized(lock) {
                    playerReady.set(true)
                    if (dataReady.get()) {
                        advanceExam()
                    }
                }
            }

            STATE_PLAY_EXAM -> {
                // After the timeout video ends, only the page is told the exam's state; no further
                // video starts here.
                WebViewBridge.pushExamState(webView, currentExam, sceneType, coverEnabled, autoPlay, needsReload, true)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    fun startReplayTimer() {
        if (replayTimer == null) {
            replayTimer = Observable.timer(60, TimeUnit.SECONDS)
        }
        idleDisposable?.dispose()
        idleDisposable = replayTimer!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleReplayTimer(this@BaseAnswerVideoView, it)
        }
    }

    /**
     * Clears only isDestroyed and playerReady; dataReady and the finished flag keep their values.
     */
    fun resetAnswerState() {
        isDestroyed = false
        playerReady.set(false)
    }

    /**
     * Does nothing without a current exam or with an empty URL; otherwise it is a first play
     * again, which re-sends the exam to the page and restarts the countdown.
     */
    fun replayCurrentExam() {
        val exam = currentExam
        if (exam != null) {
            val url: String? = exam.playUrl
            if (!url.isNullOrEmpty()) {
                playVideo(url, MODE_FIRST, exam)
            }
        }
    }

    open fun playNextExam() {
        // Handshake and finished flags are reset before the exams shift, so the new exam starts
        // unanswered. Example: current A, next B, queue [C] becomes prev A, current B, next C,
        // empty queue. With nextExam null and queue [C], current becomes C and next null.
        playerReady.set(false)
        dataReady.set(false)
        hasFinishedFlag.set(false)
        isDestroyed = false
        prevExam = currentExam
        if (nextExam == null) {
            nextExam = examQueue.poll()
        }
        currentExam = nextExam
        nextExam = examQueue.poll()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val currentForLog = currentExam
        StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(if (currentForLog == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(currentForLog)))
            .toString()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val nextForLog = nextExam
        StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(if (nextForLog == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(nextForLog)))
            .toString()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + JsonUtils.formatJson(JSON.toJSONString(examQueue))
        val exam = currentExam
        if (exam != null) {
            // bindExam runs even when playback is disabled or the URL is empty; only the playing
            // step is skipped.
            bindExam(exam)
            val url: String? = exam.playUrl
            if (!url.isNullOrEmpty() && playbackEnabled ) {
                playVideo(url, MODE_FIRST, exam)
            }
        }
        val upcomingExam = nextExam
        if (upcomingExam != null) {
            val url2: String? = upcomingExam.playUrl
            if (!url2.isNullOrEmpty()) {
                MediaPreloader.getInstance().preload(url2, upcomingExam.examId)
            }
        }
    }

    /** No answer in time: the timeout video plays; when it ends, the page is told (STATE_PLAY_EXAM). */
    open fun onAnswerTimeout(timeout: Boolean) {
        // A false argument does nothing, and the finished flag makes repeat timeouts no-ops until
        // playNextExam clears it.
        if (!timeout || finished) return
        finished = true
        cancelReplayTimer()
        playVideo(WordBank.getInstance().pickSixthFallback(), STATE_PLAY_EXAM)
    }

    /** Goes on to the next question after an answer. */
    open fun advanceExam() {
        busy.set(false)
        playNextExam()
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun toggleFingerGuide(start: Boolean) {
    }

    override fun onVideoRestart() {
    }

    /**
     * Stops only the replay wait; the countdown keeps running until cancelCoverTimer.
     */
    fun cancelReplayTimer() {
        idleDisposable?.dispose()
    }

    open fun pausePlayback() {
        // Pausing drops a pending replay, and resumePlayback does not restart it.
        cancelReplayTimer()
        videoView?.pause()
    }

    open fun resumePlayback() {
        if (playbackEnabled) {
            videoView?.resume()
        }
    }

    fun cancelCoverTimer() {
        coverDisposable?.dispose()
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        // A null bean is ignored completely. Otherwise the totals go to AdRewardState, non-null
        // exams join the queue tail behind nextExam, and the data side of the handshake is set.
        if (bean != null) {
            AdRewardState.getInstance().setAnswerExamTotal(bean.answerExamTotal)
            AdRewardState.getInstance().setCorrectTotal(bean.correctTotal)
            AdRewardState.getInstance().setChallengeInterval(bean.currChallengeCorrect)
            if (!bean.exams.isNullOrEmpty()) {
                for (exam in bean.exams) {
                    if (exam != null) {
                        examQueue.offer(exam)
                    }
                }
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val examsForLog = bean.exams
            StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .append(if (examsForLog == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(examsForLog)))
                .toString()
            synchronized(lock) {
                dataReady.set(true)
                if (playerReady.get()) {
                    advanceExam()
                }
            }
        }
    }

    override fun onTouch(motionEvent: MotionEvent) {
        // Touches passed in through the controller are dispatched through this FrameLayout, so
        // they reach its children, such as the video view.
        super.dispatchTouchEvent(motionEvent)
    }

    override fun onPlaybackEnabledChanged(enabled: Boolean) {
        playbackEnabled = enabled
    }

    override fun onCoverEnabledChanged(enabled: Boolean) {
        coverEnabled = enabled
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting isDestroyed makes a countdown that has already fired be ignored.
        // resetAnswerState and playNextExam clear the flag again.
        isDestroyed = true
        cancelCoverTimer()
        cancelReplayTimer()
        videoView?.releasePlayer()
        webView = null
    }

    override fun onPlayerStart() {
    }

    override fun onVideoInit(videoInitBean: VideoInitBean?) {

    }

    override fun onPause() {
        // Read only when playback reaches the playing state; setting it does not pause at once.
        isPause = true
    }

    override fun onResume() {
        isPause = false
    }

    override fun onPlayerProgress(i: Int) {
    }

    override fun onPlayerStop() {

    }

    /**
     * Only states -1, 3 and 5 are handled. If the view is paused when playing starts, playback is
     * paused at once and the cover stays visible.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }

            // playing
            3 -> {
                if (isPause){
                    pausePlayback()
                }else {
                    hideCoverImage()
                }

            }

            // playback completed
            5 -> onPlayCompleted()
        }
    }
}
