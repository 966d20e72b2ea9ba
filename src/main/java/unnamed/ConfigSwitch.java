/*
 * Stores one on/off flag in a PreferenceStore opened on the application under a fixed name. Both
 * methods also time their store access and print the elapsed milliseconds only when it is past a
 * fixed threshold.
 */
package unnamed;

public class ConfigSwitch {
    private final PreferenceStore store;

    public ConfigSwitch() {
        store = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isEnabled() {
        long beginTime = System.currentTimeMillis();
        // Defaults to true, so the switch reads as on until setEnabled(false) has been stored.
        boolean result = store.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697266046L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEnabled(boolean enabled) {
        long beginTime = System.currentTimeMillis();
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697266046L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
