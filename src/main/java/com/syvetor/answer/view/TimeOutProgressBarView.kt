/*
 * A circular countdown view that draws a clockwise arc from the top, growing from 0 to 360 degrees
 * as a linear ValueAnimator runs. startSweep builds a new animator on each call, sets its duration
 * and repeat count, and reports each repeat and the final end through optional callbacks. The
 * cancelled flag silences both callbacks once cancelProgress is called. onLayout computes the arc
 * bounds, and onDraw draws nothing until layout has run.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.ResourceUtils
import unnamed.StringDecoder2

/**
 * 答题超时环形进度条view
 */
class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    private val strokeWidth = ResourceUtils.getDimension(R.dimen.gz_dp_4)

    private val colors = intArrayOf()

    private var sweepAngle = 0f
    private var arcBounds: RectF? = null
    /**
     * This is set before cancel because cancelling an animator also delivers onAnimationEnd, and
     * the flag stops that from being reported as a normal end.
     */
    private var cancelled = false

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private val arcPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun startSweep(
        seconds: Int,
        repeatCount: Int,
        onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { hmm ->
                sweepAngle = 360f * hmm.animatedFraction
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (cancelled) return
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) return
                    onRepeat?.invoke()
                }
            })

            // 负的重复次数时不设置重复，只用短时长
            (if (repeatCount < 0) {
                // With repeatCount -1, one sweep runs in 300 ms and seconds is ignored.
                300L
            } else {
                this.repeatCount = repeatCount
                // With seconds 10 and repeatCount 2, each cycle lasts 10000 ms and there are three
                // cycles in total, so onRepeat fires twice and onEnd fires once.
                seconds * 1000L
            })
                .let {
                    duration = it
                    start()
                }
        }
    }

    fun incrementRepeatCount() {
        // The call does nothing if startSweep has not created an animator yet.
        val cur = animator?.repeatCount ?: return
        animator?.repeatCount = cur + 1
    }

    fun decrementRepeatCount() {
        val cur = animator?.repeatCount ?: return
        val temp = cur - 1
        // The count is clamped so a decrement never leaves it below zero.
        animator?.repeatCount = if (temp < 0) 0 else temp
    }

    fun startProgress() {
        animator?.start()
    }

    fun resetProgress() {
        // Only the drawn arc is cleared here, and the animator state is not touched.
        sweepAngle = 0f
        invalidate()
    }

    fun pauseProgress() {
        animator?.pause()
    }

    fun resumeProgress() {
        animator?.resume()
    }

    fun cancelProgress() {
        cancelled = true
        animator?.cancel()
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        arcBounds?.run {
            // The start angle of -90 puts the start of the arc at the top of the circle.
            canvas?.drawArc(this, -90f, sweepAngle, false, arcPaint)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        radius = width / 2f


        // The bounds are inset by half the stroke so the stroke fits inside the view. With width
        // 100 and stroke 8, the rectangle spans 4 to 96, and the outer edge of the stroke touches
        // 0 and 100.
        arcBounds = RectF(
            0f + strokeWidth / 2f,
            0f + strokeWidth / 2f,
            width.toFloat() - strokeWidth / 2f,
            height.toFloat() - strokeWidth / 2f
        )
    }
}
