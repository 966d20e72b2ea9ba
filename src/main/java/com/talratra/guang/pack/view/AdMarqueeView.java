/*
 * Draws the border stroke with a LinearGradient rebuilt on every frame from phase. An infinite
 * 1500 ms linear ValueAnimator moves phase from 0 to 1 while the view is attached. Each attach
 * creates and starts a new animator and detaching cancels it, so no frames are requested while the
 * view is off the window.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A marquee light around an ad: a rounded border whose gradient runs while the view is shown.
 * Style 1 uses the default colours; styles 2 and 3 the colours set by {@link #setColors} / {@link #setMultiColors}.
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style = 1;
    /**
     * LinearGradient with null positions spreads the colours evenly and needs at least two of
     * them, so arrays passed to either setter need two or more entries.
     */
    private int[] colors = {0xFFFFCC00, 0xFFFF639F};
    private int[] secondColors;
    private float phase;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.secondColors = null;
        invalidate();
    }

    /** Two gradients that the light alternates between. */
    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With second colours set, phase 0.3 draws colors and phase 0.7 draws secondColors, so
        // each set shows for about 750 ms of every cycle.
        int[] current = secondColors != null && phase > 0.5f ? secondColors : colors;
        // For a 200 px wide view at phase 0.25, the gradient runs from (50, 0) to (250, height).
        // MIRROR tiling repeats it reversed beyond those points, so the sliding shows no hard
        // seam.
        float shift = getWidth() * phase;
        paint.setShader(new LinearGradient(shift, 0, shift + getWidth(), getHeight(), current, null, Shader.TileMode.MIRROR));
        // A stroke is centred on its path, so the rectangle is inset by half the 6 px width to
        // keep the whole line inside the view.
        float half = paint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, 12, 12, paint);
    }
}
