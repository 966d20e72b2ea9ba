/*
 * Decides at app startup whether to show a privacy policy dialog, based on a persisted flag, the
 * SDK config and the current account's token, VIP state or fetched user info. checkAndShowPrivacy
 * is the entry point: each branch ends in showPrivacyPolicy, in setLoggedOut followed by onDone,
 * in an immediate onDone, or in a pending binding on AppStartupManager. The state kept in
 * PreferenceStore is a boolean flag, the policy config URL and a generated id. fetchPolicyConfig
 * refreshes that URL and may show a change dialog. showRevokePolicy clears the stored values and
 * ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile PrivacyPolicyManager instance;
    private String uuid;
    private PreferenceStore storage;
    private String configUrl;

    private boolean agreed = false;
    private boolean loggedOut;
    /**
     * Captured once when the singleton is built; setAgreed looks the session manager up again
     * instead of using this field.
     */
    private UserSessionManager accountManager = UserSessionManager.getInstance();

    /**
     * Restores the flag and the config URL from storage, so a decision persisted earlier survives
     * a restart before any check runs.
     */
    private PrivacyPolicyManager() {
        Application presetContext = SdkFacade.getApplication();
        this.storage = new PreferenceStore(presetContext, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.loggedOut = this.storage.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.configUrl = this.storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    private void applyConfig(Activity activity, JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so an absent URL still overwrites
        // configUrl and the stored copy.
        boolean policyReset = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        String newUrl = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String policyMsg = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        this.configUrl = newUrl;
        // The change dialog appears only when the response's boolean is true. The URL is updated
        // either way.
        if (policyReset) {
            PrivacyPolicyVChangeDialog.show(activity, policyMsg);
        }
        this.storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), newUrl);
    }

    private void setLoggedOut() {
        this.loggedOut = true;
        this.storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    public static PrivacyPolicyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                if (instance == null) {
                    instance = new PrivacyPolicyManager();
                }
            }
        }
        return instance;
    }

    /**
     * AppStartupManager decides first. When it reports that a policy is required, the callback is
     * bound as pending instead of showing the dialog here.
     */
    private void showPrivacyPolicy(Activity activity, ActivityCallback callback) {
        AppStartupManager.getInstance().checkAccess(new AccountGateCallback() {
            @Override
            public void onResult(boolean policyRequired) {
                if (!policyRequired) {
                    PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(activity);
                    // Status 0 is reported before the dialog opens. The first action sets the
                    // flag, calls setAgreed(false, true) and reports 1 plus onDone; the second
                    // action reports only 2.
                    callback.onStatus(0);
                    privacyPolicyDialog.show(() -> {
                        PrivacyPolicyManager.this.loggedOut = true;
                        PrivacyPolicyManager.this.storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                        PrivacyPolicyManager.this.setAgreed(false, true);
                        callback.onStatus(1);
                        callback.onDone();
                    }, () -> {
                        callback.onStatus(2);
                    });
                } else {
                    AppStartupManager.getInstance().bindPending(activity, callback);
                }
            }

            @Override
            public void onProceed() {
            }
        });
    }

    /**
     * Resets the stored flag to false and the stored string to null, then tells AppStartupManager
     * to forget its handled state before closing every activity.
     */
    private void logoutAndExit(Activity activity) {
        this.storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        AppStartupManager.getInstance().setHandled(false);
        AppStartupManager.getInstance().reset(false);
        ActivityUtils.finishAllActivities();
        // The exit is posted to the main thread 100 ms later rather than called directly.
        ThreadUtils2.postDelayedMain(() -> System.exit(0), 100L);
    }

    /**
     * A token found in the blocked list gives false. Otherwise the result is true only for sort
     * order 0, and true when no config exists. For example, token "abc" with blocked list ["abc"]
     * returns false whatever the sort order.
     */
    public boolean isUserAllowed() {
        AdSdkSettings config = SdkFacade.getConfig();
        if (config != null) {
            if (config.getBlockedIds() != null && !TextUtils.isEmpty(this.accountManager.getToken())) {
                for (String blockedId : config.getBlockedIds()) {
                    if (this.accountManager.getToken().equals(blockedId)) {
                        return false;
                    }
                }
            }
            return config.getSortOrder() == 0;
        }
        return true;
    }

    /**
     * Acts only on a change from true to false, and then passes the new value (false) on to stats
     * and event flushing.
     */
    public void setAgreed(boolean agreed2, boolean requestUser) {
        boolean oldAgreed = this.agreed;
        this.agreed = agreed2;
        if (oldAgreed && !agreed2) {
            StatsManager.getInstance().initialize(agreed2);
            EventManager.getInstance(SdkFacade.getApplication()).flushPending(agreed2);
            // User config is requested only when the caller asks for it and the session manager's
            // stored flag is not yet set; the response is ignored.
            if (requestUser && !UserSessionManager.getInstance().isStoredFlagSet()) {
                UserSessionManager.getInstance().requestUserConfig(new ResponseListener() {
                    @Override
                    public void onResponse(AdRequestOptions accountInfo) {
                    }
                }, true);
            }
        }
    }

    public boolean isAgreed() {
        return this.agreed;
    }

    public void fetchPolicyConfig(Activity activity) {
        StandardManager.markPassed(1);
        // Errors are swallowed, so configUrl and the stored URL stay as they were when the request
        // fails.
        SignedApiClient.getInstance().postRequest(this.configUrl, response -> {
            applyConfig(activity, response);
        }, localError -> {
        });
    }

    /**
     * A set flag refuses at once. Otherwise the account's own isAllowed answers only while
     * isUserAllowed holds; for any other user the result is true.
     */
    public boolean runIfAllowed(AdRequestOptions accountInfo) {
        if (loggedOut) {
            return false;
        }
        if (isUserAllowed()) {
            return accountInfo.isAllowed();
        }
        return true;
    }

    /**
     * Reads the id from storage on every call and creates and persists a new session id only when
     * the stored one is empty.
     */
    public String getUuid() {
        this.uuid = this.storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(this.uuid)) {
            this.uuid = IdGenerator.createSessionId();
            this.storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.uuid);
        }
        return this.uuid;
    }

    public int getStatusCode() {
        return 0;
    }

    /**
     * Checked in order: pending startup handling, then the persisted flag, then native-load
     * config, then an existing token, and finally a fetched user config.
     */
    public void checkAndShowPrivacy(Activity activity, ActivityCallback callback) {
        if (AppStartupManager.getInstance().isHandled()) {
            AppStartupManager.getInstance().bindPending(activity, callback);
        } else if (this.loggedOut) {
            callback.onDone();
        } else if (SdkFacade.getConfig().isNativeLoad()) {
            showPrivacyPolicy(activity, callback);
            BlackBoxManager.saveTimeout(2000L);
        } else if (!TextUtils.isEmpty(this.accountManager.getToken())) {
            if (isUserAllowed()) {
                // A permitted user without VIP is marked and finished without seeing the dialog; a
                // VIP or a user who is not permitted gets the dialog.
                if (!this.accountManager.isVip()) {
                    setLoggedOut();
                    callback.onDone();
                    return;
                }
                showPrivacyPolicy(activity, callback);
            } else {
                showPrivacyPolicy(activity, callback);
            }
        } else {
            this.accountManager.requestUserConfig(new ResponseListener() {
                @Override
                public void onResponse(AdRequestOptions accountInfo) {
                    // Same rule as the token branch, but the fetched account's isAllowed takes the
                    // place of the VIP check.
                    if (PrivacyPolicyManager.this.isUserAllowed()) {
                        if (accountInfo.isAllowed()) {
                            PrivacyPolicyManager.this.showPrivacyPolicy(activity, callback);
                            return;
                        }
                        PrivacyPolicyManager.this.setLoggedOut();
                        callback.onDone();
                        return;
                    }
                    PrivacyPolicyManager.this.showPrivacyPolicy(activity, callback);
                }
            }, false);
        }
    }

    public boolean isLoggedOut() {
        return this.loggedOut;
    }

    public void showRevokePolicy(Activity activity) {
        // Only the second dialog action has an effect: it runs the configured interceptor, if
        // there is one, and then logs out and exits.
        RevokePrivacyPolicyDialog.show(activity, () -> {
        }, () -> {
            AdSdkSettings config = SdkFacade.getConfig();
            if (!(config == null || config.getInterceptor() == null)) {
                config.getInterceptor().intercept();
            }
            this.logoutAndExit(activity);
        });
    }
}
