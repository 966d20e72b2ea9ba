package unnamed;

/**
 * The number that EventBusHelper.postEvent posts on the default EventBus.
 */
public class IntEvent {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
