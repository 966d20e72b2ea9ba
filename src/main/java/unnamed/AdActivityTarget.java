package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Receiver of the SDK's events (AllowedEventReporter is the app's one). */
public interface AdActivityTarget {
    void reportEvent(Context context, String eventName, JSONObject properties);
}
