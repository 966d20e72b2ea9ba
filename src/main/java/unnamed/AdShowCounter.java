package unnamed;

/** The shortest time between two shows of a position's ad (PositionAdWrapper.setTimeout3 sets it). */
public class AdShowCounter {
    private static volatile long showInterval;

    public static void setShowInterval(long interval) {
        showInterval = interval;
    }
}
