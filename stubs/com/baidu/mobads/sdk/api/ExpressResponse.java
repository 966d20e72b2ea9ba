// Stand-in for the Baidu Mobads SDK: an express (SDK-rendered) feed ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import java.util.HashMap;

public interface ExpressResponse {
    String getECPMLevel();
    void setInteractionListener(ExpressInteractionListener listener);
    void render();
    boolean isAdAvailable();
    View getExpressAdView();
    int getStyleType();
    void bindInteractionActivity(Activity activity);
    void biddingSuccess(String price);
    void biddingFail(String reason, HashMap<String, Object> info);

    interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String reason, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }
}
