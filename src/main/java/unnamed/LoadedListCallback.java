package unnamed;

/** Receives a loaded list (AdListLoader, EcpmAdLoader, StrategyCache). */
public interface LoadedListCallback<T> {
    void onLoaded(T result);
}
