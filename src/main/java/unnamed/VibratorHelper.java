/*
 * Fetches the system vibrator from a Context and starts either a single timed vibration or a
 * repeating pattern.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

    public static void vibratePattern(Context context, long[] pattern, boolean isRepeat, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With isRepeat false the index becomes -1, so the pattern plays once.
        vibrator.vibrate(pattern, isRepeat ? repeat : -1);
    }

    public static void vibrate(Context context, long length) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(length);
    }
}
