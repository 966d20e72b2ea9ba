/*
 * Forwards an event and its properties to the statistics service of the component manager only
 * when its name is in the allow-list; other events are dropped without notice.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// 只转发白名单内的事件
public class AllowedEventReporter implements AdActivityTarget {
    /**
     * Matched with equals, so a name must match exactly, case included.
     */
    private static final List<String> allowedEvents = Arrays.asList(new String[]{});

    @Override
    public void reportEvent(Context context, String eventName, JSONObject properties) {
        if (allowedEvents.contains(eventName)){
            ComponentManager.Companion.getInstance().getStatisticsService()
                    .trackEvent(eventName, properties);
        }
    }
}
