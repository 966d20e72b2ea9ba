package unnamed;

/** A callback with one result. */
public interface Callback2<T> {
    void onResult(T value);
}
