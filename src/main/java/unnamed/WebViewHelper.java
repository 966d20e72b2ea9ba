/*
 * Static helpers that set up Android WebViews, route URLs and run scripts in them. setupWebView
 * and configureWebView apply settings and strip a set of JavaScript interfaces. configureWebView
 * also adds the view to a shared list of weak references, which setBlockNetworkImages later walks
 * to toggle image blocking on each live view. Typed text goes through normalizeUrl, which keeps
 * input matching a decoded pattern and otherwise turns it into a search URL. runPageScript,
 * injectScript, callJsBridge and evaluateFlag each pass a decoded script to evaluateOrLoadJs, and
 * the shared list is only touched inside a lock on the class.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    /**
     * Returned by toSearchUrl when the decoded charset name is not supported.
     */
    public static final String blankUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Hooks that setupWebView forwards from its WebViewClient; a true result from
     * shouldOverrideUrl stops the default loading.
     */
    public interface PageCallback {
        boolean shouldOverrideUrl(WebView view, String url);

        void onPageFinished2(WebView view, String url);
    }

    /**
     * Weak references so registered views can still be garbage collected; the list is created
     * lazily on first registration, pruned of cleared entries by both methods that walk it, and
     * guarded by the class lock.
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs;


    /**
     * Compiles the decoded regex on every call and requires the whole trimmed URL to match, not
     * just a part of it; a null url throws. Both return paths give the matcher result.
     */
    public static boolean matchesPattern(String url) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{}).trim();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url.trim());
        boolean result = matcher.matches();//返回match结果并赋值于result(true or false)
        if (result) return true;

        return result;
    }

    /**
     * Builds a body with two decoded keys set to 0 and params under a third key, then posts its
     * UTF-8 bytes. A failing put is only logged and the post still happens with whatever keys were
     * added.
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] arr = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, arr);
        // Reports the same post to the analytics helper after the real one.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, arr);
    }

    /**
     * Null is ignored; on newer SDK levels the view is detached from its parent first, so the
     * parent does not keep a destroyed child.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
        }

        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * True when str holds either decoded marker; null gives false instead of throwing.
     */
    public static boolean containsMarker(String str) {
        return (null != str) && (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    /**
     * Returns whether a back step was taken, so false means the history was empty and nothing
     * happened; a null view throws.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Runs a fixed decoded script through evaluateOrLoadJs; injectScript and callJsBridge do the
     * same with their own scripts.
     */
    public static void runPageScript(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateOrLoadJs(webView, script);
    }

    /**
     * Removes three decoded interface names only on SDK levels below JELLY_BEAN_MR1; on newer
     * levels, and for null, it does nothing.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) return;
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Prepends a decoded prefix when the input starts with a decoded marker, then keeps the result
     * if it fully matches the pattern; otherwise the possibly prefixed text becomes a search URL.
     */
    public static String normalizeUrl(@NonNull String url) {
        String normalized = url;

        if (normalized.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            normalized = StringDecoder.decode(new byte[]{}, new byte[]{}) + normalized;
        }

        if (matchesPattern(normalized)) {
            return normalized;
        }

        return toSearchUrl(normalized);
    }

    /**
     * Returns true when the URL was consumed here. A URL with neither decoded prefix counts as
     * consumed even if startActivity fails. A URL with a prefix is consumed only when it ends with
     * the decoded suffix and the activity starts; otherwise false leaves it to the WebView.
     */
    public static boolean openExternalUrl(Context mContext, String url) {
        if ((!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) && (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))))
        {
            // Special URLs are reported as consumed without launching anything.
            if (isSpecialUrl(url)) return true;

            try {
                // Exceptions such as a missing matching activity are swallowed here.
                mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {}

            return true;
        }

        if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                return true;
            } catch (Exception e) {}
        }

        return false;
        
    }

    /**
     * Adds a view once. Finding it already present returns at once, so cleared references met
     * earlier in the loop are not pruned on that path.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) return;

        synchronized (WebViewHelper.class) {
            if (null == webViewRefs) webViewRefs = new ArrayList<>();

            ArrayList<WeakReference<DWebView>> removeList = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (null == ref) {
                    removeList.add(ref);
                    continue;
                }

                DWebView old = ref.get();
                if (null == old) {
                    removeList.add(ref);
                    continue;
                }

                if (webView == old) {
                    return;
                }
            }

            // Pruning waits until after the loop because removing from an ArrayList inside a
            // for-each over it throws ConcurrentModificationException.
            webViewRefs.removeAll(removeList);
            webViewRefs.add(new WeakReference<>(webView));
        }
    }

    /**
     * Skips null views and null or whitespace-only scripts, and logs any exception from the view
     * instead of passing it on.
     */
    public static void evaluateJs(BaseWebView webView, String script) {
        try {
            if (webView == null) return;
            if (script == null) return;
            if (TextUtils.isEmpty(script.trim())) return;
            webView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On KITKAT and later the decoded prefix plus script goes to evaluateJavascript with no result
     * callback; older levels load the same kind of text as a URL and report that load to the
     * analytics helper.
     */
    private static void evaluateOrLoadJs(DWebView webView, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + script, null);
        } else {
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + script;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    public static void injectScript(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateOrLoadJs(webView, script);

    }

    /**
     * Unlike configureWebView this keeps file access, the database and geolocation off, does not
     * register the view for setBlockNetworkImages, and installs a WebViewClient that forwards to
     * callback. A null settings object ends setup right after the chrome client is set.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(DWebView webView, boolean isDebug, PageCallback callback) {
        if (null == webView) return;

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
             // The debugging flag is static, so it affects every WebView in the process, not just
             // this one.
             WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        webView.setWebChromeClient(new WebChromeClient()) ;
        final WebSettings setting = webView.getSettings();
        if (null == setting) return;
        setting.setJavaScriptEnabled(true);//支持js
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setAllowContentAccess(true);
        setting.setAppCacheEnabled(true);//缓存
        setting.setDomStorageEnabled(true);//DomStorage
        setting.setUseWideViewPort(true);//自适应
        setting.setLoadWithOverviewMode(true);//自适应屏幕
        setting.setSupportZoom(true);//支持缩放
        setting.setBuiltInZoomControls(true);//内置缩放按钮
        setting.setDisplayZoomControls(false) ;//隐藏缩放控件
        setting.setAllowFileAccess(false);//禁止访问文件
        setting.setLoadsImagesAutomatically(true);//支持自动加载图片
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setSupportMultipleWindows(false);
        setting.setDatabaseEnabled(false);
        setting.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewHelper.removeJsInterfaces(webView);

        DeviceInfo.setWebUserAgent(setting.getUserAgentString());
        setting.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback sees the finished page before the superclass handler runs.
                if (null!=callback) callback.onPageFinished2(view, url);

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null callback or a false answer falls through to the default, which lets the
                // WebView load the URL itself.
                if (null!=callback && callback.shouldOverrideUrl(view, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public static void callJsBridge(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateOrLoadJs(webView, script);

    }

    /**
     * Appends the keyword, URL-encoded with a decoded charset name, to a decoded base; an
     * unsupported charset is logged and blankUrl returned.
     */
    public static String toSearchUrl(@NonNull String keyword) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(keyword, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return blankUrl;
    }

    /**
     * Applies the flag to each registered view that is still alive and drops cleared references;
     * before the first registration there is no list and nothing happens.
     */
    public static void setBlockNetworkImages(boolean value) {
        synchronized (WebViewHelper.class) {
            if (null == webViewRefs) return;
            ArrayList<WeakReference<DWebView>> removeList = new ArrayList<>();

            for (WeakReference<DWebView> webViewWeakReference : webViewRefs) {
                if (null == webViewWeakReference) {
                    removeList.add(webViewWeakReference);
                    continue;
                }

                DWebView old = webViewWeakReference.get();
                if (null == old) {
                    removeList.add(webViewWeakReference);
                    continue;
                }

                // A view with null settings is kept in the list but left unchanged.
                WebSettings settings = old.getSettings();
                if (null != settings) {
                    settings.setBlockNetworkImage(value);
                }

            }

            webViewRefs.removeAll(removeList);
        }
    }

    /**
     * Turns on file access, geolocation and a database kept in a private app directory with a
     * decoded name, registers the view so setBlockNetworkImages reaches it, and hands it to
     * AnalyticsHelper. It sets no WebViewClient, so page callbacks stay at their defaults.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebView(Context context, DWebView webView, boolean isDebug) {
        if (null == webView) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        webView.setWebChromeClient(new WebChromeClient()) ;
        final WebSettings setting = webView.getSettings();
        if (null == setting) return;
        setting.setJavaScriptEnabled(true);//支持js
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAppCacheEnabled(true);//缓存
        setting.setDomStorageEnabled(true);//DomStorage
        setting.setUseWideViewPort(true);//自适应
        setting.setLoadWithOverviewMode(true);//自适应屏幕
        setting.setSupportZoom(true);//支持缩放
        setting.setBuiltInZoomControls(true);//内置缩放按钮
        setting.setDisplayZoomControls(false) ;//隐藏缩放控件
        setting.setAllowFileAccess(true);//设置可以访问文件
        setting.setAllowContentAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setLoadsImagesAutomatically(true);//支持自动加载图片
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setSupportMultipleWindows(false);
        setting.setDatabaseEnabled(true);
        // getDir creates the directory if it does not exist yet, so the path is valid before the
        // database is first used.
        setting.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
        setting.setGeolocationEnabled(true);

        WebViewHelper.registerWebView(webView);

        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewHelper.removeJsInterfaces(webView);

        AnalyticsHelper.showWebView(webView);

        DeviceInfo.setWebUserAgent(setting.getUserAgentString());

        setting.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * True for null or for a URL starting with any of four decoded prefixes; openExternalUrl then
     * treats the URL as handled.
     */
    private static boolean isSpecialUrl(String url) {
        if (null == url) return true;

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        return false;
    }

    /**
     * Picks one of two decoded scripts by value and runs it through evaluateOrLoadJs like the
     * other script helpers.
     */
    public static void evaluateFlag(DWebView webView, boolean value) {
        String script = value ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                :
                StringDecoder.decode(new byte[]{}, new byte[]{});

        evaluateOrLoadJs(webView, script);
    }
}
