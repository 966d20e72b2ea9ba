package unnamed;

/** A nested switch of a config answer: whether it is on and its timeout. */
public class NestedConfig {
    public boolean enabled;
    public long timeoutMillis;
}
