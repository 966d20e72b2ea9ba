package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The page's common answer videos (ExamGroupDto.commonUrls), kept in key order and picked by position:
 * a new set waits until promotePending, the set before it stays as the fallback.
 */
public class WordBank {

    private static final WordBank instance = new WordBank();

    private List<String> pending = Collections.emptyList();
    private List<String> current = Collections.emptyList();
    private List<String> last = Collections.emptyList();

    public static WordBank getInstance() {
        return instance;
    }

    public synchronized void setMetadata(Map<String, String> commonUrls) {
        pending = new ArrayList<>(new TreeMap<>(commonUrls).values());
    }

    /** The set given last by setMetadata becomes the one picked from. */
    public synchronized void promotePending() {
        if (!pending.isEmpty()) {
            last = current;
            current = pending;
            pending = Collections.emptyList();
        }
    }

    /** Without a set of its own, the bank picks from the one before. */
    public synchronized void promoteLast() {
        if (current.isEmpty()) {
            current = last;
        }
    }

    /** Starts loading the videos of the set in use. */
    public void prepare() {
        List<String> urls;
        synchronized (this) {
            urls = current;
        }
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                MediaPreloader.getInstance().preload(url, 0);
            }
        }
    }

    private synchronized String pick(int index) {
        return index < current.size() && current.get(index) != null ? current.get(index) : "";
    }

    public String pickFirst() {
        return pick(0);
    }

    public String pickThird() {
        return pick(2);
    }

    public String pickSixth() {
        return pick(5);
    }

    /** The sixth video, or the last of a shorter set. */
    public synchronized String pickSixthFallback() {
        String url = pick(5);
        return url.isEmpty() && !current.isEmpty() ? pick(current.size() - 1) : url;
    }
}
