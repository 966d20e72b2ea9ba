/*
 * An interstitial ad controller that keeps every loading and display step of KsNativeAdController
 * and changes only how it reports itself: getSourceType always returns AdSourceType.INTERACTION.
 * showAd hands straight to the parent. Both methods time their own bodies and print the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告的子类。
 */
public class CsjInteractionAd extends KsNativeAdController {


    /**
     * 类的构造函数
     *
     * @param context    上下文
     * @param adLoader
     * @param configItem 广告配置
     * @param listener
     * @param lifeObserver
     */
    public CsjInteractionAd(Context context, BaseLoader adLoader, PositionConfigBean.PositionConfigItem configItem, NetworkAdListener listener, AdDisplayState lifeObserver, String simpleAdHolder) {
        // Every argument, including the plain string holder, goes straight to the parent, so this
        // class keeps no state of its own.
        super(context, adLoader, configItem, listener, lifeObserver, simpleAdHolder);
    }

    /**
     * 等活动显示的时候。
     */
    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        // The activity is passed on unchanged, so any null handling belongs to the parent.
        super.showAd(activity);
        time = System.currentTimeMillis() - time;
        if (time > 1706697266132L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告的类型。
     *
     * @return
     */
    @Override
    public AdSourceType getSourceType() {
        long time = System.currentTimeMillis();
        AdSourceType interaction = AdSourceType.INTERACTION;
        time = System.currentTimeMillis() - time;
        if (time > 1706697266132L) {
            System.out.println(time/*#profiling*/ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interaction;
    }
}
