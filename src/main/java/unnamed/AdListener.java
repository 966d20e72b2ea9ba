package unnamed;

import org.json.JSONObject;

/**
 * Takes events for the stat cache (BatchingEventSink, AbstractStatsReporter).
 */
public interface AdListener {
    void recordEvent(String eventName, JSONObject extras);

    void flush();
}
