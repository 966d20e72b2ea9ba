package unnamed;

/** The success half of a purchase or consent call. */
public interface SuccessCallback<T> {
    void onSuccess(T result);
}
