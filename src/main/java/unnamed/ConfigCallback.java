package unnamed;

/** AdConfigManager.requestConfig's answer: the app config or an error message. */
public interface ConfigCallback extends ResultCallback<AdConfig> {
}
