package unnamed;

/**
 * The richer listener of a position's controller and of the app: beside NetworkAdListener's events, hide, pre-show, the
 * shown ad's info, errors with code and message, cache hits and preloads.
 */
public interface AdPositionListener extends NetworkAdListener {
    default void onAdHidden() {}
    default void onAdPreShow() {}
    default void onAdReady() {}
    default void onConfigLoaded(AdConfig3 config) {}
    default void onAdCacheHit() {}
    default void onAdInfoChanged(ShownAdInfo info) {}
    default void onAdEmpty(NamedEntry error) {}
    default void onAdErrorDetail(NamedEntry error) {}
    default void onAdPreloaded(NamedEntry entry) {}
    default void onAdRequested(NamedEntry entry) {}
    default void onEntryChanged(NamedEntry entry) {}
    default void onEntryRemoved(NamedEntry entry) {}
}
