package unnamed;

/**
 * The bidding-threshold strategy that TimedAdListener applies to a loaded ad: off, A/B enabled, a fixed threshold,
 * a comparison, or a dynamic threshold (the high price). No code of the program sets a mode, so all are off.
 */
public class AdStrategyConfig {
    public static final int MODE_NONE = 0;
    public static final int MODE_ENABLED = 1;
    public static final int MODE_FIXED_THRESHOLD = 2;
    public static final int MODE_COMPARE = 3;
    public static final int MODE_DYNAMIC_THRESHOLD = 4;

    private static volatile int mode = MODE_NONE;
    private static volatile Double fixedThreshold;
    private static volatile Double dynamicThreshold;

    public static boolean isEnabled() {
        return mode == MODE_ENABLED;
    }

    public static boolean isFixedThresholdMode() {
        return mode == MODE_FIXED_THRESHOLD;
    }

    public static boolean isCompareMode() {
        return mode == MODE_COMPARE;
    }

    public static boolean isDynamicThresholdMode() {
        return mode == MODE_DYNAMIC_THRESHOLD;
    }

    public static Double getFixedThreshold() {
        return fixedThreshold;
    }

    public static Double getDynamicThreshold() {
        return dynamicThreshold;
    }
}
