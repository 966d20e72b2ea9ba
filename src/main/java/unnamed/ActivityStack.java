/*
 * A singleton list of activities, ordered from oldest to most recently created or resumed, with
 * every method synchronized on the instance. getTopActivity searches from the newest end and skips
 * activities that are finishing.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建页面的栈：创建时入栈，恢复时移到栈顶，销毁时出栈。
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void push(Activity activity) {
        // Removing first keeps each activity in the list once and moves a re-pushed one to the
        // top.
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void setResumed(Activity activity) {
        // Only activities already pushed are moved to the top; an unknown activity is not added.
        if (activities.remove(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        // Returns null when the list is empty or every activity in it is finishing.
        return null;
    }
}
