/*
 * Builds a GradientDrawable with one radius on all four corners, either filled with the color or
 * drawn only as an outline in that color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * 生成圆角背景
 */
public class BackgroundDrawableFactory {
    public static GradientDrawable createBackground(int cornerRadius, int color, boolean fillColor, int strokeWidth) {
        long startMillis = System.currentTimeMillis();
        // GradientDrawable expects eight values, an x and a y radius for each corner (top-left,
        // top-right, bottom-right, bottom-left), so setting all eight to cornerRadius gives equal
        // circular corners.
        float[] cornerRadii = new float[8];
        cornerRadii[0] = cornerRadius;
        cornerRadii[1] = cornerRadius;
        cornerRadii[2] = cornerRadius;
        cornerRadii[3] = cornerRadius;
        cornerRadii[4] = cornerRadius;
        cornerRadii[5] = cornerRadius;
        cornerRadii[6] = cornerRadius;
        cornerRadii[7] = cornerRadius;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(cornerRadii);
        // With fillColor true the shape is filled and the stroke width is 0; with false the fill
        // is 0 (transparent) and only the border shows, so (8, red, false, 2) gives a clear box
        // with a 2px red border and radius 8.
        drawable.setColor(fillColor ? color : 0);
        drawable.setStroke(fillColor ? 0 : strokeWidth, color);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1706697266606L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
