/*
 * Keeps one map of phase name to wall-clock time per URL, shared across threads. Each public
 * method stamps one fixed phase. releaseEntry and deleteEntry also stamp their end phase, then
 * remove and log that URL's map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phase times of the app's OkHttp calls (NetworkEventListener), per URL: each phase marks its time, and when the
 * call ends or fails its phases are logged and dropped.
 */
public final class ActionRegistry {
    /**
     * The outer map is concurrent, and each inner LinkedHashMap is guarded by synchronizing on
     * itself. Entries are keyed by URL only, so calls to the same URL at the same time share one
     * phase map.
     */
    private static final Map<String, Map<String, Long>> calls = new ConcurrentHashMap<>();

    private ActionRegistry() {
    }

    private static void mark(String url, String phase) {
        // A null URL is ignored; ConcurrentHashMap rejects null keys.
        if (url == null) return;
        Map<String, Long> phases = calls.computeIfAbsent(url, k -> new LinkedHashMap<>());
        synchronized (phases) {
            // A repeated phase overwrites its time but keeps its first position in the
            // LinkedHashMap order.
            phases.put(phase, System.currentTimeMillis());
        }
    }

    private static void finish(String url, String phase) {
        if (url == null) return;
        // The end phase is stamped before removal so it appears in the log. For example,
        // startEntry(u) at 100 and releaseEntry(u) at 250 log "u {callStart=100, callEnd=250}"; a
        // finish with no earlier phase logs only the end phase.
        mark(url, phase);
        Map<String, Long> phases = calls.remove(url);
        if (phases != null) {
            LogUtil.info(ActionRegistry.class.getSimpleName(), url + " " + phases);
        }
    }

    public static void startEntry(String url) { mark(url, "callStart"); }
    public static void hideEntry(String url) { mark(url, "dnsStart"); }
    public static void disposeEntry(String url) { mark(url, "dnsEnd"); }
    public static void clearEntry(String url) { mark(url, "connectStart"); }
    public static void saveEntry(String url) { mark(url, "secureConnectStart"); }
    public static void restoreEntry(String url) { mark(url, "secureConnectEnd"); }
    public static void showEntry(String url) { mark(url, "connectEnd"); }
    public static void finishEntry(String url) { mark(url, "requestHeadersStart"); }
    public static void pauseEntry(String url) { mark(url, "requestHeadersEnd"); }
    public static void recycleEntry(String url) { mark(url, "requestBodyStart"); }
    public static void updateEntry(String url) { mark(url, "requestBodyEnd"); }
    public static void attachEntry(String url) { mark(url, "responseHeadersStart"); }
    public static void detachEntry(String url) { mark(url, "responseHeadersEnd"); }
    public static void refreshEntry(String url) { mark(url, "responseBodyStart"); }
    public static void resumeEntry(String url) { mark(url, "responseBodyEnd"); }
    public static void releaseEntry(String url) { finish(url, "callEnd"); }
    public static void deleteEntry(String url) { finish(url, "callFailed"); }
}
