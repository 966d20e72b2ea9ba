package unnamed;

/**
 * Sticky EventBus event that {@link AppPrefs#setFlagAndNotify(boolean)} posts with the new value of the flag;
 * {@link com.syvetor.main.view.SplashScreen} subscribes to it (see {@link EventBusIndex}).
 */
public class SwitchEvent {

    private final boolean value;

    public SwitchEvent(boolean value) {
        this.value = value;
    }
}
