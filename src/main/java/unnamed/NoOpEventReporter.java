/*
 * Accepts event reports through ServiceAccessor's reportEvent and discards them: the context,
 * event type and properties are never read, and only the elapsed-time check runs.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class NoOpEventReporter extends ServiceAccessor {
    @Override
    public void reportEvent(Context context, String eventType, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265503L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
