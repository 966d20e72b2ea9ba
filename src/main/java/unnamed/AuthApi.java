/*
 * Starts and cancels an authorisation, each reporting through an AlipayCallback.
 */
package unnamed;

import android.content.Context;

/** Alipay authorisation (LoginManager). */
public interface AuthApi {
    void authorizeWechat(Context context, AlipayCallback authListener);

    void cancelAuthorize(Context context, AlipayCallback callback);
}
