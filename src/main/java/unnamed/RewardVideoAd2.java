/*
 * Reward-video ad that takes its construction and behavior from GdtRewardVideoAd and only reports
 * AdSourceType.REWARD_VIDEO as its source type. The getter is timed and prints the elapsed time
 * when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/** 视频激励  */
public class RewardVideoAd2 extends GdtRewardVideoAd {

    /**
     * All six arguments go to the superclass unchanged.
     */
    public RewardVideoAd2(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener adListener, AdDisplayState adDisplayState, String str) {
        super(context, baseLoader, positionConfigItem, adListener, adDisplayState, str);
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266171L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
