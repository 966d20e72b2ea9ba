package unnamed;

/** Receives a result or an error message (config, strategy, file and bidding requests). */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(String error);
}
