package unnamed;

/** Marks RemoteConfig's tagged constructor, which its singleton holder calls. */
public final class ConfigOptions {
    private ConfigOptions() {
    }
}
