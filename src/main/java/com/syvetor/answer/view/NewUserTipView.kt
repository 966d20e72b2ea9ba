/*
 * Inflates the new-user tip layout into itself and keeps the result of that inflation. It also
 * declares TipListener callbacks for dismissal, clicks and showing, which this class never calls
 * itself.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder2

class NewUserTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) :
    FrameLayout(
        context, attrs, defStyleRes
    ) {
    /**
     * Because inflate attaches to this view, the returned root is this view itself, not the
     * layout's top element.
     */
    private var contentView: View

    companion object {
        @JvmField
        val TAG: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    public interface TipListener {
        fun onDismiss(selfView: View)
        fun onTipClick()
        fun onTipShown(selfView: View)
    }

    init {
        contentView = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_new_user_tip, this, true
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
