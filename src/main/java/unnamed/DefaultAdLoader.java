package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loader of the default platform's slot (DefaultPlatformLoaderFactory): no network stands behind it, so it has no ad. */
public class DefaultAdLoader extends AdLoader {
    public DefaultAdLoader(Context context, BaseLoader loaderInfo, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState displayState, String positionId) {
        super(context, loaderInfo, configItem, listener, displayState, positionId);
    }

    @Override
    public void loadAd() {
        notifyLoadFailed("no ad");
    }

    @Override
    public void showAd(Activity activity) {
    }
}
