package unnamed;

/**
 * The login listener's verdict on the user info that UserSessionManager fetched: it ends the response on the main
 * thread with that verdict (as ShowAdCallback does for the config answer).
 */
public class ResponseResultCallback implements AdStyle.BoolCallback {

    public final UserSessionManager manager;
    public final AdRequestOptions response;

    public ResponseResultCallback(UserSessionManager manager, AdRequestOptions response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void onResult(boolean enabled) {
        ThreadUtils2.postToMain(() -> UserSessionManager.accessFinishResponse(manager, response, enabled));
    }
}
