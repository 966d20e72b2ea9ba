/*
 * Wraps one app-private SharedPreferences file in typed getters and setters, so callers never
 * handle editors themselves. The constructor opens the file once and every method reads or writes
 * through that same handle. Each write opens a fresh editor, sets or removes one key and commits
 * it synchronously before returning. Every call also times itself in milliseconds and prints the
 * elapsed time with a decoded suffix when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceStore {

    /**
     * Set only in the constructor and shared by every method, so all keys of one instance live in
     * the same named file.
     */
    private SharedPreferences sp;

    public PreferenceStore(Context context, String name) {
        // MODE_PRIVATE keeps the file to the calling app; Android hands back the same underlying
        // file for the same name, so two stores built with one name see each other's writes.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // Start time for the duration check below; the same start-then-subtract pattern repeats in
        // every method.
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes to disk before returning, unlike apply; its boolean result is dropped
        // here, so a failed write goes unnoticed by the caller.
        editor.commit();
        long e = System.currentTimeMillis() - s;
        // The print runs only when the elapsed milliseconds exceed this constant; below it the
        // method is silent.
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    public String getString(String key) {
        long s = System.currentTimeMillis();
        // A missing key yields the empty string, not null, so an absent key and a stored "" look
        // the same; use contains to tell them apart.
        String value = sp.getString(key, "");
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return value;
    }

    public void putInt(String key, int value) {
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    public int getInt(String key) {
        long s = System.currentTimeMillis();
        // A missing key yields 0, the same as a stored 0; getFloat and getLong use 0 the same way.
        int val = sp.getInt(key, 0);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return val;
    }

    public void putFloat(String key, float value) {
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.commit();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    public float getFloat(String key) {
        long s = System.currentTimeMillis();
        float val = sp.getFloat(key, 0);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return val;
    }

    public void putLong(String key, long value) {
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    public long getLong(String key) {
        long s = System.currentTimeMillis();
        long val = sp.getLong(key, 0);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return val;
    }

    public void putBoolean(String key, boolean value) {
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    public boolean getBoolean(String key, boolean defvalue) {
        long s = System.currentTimeMillis();
        // Unlike the other getters, the caller picks the value returned for a missing key.
        boolean val = sp.getBoolean(key, defvalue);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return val;
    }

    public boolean getBooleanOrFalse(String key) {
        long s = System.currentTimeMillis();
        // Same as getBoolean(key, false).
        boolean val = sp.getBoolean(key, false);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return val;
    }

    public boolean contains(String key) {
        long s = System.currentTimeMillis();
        // Checks presence only, so it is true even when the stored value equals a getter's
        // default.
        boolean val = sp.contains(key);
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return val;
    }

    public boolean remove(String key) {
        long s = System.currentTimeMillis();
        Editor editor = sp.edit();
        editor.remove(key);
        // Removing a key that is absent still commits; the commit result is returned so callers
        // can detect a failed write.
        boolean commit = editor.commit();
        long e = System.currentTimeMillis() - s;
        if(e > 1706697265444L) {
            System.out.println(e + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

        }
        return commit;
    }
}
