package unnamed;

/**
 * EventBus event that {@link com.syvetor.main.MainActivity} subscribes to (see {@link EventBusIndex}).
 */
public class MainEvent {
}
