package unnamed;

/** The result of a WeChat payment. */
public interface PayErrorCallbackAlt {
    void onSuccess();

    void onError(int code, String message);
}
