// Stand-in for the Baidu Mobads SDK: loads feed and express ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String placementId;

    public BaiduNativeManager(Context context, String placementId) { this(context, placementId, false); }

    public BaiduNativeManager(Context context, String placementId, boolean cacheVideoOnlyWifi) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAppSid(String appSid) {}

    /**
     * The SDK requests ads from Baidu's servers; here one image ad of style 28 is always posted on
     * the main thread, or onNoAd for an empty placement, and the parameters are ignored.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.invalid(placementId)) { listener.onNoAd(-1, "empty placement id"); return; }
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse(placementId, 28));
            listener.onNativeLoad(ads);
            listener.onVideoDownloadSuccess();
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.invalid(placementId)) { listener.onNoAd(-1, "empty placement id"); return; }
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new StandInExpressResponse(context, placementId, params));
            listener.onNativeLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }
}
