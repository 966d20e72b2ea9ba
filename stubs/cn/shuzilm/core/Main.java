// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core, not served). The SDK derives a device id from device
// features on its own servers; here the query id is one random id kept per installation, and the OAID calls answer
// empty because the host has no OAID (MSA/HMS) service.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Main {
    private static final Map<String, String> config = new HashMap<>();
    private static String appKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    /** Answers the installation's id, or null before init. */
    public static void getQueryID(Context context, String key, String channel, int mode, Listener listener) {
        listener.handler(appKey == null ? null : installId(context));
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    private static synchronized String installId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("shuzilm_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("query_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("query_id", id).apply();
        }
        return id;
    }
}
