/*
 * Converts between pixels and density-independent pixels using one screen density, which is read
 * once from the system resources when the class loads. Both conversions round to the nearest
 * integer.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * Stays 1.0 when Resources.getSystem returns null, so both conversions then only round.
     */
    private static float density = 1.0f;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float pxValue) {
        long startTime = System.currentTimeMillis();
        try {
            // With density 2.75, 100 px gives 36.36, plus 0.5 is 36.86, which truncates to 36. The
            // cast truncates toward zero, so negative inputs do not round symmetrically: -1.2
            // becomes -0.7, which truncates to 0.
            return (int) (pxValue / density + 0.5F);
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265523L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int dpToPx(float dpValue) {
        long startTime = System.currentTimeMillis();
        try {
            // With density 2.75, 10 dp gives 27.5, plus 0.5 is 28.0, so the result is 28.
            return (int) (dpValue * density + 0.5F);
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265523L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
