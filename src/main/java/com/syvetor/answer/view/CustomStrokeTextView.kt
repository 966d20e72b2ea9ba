/*
 * Draws outlined text by keeping a second, unattached TextView whose paint uses stroke style with
 * the configured color and width. That outline is drawn underneath this view's normal fill text.
 * The customStrokeColor and customStrokeWidth attributes are read once at construction. Text,
 * layout params, measuring and layout are copied onto the outline view so both sets of glyphs line
 * up.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

/**
 * 自定义描边效果的TextView
 */
open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var borderText: TextView? = null
    private var mStrokeWidth = 0f
    var mStrokeColor = Color.WHITE

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomStrokeTextView)
            mStrokeColor =
                typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }
        // Built from the same attrs and style so it shares font, size and other text attributes. A
        // stroke width of 0 draws a hairline outline.
        borderText = TextView(context, attrs, defStyleAttr)
        val tp = borderText!!.paint
        tp.style = Paint.Style.STROKE
        tp.strokeWidth = mStrokeWidth // 描边宽度
        borderText!!.setTextColor(mStrokeColor) // 描边颜色
        // Gravity is copied only here, so later gravity changes on this view do not reach the
        // outline.
        borderText!!.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first so the fill text from super.onDraw covers its inner half.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Resyncs the text when it differs, for example text set from XML. That text goes through
        // the setText override inside the superclass constructor, while borderText is still null.
        if (borderText!!.text == null || borderText!!.text != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured with the same specs so the outline gets this view's size.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }

    /**
     * Changes only the outline color; mStrokeColor keeps its old value.
     */
    fun setBorderStrokeColor(borderStrokeColor: Int) {
        borderText?.setTextColor(borderStrokeColor)
    }
}
