/*
 * Static helpers that restyle a TextView by changing its Paint. Four stroke presets with widths 1
 * to 4 all go through applyStroke, which switches the paint to FILL_AND_STROKE and sets the width.
 * clearStroke sets the width to 0, setBold and clearBold toggle fake bold, and applyStrikeThrough
 * replaces the paint flags. All helpers write to the view's one Paint, so a later call overrides
 * an earlier one on the same property.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyles {
    /**
     * Width 2, between applyThinStroke at 1 and applyWideStroke at 3; applyThickStroke uses 4.
     */
    public static void applyMediumStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void setBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Fake bold thickens glyphs while drawing, so it works even with fonts that have no bold
        // face.
        textView.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void clearBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void applyWideStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void applyThinStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void applyThickStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStroke(textView, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void clearStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        // The style stays FILL_AND_STROKE and only the width changes, giving the same state as
        // applyStroke with 0 or any negative width.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置描边线条宽度
        textView.getPaint().setStrokeWidth(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void applyStroke(TextView textView, int width) {
        long startTime = System.currentTimeMillis();
        // Negative widths are clamped, so applyStroke(view, -3) ends with width 0 like
        // clearStroke; positive values pass through as pixels.
        if (width < 0) {
            width = 0;
        }
        // 设置描边模式
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置描边线条宽度
        textView.getPaint().setStrokeWidth(width);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void applyStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        // 设置删除线
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265437L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }
}
