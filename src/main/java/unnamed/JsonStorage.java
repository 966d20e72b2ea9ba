/*
 * Keeps a single JSON object as a string under one fixed key in a PreferenceStore bound to the
 * application that SdkFacade returns. loadJson parses what saveJson last wrote, so each save
 * replaces the whole object rather than merging into it.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStorage {

    private final PreferenceStore store;

    /**
     * The store is created once for each instance, so SdkFacade.getApplication() is read when the
     * object is constructed, not when it is used.
     */
    public JsonStorage() {
        store = new PreferenceStore(SdkFacade.getApplication(), KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a new empty object when nothing is stored, so callers can tell absent data, which
     * gives an empty object, from malformed data, which gives null.
     */
    public JSONObject loadJson() {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        String json = store.getString(KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(json)) {
            result = new JSONObject();
        } else {
            // malformed stored data yields null
            JSONObject resultJson = null;
            try {
                resultJson = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result = resultJson;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266047L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void saveJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        // A null argument throws a NullPointerException at toString before anything is written.
        store.putString(KeyedStringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697266047L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
