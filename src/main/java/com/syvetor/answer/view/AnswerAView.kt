/*
 * Shows an HTML-rendered title and description above a progress bar that fills from 0 to its max
 * with a decelerating animation. bindData sets the texts and builds the animator, but does not
 * start it. It rebuilds the animator only when none exists yet or a new positive duration arrives.
 * Attaching to a window restarts the animation from zero and detaching cancels it, so bindData
 * must run before attachment for the bar to move on that attachment.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var descView: TextView? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * The default of 5000 ms applies until a bean supplies a different positive
     * progressTimeMillis.
     */
    private var progressDurationMillis: Long = 5000L
    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        descView = findViewById<TextView>(R.id.desc_tv)
        // The 1000-step range gives smooth filling, and the animator below targets this max.
        progressBar?.max = 1000
    }

    private fun startProgressAnimation() {
        // Cancelling and then starting replays the animation from zero even if it is already
        // running. When no animator exists yet, both calls are skipped.
        progressAnimator?.cancel()
        progressAnimator?.start()
    }

    fun bindData(answerABean: ShowSplashInnerABean) {
        titleView?.setText(
            Html.fromHtml(
                answerABean.title ?: ""
            )
        )
        descView?.setText(
            Html.fromHtml(
                answerABean.desc ?: ""
            )
        )
        // Example: with the current value at 5000, a bean value of 3000 gives true and the
        // animator is rebuilt at 3000 ms. A bean value of 0 or 5000 keeps the existing animator.
        val animChanged = answerABean.progressTimeMillis > 0 &&
            progressDurationMillis != answerABean.progressTimeMillis
        if (animChanged) {
            progressDurationMillis = answerABean.progressTimeMillis
        }
        if (progressAnimator == null || animChanged) {
            progressAnimator?.cancel()
            // The new animator is not started here. It runs on the next onAttachedToWindow.
            progressAnimator = ValueAnimator.ofInt(
                0,
                progressBar?.max ?: 1000
            ).apply {
                duration = progressDurationMillis
                addUpdateListener { animation ->
                    progressBar?.progress =
                        animation.animatedValue as Int
                }
                interpolator = DecelerateInterpolator()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startProgressAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
    }
}
