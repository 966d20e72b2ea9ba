package unnamed;

/** The success half of a purchase or consent call. */
public interface ResultCallback2<T> {
    void onSuccess(T result);
}
