/*
 * Static dp/px conversion helpers that delegate to DensityUtils, time each call with
 * System.currentTimeMillis, and print the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

public class DensityHelper {

    /**
     * dp 转 px
     */
    public static int dpToPx(float dpValue) {
        long startTime = System.currentTimeMillis();
        // The rounding to int is done by DensityUtils; this method returns that result unchanged.
        int px = DensityUtils.dpToPx(dpValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265956L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(float pxValue) {
        long startTime = System.currentTimeMillis();
        int dp = DensityUtils.pxToDp(pxValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265956L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }
}
