/*
 * Single-method contract for signing in with a phone string and a context, reporting the outcome
 * through the given LoginCallback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** WeChat sign-in (LoginManager). */
public interface LoginApi {
    void loginWithWeixin(String phone, Context context, LoginCallback loginCallback);
}
