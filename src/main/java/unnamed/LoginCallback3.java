package unnamed;

/** The answer of UserSessionManager.login: success, or the error's message. */
public interface LoginCallback3 {
    void onLoginResult(boolean success, String message);
}
