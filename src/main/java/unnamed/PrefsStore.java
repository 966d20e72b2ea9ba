/*
 * Wraps an Android SharedPreferences file together with one cached Editor per instance. Reads go
 * straight to the preferences, while puts are only staged on that editor until apply or commit2
 * writes them out. Instances come from open, which the named factories and the lazily built shared
 * instance call with mode 0 and a file name produced by StringDecoder.decode. clearAll empties the
 * preference files reached through three of the factories, then wipes the MMKV store and WebView
 * storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class PrefsStore {

    private static volatile PrefsStore instance;
    /**
     * Taken once in open and reused by every put and by clear2, so staged values pile up on it
     * until apply or commit2 commits them.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private PrefsStore() {
    }

    /**
     * Each call builds a fresh PrefsStore through open, so values staged on one returned object
     * are not committed by another's editor, even for the same file.
     */
    public static PrefsStore getPrefs(Context ctx) {
        return open(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static PrefsStore getSessionPrefs(Context ctx) {
        return open(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static void clearAll(Context ctx) {
        // clear2 commits synchronously, so these three files are already emptied before the MMKV
        // store and WebView storage are wiped.
        getSessionPrefs(ctx).clear2();
        getAppPrefs(ctx).clear2();
        getPrefs(ctx).clear2();
        MmkvManager.getInstance().clearAll();
        clearWebStorage();
    }

    public static PrefsStore getUserPrefs(Context ctx) {
        return open(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    private static void commitInBackground(final SharedPreferences.Editor editor) {
        // The commit runs on a background thread; the caller does not wait, and the boolean result
        // of commit is discarded.
        MainThreadExecutor.runOnBackground(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    public static void clearDefaults() {
        getPrefs(AppUtils3.getApplication());
        getSessionPrefs(AppUtils3.getApplication());
        getAppPrefs(AppUtils3.getApplication());
    }

    public static PrefsStore getAppPrefs(Context ctx) {
        return open(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    // Lazily created shared instance (double-checked locking).
    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each opening a store, and volatile makes the assigned instance visible to other
                // threads. If open returns null, instance stays null and a later call tries again.
                if (instance == null) {
                    instance = open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when ctx is null, or when getSharedPreferences throws (after printing the stack
     * trace), so callers must expect null. Mode 0 from the factories is Context.MODE_PRIVATE.
     */
    public static PrefsStore open(Context ctx, String name, int mode) {
        if (ctx != null) {
            try {
                PrefsStore store = new PrefsStore();
                SharedPreferences sharedPreferences = ctx.getSharedPreferences(name, mode);
                store.preferences = sharedPreferences;
                store.editor = sharedPreferences.edit();
                return store;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Every getter falls back to defaultValue when preferences is null, as well as when the
        // key is absent.
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public void clear2() {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            // The clear is committed at once. On commit, SharedPreferences applies clear before
            // this editor's puts, so values already staged on the same editor survive.
            editor2.clear().commit();
        } else if (this.preferences != null) {
            // If no editor exists, one is created and cached, so later puts reuse it.
            SharedPreferences.Editor edit = this.preferences.edit();
            this.editor = edit;
            edit.clear().commit();
        }
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getString(key, defaultValue) : defaultValue;
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putFloat(key, value);
        }
    }

    /**
     * putStringSet needs API level 11; the annotation only silences lint's API check.
     */
    @TargetApi(11)
    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putStringSet(key, values);
        }
    }

    public float getFloat(String key, float defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getFloat(key, defaultValue) : defaultValue;
    }

    public boolean contains(String key) {
        SharedPreferences sharedPreferences = this.preferences;
        // A null key returns false without querying the preferences.
        if (sharedPreferences == null || key == null) {
            return false;
        }
        return sharedPreferences.contains(key);
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getStringSet(key, defaultValue) : defaultValue;
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putString(key, value);
        }
    }

    public void apply() {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            // Unlike Editor.apply, this hands the editor to commitInBackground and returns
            // immediately.
            commitInBackground(editor2);
        }
    }

    public boolean commit2() {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            // Blocks until written; returns false when there is no editor or the write fails.
            return editor2.commit();
        }
        return false;
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putInt(key, value);
        }
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putBoolean(key, value);
        }
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * The lint suppression covers edit() not being followed by commit or apply here, since the
     * editor is committed later by apply or commit2.
     */
    @SuppressLint({"CommitPrefEdits"})
    public void ensureEditor() {
        SharedPreferences sharedPreferences;
        if (this.editor == null && (sharedPreferences = this.preferences) != null) {
            this.editor = sharedPreferences.edit();
        }
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.putLong(key, value);
        }
    }

    public void remove2(String key) {
        // Uses a separate editor that is committed immediately, so values staged on the cached
        // editor are not written by this call.
        this.preferences.edit().remove(key).commit();
    }

    public Map<String, ?> getAll() {
        // Returns the map straight from SharedPreferences, covering only committed values and not
        // anything still staged on the editor.
        return this.preferences.getAll();
    }
}
