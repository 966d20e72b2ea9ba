/*
 * Static helpers for null-safe emptiness and equality checks, closing without throwing, counting
 * decimal digits, fixed-locale number formatting, replacing numbers that are too long with a
 * placeholder, and clamping ints and floats to a range.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(@Nullable CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Digits are floor(log10(value)) + 1: 999 gives about 2.9996, so 3; 1000 gives 4. Zero and
     * negatives return 0.
     */
    public static int countIntDigits(int value) {
        if (value <= 0) {
            return 0;
        }
        return (int) (Math.log10(value) + 1.0);
    }

    /**
     * Same log10 rule as countIntDigits applied to a long; zero and negatives give 0.
     */
    public static int countLongDigits(long value) {
        if (value <= 0L) {
            return 0;
        }
        return (int) (Math.log10(value) + 1.0);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                value);
    }

    /**
     * True for the same reference, including both null; otherwise first.equals decides, and a null
     * first with a non-null second is false.
     */
    public static boolean isEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                value);
    }

    // Values with more digits than allowed are replaced by a repeated placeholder plus a suffix
    public static String formatWithLimit(int value, int maxDigits) {
        // Because countIntDigits returns 0 for zero and negatives, those are never replaced.
        // Example: 12345 with maxDigits 3 has 5 digits, so the placeholder is appended three times
        // and then the suffix.
        if (countIntDigits(value) > maxDigits) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i <= maxDigits; i++) {
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .toString();
        }
        return String.valueOf(value);
    }

    /**
     * Expects min no greater than max. If min exceeds max, values below min return min and all
     * others return max; for example, min 10, max 5 and value 12 gives 5.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
