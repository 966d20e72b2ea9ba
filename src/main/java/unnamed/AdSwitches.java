package unnamed;

/**
 * Global switches of the ad chain. ChainedAdLoader names its load mode (sync or not) in its log prefix; no code of
 * the program sets the sync mode, so it is off.
 */
public class AdSwitches {
    public static boolean isSyncMode() {
        return false;
    }
}
