package unnamed;

/** AdConfigManager.fetchConfig's answer: the settings or an error message. */
public interface ConfigListener extends ResultCallback<AdSettings> {
}
