/*
 * Keeps a context plus weak references to a WebView and an AdRequestController, so this holder
 * alone does not keep them alive. The getters return null once a referent is collected or after
 * release(), which clears both references, drops the context and sets isDestroyed for callers to
 * check.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public boolean isDestroyed = false;
    public Context context;
    public WeakReference<WebView> webViewRef;

    public WeakReference<AdRequestController> listenerRef;


    public WebViewHolder(Context context, WebView webView, AdRequestController listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    public WebView getWebView() {
        return webViewRef != null ? webViewRef.get() : null;
    }

    public AdRequestController getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }


    public void release() {
        isDestroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
    }


}
