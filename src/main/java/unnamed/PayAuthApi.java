package unnamed;

import android.app.Activity;
import android.content.Context;

/** Alipay: pay, sign-in/authorisation, and opening the Alipay page in a browser (AlipayManager). */
public interface PayAuthApi extends AdLifecycleListener {
    void pay(Activity activity, String orderInfo, String orderId, PayCallback callback);

    void loginOrAuth(Activity activity, boolean login, AuthCallback callback);

    void openBrowser(Context context, String url);

    void registerApp(Context context, String appId);
}
