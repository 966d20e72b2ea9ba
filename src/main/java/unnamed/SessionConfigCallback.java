package unnamed;

/** The answer of UserSessionManager.requestConfig: the session config (status 200, or -1 offline, -2 refused, 500). */
public interface SessionConfigCallback {
    void onConfigLoaded(ConfigInfo config);
}
