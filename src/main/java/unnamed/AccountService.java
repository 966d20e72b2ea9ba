/*
 * Declares the operations on the signed-in account: setting the session, logging in with a
 * ServerConfig, loading and reading UserInfo, and sending JSON requests and config fetches that
 * answer through Volley listeners. It also covers reporting events, setting a refresh interval,
 * reading the user id and server time, and applying the session's user flag. Because it extends
 * AdLifecycleListener, any implementation also receives those lifecycle calls.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The signed-in account (AdManagerImpl over UserInfoManager). */
public interface AccountService extends AdLifecycleListener {
    void setSessionId(String sessionId);

    void loadUserInfo(Response.Listener<UserInfo> callback, Response.ErrorListener listener);

    UserInfo getUserInfo();

    boolean isLoggedIn();

    void setUserInfoListener(UserInfoListener listener);

    long getUserId();

    void requestJson(String endpoint, Response.Listener<JSONObject> callback, Response.ErrorListener listener);

    void onAppForeground();

    void fetchConfig(String endpoint, Response.Listener<JSONObject> callback, Response.ErrorListener listener);

    void reportEvent(String namespace, String name, String category, String action);

    void setRefreshInterval(long interval);

    boolean isInitialized();

    void login(ServerConfig config, Response.Listener<UserInfo> callback, Response.ErrorListener listener);

    long getServerTime();

    // The user flags of the session's check answer (UserSessionManager: its nested config's enabled).
    void applyUserFlags(boolean enabled);
}
