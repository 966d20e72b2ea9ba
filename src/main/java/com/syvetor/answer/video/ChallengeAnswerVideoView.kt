/*
 * Shows a two-choice question over the base answer video view, takes the user's tap as the answer
 * and treats the end of a per-question countdown as a timeout answer. Advancing slides the
 * question in, and the end of that slide starts the countdown. Each tick updates the seconds text
 * and pulses the question number in the last three seconds, and at zero it calls selectAnswer with
 * retryLimit. selectAnswer grades the pick by answer name, marks both options, plays a result
 * video and pushes the exam state to the WebView. The first show after video init is queued under
 * dataLock until onVideoInit has loaded the data, and onVideoInit then runs it.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdRewardState
import unnamed.StringDecoder2
import unnamed.WebViewBridge
import unnamed.WordBank

/**
 * 挑战答题视频视图：展示题目与两个选项，用户点击作答，倒计时结束时按超时作答。
 */
@Suppress("DEPRECATION")
class ChallengeAnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) :
    BaseAnswerVideoView(context, webView, videoInitBean),
    View.OnClickListener {

    /**
     * These lazy lookups read selectionLayout on first access and keep the result, so they must
     * not be touched before inflateSelectionLayout has set it, or they would keep null for good.
     */
    private val questionContainer by lazy { selectionLayout?.findViewById<View>(R.id.question_container) }
    private val questionNumLayout by lazy { selectionLayout?.findViewById<View>(R.id.question_num_cl) }
    private val answerTimeoutProgressBar by lazy { selectionLayout?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv by lazy { selectionLayout?.findViewById<TextView>(R.id.time_out_second_tv) }
    private val questionContentView by lazy { selectionLayout?.findViewById<TextView>(R.id.question_content_stv) }
    private val selection1View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv) }
    private val selection2View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv) }
    private val selection1FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

    private var selectionLayout: View? = null
    /**
     * Cached together with countdownTimeoutSec, so the observable is rebuilt only when the
     * configured timeout changes.
     */
    private var countdownObservable: Observable<Long>? = null
    private var countdownTimeoutSec = 0L
    private var countdownDisposable: Disposable? = null
    private var translateAnimation: Animation? = null
    private var pulseAnimation: Animation? = null
    private var scaleAnimation: Animation? = null
    private var fingerAnimatorSet: AnimatorSet? = null
    private var lightAnimatorSet: AnimatorSet? = null

    // 视频初始化后置位，首次显示时复位
    private val videoShowPending = AtomicBoolean(false)
    // 保护 dataReady 与 pendingTasks 的锁
    private val dataLock = Object()
    /**
     * Cleared at the start of onVideoInit and set only at the end of its locked block, so readers
     * under dataLock see true only once data and queued tasks are done.
     */
    private var initDataReady = AtomicBoolean(false)
    // 数据就绪前登记的任务，就绪后依次执行
    private val pendingTasks = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Inflation must come first so that the lazy view lookups in bindExam find the inflated views;
     * bindExam runs here only if an exam is already present.
     */
    init {
        inflateSelectionLayout()
        autoNextEnabled = false
        timerEnabled = false
        currentExam?.let(::bindExam)
        SoundPoolManager.instance.loadSound()
    }

    private fun inflateSelectionLayout() {
        // Inflated without attaching, then added with MATCH_PARENT params so the selection layer
        // covers the whole view.
        selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(selectionLayout, params)
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
    }

    /** 初始化题目布局入场动画 */
    private fun playTranslateAnimation() {
        if (translateAnimation == null) {
            // Slides from one own width to the right into its place over 500 ms, with no vertical
            // movement; the object is built once and reused for every question.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
            translateAnimation!!.duration = 500
            translateAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // Resetting at the start keeps the previous question's remaining seconds and
                    // progress from showing during the slide.
                    resetCountdownDisplay()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The countdown starts only once the question has fully slid in.
                    startCountdown()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        questionContainer?.startAnimation(translateAnimation)
    }

    private fun playPulseAnimation() {
        // If the question number view is missing, no pulse plays.
        val target = questionNumLayout ?: return
        if (pulseAnimation == null) {
            val scaleX = 1.0f
            val scaleY = 1.0f
            val toX = 1.25f
            val toY = 1.25f
            // Grows about the centre from 1.0 to 1.25 over 300 ms; its end plays a sound and
            // shrinks back from 1.25 to 1.0 over another 300 ms, so one pulse takes 600 ms and
            // fits inside a one-second tick.
            pulseAnimation = ScaleAnimation(
                scaleX, toX,
                scaleY, toY,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            pulseAnimation?.duration = 300
            pulseAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    SoundPoolManager.instance.playSound()
                    if (scaleAnimation == null) {
                        val fromX = 1.25f
                        val fromY = 1.25f
                        val toX = 1.0f
                        val toY = 1.0f
                        scaleAnimation = ScaleAnimation(
                            fromX, toX,
                            fromY, toY,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        scaleAnimation!!.duration = 300
                    }
                    target.startAnimation(scaleAnimation)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        target.startAnimation(pulseAnimation)
    }

    private fun startCountdown() {
        // The progress bar sweep and the tick stream both read the same timeout value, so text and
        // bar run over the same span.
        answerTimeoutProgressBar?.startSweep(AdRewardState.getInstance().getAnswerTimeoutSec().toInt(), 0)
        val timeOutSec = AdRewardState.getInstance().getAnswerTimeoutSec()
        if (countdownObservable == null || countdownTimeoutSec != timeOutSec) {
            countdownTimeoutSec = timeOutSec
            // 每秒发出一个 tick，依次为 1..timeOutSec
            countdownObservable = Observable.intervalRange(
                1,
                timeOutSec,
                1,
                1,
                TimeUnit.SECONDS
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // Any earlier subscription is disposed first, so a restart never leaves two countdowns
        // that would both fire a timeout answer.
        countdownDisposable?.dispose()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val sTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + timeOutSec
        // With a 10 s timeout, ticks 1..10 arrive one per second and show 9 down to 0. Remaining
        // 3, 2 and 1 each pulse the question number, and tick 10 answers as timeout. With a
        // timeout of 0, intervalRange emits nothing, so no timeout answer fires.
        countdownDisposable = countdownObservable!!.subscribe { tick ->
            val remain = timeOutSec - tick
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val remainTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + remain
            timeOutSecondTv?.text = remain.toString()
            // 最后一个 tick 表示超时，按超时作答
            if (tick >= timeOutSec) {
                selectAnswer(retryLimit, "")
            } else if (remain in 1L until 4L) {
                playPulseAnimation()
            }
        }
    }

    private fun resetCountdownDisplay() {
        timeOutSecondTv?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
        answerTimeoutProgressBar?.resetProgress()
    }

    @Suppress("KotlinConstantConditions")
    private fun selectAnswer(selectIndex: Int, selectAnswerName: String) {
        // Once an answer has been taken, later clicks and late ticks do nothing.
        if (finished) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // The countdown is stopped before grading, even when the exam or its answers turn out to
        // be missing; in that case finished stays false.
        cancelCountdown()
        val exam = currentExam ?: return
        val answers = exam.answerVos
        if (answers.isNullOrEmpty()) return
        var correctAnswerName = ""
        var correctIndex = 0
        // correctIndex ends as the position in answerVos of the last answer whose name equals the
        // pick, or 0 when nothing matches, as on timeout with an empty name. Because bindExam
        // shuffles the slots, this index follows answerVos order, not the on-screen slot.
        for ((index, answerItem) in answers.withIndex()) {
            if (answerItem.answerName == selectAnswerName) {
                correctIndex = index
            }
            if (answerItem.correct) {
                correctAnswerName = answerItem.answerName
            }
        }
        // Grading compares names only: the pick is correct when it equals the name of the last
        // answer marked correct.
        val isCorrect = correctAnswerName == selectAnswerName
        // With the cover disabled, the state is pushed with a false flag and the method returns
        // without setting finished, so the question stays answerable.
        if (!coverEnabled) {
            WebViewBridge.pushExamState(webView, exam, correctIndex, false, autoPlay, needsReload)
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // finished is set before any results are shown, so a click or tick arriving during the
        // result video is ignored.
        finished = true
        // The timeout path gives both slots showResult(false) and plays the fallback clip with
        // code 7. It returns without pushing state to the WebView or setting busy.
        if (selectIndex == this.retryLimit) {
            playVideo(WordBank.getInstance().pickSixthFallback(), 7)
            selection1View?.showResult(false)
            selection2View?.showResult(false)
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        } else if (selectIndex == 0) {
            // The tapped slot, 0 for the first and anything else for the second, gets
            // showResult(true) and the other gets false.
            selection1View?.showResult(true)
            selection2View?.showResult(false)
        } else {
            selection1View?.showResult(false)
            selection2View?.showResult(true)
        }
        // A correct pick plays the pickFirst clip with code 3, and a wrong one plays the pickSixth
        // clip with code 4.
        if (isCorrect) {
            playVideo(WordBank.getInstance().pickFirst(), 3)
        } else {
            playVideo(WordBank.getInstance().pickSixth(), 4)
        }
        // Only a graded tap reaches this push with the true flag and marks the view busy.
        WebViewBridge.pushExamState(webView, currentExam, correctIndex, true, autoPlay, needsReload)
        busy.set(true)
    }

    /**
     * 在指定选项上显示手指提示动画
     */
    private fun showFingerHint(selectIndex: Int) {
        // needsReload records that a hint is up; hideFingerHint does nothing unless it is true.
        needsReload = true
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Both animator sets are loaded once and then only retargeted between the two slots.
        if (fingerAnimatorSet == null) {
            fingerAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimatorSet == null) {
            lightAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        // Index 0 points at the first slot; any other value points at the second.
        if (selectIndex == 0) {
            selection1FingerLightIv?.visibility = VISIBLE
            selection1FingerIv?.visibility = VISIBLE
            lightAnimatorSet?.setTarget(selection1FingerLightIv)
            fingerAnimatorSet?.setTarget(selection1FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        } else {
            selection2FingerLightIv?.visibility = VISIBLE
            selection2FingerIv?.visibility = VISIBLE
            lightAnimatorSet?.setTarget(selection2FingerLightIv)
            fingerAnimatorSet?.setTarget(selection2FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        }
    }

    private fun cancelCountdown() {
        // The progress bar is only paused here; the display is reset by the next slide-in or by
        // bindExam.
        countdownDisposable?.dispose()
        answerTimeoutProgressBar?.pauseProgress()
    }

    /**
     * 停止并隐藏手指提示动画
     */
    private fun hideFingerHint() {
        // Returns unless a hint was shown since the last hide; otherwise it clears the flag and
        // cancels the cover timer even if no animator is started.
        if (!needsReload) return
        needsReload = false
        cancelCoverTimer()
        // The hint views are hidden only if at least one animator set reports it was started.
        if (fingerAnimatorSet?.isStarted == true || lightAnimatorSet?.isStarted == true) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            fingerAnimatorSet!!.cancel()
            lightAnimatorSet!!.cancel()
            selection1FingerLightIv?.visibility = GONE
            selection1FingerIv?.visibility = GONE
            selection2FingerLightIv?.visibility = GONE
            selection2FingerIv?.visibility = GONE
        }
    }

    override fun toggleFingerGuide(playing: Boolean) {
        // Ignored when the cover is disabled or the question is already answered, and also while a
        // hint animation is running.
        if (!coverEnabled || finished) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else if (fingerAnimatorSet?.isRunning == true || lightAnimatorSet?.isRunning == true) {
            // 动画播放中，忽略状态变化
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            if (playing) {
                val exam = currentExam ?: return
                if (exam.answerVos.isNullOrEmpty()) return
                // The first slot's text is compared with the first answer marked correct. If they
                // match, the hint goes to slot 0, otherwise to slot 1, so it points at whichever
                // slot holds the correct answer. With no answer marked correct, isWrong stays
                // false and the hint goes to slot 0.
                val selectAnswerName = selection1View?.getAnswerText() ?: ""
                var isWrong = false
                for (answerItem in exam.answerVos) {
                    if (answerItem.correct) {
                        isWrong = selectAnswerName != answerItem.answerName
                        break
                    }
                }
                showFingerHint(if (isWrong) 1 else 0)
            } else {
                hideFingerHint()
            }
        }
    }

    /**
     * 视频初始化回调：加载数据并执行数据就绪前登记的任务
     */
    override fun onVideoInit(initBean: VideoInitBean?) {
        // A null bean is still passed to the base class, but no flags change here and any queued
        // tasks stay queued.
        super.onVideoInit(initBean)
        if (initBean == null) return
        // Marks the next show as the first after init, so that it goes through the locked hand-off
        // below.
        videoShowPending.set(true)
        initDataReady.set(false)
        // 加载数据、执行任务、设置就绪在同一把锁内完成
        synchronized(dataLock) {
            loadVideoInit(initBean, false)
            AdRewardState.getInstance().init(initBean)
            currentExam?.let(::bindExam)
            pendingTasks.forEach { it.invoke() }
            pendingTasks.clear()
            resetAnswerState()
            initDataReady.set(true)
        }
    }

    /**
     * A restart rebinds the same exam, which reshuffles the slots, and plays and starts the
     * countdown directly, without the slide-in.
     */
    override fun onVideoRestart() {
        super.onVideoRestart()
        resetAnswerState()
        currentExam?.let {
            bindExam(it)
            playNextExam()
            startCountdown()
        }
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (show) {
            // compareAndSet lets exactly one show consume the flag; later shows play and count
            // down at once.
            if (videoShowPending.compareAndSet(true, false)) {
                // 数据未就绪时登记任务，由 onVideoInit 执行
                synchronized(dataLock) {
                    if (initDataReady.get()) {
                        playNextExam()
                        startCountdown()
                    } else {
                        val task: () -> Unit = {
                            playNextExam()
                            startCountdown()
                        }
                        pendingTasks.add(task)
                    }
                }
            } else {
                playNextExam()
                startCountdown()
            }
        } else {
            // When hidden, the countdown is disposed and playback paused; the next show starts a
            // new countdown from the full timeout.
            cancelCountdown()
            pausePlayback()
        }
    }

    override fun advanceExam() {
        super.advanceExam()
        // The countdown for the new question starts from the end of this slide.
        playTranslateAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops ticks from calling selectAnswer after the view leaves the window.
        cancelCountdown()
    }

    /**
     * Resets both slots and the seconds text, then fills the slots. With fewer than two answers
     * the slots stay reset, and answers beyond the first two are never shown.
     */
    override fun bindExam(exam: ExamGroupDto.ExamItem) {
        timeOutSecondTv?.text = AdRewardState.getInstance().getAnswerTimeoutSec().toString()
        questionContentView?.text = exam.question ?: ""
        autoPlay = AdRewardState.getInstance().shouldShowAnswerAd()
        SelectionStrokeTextView2.initRandomBase()
        selection1View?.reset()
        selection2View?.reset()
        // 至少两个答案时，前两个答案随机放入两个选项
        val answers = exam.answerVos
        if (answers != null && answers.size >= 2) {
            // Example: if firstIndex is 1, slot one gets answers[1] and slot two gets answers[0];
            // if it is 0, the order is kept.
            val firstIndex = (0 until 2).random()
            val first = answers[firstIndex]
            selection1View?.setAnswer(first.answerName, first.correct)
            val second = answers[if (firstIndex == 0) 1 else 0]
            selection2View?.setAnswer(second.answerName, second.correct)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // The slot index passed here is what selectAnswer uses to mark the tapped option.
            if (v.id == R.id.selection_1_stv) {
                selectAnswer(0, selection1View?.getAnswerText().orEmpty())
            } else if (v.id == R.id.selection_2_stv) {
                selectAnswer(1, selection2View?.getAnswerText().orEmpty())
            }
        }
    }

    /**
     * Written by the delayed check in onPause and read, then cleared, by onResume.
     */
    private var outOfAppOnPause = false

    override fun onPause() {
        super.onPause()
        // 500 ms after the pause, the top activity's class name is checked against a prefix from
        // StringDecoder2: a name without that prefix sets the flag, and a matching one clears it.
        // No top activity leaves the flag unchanged.
        ThreadUtils.runOnUiThreadDelayed({
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                val topActivityName = activity.javaClass.canonicalName ?: ""
                if (!topActivityName.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    val name = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.canonicalName
                    outOfAppOnPause = true
                } else {
                    outOfAppOnPause = false
                }
            }
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the last check did not set the flag, and the flag is cleared
        // either way.
        if (!outOfAppOnPause) {
            resumePlayback()
        }
        outOfAppOnPause = false
    }
}
