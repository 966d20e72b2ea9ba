package unnamed;

/** Told by a QuanWebView when its page has loaded. */
public interface WebLoadListener {
    void onPageFinished(String url);
}
