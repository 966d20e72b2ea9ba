/*
 * Splash variant of the GDT native ad that shows the ad inside a SplashAdView when the display
 * state supplies a container. bindStyle builds a new view around that container and cancels the
 * animator of any view it replaces; with no container, it falls back to the parent's styling.
 * destroy cancels the current view's animator and drops it. Each method measures its own elapsed
 * milliseconds and prints a line only when that exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class GdtNativeSplashAd extends GdtNativeAd {

    /**
     * Holds the view last returned by bindStyle, so that a later rebind or destroy can cancel its
     * animator.
     */
    private SplashAdView splashView;

    public GdtNativeSplashAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigBean, NetworkAdListener adListener, AdDisplayState adDisplayState, String extra) {
        super(context, baseLoader, positionConfigBean, adListener, adDisplayState, extra);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Parent cleanup runs first; the splash view is then cancelled and cleared, so a repeated
        // destroy finds null and skips it.
        super.destroy();
        SplashAdView splashAdView = this.splashView;
        if (splashAdView != null) {
            splashAdView.cancelAnimator();
            this.splashView = null;
        }
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        // Prints only when the elapsed time is greater than this constant.
        if(timeFlag > 1706697266171L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public AdContainer bindStyle(AdContainer adContainer) {
        long start = System.currentTimeMillis();
        ViewGroup containerView = this.displayState == null ? null : this.displayState.getContainer();
        // A missing display state or container leaves splashView unchanged and returns the
        // parent's styled container.
        if (containerView == null) {
            AdContainer adContainerBindStyle = super.bindStyle(adContainer);

            long end = System.currentTimeMillis();
            long timeFlag = end - start;
            if(timeFlag > 1706697266171L){
                System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return adContainerBindStyle;
        }
        SplashAdView splashAdView = new SplashAdView(context, containerView);
        SplashAdView previousView = this.splashView;
        // The previous view's animator is cancelled before the field is replaced, so at most one
        // view held here keeps an animator running.
        if (previousView != null) {
            previousView.cancelAnimator();
        }
        this.splashView = splashAdView;
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266171L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return splashAdView;
    }

    @Override
    public AdSourceType getSourceType() {
        long start = System.currentTimeMillis();
        // The source type is always SPLASH, whatever the parent class reports.
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long end = System.currentTimeMillis();
        long timeFlag = end - start;
        if(timeFlag > 1706697266171L){
            System.out.println(timeFlag + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adSourceType;
    }
}
