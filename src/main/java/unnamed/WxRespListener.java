package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** A step of the WeChat sign-in chain: the login request, the user info it brought, and WeChat's own response. */
public interface WxRespListener {
    void handle(ServerConfig request);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
