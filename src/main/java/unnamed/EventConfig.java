package unnamed;

import org.json.JSONObject;

/**
 * Where StatReporter sends a batch of cached stats (AbstractStatsReporter posts it to its URL).
 */
public interface EventConfig {
    void reportEvent(JSONObject body);
}
