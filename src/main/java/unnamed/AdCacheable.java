package unnamed;

/**
 * The load driver that a dispatcher hands its turns to (AdLoadTask, AdPreloader, AdLoadController): it starts,
 * loads (once every loader has answered: collects the prices and goes on), gives the timeout task, says whether
 * the dispatcher may request, moves to the next loader and refreshes the state when the waterfall is finished.
 */
public interface AdCacheable {
    void start();

    void loadAds();

    boolean canRequest();

    Runnable getTimeoutRunnable();

    void loadNext();

    void refreshState();
}
