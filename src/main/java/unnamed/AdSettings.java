package unnamed;

/** The settings that AdConfigManager.fetchConfig reads from the answer and keeps in MMKV (fastjson bean). */
public class AdSettings {
}
