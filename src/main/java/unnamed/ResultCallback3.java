package unnamed;

/** One result handed back later (allowed or not, loaded or not). */
public interface ResultCallback3<T> {
    void onResult(T result);
}
