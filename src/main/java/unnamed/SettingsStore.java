/*
 * Stores and reads one string setting under a single fixed key in PropertyStore, through a lazily
 * created singleton. Reads return an empty string when nothing has been saved.
 */
package unnamed;

//单个字符串值的存储类
public class SettingsStore {
    private static final String PREF_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * volatile makes the double-checked locking in getInstance work, because other threads then
     * see a fully constructed instance.
     */
    private static volatile SettingsStore INSTANCE;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        if (INSTANCE == null) {
            synchronized (SettingsStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingsStore();
                }
            }
        }

        return INSTANCE;
    }

    public void setValue(String value) {
        PropertyStore.getInstance().putString(PREF_KEY, value);
    }

    public String getValueOrDefault() {
        return PropertyStore.getInstance().getString(PREF_KEY, "");
    }
}
