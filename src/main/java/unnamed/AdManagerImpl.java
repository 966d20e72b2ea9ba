/*
 * Adapts the AccountService interface onto a single UserInfoManager: each overridden method
 * forwards its arguments to one delegate method and passes that method's result back unchanged.
 * The delegate exists only after setApplication has run, so that call has to come before any other
 * AccountService method here; otherwise the null field throws NullPointerException. Every
 * forwarding method reads System.currentTimeMillis() before and after the delegate call. It prints
 * the difference, followed by a string from StringDecoder, only when that difference is strictly
 * greater than a fixed long threshold.
 */
package unnamed;

import android.app.Application;

import com.android.volley.Response;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class AdManagerImpl extends BaseAppHolder implements AccountService {
    /**
     * Built in setApplication from the Application passed there, null until then, and replaced by
     * a new instance each time setApplication is called again.
     */
    private UserInfoManager delegate;

    @Override
    public void setSessionId(String sessionId) {
        // The same steps repeat in each method below: record the start time, make exactly one
        // delegate call, then compare the elapsed milliseconds with the constant before printing.
        long time13 = System.currentTimeMillis();
        // The session id is stored only through the delegate's setAliUserId; this class keeps no
        // copy of it.
        delegate.setAliUserId(sessionId);
        long elapsed = System.currentTimeMillis() - time13;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadUserInfo(Response.Listener<UserInfo> callback, Response.ErrorListener listener) {
        long fieldMark12 = System.currentTimeMillis();
        // Asynchronous: the Volley listeners are handed to the delegate as they are, so success or
        // failure arrives later through callback or listener, not through this method's return.
        delegate.getUserInfoAsync(callback, listener);
        long elapsed = System.currentTimeMillis() - fieldMark12;
        if (elapsed > 1706697266006L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime10 = System.currentTimeMillis();
        UserInfo info = delegate.getUserInfo();
        long elapsed = System.currentTimeMillis() - startTime10;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public boolean isLoggedIn() {
        long startTime9 = System.currentTimeMillis();
        // The logged-in answer is the delegate's isWeixinBound result, so any change to what
        // counts as logged in belongs in UserInfoManager.
        boolean result = delegate.isWeixinBound();
        long elapsed = System.currentTimeMillis() - startTime9;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setUserInfoListener(UserInfoListener listener) {
        long startTime8 = System.currentTimeMillis();
        // When the listener fires is decided entirely by the delegate's whenUserInfoReady; nothing
        // is registered locally.
        delegate.whenUserInfoReady(listener);
        long elapsed = System.currentTimeMillis() - startTime8;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getUserId() {
        long startupTime = System.currentTimeMillis();
        // The value returned as the user id comes from the delegate's getServerTime, while
        // getServerTime below reads getCtime, so the two accessors draw on different delegate
        // methods.
        long result = delegate.getServerTime();
        long elapsed = System.currentTimeMillis() - startupTime;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void requestJson(String endpoint, Response.Listener<JSONObject> callback, Response.ErrorListener listener) {
        long entryTimestamp = System.currentTimeMillis();
        // Differs from fetchConfig only in the delegate method chosen, postWithUserId here versus
        // postWithToken there; endpoint and both listeners pass through untouched.
        delegate.postWithUserId(endpoint, callback, listener);
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAppForeground() {
        long base7 = System.currentTimeMillis();
        // Foreground handling consists solely of asking the delegate to refreshAfterCacheLogin.
        delegate.refreshAfterCacheLogin();
        long elapsed = System.currentTimeMillis() - base7;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application app) {
        long initializationTimeMillis = System.currentTimeMillis();
        // The base holder receives the Application before the delegate is built from that same
        // app; a repeat call discards the previous UserInfoManager and any state it held.
        super.setApplication(app);
        delegate = new UserInfoManager(app);
        long elapsed = System.currentTimeMillis() - initializationTimeMillis;
        if (elapsed > 1706697266006L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchConfig(String endpoint, Response.Listener<JSONObject> callback, Response.ErrorListener listener) {
        long startTime2 = System.currentTimeMillis();
        delegate.postWithToken(endpoint, callback, listener);
        long elapsed = System.currentTimeMillis() - startTime2;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportEvent(String namespace, String name, String category, String action) {
        long initTime = System.currentTimeMillis();
        // The four strings are forwarded in the same order to fetchUserInfo; no event is recorded
        // in this class.
        delegate.fetchUserInfo(namespace, name, category, action);
        long elapsed = System.currentTimeMillis() - initTime;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setRefreshInterval(long interval) {
        long startTimestampMark = System.currentTimeMillis();
        // interval reaches setSyncTime unchecked, so zero or negative values are left for the
        // delegate to handle.
        delegate.setSyncTime(interval);
        long elapsed = System.currentTimeMillis() - startTimestampMark;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isInitialized() {
        long startTimeMs = System.currentTimeMillis();
        // The initialized answer is the delegate's isAliBound result.
        boolean flag = delegate.isAliBound();
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public void login(ServerConfig config, Response.Listener<UserInfo> callback, Response.ErrorListener listener) {
        long entryTime = System.currentTimeMillis();
        // The ServerConfig and both listeners go straight to requestLogin, and the outcome is
        // delivered later through those listeners.
        delegate.requestLogin(config, callback, listener);
        long elapsed = System.currentTimeMillis() - entryTime;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getServerTime() {
        long startupTime2 = System.currentTimeMillis();
        // The returned time is the delegate's getCtime value.
        long result = delegate.getCtime();
        long elapsed = System.currentTimeMillis() - startupTime2;
        if (elapsed > 1706697266007L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private boolean userFlags;

    @Override
    public void applyUserFlags(boolean enabled) {
        userFlags = enabled;
    }
}
