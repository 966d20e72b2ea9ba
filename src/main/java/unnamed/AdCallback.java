package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * One of AdReportDispatcher's trackers: told of each loaded ad and asked for its result, which goes through
 * Callback2 to AccountManager.reportStatus(getSourceType(), ...).
 */
public interface AdCallback {
    void loadBidPrice(AdLoader adLoader, Callback2 callback);

    void reportResult(Callback2 callback);

    int getSourceType();

    interface Callback2 {
        void onResult(String message);
    }
}
