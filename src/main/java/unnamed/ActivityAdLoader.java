/*
 * Subclass of NativeAdLoader that hands every constructor argument straight to the parent. Its
 * showAd override only wraps the inherited display call with a wall-clock timing measurement, and
 * the ad itself is shown by the parent implementation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends NativeAdLoader {

    public ActivityAdLoader(Context appContext, BaseLoader adLoader, PositionConfigBean.PositionConfigItem slotConfigItem, NetworkAdListener adListener, AdDisplayState adDisplayState, String positionName) {
        super(appContext, adLoader, slotConfigItem, adListener, adDisplayState, positionName);
    }

    @Override
    public void showAd(Activity targetActivity) {
        long nanos = System.currentTimeMillis();

        super.showAd(targetActivity);

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265610L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }
}
