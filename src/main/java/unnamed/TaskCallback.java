package unnamed;

/**
 * Progress of a task (TimingListener).
 */
public interface TaskCallback {
    void onProgress(int progress);

    void onError(String message);

    void onNext(String value);

    void onComplete();
}
