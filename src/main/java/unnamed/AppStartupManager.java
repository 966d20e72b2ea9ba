/*
 * Gates account access on a remote config response and on flags saved by earlier runs. The
 * constructor restores the force-logout, cache and queue flags, and onResponse replaces them from
 * a fresh ConfigInfo. checkAccess either answers each AccountGateCallback at once (true to
 * intercept, false to let it through) or holds it in pendingQueue until onResponse arrives. An
 * intercept launches the unusable notice or the logout tip and marks the instance handled.
 * Deferred callbacks and a bound Activity are held until reset either resumes them or drops them.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppStartupManager {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Lazily created singleton; see getInstance.
     */
    private static AppStartupManager instance;

    /**
     * Holds the flag that updateLoginState persists; when true, checkAccess intercepts every call
     * and bindPending records nothing.
     */
    private boolean forceLogout = false;
    /**
     * Set from ConfigInfo.logout by saveCacheState; when true and forceLogout is false,
     * checkAccess shows the logout tip and intercepts.
     */
    private boolean cacheEnabled;
    /**
     * Set from ConfigInfo.queueEnabled; decides whether intercepted callbacks go to deferredQueue
     * and whether bindPending records an Activity.
     */
    private boolean queueEnabled;
    /**
     * Last 200 response; while it is still null, checkAccess may queue callbacks instead of
     * answering them.
     */
    private ConfigInfo response;
    private boolean handled = false;
    /**
     * Callbacks waiting for the first config response; notifyPending answers and clears them.
     */
    private List<AccountGateCallback> pendingQueue;
    /**
     * Callbacks intercepted for logout; reset either calls onProceed on them or drops them.
     */
    private List<AccountGateCallback> deferredQueue;
    private Activity pendingActivity;
    private ActivityCallback pendingCallback;

    private AppStartupManager() {
        // Restoring the flags here lets a blocked state survive a process restart before any new
        // config arrives.
        PreferenceStore prefs = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        forceLogout = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        PreferenceStore sdk = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cacheEnabled = sdk.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        queueEnabled = sdk.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // Wrapped with Collections.synchronizedList so that single add and clear calls are atomic
        // across threads.
        pendingQueue = Collections.synchronizedList(new ArrayList<>());
        deferredQueue = Collections.synchronizedList(new ArrayList<>());
    }

    public static AppStartupManager getInstance() {
        long start = System.currentTimeMillis();
        try {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops two threads that both saw null from each building one.
            if (instance == null) {
                synchronized (AppStartupManager.class) {
                    if (instance == null) {
                        instance = new AppStartupManager();
                    }
                }
            }
            return instance;
        } finally {
            // Placed in finally so the elapsed time is measured on the return path; it prints only
            // when the duration exceeds the constant.
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void bindPending(Activity activity, ActivityCallback listener) {
        long start = System.currentTimeMillis();
        // Nothing is recorded when force-logout is set or queueing is off, so a later reset(true)
        // falls back to deferredQueue.
        if (forceLogout) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (!queueEnabled) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Held until reset(true) passes them to PrivacyPolicyManager.checkAndShowPrivacy, or
        // reset(false) drops them.
        pendingActivity = activity;
        pendingCallback = listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onResponse(ConfigInfo info) {
        long start = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing or non-200 response releases every waiting callback with false and leaves
        // stored state unchanged; for example, status 500 calls onResult(false) on each pending
        // callback.
        if (info == null || info.status != 200) {
            notifyPending(false);
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (info == null ? null : info.status));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Must be assigned before updateLoginState, which reads response.title and
        // response.content to persist them.
        this.response = info;
        updateLoginState(info.unusable);
        // After this call, cacheEnabled and queueEnabled hold the new response's values, so the
        // queueEnabled test below sees the fresh setting.
        applyResponse(info);
        // Notices are launched only when some callback was waiting; with an empty queue the
        // response only updates state.
        if (pendingQueue != null && pendingQueue.size() > 0) {
            // Unusable takes precedence over logout: when both are set, only the unusable notice
            // is shown and no callbacks are deferred.
            if (info.unusable) {
                showUnusableNotice();
            } else if (info.logout) {
                if (queueEnabled) {
                    for (AccountGateCallback l : pendingQueue) {
                        deferredQueue.add(l);
                    }
                }
                showLogoutTip();
            }
            // Each waiting callback gets true if either notice applies; for example,
            // unusable=false and logout=true give onResult(true).
            notifyPending(info.unusable || info.logout);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void checkAccess(AccountGateCallback callback) {
        long start = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + forceLogout);
        // Branch order sets priority: persisted force-logout, then the logout intercept, then the
        // stored session flag, then waiting for config, then the default pass.
        if (forceLogout) {
            showUnusableNotice();
            callback.onResult(true);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (cacheEnabled) {
            if (queueEnabled) {
                deferredQueue.add(callback);
            }
            showLogoutTip();
            callback.onResult(true);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (UserSessionManager.getInstance().isStoredFlagSet()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (DeviceInfo.isNetworkConnected(SdkFacade.getApplication().getApplicationContext()) && response == null && !PrivacyPolicyManager.getInstance().isAgreed()) {
            // No config yet: hold the callback until a response arrives
            pendingQueue.add(callback);
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706697265976L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached when offline, when config has already arrived, or when the privacy policy is
        // agreed; the call is let through.
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        callback.onResult(false);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showLogoutTip() {
        long start = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Set before launching, so isHandled reports true at once; only setHandled can clear it
        // again.
        handled = true;
        LogoutTipActivity.start(SdkFacade.getApplication());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showUnusableNotice() {
        long start = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        handled = true;
        // Started from the application object rather than from an Activity.
        AppUnusableNoticeActivity.start(SdkFacade.getApplication());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callbacks run in insertion order before the list is cleared, so each pending callback is
     * answered once per call.
     */
    private void notifyPending(boolean intercept) {
        long start = System.currentTimeMillis();
        for (AccountGateCallback l : pendingQueue) {
            l.onResult(intercept);
        }
        pendingQueue.clear();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives ConfigInfo.unusable, not logout; it updates the field for this process and persists
     * the flag together with the response's title and content.
     */
    private void updateLoginState(boolean isForceLogout) {
        long start = System.currentTimeMillis();
        // 更新实例变量
        forceLogout = isForceLogout;
        PreferenceStore prefs = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), isForceLogout);
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), response.title);
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), response.content);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyResponse(ConfigInfo info) {
        long start = System.currentTimeMillis();
        boolean intercept = info.logout;
        boolean cacheNeeded = info.queueEnabled;
        Long logoutTime = info.logoutTime;
        // A null logoutTime is saved as 0.
        long logoutTs = logoutTime != null ? logoutTime : 0L;
        saveCacheState(intercept, cacheNeeded, logoutTs);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parameter intercept becomes cacheEnabled and requireLogout becomes queueEnabled;
     * LogoutManager receives the same values plus the timestamp for saving.
     */
    public void saveCacheState(boolean intercept, boolean requireLogout, long logoutTimestamp) {
        long start = System.currentTimeMillis();
        this.cacheEnabled = intercept;
        this.queueEnabled = requireLogout;
        LogoutManager.getInstance(SdkFacade.getApplication()).saveState(intercept, requireLogout, logoutTimestamp);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With true, a bound Activity takes precedence; otherwise each deferred callback gets
     * onProceed. Either way the deferred callbacks and the bound Activity are cleared, so false
     * only discards them.
     */
    public void reset(boolean isPostMigration) {
        long start = System.currentTimeMillis();
        if (isPostMigration) {
            if (pendingActivity != null) {
                PrivacyPolicyManager.getInstance().checkAndShowPrivacy(pendingActivity, pendingCallback);
            } else {
                for (AccountGateCallback l : deferredQueue) {
                    l.onProceed();
                }
            }
        }
        deferredQueue.clear();
        pendingActivity = null;
        pendingCallback = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHandled(boolean h) {
        long start = System.currentTimeMillis();
        handled = h;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isHandled() {
        long start = System.currentTimeMillis();
        boolean result = handled;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isBlocked() {
        long start = System.currentTimeMillis();
        // True exactly when the first two branches of checkAccess would intercept.
        boolean blocked = forceLogout || cacheEnabled;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265976L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return blocked;
    }
}
