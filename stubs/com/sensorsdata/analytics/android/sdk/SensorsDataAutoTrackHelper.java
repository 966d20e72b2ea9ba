// Stand-in for the Sensors Analytics SDK's SensorsDataAutoTrackHelper (the SDK is not served by any registry).
// The SDK's build plugin inserts these calls after each WebView call; here the loadUrl/postUrl forms
// do nothing, and clicks are kept so that tests can read them back.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SensorsDataAutoTrackHelper {
    public static final List<Object> clicks = new ArrayList<>();

    public static void trackViewOnClick(View view) {
        clicks.add(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        clicks.add(dialog);
    }

    /** Each caller has already made the WebView call; the SDK's hook attaches its page bridge, which is not here. */
    public static void loadUrl2(WebView webView, String url) {
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> headers) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }
}
