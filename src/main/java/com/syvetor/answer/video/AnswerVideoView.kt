/*
 * Drives a two-choice quiz overlay laid over a video view that also holds a WebView. The
 * constructor inflates the overlay and binds the current exam. Binding puts the two answers into
 * random slots and may show a reward icon beside the correct one. A tap goes through onClick to
 * handleAnswer, which marks the choice, plays a result video and pushes the exam state to the
 * WebView. A finger-guide animation can point at the correct slot. The flags finished, needsReload
 * and busy, shared with the base class, decide which of these steps run.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.AdRewardState
import unnamed.StringDecoder2
import unnamed.WebViewBridge
import unnamed.WordBank

class AnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean), View.OnClickListener {

    /**
     * Every lazy view lookup below reads this field, and lazy stores its first result. Reading any
     * of those views before initSelectionLayout assigns the layout would keep null for good.
     */
    private var selectionLayout: View? = null
    private val questionContainer: View?
            by lazy { selectionLayout?.findViewById(R.id.question_container) }
    private val questionNumView: CustomStrokeTextView?
            by lazy { selectionLayout?.findViewById(R.id.question_num_stv) }
    private val questionContentView: CustomStrokeTextView?
            by lazy { selectionLayout?.findViewById(R.id.question_content_stv) }
    private val selection1View: SelectionStrokeTextView?
            by lazy { selectionLayout?.findViewById(R.id.selection_1_stv) }
    private val selection2View: SelectionStrokeTextView?
            by lazy { selectionLayout?.findViewById(R.id.selection_2_stv) }
    private val selection1RedPocketIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_1_red_pocket_iv) }
    private val selection2RedPocketIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_2_red_pocket_iv) }
    private val selection1FingerLightIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv: ImageView?
            by lazy { selectionLayout?.findViewById(R.id.selection_2_finger_iv) }
    /**
     * Each animation object is built on first use and then reused; the two animator sets are
     * retargeted to whichever slot the guide points at.
     */
    private var shakeAnimation: Animation? = null
    private var lightAnimator: AnimatorSet? = null
    private var fingerAnimator: AnimatorSet? = null
    private var redPocketIcon: Drawable? = null

    /**
     * The layout must be inflated before bindExam runs, because bindExam reaches the views through
     * the lazy lookups.
     */
    init {
        initSelectionLayout()
        autoNextEnabled = true
        currentExam?.let { bindExam(it) }
    }

    private fun initSelectionLayout() {
        // The layout is inflated without attaching, then added with match-parent params so it
        // covers the whole view.
        selectionLayout = LayoutInflater.from(context)
            .inflate(R.layout.gz_answer_selection_layout, this, false)
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        addView(selectionLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Type 1 is Animation.RELATIVE_TO_SELF, so X moves from 1f to 0f of the container's own width.
     * The container slides in from one full width to the right over 500 ms.
     */
    private fun shakeQuestionContainer() {
        if (shakeAnimation == null) {
            shakeAnimation = TranslateAnimation(1, 1f, 1, 0f, 1, 0f, 1, 0f)
                .apply { duration = 500L }
        }
        questionContainer?.startAnimation(shakeAnimation)
    }

    // 暂停指引动画
    private fun stopFingerAnimation() {
        // needsReload is set only by startFingerAnimation and cleared here first, so a second call
        // does nothing until the guide is started again.
        if (needsReload) {
            needsReload = false
            cancelCoverTimer()
            // 正在动画
            if (fingerAnimator?.isStarted == true || lightAnimator?.isStarted == true) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                fingerAnimator!!.cancel()
                lightAnimator!!.cancel()
                // All four guide views are hidden, whichever slot the animators were targeting.
                selection1FingerLightIv?.visibility = GONE
                selection1FingerIv?.visibility = GONE
                selection2FingerLightIv?.visibility = GONE
                selection2FingerIv?.visibility = GONE
            }
        }
    }

    /**
     * selectedPosition is the tapped slot (0 or 1) and answer is the text shown in that slot.
     */
    private fun handleAnswer(selectedPosition: Int, answer: String) {
        if (finished) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        val exam = currentExam
        // This check comes before finished is set, so an exam with no answers leaves the view open
        // to later taps.
        if (exam?.answerVos.isNullOrEmpty()) {
            return
        }

        // Setting finished first makes any further tap return at the top until finished is reset.
        finished = true

        // Suppose answerVos is [A correct, B] and the user taps B. The loop gives answerPosition 1
        // and correctAnswer "A". If names repeat, the last match wins; if nothing matches,
        // answerPosition stays 0.
        var answerPosition = 0
        var correctAnswer = ""
        exam?.answerVos!!.forEachIndexed { index, answerItem ->
            if (answerItem.answerName == answer) {
                answerPosition = index
            }
            if (answerItem.correct) {
                correctAnswer = answerItem.answerName
            }
        }

        // Without a cover, the state is pushed with false and finished is reset, so no marking or
        // video happens and another answer is accepted.
        if (!coverEnabled) {
            WebViewBridge.pushExamState(webView, exam, answerPosition, false, autoPlay, needsReload)
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            finished = false
            return
        }

        if (selectedPosition == 0) {
            selection1View?.onAnswerClick(correctAnswer == answer)
        } else {
            selection2View?.onAnswerClick(correctAnswer == answer)
        }

        // A correct answer plays the pickFirst entry with code 3, and a wrong one plays the
        // pickSixth entry with code 4.
        if (correctAnswer == answer) {
            playVideo(WordBank.getInstance().pickFirst(), 3)
        } else {
            playVideo(WordBank.getInstance().pickSixth(), 4)
        }

        WebViewBridge.pushExamState(webView, currentExam, answerPosition, true, autoPlay, needsReload)
        // busy makes onVisibilityChanged take the advanceExam path instead of playNextExam.
        busy.set(true)

        cancelReplayTimer()
        stopFingerAnimation()
    }

    /**
     * random selects the slot: 0 animates slot 1's finger and light, and any other value animates
     * slot 2.
     */
    private fun startFingerAnimation(random: Int) {
        needsReload = true

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // The animator sets are inflated only once; later calls just retarget and restart them.
        fingerAnimator ?: let {
            fingerAnimator = AnimatorInflater.loadAnimator(context, R.animator.finger_animator)
                    as AnimatorSet
        }

        lightAnimator ?: let {
            lightAnimator = AnimatorInflater.loadAnimator(context, R.animator.light_animator)
                    as AnimatorSet
        }

        if (random == 0) {
            selection1FingerLightIv?.visibility = VISIBLE
            selection1FingerIv?.visibility = VISIBLE
            lightAnimator?.setTarget(selection1FingerLightIv)
            fingerAnimator?.setTarget(selection1FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        } else {
            selection2FingerLightIv?.visibility = VISIBLE
            selection2FingerIv?.visibility = VISIBLE
            lightAnimator?.setTarget(selection2FingerLightIv)
            fingerAnimator?.setTarget(selection2FingerIv)
            lightAnimator?.start()
            fingerAnimator?.start()
        }
    }

    override fun toggleFingerGuide(start: Boolean) {
        // No guide is shown when there is no cover or once the exam is answered.
        if (!coverEnabled || finished) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // 动画以启动，不再启动
        if (fingerAnimator?.isRunning == true || lightAnimator?.isRunning == true) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        if (start) {
            val exam = currentExam ?: return
            if (exam.answerVos.isNullOrEmpty()) {
                return
            }
            // The guide points at slot 1 if its text equals the first correct answer, otherwise at
            // slot 2. For example, if slot 1 shows "B" and "A" is correct, guide becomes 1.
            val answer1 = selection1View?.text?.toString() ?: ""
            var guide = 0
            for (answerItem in exam.answerVos) {
                if (answerItem.correct) {
                    guide = if (answer1 == answerItem.answerName) 0 else 1
                    break
                }
            }
            startFingerAnimation(guide)
        } else {
            stopFingerAnimation()
        }
    }

    /**
     * When the view becomes visible after an answer, it advances only if dataReady is set, checked
     * under lock. Otherwise the next exam is played. When hidden, the cover timer is cancelled and
     * playback pauses.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            if (busy.get()) {
                synchronized(lock) {
                    if (dataReady.get()) {
                        advanceExam()
                    }
                }
            } else {
                playNextExam()
            }
        } else {
            // 暂停播放
            cancelCoverTimer()
            pausePlayback()
        }
    }

    /**
     * Each advance replays the slide-in on the question container.
     */
    override fun advanceExam() {
        super.advanceExam()
        shakeQuestionContainer()
    }

    /**
     * The question number comes from AdRewardState, and the text falls back to empty when question
     * is null.
     */
    override fun bindExam(examItem: ExamGroupDto.ExamItem) {
        questionNumView?.text = AdRewardState.getInstance().getNextExamNumber().toString()
        questionContentView?.text = examItem.question ?: ""
        var random2 = 0
        var random1AnswerCorrect = true

        examItem.answerVos?.let {
            // With random2 = 1, slot 1 shows answerVos[1] and slot 2 shows answerVos[0], and
            // random1AnswerCorrect takes answerVos[1].correct. With fewer than two answers the
            // slot texts stay unchanged and the flag stays true.
            if (it.size >= 2) {
                random2 = (0 until 2).random()
                selection1View?.text = it[random2].answerName
                selection2View?.text = it[if (random2 == 0) 1 else 0].answerName
                random1AnswerCorrect = it[random2].correct
            }
        }

        // The mark from the previous answer is cleared on both slots.
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        // show or hide reward ad
        if (AdRewardState.getInstance().shouldShowAdVideo()) {
            autoPlay = true
            // set ad video icon image
            if (redPocketIcon == null) {
                redPocketIcon = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
            }
            if (random1AnswerCorrect) {
                selection2RedPocketIv?.visibility = GONE

                selection1RedPocketIv?.apply {
                    visibility = VISIBLE
                    // The icon is loaded only while the view has no drawable, sized to the view's
                    // current width and height. The local red-pocket drawable is used if the load
                    // fails.
                    if (drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(AdRewardState.getInstance().getAdIconUrl())
                            .override(width, height)
                            .error(redPocketIcon)
                            .into(this)
                    }
                }
            } else {
                selection1RedPocketIv?.visibility = GONE

                selection2RedPocketIv?.apply {
                    visibility = VISIBLE
                    if (drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(context)
                            .load(AdRewardState.getInstance().getAdIconUrl())
                            .override(width, height)
                            .error(redPocketIcon)
                            .into(this)
                    }
                }
            }
        } else {
            // Without an ad, autoPlay is cleared and both icons are hidden.
            autoPlay = false
            selection1RedPocketIv?.visibility = GONE
            selection2RedPocketIv?.visibility = GONE
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.selection_1_stv -> {
                    handleAnswer(0, selection1View?.text?.toString() ?: "")
                }
                R.id.selection_2_stv -> {
                    handleAnswer(1, selection2View?.text?.toString() ?: "")
                }
            }
        }
        // The click is reported to the analytics helper for every view, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Playback follows the host's pause and resume after the base class has handled them.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }
}
