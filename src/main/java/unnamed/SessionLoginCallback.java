package unnamed;

/** The answer of UserSessionManager.login: success, or the error's message. */
public interface SessionLoginCallback {
    void onLoginResult(boolean success, String message);
}
