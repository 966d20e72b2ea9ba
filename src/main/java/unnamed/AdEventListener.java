package unnamed;

/** The ad whose events a display state and the analytics report carry: it names its ad type. */
public interface AdEventListener {
    String getAdType();
}
