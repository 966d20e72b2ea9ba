package unnamed;

import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

/** The account token that requests carry: the signed-in user's access token (none before sign-in). */
public class ApiUtils {
    public static String getToken(Context context) {
        AccountService account = ModuleRegistry.getModule(AccountService.class);
        UserInfo user = account != null ? account.getUserInfo() : null;
        return user != null ? user.getAccessToken() : null;
    }
}
