/*
 * Listens on the default EventBus for global config events and turns one ad cache monitor on or
 * off to match the config's recycle status. Events arrive only between register2 and unregister2,
 * on the main thread, and the monitor field is the only state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheEventHandler {

    private AdCacheMonitor cacheMonitor;

    public void unregister2() {
        EventBus.getDefault().unregister(this);
    }

    public void register2() {
        EventBus.getDefault().register(this);
    }


    /**
     * 根据全局配置开启或关闭广告缓存监控
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigChecker event) {
        GlobalAdConfig adConfig = event.getHolder();
        // A missing config or missing frequency section is ignored, leaving any current monitor
        // running.
        if (adConfig == null || adConfig.adReqFreqConfigDto == null) return;

        int status = adConfig.adReqFreqConfigDto.highPriceUnshowRecycleStatus;

        // Status 1 turns monitoring on; the null check keeps repeated events from starting a
        // second monitor, while any other value stops and drops the existing one.
        if (status == 1) {
            if (cacheMonitor == null) {
                cacheMonitor = new AdCacheMonitor();
                cacheMonitor.register();
                cacheMonitor.start();
            }
        } else {
            if (cacheMonitor != null) {
                cacheMonitor.stop();
                cacheMonitor.unregister();
            }
            cacheMonitor = null;
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

}
