package unnamed;

/** Receives one result value (PositionAdLoader, AdPreloader, DelayedCallback, OnceValueCallback). */
public interface ResultCallback4<T> {
    void accept(T value);
}
