package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat: sign-in and pay through the OpenSDK, and the responses that WXEntryActivity hands back (WxApiManager). */
public interface OrderService extends AdLifecycleListener {
    void payWithWeChat(Context context, String payInfo, PayErrorCallbackAlt listener);

    void addListener(WxRespListener listener);

    void onResp2(int requestCode, BaseResp resp);

    void login(Context context, int from, WxRespListener listener);

    void sendResult(int from, ServerConfig config);
}
