package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A display state's listener: it makes the template in which the position shows a loaded ad (RewardVideoAd sets
 * one from its request's view factory). The analytics report names the ad type of the ad that it carries.
 */
public interface AdEventListener {
    AdContainer createView(int position, Context context, ViewGroup parent, AdData2 data);

    default String getAdType() {
        return null;
    }
}
