/*
 * Two small static helpers: clamping a float into a range and closing a stream while ignoring
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Small number and stream helpers (ColorUtils, RomDetector). */
public class NumberTextUtils {

    /**
     * Example: clamp(1.5f, 0f, 1f) gives 1 and clamp(-2f, 0f, 1f) gives 0; if min exceeds max the
     * result is min, since Math.max runs last.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
