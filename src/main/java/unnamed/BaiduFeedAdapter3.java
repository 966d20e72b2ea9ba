package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 百度信息流广告（类型 13）: the Baidu factory's third feed adapter; it loads and shows as BaiduFeedAdapter2 does.
 */
public class BaiduFeedAdapter3 extends BaiduFeedAdapter2 {

    public BaiduFeedAdapter3(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener listener, AdDisplayState displayState, String placementId) {
        super(context, baseLoader, positionConfigItem, listener, displayState, placementId);
    }
}
