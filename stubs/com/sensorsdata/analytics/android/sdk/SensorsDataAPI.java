// Stand-in for the Sensors Analytics SDK's SensorsDataAPI (the SDK is not served by any registry).
// Sends nothing: it keeps the options, the identity, the super and profile properties and the tracked
// events it is given, so that the app's calls run and tests can read them back.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    private static SensorsDataAPI instance = new SensorsDataAPI(null, null);

    public final Context context;
    public final SAConfigOptions options;
    public boolean dataCollectEnabled;
    public String distinctId;
    public String installEvent;
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    /** Tracked events, in order: each entry is {event, properties}. */
    public final List<Object[]> events = new ArrayList<>();
    public final List<WebView> webViews = new ArrayList<>();

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
        this.dataCollectEnabled = options != null && !options.dataCollectDisabled;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(context, options);
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void track(String event, JSONObject properties) {
        if (dataCollectEnabled) {
            events.add(new Object[]{event, properties});
        }
    }

    public void trackInstallation(String event) {
        installEvent = event;
        track(event, new JSONObject());
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSet(JSONObject properties) {
        copy(properties, profile, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        webViews.add(webView);
    }

    private static synchronized void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (Exception ignored) {
                }
            }
        }
    }
}
