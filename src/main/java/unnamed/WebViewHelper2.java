/*
 * Keeps a process-wide registry of WebViews and applies shared configuration, lifecycle and
 * messaging helpers to them. initWebView applies a fixed settings profile, registers the view
 * through addWebView into a weakly referenced list, and strips interfaces on old platforms.
 * setBlockNetworkImage later walks that same list, so only views that went through addWebView are
 * reached. Both list methods lock on the class and prune entries whose views were collected. The
 * remaining static helpers route URLs, fill message placeholders, run or test JavaScript, post
 * events to the default EventBus and send JSON as a POST body, and most methods time themselves
 * and print the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper2 {

    /**
     * Registry shared by addWebView and setBlockNetworkImage; created lazily on the first add and
     * only read or written while holding the class lock. Weak references let a view be garbage
     * collected without being unregistered, so entries go stale and are swept on later passes.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Registers a view at most once. A null view returns at once. Under the class lock the list is
     * created if needed, then scanned: null and cleared references are gathered, and the scan
     * stops at the first entry holding this same view, compared by identity. Stale entries are
     * only removed when the view is new, so a repeat call neither adds nor prunes.
     */
    public static void addWebView(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        synchronized (WebViewHelper2.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            WeakReference<WebView> removeRef = null;
            ArrayList<WeakReference<WebView>> removes = new ArrayList<>();
            // an already registered view leaves the list untouched
            boolean alreadyAdded = false;
            for (WeakReference<WebView> webViewWeakReference : webViews) {
                if (webViewWeakReference == null) {
                    removeRef = webViewWeakReference;
                    removes.add(removeRef);
                } else if (webViewWeakReference.get() == null) {
                    removeRef = webViewWeakReference;
                    removes.add(removeRef);
                } else if (webViewWeakReference.get() == webView) {
                    alreadyAdded = true;
                    break;
                }
            }
            if (!alreadyAdded) {
                // Removal waits until after the loop because removing from the list during its
                // for-each iteration would throw ConcurrentModificationException.
                webViews.removeAll(removes);
                webViews.add(new WeakReference<>(webView));
            }
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Applies the WebView settings profile and registers the view. A null context or view returns
     * without changes. A null settings object returns after the chrome client is set but before
     * registration, so such a view is never reached by setBlockNetworkImage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void initWebView(Context context, WebView webView, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        if (webView == null || context == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Context context2 = context.getApplicationContext();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Content debugging is a process-wide switch, so isDebug from any call affects every
        // WebView in the app, not only this one.
        if (sdkVersion >= 19) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        // Installs a default chrome client, replacing any client already set on the view.
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        settings.setJavaScriptEnabled(true);
        // JavaScript may open windows, while setSupportMultipleWindows(false) below keeps such
        // opens loading in this same view instead of asking for a new window.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lays pages out at their declared width and zooms out to
        // fit the screen; pinch zoom is on but the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir on the application context creates the named private directory if it is missing;
        // mode 0 is Context.MODE_PRIVATE.
        settings.setDatabasePath(context2.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Registration comes after the settings are applied, so the registry only gains views that
        // reached this point.
        addWebView(webView);
        if (sdkVersion >= 21) {
            // Compatibility mode lets some insecure subresources load inside secure pages; the
            // constant exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Called on every init but acts only below API 17.
        removeUnsafeJsInterfaces(webView);
        long endTime3 = System.currentTimeMillis();
        if (endTime3 - startTime > 1706697265959L) {
            System.out.println((endTime3 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the image-blocking flag to each live registered view and sweeps dead entries in the
     * same pass. Before any registration the list is null and the call does nothing, and views
     * registered later do not inherit the flag, so it has to be applied again after they are
     * added.
     */
    public static void setBlockNetworkImage(boolean block) {
        long startTime = System.currentTimeMillis();
        synchronized (WebViewHelper2.class) {
            if (webViews == null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265959L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            ArrayList<WeakReference<WebView>> removes = new ArrayList<>();
            WeakReference<WebView> removeRef = null;
            for (WeakReference<WebView> webViewWeakReference : webViews) {
                if (webViewWeakReference == null) {
                    removeRef = webViewWeakReference;
                    removes.add(removeRef);
                    continue;
                }
                WebView webView = webViewWeakReference.get();
                if (webView == null) {
                    removeRef = webViewWeakReference;
                    removes.add(removeRef);
                } else {
                    WebSettings setttings = webView.getSettings();
                    if (setttings != null) {
                        setttings.setBlockNetworkImage(block);
                    }
                }
            }
            // Removal after iteration for the same reason as in addWebView.
            webViews.removeAll(removes);
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Tears down a view: detaches it from its parent, clears its children, then destroys it, since
     * destroy expects a view already removed from the hierarchy. The registry is not touched; the
     * weak entry is swept by a later add or image-blocking pass once the view is collected.
     */
    public static void destroyWebView(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 15) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1706697265959L) {
            System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes three interfaces by name, only on platforms below API 17; from API 17 on, and for a
     * null view, the method returns without doing anything.
     */
    public static void removeUnsafeJsInterfaces(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView == null || Build.VERSION.SDK_INT >= 17) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1706697265959L) {
            System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for URLs starting with either of two prefixes tested first. Otherwise returns
     * true: URLs accepted by isExternalScheme return without launching anything, and any other URL
     * is sent to startActivity with a decoded action and the parsed URI.
     */
    public static boolean openExternalUrl(Context context, String searchUrl) {
        long startTime = System.currentTimeMillis();
        // Order matters: these prefixes are tested before isExternalScheme, so a URL matching both
        // returns false.
        if (searchUrl.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (searchUrl.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (isExternalScheme(searchUrl)) {
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1706697265959L) {
                System.out.println((endTime3 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // startActivity failures, such as ActivityNotFoundException when nothing handles the
            // URI, are caught and ignored, and true is still returned.
            try {
                Uri uri = Uri.parse(searchUrl);
                Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), uri);
                context.startActivity(intent);
            } catch (Exception e) {
            }
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1706697265959L) {
                System.out.println((endTime4 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * True for null, or when the string starts with any of four decoded prefixes, tested in order;
     * false otherwise. The caller passes a whole URL, and only its start is compared.
     */
    private static boolean isExternalScheme(String scheme) {
        long startTime = System.currentTimeMillis();
        if (scheme == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (scheme.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (scheme.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1706697265959L) {
                System.out.println((endTime3 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (scheme.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1706697265959L) {
                System.out.println((endTime4 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            boolean zStartsWith = scheme.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime5 = System.currentTimeMillis();
            if (endTime5 - startTime > 1706697265959L) {
                System.out.println((endTime5 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return zStartsWith;
        }
    }

    /**
     * Inserts every non-null arg after the first occurrence of a decoded marker. A null or blank
     * message, null args, or a message without the marker comes back unchanged. String args are
     * wrapped in a decoded prefix and suffix; other args are appended through their toString.
     */
    public static String formatMessage(String logMessage, Object... args) {
        long startTime = System.currentTimeMillis();
        if (logMessage == null || TextUtils.isEmpty(logMessage.trim()) || args == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return logMessage;
        }
        int parmIndex = logMessage.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (parmIndex != -1) {
            StringBuffer stringBuffer = new StringBuffer();
            // The cut lies one character past the match start: for a match at index 3, characters
            // 0 to 3 are kept before the arguments and the tail resumes at index 4, so any further
            // characters of the marker end up after the arguments.
            stringBuffer.append(logMessage.substring(0, parmIndex + 1));
            int index = 0;
            for (Object arg : args) {
                if (arg != null) {
                    if (arg instanceof String) {
                        arg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    // index counts only appended args, so null args add no separator: args (null,
                    // 5, 7) give 5, the separator, then 7.
                    if (index == 0) {
                        stringBuffer.append(arg);
                    } else {
                        stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        stringBuffer.append(arg);
                    }
                    index++;
                }
            }
            // With every arg null nothing is inserted and the message is rebuilt unchanged.
            String result = stringBuffer.append(logMessage.substring(parmIndex + 1, logMessage.length())).toString();
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1706697265959L) {
                System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime3 = System.currentTimeMillis();
        if (endTime3 - startTime > 1706697265959L) {
            System.out.println((endTime3 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logMessage;
    }

    /**
     * Single-argument form of formatMessage: inserts one arg after the first character of the
     * first marker match. A null arg, like a null or blank message, returns the message as it is.
     */
    public static String fillPlaceholder(String logMessage, Object arg) {
        long startTime = System.currentTimeMillis();
        if (logMessage == null || TextUtils.isEmpty(logMessage.trim()) || arg == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return logMessage;
        }
        int index = logMessage.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (index != -1) {
            if (arg instanceof String) {
                arg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            // Same split as formatMessage: for a marker at index 0 the result is the first
            // character, the arg, then the rest from index 1.
            logMessage = logMessage.substring(0, index + 1) + arg + logMessage.substring(index + 1, logMessage.length());
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1706697265959L) {
            System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logMessage;
    }

    /**
     * Runs script on a DWebView and discards any result. A null view or script, or a script blank
     * after trimming, is ignored; exceptions from the call are printed rather than thrown.
     */
    public static void evaluateJs(DWebView webView, String js) {
        long startTime = System.currentTimeMillis();
        if (webView != null && js != null) {
            try {
                if (!TextUtils.isEmpty(js.trim())) {
                    webView.evaluateJavascript(js);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265959L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the page whether a condition holds and answers through valueCallback. On API 19 and
     * above the script is cleaned by two regex removals, inserted twice into a decoded template
     * and evaluated asynchronously. If preparing or starting the evaluation throws, or on older
     * platforms, the answer is true.
     */
    public static void checkJsCondition(WebView webView, String js, ValueCallback<Boolean> valueCallback) {
        long startTime = System.currentTimeMillis();
        // An empty or null script yields false at once only when a callback exists; with a null
        // callback the call falls through, and a null script then throws inside the try below and
        // is caught with nothing to report.
        if (TextUtils.isEmpty(js) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // replaceAll treats the decoded patterns as regular expressions, not literal text.
                String js2 = js.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                String js3 = js2.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                // evaluateJavascript with a result callback needs API 19, hence the version check;
                // the result arrives later on the main thread, after this method has returned.
                webView.evaluateJavascript(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), js3, js3), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        long startTime2 = System.currentTimeMillis();
                        if (valueCallback != null) {
                            // evaluateJavascript hands back the JSON-encoded value of the
                            // expression, so true is reported only when that encoded text equals
                            // the decoded constant.
                            valueCallback.onReceiveValue(TextUtils.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}), s));
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime2 > 1706697265960L) {
                            System.out.println((endTime - startTime2) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } catch (Exception e) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                }
            }
        } else if (valueCallback != null) {
            valueCallback.onReceiveValue(true);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265959L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the code and text in a LogEvent and posts it to the default EventBus, which delivers
     * it to whatever subscribers are registered; a null event text posts nothing.
     */
    public static void postEvent(int code, String event) {
        long startTime = System.currentTimeMillis();
        if (event == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265959L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogEvent logEvent = new LogEvent(code, event);
        EventBus.getDefault().post(logEvent);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1706697265960L) {
            System.out.println((endTime2 - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a POST to url whose body is a JSON envelope: two decoded keys set to 0 and a third
     * holding the caller's object. If a put throws, the error is printed and the envelope is sent
     * with whatever keys were already added.
     */
    public static void postJson(WebView webView, String url, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject1.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject1.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes() with no charset uses the platform default encoding, which on Android is
        // UTF-8.
        byte[] params = jsonObject1.toString().getBytes();
        webView.postUrl(url, params);
        // The same url and body bytes are then passed to SensorsDataAutoTrackHelper.postUrl2.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, params);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265959L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
