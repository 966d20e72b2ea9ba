/*
 * Two timing helpers that read the clock twice in a row and print the elapsed milliseconds plus a
 * decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class PerfTimer {
    public static void logSlowOperation(Context context, String operationName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266606L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public static String measureSlowOperation(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266606L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // "" is returned whatever the measurement shows.
        return "";
    }
}
