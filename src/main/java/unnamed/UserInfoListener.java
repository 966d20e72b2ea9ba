package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Told when the user info is there. */
public interface UserInfoListener {
    void onUserInfo(UserInfo userInfo);

    void onFailure(String message);
}
