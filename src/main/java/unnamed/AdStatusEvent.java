package unnamed;

/**
 * Sticky EventBus event that {@link FirstRewardAdLoader} posts when the first reward ad is loaded or not;
 * {@link com.syvetor.main.MainActivity} subscribes to it (see {@link EventBusIndex}).
 */
public class AdStatusEvent {

    private final boolean loaded;

    public AdStatusEvent(boolean loaded) {
        this.loaded = loaded;
    }
}
