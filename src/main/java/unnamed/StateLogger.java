package unnamed;

/** Logs the SDK's state (debug build, privacy policy agreed) when the preload starts. */
public class StateLogger {
    private static final String TAG = "StateLogger";

    public static void logCurrentState() {
        LogUtil.info(TAG, "debug=" + SdkFacade.isDebug() + " policyAgreed=" + SdkFacade.isPolicyAgreed());
    }
}
