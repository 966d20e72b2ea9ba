package unnamed;

import wendu.dsbridge.DWebView;

/** A native object that a QuanWebView registers with its page's JS bridge. */
public interface JsWebInterface {
    void onCreate(DWebView webView, InjectJsContainer injectJSContainer);

    void onDestroy(DWebView webView);
}
