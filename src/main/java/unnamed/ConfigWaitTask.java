/*
 * Answers an AdStyle check from a shared readiness flag, waiting for it when needed. When AppPrefs
 * does not report stored mode, waitForConfig polls the static readyFlag for another writer;
 * otherwise it loads the flag once from session preferences. check then reports true if the flag
 * is true and falls back to options.enabled otherwise.
 */
package unnamed;

public class ConfigWaitTask implements AdStyle {
    /**
     * Null means not yet known; the value is shared by all instances.
     */
    public static Boolean readyFlag;

    public void waitForConfig() {
        if (!AppPrefs.getInstance().isStoredEnabled()) {
            // Poll briefly for the flag to be set elsewhere
            for (int i = 0; readyFlag == null && i < 20; i++) {
                try {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String msgWait = StringDecoder2.decode(new byte[]{}, new byte[]{}) + i;
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Loaded only while null; after that the value already held is reused.
            if (readyFlag == null) {
                readyFlag = PrefsStore.getSessionPrefs(AppUtils3.getApplication())
                        .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String msgFlag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + readyFlag;
        }
    }

    @Override
    public void check(AdRequestOptions options, AdStyle.Callback callback) {
        waitForConfig();
        Boolean flag = readyFlag;
        // A flag that is still null after waiting is treated like false.
        if (flag != null && flag) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String msgDefault = StringDecoder2.decode(new byte[]{}, new byte[]{}) + options.enabled;
            callback.onResult(options.enabled);
        }
    }
}
