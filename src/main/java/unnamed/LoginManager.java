/*
 * Keeps one shared LoginManager that starts third-party authorization and login from a Context.
 * Each authorize method first resolves an Activity from the given Context, falls back to the top
 * of ActivityStack, and returns without any callback if neither yields one. authorizeWechat and
 * authorizeQq then check a permission and report a failure through their callback before handing
 * the Activity to AlipayAuthHelper or ShareAuthHelper. loginWithWeixin checks permission, reports
 * onLogin, and then runs authorizeQq with a listener that turns cancel and error into
 * loginCallback.onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * 登录管理器
 * 
 * @see LoginApi
 */
public class LoginManager implements LoginApi,AuthApi, AccountApi {
    /**
     * Private so the only instance is the one built by InstanceHolder.
     */
    private LoginManager() {}

    /**
     * Delegates to the holder, so the instance is created when InstanceHolder is first
     * initialized, which the JVM does once and under its class-initialization lock.
     */
    public static LoginManager getInstance() {
        return InstanceHolder.getInstance();
    }
    @Override
    public void authorizeWechat(Context context, final AlipayCallback authListener) {
        // A null Context returns silently; authListener is never called on this path.
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) return;
        }
        // authListener must be non-null here, because a failed check calls onError on it directly
        // instead of starting authorization.
        if (!AppUtils3.checkPrimaryPermission()) {
            authListener.onError(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            return;
        }
        AlipayAuthHelper.startAlipayAuth(activity, authListener);
    }
    @Override
    public void cancelAuthorize(Context context, AlipayCallback callback) {

    }

    /**
     * Nested holder class: loading LoginManager alone does not build INSTANCE; the first
     * getInstance call triggers it.
     */
    public static class InstanceHolder {

        private static final LoginManager INSTANCE = new LoginManager();

        private InstanceHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void authorizeQq(Context context, final AuthResultCallback authListener) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) return;
        }
        // The permission check uses the resolved Activity, not the Context that was passed in.
        if (!AppUtils3.isPermissionGranted(activity)) {
            authListener.onError(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            return;
        }
        ShareAuthHelper.fetchUserInfo(activity, authListener);
    }

    @Override
    public void loginWithWeixin(String phone, Context context, @Nullable final LoginCallback loginCallback) {
        // The permission is checked against the raw Context. If it is missing, the method returns
        // and loginCallback hears nothing. If it is granted, onLogin fires before authorization
        // has even started.
        if (AppUtils3.isPermissionGranted(context)) {
            if (loginCallback != null) {
                loginCallback.onLogin(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
        } else {
            return;
        }
        // Success only calls super, so loginCallback gets no further call on success. Cancel and
        // error both end in loginCallback.onError(), each null-checked because loginCallback is
        // @Nullable.
        authorizeQq(context, new AuthListener() {
            @Override
            public void onSuccess(AuthResult result) {
                super.onSuccess(result);

            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }
        });
    }

    @Override
    public void authorizeAlipay(Context context, AuthResultCallback callback) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) return;
        }
        // Unlike the other two authorize methods, this one does no permission check before passing
        // the Activity and callback to ShareAuthHelper.deleteAuth.
        ShareAuthHelper.deleteAuth(activity, callback);
    }

}
