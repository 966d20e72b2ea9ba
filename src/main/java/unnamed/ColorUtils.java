/*
 * Static helpers for Android ARGB color ints: per-channel blending of two colors, alpha scaling,
 * and hex text formatting.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    /**
     * Sets alpha to the fraction of full 255 and ignores the color's current alpha.
     */
    public static int applyAlpha(@ColorInt int color, float fraction) {
        return multiplyAlpha(color, fraction, true);
    }

    /**
     * Interpolates each channel on its own after passing fraction through NumberTextUtils.clamp
     * with bounds 0 and 1. Each step truncates toward zero, so red 100 toward 200 at 0.25 gives
     * 100 + (int)(0.25 * 100) = 125.
     */
    public static int blendColors(@ColorInt int color, @ColorInt int targetColor, float fraction) {
        float constrain = NumberTextUtils.clamp(fraction, 0.0f, 1.0f);
        int alpha = Color.alpha(color);
        int alpha2 = alpha + ((int) (constrain * ((float) (Color.alpha(targetColor) - alpha))));
        int red = Color.red(color);
        int red2 = red + ((int) (constrain * ((float) (Color.red(targetColor) - red))));
        int green = Color.green(color);
        int green2 = green + ((int) (constrain * ((float) (Color.green(targetColor) - green))));
        int blue = Color.blue(color);
        return Color.argb(alpha2, red2, green2, blue + ((int) (constrain * ((float) (Color.blue(targetColor) - blue)))));
    }

    public static String toHexString(@ColorInt int color) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));
    }

    /**
     * Scales the alpha by the fraction; the base is 255 when overrideAlpha is set,
     * otherwise the color's own alpha.
     */
    public static int multiplyAlpha(@ColorInt int color, float fraction, boolean overrideAlpha) {
        int alpha = !overrideAlpha ? (color >> 24) & 255 : 255;
        // The low 24 RGB bits are kept and (int)(fraction * base) goes into the top byte. A
        // fraction of 0.5 with override gives 127, which is 0x7F. Results above 255 lose their
        // high bits in the shift.
        return (color & 0xffffff) | (((int) (fraction * ((float) alpha))) << 24);
    }


}
