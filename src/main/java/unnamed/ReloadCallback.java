/*
 * Receives a boolean result, stores it on the request options as the enabled override, then posts
 * a ReloadTask so the session manager applies the remote response with that value on the main
 * thread.
 */
package unnamed;

public class ReloadCallback implements AdStyle.BoolCallback {

    public final UserSessionManager userSessionManager;
    public final AdRequestOptions requestOptions;

    public ReloadCallback(UserSessionManager userSessionManager, AdRequestOptions requestOptions) {
        this.userSessionManager = userSessionManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public void onResult(boolean enabled) {
        // Set before posting, so the options already carry the value when the task runs.
        this.requestOptions.enabledOverride = enabled;
        ThreadUtils2.postToMain(new ReloadTask(this, enabled));
    }
}
