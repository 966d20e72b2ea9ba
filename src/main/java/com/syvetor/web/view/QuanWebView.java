/*
 * A FrameLayout that holds a BaseWebView inside its own container, added at index 0 so that any
 * children inflated from the layout sit on top. Page-finished events go first to the
 * onPageFinished() hook and then to the listener given in attachWebInterface(). The JS interface
 * class is created on the first attach and removed in onDestroy().
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import unnamed.InjectJsContainer;
import unnamed.JsWebInterface;
import unnamed.WebLoadListener;

/**
 * A page view: a bridge-enabled WebView in {@link #webContainer} under the children given in the layout.
 * The layout names the page's native JS interface class in the attribute {@code jsInterface}; it is
 * registered with the bridge (default namespace) when the host attaches.
 */
public class QuanWebView extends FrameLayout {

    protected BaseWebView webView;
    protected ViewGroup webContainer;
    protected JsWebInterface jsWebInterface;
    private WebLoadListener webLoadListener;
    /**
     * The fully qualified class name from the layout attribute; it is null when the view is built
     * in code.
     */
    private final String jsInterfaceClass;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read with no namespace, so it must be written in the layout without a
        // prefix.
        jsInterfaceClass = attrs == null ? null : attrs.getAttributeValue(null, "jsInterface");
        webContainer = new FrameLayout(context);
        webView = new BaseWebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                QuanWebView.this.onPageFinished();
                if (webLoadListener != null) {
                    webLoadListener.onPageFinished(url);
                }
            }
        });
        webContainer.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Index 0 keeps the web container below the children that inflation adds afterwards.
        addView(webContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        onViewReady();
    }

    /** The layout's children are in place. */
    public void onViewReady() {
    }

    public void onPageFinished() {
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The listener is replaced on every call, but the interface is created only once. It needs a
     * public no-argument constructor, and any reflection failure becomes an IllegalStateException.
     * With a null listener, page-finished events reach only onPageFinished().
     */
    public void attachWebInterface(WebLoadListener listener, InjectJsContainer injector) {
        webLoadListener = listener;
        if (jsWebInterface == null && jsInterfaceClass != null && !jsInterfaceClass.isEmpty()) {
            try {
                jsWebInterface = (JsWebInterface) Class.forName(jsInterfaceClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // A null namespace registers the object as the bridge's default one, the one that
            // onDestroy() removes.
            webView.addJavascriptObject(jsWebInterface, null);
            jsWebInterface.onCreate(webView, injector);
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    /**
     * The interface is told first, then unregistered and cleared, and the WebView is destroyed
     * last. The view must not be used after this call.
     */
    public void onDestroy() {
        if (jsWebInterface != null) {
            jsWebInterface.onDestroy(webView);
            webView.removeJavascriptObject(null);
            jsWebInterface = null;
        }
        webView.destroy();
    }
}
