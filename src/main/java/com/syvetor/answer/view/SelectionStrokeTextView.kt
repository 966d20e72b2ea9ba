/*
 * An answer-option text view that switches its text color, border stroke color and background
 * drawable among a default, a correct and a wrong look. All six colors and three drawables are
 * resolved once when the view is constructed, and the state methods only swap these prepared
 * values in. The default look is applied after inflation and again by resetAnswerState, while
 * onAnswerClick applies the correct or wrong look. The view also holds a grow animator and a
 * shrink animator on scale, and each one cancels the other before it starts.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecoder2

/**
 * 回答控件
 */
class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {
    private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Border colors are parsed once per view instance at construction, so state switches never
     * re-parse strings.
     */
    private val defaultStrokeTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))


    private val defaultTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor =
        Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))


    /**
     * Both animators are created on first use and then reused for every later start.
     */
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null
    private var isStartTouchUpAnimatorInOneTouch = false
    /**
     * Set on the first frame of the shrink animator so that it shrinks from whatever scale the
     * view had reached, not from a fixed value.
     */
    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f

    private val correctDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)

    private val wrongDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)

    private val defaultDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

    /**
     * Applying the default state here means a view inflated from XML starts in the default look,
     * whatever the layout set.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        resetAnswerState()
    }

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                // A value of 0.5 gives a scale of 1.1, and the animation ends at 1.2 after 80 ms.
                scaleX = 1f + (it.animatedValue as Float) * 0.2f
                scaleY = 1f + (it.animatedValue as Float) * 0.2f
            }
        }

        // Stopping the shrink first keeps two update listeners from writing scale in the same
        // frames.
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }

        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            // Cancelling and then starting makes every call replay from value 0 instead of
            // continuing a running animation.
            it.start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator?.addUpdateListener {
                // The animator runs from 1 down to 0, so only its first frame has the value 1, and
                // that frame captures the current scale.
                if ((it.animatedValue as Float) == 1f) {
                    //只记录第一次启动时的scaleX和scaleY
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val startScaleText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }
                // If the grow animation stopped at 1.1, the value 0.5 gives 1.05 and the value 0
                // returns the scale to exactly 1.
                scaleX = 1f + (touchUpStartScaleX - 1f) * (it.animatedValue as Float)
                scaleY = 1f + (touchUpStartScaleY - 1f) * (it.animatedValue as Float)
                val progressText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
            }
        }

        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }

        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }


    /**
     * Text color, border color and background change together, so the correct and wrong looks
     * never mix.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }


    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
