package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Response;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app ids that the device may use: the one selected and those still valid, kept in the app's preferences.
 * loadConfig answers with the selected id (empty when none): a non-empty answer marks the session logged in.
 */
public class ConfigManager {
    private static final String PREFS = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SELECTED = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VALID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static volatile ConfigManager instance;

    private String selectedId;
    private final Set<String> validIds = new LinkedHashSet<>();

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) instance = new ConfigManager();
            }
        }
        return instance;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public synchronized Collection<String> getValidIds() {
        return new LinkedHashSet<>(validIds);
    }

    public void loadConfig(Context context, Response.Listener<String> listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (this) {
            validIds.clear();
            validIds.addAll(prefs.getStringSet(KEY_VALID, new LinkedHashSet<String>()));
            String selected = prefs.getString(KEY_SELECTED, null);
            selectedId = !TextUtils.isEmpty(selected) && validIds.contains(selected) ? selected
                    : validIds.isEmpty() ? null : validIds.iterator().next();
        }
        if (listener != null) listener.onResponse(selectedId == null ? "" : selectedId);
    }
}
