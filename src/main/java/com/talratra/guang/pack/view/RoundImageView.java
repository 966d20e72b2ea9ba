/*
 * Clips the image to a path that is rebuilt in every onDraw and applied before ImageView draws, so
 * everything ImageView paints in onDraw is cut to it. autoCircle takes precedence over the corner
 * radii. A view with zero width or height draws unclipped.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view clipped to a circle or to rounded corners. */
public class RoundImageView extends ImageView {

    private boolean autoCircle;
    /** top-left, top-right, bottom-right, bottom-left radii in px. */
    private final float[] corners = new float[4];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    /**
     * The parameters arrive as top-left, top-right, bottom-left, bottom-right, but the array is
     * stored clockwise, so the last two swap places when stored.
     */
    public void setCusCorner(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        corners[0] = topLeft;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        if (width > 0 && height > 0) {
            path.reset();
            rect.set(0, 0, width, height);
            if (autoCircle) {
                // A 200 by 120 view gets a circle centred at (100, 60) with radius 60, which is
                // half of the smaller side.
                path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            } else {
                // addRoundRect takes an x and a y radius for each corner, clockwise from top-left,
                // so each value is repeated to make circular corners.
                path.addRoundRect(rect, new float[]{corners[0], corners[0], corners[1], corners[1],
                        corners[2], corners[2], corners[3], corners[3]}, Path.Direction.CW);
            }
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
