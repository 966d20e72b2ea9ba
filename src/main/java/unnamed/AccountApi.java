package unnamed;

import android.content.Context;

/** The WeChat profile through the share SDK, and removing its authorisation (LoginManager). */
public interface AccountApi {
    void authorizeQq(Context context, AuthResultCallback authListener);

    void authorizeAlipay(Context context, AuthResultCallback callback);
}
