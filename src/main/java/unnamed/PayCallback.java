package unnamed;

/** The result of an Alipay payment. */
public interface PayCallback {
    void onSuccess();

    void onError(int code, String message);
}
