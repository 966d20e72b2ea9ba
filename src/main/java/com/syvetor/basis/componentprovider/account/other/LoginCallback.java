package com.syvetor.basis.componentprovider.account.other;

/** The result of a third-party sign-in. */
public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLogin(LOGIN_STYLE style);

    void onError();
}
