package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A platform's loader factory: picks the loader class for a slot's ad type. */
public interface PlatformAdLoaderFactory {
    AdLoader createLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem config, NetworkAdListener listener, AdDisplayState state, String placementId);
}
