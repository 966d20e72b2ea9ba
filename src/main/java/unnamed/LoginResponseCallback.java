/*
 * Handles the JSON reply to a login request. It parses the reply into a ConfigInfo, forces its
 * status to 200 and reports the token and login fields through the session manager. It then asks
 * ConfigManager to load config. When that result arrives, a non-empty result marks the session
 * logged in, and the ConfigInfo goes either through the configured user-id check or straight to
 * applyConfig.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import org.json.JSONObject;

public class LoginResponseCallback implements Response.Listener {

    public final UserSessionManager userSessionManager;

    public LoginResponseCallback(UserSessionManager userSessionManager) {
        this.userSessionManager = userSessionManager;
    }

    /**
     * A non-empty result can only set loggedIn to true; an empty one leaves the parsed value.
     * Without a user-id checker, applyConfig receives null as its flag; otherwise ShowAdCallback
     * carries the check's answer.
     */
    private void processLoadResult(ConfigInfo configInfo, String result) {
        if (!TextUtils.isEmpty(result)) {
            configInfo.loggedIn = true ;
        }
        if (SdkFacade.getConfig().getUserId() != null) {
            SdkFacade.getConfig().getUserId().check(configInfo, new ShowAdCallback(this, configInfo));
        } else {
            UserSessionManager.applyConfig(userSessionManager, configInfo, null);
        }
    }

    @Override
    public void onResponse(Object object) {
        // The cast expects the request to deliver a JSONObject; any other type throws
        // ClassCastException.
        this.handleResponse((JSONObject)object);
    }

    public void handleResponse(JSONObject response) {
        LogUtil.debugChunked(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + response
        );

        final ConfigInfo configInfo = SessionConfigParser.parseConfig(response);
        // Overwrites whatever status the parser set.
        configInfo.status = 200;

        String sessionToken = configInfo.token;
        boolean tokenValidated = configInfo.loggedIn;
        int loginCode = configInfo.userLevel;
        boolean autoLogin = configInfo.isVip;
        UserSessionManager.accessReportEvent(
                userSessionManager,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                sessionToken,
                tokenValidated,
                loginCode,
                autoLogin
        );

        ConfigManager.getInstance().loadConfig(SdkFacade.getApplication().getApplicationContext(), new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                processLoadResult(configInfo, result);
            }
        });
    }
}
