package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * Tells FilteredEventReporter which events to drop: those whose type the ad config lists (AppConfig.getRecordList).
 */
public class EventFilter {
    public boolean isFiltered(String eventType, JSONObject data) {
        List<String> filtered = ModuleRegistry.getModule(AppConfig.class).getRecordList();
        return filtered != null && filtered.contains(eventType);
    }
}
