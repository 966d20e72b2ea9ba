package unnamed;

/** The end of a platform SDK's start (or of a platform's load): success and a message. */
public interface AdLoadCallback {
    void onFinished(boolean success, String message);
}
