/*
 * Sends one-entry profile updates through AnalyticsHelper.pushProfile. Each public method builds a
 * fresh JSONObject holding one decoded key and one value, then passes it with false as the second
 * argument. The methods differ only in the value they send, whether empty text is skipped, and
 * which exceptions they swallow. None of them reports a failure to the caller.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter2 {

    public static void reportFlag(boolean flag) {
        // Only JSONException is caught here, so any other exception from decoding or pushing
        // reaches the caller.
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
            AnalyticsHelper.pushProfile(object, false);
        } catch (JSONException e) {
            // ignore
        }
    }

    public static void reportText(String text) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
            AnalyticsHelper.pushProfile(object, false);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportTextIfNotEmpty(String text) {
        // TextUtils.isEmpty is true for both null and "", so in either case no object is built or
        // pushed.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
            AnalyticsHelper.pushProfile(object, false);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportDeviceState() {
        try {
            // Chooses one of three decoded values. The first is used when the environment check
            // passes, the second when it fails but the preference check holds, and the third
            // otherwise.
            String deviceState = RiskEnvChecker.isFullyCompliant(AppUtils3.getApplication())
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : AppPrefs.getInstance().isEnabledAndNotOverridden()
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{});
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceState);
            AnalyticsHelper.pushProfile(object, false);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportTextStrict(String text) {
        // Unlike reportText, this method swallows only JSONException.
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
            AnalyticsHelper.pushProfile(object, false);
        } catch (JSONException e) {
            // ignore
        }
    }

}
