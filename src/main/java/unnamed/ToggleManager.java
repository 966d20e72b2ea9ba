/*
 * Keeps one on/off flag in the app's preference store. Reads default to false, and writes commit
 * at once and return whether the commit succeeded. One shared instance comes through the holder
 * class.
 */
package unnamed;

public class ToggleManager implements Toggle {
    public static ToggleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean isEnabled() {
        return PrefsStore.getAppPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        PrefsStore prefs = PrefsStore.getAppPrefs(AppUtils3.getApplication());
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
        return prefs.commit2();
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        private static final ToggleManager INSTANCE = new ToggleManager();

        private SingletonHolder() {
        }

        public static ToggleManager getInstance() {
            return INSTANCE;
        }
    }
}
