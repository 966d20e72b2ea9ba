package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Hears of the position's loaded ads (AdReportDispatcher hands each to its trackers), and starts the trackers' reports. */
public interface AdLoaderListener {
    void dispatchLoaded(AdLoader adLoader);

    void startAll();
}
