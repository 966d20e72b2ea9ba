/*
 * Loads splash ads by extending NativeAdLoader. When the display state supplies a container, each
 * bound ad is wrapped in a new SplashAdView held in currentAd. bindStyle and destroy share that
 * field: each new bind cancels the previous view's animator before replacing it, and destroy
 * cancels and drops it after the base cleanup.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告加载器
 */
public class SplashAdAdapter extends NativeAdLoader {

    /**
     * 当前创建的开屏视图
     */
    public SplashAdView currentAd;

    public SplashAdAdapter(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem adModel,
                           NetworkAdListener networkAdListener, AdDisplayState displayState, String adSdkName) {
        super(context, loader, adModel, networkAdListener, displayState, adSdkName);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();
        // currentAd is cleared after cancelling, so a second destroy call skips this block.
        if (currentAd != null) {
            currentAd.cancelAnimator();
            currentAd = null;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265613L) {
            System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to the base style binding when displayState or its container is null. Otherwise
     * the passed container is ignored and a SplashAdView built on the display container is
     * returned.
     */
    @Override
    public AdContainer bindStyle(AdContainer container) {
        long startTime = System.currentTimeMillis();
        ViewGroup parent = displayState == null ? null : displayState.getContainer();

        AdContainer result = null;
        if (parent == null){
            result = super.bindStyle(container);
        }else {
            // 有展示容器时，创建新的SplashAdView对象
            // 取消上一个广告的动画
            SplashAdView splashContainer = new SplashAdView(context, parent);
            // Cancelling before the replacement stops the earlier splash view's animation once
            // currentAd points at the new one.
            if (currentAd != null) {
                currentAd.cancelAnimator();
            }

            currentAd = splashContainer;
            result = splashContainer;
        }

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265613L) {
            System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265613L) {
            System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
