/*
 * Makes a DefaultAdLoader, which has no ad, only when the base loader's id matches the default
 * platform's id and the slot's ad type is 1. Any other case returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultPlatformLoaderFactory {
    public static AdLoader createLoader(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, NetworkAdListener listener, AdDisplayState displayState, String sid) {
        AdLoader adLoader = null;
        String id = "";
        if(loader != null) {
            id = loader.getId();
        }
        // A null item leaves -1 here, which fails the type test.
        int showType = -1;
        if(item != null) {
            showType = item.getAdType();
        }

        if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && showType == 1) {
            adLoader = new DefaultAdLoader(context, loader, item, listener, displayState,  sid);
        }
        return adLoader;
    }
}
