package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loader made for a slot that no platform can load: it only reports, and its load fails at once. */
public class AdReportTask extends AdLoader {
    public AdReportTask(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState displayState, String positionId) {
        super(context, loaderInfo, configItem, listener, displayState, positionId);
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void loadAd() {
        notifyLoadFailed("no platform for " + placementId);
    }

    @Override
    public void showAd(Activity activity) {
    }
}
