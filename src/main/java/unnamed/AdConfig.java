package unnamed;

/** The app config that AdConfigManager reads from the session-info answer and keeps in MMKV (fastjson bean). */
public class AdConfig {
    public String profileId;
}
