package unnamed;

/** The web page's side of a web-driven ad: each ad event goes back to the page as one JSON report. */
public interface WebAdEventListener {
    void report(String json);
}
