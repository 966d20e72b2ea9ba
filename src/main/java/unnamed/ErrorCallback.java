package unnamed;

/** The error half of a purchase call. */
public interface ErrorCallback {
    void onError(ErrorInfo error);
}
