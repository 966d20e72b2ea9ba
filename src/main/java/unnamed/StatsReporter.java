/*
 * Passes event reporting and flushing straight to AbstractStatsReporter, timing each call with the
 * same print check. It supplies the position id by running encryptWithBaseKey on one decoded key.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class StatsReporter extends AbstractStatsReporter {

    /**
     * The key is decoded once, at class initialization, and shared by every instance.
     */
    private static final String storageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public StatsReporter(Context context) {
        super(context);
    }

    @Override
    public void reportEvent(JSONObject data) {
        long startTime = System.currentTimeMillis();
        super.reportEvent(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265494L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        super.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265494L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPositionId() {
        long startTime = System.currentTimeMillis();
        // The position id is computed again from storageKey on each call instead of being stored.
        String storedValue = encryptWithBaseKey(storageKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265494L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return storedValue;
    }
}
