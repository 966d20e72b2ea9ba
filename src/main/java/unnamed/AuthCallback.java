package unnamed;

/** The result of PayAuthApi.loginOrAuth: the Alipay user id, or an error. */
public interface AuthCallback {
    void onSuccess(TextHolder userId);

    void onError(String message);
}
