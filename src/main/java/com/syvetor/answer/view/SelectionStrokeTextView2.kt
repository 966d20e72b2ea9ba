/*
 * Renders one answer option as a card with the answer text, correct and wrong icons, a percentage
 * label and a progress bar, all inflated from a layout once XML inflation finishes. setAnswer
 * stores the text and whether the option is correct, reset restores the neutral look, and
 * showResult switches to the result look. The percentage comes from a per-mille value shared by
 * every instance through the companion object. The correct option shows the shared base and any
 * other option shows its complement, so a correct and a wrong card together read 100%.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecoder2

class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Process-wide state shared by every instance, so all cards on screen read the same base until
     * initRandomBase rolls a new one.
     */
    companion object {
        const val maxProgress = 1000
        /**
         * Zero means not yet rolled. getRandomBase treats it as a signal to lazily pick a value.
         */
        private var randomBase = 0
        private var remainder = 0

        /**
         * Returns a whole number from 800 to 900 inclusive, in per-mille of maxProgress.
         */
        private fun randomDelay(): Int {
            val range = 800..900
            return range.random()
        }

        /**
         * Complement of the base within maxProgress, for example 1000 - 850 = 150. Since the base
         * stays between 800 and 900, this lands between 100 and 200.
         */
        private fun getRemainder(): Int {
            remainder = (maxProgress - getRandomBase()).coerceAtLeast(0)
            return remainder
        }

        /**
         * Rolls a base only on first use, so repeated calls within one round return the same
         * figure.
         */
        private fun getRandomBase(): Int {
            if (randomBase == 0) {
                randomBase = randomDelay().coerceAtLeast(0)
            }
            return randomBase
        }

        /**
         * Forces a fresh roll regardless of the current value, so the next showResult calls use
         * the new base.
         */
        fun initRandomBase() {
            randomBase = randomDelay().coerceAtLeast(0)
        }
    }

    /**
     * Colors are parsed once per instance at construction from decoded strings. Color.parseColor
     * throws IllegalArgumentException if a string is not a recognised color.
     */
    private val defaultTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val disableTextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val percentTv2Bg = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val percent1TextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val percent2TextColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    private val correctBg = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_correct_bg2
    )
    private val wrongBg = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_wrong_bg2
    )

    private val defaultBg = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_bg2
    )
    private val progressBgCorrect = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_select_progress_correct_bg
    )
    private val progressBgWrong1 = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_select_progress_wrong_bg
    )

    /**
     * These stay null until onFinishInflate runs, so every use goes through ?. and does nothing
     * before inflation.
     */
    private var rootView: View? = null
    private var answerText: TextView? = null
    private var correctIcon: ImageView? = null
    private var wrongIcon: ImageView? = null
    private var percentText: TextView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Set by setAnswer and read only by showResult to choose the correct or wrong styling and
     * figure.
     */
    private var correct: Boolean = false

    private var progressAnimator: ValueAnimator? = null
    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null
    /**
     * Reuses one 500 ms animator for the progress bar. isDefault chooses whether frames drive
     * secondaryProgress (neutral reveal) or progress (result reveal).
     */
    private fun animatorWrongPercent(targetValue: Int, isDefault: Boolean) {
        val duration = 500L
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply {
                this.duration = duration
            }
        }
        // The old listener is detached first, so a previous call's choice of progress channel
        // cannot keep writing alongside the new one.
        progressAnimator?.let {// 移除之前的监听器
            updateListener?.let { listener ->
                it.removeUpdateListener(listener)
            }
            updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
                if (isDefault) {
                    progressBar?.setSecondaryProgress(animation.animatedValue as Int)
                } else {
                    progressBar?.progress = animation.animatedValue as Int
                }
            }
            it.addUpdateListener(updateListener)
            // Cancelling before setIntValues stops any running reveal before it is retargeted and
            // restarted.
            it.cancel()
            // 设置新的目标值
            it.setIntValues(targetValue)
            it.start()
        }
    }

    private var zoomInAnimator: ValueAnimator? = null
    private var zoomOutAnimator: ValueAnimator? = null
    private var savedScaleX = 0f
    private var savedScaleY = 0f

    /**
     * Scales this view toward 1.2 over 80 ms. Each start begins from progress 0, so the scale
     * first jumps to 1 and then grows. A running zoom-out is cancelled first so the two never
     * fight over scaleX and scaleY.
     */
    private fun zoomIn() {
        // 初始化放大动画（如果尚未初始化）
        if (zoomInAnimator == null) {
            zoomInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 80
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    scaleX = 1f + 0.2f * progress // 放大20%
                    scaleY = 1f + 0.2f * progress
                }
            }
        }

        // 中断缩小动画
        zoomOutAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel() // 中断正在进行的缩小动画
            }
        }

        // 启动放大动画（如果已初始化）
        zoomInAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.start() // 启动放大动画
        }
    }


    /**
     * Eases the scale back to 1 over 80 ms from whatever scale is current, cancelling a running
     * zoom-in first.
     */
    private fun zoomOut() {
        // 初始化缩小动画（如果尚未初始化）
        if (zoomOutAnimator == null) {
            zoomOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 80
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float // 1到0

                    // 首次使用当前缩放比例
                    if (progress == 1f) { // animation.animatedValue提供最新进度
                        // On the frame where progress is exactly 1, the current scale is captured
                        // as the start point. For example, a zoom-in cut off at 1.1 gives 1.05 at
                        // progress 0.5 and 1.0 at the end.
                        savedScaleX = scaleX
                        savedScaleY = scaleY
                    }

                    // 计算从当前缩放比例到1的过渡
                    scaleX = (savedScaleX - 1f) * progress + 1f
                    scaleY = (savedScaleY - 1f) * progress + 1f
                }
            }
        }

        // 中断放大动画
        zoomInAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel() // 中断正在进行的放大动画
            }
        }

        // 启动缩小动画（如果已初始化）
        zoomOutAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()

            }
            animator.start() // 启动缩小动画
        }
    }

    /**
     * Only stores data. The colors and icons do not change until showResult or reset is called.
     */
    @SuppressLint("DefaultLocale")
    fun setAnswer(text: String, correct: Boolean) {
        answerText?.text = text
        this.correct = correct
    }

    /**
     * Restores the neutral look and hides the icons, percentage and bar. It does not stop a
     * running progress animator.
     */
    fun reset() {
        rootView?.background = defaultBg
        correctIcon?.visibility = View.GONE
        wrongIcon?.visibility = View.GONE

        answerText?.setTextColor(defaultTextColor)
        percentText?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    /**
     * Returns an empty string when no text view is bound, for example before inflation.
     */
    fun getAnswerText(): String {
        return answerText?.text?.toString() ?: ""
    }

    private var pending = false

    /**
     * With show true, applies the correct or wrong styling and animates progress. With show false,
     * it shows only a neutral percentage and animates secondaryProgress, using the wrong-style
     * progress drawable in both cases.
     */
    @SuppressLint("DefaultLocale")
    fun showResult(show: Boolean) {
        if (show) {
            // 根据答案状态显示对应样式
            if (correct) {
                rootView?.background = correctBg
                correctIcon?.visibility = View.VISIBLE
                wrongIcon?.visibility = View.GONE
                answerText?.setTextColor(correctTextColor)
                // Per-mille to percent by dividing by 10 as a Double, so a base of 850 renders as
                // "85.0%" and 855 as "85.5%".
                percentText?.text = (getRandomBase().toDouble() / 10) .toString() + "%"
                percentText?.setTextColor(percent1TextColor)
                percentText?.visibility = View.VISIBLE

                progressBar?.let {
                    it.progressDrawable = progressBgCorrect
                    // Both progress channels are zeroed so the animation grows from empty.
                    it.secondaryProgress = 0
                    it.progress = 0
                    it.visibility = View.VISIBLE
                    animatorWrongPercent(getRandomBase(), false)
                }
            } else {
                rootView?.background = wrongBg
                correctIcon?.visibility = View.GONE
                wrongIcon?.visibility = View.VISIBLE
                answerText?.setTextColor(defaultTextColor)
                percentText?.text = (getRemainder().toDouble()/ 10).toString() + "%"
                percentText?.setTextColor(percent2TextColor)
                percentText?.visibility = View.VISIBLE
                progressBar?.let {
                    it.progressDrawable = progressBgWrong1
                    it.secondaryProgress = 0
                    it.progress = 0
                    it.visibility = View.VISIBLE
                    // The bar gets a floor of 150 even though the label does not. A remainder of
                    // 120 shows "12.0%" while the bar fills to 150 of 1000.
                    animatorWrongPercent(getRemainder().coerceAtLeast(150), false)
                }
            }
        } else {
            // Uses the same figure as the result view would, without the 150 floor, so the neutral
            // bar matches the label exactly.
            val text =if (correct) getRandomBase() else getRemainder()
            percentText?.text = (text.toDouble()/10 )  .toString() + "%"
            percentText?.setTextColor(percentTv2Bg)
            percentText?.visibility = View.VISIBLE
            progressBar?.let {
                it.progress = 0
                it.progressDrawable = progressBgWrong1
                val progress =if (correct) getRandomBase() else getRemainder()
                animatorWrongPercent(progress, true)
                it.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Runs only after inflation from XML. A card built in code never binds its children, so the
     * other methods stay no-ops.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 加载布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_selection_view, this, true
        )
        rootView = view.findViewById(R.id.answer_root_view)
        progressBar = view.findViewById(R.id.progress_bar)
        // Setting max to maxProgress makes every per-mille figure map directly onto the bar, for
        // example 850 fills 85%.
        progressBar?.max = maxProgress
        answerText = view.findViewById(R.id.answer_text_tv)
        correctIcon = view.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = view.findViewById(R.id.answer_result_wrong_iv)
        percentText = view.findViewById(R.id.select_percent_tv)
        reset()
    }
}
