/*
 * Maps a position index to a fixed event label and sends it as a single property through the
 * Sensors Analytics SDK. trackPosition picks the label and builds the properties object.
 * trackProperties makes the SensorsDataAPI track call under a fixed event name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionTracker {
    private static void trackProperties(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringCipher.decrypt(new byte[]{}, new byte[]{}), properties);
        if (DebugConfig.isDebugEnabled()) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            String formatted = StringCipher.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackPosition(int position) {
        // Positions other than 0, 1 and 2 leave the label empty, and the isEmpty check below then
        // skips tracking entirely.
        String strEvent = "";
        switch (position) {
            case 0:
                strEvent = StringCipher.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                strEvent = StringCipher.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                strEvent = StringCipher.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        if (!TextUtils.isEmpty(strEvent)) {
            // A JSONException from put is swallowed, so that position is simply not tracked.
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), strEvent);
                trackProperties(properties);
            } catch (JSONException e) {
            }
        }
    }

}
