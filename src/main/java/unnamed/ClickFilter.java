package unnamed;

import org.json.JSONObject;

/** Decides whether a click on a url with its parameters goes through (DelegatingFilter wraps one). */
public interface ClickFilter {
    boolean accept(String url, JSONObject params);
}
