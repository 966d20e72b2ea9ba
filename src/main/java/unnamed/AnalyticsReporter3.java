/*
 * Builds small JSON event payloads and hands them to SdkFacade.reportJsonEvent. recordBooleanEvent
 * and recordLongEvent put a name and a value under two fixed keys; recordDurationEvent and
 * logCombinedEvent delegate to them with a fixed event name. Every method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold. pickLabel chooses between two fixed labels by code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter3 {
    public static void recordBooleanEvent(String name, boolean flag) {
        long startTime = System.currentTimeMillis();
        JSONObject o = new JSONObject();
        // A JSONException from put is only printed; the event is still reported with whatever
        // fields were added before it.
        try {
            o.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), name);
            o.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.reportJsonEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), o);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266042L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void recordLongEvent(String name, long value) {
        long startTime = System.currentTimeMillis();
        JSONObject o = new JSONObject();
        try {
            o.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), name);
            o.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.reportJsonEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), o);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266042L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String pickLabel(int code) {
        long startTime = System.currentTimeMillis();
        // Only code 1 selects the first label; every other value, including 0 and negatives, gets
        // the second.
        String s = code == 1
                ? StringCipher.decrypt(new byte[]{}, new byte[]{})
                : StringCipher.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266042L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return s;
    }

    public static void recordDurationEvent(boolean flag, long value, int code) {
        long startTime = System.currentTimeMillis();
        // The value goes through recordLongEvent, so this payload has the same name/value shape as
        // any other long event.
        recordLongEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266041L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void logCombinedEvent(boolean flag, int code, long value) {
        long startTime = System.currentTimeMillis();
        // All three arguments go into the log line, while the reported event built below carries
        // only flag, through recordBooleanEvent.
        LogUtil.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + flag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + code
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + value);
        recordBooleanEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), flag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266042L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

}
