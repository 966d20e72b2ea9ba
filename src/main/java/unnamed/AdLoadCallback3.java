package unnamed;

/** Receives a loaded list (AdListLoader, EcpmAdLoader, StrategyCache). */
public interface AdLoadCallback3<T> {
    void onLoaded(T result);
}
