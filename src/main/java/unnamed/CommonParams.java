package unnamed;

/** Product-wide switches of the build (AdSdkConfig). */
public class CommonParams {

    /** Whether this product limits its ad counts, as its build config says. */
    public static boolean isCountLimited() {
        return AdConfigProvider.getInstance().getConfig().countLimited;
    }
}
